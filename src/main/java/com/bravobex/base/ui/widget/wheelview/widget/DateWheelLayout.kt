/*
 * Year, month and day wheels for picking a date within a range. setRange stores the bounds and a
 * default, then fills the year wheel, the months of the chosen year and the days of the chosen
 * month, each limited by the bounds; choosing a year or month refills the wheels after it. The date
 * mode hides wheels: 0 shows year, month and day, 1 year and month, 2 month and day. When
 * WheelLayoutConfig says left-to-right the wheels run day, month, year; otherwise year, month, day.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravobex.base.R
import com.bravobex.base.ui.widget.wheelview.bean.DateEntity
import com.bravobex.base.ui.widget.wheelview.common.WheelLayoutConfig
import com.bravobex.base.ui.widget.wheelview.contract.DateFormatter
import java.util.Calendar

class DateWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseWheelLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var yearWheelView: NumberWheelView
        private set
    lateinit var monthWheelView: NumberWheelView
        private set
    lateinit var dayWheelView: NumberWheelView
        private set
    private lateinit var dividerLine1: View
    private lateinit var dividerLine2: View

    private var startValue: DateEntity? = null
    private var endValue: DateEntity? = null

    var selectedYear = 0
        private set
    var selectedMonth = 0
        private set
    var selectedDay = 0
        private set

    override fun provideLayoutRes(): Int = R.layout.base_date_wheel_layout

    override fun provideWheelViews(): List<WheelView?> = listOf(yearWheelView, monthWheelView, dayWheelView)

    override fun onInit(context: Context) {
        yearWheelView = findViewById(R.id.year_wheel)
        monthWheelView = findViewById(R.id.month_wheel)
        dayWheelView = findViewById(R.id.day_wheel)
        dividerLine1 = findViewById(R.id.view_divider1)
        dividerLine2 = findViewById(R.id.view_divider2)
        if (!WheelLayoutConfig.isLtr()) {
            val views = (0 until childCount).map { getChildAt(it) }
            removeAllViews()
            views.asReversed().forEach { addView(it) }
        }
    }

    fun setDateMode(mode: Int) {
        yearWheelView.visibility = if (mode == 2) View.GONE else View.VISIBLE
        dayWheelView.visibility = if (mode == 1) View.GONE else View.VISIBLE
    }

    fun setShowDivider(show: Boolean) {
        dividerLine1.visibility = if (show) View.VISIBLE else View.GONE
        dividerLine2.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setDateFormatter(formatter: DateFormatter) {
        yearWheelView.setFormatter { formatter.formatYear(it as Int) }
        monthWheelView.setFormatter { formatter.formatMonth(it as Int) }
        dayWheelView.setFormatter { formatter.formatDay(it as Int) }
    }

    /**
     * The default (or the start when it is null) becomes the selection, moved inside the bounds.
     */
    fun setRange(start: DateEntity, end: DateEntity, default: DateEntity?) {
        startValue = start
        endValue = end
        val value = default ?: start
        selectedYear = value.year
        selectedMonth = value.month
        selectedDay = value.day
        changeYear()
    }

    /** Selects the date within the range already set; before any range it is ignored. */
    fun setDefaultValue(value: DateEntity?) {
        val start = startValue ?: return
        val end = endValue ?: return
        value ?: return
        setRange(start, end, value)
    }

    override fun onWheelSelected(view: WheelView, position: Int) {
        when (view.id) {
            R.id.year_wheel -> {
                selectedYear = yearWheelView.getItem(position) ?: selectedYear
                changeMonth()
            }
            R.id.month_wheel -> {
                selectedMonth = monthWheelView.getItem(position) ?: selectedMonth
                changeDay()
            }
            R.id.day_wheel -> selectedDay = dayWheelView.getItem(position) ?: selectedDay
        }
    }

    private fun changeYear() {
        val start = startValue ?: return
        val end = endValue ?: return
        selectedYear = selectedYear.coerceIn(start.year, end.year)
        yearWheelView.setRange(start.year, end.year, 1)
        yearWheelView.setDefaultValue(selectedYear)
        changeMonth()
    }

    private fun changeMonth() {
        val start = startValue ?: return
        val end = endValue ?: return
        val min = if (selectedYear == start.year) start.month else 1
        val max = if (selectedYear == end.year) end.month else 12
        selectedMonth = selectedMonth.coerceIn(min, max)
        monthWheelView.setRange(min, max, 1)
        monthWheelView.setDefaultValue(selectedMonth)
        changeDay()
    }

    private fun changeDay() {
        val start = startValue ?: return
        val end = endValue ?: return
        val min = if (selectedYear == start.year && selectedMonth == start.month) start.day else 1
        val max = if (selectedYear == end.year && selectedMonth == end.month) end.day else daysOf(selectedYear, selectedMonth)
        selectedDay = selectedDay.coerceIn(min, max)
        dayWheelView.setRange(min, max, 1)
        dayWheelView.setDefaultValue(selectedDay)
    }

    private fun daysOf(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
