/*
 * Holds one page of a paged result: the items, page number, page size and totals.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class DataListBean<T>(
    var dataList: List<T>? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalSize: Int? = null
)
