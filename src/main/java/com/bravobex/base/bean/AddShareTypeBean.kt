/*
 * Immutable pair of a share type string and its selected flag.
 */
package com.bravobex.base.bean

class AddShareTypeBean(
    val type: String,
    val selected: Boolean
)
