/*
 * The editor's text with the user and topic mentions found in it, in text order.
 */
package com.bravobex.base.ui.widget.mention.bean

class FormatResult {
    var text: String? = null
    var userList: List<FormatItemResult>? = null
    var topicList: List<FormatItemResult>? = null
}
