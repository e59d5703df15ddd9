/*
 * A topic record that Gson fills from JSON and that can be passed as a Parcelable. Every field is
 * a nullable string, counts included. The helper methods turn globalTag into hot and new flags and
 * turn name into a hashtag label.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TopicBean(
    @SerializedName("authorId")
    var authorId: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("createdName")
    var createdName: String? = null,
    @SerializedName("globalTopped")
    var globalTopped: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("joinNumber")
    var joinNumber: String? = null,
    @SerializedName("modifiedAt")
    var modifiedAt: String? = null,
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null,
    @SerializedName("modifiedName")
    var modifiedName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("picture")
    var picture: String? = null,
    @SerializedName("postNumber")
    var postNumber: String? = null,
    @SerializedName("postStatus")
    var postStatus: String? = null,
    @SerializedName("globalTag")
    var globalTag: String? = null
) : Parcelable {
    /**
     * A globalTag of "0" or "2" counts as hot; null or any other value, including "1", gives
     * false.
     */
    fun hasHotTag(): Boolean {
        return globalTag in listOf("0", "2")
    }

    /**
     * The value "2" satisfies both this check and hasHotTag, so one topic can carry both tags.
     */
    fun hasNewTag(): Boolean {
        return globalTag in listOf("1", "2")
    }

    /**
     * Wraps name in # signs with a trailing space, so "Cars" gives "#Cars# "; a null name is
     * written as the text null.
     */
    fun topicStr(): String {
        return "#$name# "
    }
}
