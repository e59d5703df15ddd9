/*
 * Drives a paged RecyclerView list backed by a load-more adapter, a pull-to-refresh layout and a
 * status view. Both refresh and load-more call the subclass's loadData with the page index kept in
 * refreshLayoutUtils. The subclass answers by passing its items or exception to dealLoadData,
 * which replaces or appends adapter data, advances the index and sets the load-more state. Without
 * network, both paths stop the spinner, toast the network message and switch the status view
 * instead. initView must run first so the adapter, binders and load-more listener exist before the
 * automatic first refresh.
 */
package com.bravobex.base.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.R
import com.bravobex.base.adapter.BaseLoadMoreAdapter
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.widget.CustomLoadMoreView
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.RefreshLayoutUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.NetworkUtils
import com.bravobex.resource.ResLayoutStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseListActivity<T : ViewDataBinding> : BaseActionBarActivity<T>() {

    /**
     * Shared by the RecyclerView, the status view and all load-state helpers, and created on first
     * use.
     */
    val adapter by lazy {
        BaseLoadMoreAdapter()
    }
    val statusView by lazy {
        // The retry callback drops the empty view before reloading, so the status view does not
        // stay over fresh data.
        ResLayoutStatusView(this, null, 0, 0, {
            adapter.removeEmptyView()
            reload()
        })
    }
    open val refreshLayoutUtils by lazy {
        // Receives the page and page size to fetch; without network it ends the spinner, toasts
        // and shows status 2 instead of calling loadData.
        RefreshLayoutUtils(refreshLayout(), { page: Int, pageSize: Int ->
            if (NetUtils.isNetworkConnected()) {
                loadData(page, pageSize)
            } else {
                finishRefreshOrLoadMore()
                networkServerException().message?.let { toast(it) }
                changeUiStatus(2)
            }
        })
    }

    /**
     * Defaults to a single space, which initRecyclerView renders with a transparent colour; null
     * or empty makes loadEnd hide the end view entirely.
     */
    open var endTip: String? = " "

    abstract var isPaging: Boolean

    abstract fun refreshLayout(): SmartRefreshLayout

    abstract fun recyclerView(): RecyclerView

    abstract fun loadData(page: Int, pageSize: Int)


    abstract fun setItemBinder(adapter: BaseBinderAdapter)

    override fun initCustomerStatus() {}

    open fun scrollTopView(): View? = null

    open fun endView(): View? = null

    open fun autoRefresh(): Boolean = true

    /**
     * status 为 null 或 1 时不处理；为 6 或列表为空时切换界面状态，否则结束加载更多
     * */
    open fun dealLoadStatus(status: Int?) {
        if (status == null || status == 1) return
        finishRefreshOrLoadMore()
        // Status 6 or an empty list goes through changeUiStatus; otherwise rows are on screen, so
        // only a running load-more is marked failed and the rows are kept.
        if (status == 6 || adapter.data.isEmpty()) {
            changeUiStatus(status)
        } else {
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    // status 为 6 时不显示状态视图
    open fun changeUiStatus(status: Int) {
        if (status != 6) {
            adapter.setEmptyView(statusView)
            // Clearing the list makes the adapter show its empty view, which is the status view
            // set just above.
            adapter.setList(null)
            statusView.changeUiStatus(status)
        }
    }

    private fun isFullScreen(): Boolean {
        val firstVisibleItemPosition =
            (adapter.recyclerViewOrNull?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition =
            (adapter.recyclerViewOrNull?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return lastVisibleItemPosition + 1 != adapter.itemCount || firstVisibleItemPosition != 0
    }

    private fun loadEnd() {
        adapter.loadMoreModule.loadMoreEnd(endTip.isNullOrEmpty())
    }

    private fun loadComplete() {
        // Auto load-more stays on only for paging lists, so a one-shot list never asks for a
        // second page.
        adapter.loadMoreModule.isAutoLoadMore = isPaging
        adapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadFail(msg: String?) {
        msg?.let { toast(it) }
        // Auto load-more is paused while the failure is shown and re-enabled 150 ms later, so the
        // footer does not immediately fire another request.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreComplete()
        adapter.recyclerViewOrNull?.postDelayed({
            adapter.loadMoreModule.isAutoLoadMore = isPaging
        }, 150)
        changeUiStatus(6)
    }

    open fun dealLoadData(result: List<Any>?, ex: ServerException? = null) {
        finishRefreshOrLoadMore()

        // Non-paging lists ignore ex and the index: an empty result shows status 4, anything else
        // is shown whole with the end footer.
        if (!isPaging) {
            if (result.isNullOrEmpty()) {
                changeUiStatus(4)
                loadComplete()
                return
            }
            adapter.setList(result)
            changeUiStatus(6)
            loadEnd()
            return
        }

        // An error after page 1 keeps the loaded rows and only fails the footer; an error on page
        // 1 falls through and is handled like any other result.
        if (ex != null && refreshLayoutUtils.index > 1) {
            loadFail(ex.message)
            return
        }
        if (result.isNullOrEmpty()) {
            // Empty on page 1 shows status 4; empty on a later page means there are no more pages,
            // so the footer shows its end state.
            if (refreshLayoutUtils.index == 1) {
                changeUiStatus(4)
                loadComplete()
            } else loadEnd()
        } else {
            // With index 1, three items replace the list and the index becomes 2; at index 3, new
            // items are appended and the index becomes 4.
            if (refreshLayoutUtils.index == 1) {
                adapter.setList(result)
            } else {
                adapter.addData(result)
            }
            // The index advances only after a non-empty page, so an empty or failed page is
            // requested again at the same index.
            ++refreshLayoutUtils.index
            loadComplete()
            changeUiStatus(6)
        }
    }

    open fun initRecyclerView() {
        recyclerView().run {
            layoutManager = LinearLayoutManager(this@BaseListActivity)
            adapter = this@BaseListActivity.adapter
            setItemBinder(this@BaseListActivity.adapter)
            this@BaseListActivity.adapter.loadMoreModule.apply {
                setOnLoadMoreListener {
                    if (NetUtils.isNetworkConnected()) {
                        // Asks for the page at the current index, which dealLoadData advanced
                        // after the last successful page.
                        loadData(refreshLayoutUtils.index, refreshLayoutUtils.pageSize)
                    } else {
                        loadFail(networkServerException().message)
                    }
                }
                isEnableLoadMoreIfNotFullPage = true
                isAutoLoadMore = isPaging
                // Null, empty or visible text gets the grey colour; only whitespace, like the
                // default, gets a transparent one.
                loadMoreView = if (endTip.isNullOrEmpty() || endTip!!.trim().isNotEmpty()) {
                    CustomLoadMoreView(
                        endTip,
                        0,
                        R.color.color_black_40
                    )
                } else {
                    CustomLoadMoreView(
                        endTip,
                        0,
                        R.color.transparent
                    )
                }
            }
        }

    }

    open fun reload() {
        if (!NetworkUtils.isConnected()) {
            networkServerException().message?.let { toast(it) }
            changeUiStatus(2)
            return
        }
        // The old rows are cleared and the status view hidden only when the refresh layout starts
        // the refresh.
        if (refreshLayoutUtils.autoRefresh()) {
            adapter.setList(null)
            changeUiStatus(6)
        }
    }

    fun finishRefreshOrLoadMore() {
        refreshLayoutUtils.finishRefreshOrLoadMore()
    }

    override fun initView() {
        initRecyclerView()
        // The scroll-to-top view fires after repeated clicks (trigger count 2) and does nothing
        // while the list is empty.
        scrollTopView()?.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onBeforeTriggerClick(view: View?, triggerCount: Int) {}

            override fun onTriggerClick(view: View?) {
                if (adapter.data.isEmpty()) return
                recyclerView().smoothScrollToPosition(0)
            }
        })
        // The first load runs only after the adapter and load-more listener above are wired.
        if (autoRefresh()) refreshLayoutUtils.autoRefresh()
    }
}
