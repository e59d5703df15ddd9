/*
 * Shows a bottom popup calendar where the user picks one day or a day range within about the next
 * year, then reports it through DateOnClickListener. show() builds the popup for the top activity.
 * onCreate binds the layout, and initView builds thirteen month blocks of DayInfo cells into
 * mList, disables days outside today..maxTime, applies any preset range and wires the clicks. The
 * selection lives in shared fields: start, end and the last located cell, each kept as a day
 * string plus a month index and a cell index into mList. Day taps, the quick 365/180/90 buttons
 * and preset times all update those fields and then call refreshCalenderUI, which turns them into
 * per-cell status codes that TempAdapter draws.
 */
package com.bravobex.vehicle.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.bean.DateInfo
import com.bravobex.base.bean.DayInfo
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VePopupwindowHotelDateBinding
import com.bravobex.vehicle.widget.calender.CalendarUtil
import com.lxj.xpopup.core.BottomPopupView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 提供底部弹出选择日期
 */
class DateSelectDialog(activity: Activity,
                       private val currentDate: String,//当前日期
                       private val maxTime: String,//最大范围时间
                       private val showStartingTime: String,//展示的开始时间
                       private val showClosingTime: String,//展示的结束时间
                       private val cancelClick: () -> Unit
) : BottomPopupView(activity), View.OnClickListener {
    companion object {

        /**
         * Builds and shows the popup over the current top activity, and returns silently when
         * there is none. Today and the range limit are formatted with
         * CalendarUtil.FormatDateNoZero. These strings are later compared exactly with
         * DayInfo.date values, which are built as year-month-day with no zero padding, so they
         * must use that same form for today and maxTime to be found.
         */
        fun show(showStartingTime: String, showClosingTime: String, listener: DateOnClickListener, cancelClick: () -> Unit) {
            val activity = ActivityUtils.getTopActivity() ?: return
            val currentTime = CalendarUtil.FormatDateNoZero(CalendarUtil.getBeforeOrAfterDay(0))
            // 366 rather than 365 because setDateEnable also disables the maxTime cell itself,
            // which leaves today plus 365 as the last selectable day.
            val maxTime = CalendarUtil.FormatDateNoZero(CalendarUtil.getBeforeOrAfterDay(366))
            val dialog = DateSelectDialog(activity, currentTime, maxTime, showStartingTime, showClosingTime, cancelClick)
            dialog.setDateOnClickListener(listener)
            XPopupUtils.builder(Utils.getApp()).enableDrag(false).asCustom(dialog).show()
        }

    }
    override fun getImplLayoutId() = R.layout.ve_popupwindow_hotel_date
    lateinit var mBinding: VePopupwindowHotelDateBinding
    private lateinit var mDateAdapter: DateAdapter
    private var mOnClickListener: DateOnClickListener? = null
    private var mSetDate: Date? = null
    /**
     * Range start as a day string, with its month index in mList and its cell index inside that
     * month's list; an empty string and -1 mean no start. The end fields follow the same rule, and
     * an empty end means a single-day selection.
     */
    private var startingTime = ""
    private var startGroupPosition = -1
    private var startChildPosition = -1
    private var endingTime = ""
    private var endGroupPosition = -1
    private var endChildPosition = -1

    /**
     * Result of locationSelectedPosition. The tap handler, the quick-range buttons and
     * setStartingEndtingTime read it right after each call.
     */
    private var selectedTime = ""
    private var selectedGroupPosition = -1
    private var selectedChildPosition = -1

    /**
     * Indices of today's cell and of the maxTime cell, filled by setDateEnable. refreshRadioGroup
     * and setStartingEndtingTime reuse today's indices as a range start.
     */
    private var currentGroupPosition = -1
    private var currentChildPosition = -1
    private var maxTimeGroupPosition = -1
    private var maxTimeChildPosition = -1
    /**
     * View id of the active quick-range button, or -1; a second click on the same id clears the
     * whole selection.
     */
    private var shareTimeSelectId = -1

    /**日期数据**/
    private val mList = ArrayList<DateInfo>()

    /**
     * The binding must exist before initView because every later step reads views through
     * mBinding. The !! means a layout without a data-binding root throws here.
     */
    override fun onCreate() {
        mBinding = DataBindingUtil.bind<VePopupwindowHotelDateBinding>(getPopupImplView())!!
        initView()
    }

    /**
     * Caps the popup at 17/20 of the screen height. The division runs first in integer math, so
     * 1920 / 20 = 96, and 96 times 17 gives 1632 pixels.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 20 * 17
    }

    fun initView() {
        (mBinding.rv.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        // currentDate is parsed with this pattern only to seed the Calendar; all cell date strings
        // below are built by hand without zero padding.
        val dfs = SimpleDateFormat("yyyy-MM-dd")
        mSetDate = dfs.parse(currentDate)

        val calendar = Calendar.getInstance()
        calendar.time = mSetDate

        // Calendar months are zero-based, hence the + 1 here and in every date string below.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Number of days in the current month, for example 29 for a leap February.
        val mPreMax = calendar.getActualMaximum(Calendar.DATE)

        //增加当前月的记录
        var firstDayOfMonth = CalendarUtil.getFirstDayOfMonth()
        // firstDay is the day part of the string from getFirstDayOfMonth. When today's day is
        // lower than it, the days from firstDay to the last day of the previous month are added
        // first as disabled cells whose date holds only year and month, so they never equal a full
        // day string. The current month then starts from day 1.
        var firstDay = firstDayOfMonth.split("-").toTypedArray()[2].toInt()
        val monthInfo = DateInfo()
        val dayInfoList1: MutableList<DayInfo> = ArrayList()
        // Month header stored as "M-yyyy"; DateAdapter splits it into a zero-padded "MM/yyyy"
        // label.
        monthInfo.date = "$currentMonth-" + calendar.get(Calendar.YEAR)
        if (currentDay < firstDay) {
            val preMonth = CalendarUtil.getPreviousMonthEndByDate(mSetDate?.let { dfs.format(it) })!!
            val preMonthLastDay = preMonth.split("-").toTypedArray()[2].toInt()
            if (firstDay <= preMonthLastDay) {
                for (index in firstDay..preMonthLastDay) {
                    val dayInfo = DayInfo()
                    dayInfo.name = "" + index
                    dayInfo.isEnable = false
                    dayInfo.date = preMonth.split("-").toTypedArray()[0] + "-" + preMonth.split("-").toTypedArray()[1]
                    dayInfoList1.add(dayInfo)
                }
            }
            firstDay = 1
        }
        // With the Sunday-is-1 numbering noted inline, subtracting 1 and mapping 0 to 7 gives
        // Monday 1 through Sunday 7. The loop then adds week - 1 blank cells, so the 7-column grid
        // starts on Monday: a month beginning on Wednesday gets 2 blanks, and one beginning on
        // Sunday gets 6.
        var week = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01") - 1  //+1: 表示周日是1
        if (week == 0) {
            week = 7
        }
        for (i in 1 until week) {
            val dayInfo = DayInfo()
            dayInfo.name = ""
            dayInfo.isEnable = false
            dayInfo.date = ""
            dayInfoList1.add(dayInfo)
        }
        for (i in firstDay..mPreMax) {
            val dayInfo = DayInfo()
            dayInfo.name = "" + i
            dayInfo.date = calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + i
            // Days before today stay visible but cannot be tapped.
            if (i >= currentDay) {
                dayInfo.isEnable = true
            } else {
                dayInfo.isEnable = false
            }
            dayInfoList1.add(dayInfo)
        }
        monthInfo.list = dayInfoList1
        mList.add(monthInfo)
        // Adds the next 12 months, so mList holds 13 months counting the current one, which is
        // enough to reach maxTime. calendar still carries today's day of month; add() clamps it in
        // shorter months, and only the month, year and day count are read here.
        for (j in 1..12) {
            calendar.add(Calendar.MONTH, 1) //月数加一

            val dayInfo = DateInfo()
            val dayInfoList: MutableList<DayInfo> = ArrayList()
            val max = calendar.getActualMaximum(Calendar.DATE)
            dayInfo.date = (calendar.get(Calendar.MONTH) + 1).toString() + "-" + calendar.get(Calendar.YEAR)
            // Same Monday-first blank padding as for the current month.
            var dat = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01") - 1  //+1: 表示周日是1
            if (dat == 0) {
                dat = 7
            }
            for (i in 1 until dat) {
                val day = DayInfo()
                day.name = ""
                day.isEnable = false
                day.date = ""
                dayInfoList.add(day)
            }
            // Later months start fully enabled; setDateEnable then disables everything from
            // maxTime on.
            for (index in 0 until max) {
                val day = DayInfo()
                day.name = "" + (index + 1)
                day.isEnable = true
                day.date = calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + (index + 1)
                dayInfoList.add(day)
            }
            dayInfo.list = dayInfoList
            mList.add(dayInfo)
        }

        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rv.layoutManager = linearLayoutManager
        mDateAdapter = DateAdapter(mList)
        mBinding.rv.adapter = mDateAdapter

        // 更新滑动天数文案
        mBinding.tv365Days.text = ResourceUtils.getString(R.string.ve_sharing_select_days, "365")
        // Quick-range labels; the numbers match the offsets that onClick passes to
        // refreshRadioGroup.
        mBinding.tv180Days.text = ResourceUtils.getString(R.string.ve_sharing_select_days, "180")
        mBinding.tv90Days.text = ResourceUtils.getString(R.string.ve_sharing_select_days, "90")

        // setDateEnable must run before the preset range because setStartingEndtingTime reuses the
        // today indices it records. The preset is applied only when both preset strings are
        // non-empty, after conversion by ZeroDateToFormat.
        setDateEnable()
        if (showStartingTime.isNotEmpty() && showClosingTime.isNotEmpty()) {
            setStartingEndtingTime(CalendarUtil.ZeroDateToFormat(showStartingTime), CalendarUtil.ZeroDateToFormat(showClosingTime))
        }
        initListener()
    }

    fun setDateOnClickListener(listener: DateOnClickListener?) {
        this.mOnClickListener = listener
    }

    /**
     * Scans every cell and records the indices of today and of maxTime by exact string match; the
     * break only leaves the inner loop of the month that holds maxTime. It then disables the cells
     * before today in its month, the maxTime cell with the rest of that month, and all later
     * months, and redraws. The lookup in mList[currentGroupPosition] relies on currentDate
     * matching a generated cell. If maxTime matches no cell, no future day is disabled.
     */
    fun setDateEnable() {
        for (i in mList.indices) {
            val list = mList[i].list
            if (list != null) {
                for (j in list.indices) {
                    val dayInfo = list[j]
                    if (currentDate == dayInfo.date) {
                        currentGroupPosition = i
                        currentChildPosition = j
                    }
                    if (maxTime == dayInfo.date) {
                        maxTimeGroupPosition = i
                        maxTimeChildPosition = j
                        break
                    }
                }
            }
        }
        val currentDateInfo = mList[currentGroupPosition]
        for (i in 0 until currentChildPosition) {
            currentDateInfo.list?.get(i)?.isEnable = false
        }
        if (maxTimeGroupPosition != -1 && maxTimeChildPosition != -1) {
            val maxTimeDateInfo = mList[maxTimeGroupPosition]
            if (maxTimeDateInfo.list != null) {
                // The loop starts at maxTimeChildPosition, so maxTime itself becomes unselectable.
                for (j in maxTimeChildPosition until maxTimeDateInfo.list!!.size) {
                    maxTimeDateInfo.list?.get(j)?.isEnable = false
                }
            }
            for (i in maxTimeGroupPosition + 1 until mList.size) {
                val list = mList[i].list
                if (list != null) {
                    list.forEach {
                        it.isEnable = false
                    }
                }
            }
        }
        mDateAdapter.notifyDataSetChanged()
    }

    /**
     * 设置开始和结束时间
     *
     * @param showStartingTime
     * @param showEndingTime
     */
    @Throws(ParseException::class)
    fun setStartingEndtingTime(showStartingTime: String, showEndingTime: String) {
        // A start that CalendarUtil.dateIsBeforToday reports as before currentDate is replaced by
        // today and today's indices. Otherwise the start is located in mList; if it matches no
        // cell, the indices left by an earlier locationSelectedPosition call are used.
        val todayBeforStartingTime = CalendarUtil.dateIsBeforToday(showStartingTime, currentDate)
        if (todayBeforStartingTime) {
            this.startingTime = currentDate
            startGroupPosition = currentGroupPosition
            startChildPosition = currentChildPosition
        } else {
            this.startingTime = showStartingTime
            locationSelectedPosition(showStartingTime)
            startGroupPosition = selectedGroupPosition
            startChildPosition = selectedChildPosition
        }
        // Equal strings leave the end empty, and the UI and onClick treat that as a one-day range.
        // The end date is located as given, with no clamping.
        if (showEndingTime != showStartingTime) {
            this.endingTime = showEndingTime
            locationSelectedPosition(showEndingTime)
            endGroupPosition = selectedGroupPosition
            endChildPosition = selectedChildPosition
        }
        refreshCalenderUI()
    }

    interface DateOnClickListener {
        /**
         * Receives the chosen range as day strings; for a single day both arguments are the same.
         */
        fun getDate(startingTime: String, endingTime: String)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Cancel only dismisses; cancelClick fires from the dismiss override.
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // No end means a one-day selection, so the start is sent twice. The dismiss()
                // below also runs cancelClick, so on confirm callers get getDate first and then
                // cancelClick.
                if (endingTime == "") {
                    mOnClickListener?.getDate(startingTime, startingTime)
                } else {
                    mOnClickListener?.getDate(startingTime, endingTime)
                }
                dismiss()
            }
            R.id.tv_365_days -> {
                refreshRadioGroup(view, 365)
            }
            R.id.tv_180_days -> {
                refreshRadioGroup(view, 180)
            }
            R.id.tv_90_days -> {
                refreshRadioGroup(view, 90)
            }
        }
    }

    /**
     * Toggles a quick range. Clicking the active button clears the whole selection. Any other
     * button selects today through today + offset - 1 inclusive, so 90 gives today plus 89 days, a
     * span of exactly 90 days. The end string comes from CalendarUtil and is located in mList like
     * a tapped day; it is not checked against disabled cells.
     */
    fun refreshRadioGroup(view: View, offset: Int) {
        if (shareTimeSelectId == view.id) {//当前有选中，取消
            shareTimeSelectId = -1
            clearShareTime()
        } else {//当前无选中，选中
            // All three buttons are cleared first, so only the clicked one ends up selected.
            clearShareRadioButton()
            shareTimeSelectId = view.id
            view.isSelected = true

            startingTime = currentDate
            startGroupPosition = currentGroupPosition
            startChildPosition = currentChildPosition

            endingTime = CalendarUtil.FormatDateNoZero(CalendarUtil.getBeforeOrAfterDay(offset - 1))
            locationSelectedPosition(endingTime)
            endGroupPosition = selectedGroupPosition
            endChildPosition = selectedChildPosition
        }

        refreshCalenderUI()
    }

    /**
     * 清空时间
     */
    fun clearShareTime() {
        // Resets the buttons, the start and the end, and scrolls back to the first month; the
        // caller redraws.
        clearShareRadioButton()
        clearStarttime()
        clearEndtime()
        mBinding.rv.smoothScrollToPosition(0)
    }

    /**
     * 清空快分享日期选择
     */
    fun clearShareRadioButton() {
        shareTimeSelectId = -1
        mBinding.tv365Days.isSelected = false
        mBinding.tv180Days.isSelected = false
        mBinding.tv90Days.isSelected = false
    }

    /**
     * 清空开始时间
     */
    fun clearStarttime() {
        startingTime = ""
        startGroupPosition = -1
        startChildPosition = -1
    }

    /**
     * 清空结束时间
     */
    fun clearEndtime() {
        endingTime = ""
        endGroupPosition = -1
        endChildPosition = -1
    }

    /**
     * 定位点击的位置
     *
     * @param clickDate
     */
    fun locationSelectedPosition(clickDate: String) {
        // Linear search over all months for a cell whose date equals clickDate. An empty string
        // never matches, and blanks and earlier-month fillers never equal a full day. The last
        // match wins, and nothing is reset first, so an unmatched date leaves
        // selectedGroupPosition and selectedChildPosition at their previous values.
        for (i in mList.indices) {
            val list = mList[i].list
            if (list != null) {
                for (j in list.indices) {
                    val dayInfo = list[j]
                    if (clickDate != "" && clickDate == dayInfo.date) {
                        selectedGroupPosition = i
                        selectedChildPosition = j
                    }
                }
            }
        }
    }

    /**
     * 点击时间在之前
     */
    fun selectBeforeStart(): Boolean {
        // Compares the located cell with the start. A lower month index means earlier; within the
        // same month, a lower cell index means earlier. This works because months and cells are
        // stored in calendar order. If any of the four indices is -1, the result is true.
        if (startGroupPosition != -1 && startChildPosition != -1 && selectedGroupPosition != -1 && selectedChildPosition != -1) {
            if (selectedGroupPosition < startGroupPosition) {
                return true
            }
            if (selectedGroupPosition > startGroupPosition) {
                return false
            }

            //选择的和开始在同一个月份，选择的在开始之前
            return selectedChildPosition < startChildPosition
        }

        return true
    }

    /**
     * 刷新日历的UI
     */
    fun refreshCalenderUI() {
        // The start label falls back to empty if formatting throws; the branch below then sets the
        // hint and text again depending on whether a start exists.
        mBinding.startTime.text = try {
            CalendarUtil.FormatDateByZeroToShow(startingTime)
        } catch (e: Exception) {
            ""
        }
        if (startingTime != "") {
            mBinding.startTime.hint = ""
            mBinding.startTime.text = CalendarUtil.FormatDateByZeroToShow(startingTime)
        } else {
            mBinding.startTime.hint = ResourceUtils.getString(R.string.ve_starting_time)
            mBinding.startTime.text = ""
        }
        if (endingTime != "") {
            mBinding.endTime.text = CalendarUtil.FormatDateByZeroToShow(endingTime)
        } else {
            // With no end, the end label repeats the start, which matches what confirm reports.
            mBinding.endTime.text = CalendarUtil.FormatDateByZeroToShow(startingTime)
        }
        // Gives each enabled cell that has a name and a date a status: 0 plain, 1 range start, 2
        // range end, 3 inside the range. Disabled cells, blank cells and status-4 cells are
        // skipped and keep whatever status they had.
        for (i in mList.indices) {
            val list = mList[i].list
            if (list != null) {
                for (j in list.indices) {
                    if (list[j].isEnable) {//可点击的日期
                        if (list[j].status == 4 || TextUtils.isEmpty(list[j].name) || TextUtils.isEmpty(list[j].date)) {//没有数据跳过
                        } else {
                            val dayInfo = list[j]
                            if (startingTime.isEmpty() && endingTime.isEmpty()) {//都不选
                                dayInfo.status = 0
                            } else if (startingTime.isNotEmpty() && endingTime.isEmpty()) {//只选开始
                                if (i == startGroupPosition && j == startChildPosition) {
                                    dayInfo.status = 1//显示开始
                                } else {
                                    dayInfo.status = 0//其余不显示
                                }

                            } else {//都选
                                // Same-month range, for example start cell 10 and end cell 14:
                                // cells 0–9 get 0, cell 10 gets 1, cells 11–13 get 3, cell 14 gets
                                // 2 and cells from 15 on get 0.
                                if (startGroupPosition == endGroupPosition) {//开始和结束的月份相同
                                    if (i < startGroupPosition) {//小于开始的月份的Position
                                        dayInfo.status = 0
                                    } else if (i == startGroupPosition) {//等于开始的月份的Position
                                        if (j < startChildPosition) {
                                            dayInfo.status = 0
                                        } else if (j == startChildPosition) {
                                            dayInfo.status = 1
                                        } else if (j < endChildPosition && startChildPosition + 1 <= j) {
                                            dayInfo.status = 3
                                        } else if (j == endChildPosition) {
                                            dayInfo.status = 2
                                        } else if (j > endChildPosition) {
                                            dayInfo.status = 0
                                        }
                                    } else if (i > startGroupPosition) {//大于开始的月份的Position
                                        dayInfo.status = 0
                                    }
                                } else if (startGroupPosition != endGroupPosition) {//开始和结束的月份不同
                                    if (i < startGroupPosition) {//小于开始的月份的Position
                                        dayInfo.status = 0
                                    } else if (i == startGroupPosition) {//等于开始的月份的Position
                                        if (j < startChildPosition) {
                                            dayInfo.status = 0
                                        } else if (j == startChildPosition) {
                                            dayInfo.status = 1
                                        } else if (j > startChildPosition) {
                                            dayInfo.status = 3
                                        }
                                    } else if (i < endGroupPosition && startGroupPosition + 1 <= i) {//大于开始的月份的Position，小于结束的月份Position
                                        dayInfo.status = 3
                                    } else if (i == endGroupPosition) {//等于结束的月份的Position
                                        if (j < endChildPosition) {//大于开始的月份的Position，等于结束的月份Position，小于结束的时间Positio
                                            dayInfo.status = 3
                                        } else if (j == endChildPosition) {
                                            dayInfo.status = 2
                                        } else if (j > endChildPosition) {
                                            dayInfo.status = 0
                                        }
                                    } else if (i > endGroupPosition) {//大于结束的月份的Position
                                        dayInfo.status = 0
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A full rebind makes DateAdapter rebuild every month grid with the new statuses.
        mDateAdapter.notifyDataSetChanged()

        //是否设置确定按钮可点击
        mBinding.tvConfirm.isEnabled = startingTime != ""
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param context
     * @param alpha
     */
    fun backgroundAlpha(context: Activity, alpha: Float) {
        // Dims or restores the activity window by writing alpha into its LayoutParams;
        // setAttributes applies the change.
        val lp: WindowManager.LayoutParams = context.getWindow().getAttributes()
        lp.alpha = alpha
        context.getWindow().setAttributes(lp)
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvConfirm.setOnClickListener(this)
        mBinding.tv365Days.setOnClickListener(this)
        mBinding.tv180Days.setOnClickListener(this)
        mBinding.tv90Days.setOnClickListener(this)
    }

    /**
     * 分享时间取消点击监听
     */
    inner class ShareDismissListener : PopupWindow.OnDismissListener {
        /**
         * Restores full window opacity when the attached PopupWindow closes.
         */
        override fun onDismiss() {
            backgroundAlpha(getActivity(), 1f)
        }
    }

    /**
     * 日期适配器
     */
    inner class DateAdapter(list: List<DateInfo>?) : BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.ve_adapter_hotel_select_date, list as MutableList<DateInfo>?) {
        /**
         * Binds one month: the header text and a new 7-column grid with its own TempAdapter and
         * click handler, rebuilt on every bind.
         */
        override fun convert(helper: BaseViewHolder, item: DateInfo) {
            val rvDate = helper.getView<RecyclerView>(R.id.rv_date)
            val tvMonth = helper.getView<TextView>(R.id.month)
            val monthYear = item.date
            if (monthYear != null) {
                var month = monthYear.split("-").toTypedArray()[0]
                // Pads the month to two digits, so a header stored as "3-yyyy" shows as "03/yyyy".
                if (month.length == 1) {
                    month = "0$month"
                }
                tvMonth.text = "$month/" + monthYear.split("-").toTypedArray()[1]
            }
            rvDate.layoutManager = GridLayoutManager(activity, 7)
            val tempAdapter = TempAdapter(item.list)
            rvDate.adapter = tempAdapter
            // Ignores disabled cells and blank padding cells, locates the tapped day, drops any
            // quick-range highlight, then updates start and end before redrawing.
            tempAdapter.setOnItemClickListener { adapter, view, position ->
                val list = item.list
                val dayInfo = list?.get(position) ?: return@setOnItemClickListener
                if (dayInfo.isEnable) {
                    if (TextUtils.isEmpty(dayInfo.name) || TextUtils.isEmpty(dayInfo.date)) {
                        return@setOnItemClickListener
                    }
                } else {
                    return@setOnItemClickListener
                }

                selectedTime = dayInfo.date ?: ""
                locationSelectedPosition(selectedTime)

                // A manual pick turns off the quick-range highlight, and the branches below
                // replace its dates.
                clearShareRadioButton()

                // No start yet: the tapped day becomes the start.
                if (startingTime.isEmpty()) {//开始时间为空的状态下选中
                    startingTime = selectedTime
                    startGroupPosition = selectedGroupPosition
                    startChildPosition = selectedChildPosition
                    clearEndtime()
                } else if (startingTime.isNotEmpty() && endingTime.isNotEmpty()) {//已选取开始和结束时间时选中
                    startingTime = selectedTime
                    startGroupPosition = selectedGroupPosition
                    startChildPosition = selectedChildPosition
                    clearEndtime()
                } else {//开始时间不为空的状态下选中
                    // Only a start exists. Tapping the start again changes nothing. An earlier day
                    // becomes the start and the old start becomes the end; a later day becomes the
                    // end. For example, with a start on the 10th, tapping the 6th gives a range
                    // from the 6th to the 10th.
                    if (selectedTime != startingTime) {
                        if (selectBeforeStart()) {//选中事时间在开始之前
                            endingTime = startingTime
                            endGroupPosition = startGroupPosition
                            endChildPosition = startChildPosition
                            startingTime = selectedTime
                            startGroupPosition = selectedGroupPosition
                            startChildPosition = selectedChildPosition
                        } else {//选中事时间在开始之后
                            endingTime = selectedTime
                            endGroupPosition = selectedGroupPosition
                            endChildPosition = selectedChildPosition
                        }
                    }
                }
                refreshCalenderUI()
            }
        }
    }

    /**
     * 日期数字的适配器
     */
    inner class TempAdapter(list: List<DayInfo>?) : BaseQuickAdapter<DayInfo, BaseViewHolder>(R.layout.ve_adapter_hotel_select_date_child, list?.toMutableList()) {
        /**
         * Draws one day cell from isEnable and status. toMutableList copied only the list, not the
         * DayInfo objects inside it, so statuses set on mList by refreshCalenderUI are read here.
         * Each handled case sets both the text color and the background, so a recycled cell does
         * not keep its earlier look.
         */
        override fun convert(helper: BaseViewHolder, item: DayInfo) {
            helper.setText(R.id.tv_date, item.name)
            if (!item.isEnable || item.status == 4) {//已状态的数据隐藏
                helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                helper.getView<TextView>(R.id.tv_date).setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            } else {
                // The today dot shows on enabled cells whose date equals currentDate; the status
                // branches only change its drawable.
                helper.getView<View>(R.id.today_dot).visible(item.date.equals(currentDate))
                when (item.status) {
                    0 -> {
                        if (item.date.equals(currentDate)) {
                            helper.getView<View>(R.id.today_dot).setBackground(ResourceUtils.getDrawable(R.drawable.ve_share_calender_dot))
                            helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                            helper.getView<TextView>(R.id.tv_date).setBackgroundColor(ResourceUtils.getColor(R.color.color_surface_base))
                        } else {
                            helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                            helper.getView<TextView>(R.id.tv_date).setBackgroundColor(ResourceUtils.getColor(R.color.color_surface_base))
                        }
                    }
                    1 -> {
                        // With an end set, the start cell uses ve_calendar_choose_bg, swapped with
                        // bg2 for right-to-left layouts, and the end cell at status 2 uses the
                        // opposite pair. A start with no end uses the single-day drawable.
                        if (endingTime != "") {
                            helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
                            helper.getView<TextView>(R.id.tv_date).background = if (!LanguageUtil.isRtl()) ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg) else ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg2)
                        } else {
                            helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
                            helper.getView<TextView>(R.id.tv_date).background = ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg_single)
                        }
                        // The today dot gets a different drawable when today is the selected
                        // start.
                        if (item.date.equals(currentDate)) {
                            helper.getView<View>(R.id.today_dot).setBackground(ResourceUtils.getDrawable(R.drawable.ve_share_calender_dot_today))
                        } else {
                            helper.getView<View>(R.id.today_dot).setBackground(ResourceUtils.getDrawable(R.drawable.ve_share_calender_dot))
                        }
                    }
                    2 -> {
                        helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
                        helper.getView<TextView>(R.id.tv_date).background = if (!LanguageUtil.isRtl()) ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg2) else ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg)
                    }
                    3 -> {
                        helper.getView<TextView>(R.id.tv_date).setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                        helper.getView<TextView>(R.id.tv_date).setBackground(ResourceUtils.getDrawable(R.drawable.ve_calendar_choose_bg1))
                    }
                }
            }
        }
    }

    /**
     * Runs cancelClick after every dismissal, including cancel and confirm, so callers cannot
     * treat it as a pure cancel signal.
     */
    override fun dismiss() {
        super.dismiss()
        cancelClick.invoke()
    }

    /**
     * When a top activity is showing the soft keyboard, this call hides the keyboard and keeps the
     * popup open; otherwise it dismisses, which also runs cancelClick. With no top activity, it
     * only hides the keyboard.
     */
    override fun dismissOrHideSoftInput() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && !KeyboardUtils.isSoftInputVisible(topActivity)) {
            dismiss()
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
