/*
 * Sets up a date picker for choosing a birthday by year, month and day, limited so the chosen date
 * makes the user at least minAge years old. After the base class has set up its views, initData
 * sets the wheel's range, style, padding and labels. It also sets initialized, so later
 * setDefaultValue calls go straight to the wheel. initViewAttr only aligns and fills the title
 * view.
 */
package com.bravobex.base.ui.widget.wheel

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bravobex.base.R
import com.bravobex.base.extension.getDp
import com.bravobex.base.ui.widget.wheelview.bean.DateEntity
import com.bravobex.base.ui.widget.wheelview.contract.DateFormatter
import com.bravobex.base.ui.widget.wheelview.widget.DatePicker
import com.bravobex.base.utils.ResourceUtils
import java.util.Calendar

/**
 * Describe:  生日选择
 * 只支持年，月 ，日
 */
class BirthdayPicker @JvmOverloads constructor(activity: Context, var minAge: Int = 18) :
    DatePicker(activity) {

    /**
     * Becomes true at the start of initData; until then setDefaultValue only stores its value and
     * does not touch wheelLayout.
     */
    private var initialized = false
    private var defaultValue: DateEntity? = null

    override fun initViewAttr(
        view: TextView?,
        titleTextView: TextView?,
        third: TextView?,
        fourth: TextView?,
        fifth: TextView?,
        sixth: TextView?,
        iconView: ImageView?,

        ) {
        titleTextView?.apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            text = ResourceUtils.getString(R.string.ac_your_birthday)
        }
    }

    override fun initData() {
        super.initData()
        initialized = true
        val calendar = Calendar.getInstance()
        // This is the latest allowed birth year: with minAge 18 and current year Y it is Y − 18.
        // The range end pairs it with today's month and day, so the user reaches minAge no later
        // than today.
        val maxYear = calendar.get(Calendar.YEAR) - minAge
        val maxMonth = calendar.get(Calendar.MONTH) + 1
        val maxDay = calendar.get(Calendar.DATE)

        // The range starts on January 1 of maxYear − MAX_AGE, e.g. Y − 118 for minAge 18, so the
        // year wheel lists MAX_AGE + 1 values.
        val startValue = DateEntity.target(maxYear - MAX_AGE, 1, 1)
        val endValue = DateEntity.target(maxYear, maxMonth, maxDay)

        val wheel = wheelLayout
        wheel.setStyle(R.style.res_wheel_five_visible_default)
        wheel.setRange(startValue, endValue, defaultValue ?: endValue)
        val pddValue = getDp(16)
        wheel.setPadding(pddValue, pddValue, pddValue, pddValue)
        wheel.dayWheelView.setCurtainCorner(4)
        wheel.monthWheelView.setCurtainCorner(0)
        wheel.yearWheelView.setCurtainCorner(5)
        wheel.setDateFormatter(object : DateFormatter {
            override fun formatYear(year: Int): String {
                return year.toString()
            }

            override fun formatMonth(month: Int): String {
                // Months 1–12 map to string resources; any other value falls back to its plain
                // number.
                return when (month) {
                    1 -> ResourceUtils.getString(R.string.base_month_01)
                    2 -> ResourceUtils.getString(R.string.base_month_02)
                    3 -> ResourceUtils.getString(R.string.base_month_03)
                    4 -> ResourceUtils.getString(R.string.base_month_04)
                    5 -> ResourceUtils.getString(R.string.base_month_05)
                    6 -> ResourceUtils.getString(R.string.base_month_06)
                    7 -> ResourceUtils.getString(R.string.base_month_07)
                    8 -> ResourceUtils.getString(R.string.base_month_08)
                    9 -> ResourceUtils.getString(R.string.base_month_09)
                    10 -> ResourceUtils.getString(R.string.base_month_10)
                    11 -> ResourceUtils.getString(R.string.base_month_11)
                    12 -> ResourceUtils.getString(R.string.base_month_12)
                    else -> month.toString()
                }
            }

            override fun formatDay(day: Int): String {
                // Pads single-digit days with a leading zero, so 5 becomes "05" while 12 stays
                // "12".
                if (day < 10) {
                    return "0$day"
                }
                return day.toString()
            }
        })
        wheel.setDateMode(0)
    }

    /**
     * Always stores the date, but passes it to the wheel only if initData has already run.
     */
    fun setDefaultValue(year: Int, month: Int, day: Int) {
        this.defaultValue = DateEntity.target(year, month, day)
        if (initialized) {
            wheelLayout.setDefaultValue(defaultValue)
        }
    }

    companion object {
        /**
         * Number of years the wheel reaches back before the latest allowed birth year.
         */
        const val MAX_AGE = 100
    }
}
