/*
 * Holds search text items plus otherItemSize, a mutable count that starts at zero unless given.
 */
package com.bravobex.recommend.bean

data class SearchTextListBean(
    val list: List<SearchTextItemBean>,
    var otherItemSize: Int = 0
)
