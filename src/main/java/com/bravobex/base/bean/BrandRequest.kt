/*
 * Wraps a single optional brand value that stays null unless set.
 */
package com.bravobex.base.bean

data class BrandRequest(
    /**品牌*/
    var communityBrand: String? = null,
)
