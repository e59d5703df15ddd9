/*
 * Carries one media entry for the image viewer (its type, address and cover) plus optional post
 * data such as likes, comments and author; the companion holds the allowed type and view strings.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep
import com.bravobex.base.utils.blankj.ColorUtils

/**
 * Kotlin evaluates default arguments on every construction, so each instance built without an
 * explicit id gets a fresh random value.
 */
@Keep
class ImageViewerBean(
    var id: String = ColorUtils.getRandomColor().toString(), //  唯一标识，默认取随机值
    var imgType: String = "",// 图片类型
    var imgUrl: String = "",// 图片地址
    var imgCover: String = "",// 图片封面
    var dynamicId: String? = null, //  动态id
    var publicationDate: Long? = null, // 发布时间
    var content: String? = null, // 帖子内容
    var likeCount: Int? = null, // 点赞数
    var commentCount: Int? = null, // 帖子评论数
    var whetherLike: Boolean? = null, // 当前用户是否点赞
    var authorId: String? = null, // 作者id
    var isSink: String? = null
) {

    /**
     * Media types are upper-case and view modes lower-case, so exact string matches against these
     * constants are case-sensitive.
     */
    companion object {
        //  图片还是视频  类型
        const val image = "IMAGE"
        const val video = "VIDEO"
        const val audio = "AUDIO"

        //  view
        const val simple = "simple"
        const val complex = "complex"
    }
}
