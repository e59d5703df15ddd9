/*
 * One linked third-party account from the bound list; type is the platform code the security
 * screen matches its rows against.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class ThirdAccountInfo(
    var type: Int?
) : Serializable
