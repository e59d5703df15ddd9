/*
 * Pairs an activity id with an optional gwid, both nullable.
 */
package com.bravobex.base.bean

data class  ActivityShareDto(
    val activityId: String?,
    var gwid: String? = null
)
