/*
 * Holds one selectable tag with its key and icon; selected starts false.
 */
package com.bravobex.account.bean

data class OccupationTagBean(
    var tag: String,//标签名
    var key: String,//标签关键字key
    var tagIcon: String,//图标
    var selected:Boolean = false
)
