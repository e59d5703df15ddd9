/*
 * Shows activity search results by registering an ActivityBinder on the adapter and putting a
 * click handler for ActivityBean items into itemClickMap, keyed by the bean class. The handler
 * uses the bean's type flags to choose between opening the detail link in a web view and opening
 * the events detail.
 */
package com.bravobex.recommend.ui.fragment.search.activity

import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.gotoOutSiteWebView
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.adapter.ActivityBinder
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.ui.fragment.search.SearchTypeFragment

/**
 * @description: 活动
 **/
class SearchActivityFragment :
    SearchTypeFragment<SearchActivityViewModel>() {
    override val viewModel: SearchActivityViewModel by lazy { getModel(SearchActivityViewModel::class.java) }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        super.setItemBinder(adapter)
        val binder = ActivityBinder(adapter)
        val function: (ActivityBean) -> Unit = {
            if (it.isOutSiteActivityType) {
                if (it.isLinkDetailType) {
                    // When detail is null, a click on a link-type outside activity does nothing.
                    it.detail?.let {
                        it.gotoOutSiteWebView()
                    }
                } else {
                    binder.goToFlutterEventsDetail("0")
                    triggerLoginGuide()
                }
            } else {
                binder.goToFlutterEventsDetail(it.activityId)
            }
        }
        // The ActivityBean-typed lambda is stored as (Any) -> Unit, so it relies on being called
        // only with ActivityBean items.
        @Suppress("UNCHECKED_CAST")
        itemClickMap.put(
            ActivityBean::class.java,
            function as (Any) -> Unit
        )
    }

}
