/*
 * Holds a car's id and its brand, series and model names as nullable Parcelable fields that
 * default to null.
 */
package com.bravobex.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarAppVO(
    var id: String? = null,
    var brandName: String? = null, //Brand name
    var seriesName: String? = null, //Car series name
    var modelName: String? = null, //Model Name
    var modelMarketingName: String? = null, //Model marketing name
) : Parcelable
