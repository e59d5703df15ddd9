/*
 * Shows the column list screen on top of ReBaseListFragment, with data loaded and assembled by
 * SpecialColumnViewModel; it adds a top padding, a custom load-more footer and a refresh hook.
 */
package com.bravobex.recommend.ui.fragment.column

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment
import com.bravobex.recommend.widget.ReCustomLoadMoreView

/**
 *
 * @desc  专栏列表
 */
class SpecialColumnListFragment : ReBaseListFragment<SpecialColumnViewModel>(), RefreshCallback {

    /**
     * The padding is 84dp plus the status bar height, so the list starts below the area above it.
     */
    override var paddingTop: Int = SizeUtils.dp2px(84f) + BarUtils.getStatusBarHeight()

    override val viewModel: SpecialColumnViewModel by lazy { getModel(SpecialColumnViewModel::class.java) }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // endTip is passed in so the footer can show its own text once the last page has loaded.
        adapter.loadMoreModule.loadMoreView = ReCustomLoadMoreView(endTip)
    }

    override fun refreshData() {
        // Refreshes by calling triggerRefresh on the list with the refresh layout.
        binding.recyclerView.triggerRefresh(binding.refreshLayout)
    }
}
