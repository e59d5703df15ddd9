/*
 * Holds Gson-mapped fan and follow counts as nullable strings, with @Keep protecting the class
 * from shrinking.
 */
package com.bravobex.account.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AttentionNumBean(
    @SerializedName("fansNum")
    var fansNum: String? = null,
    @SerializedName("followNum")
    var followNum: String? = null
)
