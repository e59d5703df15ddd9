/*
 * Scroll-to-top helpers for list pages. isFirstScreen compares the vertical scroll offset with the
 * layout manager's height. triggerRefresh uses that check to scroll up and also start a refresh
 * when the list is near the top. triggerRecycleMoveToHead forwards the request to a fragment
 * implementing RecycleMoveToHeadCallback.
 */
package com.bravobex.recommend.extension

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.callback.RecycleMoveToHeadCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout

//判断当前页面是否处于第一屏。
fun RecyclerView.isFirstScreen(): Boolean {
    val layoutManager = layoutManager
    if (layoutManager is OffsetLinearLayoutManager) {
        // For example, an offset of 500 px with a height of 1800 gives true. Any other layout
        // manager always yields false.
        return computeVerticalScrollOffset() < layoutManager.height
    }
    return false
}

//滚动到顶部，处于第一屏时同时触发刷新。
fun RecyclerView.triggerRefresh(refreshLayout: RefreshLayout) {
    // Nothing happens while a refresh or load-more is running, so the two requests never overlap.
    if(!refreshLayout.isRefreshing && !refreshLayout.isLoading) {
        //判断当前RecyclerView是否处于第一屏。
        if (isFirstScreen()) {
            smoothScrollToPosition(0)
            // SmartRefresh's autoRefresh starts the refresh after a 300 ms delay.
            refreshLayout.autoRefresh(300)
        } else {
            smoothScrollToPosition(0)
        }
    }
}

/**
 * A null fragment, or one without the callback, is silently ignored.
 */
fun triggerRecycleMoveToHead(fragment: Fragment?, moveBy: Boolean = true) {
    (fragment as? RecycleMoveToHeadCallback)?.moveToHead(moveBy)
}
