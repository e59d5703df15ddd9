/*
 * Holds a non-null list of QuickEntryItemBean; its shape matches QuickEntryGridListBean, so only
 * the type tells them apart.
 */
package com.bravobex.recommend.bean

data class QuickEntryLinearListBean(
    val list : List<QuickEntryItemBean>
) {

}
