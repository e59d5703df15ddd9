/*
 * Wraps a single nullable option id as a Parcelable value.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OptionId(
    var optionId: String? = null
) : Parcelable
