/*
 * Wraps an optional list of items with the result's paging details.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class ListBean<T>(
    var list: List<T>? = null,
    var resultPageParam: ResultPageBean? = null
)
