/*
 * A WheelView whose items are MonthDayBean entries, one per calendar day, each holding the month
 * number, the day of month and the month label from getMonthStr. setRange builds the list between
 * two instants and passes it to the base setData. A direct setData call throws unless the view is
 * in edit mode. In edit mode, generatePreviewData fills a preview starting today, and a formatter
 * shows the day as the item and the month label as the label.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet

import com.bravobex.base.extension.getMonthStr
import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter
import com.bravobex.base.utils.blankj.TimeUtils

import java.util.Calendar
import java.util.Date

class MonthDayWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : WheelView(context, attrs, defStyleAttr) {
    /**
     * The preview runs from today through a span that TimeUtils computes in 86400000 ms (one-day)
     * units. The loop is inclusive, so a span of n gives n + 1 entries.
     */
    override fun generatePreviewData(): List<*> {
        val date2Date = TimeUtils.millis2Date(TimeUtils.getNowMills())
        val gexYear = TimeUtils.getTimeSpan(TimeUtils.getMillis(TimeUtils.getNowMills(), 10L , 86400000) , TimeUtils.getNowMills(),86400000)
        val wheelDate = mutableListOf<MonthDayBean>()
        for (i in 0..gexYear) {
            val date = TimeUtils.getDate(date2Date, i.toLong(), 86400000)!!
            val day = date.dateDay()
            val month = date.dateMonth()
            val fomat = getMonthStr(month)
            wheelDate.add(MonthDayBean(month, day, fomat))
        }
        return wheelDate
    }

    @Deprecated("使用 {@link #setRange} 代替")
    override fun setData(data: List<*>?) {
        // Only the edit-mode layout preview accepts setData; at runtime the data must come from
        // setRange.
        if (isInEditMode) {
            super.setData(generatePreviewData())
            super.setDrawnCenterLabel(true)
            super.setFormatter(object : WheelFormatter {
                override fun formatItem(item: Any): String {
                    return (item as MonthDayBean).day.toString()
                }

                override fun formatLabel(item: Any): String {
                    return (item as MonthDayBean).label
                }
            })
        } else {
            throw UnsupportedOperationException("Use setRange instead")
        }
    }

    /**
     * Copies the year, month and day of the given instant into a Calendar for the current moment,
     * then zeroes the minute, second and millisecond. The hour of day is left as it was. setRange
     * passes both of its ends through this method before counting days.
     */
    fun toTimeInMillis(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, TimeUtils.getValueByCalendarField(time, Calendar.YEAR))
        cal.set(Calendar.MONTH, TimeUtils.getValueByCalendarField(time, Calendar.MONTH))
        cal.set(Calendar.DAY_OF_MONTH, TimeUtils.getValueByCalendarField(time, Calendar.DAY_OF_MONTH))
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    fun setRange(startMillis: Long, endMillis: Long) {
        val startDate = TimeUtils.millis2Date(startMillis)
        val endDate = TimeUtils.millis2Date(endMillis)
        // Counts days between the normalized end and start, with both ends included. For example,
        // 1 to 3 March gives dis = 2 and three entries: days 1, 2 and 3, each with month 3.
        val dis = TimeUtils.getTimeSpan(toTimeInMillis(endMillis), toTimeInMillis(startMillis),86400000 )
        val wheelDate = mutableListOf<MonthDayBean>()
        for (i in 0..dis) {
            val date = TimeUtils.getDate(startDate, i.toLong(), 86400000)
            val day = TimeUtils.getValueByCalendarField(date,Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, so March reads as 2 and the + 1 turns it into 3.
            val month = TimeUtils.getValueByCalendarField(date,Calendar.MONTH) +1
            val fomat = getMonthStr(month)
            wheelDate.add(MonthDayBean(month,day, fomat))
        }
        super.setData(wheelDate)
    }

    /** 获取当前几月 */
    fun Date.dateMonth(): Int {
        val cal = Calendar.getInstance()
        cal.time = this
        return cal.get(Calendar.MONTH) + 1
    }

    /** 获取当前是该月第几日 */
    fun Date.dateDay(): Int {
        val cal = Calendar.getInstance()
        cal.time = this
        return cal.get(Calendar.DAY_OF_MONTH)
    }

}
