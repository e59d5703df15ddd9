/*
 * Groups three nullable has-tag flags with the car-app list, system identity tag and community tag
 * list.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WearTagsVO (
    var gwId:String? = null,
    var hasUserCarTag:Boolean? = null,
    var hasSysIdentityTag:Boolean? = null,
    var hasCommunityTag:Boolean? = null,
    var userCarAppVOS:MutableList<CarAppVO>? = null,
    var sysIdentityTag: SysIdentityTag? = null,
    var communityTags: MutableList<CommunityTag>? = null,
):Parcelable
