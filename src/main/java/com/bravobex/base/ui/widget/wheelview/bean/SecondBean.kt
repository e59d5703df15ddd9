/*
 * LinkageData item with an id and text, whose next list holds its LinkageEntity children.
 */
package com.bravobex.base.ui.widget.wheelview.bean

data class SecondBean(
    // Third level data
    val next: List<LinkageEntity>,
    // ID
    override var id: String,
    // Text information
    override var info: String
) : LinkageData
