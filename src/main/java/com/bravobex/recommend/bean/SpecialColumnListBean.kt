/*
 * Parcelable model of a special-column page: its ID, title, a config number and the list of column
 * entries.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class SpecialColumnListBean(
    var appSpecialColumnPageConfigDTOS: List<SpecialColumnBean>? = null,
    var id: String? = null,//专题页ID
    var name: String? = null,//专题页标题
    var specialColumnConfigNumber: Int? = null,
) : Parcelable
