/*
 * Holds one parcelable picture or video of a dynamic and turns it into an ImageViewerBean, taking
 * the author, counts and date from the attached dynamic.
 */
package com.bravobex.recommend.bean

import com.bravobex.base.bean.ImageViewerBean
import com.bravobex.base.extension.toIntWithDefault
import kotlinx.parcelize.Parcelize
import okhttp3.internal.toLongOrDefault
import android.os.Parcelable

@Parcelize
data class PictureVOBean(
    val dynamicId: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val imgType: String? = null,
    val imgCover: String? = null,
    var videoLength: String? = null,
    var videoType: String? = null,

    var dynamic: DynamicBean? = null,
    var authorId: String? = null,
) : Parcelable {
    /**
     * Any casing of "video" maps to "VIDEO" and keeps the cover; everything else becomes "IMAGE"
     * with an empty cover. A missing or unparsable count falls back to 0, but a null dynamic
     * leaves these fields null.
     */
    fun transform(): ImageViewerBean = ImageViewerBean(
        imgType = if (this.imgType.equals("video", ignoreCase = true)) "VIDEO" else "IMAGE",
        imgUrl = this.imgUrl ?: "",
        imgCover = if (this.imgType.equals("video", ignoreCase = true)) this.imgCover
            ?: "" else "",
        dynamicId = this.dynamic?.dynamicId,
        publicationDate = this.dynamic?.publicationDate?.toLongOrDefault(0),
        content = this.dynamic?.content,
        likeCount = this.dynamic?.likeCount?.toIntWithDefault(0),
        commentCount = this.dynamic?.commentCount?.toIntWithDefault(0),
        whetherLike = this.dynamic?.whetherLike,
        authorId = this.dynamic?.gwId,
        isSink = this.dynamic?.isSink,
    )

    /**
     * Exact, case-sensitive match on "VIDEO".
     */
    fun isVideo(): Boolean {
        return "VIDEO".equals(this.imgType, ignoreCase = false)
    }

    /**
     * A non-empty cover wins; an empty cover falls back to imgUrl, and if both are null the result
     * is "".
     */
    fun displayUrl(): String = if ((imgCover?.length ?: 0) > 0) imgCover ?: "" else imgUrl ?: ""

}
