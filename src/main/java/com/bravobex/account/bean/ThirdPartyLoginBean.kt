/*
 * Pairs a drawable icon resource and a label with an integer type and a state flag that starts
 * false.
 */
package com.bravobex.account.bean

import androidx.annotation.DrawableRes

data class ThirdPartyLoginBean(

    @DrawableRes
    var icon: Int,

    var label: String,

    var type: Int,

    var state: Boolean = false
)
