/*
 * A community label with an icon, parcelable so it can travel in Intents or Bundles.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityTag(
    var id: String? = null,
    var labelName: String? = null,
    var iconUrl: String? = null,
) : Parcelable
