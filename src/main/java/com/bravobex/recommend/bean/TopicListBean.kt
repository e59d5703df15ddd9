/*
 * Holds a non-null list of topics, and isEmpty just asks that list.
 */
package com.bravobex.recommend.bean

data class TopicListBean(
    var list: List<TopicBean>
) {
    fun isEmpty(): Boolean {
        return list.isEmpty()
    }
}
