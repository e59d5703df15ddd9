/*
 * Describes one post as a tree of nested data classes: heat counters, the thread's basic record
 * with its author and topics, a description and timestamps. Every property is a nullable var that
 * defaults to null, so an instance can be built empty and filled one field at a time, and any part
 * may be absent. Readers must null-check each step when walking the tree, as in
 * threadBasic?.author?.userBasic?.nick.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class PostBean(
    var heat: Heat? = null,
    var id: String? = null,
    var threadBasic: ThreadBasic? = null,
    var threadDescription: ThreadDescription? = null,
    var time: Time? = null
) {
    /**
     * The counts do not share one type: collectCount and shareCount are Int, while commentCount,
     * likeCount and viewCount are String. Code that adds or compares these counts has to convert
     * the string ones first.
     */
    @Keep
    data class Heat(
        var collectCount: Int? = null,
        var commentCount: String? = null,
        var id: String? = null,
        var likeCount: String? = null,
        var shareCount: Int? = null,
        var type: Int? = null,
        var viewCount: String? = null
    )

    /**
     * Many flag-like fields are Strings, such as isDeleted, isLike and titleShowStatus, while
     * isCollected, isCopy and isReproduced are Int. Checks against them must use the matching
     * type.
     */
    @Keep
    data class ThreadBasic(
        var auditMode: String? = null,
        var auditStatus: String? = null,
        var author: Author? = null,
        var boardId: String? = null,
        var boardTopStatus: String? = null,
        var communityRecommendation: String? = null,
        var communityTopStatus: String? = null,
        var createdBy: String? = null,
        var essenceStatus: String? = null,
        var globalTopped: String? = null,
        var homeRecommendation: String? = null,
        var id: String? = null,
        var isAppDelete: String? = null,
        var isCarClub: String? = null,
        var isCollected: Int? = null,
        var isCommentReply: String? = null,
        var isCopy: Int? = null,
        var isDeleted: String? = null,
        var isLike: String? = null,
        var isReproduced: Int? = null,
        var isSink: String? = null,
        var picture: String? = null,
        var pictureDescription: String? = null,
        var pictureId: String? = null,
        var pictures: List<String>? = null,
        var postCare: String? = null,
        var postSource: String? = null,
        var publishedTime: String? = null,
        var title: String? = null,
        var titleShowStatus: String? = null,
        var topics: List<Topic>? = null,
        var type: String? = null,
        var updateBy: String? = null,
        var updateTime: String? = null,
        var updateTimeStamp: Int? = null,
        var videoSize: String? = null,
        var videoType: String? = null,
        var videoUrl: String? = null
    ) {
        @Keep
        data class Author(
            var attentionRel: AttentionRelationBean? = null,
            var badge: String? = null,
            var beanId: String? = null,
            var certified: Int? = null,
            var followed: Int? = null,
            var label: String? = null,
            var officialAccount: String? = null,
            var role: String? = null,
            var userBasic: UserBasic? = null,
            var userIdentity: String? = null
        ) {
            @Keep
            data class UserBasic(
                var area: Area? = null,
                var avatar: String? = null,
                var beanId: String? = null,
                var gender: Int? = null,
                var gwId: String? = null,
                var nick: String? = null,
                var phone: String? = null,
                var signature: String? = null,
                var sysIdentity: Int? = null,
                var tagVOS: List<TagVOBean>? = null,
                var userIdentity: String? = null,
                var userLabel: Int? = null
            ) {
                @Keep
                data class Area(
                    var code: Int? = null,
                    var name: String? = null
                )
            }
        }

        @Keep
        data class Topic(
            var forumId: String? = null,
            var id: String? = null,
            var isActive: Int? = null,
            var name: String? = null,
            var pictureId: String? = null
        )

        // A title is hidden only when titleShowStatus is exactly "0". A null status or any other
        // value, for example "1", gives true.
        fun needShowTitle() : Boolean {
            return titleShowStatus != "0"
        }
    }

    @Keep
    data class ThreadDescription(
        var description: String? = null,
        var id: String? = null,
        var picture: String? = null
    )

    /**
     * Each time comes as a text field plus a matching timestamp field, and both are Strings.
     * Numeric comparison needs parsing first.
     */
    @Keep
    data class Time(
        var publishedTime: String? = null,
        var publishedTimeStamp: String? = null,
        var repliedTime: String? = null,
        var repliedTimeStamp: String? = null,
        var updatedTime: String? = null,
        var updatedTimeStamp: String? = null
    )
}
