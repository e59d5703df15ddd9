/*
 * Holds one banner's display text, media, link target, scheduling window, ordering and audit
 * fields. Every property is nullable and defaults to null, so any subset can be passed by name,
 * including none at all.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

/**
 * Keep stops R8 or ProGuard from removing or renaming this class, so any code that maps it by
 * field name still finds it.
 */
@Keep
data class BannerItemBean(
    val backgroundColor: String? = null,
    val brandId: String? = null,
    val content: String? = null,
    val contentSource: String? = null,
    val contentType: String? = null,
    val country: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val deleted: Boolean? = null,
    val description: String? = null,
    val endTime: String? = null,
    val id: Int? = null,
    val mediaInformation: String? = null,
    val operationalLocation: Int? = null,
    val remark: String? = null,
    val sortValue: Int? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val summary: String? = null,
    val title: String? = null,
    val type: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val url: String? = null,
    val verifyLogin: Boolean? = null,
    val jumpType: String? = null,
)
