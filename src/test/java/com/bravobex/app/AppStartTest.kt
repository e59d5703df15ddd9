package com.bravobex.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.app.flutter.SingleFlutterActivity
import com.bravobex.app.ui.AppLinkActivity
import com.bravobex.app.ui.MainActivity
import com.bravobex.app.ui.SplashPopupDialog
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.lxj.xpopup.core.BasePopupView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.ui.dialog.CommonCenterDialog
import com.bravobex.base.ui.dialog.SharePopupDialog
import com.bravobex.base.ui.web.WebViewContainerActivity
import com.bravobex.business.goToFlutterMyPoint
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bravobex.base.ui.widget.NoScrollViewPager
import com.bravobex.tools.AppTestRunner
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** J1, J2, J4 through the program's start: the manifest's App, the launcher activity, the stand-in server. */
@RunWith(AppTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Launcher.signIn("driver@example.com", "Driver123")
    }

    /** Starts the manifest's launcher activity, as the launcher does. */
    private fun start(): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        assertEquals(MainActivity::class.java.name, name)
        return Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, name)).setup()
    }

    /** The next activity the program started, built and shown. */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** J1: splash over the shell, then the tabs of the parts that are in; a tap switches; an app link reaches its screen. J3: the page's share sheet. */
    @Test
    fun startShowsSplashThenTabsAndFollowsAppLink() {
        val main = start()
        ShadowLooper.idleMainLooper()
        val splash = ShadowDialog.getLatestDialog() as SplashPopupDialog
        assertTrue(splash.isShowing)
        Launcher.run(6000)
        assertFalse(splash.isShowing)

        val nav = main.get().findViewById<BottomNavigationView>(R.id.navigation)
        val pager = main.get().findViewById<NoScrollViewPager>(R.id.viewpager_container)
        val ids = (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.tab_home, R.id.tab_car, R.id.tab_message, R.id.tab_mall, R.id.tab_my_account), ids)
        nav.findViewById<View>(R.id.tab_mall).performClick()
        Launcher.run(300)
        assertEquals(ids.indexOf(R.id.tab_mall), pager.currentItem)
        assertTrue(nav.menu.findItem(R.id.tab_mall).isChecked)

        // bravobex://app?route=/webview/main&page=... : AppLinkActivity -> MainActivity -> the web container
        val page = "http://127.0.0.1:18080/h5/help.html?isShowShare=true"
        val link = Uri.parse("bravobex://app?route=/webview/main&page=" + Uri.encode(page))
        Robolectric.buildActivity(AppLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        main.newIntent(toMain)
        Launcher.run(1000)
        val web = next(WebViewContainerActivity::class.java)
        assertEquals(page, web.intent.getStringExtra("page"))

        // the page shows the title bar's share button: its sheet lists this build's platforms, and Copy link copies the page
        web.findViewById<ViewGroup>(R.id.action_bar_right_container).getChildAt(0).performClick()
        Launcher.run(300)
        val sheet = (web.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<SharePopupDialog>().single()
        val platforms = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(app.getString(R.string.base_share_copy_link), app.getString(R.string.re_list_more)),
            (0 until platforms.childCount).map { platforms.getChildAt(it).findViewById<TextView>(R.id.tv_share).text.toString() })
        platforms.getChildAt(0).performClick()
        Launcher.run(300)
        assertEquals(page, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /** J2: a goToFlutterX shortcut opens /flutter/single, and the page's channel answers the Dart side with the signed-in user. */
    @Test
    fun flutterPageOpensAndItsChannelAnswers() {
        start()
        Launcher.run(6000)
        Any().goToFlutterMyPoint(sign = true)
        val page = next(SingleFlutterActivity::class.java)
        assertEquals("integral", page.route)

        val dart = MethodChannel(page.engineBinding.flutterEngine.dartExecutor.isolateMessenger, "multiple-flutters")
        val replies = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies += errorCode }
            override fun notImplemented() { replies += "notImplemented" }
        }
        dart.invokeMethod("getUserInfo", null, result)
        dart.invokeMethod("getArguments", null, result)
        assertEquals(userAccountService.userInfo.gwId, (replies[0] as Map<*, *>)["gwId"])
        assertEquals("1", (replies[1] as Map<*, *>)["sign"])
    }

    /** J4: signed in on another device, the next request ends this login: the shell says why, and its OK opens the login page. */
    @Test
    fun loginOnAnotherDeviceEndsThisLogin() {
        val main = start()
        Launcher.run(6000)
        assertTrue(userAccountService.hasLogin())
        val other = JSONObject().put("account", "driver@example.com").put("password", "Driver123")
            .put("isEncrypt", "false").put("deviceId", "other-device")
        NetService.overseasOkHttpClient.newCall(Request.Builder().url(appEnv.baseUrl + "app-api/api/v1.0/userAuth/loginAccount")
            .post(other.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

        main.pause().resume() // refreshes the user info: 607501
        com.bravobex.account.await { !userAccountService.hasLogin() && (main.get().window.decorView as ViewGroup).let { d -> (0 until d.childCount).any { d.getChildAt(it) is BasePopupView } } }
        assertFalse(userAccountService.hasLogin())
        val decor = main.get().window.decorView as ViewGroup
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().single()
        assertEquals(app.getString(R.string.ac_account_logout_abnormal_text), popup.findViewById<TextView>(R.id.tv_msg).text.toString())
        popup.findViewById<View>(R.id.btn_positive).performClick()
        Launcher.run(300)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val login = started.single { it.component!!.className == SingleFlutterActivity::class.java.name }
        assertEquals("welcome", login.getStringExtra("route"))
    }

    /** A newer user agreement published: the shell shows the agreements sheet from the start; Disagree's tip leads back to it, its tick draws apart, Agree signs it. */
    @Test
    fun newerAgreementShowsTheSheetFromTheStart() {
        stubserver.StubServer.ensureStarted().publishProtocol("1")
        val decor = start().get().window.decorView as ViewGroup
        Launcher.run(6000) // the splash closes; the checks at start and after the splash are answered
        fun popups() = (0 until decor.childCount).map { decor.getChildAt(it) }
        fun sheet() = popups().filterIsInstance<CommonBottomDialog<*>>().singleOrNull()
        com.bravobex.account.await { sheet() != null }
        // a finger's tap where the view shows
        fun tap(v: View) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
            }
            Launcher.run(300)
        }
        tap(sheet()!!.findViewById(R.id.btn_disagree))
        tap(popups().filterIsInstance<CommonCenterDialog<*>>().single().findViewById(R.id.btn_ok))
        val tick = sheet()!!.findViewById<ImageView>(R.id.iv_user_agreement_select)
        assertEquals(app.getString(R.string.re_user_agreement2), sheet()!!.findViewById<TextView>(R.id.tv_user_agreement_title).text.toString())
        val unticked = tick.drawable.current
        tap(sheet()!!.findViewById(R.id.btn_agree)) // refused while unticked
        assertTrue(sheet() != null && !tick.isSelected)
        tap(tick)
        assertTrue(tick.isSelected)
        assertNotSame(unticked, tick.drawable.current)
        tap(sheet()!!.findViewById(R.id.btn_agree))
        com.bravobex.account.await { sheet() == null }
        FlowHelper.sendValue("CHECK_PROTOCOL", true) // checked again, as on a network change: nothing left to sign
        Launcher.run(3000)
        assertTrue(sheet() == null && userAccountService.hasLogin())
    }
}
