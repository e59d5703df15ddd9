/*
 * Answers the Flutter call when a value arrives: the pair's first string goes through
 * SecurityUtils.md5 and is wrapped by ARouterUtils.params under "pinCode", while the second
 * element is unused.
 */
package com.bravobex.app.flutter

import com.bravobex.base.impl.OnValueListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import io.flutter.plugin.common.MethodChannel

class PinCodeValueListener (private val result: MethodChannel.Result):
    OnValueListener<Pair<String, RemoteConvertBean?>> {
    override fun onValue(value: Pair<String, RemoteConvertBean?>) {
        result.success(
            ARouterUtils.params(this, "pinCode", SecurityUtils.md5(value.first))
        )
    }
}
