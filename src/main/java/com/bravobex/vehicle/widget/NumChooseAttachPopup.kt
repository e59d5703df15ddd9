/*
 * Number-picker popup attached to an anchor view, built on a NumberWheelView. Callers store the
 * range, step, default value, cycling and unit text through the setters. onCreate reads those
 * fields once to configure the wheel, so they must be set before the popup is first shown. Wheel
 * selections are forwarded as Int to showSelectTime, beforePopup runs ahead of the library's
 * beforeShow, and dismissPopup runs after dismissal.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.widget.TextView
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.sp
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelChangedListener
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter
import com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView
import com.bravobex.base.ui.widget.wheelview.widget.WheelView
import com.bravobex.vehicle.R
import com.lxj.xpopup.core.AttachPopupView

class NumChooseAttachPopup(context: Context) : AttachPopupView(context) {
    var wheelView: NumberWheelView? = null
    var tvUnit: TextView? = null
    /**
     * formatLabel reads this field each time it is called rather than copying it in onCreate.
     */
    var tvTextUnit = ""
    var cycleEnable = true
    var startRangeTime: Int? = null
    var endRangeTime: Int? = null
    var defaultStep: Int? = null
    var defaultValue: Int? = null
    var showSelectTime: ((selectTime: Int) -> Unit)? = null
    var dismissPopup: (() -> Unit)? = null
    var beforePopup: (()->Unit)? = null

    fun getShowSelectTime(time:(Int)->Unit){
        showSelectTime = time
    }

    fun dismissBackListener(dis:()->Unit){
        dismissPopup = dis
    }

    /**
     * A null defaultStep makes onCreate skip setRange entirely, just as unset bounds do.
     */
    fun setWheelRange(startRange: Int, endRange: Int,defaultStep:Int? = 1){
        startRangeTime = startRange
        endRangeTime = endRange
        this.defaultStep = defaultStep
    }

    fun setCycleEnabled(cycleEnable: Boolean){
        this.cycleEnable = cycleEnable
    }

    /**
     * 默认显示的值
     */
    fun setDefaultValue(value :Int){
        defaultValue = value
    }
    
    fun setTvUnit(tvUnit:String){
        tvTextUnit = tvUnit
    }

    fun setBeforeListener(beforePopup: (()->Unit)?){
        this.beforePopup = beforePopup
    }

    /**
     * 设置内容布局
     */
    override fun getImplLayoutId(): Int = R.layout.ve_popupwindow_num


    override fun beforeShow() {
        beforePopup?.invoke()
        super.beforeShow()

    }

    override fun onCreate() {
        super.onCreate()

        //初始化时调用
        wheelView = findViewById(R.id.wheel_view_num)

        wheelView?.run {
            setCyclicEnabled(cycleEnable)   // 是否支持循环
            setDrawnCenterLabel(true)   // 是否单独绘制label

            setLabelPadding(8.dp)
            setLabelTextSize(12.sp)

            setFormatter(object : WheelFormatter{
                override fun formatItem(item: Any): String {
                    // Zero-pads values below 10 to two characters: 7 becomes "07" and 12 stays
                    // "12". Items must be Int or the cast throws.
                    return (item as Int).let {
                        if (it < 10) "0$it" else it
                    }.toString()
                }

                override fun formatLabel(item: Any): String {
                   return tvTextUnit
                }

            })

            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelSelected(wheelView: WheelView, position: Int) {
                    // Looks the item up again on the popup's wheel by position; a null result
                    // sends no callback.
                    this@NumChooseAttachPopup.wheelView?.getItem<Int>(position)?.let {
                        showSelectTime?.invoke(it)
                    }
                }

            })

            // setRange runs only when start, end and step are all non-null, and it runs before the
            // default value is applied.
            startRangeTime?.let { start ->
                endRangeTime?.let { end ->
                    defaultStep?.let { setRange(start,end,it) }
                }
            }
            
            defaultValue?.let { setDefaultValue(it) }

        }

    }


    override fun dismiss() {
        // The callback fires after the library's dismiss has run.
        super.dismiss()
        dismissPopup?.invoke()
    }


}
