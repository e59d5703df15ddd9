/*
 * Creates XPopup builders with the app's default look and finds or removes popups attached to an
 * activity. dismissAll and dialogHasShow scan only the direct children of the window's decor view.
 * builder sets view mode, so its popups are expected to appear in that scan.
 */
package com.bravobex.base.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bravobex.base.R
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.manager.ThemeModeSingleton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * xPopup的相关工具
 *
 */
object XPopupUtils {

    /**
     * Bar icons are light unless ThemeModeSingleton reports dark mode. Back presses and outside
     * touches never dismiss these popups, so they close only from code such as dismissAll.
     */
    fun builder(context: Context): XPopup.Builder {
        // 设置一种默认的窗口类型
        return XPopup.Builder(context).isViewMode(true)
            .isLightStatusBar(!ThemeModeSingleton.isDarkMode())
            .isLightNavigationBar(!ThemeModeSingleton.isDarkMode())
            .navigationBarColor(getColorValue(R.color.color_bg_base))
            .moveUpToKeyboard(false)
            .shadowBgColor(getColorValue(R.color.color_overlay_mask)) // 半透明的浮层效果
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
    }

    /**
     * 主动取消掉界面上所有的弹窗
     */
    fun dismissAll(activity: Activity) {
        activity.window.decorView.let {
            if (it is ViewGroup) {
                // 倒序遍历，移除子View后不会跳过后面的弹窗
                for (index in it.childCount - 1 downTo 0) {
                    val item = it.getChildAt(index)
                    if (item is BasePopupView) {
                        it.removeView(item)
                    }
                }
            }
        }
    }

    /**
     * 通过指定tag的方式，给弹窗设置一个标识，进行指定返回效果
     * @param activity 当前Activity
     * @param tag 弹窗标识
     * @return true 如果界面上已有带该tag的弹窗
     */
    fun dialogHasShow(activity: Activity, tag: Any?): Boolean {
        activity.window.decorView.let {
            if (it is ViewGroup) {
                // Nothing is removed here, so forward order is fine. Tags are compared with
                // equals(), so a null tag also matches any child that has no tag set under this
                // key.
                for (index in 0 until it.childCount) {
                    val item = it.getChildAt(index)
                    if (item.getTag(R.id.base_popup_view_tag) == tag) {
                        return true
                    }
                }
            }
        }
        return false
    }

}
