/*
 * Reacts to each change in login state. Cookies are set again for every address the fragment
 * cached, with a null address passed as empty. Then true tells the fragment about the login and
 * false about the logout.
 */
package com.bravobex.base.ui.web

import com.bravobex.base.extension.userAccountService
import com.bravobex.base.ui.web.cookie.Cookie
import com.bravobex.base.utils.blankj.LogUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 登录状态监听
 */
internal class LoginStatusCollector(private val fragment: BaseWebViewFragment): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.cacheLoadUrlList.forEach { url ->
            Cookie.initCookie(fragment.context, url ?: "", fragment.isNeedUserAgent)
        }
        if (value) {
            LogUtils.d("lldd login success gwid: ${userAccountService.userInfo.gwId}")
            fragment.nativeLoginSuccess()
        } else {
            fragment.nativeLogout()
        }
    }

}
