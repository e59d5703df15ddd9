/*
 * Wraps one page of results; totalCount is a string, unlike the numeric paging fields.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class DataBean<T>(
    var data: List<T>? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var totalCount: String? = null
)
