/*
 * A list page with pull-to-refresh turned off that still loads its first page on first display and
 * reports load results through loadStatusListener. refreshData checks the network first. When
 * online, it resets the page index and asks the view model for page one. When offline, it ends any
 * pending refresh, shows the network error as a toast, switches the UI status to 2 and passes the
 * network exception to the listener.
 */
package com.bravobex.recommend.ui.fragment

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.net.ServerException
import com.bravobex.base.utils.NetUtils
import com.bravobex.recommend.extension.LoadDataStatusInterface
import kotlin.jvm.JvmField

/**
 * 下拉刷新不可用的列表页类
 */
abstract class ReNotRefreshListFragment<T : ReBaseModel> : ReBaseListFragment<T>(), LoadDataStatusInterface,
    RefreshCallback {

    /**
     * Takes the exception (null when there is none) and a success flag, and refreshStatus forwards
     * its arguments here unchanged.
     */
    override var loadStatusListener: ((ServerException?, Boolean) -> Unit)? = null

    @JvmField
    var needTriggerRefreshView = false //刷新时，是否调用refreshListener

    override fun initView() {
        super.initView()
        // Only the pull gesture is disabled; refreshData can still be called from code.
        binding.refreshLayout.setEnableRefresh(false)
    }

    override var refreshListener: (() -> Unit)? = null

    override fun refreshData() {
        if (NetUtils.isNetworkConnected()) {
            if (needTriggerRefreshView)
                refreshListener?.invoke()
            // Resets the page counter so that paging restarts from the first page.
            refreshLayoutUtils.index = 1
            viewModel.loadData(1, refreshLayoutUtils.pageSize)
        } else {
            //请求前检测网络，无网络时，直接显示网络错误的布局
            finishRefreshOrLoadMore()
            networkServerException().message?.let { toast(it) }
            changeUiStatus(2)
            loadStatusListener?.invoke(networkServerException(), true)
        }
    }

    /**
     * Makes only the first loadWhenVisible call trigger refreshData; the flag is cleared after
     * that call whether or not the network was available.
     */
    private var firstLoadData2 = true

    override fun loadWhenVisible() {
        super.loadWhenVisible()

        if (firstLoadData2) {
            refreshData()
        }
        firstLoadData2 = false

    }

    override fun refreshStatus(exception: ServerException?, isSuccess: Boolean) {
        loadStatusListener?.invoke(exception, isSuccess)
    }


}
