/*
 * Builds a paged or single-shot list page on a SmartRefreshLayout and a BaseLoadMoreAdapter.
 * Pull-to-refresh and load-more both end in the subclass's loadData(index, pageSize), and the
 * subclass feeds results back through dealLoadData and status codes through dealLoadStatus.
 * refreshLayoutUtils.index holds the next page number and is advanced only by dealLoadData after a
 * non-empty page. Every request checks the network first, and the first visible resume triggers an
 * automatic refresh.
 */
package com.bravobex.base.ui.fragment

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
import android.view.View

//通用列表加载更多 | 刷新页面
abstract class BaseListFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>() {

    /**
     * 空视图
     */
    open var statusView: ResLayoutStatusView? = null
        get() {
            // Created on first read once a context exists, and null before attach; its retry
            // action drops the empty view and calls reload.
            if (field == null) {
                context?.let {
                    field = ResLayoutStatusView(it, null, 0, 0, {
                        adapter.removeEmptyView()
                        reload()
                    })
                }
            }
            return field
        }


    open val adapter: BaseLoadMoreAdapter by lazy { BaseLoadMoreAdapter() }

    /**
     * 下拉刷新 加载更多 工具类
     */
    private var refreshLayoutUtilsHolder: RefreshLayoutUtils? = null
    private var refreshLayoutUtilsView: SmartRefreshLayout? = null

    open val refreshLayoutUtils: RefreshLayoutUtils
        get() {
        // Built on first use and rebuilt, keeping the page index, whenever refreshLayout() returns
        // a new view, so refreshLayout() must already return the inflated view.
        // Each refresh or load callback checks the network before calling loadData; offline, it
        // stops the spinner, toasts and shows status 2.
        val layout = refreshLayout()
        val current = refreshLayoutUtilsHolder
        if (current != null && refreshLayoutUtilsView === layout) return current
        return RefreshLayoutUtils(layout) { index, pageSize ->
            if (NetUtils.isNetworkConnected()) {
                loadData(index, pageSize)
            } else {//网络未连接
                finishRefreshOrLoadMore()
                networkServerException().message?.let { toast(it) }
                changeUiStatus(2)
            }
        }.also { utils ->
            current?.let { old -> utils.index = old.index }
            refreshLayoutUtilsHolder = utils
            refreshLayoutUtilsView = layout
        }
    }

    /**
     * 统一执行finishRefresh finishLoadMore
     */
    fun finishRefreshOrLoadMore() {
        refreshLayoutUtils.finishRefreshOrLoadMore()
    }

    /**
     * 初次加载数据
     */
    var firstLoadData = true

    open fun dealLoadStatus(status: Int?) {
        // Null and 1 are ignored. For any other code the spinner stops. If the code is not 6 and
        // items are already shown, only an in-progress load-more is marked failed and the list
        // stays; otherwise the code goes to changeUiStatus. For example, 2 with ten items fails
        // the load-more, while 2 with an empty list shows status 2.
        if (status != null && status != 1){//加载完成
            finishRefreshOrLoadMore()//关闭下拉刷新
            if (status != 6 && adapter.data.isNotEmpty()) {
                if (adapter.loadMoreModule.isLoading) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            } else {
                changeUiStatus(status)
            }
        }
    }

    open fun changeUiStatus(status: Int) {
        // Every code except 6 clears the adapter and shows statusView as the empty view with that
        // code.
        if(status != 6){
            statusView?.let { adapter.setEmptyView(it) }
            adapter.setList(null)
            statusView?.changeUiStatus(status)
       }
    }

    private fun isFullScreen():Boolean{
        val recyclerView: RecyclerView? = adapter.recyclerViewOrNull
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager

        // 如果倒数 + 一个完全可见的 item 的位置 不等于 item 的总数 或者第一个完全可见的 item 的位置 不等于0，则是满屏状态
        // 当第一个完全可见的 item 的位置 等于0 ，并且倒数 + 一个完全可见的 item 的位置 等于 item 的总数，就不满屏
        return (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount) ||
                (layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
    }

    /**
     * 列表无更多数据时的提示文案
     */
    open var endTip: String? = " "

    fun loadEnd() {
        // loadMoreEnd hides the end view only when endTip is null or empty, so the default single
        // space keeps it visible.
        adapter.loadMoreModule.loadMoreEnd(endTip.isNullOrEmpty())
    }

    fun loadComplete() {
        adapter.loadMoreModule.isAutoLoadMore = isPaging
        adapter.loadMoreModule.loadMoreComplete()
    }

    fun loadFail(e: String?) {
        e?.let { toast(e) }
        // Auto load-more is switched off and turned back on 150 ms later, so completing the failed
        // load does not immediately retrigger it; without an attached RecyclerView it stays off.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreComplete()
        adapter.recyclerViewOrNull?.postDelayed(
            {
                adapter.loadMoreModule.isAutoLoadMore = isPaging
            },
            150
        )
        changeUiStatus(6)
    }

    //分页显示绑定的数据
    open fun dealLoadData(list: List<Any>?, e: ServerException? = null) {
        finishRefreshOrLoadMore()//关闭下拉刷新

        // Non-paged: an empty result shows status 4; otherwise the whole list is set and the end
        // view is shown at once.
        if (!isPaging) {
            //===========↓↓↓ 【不用分页】 ↓↓↓===============
            if (list.isNullOrEmpty()) {//空页
                changeUiStatus(4)
                loadComplete()
            } else {
                adapter.setList(list)
                changeUiStatus(6)
                loadEnd()
            }
        } else {
            //===========↓↓↓ 【分页】 ↓↓↓======================
            when {
                // An error on page 1 falls through to the list checks, so with an empty list it
                // shows status 4 instead of failing a load-more.
                e != null && refreshLayoutUtils.index > 1 -> {
                    //下拉分页加载环节出现异常
                    loadFail(e.message)
                }
                !list.isNullOrEmpty() -> {
                    //添加更多数据
                    if(refreshLayoutUtils.index == 1){
                        adapter.setList(list)
                    }else{
                        unionData(list)
                    }
                    // index advances only after a non-empty page. For example, page 1 replaces the
                    // list and sets index to 2, which the next load-more requests.
                    refreshLayoutUtils.index++
                    loadComplete()
                    changeUiStatus(6)
                }
                else -> {
                    // An empty first page shows status 4; an empty later page ends load-more.
                    if (refreshLayoutUtils.index == 1) {
                        changeUiStatus(4)
                        loadComplete()
                    } else {
                        //加载更多完毕
                        loadEnd()
                    }
                }
            }
        }
    }

    //加载更多,追加数据
    open fun unionData(newList: List<Any>) {
        adapter.addData(newList)
    }

    //没有更多数据对应的文案
    open fun endView(): View? = null

    open fun initRecyclerView() {
        recyclerView().let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            //[B]binderProvider
            setItemBinder(adapter)

            adapter.loadMoreModule.run {
                //~~~~~~~~~~~~~~~~~~ 分页监听 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
                setOnLoadMoreListener {
                    // Load-more waits 300 ms, then calls loadData with the current index; offline,
                    // it fails the load-more instead.
                    if (NetUtils.isNetworkConnected()){
                        recyclerView.postDelayed({
                            loadData(refreshLayoutUtils.index, refreshLayoutUtils.pageSize)
                        },300)
                    }else{
                        loadFail(networkServerException().message)
                    }
                }
                //~~~~~~~~~~~~~~~~~~ 分页监听 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
                // 为true时，不满一屏也会自动调用 OnLoadMoreListener
                isEnableLoadMoreIfNotFullPage = true
                //触发是监听布局
                isAutoLoadMore = isPaging

                // 提示文案只有空白字符时用透明色
                val transparent = if (!endTip.isNullOrEmpty() && endTip?.trim()?.isEmpty() == true){
                    // Whitespace-only tips, such as the default single space, are drawn
                    // transparent; other tips use the grey color.
                    R.color.transparent
                }else{
                    R.color.color_black_40
                }

                loadMoreView = CustomLoadMoreView(endTip = endTip, tvTipsColor = transparent)
            }
        }
    }


    //重新加载，如网络连接时
    open fun reload() {
        // Offline, it shows status 2 and stops; otherwise the list is cleared only when the
        // refresh utility's autoRefresh() reports that a refresh started.
        if(!NetworkUtils.isConnected()){
            networkServerException().message?.let { toast(it) }
            changeUiStatus(2)
            return
        }
        if(refreshLayoutUtils.autoRefresh()){
            adapter.setList(null)
            changeUiStatus(6)
        }
    }

    abstract fun setItemBinder(adapter: BaseBinderAdapter)

    //首次可见时是否自动刷新
    open fun autoRefresh(): Boolean = true

    //是否需要分页
    abstract var isPaging: Boolean

    override fun initView() {
        // Binds the refresh listener to this view's layout, also after the view is recreated.
        refreshLayoutUtils
        initRecyclerView()
        scrollTopView()?.run {
            // onTriggerClick fires after a count of two taps and scrolls to the top only when the
            // list has items.
            setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
                override fun onBeforeTriggerClick(view: View?, triggerCount: Int) {

                }

                override fun onTriggerClick(view: View?) {
                    if (adapter.data.isNotEmpty()) {
                        recyclerView().smoothScrollToPosition(0)
                    }
                }
            })
        }
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // firstLoadData is cleared on the first visible resume whether or not autoRefresh()
        // allowed a refresh, so later resumes never refresh automatically.
        if (firstLoadData && autoRefresh()) {
            refreshLayoutUtils.autoRefresh()
        }
        firstLoadData = false
    }

    //============================================↓↓↓ 页面功能 子实现 ↓↓↓===============================================//

    /** 获取下拉刷新view*/
    abstract fun refreshLayout(): SmartRefreshLayout

    //============================================↑↑↑ 页面功能 子实现 ↑↑↑===============================================//

    abstract fun loadData(index: Int, pageSize: Int)

    override fun initCustomerStatus() {}

    abstract fun recyclerView(): RecyclerView

    /**  子类实现 滚动到顶部     */
    open fun scrollTopView(): View? {
        return null
    }
}
