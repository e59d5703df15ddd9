/*
 * A web page host that can load another address in place.
 */
package com.bravobex.base.ui.web

interface ReloadUrlInterface {
    fun reloadUrl(url: String)
}
