/*
 * Shows the followed-users dynamics list in the shared list fragment, with its own view model, top
 * padding and load-more footer, and forces the not-logged-in status when no user is signed in.
 */
package com.bravobex.recommend.ui.fragment.attention

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.databinding.BaseSimpleListFragmentBinding
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment
import com.bravobex.recommend.widget.ReCustomLoadMoreView
import com.bravobex.resource.ResLayoutStatusView

class AttentionListFragment : ReBaseListFragment<AttentionViewModel>(), RefreshCallback {

    /**
     * The list begins 84dp below the status bar, whatever the status bar's height is on the
     * device.
     */
    override var paddingTop = SizeUtils.dp2px(84f) + BarUtils.getStatusBarHeight()

    override val viewModel by lazy { getModel(AttentionViewModel::class.java) }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Runs after the base setup so that this footer, built with endTip, replaces whatever
        // load-more view the base set.
        adapter.loadMoreModule.loadMoreView = ReCustomLoadMoreView(endTip)
    }

    override fun refreshData() {
        (binding as BaseSimpleListFragmentBinding).run {
            // The cast throws if the base binding is not a BaseSimpleListFragmentBinding.
            recyclerView.triggerRefresh(refreshLayout)
        }
    }

    // Without a signed-in user the list always shows the not-logged-in state
    override fun changeUiStatus(status: Int) {
        super.changeUiStatus(if (userAccountService.hasLogin().not()) ResLayoutStatusView.STATUS_NOT_LOGIN else status)
    }

}
