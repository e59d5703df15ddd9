/*
 * Carries optional user display fields, all nullable, and is parcelable so it can travel in
 * Android bundles.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallUserInfo(
    val nick: String? = null,
    val gwId: String? = null,
    val avatar: String? = null,
    val relType: String? = null,
    val sysIdentityIconUrl: String? = null
) : Parcelable
