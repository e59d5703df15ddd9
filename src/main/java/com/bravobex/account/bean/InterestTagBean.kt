/*
 * Selectable tag entry with key, optional Int icon, and selected starting false.
 */
package com.bravobex.account.bean

data class InterestTagBean(
        var tag:String,
        var key:String,
        var icon:Int ?= null,
        var selected:Boolean = false
)
