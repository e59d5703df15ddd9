/*
 * Attached popup with a month, day, hour and minute wheel for choosing a time. Callers set the
 * callbacks and the range before the popup is created, because onCreate reads startRangeTime and
 * endRangeTime only once. Each wheel change sends zero-padded month, day, hour and minute to
 * showSelectTime. Closing the popup sends day, hour and minute to dismissPopup.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import com.bravobex.base.ui.widget.wheelview.bean.MonthDayBean
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout
import com.bravobex.vehicle.R
import com.lxj.xpopup.core.AttachPopupView

class TimeChooseAttachPopup(context: Context) : AttachPopupView(context)
{

    override fun getImplLayoutId(): Int {
        return R.layout.ve_popupwindow_hour_min
    }

    /**
     * Receives day, hour and minute as two-digit strings when the popup is dismissed.
     */
    var dismissPopup: ((String, String, String) -> Unit)? = null
    /**
     * Receives month, day, hour and minute on every wheel selection.
     */
    var showSelectTime: ((String, String, String, String) -> Unit)? = null
    var startRangeTime: Long? = null
    var endRangeTime: Long? = null
    var  wheelView: MonthTimeWheelLayout? = null

    fun dismissBackListener(dis: ((String, String, String) -> Unit)) {
        dismissPopup = dis
    }

    fun getShowSelectTime(time: ((String, String, String, String) -> Unit)) {
        showSelectTime = time
    }

    /**
     * A null end is passed unchanged to the wheel's setRange.
     */
    fun setWheelRange(start:Long, end: Long?){
        startRangeTime = start
        endRangeTime = end
    }

    override fun onCreate() {
        super.onCreate()
        wheelView = findViewById(R.id.wheel_time)
        wheelView?.apply {
            getHourWheelView().setCurtainCorner(4)
            getMinuteWheelView().setCurtainCorner(5)
        }
        wheelView?.setRangeMinuteStep(10, 5)
        // Without a start value, neither the default position nor the range is set.
        if (startRangeTime != null) {
            wheelView?.setDefault(startRangeTime as Long)
        }
        wheelView?.onDateTimeSelectedListener = (object : OnDateTimeSelectedListener {
            override fun onTimeSelected(month: Int, day: Int, hour: Int, minute: Int) {
                showSelectTime?.invoke(format0(month),format0(day),format0(hour),format0(minute))
            }
        })
        if (startRangeTime != null){
            wheelView?.setRange(startRangeTime as Long, endRangeTime)
        }
    }

    fun format0(value: Int): String {
        // Values 0 to 9 get a leading zero: 7 gives "07", 12 gives "12", and -3 stays "-3".
        if (value >= 0 && value < 10) {
            return "0$value"
        }
        return "$value"
    }

    override fun dismiss() {
        super.dismiss()
        // The wheel is read after the base dismiss; if it was never found, each value falls back
        // to 0 and is reported as "00".
        val day = format0((wheelView?.getDayWheelView()?.currentItem as MonthDayBean?)?.day ?: 0)
        val hour = format0((wheelView?.getHourWheelView()?.currentItem as Int?) ?: 0)
        val minute = format0((wheelView?.getMinuteWheelView()?.currentItem as Int?) ?: 0)
        dismissPopup?.invoke(day, hour, minute)
    }
}
