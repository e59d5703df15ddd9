/*
 * Replies to Flutter with ARouterUtils.params holding the md5 of the pair's first string under the
 * key "pinCode"; the RemoteConvertBean half of the pair is ignored.
 */
package com.bravobex.app.flutter

import com.bravobex.base.impl.OnValueListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import io.flutter.plugin.common.MethodChannel

class PinCodeValueListener2 (private val result: MethodChannel.Result):
    OnValueListener<Pair<String, RemoteConvertBean?>> {
    override fun onValue(value: Pair<String, RemoteConvertBean?>) {
        result.success(
            ARouterUtils.params(this, "pinCode", SecurityUtils.md5(value.first))
        )
    }
}
