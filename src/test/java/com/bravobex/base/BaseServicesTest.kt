/*
 * Drives base services end to end under Robolectric: a signed request to the local server, push
 * registration and notification, a camera pick that uploads, and the map, geocoder and fingerprint
 * state. All tests share one application and the user that TestUser holds. The @Before hook signs
 * the user out first, so each test that needs a token calls TestUser.signIn itself before that
 * call. Shadows stand in for installed packages, started activities, notifications and the main
 * looper, and the steps must run in the order written because each reads what the previous one
 * recorded.
 */
package com.bravobex.base

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Looper
import com.bravobex.base.api.CommonApi
import com.bravobex.base.biometrics.FingerPrintStatus
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.map.MapLayoutImpl
import com.bravobex.base.map.geocoder.GeocoderImpl
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureConfig
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.push.PushHelper
import com.bravobex.tools.AppTestRunner
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class BaseServicesTest {
    /**
     * Read through a getter so each use gets the application Robolectric made for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        // An empty access token counts as signed out, so no test starts with the login left over
        // from another test.
        TestUser.user.accessToken = ""
    }

    /** J7: the app's Retrofit client signs the request; the stand-in server checks the signature and answers. */
    @Test
    fun signedRequestReachesServer() = runBlocking {
        // Only the first emission of the request flow is taken. The cast fails with
        // ClassCastException if that emission is an error.
        val result = baseFlowRequest({ NetService.getRetrofitService(CommonApi::class.java).querySwitchConfig() }).first()
        assertNotNull((result as ResultBean.Success).data)
    }

    /** J9: the push provider registers and hands out its token; a push with text posts a notification. */
    @Test
    fun pushRegistersAndNotifies() {
        // The package is made visible to the shadow package manager, and this provider is made the
        // only one in the app config, before PushHelper creates it.
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.huawei.hwid" })
        (app as BaseApplication).appConfig.supportPushProvider = listOf("huawei")
        // Set by the success callback below.
        var token: String? = null
        val provider = PushHelper.createProvider("huawei")
            ?: error("huawei push not configured")
        // The token is read right after register returns, so the success callback must run before
        // then. The error callback fails the test with the provider's message.
        assertTrue(provider.register(app, { token = it }, { _, m -> error(m ?: "") }))
        assertTrue(token!!.startsWith("HMS"))
        // Binding the push token needs a signed-in user.
        TestUser.signIn()
        val bound = runBlocking {
            NetService.getRetrofitService(com.bravobex.base.api.MessageCenterApi::class.java)
                .bindPushToken(dto = com.bravobex.base.bean.BindPushDto(token))
        }
        // The failure message carries the server's code and description.
        assertTrue("${bound?.code} ${bound?.description}", bound?.isSuccess() == true)

        // An empty JSON payload with a title and body must post exactly one notification.
        PushHelper.handlePushData("title", "body", PushHelper.toPushMessage("{}"))
        val nm = app.getSystemService(android.app.NotificationManager::class.java)
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }

    /** J10: a picture picked through the selector comes back as a PictureBean and uploads. */
    @Test
    fun pickedPictureUploads() {
        // A plain Activity hosts the selector launch.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A real 8 by 8 PNG in the cache dir, so the Uri returned below points at a readable file.
        val file = File(app.cacheDir, "pick.png").apply {
            val bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        var picked: List<PictureBean>? = null
        // openCamera starts the library's supporter activity, and the callback captures the
        // PictureBean list it returns.
        PictureSelectorImpl.instance!!.openCamera(activity, PictureConfig(maxCount = 1), object : PictureResultCallBack {
            override fun onResult(result: List<PictureBean>) { picked = result }
            override fun onCancel() {}
        })
        // The supporter activity is loaded by name and built from the intent that the host
        // activity started.
        val selector = Robolectric.buildActivity(
            Class.forName("com.luck.picture.lib.basic.PictureSelectorSupporterActivity") as Class<Activity>,
            shadowOf(activity).nextStartedActivity
        ).setup().get()
        val request = shadowOf(selector).nextStartedActivityForResult
        // It starts a camera request of its own. Feeding that request RESULT_OK with the file Uri
        // completes the pick.
        shadowOf(selector).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(1, picked!!.size)

        TestUser.signIn()
        // The upload needs a token, hence the sign-in just before.
        val urls = runBlocking { com.bravobex.base.model.UploadModel.uploadFilesSync(picked!!.toMutableList()) }
        assertTrue(urls!!.first().startsWith("http://127.0.0.1:18080/"))
        // Fetching the returned URL must give back the same bytes as the picked file.
        assertTrue(java.net.URL(urls.first()).readBytes().contentEquals(File(picked!!.first().url!!).readBytes()))
    }

    /** J12: the geocoder answers through the configured map type. */
    @Test
    fun geocoderAnswers() {
        // The content provider is set up, and the map type chosen, before MapLayoutImpl is made.
        Robolectric.setupContentProvider(YandexProvider::class.java)
        (app as BaseApplication).appConfig.supportMapType = "yandex"
        val map = MapLayoutImpl(app)
        var loaded = false
        map.loadCallback = { loaded = it }
        // Center at 55.75/37.62 and zoom 12.0. loadCallback must report true.
        map.onCreate(null, Location("c").apply { latitude = 55.75; longitude = 37.62 }, 12.0)
        assertEquals("yandex", map.mapType())
        assertTrue(loaded)
        assertEquals(55.75, map.currentMapCenter().latitude, 1e-9)

        val geocoder = GeocoderImpl.getInstance()!!
        // the map search names the place nearest to a point
        var address: Address? = null
        // The address comes back through a callback, which only runs once the main looper is idled
        // on the next line.
        geocoder.locationToAddress(Location("t").apply { latitude = 55.7555; longitude = 37.6180 }) { address = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Red Square, 1, Moscow", address!!.getAddressText())

        // Locking records a time and unlocking clears it, and fingerprintIfLocked follows each
        // step.
        FingerprintHelper.fingerprintLockAndSaveTime()
        assertTrue(FingerprintHelper.fingerprintIfLocked())
        FingerprintHelper.fingerprintUnlockAndClearTime()
        assertTrue(!FingerprintHelper.fingerprintIfLocked())
        // a switch saved over a legacy phone-keyed value holds on the next read
        SPSingleton.get().put(userAccountService.userInfo.phone.toString(), 1)
        // The saved status must read back as NotAdded even with an Int already stored under the
        // phone key.
        FingerprintHelper.saveFingerprintStatus(FingerPrintStatus.NotAdded())
        assertTrue(FingerprintHelper.getFingerprintStatus() is FingerPrintStatus.NotAdded)
    }
}
