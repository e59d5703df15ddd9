/*
 * Shows an attached popup with an hour-and-minute wheel and hands each pick back through lambdas.
 * Callers set the listeners and any default time before the popup is created, because onCreate
 * reads defaultTime only once. Each wheel selection goes out through showSelectTime, and closing
 * sends the current hour and minute positions through dismissPopup.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout
import com.bravobex.vehicle.R
import com.lxj.xpopup.core.AttachPopupView

class HourMinPopup(context: Context) : AttachPopupView(context) {
    /*用户选择的时间*/
    var showSelectTime: ((String/*小时*/, String/*分钟*/, String, String) -> Unit)? = null
    /**
     * Stores the selection callback, which receives hour, minute, dateType and range, each
     * formatted by format0.
     */
    fun getShowSelectTime(time: ((String/*小时*/, String/*分钟*/, String, String) -> Unit)) {
        showSelectTime = time
    }


    /*关闭事件*/
    var dismissPopup: ((String, String) -> Unit)? = null
    fun dismissBackListener(dis: ((String, String) -> Unit)) {
        dismissPopup = dis
    }

    /*可设置的时间范围*/
    var startRangeTime: Long? = null
    var endRangeTime: Long? = null
    fun setWheelRange(start: Long, end: Long) {
        this.startRangeTime = start
        this.endRangeTime = end
    }

    // 距离当前的间隔
    var pastMin: Int = 0
    fun pastMin(pastMin: Int) {
        this.pastMin = pastMin
    }


    // 设置默认时间
    var defaultTime: Long? = null
    fun setDefault(defaultTime: Long?) {
        this.defaultTime = defaultTime
    }

    var wheelView: MonthTimeWheelLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.ve_popupwindow_hour_min
    }

    /**
     * Runs when the popup is built, so a defaultTime set after this does not move the wheel.
     */
    override fun onCreate() {
        super.onCreate()
        wheelView = findViewById(R.id.wheel_time)
        wheelView?.let {
            it.getHourWheelView().setCurtainCorner(4)
            it.getMinuteWheelView().setCurtainCorner(5)
        }
        wheelView?.let {
            // The wheel is moved only for a non-null defaultTime; otherwise it keeps its own
            // starting position.
            if (defaultTime != null) {
                it.setDefault(defaultTime!!)
            }
            it?.setRangeMinuteStep(10, 5)
            it.onDateTimeSelectedListener = (object : OnDateTimeSelectedListener {
                override fun onTimeSelected(
                    hour: Int,
                    minute: Int,
                    dateType: Int,
                    range: Int
                ) {
                    showSelectTime?.invoke(
                        format0(hour), format0(minute), format0(dateType), format0(range)
                    )
                }

            })
        }
    }

    /**
     * Pads only 0 to 9 to two digits: 7 gives "07", 12 gives "12", and -3 stays "-3".
     */
    fun format0(x: Int): String {
        return if (x < 10 && x >= 0)
            "0${x}" else x.toString()
    }

    override fun dismiss() {
        super.dismiss()
        // These are the wheels' currentItem positions, not listener values; if the wheel was never
        // found, both fall back to 0 and report "00".
        val hour = wheelView?.getHourWheelView()?.currentItem ?: 0
        val minute = wheelView?.getMinuteWheelView()?.currentItem ?: 0
        dismissPopup?.invoke(format0(hour), format0(minute))
    }
}
