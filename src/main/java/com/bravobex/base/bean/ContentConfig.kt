/*
 * One content config entry; all fields, enabled included, are nullable strings.
 */
package com.bravobex.base.bean

data class ContentConfig(
    val module: String?,
    val configCategory: String?,
    val functionType: String?,
    val content: String?,
    val enabled: String?
)
