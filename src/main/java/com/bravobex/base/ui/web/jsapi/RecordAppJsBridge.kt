/*
 * Lets page script record from the microphone. The page calls RecordAppJsBridge.request(json) with
 * {"action", "callback", "args"} and gets the answer in window[callback]({...}):
 * "recordPermission" asks for the microphone through the host's UsesPermission and answers
 * {"ok":true} or {"ok":false,"errMsg"}; "recordStart" starts 16-bit mono PCM capture at
 * args.sampleRate (16000 by default); "recordStop" ends it and answers with the sample rate and
 * the PCM data in base64. Recording also stops when the WebView leaves the window.
 */
package com.bravobex.base.ui.web.jsapi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.ContextCompat
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream

@SuppressLint("JavascriptInterface")
class RecordAppJsBridge(context: Context, private val webView: WebView, private val usesPermission: UsesPermission) {

    /**
     * The host asks for the permissions and runs onGranted or onDenied.
     */
    fun interface UsesPermission {
        fun onTrigger(permissions: Array<String>, onGranted: Runnable, onDenied: Runnable)
    }

    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var recording: Recording? = null

    init {
        webView.addJavascriptInterface(this, NAME)
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                recording?.finish()
                recording = null
            }
        })
    }

    @JavascriptInterface
    fun request(json: String?) {
        val req = try {
            JSONObject(json ?: "")
        } catch (e: JSONException) {
            return
        }
        val callback = req.optString("callback")
        val args = req.optJSONObject("args") ?: JSONObject()
        when (req.optString("action")) {
            "recordPermission" -> mainHandler.post {
                usesPermission.onTrigger(arrayOf(Manifest.permission.RECORD_AUDIO),
                    { answer(callback, JSONObject().put("ok", true)) },
                    { answer(callback, fail("microphone permission denied")) })
            }
            "recordStart" -> answer(callback, start(args.optInt("sampleRate", 16000)))
            "recordStop" -> {
                val current = recording
                recording = null
                if (current == null) {
                    answer(callback, fail("not recording"))
                } else {
                    val pcm = current.finish()
                    answer(callback, JSONObject().put("ok", true)
                        .put("sampleRate", current.sampleRate)
                        .put("pcm", Base64.encodeToString(pcm, Base64.NO_WRAP)))
                }
            }
            else -> answer(callback, fail("unknown action"))
        }
    }

    @SuppressLint("MissingPermission")
    private fun start(sampleRate: Int): JSONObject {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return fail("microphone permission denied")
        }
        if (recording != null) {
            return fail("already recording")
        }
        val minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuffer <= 0) {
            return fail("unsupported sample rate $sampleRate")
        }
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuffer * 2)
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return fail("microphone unavailable")
        }
        recording = Recording(record, sampleRate, minBuffer).also { it.begin() }
        return JSONObject().put("ok", true)
    }

    private fun fail(message: String) = JSONObject().put("ok", false).put("errMsg", message)

    private fun answer(callback: String, result: JSONObject) {
        if (callback.isEmpty()) return
        val script = "window[${JSONObject.quote(callback)}]&&window[${JSONObject.quote(callback)}]($result)"
        mainHandler.post { webView.evaluateJavascript(script, null) }
    }

    /**
     * One capture: a reader thread copies the microphone's PCM into memory until finish().
     */
    private class Recording(private val record: AudioRecord, val sampleRate: Int, private val bufferSize: Int) {
        private val out = ByteArrayOutputStream()
        @Volatile
        private var running = true
        private val reader = Thread {
            val buffer = ByteArray(bufferSize)
            while (running) {
                val n = record.read(buffer, 0, buffer.size)
                if (n > 0) synchronized(out) { out.write(buffer, 0, n) } else if (n < 0) break
            }
        }

        fun begin() {
            record.startRecording()
            reader.start()
        }

        fun finish(): ByteArray {
            running = false
            try {
                record.stop()
            } catch (e: IllegalStateException) {
                // never started
            }
            reader.join(500)
            record.release()
            return synchronized(out) { out.toByteArray() }
        }
    }

    companion object {
        const val NAME = "RecordAppJsBridge"
    }
}
