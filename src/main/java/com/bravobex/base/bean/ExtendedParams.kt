/*
 * Extra request fields, holding only a nullable sign date string.
 */
package com.bravobex.base.bean

data class ExtendedParams(
    var signDate: String? = null
)
