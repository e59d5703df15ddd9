/*
 * Plain data holder for a picker's settings: title and description texts, layout flags, picker
 * type, and optional start, end and default Long values that stay null unless given.
 */
package com.bravobex.base.ui.widget.wheelview.bean

data class DateTimeBean(
    var title:String?,
    var centerTitle:Boolean = false,
    var desInfo:String?,
    var centerDes:Boolean = false,
    var showDivider:Boolean = true,
    var hasCurtain:Boolean = false,
    var confirmInfo:String?,
    var pickerType:String,
    var isRtl:Boolean = true,

    var start:Long? = null,
    var end:Long? = null,
    var default:Long?=null
)
