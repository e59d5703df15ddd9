/*
 * TabLayout subclass that lets callers override the tab minimum and maximum width by writing
 * TabLayout's private requestedTabMinWidth and requestedTabMaxWidth fields through reflection.
 */
package com.beans.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout

class FreeTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置Tab最小宽度
     */
    fun initMinWidth(minWidth: Int) {
        // Any reflection failure, such as the field not existing, is swallowed and the width stays
        // unchanged; nothing here requests a new layout.
        try {
            val field = TabLayout::class.java.getDeclaredField("requestedTabMinWidth")
            field.isAccessible = true
            field.set(this, minWidth)
        } catch (_: Exception) {
        }
    }

    /**
     * 设置Tab最大宽度
     */
    fun initMaxWidth(maxWidth: Int) {
        try {
            val field = TabLayout::class.java.getDeclaredField("requestedTabMaxWidth")
            field.isAccessible = true
            field.set(this, maxWidth)
        } catch (_: Exception) {
        }
    }
}
