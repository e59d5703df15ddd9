/*
 * Holds one banner entry parsed from JSON by Gson, each annotated field mapped to its JSON key.
 * Every field is nullable and defaults to null, so keys absent from the payload stay null.
 * contentSource and contentSourceCountry have no @SerializedName, so Gson matches them by their
 * own names. The companion defines the accepted contentType strings and a ContentType annotation
 * that limits String values to them.
 */
package com.bravobex.recommend.model

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * two unannotated ones.
 */
data class BannerItem(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("brandId")
    var brandId: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("createBy")
    var createBy: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("mediaInformation")
    var mediaInformation: String? = null,
    @SerializedName("operationalLocation")
    var operationalLocation: Int? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("sortValue")
    var sortValue: Int? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("updateBy")
    var updateBy: String? = null,
    @SerializedName("updateTime")
    var updateTime: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("verifyLogin")
    var verifyLogin: Boolean? = null,
    var contentSource: String? = null,
    var contentSourceCountry: String? = null,
) : Serializable {
    // Compare contentType against these constants rather than literals; the field is not annotated
    // with ContentType, so any string from the JSON is kept as is.
    companion object {
        const val CONTENT_TYPE_NEWS = "news"
        const val CONTENT_TYPE_DYNAMIC = "dynamic"
        const val CONTENT_TYPE_LINK = "link"
        const val CONTENT_TYPE_ACTIVITY = "activity"
        const val CONTENT_TYPE_ACTIVITY_DYNAMIC = "activity_dynamic"

        /**
         * 社区
         */
        const val CONTENT_TYPE_CIRCLES = "circles"

        /**
         * 问卷调查
         */
        const val CONTENT_TYPE_INVESTIGATION = "investigation"

        /**
         * StringDef checking is done by lint on annotated parameters and returns only; it rejects
         * nothing at runtime.
         */
        @StringDef(
            CONTENT_TYPE_NEWS,
            CONTENT_TYPE_DYNAMIC,
            CONTENT_TYPE_LINK,
            CONTENT_TYPE_ACTIVITY,
            CONTENT_TYPE_ACTIVITY_DYNAMIC,
            CONTENT_TYPE_CIRCLES,
            CONTENT_TYPE_INVESTIGATION
        )
        /**
         * RUNTIME retention keeps the annotation readable through reflection.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ContentType
    }
}
