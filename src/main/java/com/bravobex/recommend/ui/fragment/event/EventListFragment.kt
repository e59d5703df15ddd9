/*
 * Shows a list of events by attaching EventViewModel to the shared list base class, lets outside
 * callers refresh it through RefreshCallback, and sends a page-visit analytics event tagged with
 * the current community brand when the view is set up.
 */
package com.bravobex.recommend.ui.fragment.event

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.databinding.BaseSimpleListFragmentBinding
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getModel
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment

class EventListFragment : ReBaseListFragment<EventViewModel>(), RefreshCallback {

    override val viewModel: EventViewModel by lazy { getModel(this, EventViewModel::class.java) }

    override var paddingTop: Int = 0

    override fun refreshData() {
        // Both casts assume the base layout is a BaseSimpleListFragmentBinding, so any other
        // binding type would throw ClassCastException here.
        (binding as BaseSimpleListFragmentBinding).recyclerView.triggerRefresh((binding as BaseSimpleListFragmentBinding).refreshLayout)
    }

    override fun initView() {
        super.initView()

        // When no analysis service is available, the safe call skips the event and the view still
        // loads.
        getAnalysisService()?.pageEvent(
            eventName = "visit_event_list_page",
            extraParamMap = mapOf("community_brand" to CommunityBrandSingleton.Brand.brandText)
        )
    }
}
