/*
 * Answers the page at once with the default vehicle's status from vehicleService, ignoring the
 * call's data. The answer is null when the service is absent.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.extension.vehicleService
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.ui.web.jsapi.JsBridgeInterface

import org.json.JSONObject

/**
 * 获取默认车辆的状态
 */
class UserDefaultVehicleStatusBridge : JsBridgeInterface {

    override fun callback(json: Any?, handler: CompletionHandler<JSONObject>?) {
        handler?.complete(vehicleService?.userDefaultVehicleStatus)
    }

}
