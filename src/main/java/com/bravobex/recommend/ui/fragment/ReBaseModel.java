/*
 * Base for list models that load data one page at a time, given a page number and page size.
 */
package com.bravobex.recommend.ui.fragment;

import com.bravobex.base.model.BaseModel;

public abstract class ReBaseModel extends BaseModel {
    public abstract void loadData(int currentPage, int limit);
}
