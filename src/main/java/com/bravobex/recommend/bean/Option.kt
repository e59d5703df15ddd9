/*
 * Models one poll option tied to its poll and question, with its vote count and percentage kept as
 * strings.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing value still yields an instance.
 */
@Keep
@Parcelize
data class Option(
    var id: String? = null,
    var note: String? = null,
    var optionPicture: String? = null,
    var optionText: String? = null,
    var percentage: String? = null,
    var pollId: String? = null,
    var questionId: String? = null,
    var voteCount: String? = null
) : Parcelable
