/*
 * Keeps the app's light/dark choice and feeds it to AppCompat's default night mode. getThemeMode
 * loads the mode from SPSingleton under KEY_THEME_MODE once and caches it in themeMode.
 * setThemeMode saves the new mode, applies it and by default restarts the main page.
 * applyCurrentThemeMode forces light mode when featureConfig reports no support.
 */
package com.bravobex.base.manager

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.bravobex.base.R
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils

/**
 * 暗黑模式
 */
object ThemeModeSingleton {

    const val DEFAULT_THEME_MODE = AppCompatDelegate.MODE_NIGHT_NO

    /**
     * Null means the mode has not been read from SPSingleton yet, so getThemeMode loads it on
     * first use.
     */
    @JvmField
    var themeMode: Int? = null
    const val KEY_THEME_MODE = "theme_mode"
    fun isSupport():Boolean{
        // Only the exact string "1" counts as supported; any other value means unsupported.
        return featureConfig.supporThemeMode == "1"
    }

    fun applyCurrentThemeMode() {
        // When unsupported, the stored preference is ignored but not cleared.
        if (featureConfig.supporThemeMode == "1") {
            applyThemeMode(getThemeMode())
        }else{
            //不支持强制为亮色
            applyThemeMode(DEFAULT_THEME_MODE)
        }

    }

    fun applyThemeMode(themeMode: Int) {
        AppCompatDelegate.setDefaultNightMode(themeMode)
        // AppCompat sets the night mode on activities only; the application's resources, which
        // getColorValue and the pages' code colours read, follow the choice here (follow-system
        // takes the system's night bits).
        val night = when (themeMode) {
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        }
        val resources = baseApplication.resources
        val configuration = Configuration(resources.configuration)
        configuration.uiMode = night or (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun setThemeMode(themeMode: Int, closeOthers: Boolean = true) {
        // The check uses the cached field, so choosing the mode already in effect saves nothing,
        // applies nothing and restarts nothing; if nothing has been read yet, any choice goes
        // through.
        if (this.themeMode != themeMode) {
            this.themeMode = themeMode
            SPSingleton.get().put(KEY_THEME_MODE, themeMode)
            applyThemeMode(themeMode)
            // These flags clear the whole task and reopen the main page, so screens built with the
            // old mode are dropped; pass false to only apply the mode.
            if (closeOthers) {
                // 关闭其他activity
                RouterConstant.goToMainPage(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
        }
    }

    fun getThemeMode(): Int {
        if (themeMode == null) {
            // Falls back to light (MODE_NIGHT_NO) when nothing has been saved.
            themeMode = SPSingleton.get().getInt(KEY_THEME_MODE, DEFAULT_THEME_MODE)
        }
        return themeMode ?: DEFAULT_THEME_MODE
    }

    fun isDarkMode(): Boolean {
        val themeMode = getThemeMode()
        // For follow-system, the night bits of the application's current uiMode decide; any other
        // mode is dark only if it is MODE_NIGHT_YES.
        return if (themeMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            baseApplication.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        } else
            themeMode == AppCompatDelegate.MODE_NIGHT_YES
    }


    fun getThemeModeText(): String {
        return when (getThemeMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                ResourceUtils.getString(R.string.ac_setting_follow_system)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                ResourceUtils.getString(R.string.ac_setting_dark_mode)
            }
            else -> {
                ResourceUtils.getString(R.string.ac_setting_light_mode)
            }
        }
    }

    fun showThemeModeDialog() {

        // With no activity on top, the dialog is not shown.
        val topActivity = ActivityUtils.getTopActivity() ?: return

        DialogFactory.showBottomSelectorListDialog(
            context = topActivity,
            items = mutableListOf<String>().apply {
                add(ResourceUtils.getString(R.string.ac_setting_light_mode))
                add(ResourceUtils.getString(R.string.ac_setting_dark_mode))
                add(ResourceUtils.getString(R.string.ac_setting_follow_system))
            },
            listener = object : DialogFactory.BottomSelectorListener {
                // Matches the choice by label text rather than index, so these labels must equal
                // the ones in the list; a label that does not match falls to the empty else
                // branch.
                override fun onSelect(index: Int, data: String) {
                    // 浅色
                    when (data) {
                       ResourceUtils.getString(R.string.ac_setting_light_mode)-> {
                            analysisService?.clickEvent("click_theme", mapOf(Pair("theme","light")))
                            setThemeMode(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                        ResourceUtils.getString(R.string.ac_setting_dark_mode)-> {
                            //深色
                            analysisService?.clickEvent("click_theme", mapOf(Pair("theme","dark")))
                            setThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
                            }
                        ResourceUtils.getString(R.string.ac_setting_follow_system)->{
                            //根据系统
                            analysisService?.clickEvent("click_theme", mapOf(Pair("theme","follow system")))
                            setThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                            }
                        else -> {
                            }
                    }
                }
            },
            title = ResourceUtils.getString(R.string.ac_setting_theme),
            cancelText = ResourceUtils.getString(R.string.base_cancel)
        )
    }

    fun applyCurrentThemeModeToConfiguration(activity: Activity) {
        val targetUiMode =
            if (isDarkMode()) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        val configuration = activity.resources.configuration
        // Replaces only the night bits and keeps the rest: a uiMode of 0x21 (night yes, normal
        // type) with light chosen gives 0x10 or (0x21 and not 0x30) = 0x11.
        configuration.uiMode =
            targetUiMode or (configuration.uiMode and (Configuration.UI_MODE_NIGHT_MASK.inv()))
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
