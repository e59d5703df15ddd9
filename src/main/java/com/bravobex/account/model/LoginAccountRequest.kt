/*
 * Logs in with either a password or an SMS code, and picks the endpoint from which credential is
 * present. Both branches build the same LoginAccountDto, which also carries the local channel's
 * supported protocols as an array.
 */
package com.bravobex.account.model

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.LoginAccountDto
import com.bravobex.base.bean.MineData
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.BaseBean

suspend fun loginAccountRequest(
        pwd: String?,
        account: String?,
        smsCode: String?,
        msgType: String?,
        countryCode: String?,
        isEncrypt: Boolean
): BaseBean<MineData?> {
    return when {
        // The password wins: when both pwd and smsCode are set, only loginAccount is called and
        // the SMS endpoint is skipped.
        !pwd.isNullOrEmpty() -> {
            NetService
                .getRetrofitService(UserAuthApi::class.java)
                .loginAccount(
                        dto = LoginAccountDto(
                                account,
                                pwd,
                                ChannelInfo.localChannelInfo().supportProtocol.toTypedArray(),
                                smsCode,
                                msgType,
                                countryCode = countryCode,
                                isEncrypt = isEncrypt
                        )
                )
        }
        // This branch is reached only when pwd is null or empty, so the DTO carries pwd as that
        // empty value.
        !smsCode.isNullOrEmpty() -> {
            NetService
                    .getRetrofitService(UserAuthApi::class.java)
                    .loginWithSMS(LoginAccountDto(account, pwd,
                            ChannelInfo.localChannelInfo().supportProtocol.toTypedArray(), smsCode,msgType
                            ,countryCode = countryCode, isEncrypt = isEncrypt))

        }
        else -> {
            // With neither credential, no request is sent and a default BaseBean is returned.
            BaseBean()
        }
    }
}
