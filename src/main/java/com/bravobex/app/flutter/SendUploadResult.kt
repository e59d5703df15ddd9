/*
 * Ends an avatar upload: toasts on success, hides the top activity's loading, and answers Flutter
 * with the outcome. PictureResultHandler runs it on the main thread once an upload ends.
 */
package com.bravobex.app.flutter

import com.bravobex.app.R
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.sendUploadResult(success: String, result: MethodChannel.Result) {
    // Only exactly "true" shows the toast, but any string is still reported.
    if (success == "true") {
        toast(ResourceUtils.getString(R.string.ac_avatar_upload_success))
    }
    ActivityUtils.getTopActivity().hideLoading()
    result.success(
            with(ARouterUtils) {
                // ARouterUtils is opened with `with` to reach its params extension.
                this@sendUploadResult.params("isSuccess", success)
            }
    )
}
