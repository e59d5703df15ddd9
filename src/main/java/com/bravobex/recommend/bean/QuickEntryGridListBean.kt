/*
 * Holds a non-null list of QuickEntryItemBean; its shape matches QuickEntryLinearListBean, so only
 * the type tells them apart.
 */
package com.bravobex.recommend.bean

data class QuickEntryGridListBean(
    val list : List<QuickEntryItemBean>
) {

}
