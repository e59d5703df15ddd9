/*
 * Pairs an optional title with a mutable list of ActivityBean entries.
 */
package com.bravobex.recommend.bean

data class ExcitingActivityListBean(
    var title: String?,
    var list: MutableList<ActivityBean>
)
