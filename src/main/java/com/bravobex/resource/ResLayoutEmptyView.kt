/*
 * Shows the empty-data state: inflates its layout into itself, routes one click listener to both
 * itself and its reload button, and toggles nested scrolling.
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
 * 空数据
 */
class ResLayoutEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.res_layout_empty, this, true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The reload button gets the same listener, so a shared handler tells the two apart by the
        // clicked view's id. Passing null clears both.
        findViewById<View>(R.id.tv_reload).setOnClickListener(listener)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        findViewById<NestedScrollView>(R.id.nsv_view).isNestedScrollingEnabled = enabled
    }
}
