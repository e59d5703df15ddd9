/*
 * Shows dynamic search results by registering a DynamicBinder on the adapter and a click handler
 * that opens the moments detail for the clicked item's dynamicId.
 */
package com.bravobex.recommend.ui.fragment.search.dynamic

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.recommend.adapter.DynamicBinder
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.ui.fragment.search.SearchTypeFragment

/**
 * @description: 动态
 **/
class SearchDynamicFragment :
    SearchTypeFragment<SearchDynamicViewModel>() {
    override val viewModel: SearchDynamicViewModel by lazy {
        getModel(SearchDynamicViewModel::class.java)
    }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        super.setItemBinder(adapter)
        val binder = DynamicBinder(adapter)
        val function: (DynamicBean) -> Unit = {
            binder.goToFlutterMomentsDetail(it.dynamicId)
        }
        // The DynamicBean-typed lambda is stored as (Any) -> Unit, so it relies on receiving only
        // DynamicBean items.
        @Suppress("UNCHECKED_CAST")
        itemClickMap[DynamicBean::class.java] = function as (Any) -> Unit
    }

}
