/*
 * Serializable name and phone number pair; either field may be null.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class ContactBean(
    val name : String?,
    val phoneNumber : String?
):Serializable
