/*
 * Generic response envelope whose JSON fields code, description and data are mapped for both Gson
 * and kotlinx.serialization.
 */
package com.bravobex.base.net.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class BaseBean<T> constructor(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("data")
    var data: T? = null,
) {

    /**
     * Success is exact equality with "000000"; the empty default code counts as failure.
     */
    fun isSuccess(): Boolean {
        return code == "000000"
    }

    override fun toString(): String {
        return "BaseBean(code='$code', description=$description, data=$data)"
    }
}
