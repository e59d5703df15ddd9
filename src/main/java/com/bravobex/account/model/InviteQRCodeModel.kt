/*
 * Builds a shareable friend-invite link and fetches an invite image, publishing each through
 * LiveData. Inviting chains two requests: the invite result's linkInfo, together with the selected
 * language and country code, goes into an H5 copyCode URL, and that URL is then sent to be
 * shortened. Any non-success result of the first request is forwarded unchanged, so the collector
 * handles it like a result of the second. The image query runs independently of the invite link.
 */
package com.bravobex.account.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.GenerateShortLinkReq
import com.bravobex.account.bean.GenerateShortLinkRes
import com.bravobex.account.bean.InviteQRCodeReq
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.LanguageUtil

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class InviteQRCodeModel : BaseModel() {
    /**
     * Holds the final short link, built from h5Url plus "shortLink/" plus the returned code.
     */
    val inviteFriendsUrl = MutableLiveData<String>()
    /**
     * Nullable so that a failed query can clear the image.
     */
    val inviteFriendsImg = MutableLiveData<String?>()

    fun inviteFriends(gwId: String) {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(UserAuthApi::class.java).inviteFriends(
                    InviteQRCodeReq(gwId)
                )
            }, status = status).flatMapConcat {
                // Only a success goes on to shortening; every other result bypasses the second
                // request.
                if (it is ResultBean.Success) {
                    val link =
                        "${appEnv.h5Url}copyCode?linkInfo=${it.data?.linkInfo}&language=${LanguageUtil.getSelectedLanguage()}&countryCode=${LanguageUtil.getSelectedCountryCodeIOS2()}"
                    baseFlowRequest({
                        NetService.getRetrofitService(UserAuthApi::class.java)
                            .generateShortLink(GenerateShortLinkReq(link))
                    }, status = status)
                } else {
                    flowOf(it)
                }
            }.collect {
                when (it) {
                    is ResultBean.Success -> {
                        // The cast holds because a first-request success is always replaced by the
                        // shortening flow.
                        inviteFriendsUrl.postValue(appEnv.h5Url + "shortLink/" + (it.data as GenerateShortLinkRes).shortLink)
                    }
                    is ResultBean.Error -> {
                        // Errors whose exception has no message show no toast.
                        it.exception.message?.let { message -> toast(message) }
                    }
                }
            }
        }
    }

    fun inviteFriendsQuery() {
        viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(UserAuthApi::class.java).inviteFriendsQuery()

            }).collect {
                when (it) {
                    is ResultBean.Success -> {
                        it.data?.let {
                            it.inviteImages?.forEach {
                                // business type 2 is the invite image
                                when (it.imageBusinessType) {
                                    // Each type-2 image is posted in turn, so when there are
                                    // several, the last one wins.
                                    2 -> inviteFriendsImg.postValue(it.imageUrl)
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                    is ResultBean.Error -> {
                       // Posting null lets observers drop an image shown earlier.
                       inviteFriendsImg.postValue(null)
                    }
                }
            }
        }
    }
}
