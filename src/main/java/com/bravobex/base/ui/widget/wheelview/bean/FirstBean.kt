/*
 * One item at the top level of linkage data: an id and an info string plus its list of SecondBean
 * children.
 */
package com.bravobex.base.ui.widget.wheelview.bean

data class FirstBean(
    val next: List<SecondBean>, override var id: String, override var info: String
) : LinkageData
