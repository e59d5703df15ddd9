/*
 * Pairs a URL hash string with a GIF flag; @Keep protects it from code shrinking.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep

@Keep
data class FileType(var urlMd5: String?, var isGif: Boolean = false)
