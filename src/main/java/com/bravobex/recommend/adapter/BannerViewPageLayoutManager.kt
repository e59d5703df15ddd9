/*
 * A vertical LinearLayoutManager, holding a ViewPager2 reference, that ignores children's requests
 * to scroll themselves into view.
 */
package com.bravobex.recommend.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class BannerViewPageLayoutManager(val viewPage: ViewPager2, context: Context) :
    LinearLayoutManager(context) {

    // 拦截子View请求滚动到可见区域
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        // Returning true reports the request as handled without scrolling, so a focused child
        // cannot shift the list.
        return true
    }
}
