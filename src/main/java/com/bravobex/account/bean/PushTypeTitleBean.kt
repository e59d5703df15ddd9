/*
 * Holds a title with text colour and top and bottom spacing; omitted values come from resources
 * and getDp on each construction.
 */
package com.bravobex.account.bean

import androidx.annotation.ColorInt
import com.bravobex.account.R
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.ResourceUtils

data class PushTypeTitleBean(
    var title:String,
    @ColorInt var txtColor:Int = ResourceUtils.getColor(R.color.color_black_80),
    var pTop:Int = 24.getDp(),
    var pBottom:Int = 8.getDp()
)
