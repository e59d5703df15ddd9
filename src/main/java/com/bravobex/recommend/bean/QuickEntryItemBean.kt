/*
 * Describes one quick entry item with nullable String fields that default to null; @Keep keeps
 * shrinking from removing or renaming it.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class QuickEntryItemBean(
    val contentSource : String?=null,
    val contentType : String?=null,
    val id : String?=null,
    val picUrl : String?=null,
    val picDarkUrl : String?=null,
    val title : String?=null,
    val jumpType:String?=null,

    ){
}
