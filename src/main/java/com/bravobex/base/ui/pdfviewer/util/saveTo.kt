/*
 * Where a viewed PDF is saved: straight into Downloads, or wherever the user picks each time.
 */
package com.bravobex.base.ui.pdfviewer.util

@Suppress("ClassName")
enum class saveTo {
    DOWNLOADS,
    ASK_EVERYTIME
}
