/*
 * Implemented by list pages that can scroll their list back to the first item.
 */
package com.bravobex.base.callback

interface RecycleMoveToHeadCallback {
    fun moveToHead(smooth: Boolean)
}
