/*
 * Request parameters where only module is required and other filters default to null.
 */
package com.bravobex.base.bean

data class ContentRequest(
    var module: Int,
    var country: String? = null,
    var brand: String? = null,
    var configCategory: Int? = null,
    var functionType: Int? = null
)
