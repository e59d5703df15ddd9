/*
 * Holds a list of pictures with publish fields, and formats publishTime, read as epoch
 * milliseconds, as a date string.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

import com.bravobex.base.utils.blankj.TimeUtils

import java.util.Calendar

import okhttp3.internal.toLongOrDefault

@Keep
data class GalleryBean(
    var pictures: List<PictureVOBean>? = null,

    var publishDate: String? = null,

    var publishTime: String? = null,
) {
    /**
     * Formats the publish time as day/month, adding the year when it is not the current year.
     */
    fun publishDateStr(): String {
        // A null or non-numeric publishTime becomes 0, which is the epoch start.
        val timeLong = publishTime?.toLongOrDefault(0L) ?: 0L
        // With no argument, getYear reads the current time, so the year is shown only for other
        // years.
        return if (getYear(timeLong) == getYear()) {
            TimeUtils.millis2String(timeLong, "dd/MM")
        } else {
            TimeUtils.millis2String(timeLong, "dd/MM/yyyy")
        }
    }


    /**
     * Both calls use the default time zone.
     */
    private fun getYear(timestamp: Long? = null): Int {
        val calendar = Calendar.getInstance()
        timestamp?.let {
            calendar.timeInMillis = it
        }
        return calendar.get(Calendar.YEAR)
    }

}
