package com.bravobex.base.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import org.robolectric.RuntimeEnvironment
import com.bravobex.base.TestUser
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.R
import com.bravobex.base.ui.web.BaseWebViewFragment
import com.bravobex.base.ui.web.WebViewContainerActivity
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.sun.net.httpserver.HttpServer
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** J3: the in-app web container (WebViewContainerActivity, BaseWebViewFragment) and its script bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class WebContainerTest {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    companion object {
        init {
            // The account part's service, as base's tests provide it through the router (one
            // provider for every test in the sandbox, since base caches the service once).
            TestUser.user
        }
    }

    @Before
    fun start() {
        // as App does at start: the route table (the web container builds its page fragment by route)
        TheRouter.init(app)
        // the route table and the argument parsers load in the background
        val deadline = System.currentTimeMillis() + 5000
        while ((TheRouter.parserList.isEmpty() || TheRouter.build("/webview/fragment").createFragment<BaseWebViewFragment>() == null)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // a device always has one; the cookie and user-agent parameters carry it
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d2a9c3b7e4")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the page's bridge script does: _dsbridge.call(method, args) on the bridge object. */
    private fun pageCall(web: DWebView, method: String, args: String): String {
        val entry = shadowOf(web).getJavascriptInterface("_dsbridge")
        val call = entry.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        return call.invoke(entry, method, args) as String
    }

    @Test
    fun webContainerLoadsLocalPageAndTheBridgeAnswers() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/h5/help.html") { ex ->
            val body = "<html><head><title>Help</title></head><body>help</body></html>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/h5/help.html"
            val intent = Intent(app, WebViewContainerActivity::class.java).putExtra("page", url)
            val activity = Robolectric.buildActivity(WebViewContainerActivity::class.java, intent).setup().get()
            idle()
            val web = (activity.mFragment as BaseWebViewFragment).getWebView()
            // whitelisted host, cookies set, then handed to the WebView
            assertEquals(url, shadowOf(web).lastLoadedUrl)

            // a direct answer, a missing method, and a later answer through the page callback
            assertEquals("""{"code":0,"data":"1"}""", pageCall(web, "Controller.appBrand", """{"data":{}}"""))
            assertEquals("""{"code":-1}""", pageCall(web, "Controller.noSuchMethod", """{"data":{}}"""))
            assertEquals("""{"code":0}""", pageCall(web, "NativeController.locationInfo", """{"data":{},"_dscbstub":"dscb7"}"""))
            idle()
            assertEquals("dscb7({\"code\":0,\"data\":{}}.data);delete window.dscb7", shadowOf(web).lastEvaluatedJavascript)

            // the session values stay out of the user agent, which every host receives
            assertFalse(web.settings.userAgentString.contains("deviceId="))
            // a video call asks for camera and microphone at once: answered once, with both
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val answers = mutableListOf<String>()
            shadowOf(web).webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(url)
                override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<out String>) { answers += resources.joinToString("+") }
                override fun deny() { answers += "deny" }
            })
            idle()
            assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE + "+" + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun webContainerRefusesHostsOutsideTheWhitelist() {
        val intent = Intent(app, WebViewContainerActivity::class.java).putExtra("page", "http://unlisted.invalid/x.html")
        val activity = Robolectric.buildActivity(WebViewContainerActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.mFragment as BaseWebViewFragment
        assertNull(shadowOf(fragment.getWebView()).lastLoadedUrl)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.layout_not_access_link).visibility)
    }
}
