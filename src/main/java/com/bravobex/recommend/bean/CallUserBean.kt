/*
 * Carries a user's nick, id, location, business id and type as nullable strings in a Parcelable,
 * and reads location as an Int through toIntWithDefault.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.bravobex.base.extension.toIntWithDefault
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CallUserBean(
    val nick: String? = null,
    val gwid: String? = null,
    val location: String? = null,
    val businessId: String? = null,
    val type: String? = null
) : Parcelable {
    fun locationInt(defValue: Int = -1): Int {
        return location.toIntWithDefault(defValue)
    }
}
