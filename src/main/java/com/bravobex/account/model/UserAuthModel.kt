/*
 * Handles login, logout, third-party account binding and profile updates. Each public method
 * launches a coroutine in viewModelScope and wraps a request object in baseFlowRequest, passing
 * the shared status. It then collects the flow with a collector object, and most collectors
 * receive this model so they can reach its LiveData fields. Passwords go through the companion's
 * RSA encrypt before login unless isEncrypt is false. updateHeadSync skips the flow pipeline and
 * calls the Retrofit API directly.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.ThirdAccountInfo
import com.bravobex.account.bean.UpdateHead
import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.account.bean.UpdateUserTagsDto
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.utils.Base64Utils
import com.bravobex.base.utils.encryption.RSA
import java.io.File
import kotlinx.coroutines.launch

class UserAuthModel : BaseModel() {
    /**
     * These LiveData fields are only declared here; the collectors that receive this model are
     * what can post results to them.
     */
    var thirdBindData = MutableLiveData<List<ThirdAccountInfo>>()
    var bindThirdData = MutableLiveData<Boolean>()
    var unBindThirdData = MutableLiveData<Boolean>()
    var updateUserInfoData = MutableLiveData<Boolean>()


    fun loginAccount(
        account: String?, pwd: String? = null, smsCode: String? = null, msgType: String? = null, extra: String? = null, countryCode: String? = null, isEncrypt: Boolean = true
    ) {
        // When isEncrypt is true, a null pwd becomes an empty string; when false, it stays null.
        // The same flag is also passed into the request.
        val encrypt = if (isEncrypt) {
            encrypt(pwd)
        } else {
            pwd
        }

        // Work started in viewModelScope is cancelled when the view model is cleared, so a pending
        // login result is dropped then.
        viewModelScope.launch {
            baseFlowRequest(
                request = { loginAccountRequest(encrypt, account, smsCode, msgType, countryCode, isEncrypt) },
                status = status
            ).collect(LoginAccountCollector<Any>(this))
        }
    }

    fun logout() {
        viewModelScope.launch {
            baseFlowRequest(
                request = { logoutRequest() },
                status = status
            ).collect(LogoutCollector)
        }
    }

    fun getThirdList(type: Int) {
        viewModelScope.launch {
            // The model itself is passed, not the coroutine scope, so the loader can reach
            // thirdBindData and status.
            loadThirdList(type, this@UserAuthModel)
        }
    }

    fun unBindThird(type: Int) {
        viewModelScope.launch {
            baseFlowRequest(
                request = { unBindThirdRequest(type) },
                status = status

            ).collect(UnBindThirdCollector(this@UserAuthModel))
        }
    }


    fun bindThird(token: String?, type: Int, secret: String?) {
        viewModelScope.launch {
            baseFlowRequest(
                request = { bindThirdRequest(token, type, secret) },
                status = status
            ).collect(BindThirdCollector(this@UserAuthModel))
        }
    }

    var updateHeadData = MutableLiveData<Boolean>()

    fun updateHead(avatar: String?) {
        viewModelScope.launch {
            baseFlowRequest(
                request = { updateHeadRequest(avatar) }, status = status
            ).collect(UpdateHeadCollector(avatar, this@UserAuthModel))
        }
    }

    fun updateUserTags(userInfo: UpdateUserTagsDto) {
        viewModelScope.launch {
            baseFlowRequest(
                request = { updateUserTagsRequest(userInfo) }, status = status
            ).collect(UpdateUserTagsCollector(this@UserAuthModel, userInfo))
        }
    }

    fun updateUserInfo(userInfo: UpdateUserInfoDto) {
        viewModelScope.launch {
            baseFlowRequest(
                request = { updateUserInfoRequest(userInfo) }, status = status
            ).collect(UpdateUserInfoCollector(this@UserAuthModel, userInfo))
        }
    }

    fun updatePreference(preference: UserPreferenceDto.PreferenceBean) {
        // The request takes a list, so the single preference is wrapped in a one-element list. The
        // collector still gets the original bean.
        val list = mutableListOf<UserPreferenceDto.PreferenceBean>()
        list.add(preference)
        viewModelScope.launch {
            baseFlowRequest(
                request = { updatePreferenceRequest(list) }, status = status
            ).collect(PreferenceCollector(preference, this@UserAuthModel))
        }
    }


    companion object {
        fun encrypt(password: String?): String {
            // Both a null password and a null result from RSA give an empty string, so callers
            // cannot tell the two cases apart.
            if (password == null) return ""
            return RSA.encryptByPublic(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCABUAtV10ii5hsI7QURNPwbheCfgn8wR7OERFtA8XB0A4r5XmZsUbrJGYxCePJd5Q+hvduj9WbHdm+S7V00BxnJwdS0EAF8BQ9dLHKJ3BrdhJMwlokByfmHov5Nrv17hWQ52P9tB/lgGCBDtRxfct+EEOtOHEBBlCDVkYa6p0tmQIDAQAB",
                password

            )
                ?: return ""
        }

        suspend fun updateHeadSync(path: String): Boolean {
            val file = File(path)
            // The file is Base64-encoded outside the try, so a failure here propagates to the
            // caller instead of returning false.
            val base64 = Base64Utils.imageToBase64(file)
            return try {
                val createApi: UserAuthApi = NetService.getRetrofitService(UserAuthApi::class.java)
                // execute() runs the call synchronously, and body() is null for a non-2xx
                // response. The image is always labelled as PNG whatever the file holds.
                val bean = createApi.updateHeadSync(UpdateHead("data:image/png;base64,$base64")).execute().body()
                // code 308065 is handled like a success
                if (bean?.isSuccess() == true || bean?.code == "308065") {
                    // The shared user info is refreshed only after the server accepts the avatar.
                    getUserAccountService().refreshUserInfo()
                    true
                } else {
                    // A null body or a missing description fails without a toast.
                    bean?.description?.let { toast(it) }
                    false
                }
            } catch (e: Throwable) {
                false
            }
        }
    }
}
