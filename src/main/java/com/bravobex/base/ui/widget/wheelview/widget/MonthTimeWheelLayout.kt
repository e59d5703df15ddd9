/*
 * Shows a picker with three wheels: month-day, hour and minute. In mode 1 the day wheel is
 * visible; in mode 2 it is hidden and only hour and minute can be chosen. Every setRange overload
 * ends in setRange(start, end, default). That overload stores the bounds and the default, then
 * runs changeDay, changeHour and changeMinute in turn, so each wheel's range is limited by the
 * choice above it. A wheel selection re-runs the same chain from that wheel down and then posts
 * the result to onDateTimeSelectedListener. selectedDay, selectedHour and selectedMinute are
 * shared state that every step reads and rewrites.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravobex.base.R
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.widget.wheelview.bean.DateTimeEntity
import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.contract.DateTimeFormatter
import com.bravobex.base.ui.widget.wheelview.contract.DefaultDateTimeFormatter
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter
import com.bravobex.base.utils.blankj.TimeUtils

class MonthTimeWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseWheelLayout(context, attrs, defStyleAttr, defStyleRes) {
    // 传入DateTimeEntity bean类中的时间有可能是12小时 也有可能是24小时的
    var selectedMinute: Int? = null
        private set
    /**
     * Step handed to the minute wheel's setRange. setRangeMinuteStep also uses it to round the
     * start minute; a value of 0 would make its % throw ArithmeticException.
     */
    var minuteStep: Int = 1

    /**
     * Start and end bounds after setRange has resolved them. They stay null until a range is first
     * set, and onVisibilityChanged checks exactly that.
     */
    private var startValue: DateTimeEntity? = null
    private var endValue: DateTimeEntity? = null
    private var timeMode: Int = 0
    /**
     * Always true, so changing the day clears the hour and minute, and changing the hour clears
     * the minute. changeHour and changeMinute then pick the lowest allowed value again instead of
     * clamping the old one.
     */
    private val resetWhenLinkage: Boolean = true
    private var dayWheelView: MonthDayWheelView? = null
    private var hourWheelView: NumberWheelView? = null
    private var minuteWheelView: NumberWheelView? = null
    private var dividerLine1: View? = null
    private var dividerLine2: View? = null
    /**
     * 1 means the day wheel is used with a month-day range; 2 means only hour and minute. The
     * companion constants hold the same numbers.
     */
    private var model: Int = 1
    private var showDivider: Boolean = false
    var selectedDay: MonthDayBean? = null
        private set
    var selectedHour: Int? = null
        private set
    private var defaultValue: DateTimeEntity? = null
    /** The default last given through setDefault, which setRangeMinuteStep keeps. */
    private var presetDefault: DateTimeEntity? = null

    override fun provideLayoutRes(): Int =
        R.layout.base_month_time_wheel_layout

    /**
     * Lists the wheels in the order day, hour, minute. An entry is null if onInit has not assigned
     * it yet.
     */
    override fun provideWheelViews(): MutableList<WheelView?> =
        mutableListOf(dayWheelView, hourWheelView, minuteWheelView)

    var onDateTimeSelectedListener: OnDateTimeSelectedListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Gives the layout preview a sample style and a range starting now, so the wheels are not
        // empty there.
        if (isInEditMode) {
            setStyle(R.style.wheel_hour_min_large)
            setRange(System.currentTimeMillis(), null)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // The first time the view becomes visible with no range set, it falls back to a range
            // starting now with no end. That selects mode 2.
            if (startValue == null && endValue == null) setRange(System.currentTimeMillis(), null)
        }
    }

    override fun onInit(context: Context) {
        dayWheelView = findViewById(R.id.day_wheel)
        hourWheelView = findViewById(R.id.hour_wheel)
        minuteWheelView = findViewById(R.id.mines_wheel)
        dividerLine1 = findViewById(R.id.view_divider1)
        dividerLine2 = findViewById(R.id.view_divider2)
        // Called after the divider views are found, so both start out hidden.
        setShowDivider(false)

        dayWheelView?.setDrawnCenterLabel(true)
        hourWheelView?.setDrawnLabel(false)
        minuteWheelView?.setDrawnLabel(false)
        setTimeFormatter(DefaultDateTimeFormatter(this))
    }

    fun setShowDivider(showDivider: Boolean) {
        this.showDivider = showDivider
        if (showDivider) {
            // 仅在显示日期列时显示第一条分割线
            dividerLine1?.visibility = if (model == 1) View.VISIBLE else View.GONE
            dividerLine2?.visibility = View.VISIBLE
        } else {
            dividerLine1?.visibility = View.GONE
            dividerLine2?.visibility = View.GONE
        }
    }

    /**
     * A null formatter leaves the current formatters as they are. The casts assume the day wheel
     * holds MonthDayBean items and the other wheels hold Int items; any other item type throws
     * ClassCastException.
     */
    fun setTimeFormatter(formatter: DateTimeFormatter?) {
        if (null != formatter) {
            this.dayWheelView?.setFormatter(object : WheelFormatter {
                override fun formatItem(item: Any): String {
                    return formatter.formatDay(item as MonthDayBean)
                }

                override fun formatLabel(item: Any): String {
                    return formatter.formatLabel(item as MonthDayBean)
                }
            })
            this.hourWheelView?.setFormatter { formatter.formatHour(it as Int) }
            this.minuteWheelView?.setFormatter { formatter.formatMinute(it as Int) }
        }
    }

    /**
     * Each branch stores the new value, then rebuilds only the wheels below it. A day change
     * rebuilds both hour and minute, an hour change rebuilds minute only, and a minute change
     * rebuilds nothing before notifying.
     */
    override fun onWheelSelected(view: WheelView, position: Int) {
        when (view.id) {
            R.id.day_wheel -> {
                // Keeps the previous day if the wheel returns null for this position.
                this.selectedDay = this.dayWheelView?.getItem(position) ?: this.selectedDay
                if (resetWhenLinkage) {
                    selectedMinute = null
                    selectedHour = null
                }
                changeHour()
                timeSelectedCallback()
            }
            R.id.hour_wheel -> {
                this.selectedHour = this.hourWheelView!!.getItem(position)
                if (resetWhenLinkage) {
                    selectedMinute = null
                }
                changeMinute(selectedHour!!)
                timeSelectedCallback()
            }
            R.id.mines_wheel -> {
                selectedMinute = minuteWheelView!!.getItem(position)
                timeSelectedCallback()
            }
        }
    }

    // 滚动状态为0(静止)时才允许操作其他滚轮
    override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
        // While any wheel is moving (state not 0), the other two are disabled, so no second
        // cascade can start in the middle of a scroll. They are enabled again when that wheel
        // settles.
        when (view.id) {
            R.id.day_wheel -> {
                hourWheelView!!.isEnabled = state == 0
                minuteWheelView!!.isEnabled = state == 0
            }
            R.id.hour_wheel -> {
                minuteWheelView!!.isEnabled = state == 0
                dayWheelView!!.isEnabled = state == 0
            }
            R.id.mines_wheel -> {
                hourWheelView!!.isEnabled = state == 0
                dayWheelView!!.isEnabled = state == 0
            }
        }
    }

    /**
     * In 12-hour mode the hour bounds become 1..12 instead of 0..23, and fixHour folds afternoon
     * hours.
     */
    val isHour12Mode: Boolean get() = timeMode == 2 || timeMode == 3

    private fun timeSelectedCallback() {
        if (onDateTimeSelectedListener != null) {
            // Posting to the minute wheel's message queue makes the listener run after the current
            // setRange calls have returned. In mode 2, -1 is passed for month and day.
            minuteWheelView?.post {
                onDateTimeSelectedListener?.onTimeSelected(
                    if (model == 1) selectedDay!!.month else -1,
                    if (model == 1) selectedDay!!.day else -1,
                    selectedHour!!,
                    selectedMinute!!
                )
            }
        }
    }

    /**
     * Forces mode 2. diffMin goes up one at a time until the minute of
     * DateTimeEntity.past(diffMin) is a multiple of the step; for example, with step 15, a minute
     * of 37 moves on to 45. That value becomes the default selection, because in mode 2 setRange
     * replaces the start bound itself.
     */
    fun setRangeMinuteStep(sMinuteDiff: Int, minuteStep: Int) {
        this.model = 2
        this.minuteStep = minuteStep
        var diffMin = sMinuteDiff
        while (DateTimeEntity.past(diffMin).minute % minuteStep != 0) {
            diffMin += 1
        }
        val start = DateTimeEntity.past(diffMin)
        // A default given through setDefault stays; any older one gives way to the new start.
        setRange(
            start,
            null,
            presetDefault ?: start
        )
    }

    fun setRange(startValue: Long) {
        setRange(startValue, null)
    }

    fun setRange(
        startValue: Long,
        endValue: Long?
    ) {
        // A missing end means hour and minute only (mode 2); an end means the day wheel is used
        // (mode 1).
        this.model = if (endValue == null) {
            2
        } else {
            1
        }
        setRange(
            DateTimeEntity.target(TimeUtils.millis2Date(startValue)),
            if (endValue != null) DateTimeEntity.target(TimeUtils.millis2Date(endValue)) else null
        )
    }

    fun setRange(
        startValue: Long?,
        endValue: Long?,
        model: Int
    ) {
        // The mode is stored before the delegated call, because isHour12Mode and setRange both
        // read the current state. A null start becomes January 1 at the lowest hour.
        this.model = model
        setRange(
            if (startValue != null) DateTimeEntity.target(TimeUtils.millis2Date(startValue)) else DateTimeEntity.target(
                1,
                1,
                if (isHour12Mode) 1 else 0,
                0
            ),
            if (endValue != null) DateTimeEntity.target(TimeUtils.millis2Date(endValue)) else null
        )
    }

    /**
     * Stores the default and pushes it to the wheels without recomputing their ranges. The day
     * wheel is shown or hidden according to the current mode.
     */
    fun setDefault(value: Long){
        val dateTime = DateTimeEntity.target(TimeUtils.millis2Date(value))
        defaultValue = dateTime
        presetDefault = dateTime
        selectedHour = fixHour(defaultValue?.hour!!)
        selectedMinute = defaultValue?.minute
        selectedDay = DateTimeEntity.getMonthDayBean(defaultValue!!)
        if (this.model == 1) {
            if (dayWheelView?.visibility != View.VISIBLE) {
                dayWheelView?.visible(true)
            }
            dayWheelView?.setDefaultValue(selectedDay)
        } else {
            if (dayWheelView?.visibility == View.VISIBLE) {
                dayWheelView?.visible(false)
            }
        }
        hourWheelView?.setDefaultValue(selectedHour)
        minuteWheelView?.setDefaultValue(selectedMinute)
    }

    fun setRange(
        startEntity: DateTimeEntity?,
        endEntity: DateTimeEntity?
    ) {
        setRange(startEntity, endEntity, defaultValue)
    }

    fun setRange(
        start: DateTimeEntity?,
        end: DateTimeEntity?,
        default: DateTimeEntity?
    ) {
        // In mode 2 the start bound is always January 1 at the lowest hour, so hours and minutes
        // are limited only by the end. The given start still serves as the default.
        this.startValue = if (model == 2) {
            DateTimeEntity.target(1, 1, if (isHour12Mode) 1 else 0, 0)
        } else if (start == null) {
            DateTimeEntity.target(1, 1, if (isHour12Mode) 1 else 0, 0)
        } else start
        // A missing end becomes 23:59, or 12:59 in 12-hour mode, on the month and day from
        // DateTimeEntity.month() and monthDay().
        this.endValue = end ?: DateTimeEntity.target(
            DateTimeEntity.month(),
            DateTimeEntity.monthDay(),
            if (isHour12Mode) 12 else 23,
            59
        )
        // Compares epoch millis, counting a null bound as 0. An end before the start is rejected
        // before any state changes.
        if ((endValue?.toTimeInMillis() ?: 0) < (startValue?.toTimeInMillis() ?: 0)) {
            throw IllegalArgumentException("Ensure the start time is less than the time date")
        }

        // Either default or start must be non-null, because the next lines dereference
        // defaultValue with !!.
        defaultValue = default ?: start
        selectedHour = fixHour(defaultValue!!.hour)
        selectedMinute = defaultValue?.minute
        selectedDay = DateTimeEntity.getMonthDayBean(defaultValue!!)
        if (this.model == 1) {
            if (dayWheelView?.visibility != View.VISIBLE) {
                dayWheelView?.visible(true)
            }
            changeDay()
        } else {
            if (dayWheelView?.visibility == View.VISIBLE) {
                dayWheelView?.visible(false)
            }
            changeHour()
        }
    }

    private fun changeDay() {
        // Falls back to the start bound's day when no day has been chosen, before handing the
        // millisecond range to the day wheel.
        if (selectedDay == null) selectedDay = DateTimeEntity.getMonthDayBean(startValue!!)
        dayWheelView!!.setRange(
            startValue!!.toTimeInMillis(),
            endValue!!.toTimeInMillis()
        )
        dayWheelView!!.setDefaultValue(selectedDay)
        changeHour()
    }

    /**
     * Clamps to the mode's limits and the bound hours. For example, in 24-hour mode with bounds
     * 08:30 and 17:45, lowHour is 8 and highHour is 17, so a previous hour of 20 becomes 17.
     */
    private fun changeHour() {
        val startHour = startValue!!.hour
        val endHour = endValue!!.hour
        val startHourMode = if (isHour12Mode) 1 else 0
        val endHourMode = if (isHour12Mode) 12 else 23
        val lowHour = Math.max(startHourMode, startHour)
        val highHour = Math.min(endHourMode, endHour)
        val cleared = selectedHour == null
        if (selectedHour == null) {
            selectedHour = lowHour
        } else {
            selectedHour = Math.max(selectedHour!!, lowHour)
            selectedHour = Math.min(selectedHour!!, highHour)
        }
        // Days are compared by month and day. On the start day the hours run from lowHour
        // upwards; on the end day they run up to highHour; on any other day the full span applies.
        if (model == 1) {
            val selectedDay = this.selectedDay
            if (sameDay(selectedDay, startValue!!)) {
                // 同一天且最小时间
                if (cleared) selectedHour = lowHour
                hourWheelView!!.setRange(lowHour, endHourMode, 1)
            } else if (sameDay(selectedDay, endValue!!)) {
                // 同一天且最大时间
                if (cleared) selectedHour = 0
                hourWheelView!!.setRange(
                    startHourMode,
                    highHour,
                    1
                )
            } else {
                // 非同一天
                if (cleared) selectedHour = 0
                hourWheelView!!.setRange(
                    startHourMode,
                    endHourMode,
                    1
                )
            }
            // When start and end fall on the same day, this narrows the range to
            // lowHour..highHour, overriding the branch above.
            if (sameDay(DateTimeEntity.getMonthDayBean(startValue!!), endValue!!)) {
                // 同一天
                hourWheelView!!.setRange(
                    lowHour,
                    highHour,
                    1
                )
            }
            hourWheelView!!.setDefaultValue(
                selectedHour
            )
        } else {
            hourWheelView?.setRange(
                lowHour,
                highHour,
                1
            )
            hourWheelView?.setDefaultValue(
                selectedHour
            )
        }
        // The final selectedHour decides which minute bounds apply.
        changeMinute(selectedHour!!)
    }

    /**
     * Minute bounds depend on whether the hour equals the start hour, the end hour, or both. With
     * bounds 08:30 and 17:45: hour 8 gives 30..59, hour 17 gives 0..45, and hour 12 gives 0..59.
     */
    private fun changeMinute(hour: Int) {
        val start = startValue
        val end = endValue
        var startMinute: Int
        var endMinute: Int
        val cleared = selectedMinute == null
        if (hour == start!!.hour && hour == end!!.hour) {
            startMinute = start.minute
            endMinute = end.minute
        } else if (hour == start.hour) {
            startMinute = start.minute
            endMinute = 59
        } else if (hour == end!!.hour) {
            startMinute = 0
            endMinute = end.minute
        } else {
            startMinute = 0
            endMinute = 59
        }
        // A cleared minute takes the lowest allowed value; otherwise the old minute is clamped
        // into the bounds.
        if (selectedMinute == null) {
            selectedMinute = startMinute
        } else {
            selectedMinute = Math.max(selectedMinute!!, startMinute)
            selectedMinute = Math.min(selectedMinute!!, endMinute)
        }
        // Follows the same day-based choice as changeHour: start day, end day or any other day. A
        // start and end on the same day narrow the range to startMinute..endMinute.
        if (model == 1) {
            val selectedDay = this.selectedDay
            if (sameDay(selectedDay, startValue!!)) {
                // 同一天且最小时间
                if (cleared) selectedMinute = startMinute
                minuteWheelView!!.setRange(startMinute, 59, minuteStep)
            } else if (sameDay(selectedDay, endValue!!)) {
                // 同一天且最大时间
                if (cleared) selectedMinute = 0
                minuteWheelView!!.setRange(0, endMinute, minuteStep)
            } else {
                // 非同一天
                if (cleared) selectedMinute = 0
                minuteWheelView!!.setRange(0, 59, minuteStep)
            }
            if (sameDay(DateTimeEntity.getMonthDayBean(startValue!!), endValue!!)) {
                // 同一天
                minuteWheelView!!.setRange(startMinute, endMinute, minuteStep)
            }
            minuteWheelView!!.setDefaultValue(selectedMinute)
        } else {
            minuteWheelView?.setRange(startMinute, endMinute, minuteStep)
            minuteWheelView?.setDefaultValue(selectedMinute)
        }
    }

    private fun sameDay(bean: MonthDayBean?, entity: DateTimeEntity): Boolean {
        val other = DateTimeEntity.getMonthDayBean(entity)
        return bean?.month == other?.month && bean?.day == other?.day
    }

    /**
     * Re-runs the whole chain with the stored bounds. If no range was set yet, the defaults from
     * setRange apply.
     */
    fun setDefaultValue(defaultValue: DateTimeEntity) {
        setRange(startValue, endValue, defaultValue)
    }

    /**
     * Reads the wheel's current item (0 if there is none) and passes it through fixHour.
     */
    fun getSelectedHour(): Int = fixHour(hourWheelView!!.currentItem ?: 0)

    fun getSelectedMinute() = minuteWheelView!!.currentItem ?: 0

    fun getDayWheelView(): MonthDayWheelView = dayWheelView!!

    fun setWheelItemSpace(itemSpace: Int) {
        dayWheelView?.itemSpace = itemSpace
        hourWheelView?.itemSpace = itemSpace
        minuteWheelView?.itemSpace = itemSpace
    }

    fun getHourWheelView(): NumberWheelView {
        return hourWheelView!!
    }

    fun getMinuteWheelView(): NumberWheelView {
        return minuteWheelView!!
    }

    fun setWheelEnable(isEnable: Boolean) {
        dayWheelView?.setWheelEnable(isEnable)
        hourWheelView?.setWheelEnable(isEnable)
        minuteWheelView?.setWheelEnable(isEnable)
    }


    /**
     * Only changes hours in 12-hour mode. For example, 15 becomes 3 and 12 stays 12. Outside
     * 12-hour mode the hour is returned unchanged.
     */
    fun  fixHour(hour: Int): Int {
        if (isHour12Mode) {
            var fixHour = hour
            if (hour == 0) {
                fixHour = 24
            }
            if (hour > 12) {
                return hour - 12
            }
            return fixHour
        }
        return hour
    }

    /**
     * These values match the model numbers: 1 uses the day wheel, 2 uses hour and minute only.
     */
    companion object {
        const val DAY_OF_MONTH = 1
        const val HOUR_MINUTE = 2
    }
}
