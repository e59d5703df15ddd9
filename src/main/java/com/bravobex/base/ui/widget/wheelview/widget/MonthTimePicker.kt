/*
 * A ModalDialog whose body is a MonthTimeWheelLayout with day, hour and minute wheels, reporting
 * the picked month, day, hour and minute to an OnDateTimeSelectedListener. The constructor takes
 * the header and footer styles, a callback that styles the dialog's text views and buttons, and a
 * cancel action. The public setters pass the range, default, minute step, style and formatter
 * straight through to the single lazily built layout. A bottom click always reports the selection.
 * A right click reports it when the footer is not the default one, and otherwise runs cancelClick.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog.FooterStyle
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog.HeaderStyle
import com.bravobex.base.ui.widget.wheelview.contract.DateTimeFormatter
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener

class MonthTimePicker @JvmOverloads constructor(
    context: Context,
    private var headerStyle: HeaderStyle = HeaderStyle.HeaderDefault,
    private var footerStyle: FooterStyle = FooterStyle.FooterDefault,
    private var initAttr: ((
        tvTip: TextView?,
        tvTitle: TextView?,
        tvContent: TextView?,
        btnLeft: TextView?,
        btnLeft1: TextView?,
        btnRight: TextView?,
        btnRight1: ImageView?
    ) -> Unit)? = null,
    private var cancelClick: (() -> Unit) = {},
    private var onDateTimeSelectedListener: OnDateTimeSelectedListener? = null
) : ModalDialog(context) {
    // Created on first use. createBodyView, initData and all of the setters work on this same
    // instance.
    val wheelLayout: MonthTimeWheelLayout by lazy { MonthTimeWheelLayout(context) }

    override fun createBodyView(): View = wheelLayout
    override fun headerStyle(): HeaderStyle = headerStyle
    override fun footerStyle(): FooterStyle = footerStyle
    override fun initViewAttr(
        tvTip: TextView?,
        tvTitle: TextView?,
        tvContent: TextView?,
        btnLeft: TextView?,
        btnLeft1: TextView?,
        btnRight: TextView?,
        btnRight1: ImageView?
    ) {
        initAttr?.invoke(tvTip, tvTitle, tvContent, btnLeft, btnLeft1, btnRight, btnRight1)
    }

    override fun clickBottomOpt() {
        super.clickBottomOpt()
        wheelSelectResult()
    }

    override fun clickRightOpt() {
        super.clickRightOpt()
        // With the default footer, the right button acts as cancel and runs cancelClick. That
        // callback does nothing unless the caller supplied one.
        if (this.footerStyle != FooterStyle.FooterDefault) {
            wheelSelectResult()
        } else {
            cancelClick()
        }
    }

    override fun initData() {
        // The superclass setup runs first, and then each wheel gets its own curtain corner value.
        super.initData()
        //  shader 颜色渐变自定义参数
        wheelLayout.getDayWheelView().curtainCorner = 4
        wheelLayout.getHourWheelView().curtainCorner = 0
        wheelLayout.getMinuteWheelView().curtainCorner = 5
    }

    fun setCurtainEnable(isEnable: Boolean) {
        wheelLayout.setCurtainEnabled(isEnable)
    }

    /**
     * 属性操作
     */
    fun setShowDivider(show: Boolean) = wheelLayout.setShowDivider(show)

    fun setMinuteStep(minuteStep: Int) { wheelLayout.minuteStep = minuteStep }

    fun setStyle(textId: Int) = wheelLayout.setStyle(textId)

    /**
     * 滚轮选取范围
     * @param startMillis 开始时间的毫秒数
     * @param endMillis 结束时间的毫秒数
     */
    fun setRange(startMillis: Long, endMillis: Long?) = wheelLayout.setRange(startMillis, endMillis)

    /**
     * @param startMillis 开始时间的毫秒数
     * @param endMillis 结束时间的毫秒数
     * @param minuteIncrement 分钟间隔
     */
    fun setRange(startMillis: Long?, endMillis: Long?, minuteIncrement: Int) = wheelLayout.setRange(startMillis, endMillis, minuteIncrement)

    /**
     * @param date 默认选取时间点的毫秒数
     */
    fun setDefault(date: Long) = wheelLayout.setDefault(date)

    /**
     * 自定义时间展示格式
     */
    fun setDateTimeFormatter(formatter: DateTimeFormatter?) = wheelLayout.setTimeFormatter(formatter)

    private fun wheelSelectResult() {
        wheelLayout
        // Returns early when no listener is set. If no day is selected, nothing is reported, so
        // the hour and minute are never sent on their own.
        val listener: OnDateTimeSelectedListener? = onDateTimeSelectedListener?: return
        val day: MonthDayBean? = wheelLayout.selectedDay
        val hourOfDay: Int = wheelLayout.getSelectedHour()
        val minute: Int = wheelLayout.getSelectedMinute()
        if (day != null) {
            listener?.onTimeSelected(day.month, day.day, hourOfDay, minute)
        }
    }
}
