/*
 * Adapts a Flutter MethodChannel result to a CompletionHandler, replying only when a JSON value
 * arrives.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.serializeToMap
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * 处理flutter结果
 */
class ResultCompletionHandler constructor(val result: MethodChannel.Result) : CompletionHandler<JSONObject> {
    override fun complete(retValue: JSONObject?) {
        // The JSONObject becomes a map so the channel codec can send it.
        result.success(retValue.serializeToMap())
    }

    override fun complete() {
    }

    override fun setProgressData(value: JSONObject?) {
    }
}
