/*
 * Wraps a non-null list of banner items as one value.
 */
package com.bravobex.recommend.bean

data class Banner43ListBean(val list: List<BannerItemBean>)
