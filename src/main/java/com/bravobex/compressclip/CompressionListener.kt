/*
 * Callbacks for one compression task keyed by taskId; every method has an empty default, so
 * implementers override only what they need.
 */
package com.bravobex.compressclip

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

interface CompressionListener {
    @MainThread
    fun onStart(taskId: Int) {
    }

    @WorkerThread
    fun onProgress(taskId: Int, percent: Float) {
    }

    @WorkerThread
    fun onCancelled(taskId: Int) {
    }

    @MainThread
    fun onSuccess(taskId: Int, size: Long, path: String?) {
    }

    @MainThread
    fun onFailure(taskId: Int, failureMessage: String) {
    }

}
