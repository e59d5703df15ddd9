/*
 * Checks that a scrollable FreeTabLayout given a minimum width of 200 px, before any tab exists,
 * measures every tab view at least that wide. The layout is themed, attached to a parent and
 * measured. The widths are then read from the strip that holds the tab views.
 */
package com.beans.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FreeTabLayoutTest {

    @Test
    fun minWidthSetThroughReflectionWidensEveryTab() {
        // TabLayout reads Material theme attributes, so the context wraps the application in a
        // MaterialComponents theme.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val tabs = FreeTabLayout(context)
        // A parent gives the layout real layout params before it is measured.
        FrameLayout(context).addView(tabs, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tabs.tabMode = com.google.android.material.tabs.TabLayout.MODE_SCROLLABLE
        // as the temperature screen does: the width first, then the tabs
        tabs.initMinWidth(200)
        listOf("Air", "Seat").forEach { tabs.addTab(tabs.newTab().setText(it)) }
        // With up to 2000 px of width there is room for both short labels, so a tab under 200 px
        // can only come from the minimum width not being applied.
        tabs.measure(
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST)
        )

        // TabLayout keeps its tab views inside its first child, the strip, so the tabs are that
        // child's children.
        val strip = tabs.getChildAt(0) as ViewGroup
        for (i in 0 until strip.childCount) {
            // The failure message gives the tab's measured width, so a miss shows how short it
            // fell.
            assertTrue("tab $i is ${strip.getChildAt(i).measuredWidth}px", strip.getChildAt(i).measuredWidth >= 200)
        }
    }
}
