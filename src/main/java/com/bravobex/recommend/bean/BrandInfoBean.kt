/*
 * Holds brand display text and settings as nullable Parcelable fields; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BrandInfoBean(
    var buttonText: String? = null,
    var communityBrand: String? = null,
    var copywriting: String? = null,
    var country: String? = null,
    var keyVersion: String? = null
) : Parcelable
