/*
 * An entry of linkage picker data: an id and the text shown for it.
 */
package com.bravobex.base.ui.widget.wheelview.bean

interface LinkageData {
    var id: String
    var info: String
}
