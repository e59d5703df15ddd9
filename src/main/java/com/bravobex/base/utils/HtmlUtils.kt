/*
 * Turns HTML into styled text with legacy parsing, or into trimmed plain text with
 * object-replacement placeholders removed.
 */
package com.bravobex.base.utils

import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun filterHtml(content: String): String =
        formatHtml(content)
            .toString()
            .replace("\uFFFC", "")
            .trim()

    fun formatHtml(content: String): Spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
}
