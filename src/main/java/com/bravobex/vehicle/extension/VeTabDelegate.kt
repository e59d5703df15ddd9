/*
 * Builds a custom view for a TabLayout tab. It inflates the shared tab layout, sets the title,
 * sizes the indicator to 30 by 2 dp, and installs a selection callback. The callback switches the
 * text color, the text style and the indicator visibility. The result replaces the tab's custom
 * view, so the tab must already exist.
 */
package com.bravobex.vehicle.extension

import android.view.LayoutInflater

import com.google.android.material.tabs.TabLayout
import com.bravobex.base.databinding.BaseTabViewBinding
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R

object VeTabDelegate {
    fun initCommonTab(
        tab: TabLayout.Tab,
        title: String,
        selectedSize: Float = 16f,
        unSelectSize: Float = 24f
    ) {
        val tabView = BaseTabViewBinding.inflate(LayoutInflater.from(tab.view.context), tab.view, false)
        tabView.tvTabTitle.text = title
        val indicator = tabView.viewTabIndicator
        indicator.setBackgroundResource(R.drawable.ve_control_nav_tab_choosed)
        val indicatorLayoutParams = indicator.layoutParams
        indicatorLayoutParams.width = SizeUtils.dp2px(30f)
        indicatorLayoutParams.height = SizeUtils.dp2px(2f)

        // A selected tab gets the base text color, the heading style and a visible indicator; an
        // unselected tab gets the caption color and the body style.
        tabView.baseTabView.selectCallback = { _, selected ->
            tabView.tvTabTitle.setTextColor(if (selected) R.color.color_text_base.getColorValue() else R.color.color_text_captionStrong.getColorValue())
            tabView.tvTabTitle.setTextAppearance(if (selected) R.style.heading_03_m else R.style.body_01_s)
            indicator.visibleOrInvisible(selected)
        }
        tab.customView = tabView.root
    }
}
