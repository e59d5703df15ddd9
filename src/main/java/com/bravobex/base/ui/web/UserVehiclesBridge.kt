/*
 * Answers a JS bridge call with the user's bound vehicles, wrapped as {"vehicles": [...]}.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.extension.vehicleService
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.ui.web.jsapi.JsBridgeInterface

import org.json.JSONArray
import org.json.JSONObject

/**
 * 获取用户所绑定的车辆信息
 */
class UserVehiclesBridge : JsBridgeInterface {

    override fun callback(json: Any?, handler: CompletionHandler<JSONObject>?) {
        val jsonObj = JSONObject()
        // If the service or its value is null, this falls back to an empty array, giving
        // {"vehicles":[]}.
        val vehiclesStr = vehicleService?.userVehicles ?: "[]"
        val vehicles = JSONArray(vehiclesStr)
        jsonObj.put("vehicles", vehicles)
        handler?.complete(jsonObj)
    }

}
