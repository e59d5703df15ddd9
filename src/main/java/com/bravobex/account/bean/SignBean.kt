/*
 * Holds the sign-in calendar as a list of SignInBean day entries.
 */
package com.bravobex.account.bean

data class SignBean(
    var signCalendarVoList: MutableList<SignInBean>,
)
