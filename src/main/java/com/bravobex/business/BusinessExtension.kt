/*
 * Extensions on any receiver that ask the user account service whether someone is logged in.
 * hasLogin can also open the login page when nobody is.
 */
package com.bravobex.business

import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.getUserAccountService

fun Any.hasLogin(goToLogin: Boolean = true): Boolean {
    return getUserAccountService().hasLogin().also {
        if (!it && goToLogin) {
            RouterConstant.goToLoginPage()
        }
    }
}

fun Any.isLogin(): Boolean {
    return getUserAccountService().hasLogin()
}
