/*
 * Shows the loading state by inflating its layout into itself. It adds no click handling, only a
 * switch for nested scrolling.
 */
package com.bravobex.resource

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import kotlin.jvm.JvmOverloads

/**
 * 加载中
 */
class ResLayoutLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_loading, this, true)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        // The layout must contain nsv_view, and the lookup runs again on every call.
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }
}
