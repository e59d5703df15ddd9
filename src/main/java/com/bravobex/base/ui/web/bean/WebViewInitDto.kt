/*
 * Names a web page and request code, inheriting navigation-style options.
 */
package com.bravobex.base.ui.web.bean

data class WebViewInitDto (
    var page: String?,
    var requestCode: Int?
): WebViewNavDto()
