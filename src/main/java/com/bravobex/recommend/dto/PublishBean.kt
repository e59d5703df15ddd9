/*
 * Holds the fields of a post to publish; every property has a default, so an empty instance can be
 * built and filled in afterwards.
 */
package com.bravobex.recommend.dto

import com.bravobex.recommend.bean.CallUserBean
import java.io.Serializable

data class PublishBean(
    var activityId: String? = null,
    var address: String? = null,
    var content: String? = null,
    var id: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var pictures: List<PictureDto>? = null,
    var postCare: String = "0",
    var topicId: String? = null,
    var type: Int? = null,
    var callUserMessages: List<CallUserBean>? = null
) : Serializable {

    /**
     * Also Serializable, because serializing the outer bean writes each entry of its pictures list
     * too.
     */
    data class PictureDto(
        var imgCover: String? = null,
        var imgName: String? = null,
        var imgType: String? = null,
        var imgUrl: String? = null,
        var videoType: String? = "0",
        var videoLength: Int? = null //视频时长
    ) : Serializable
}
