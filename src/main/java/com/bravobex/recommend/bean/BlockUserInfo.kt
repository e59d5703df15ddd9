/*
 * Holds a user's profile fields, all nullable, as a Parcelable so they can be passed between
 * Android components, and can turn them into a PersonInfoBean or report whether the account is
 * logged off.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockUserInfo(
    val avatar: String? = null,
    val gwId: String? = null,
    val nick: String? = null,
    val sysIdentity: String? = null,
    var tagVOS: List<TagVOBean>? = null,
    val userAllWearTagsVO: WearTagsVO? = null,
    val userLogOff: String? = null
):Parcelable {
    /**
     * Maps each field one-to-one by name into PersonInfoBean, so adding a field here also means
     * adding it there.
     */
    fun transformPersonInfoBean(): PersonInfoBean {
        return PersonInfoBean(
            avatar = avatar,
            gwId = gwId,
            nick = nick,
            sysIdentity = sysIdentity,
            tagVOS = tagVOS,
            userAllWearTagsVO = userAllWearTagsVO,
            userLogOff = userLogOff
        )
    }

    fun isLogOff():Boolean{
        // Only the exact string "1" counts as logged off; null or any other value gives false.
        return userLogOff == "1"
    }
}
