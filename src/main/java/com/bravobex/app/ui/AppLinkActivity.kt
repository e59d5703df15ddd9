/*
 * Receives a link intent, passes its data URI string to the main-page router and finishes at once.
 * The splash screen is requested only when no "/home/main" page is already in the activity stack.
 */
package com.bravobex.app.ui

import android.os.Bundle
import com.bravobex.app.R
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.ActivityUtils

class AppLinkActivity : BaseActivity() {

    private var statusBarDarkFont = true

    override var isStatusBarDarkFont: Boolean
        get() {
            return statusBarDarkFont
        }
        set(isStatusBarDarkFont) {
            statusBarDarkFont = isStatusBarDarkFont
        }
    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun registerLiveData() {
    }

    override fun initView() {
    }

    /**
     * Set before super.onCreate because a theme only takes effect before the window's views are
     * created; done only when MainActivity already exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            setTheme(0)
        }
        super.onCreate(savedInstanceState)
        // linkData is null when the intent or its data is null.
        RouterConstant.goToMainPage(uriString = intent?.data?.toString(), showSplash = !ARouterUtils.isActivityExistsInStack(
            "/home/main"))
        finish()
    }
}
