/*
 * Pairs a success flag with an optional message that is null by default.
 */
package com.bravobex.base.bean

data class CommonResult(
    val isSuccess : Boolean,
    val msg : String? = null
)
