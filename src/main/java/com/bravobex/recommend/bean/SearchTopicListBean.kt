/*
 * Shares SearchTextListBean's shape, with a SearchTextItemBean list and a mutable otherItemSize
 * that defaults to zero.
 */
package com.bravobex.recommend.bean

data class SearchTopicListBean(
    val list: List<SearchTextItemBean>,
    var otherItemSize: Int = 0
)
