/*
 * Holds one page of GalleryBean pictures with its page number, page size and overall totals, all
 * nullable.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class PictureListBean(
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var pictures: List<GalleryBean>? = null,
    var totalPage: Int? = null,
    var totalSize: Int? = null
)
