/*
 * Carries a parcelable map of string headers, empty by default.
 */
package com.bravobex.base.ui.pdfviewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderData(
    val headers: Map<String, String> = emptyMap()
) : Parcelable
