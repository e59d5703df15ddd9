/*
 * Shows the recommendation list below the status bar and an 84 dp header, refreshes it through the
 * shared list helper, and uses a custom load-more footer.
 */
package com.bravobex.recommend.ui.fragment.recommend

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.databinding.BaseSimpleListFragmentBinding
import com.bravobex.base.extension.getModel
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment
import com.bravobex.recommend.widget.ReCustomLoadMoreView

class RecommendListFragment : ReBaseListFragment<RecommendViewModel>(), RefreshCallback {

    override var paddingTop: Int = SizeUtils.dp2px(84f) + BarUtils.getStatusBarHeight()

    override val viewModel: RecommendViewModel by lazy { getModel(RecommendViewModel::class.java) }

    override fun refreshData() {
        (binding as BaseSimpleListFragmentBinding).run {
            // The binding must be the simple list layout, or the cast throws ClassCastException.
            recyclerView.triggerRefresh(refreshLayout)
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Set after the parent's setup, so that setup cannot overwrite this footer.
        adapter.loadMoreModule.loadMoreView = ReCustomLoadMoreView(endTip)
    }
}
