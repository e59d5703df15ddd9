/*
 * Extends DatePicker with constructor-supplied header and footer styles, a callback for
 * configuring header views, a cancel callback and an OnDateSelectedListener. Confirming through
 * the bottom option reads the three selected wheel values and passes them to the listener, and so
 * does the right option when the footer is not the default style. initData marks the picker
 * initialized and sets curtain corners on the day and year wheels by direction. Range, mode, style
 * and formatter setters forward straight to wheelLayout, and setDefaultValue only forwards once
 * initData has run.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bravobex.base.R
import com.bravobex.base.ui.widget.wheelview.bean.DateEntity
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog
import com.bravobex.base.ui.widget.wheelview.contract.DateFormatter
import com.bravobex.base.ui.widget.wheelview.contract.OnDateSelectedListener
import com.bravobex.base.utils.ResourceUtils

class DefaultDatePicker @JvmOverloads constructor(
    activity: Context,
    private var headerStyle: ModalDialog.HeaderStyle = ModalDialog.HeaderStyle.HeaderDefault,
    private var footerStyle: ModalDialog.FooterStyle = ModalDialog.FooterStyle.FooterDefault,
    private var initAttr: ((
        firstView: TextView?,
        secondView: TextView?,
        thirdView: TextView?,
        forthView: TextView?,
        fifthView: TextView?,
        sixthView: TextView?,
        imageView: ImageView?,
    ) -> Unit)? = null,
    private var isRtl: Boolean = true,
    private var cancelClick: () -> Unit = {},
    private var onDateSelectedListener: OnDateSelectedListener? = null,
) :
    DatePicker(activity, isRtl) {

    companion object {

        const val MAX_AGE = 100

    }

    override fun headerStyle(): HeaderStyle = headerStyle

    override fun footerStyle(): FooterStyle = footerStyle

    override fun initViewAttr(
        firstView: TextView?,
        secondView: TextView?,
        thirdView: TextView?,
        forthView: TextView?,
        fifthView: TextView?,
        sixthView: TextView?,
        imageView: ImageView?,
    ) {
        // Does nothing when no initAttr callback was given.
        initAttr?.invoke(firstView, secondView, thirdView, forthView, fifthView, sixthView, imageView)
    }

    override fun clickBottomOpt() {
        // The base call already notifies any OnDatePickedListener, so both listeners fire on the
        // same click.
        super.clickBottomOpt()
        wheelSelectResult()
    }

    override fun clickRightOpt() {
        super.clickRightOpt()

        // With a non-default footer the right option confirms the selection, and with
        // FooterDefault it runs cancelClick instead.
        if (footerStyle != FooterStyle.FooterDefault) {
            wheelSelectResult()
            return
        }

        cancelClick.invoke()
    }

    // Reads the current year, month and day from wheelLayout at call time, and with no listener
    // nothing is reported.
    fun wheelSelectResult() {
        wheelLayout
        onDateSelectedListener?.onDateSelected(
            wheelLayout.selectedYear,
            wheelLayout.selectedMonth,
            wheelLayout.selectedDay
        )
    }

    private var defaultValue: DateEntity? = null
    // Set by initData, and until then setDefaultValue only stores the value.
    private var initialized = false

    override fun initData() {
        super.initData()
        initialized = true
        defaultValue?.let { wheelLayout.setDefaultValue(it) }
        // Curtain corners: 0 = none, 4 = left, 5 = right
        wheelLayout.dayWheelView.curtainCorner = if (isRtl) 4 else 5
        wheelLayout.monthWheelView.curtainCorner = 0
        wheelLayout.yearWheelView.curtainCorner = if (isRtl) 5 else 4
    }

    fun setStyle(style: Int) {
        wheelLayout.setStyle(style)
    }

    fun setDateMode(mode: Int) {
        wheelLayout.setDateMode(mode)
    }

    fun setCurtainEnable(enable: Boolean) {
        wheelLayout.setCurtainEnabled(enable)
    }

    fun setShowDivider(show: Boolean) {
        wheelLayout.setShowDivider(show)
    }

    fun setRange(start: DateEntity?, end: DateEntity?) {
        setRange(start, end, null)
    }

    fun setRange(start: DateEntity?, end: DateEntity?, default: DateEntity?) {
        // Null bounds widen to 1900-01-01 and today, so setRange(null, null) covers 1900-01-01
        // through the current date, and equal start and end pass the check.
        val startValue: DateEntity = start ?: DateEntity.target(1900, 1, 1)
        val endValue: DateEntity = end ?: DateEntity.today()
        val defaultVal: DateEntity? = default
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw IllegalArgumentException("Ensure the start date is less than the end date")
        }
        // A null default is passed through as null.
        wheelLayout.setRange(startValue, endValue, defaultVal)
    }

    fun setDefaultValue(year: Int, month: Int, day: Int) {
        this.defaultValue = DateEntity.target(year, month, day)
        if (initialized) wheelLayout.setDefaultValue(defaultValue)
    }

    /**
     * Sets the date formatter; null uses the default month-name formatter.
     * @param formatter DateFormatter?
     */
    fun setFormatter(formatter: DateFormatter?) {
        // The fallback shows years as plain numbers and months via string resources.
        wheelLayout.setDateFormatter(formatter ?: object : DateFormatter {
            override fun formatYear(year: Int): String {
                return year.toString()
            }

            override fun formatMonth(month: Int): String {
                // Months outside 1..12 fall back to the number itself, so 13 gives "13".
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
                // Pads single-digit days, so 7 becomes "07" and 12 stays "12".
                return if (day < 10) "0$day" else day.toString()
            }
        })
    }
}
