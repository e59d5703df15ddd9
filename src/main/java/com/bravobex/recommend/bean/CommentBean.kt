package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable comment record whose commentDetails holds nested CommentBean items, so one bean can
 * carry a whole reply tree; Parcelize writes only the constructor properties, so isGWM is
 * recomputed after unparceling.
 */
@Parcelize
data class CommentBean(
    var auditStatus: String? = null,

    var author: AuthorBean? = null,
    var authorId: Int? = null,
    var commentContent: String? = null,
    var commentDetails: ArrayList<CommentBean> = arrayListOf(),
    var commentNum: Int? = null,
    var createdAt: Long? = null,
    var dynamicId: String? = null,
    var id: String? = null,
    var isSink: String? = null,
    var likeCount: Int? = 0,
    var parentId: String? = null,
    var repliedAuthorId: String? = null,
    var replies: Int? = null,
    var replyAuthor: AuthorBean? = null,
    var replyAuthorId: String? = null,
    var replyCommentId: String? = null,
    var topped: Int? = 1,
    var whetherLike: Boolean? = false,
    var businessType: String? = null,
    val postStatus: String? = null,
    val country: String? = null,
    val userAllWearTagsVO: WearTagsVO? = null
) : Parcelable {

    /**
     * Uses userAllWearTagsVO when present and returns its hasSysIdentityTag, which may be null;
     * otherwise checks the author's labels, so the fallback is only ever true or false.
     */
    val isGWM: Boolean?
        get() {
            if (userAllWearTagsVO != null) {
                return userAllWearTagsVO?.hasSysIdentityTag
            } else {
                // Any label with sysIdentity "2" counts.
                val type = author?.userLabelList?.find {
                    it.sysIdentity == "2"
                }

                return type != null
            }
        }

    /**
     * Null when either tag object is absent; ignores the author-label fallback.
     */
    fun gwmTagUrl(): String? = userAllWearTagsVO?.sysIdentityTag?.iconUrl

    /**
     * A null isSink gives false.
     */
    fun showSink(): Boolean = isSink == "0" // 0展示sink 其他不展示
}
