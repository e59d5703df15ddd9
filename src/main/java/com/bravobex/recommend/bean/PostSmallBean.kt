/*
 * Wraps a PostBean with a showDate flag and formats its publish time as a short date.
 */
package com.bravobex.recommend.bean

import com.bravobex.base.utils.blankj.TimeUtils
import okhttp3.internal.toLongOrDefault
import java.util.Calendar

data class PostSmallBean(val data: PostBean, val showDate: Boolean = false) {
    /**
     * A missing or unparsable time becomes 0. Current-year dates use dd/MM, others dd/MM/yyyy.
     */
    fun dateTimeStr(): String = (data.threadBasic?.publishedTime
        ?.toLongOrDefault(0) ?: 0L).let {
            if (getYear(it) == getYear()) {
                TimeUtils.millis2String(it, "dd/MM")
            } else {
                TimeUtils.millis2String(it, "dd/MM/yyyy")
            }
        }

    /**
     * With no millis, returns the current year.
     */
    private fun getYear(millis: Long? = null): Int =
        Calendar.getInstance().also {
            millis?.let { millis -> it.timeInMillis = millis }
        }.get(Calendar.YEAR)
}
