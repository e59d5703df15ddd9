/*
 * Receives widget clicks, routes them by the cmd_name extra, then always finishes itself. onCreate
 * reads the extras and calls handleWidgetClick, which chooses between the main page route, a login
 * route, and reopening an existing activity through openApp.
 */
package com.bravobex.vehicle.appwidget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils

/**
 * 桌面整车小部件点击中间页
 * 小部件点击后会先跳转到此 Activity 中转，在此 Activity 中再跳转到其它界面
 */
class VeAppWidgetClickActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing view_id gives -1, which skips routing; finish still runs, so the activity
        // never stays open either way.
        val viewId = intent.getIntExtra("view_id", -1)
        val cmdName = intent.getStringExtra("cmd_name")
        // Defaults to true when the extra is absent, so the logged-in branch of to_launcher is
        // taken.
        val isLoginAndBind = intent.getBooleanExtra("is_login_and_bind", true)
        LogUtils.d("lldd VeWidgetTrampolineActivity, viewId:$viewId, cmdName:$cmdName, isLoginAndBind:$isLoginAndBind")
        if (viewId != -1) {
            handleWidgetClick(cmdName, isLoginAndBind)
        }
        finish()
    }

    /**
     * 处理小部件 item 点击事件
     */
    fun handleWidgetClick(cmdName: String?, isLoginAndBind: Boolean) {
        LogUtils.d("lldd-----" + ActivityUtils.getActivityList())
        // Any other cmd_name, including null, falls to the last branch and is passed on as
        // mainTabName.
        if (cmdName == "to_launcher") {  // 跳转到首页
            if (isLoginAndBind) {
                // 已登录：先判断首页是否在栈中，如果不在需要重置栈
                val isActivityExistsInStack = ARouterUtils.isActivityExistsInStack("/home/main")
                RouterConstant.goToMainPage(flags = mainPageFlags(!isActivityExistsInStack), tab = "VEHICLE")
            } else {
                // 未登录：栈中存在第二个Activity时将其带到前台
                val activityStack = ActivityUtils.getActivityList()
                // For example, a list of two activities reopens the one at index 1, while a list
                // of one or none calls openApp with null.
                if (activityStack.size > 1) {
                    openApp(activityStack[1])
                } else {
                    // 否则直接启动应用
                    openApp(null)
                }
            }
        } else if (cmdName == "to_login") {
            // 直接去登录，首页不在栈中时重置栈
            RouterConstant.goToMainPage(flags = mainPageFlags(!ARouterUtils.isActivityExistsInStack("/home/main")), toLogin = true)
        } else {
            // 跳Tab，需要判断是否在栈中
            val isActivityExistsInStack = ARouterUtils.isActivityExistsInStack("/home/main")
            RouterConstant.goToMainPage(flags = mainPageFlags(!isActivityExistsInStack), tab = "VEHICLE", vehicleRemoteControlCmdName = cmdName)
        }
    }

    /**
     * A cleared stack starts the main page in a new task of its own; otherwise an existing main
     * page is brought back to the front.
     */
    private fun mainPageFlags(isClearStack: Boolean) = Intent.FLAG_ACTIVITY_NEW_TASK or
            if (isClearStack) Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP

    /**
     * 打开应用
     */
    fun openApp(activity: Activity?) {
        try {
            // With a null activity the Intent constructor has no context to build a component from
            // and throws, so the catch launches the app by package name.
            val main = Intent(activity, activity?.javaClass)
            main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Together with SINGLE_TOP this brings an existing instance forward instead of
            // creating another one.
            main.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            ActivityUtils.startActivity(main)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常时直接调用默认的启动应用方法
            AppUtils.launchApp(Utils.getApp().packageName)
        }
    }
}
