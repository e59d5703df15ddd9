/*
 * Groups banner entries under one banner type, which may be null while the list cannot.
 */
package com.bravobex.recommend.bean

data class BannerListBean(
    val list: List<BannerItemBean>,
    val bannerType: String?
)
