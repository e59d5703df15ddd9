/*
 * Reports whether a string holds any surrogate half or OTHER_SYMBOL character, using the same test
 * as the input filters. An empty string gives false.
 */
package com.bravobex.base.utils

import android.text.TextUtils
import kotlin.jvm.JvmStatic

object EmojiInputHelper {
    @JvmStatic
    fun checkEmoji(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        } else {
            val charArray = s.toCharArray()
            for (c in charArray) {
                val codePoint = Character.getType(c)
                if (codePoint == Character.SURROGATE.toInt() || codePoint == Character.OTHER_SYMBOL.toInt()) {
                    return true
                }
            }
            return false
        }
    }
}
