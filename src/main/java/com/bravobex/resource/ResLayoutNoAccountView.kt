/*
 * Shows the no-account state by inflating its layout into this view. It has a nested-scrolling
 * switch and no click handling of its own.
 */
package com.bravobex.resource

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import kotlin.jvm.JvmOverloads

/**
 * 无车选择界面
 */
class ResLayoutNoAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_no_account, this, true)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        // Disabling only stops nested scroll exchange with ancestors. The view still scrolls its
        // own content.
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }
}
