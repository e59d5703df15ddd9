/*
 * Parcelable holder for one child column, tying its id to a column config id with a title and
 * explanation.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppChildSpecialColumnConfigDTOS(
    /**
     * 说明
     */
    var explanation: String? = null,
    /**
     * 子专栏id
     */
    var id: String? = null,
    /**
     *  专栏配置id
     */
    var specialColumnConfigId: String? = null,
    /**
     * 标题
     */
    var title: String? = null,
) : Parcelable
