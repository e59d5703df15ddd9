/*
 * Shows the load-failed state: its layout is inflated into this view, one click listener covers
 * both the view and its reload button, and nested scrolling can be switched.
 */
package com.bravobex.resource

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import kotlin.jvm.JvmOverloads

/**
 * 加载失败
 */
class ResLayoutLoadFailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_load_failed, this, true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Handlers must check the clicked view's id, since wrapper clicks and reload-button clicks
        // reach the same listener.
        findViewById<View>(R.id.tv_reload).setOnClickListener(listener)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }
}
