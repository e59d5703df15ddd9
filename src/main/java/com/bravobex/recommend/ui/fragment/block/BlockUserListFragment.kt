/*
 * Shows the blocked-user list through the base list fragment's adapter and keeps it in step with
 * removals made elsewhere. Ids arriving on a shared flow are matched against each BlockUserInfo
 * gwId, and the matching row is deleted.
 */
package com.bravobex.recommend.ui.fragment.block

import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.getModel
import com.bravobex.base.flow.FlowHelper
import com.bravobex.recommend.bean.BlockUserInfo
import com.bravobex.recommend.ui.fragment.ReBaseListFragment
import com.bravobex.recommend.widget.ReCustomLoadMoreView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * 屏蔽名单
 */
class BlockUserListFragment : ReBaseListFragment<BlockUserViewModel>() {
    override var paddingTop: Int = 0

    override val viewModel: BlockUserViewModel by lazy { getModel(BlockUserViewModel::class.java) }

    override fun initRecyclerView() {
        super.initRecyclerView()

        adapter.loadMoreModule.loadMoreView = ReCustomLoadMoreView(endTip)
    }

    override fun registerLiveData() {
        lifecycleScope.launch {
            // Shared flow registered under the event key, created on first use
            @Suppress("UNCHECKED_CAST")
            val removeBlockUserFlow = FlowHelper.hashMap.getOrPut("REMOVE_BLOCK_USER") {
                // getOrPut lets whichever side asks first create the flow, so emitters and this
                // collector share one instance; ids emitted while nothing collects are dropped.
                MutableSharedFlow<String>()
            } as SharedFlow<String>

            removeBlockUserFlow.collect { id ->
                val position = adapter.data.indexOfFirst { (it is BlockUserInfo) && it.gwId == id }

                // An id with no loaded row, such as one already removed, is ignored.
                if (position == -1) return@collect

                adapter.removeAt(position)

                // Show the empty state once the last entry is gone
                if (adapter.data.isEmpty()) changeUiStatus(4)
            }
        }

        super.registerLiveData()
    }
}
