/*
 * Id and display text pair implementing LinkageData, used as a selectable entry.
 */
package com.bravobex.base.ui.widget.wheelview.bean

data class LinkageEntity(
        // ID
        override var id: String,
        // Text information
        override var info: String
) : LinkageData
