/*
 * Holds a user's follow relation and logoff flag as a parcelable value, with checks that compare
 * the string codes below.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttentionRelationBean(var gwId: String? = null, var relType: String? = null, var userLogOff: String? = null) : Parcelable {
    companion object {
        /*未关注*/
        val REL_TYPE_DEFAULT = "-1"

        /*被关注*/
        val REL_TYPE_FOLLOWED = "0"

        /*互相关注*/
        val REL_TYPE_INTERCONNECTION = "1"

        /*自己*/
        val REL_TYPE_SELF = "2"
    }

    fun isLogOff() = userLogOff == "1"

    fun isSelf() = relType == REL_TYPE_SELF

    /**
     * True for both the followed and mutual codes; a null or default relType gives false.
     */
    fun isFollowed() = listOf(REL_TYPE_FOLLOWED, REL_TYPE_INTERCONNECTION).contains(relType)


}
