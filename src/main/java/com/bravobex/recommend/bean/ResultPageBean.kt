/*
 * Holds paging counters as mutable nullable Ints that stay null until set, and @Keep guards them
 * from shrinking.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class ResultPageBean(
    var pageNo: Int? = null,
    var total : Int? = null,
    var totalPageNum : Int? = null,
) {

}
