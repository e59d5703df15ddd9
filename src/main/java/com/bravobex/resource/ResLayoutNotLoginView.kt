/*
 * Shows the not-logged-in state: its layout is inflated into this view, one listener handles
 * clicks on the view and its sign-in button, and nested scrolling can be toggled.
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
 *未登录
 */
class ResLayoutNotLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_not_login, this, true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // This wires tv_sign rather than tv_reload, and the status container maps that id to its
        // login callback.
        findViewById<View>(R.id.tv_sign).setOnClickListener(listener)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }

}
