/*
 * Bundles a PublishBean with the chosen topic, activity, Android Address, media list and called
 * users; every field defaults to null, so any subset may be set.
 */
package com.bravobex.recommend.dto

import android.location.Address
import com.bravobex.base.picture.PictureBean
import com.bravobex.recommend.bean.ActivitySimpleBean
import com.bravobex.recommend.bean.CallUserBean
import com.bravobex.recommend.bean.TopicBean

data class PublishData(
    var publishBean: PublishBean? = null,
    var topicBean: TopicBean? = null,
    var address: Address? = null,
    var activitySimpleBean: ActivitySimpleBean? = null,
    var mediaInfo: MutableList<PictureBean>? = null,
    var callUserMessages: List<CallUserBean>? = null
)
