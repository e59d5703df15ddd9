/*
 * Holds version-check data that Gson fills from the JSON keys named in each annotation.
 */
package com.bravobex.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default, so absent JSON keys keep them.
 */
data class VersionBean(
    @SerializedName("appInfoList")
    var appInfoList: Any? = null,

    @SerializedName("isForce")
    var isForce: Int? = 0,
    @SerializedName("url")
    var url: String? ="",

    @SerializedName("description")
    var description: String? ="",
    @SerializedName("versionNum")
    var versionNum: String? ="",
    var showUpdateDialog:Boolean = false

):Serializable
