/*
 * Reports a share outcome to an H5 callback. On success it echoes the given data back as a
 * JSONObject, and on error it sends an empty object.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.thirdshare.ThirdShareListener
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.utils.blankj.LogUtils

import org.json.JSONObject

/**
 * 分享成功后将数据回调给H5
 */
class ThirdShareCallbackListener(
    private val handler: CompletionHandler<JSONObject>?,
    private val json: Any?
): ThirdShareListener {

    override fun onSuccess() {
        LogUtils.d("thirdShare->onSuccess")
        // The text form of json must be a JSON object; otherwise the JSONObject constructor throws
        // JSONException.
        handler?.complete(JSONObject(json.toString()))
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        LogUtils.e("thirdShare->onError, errorCode:$errorCode, errorMessage:$errorMessage")
        handler?.complete(JSONObject())
    }

}
