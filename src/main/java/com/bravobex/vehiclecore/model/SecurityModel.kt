/*
 * Checks a security password with the server and broadcasts the result on a shared flow.
 * checkSecurityPasswordFlow hashes the password on an IO coroutine and sends the hash with the
 * type through baseFlowRequest. It then emits a CheckSecPassword holding either the hash or the
 * exception, together with the caller's bean, so collectors can match the result to the pending
 * command.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehiclecore.api.UserAuthApi
import com.bravobex.vehiclecore.bean.CheckSecPassword
import com.bravobex.vehiclecore.bean.CheckSecurityPasswordDto
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SecurityModel : BaseModel() {

    /**
     * With the default MutableSharedFlow there is no replay and no buffer, so a result emitted
     * while nobody is collecting is lost; collectors must subscribe before the check is started.
     */
    val checkSecurityPasswordFlow by lazy {MutableSharedFlow<CheckSecPassword>()}

    /**
     * 校验安全密码
     * @param securityPassword 安全密码
     * @param bean 随校验结果一起发出的指令
     * @param type 校验类型
     */
    fun checkSecurityPasswordFlow(securityPassword: String,  bean: RemoteConvertBean? , type :Int =2) {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty password is sent as an empty string instead of an MD5 hash, and that same
            // empty value is emitted on success.
            val securityPasswordEncode = if (securityPassword.isEmpty()) "" else {
                SecurityUtils.md5(securityPassword)
            }
            baseFlowRequest({
                // The type travels as a string, so the default 2 is sent as "2".
                NetService.getRetrofitService(UserAuthApi::class.java).checkSecurityPassword(CheckSecurityPasswordDto(type.toString(),securityPasswordEncode))
            },status = status).collect{
                when (it) {
                    is ResultBean.Success -> {
                        //挂上安全密码
                        checkSecurityPasswordFlow.emit(CheckSecPassword(securityPasswordEncode, null, bean))
                    }
                    is ResultBean.Error -> {
                        LogUtils.e(it.exception.toString())
                        // On failure the password slot is null and the exception is passed on, and
                        // the bean is still attached so collectors can tell which command failed.
                        checkSecurityPasswordFlow.emit(CheckSecPassword(null, it.exception, bean))
                    }
                }
            }
        }
    }



}
