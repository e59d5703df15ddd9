/*
 * An InputFilter that drops the whole inserted chunk when the configured pattern finds a match, or
 * when any inserted unit is a surrogate half or OTHER_SYMBOL. Otherwise it returns null, so the
 * edit stands. The companion constants are ready-made patterns to pass in as regexString, matched
 * without regard to case.
 */
package com.bravobex.base.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 非法字符输入过滤器
 */
open class GlobalInputFilter(regexString: String) : InputFilter {

    /**
     * 正则表达式匹配模式
     */
    private val regex = Pattern.compile(regexString,Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // find searches the whole source sequence, not only start to end. A null source is matched
        // as empty text.
        val matcher = regex.matcher(source ?: "")
        if (matcher.find()) {
            return ""
        }
        for (i in start until end) {
            val codePoint = Character.getType(source?.get(i) ?: ' ')
            if (codePoint == Character.SURROGATE.toInt() || codePoint == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        return null
    }

    companion object {
        /**
         * 特殊字符
         */
        const val specialStringRegex = "[/^<>\\[\\]'&\"+]+"
        /**
         * emoji
         */
        const val emojiRegex = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]"
        /**
         * 空格
         */
        const val spaceRegex = "\\s"
        /**
         * 汉字
         */
        const val chineseStringRegex = "[\\u4e00-\\u9fa5]"
        /**
         * 数字
         */
        const val numberRegex = "[0-9]+"
        /**
         * 非字母，数字和空格的字符
         *
         * \\p{L} 匹配任意语言的字母
         * \\p{N} 匹配任意数字
         */
        const val allSpecialStringRegex = "[^\\p{L}\\p{N} ]"
    }
}
