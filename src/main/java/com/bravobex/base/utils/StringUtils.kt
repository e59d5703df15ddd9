/*
 * Text checks used by the input forms.
 */
package com.bravobex.base.utils

object StringUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmail(text: CharSequence?): Boolean {
        return !text.isNullOrBlank() && EMAIL.matches(text.trim())
    }
}
