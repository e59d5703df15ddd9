/*
 * Flat post summary, kept by @Keep against shrinking, that expands into a PostBean.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class PostSimpleBean(
    var commentCount: String? = null,
    var id: String? = null,
    var isDeleted: Int? = null,
    var picture: String? = null,
    var title: String? = null,
    var viewCount: String? = null
) {
    /**
     * The id fills the id of the post, of its heat and of its basic part. isDeleted is not carried
     * over.
     */
    fun transformPostBean(): PostBean = PostBean(
        PostBean.Heat(commentCount = commentCount, id = id, viewCount = viewCount),
        id = id,
        threadBasic = PostBean.ThreadBasic(
            id = id,
            title = title,
            picture = picture,
        )
    )
}
