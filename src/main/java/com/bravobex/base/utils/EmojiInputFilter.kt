/*
 * Rejects any inserted text that contains a surrogate half or an OTHER_SYMBOL character: it shows
 * toastContent once and returns an empty replacement, while returning null keeps the edit.
 */
package com.bravobex.base.utils

import android.text.InputFilter
import android.text.Spanned
import com.bravobex.base.extension.toast

/**
 * @description: 屏蔽表情输入的过滤器
 */
class EmojiInputFilter(val toastContent: String) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        source?.let {
            for (i in start until end) {
                // Checks UTF-16 units one at a time, so characters outside the basic plane are
                // caught by their surrogate halves.
                val codePoint = Character.getType(source[i])
                if (codePoint == Character.SURROGATE.toInt() || codePoint == Character.OTHER_SYMBOL.toInt()) {
                    //弹窗toast提示
                    toast(toastContent)
                    return ""
                }
            }
        }
        return null
    }
}
