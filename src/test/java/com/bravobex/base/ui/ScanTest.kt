/*
 * Exercises ScanActivity by handing made-up camera frames straight to BaseCameraScan's frame
 * callback. The callback is found by reflection as its only declared method taking an ImageProxy.
 * frameOf draws text as a ZXing QR matrix packed into a YUV_420_888 frame, so the scanner decodes
 * a real code. Each scan test opens the screen through its route, builds it from the intent the
 * shadow application recorded, and after idling the main looper checks what the screen started
 * next. The last test checks that ActivityResultFragment still delivers a result after its host
 * activity is recreated.
 */
package com.bravobex.base.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.bravobex.base.R
import com.bravobex.base.ui.fragment.ActivityResultFragment
import com.bravobex.base.ui.scan.ScanActivity
import com.bravobex.base.ui.scan.ScanExceptionActivity
import com.bravobex.tools.AppTestRunner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.BaseCameraScan
import com.therouter.TheRouter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J11: the QR scan screen opened by its route, camera frames fed through its own camera scan. */
@RunWith(AppTestRunner::class)
class ScanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun decodedCodeRoutesToExceptionPage() {
        // Navigating from the application records the started intent on the shadow application
        // instead of launching anything.
        TheRouter.build("/base/scan/activity").navigation(app)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The camera's frame callback, which the camera scan hands each preview frame to.
        val onFrame = BaseCameraScan::class.java.declaredMethods
            .single { it.parameterTypes.contentEquals(arrayOf(ImageProxy::class.java)) }
            .apply { isAccessible = true }

        // A blank frame with no QR code.
        onFrame.invoke(scan.mCameraScan, frameOf(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("a frame without a code leaves the screen waiting", shadowOf(app).nextStartedActivity)

        onFrame.invoke(scan.mCameraScan, frameOf("bravobex-qr"))
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(scan).nextStartedActivityForResult
        assertEquals(ScanExceptionActivity::class.java.name, next.intent.component!!.className)
        // The exception page is started for a result with request code 1024.
        assertEquals(1024, next.requestCode)

        val page = Robolectric.buildActivity(ScanExceptionActivity::class.java, next.intent).setup().get()
        // Built from that intent, the page's text view must contain the app name.
        assertTrue(page.findViewById<TextView>(R.id.tv).text.contains(app.getString(R.string.app_name)))
    }

    @Test
    fun codeWithoutParametersLeavesTheScannerScanning() {
        TheRouter.build("/base/scan/activity").navigation(app)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val onFrame = BaseCameraScan::class.java.declaredMethods
            .single { it.parameterTypes.contentEquals(arrayOf(ImageProxy::class.java)) }
            .apply { isAccessible = true }
        // nextStartedActivityForResult returns the earliest launch not yet taken. If the first
        // code had started anything, the assertion would see that launch instead, so this proves
        // the first code left the scanner running.
        for (code in listOf("haval-car", "bravobex-qr")) {
            onFrame.invoke(scan.mCameraScan, frameOf(code))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(ScanExceptionActivity::class.java.name, shadowOf(scan).nextStartedActivityForResult.intent.component!!.className)
    }

    /** J11: an engine-login code whose query ends in '&' opens the engine login page with its number. */
    @Test
    fun engineLoginCodeWithTrailingAmpersand() {
        // The engine-login code is sent signed in.
        com.bravobex.base.TestUser.signIn()
        TheRouter.build("/base/scan/activity").navigation(app)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        BaseCameraScan::class.java.declaredMethods.single { it.parameterTypes.contentEquals(arrayOf(ImageProxy::class.java)) }
            .apply { isAccessible = true }.invoke(scan.mCameraScan, frameOf("https://bravobex.example/haval?qrtype=1&seqno=S1&"))
        shadowOf(Looper.getMainLooper()).idle()
        // The trailing '&' must not change the number passed as seq_no.
        assertEquals("S1", shadowOf(scan).nextStartedActivityForResult.intent.getStringExtra("seq_no"))
    }

    @Test
    fun scanResultReachesCallerAfterItsScreenIsRecreated() {
        // A FragmentActivity controller is kept so the host can be recreated later.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        var code: String? = null
        ActivityResultFragment.launchActivityResult(host.get().supportFragmentManager, Intent(app, ScanActivity::class.java)) {
            code = it.data?.getStringExtra("code")
        }
        // Idling lets the fragment transaction commit so the fragment starts the scan activity.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host.get()).nextStartedActivityForResult
        // Recreating destroys the host and builds a new instance. The result is delivered to the
        // new instance, and the callback registered before that must still receive the code.
        host.recreate()
        shadowOf(host.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("code", "bravobex-qr"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bravobex-qr", code)
    }

    /** A camera frame (YUV 420) showing [text] as a QR code, or a blank one. */
    private fun frameOf(text: String?): ImageProxy {
        // A 240 by 240 frame.
        val size = 240
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        // The Y plane is row-major with a row stride of 240. Byte i is pixel x = i % 240, y = i /
        // 240, set to 0 (black) where the QR matrix has a module and 255 (white) elsewhere.
        val y = ByteArray(size * size) { i -> if (matrix?.get(i % size, i / size) == true) 0 else 255.toByte() }
        // 4:2:0 chroma is 120 by 120 = 14400 bytes, and the value 128 gives no colour.
        val uv = ByteArray(size * size / 4) { 128.toByte() }
        fun plane(bytes: ByteArray, row: Int) = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = row
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        // U and V are separate arrays, each with a row stride of 120.
        val planes = arrayOf(plane(y, size), plane(uv, size / 2), plane(uv.copyOf(), size / 2))
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, size, size)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
            override fun getHeight() = size
            override fun getWidth() = size
            override fun getPlanes() = planes
            override fun getImageInfo(): ImageInfo = object : ImageInfo {
                override fun getTagBundle() = androidx.camera.core.impl.TagBundle.emptyBundle()
                override fun getTimestamp() = 0L
                // No rotation, so the decoder reads the frame as drawn.
                override fun getRotationDegrees() = 0
                override fun populateExifData(exifBuilder: androidx.camera.core.impl.utils.ExifData.Builder) {}
            }
            // No android.media.Image backs this frame.
            override fun getImage() = null
        }
    }
}
