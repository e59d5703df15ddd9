/*
 * Builds the custom views for Material TabLayout tabs in two colour schemes. Each function
 * inflates a BaseTabViewBinding and sets the title. It then sizes a 30×2 dp indicator and adds end
 * padding. It registers a selection callback on baseTabView that switches the title colour, text
 * appearance and indicator visibility. Finally it installs the root as the tab's customView. The
 * two functions differ only in the indicator drawable and the pair of title colours.
 */
package com.bravobex.recommend.extension

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.bravobex.base.databinding.BaseTabViewBinding
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R

object ReTabDelegate {

    /**
     * 品牌Tab选中的样式
     */
    fun initBrandTab(tab: TabLayout.Tab, title: String, hasSubTabs: Boolean) {
        // The binding is inflated against tab.view for layout params but not attached, because
        // TabLayout attaches it once it becomes the tab's customView.
        val viewBinding =
            BaseTabViewBinding.inflate(LayoutInflater.from(tab.view.context), tab.view, false)

        viewBinding.tvTabTitle.text = title

        //指示器
        viewBinding.viewTabIndicator.apply {
            this.setBackgroundResource(R.mipmap.re_nav_tab_indicatior_white)
            //设置宽高
            this.layoutParams.width = SizeUtils.dp2px(30f)
            this.layoutParams.height = SizeUtils.dp2px(2f)
        }

        //是否存在子tab
        val padding = if (hasSubTabs) SizeUtils.dp2px(32f) else 0
        // With sub-tabs the view gets 32 dp of end padding. Otherwise it gets none. Relative
        // padding puts this space on the left in RTL layouts.
        viewBinding.baseTabView.setPaddingRelative(0, 0, padding, 0)

        // Selected tabs use color_white_100, heading_03_m and a visible indicator. Unselected tabs
        // use color_white_60, body_01_s and a hidden indicator. The tabView argument is not used.
        viewBinding.baseTabView.selectCallback = { tabView, isSelect ->
            viewBinding.tvTabTitle.setTextColor(
                ColorStateList.valueOf(
                    viewBinding.tvTabTitle.context.getColor(
                        if (isSelect) R.color.color_white_100 else R.color.color_white_60
                    )
                )
            )
            TextViewCompat.setTextAppearance(
                viewBinding.tvTabTitle, if (isSelect) R.style.heading_03_m else R.style.body_01_s
            )
            viewBinding.viewTabIndicator.visibleOrInvisible(isSelect)
        }

        tab.customView = viewBinding.root
    }

    /**
     * 普通Tab选中的样式
     */
    fun initCommonTab(tab: TabLayout.Tab, title: String, hasSubTabs: Boolean) {
        val viewBinding =
            BaseTabViewBinding.inflate(LayoutInflater.from(tab.view.context), tab.view, false)

        viewBinding.tvTabTitle.text = title

        //指示器
        viewBinding.viewTabIndicator.apply {
            this.setBackgroundResource(R.drawable.re_nav_tab_indicatior)
            //设置宽高
            this.layoutParams.width = SizeUtils.dp2px(30f)
            this.layoutParams.height = SizeUtils.dp2px(2f)
        }

        //是否存在子tab
        val padding = if (hasSubTabs) SizeUtils.dp2px(32f) else 0
        viewBinding.baseTabView.setPaddingRelative(0, 0, padding, 0)

        // This uses the same selection logic as initBrandTab, but with the theme text colours
        // color_text_base and color_text_captionWeak instead of white.
        viewBinding.baseTabView.selectCallback = { tabView, isSelect ->
            viewBinding.tvTabTitle.setTextColor(
                ColorStateList.valueOf(
                    viewBinding.tvTabTitle.context.getColor(
                        if (isSelect) R.color.color_text_base else R.color.color_text_captionWeak
                    )
                )
            )
            TextViewCompat.setTextAppearance(
                viewBinding.tvTabTitle, if (isSelect) R.style.heading_03_m else R.style.body_01_s
            )
            viewBinding.viewTabIndicator.visibleOrInvisible(isSelect)
        }

        tab.customView = viewBinding.root
    }
}
