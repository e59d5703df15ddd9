/*
 * Holds a splash ad config that Gson fills from JSON, with nested classes that mirror the JSON's
 * nesting. Every helper reads only the first entry of rules and ignores any later ones. Numbers
 * and flags arrive as strings and are converted when read.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bravobex.base.extension.toIntWithDefault

/**
 * 开屏广告实体类
 */

@Keep
data class SplashAdBean(
    @SerializedName("linkParam")
    var linkParam: String? = null,
    @SerializedName("rules")
    var rules: List<Rule?>? = null,
    @SerializedName("skipParam")
    var skipParam: String? = null
){
    /**
     * This is true only when isCountDown is exactly the string "1". A null value, "0" or a missing
     * rule gives false.
     */
    fun isShowCountdown(): Boolean = rules?.getOrNull(0)?.persistTime?.isCountDown == "1"

    /**
     * This returns null when the rule or persistTime is missing. Otherwise playTracks goes to
     * toIntWithDefault with 0 as the default.
     */
    fun countDownTime(): Int? = rules?.getOrNull(0)?.persistTime?.playTracks?.toIntWithDefault(0)

    fun isInShowTime(): Boolean =
        if (rules !=null && rules?.getOrNull(0) != null) {
            val systemTime = System.currentTimeMillis()
            // Both times are compared as epoch millis, and a non-numeric string becomes 0.
            // The bounds are exclusive, so with start 1000 and end 5000, now 3000 is true
            // but now 5000 is false. A missing endTime becomes 0, so the result is always false.
            val startTime =  rules?.getOrNull(0)?.startTime?.toLongOrNull() ?: 0L
            val endTime = rules?.getOrNull(0)?.endTime?.toLongOrNull() ?: 0L
            startTime < systemTime && endTime > systemTime
        } else  false

    /**
     * Unlike countDownTime, this falls back to 0 when the rule or times is missing.
     */
    fun getTimes() = rules?.getOrNull(0)?.times?.toIntWithDefault(0) ?: 0

    fun getId() = rules?.getOrNull(0)?.id

    fun getImageUrl() = rules?.getOrNull(0)?.image

    fun rule() = rules?.getOrNull(0)


    @Keep
    data class Rule(
        @SerializedName("endTime")
        var endTime: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("link")
        var link: Link? = null,
        @SerializedName("persistTime")
        var persistTime: PersistTime? = null,
        @SerializedName("skip")
        var skip: String? = null,
        @SerializedName("startTime")
        var startTime: String? = null,
        @SerializedName("times")
        var times: String? = null
    ) {
        @Keep
        data class Link(
            @SerializedName("linkContent")
            var linkContent: LinkContent? = null,
            @SerializedName("linkType")
            var linkType: String? = null
        ) {
            @Keep
            data class LinkContent(
                @SerializedName("id")
                var id: String? = null,
                @SerializedName("name")
                var name: String? = null,
                @SerializedName("url")
                var url: String? = null
            )
        }

        // These countdown settings are read by isShowCountdown and countDownTime.
        @Keep
        data class PersistTime(
            @SerializedName("isCountDown")
            var isCountDown: String? = null,
            @SerializedName("playTracks")
            var playTracks: String? = null
        )
    }
}
