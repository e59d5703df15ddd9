/*
 * Recycler adapter that registers a footer-text binder when built and holds a footerSize count
 * with a getter and setter.
 */
package com.bravobex.messageui.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.bravobex.base.adapter.FooterTextBinder;

public final class CommonAdapter extends BaseBinderAdapter {

    public int footerSize;

    public CommonAdapter() {
        super();

        // The binder receives this adapter; null fills the last argument.
        addItemBinder(FooterTextBinder.FooterText.class, new FooterTextBinder(this), null);
    }

    public final int getFooterSize() {
        return footerSize;
    }

    public final void setFooterSize(int footerSize) {
        this.footerSize = footerSize;
    }
}
