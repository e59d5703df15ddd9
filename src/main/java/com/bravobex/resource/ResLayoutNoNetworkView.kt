/*
 * Shows the no-network state: inflates its layout into itself, sends one click listener to both
 * itself and its reload button, and switches nested scrolling.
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
 * 无网络
 */
class ResLayoutNoNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_no_network, this, true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Calling super also makes this wrapper clickable, so taps anywhere on it reach the
        // listener, not just the button.
        super.setOnClickListener(listener)
        findViewById<View>(R.id.tv_reload).setOnClickListener(listener)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }
}
