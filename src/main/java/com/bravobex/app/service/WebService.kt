/*
 * Builds one DWebView on the application context when the service is created, logging and
 * swallowing any Throwable so a failed web view setup cannot crash the service.
 */
package com.bravobex.app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.bravobex.base.ui.web.dsbridge.DWebView
import com.bravobex.base.utils.blankj.LogUtils

/**
 * 提前初始化webView
 */
class WebService : Service() {
    companion object {
        val TAG = "WebView Service"
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.e(TAG, "init webView process")

        try {
            DWebView(applicationContext)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * Returning null means clients cannot bind; it only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
