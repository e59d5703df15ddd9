/*
 * Screen for viewing, setting and deleting one battery preheat departure time for the default
 * vehicle. initView asks the view model for the current plan, and registerLiveData turns the reply
 * into preheatStarted and selectedDate. changeViewStatus then locks or unlocks the time wheel and
 * restyles the confirm button. Confirm either opens a delete dialog or checks the lead time, then
 * sends a PreheatPlanRequest. When the send succeeds, the screen returns depart_time and isAdd in
 * its result intent and finishes.
 */
package com.bravobex.vehicle.ui.activity

import android.app.Activity
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.finishAndToast
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VePreHeatingBatteryPackActivityLayoutBinding
import com.bravobex.vehicle.model.PreHeatingBatteryViewModel
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehiclecore.bean.PreheatPlanRequest
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.Calendar

/**
 * 动力电池预热策略
 */
class PreHeatingBatteryPackActivity : BaseActionBarActivity<VePreHeatingBatteryPackActivityLayoutBinding>() {
    /**
     * Set from the queried plan status. It decides whether confirm deletes or sets the plan, and
     * every request sends its negation as the add flag.
     */
    private var preheatStarted = false
    /**
     * Epoch milliseconds. It is sent to the server as its decimal string through toString().
     */
    private var selectedDate: Long? = null  // 日历控件选择的时间
    /**
     * True when the picked hour and minute are earlier than the current ones, meaning the time
     * falls on the next day. Such picks skip the lead-time check.
     */
    private var isFuture = false    //滚动到时间是否大于当前时间

    private val batPackPreheatModel by lazy {
        getModel(PreHeatingBatteryViewModel::class.java)
    }

    private val vin: String by lazy {
        // Falls back to an empty string when there is no default vehicle.
        VehicleRepository.defaultVehicle?.vin ?: ""
    }

    override fun initTitle(): String {
        return getString(R.string.ve_pre_heating_battery_pack)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_pre_heating_battery_pack_activity_layout
    }

    override fun initView() {
        rootBinding.defaultActionBar.setBottomLineShadowVisible(false)
        // 查询电池预热计划
        batPackPreheatModel.queryBatPackPreheatPlan(vin)
        // 提示
        binding.txtTip.text = getString(R.string.ve_charging_start_end_time_desc, TIME_SPAN)
        // 确定
        binding.btnConfirm.setOnClickListener {
            // Choosing the dialog's only item sends a request whose add flag is false, because
            // preheatStarted is true here.
            if (preheatStarted/*开始预热中，需要关闭预热*/) {
                DialogFactory.showBottomSelectorListDialog(
                    this,
                    mutableListOf(getString(R.string.base_delete)),
                    title = getString(R.string.ve_del_appointment_task),
                    titleColor = getColorValue(R.color.color_text_captionStrong),
                    cancelText = getString(R.string.base_cancel),
                    cancelTopMargin = 8.dp.toInt(),
                    cancelTextColor = getColorValue(R.color.color_error_base)
                ) { _, _ ->
                    batPackPreheatModel.setBatPackPreheatPlan(
                        PreheatPlanRequest( vin, selectedDate.toString(), !preheatStarted,getSeqNo())
                    )
                }
            } else {
                selectedDate?.let { departTime ->
                    val nowTime = TimeUtils.getNowMills()
                    // 出发时间距离当前时间不足15min，提示“Set departure time 15 minutes ahead of the current time”，
                    val dl = departTime / 60000 - nowTime / 60000
                    // Only a same-day time 0 to 14 minutes ahead is rejected. With dl = 10, the
                    // toast appears and no request is sent.
                    if (!isFuture && (dl in 0 until TIME_SPAN)) {
                        toast(getString(R.string.ve_departure_time_limit, TIME_SPAN))
                        return@setOnClickListener
                    }
                    batPackPreheatModel.setBatPackPreheatPlan(
                        PreheatPlanRequest( vin, selectedDate.toString(), !preheatStarted,getSeqNo())
                    )
                }
            }
        }
        // 日历控件
        binding.wheelLayout.run {
            // 当前时间延迟 15 分钟作为初始值
            selectedDate = TimeUtils.getMillis(TimeUtils.getNowMills(), TIME_SPAN, 60000)
            onDateTimeSelectedListener = (object : OnDateTimeSelectedListener {
                // Only hour and minute are used. The date always comes from today's calendar.
                override fun onTimeSelected(year: Int, month: Int, hour: Int, minute: Int) {
                    val currentYear = TimeUtils.getValueByCalendarField(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so 1 is added to build the date string.
                    val currentMonth = TimeUtils.getValueByCalendarField(Calendar.MONTH) + 1
                    val currentDay = TimeUtils.getValueByCalendarField(Calendar.DAY_OF_MONTH)
                    val currentHour = TimeUtils.getValueByCalendarField(Calendar.HOUR_OF_DAY)
                    val currentMinute = TimeUtils.getValueByCalendarField(Calendar.MINUTE)
                    // 选择的时分早于当前时分，视为次日
                    isFuture = hour < currentHour || (hour == currentHour && minute < currentMinute)
                    // 次日则日期加一
                    selectedDate = TimeUtils.string2Millis(
                        "$currentYear-$currentMonth-${if (isFuture) currentDay + 1 else currentDay} $hour:$minute:00"
                    )
                }
            })
        }
    }

    /**
     * Formats millis as HH:mm:ss and parses it back, which keeps only the time of day and drops
     * the date.
     */
    fun millis2HmsMillis(millis: Long):Long{
        return TimeUtils.string2Millis(TimeUtils.millis2String(millis,"HH:mm:ss"),"HH:mm:ss")
    }

    /**
     * Called after every plan query and after a failed send, so the picker and button always
     * follow preheatStarted.
     */
    fun changeViewStatus(started:Boolean){
        binding.run {
            wheelLayout.setWheelEnable(!started)
            // 当前时间延迟 15 分钟作为初始值
            if (!started){
                // Without a started plan, any picked or queried time is replaced by now plus
                // TIME_SPAN minutes.
                selectedDate = TimeUtils.getMillis(TimeUtils.getNowMills(), TIME_SPAN, 60000)
            }
            binding.wheelLayout.run {
                // The fallback applies only when selectedDate is null. Both the default and the
                // range start from the same value.
                setDefault(selectedDate?:TimeUtils.getMillis(TimeUtils.getNowMills(), TIME_SPAN, 60000))
                setRange(selectedDate?:TimeUtils.getMillis(TimeUtils.getNowMills(), TIME_SPAN, 60000))
            }

            if (started){
                btnConfirm.background = ResourceUtils.getDrawable(R.drawable.res_border_btn_bg_default)
                btnConfirm.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                btnConfirm.text = getString(R.string.base_delete)
            }else{
                btnConfirm.background = ResourceUtils.getDrawable(R.drawable.ve_btn_base_r4)
                btnConfirm.setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
                btnConfirm.text = getString(R.string.base_done)
            }
        }
    }

    override fun registerLiveData() {
        // 通用状态，1 为加载中
        batPackPreheatModel.status.observe(this) {
            when (it) {
                1 -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
        // 设置电池预热计划
        batPackPreheatModel.setBatPackPreheatPlan.observe(this) {
            // On success the result carries the sent time and whether it was an add. On failure
            // the view is refreshed, which resets the picker when no plan is started.
            if (it) {
                intent.putExtra("depart_time", selectedDate)
                intent.putExtra("isAdd", !preheatStarted)
                setResult(Activity.RESULT_OK, intent)
                finishAndToast(if (preheatStarted) R.string.ve_reservation_cancelled else R.string.ve_executed_successfully
                )
            }else{
                changeViewStatus(preheatStarted)
            }

        }
        // 发送电池预热计划的加载状态
        batPackPreheatModel.sendPreheatPlanLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // 查询电池预热计划结果
        batPackPreheatModel.preheatPlanResponse.observe(this) {
            // A null reply is treated as having no plan.
            if (it == null){
                preheatStarted = false
                changeViewStatus(preheatStarted)
            }
            it?.run {
                // A reply without startTime, as for a plan never set, keeps the last selectedDate.
                startTime?.let { selectedDate = it.toLong() }
                // A status outside the five codes leaves preheatStarted and the view unchanged,
                // even though selectedDate may already be overwritten.
                when (status?.toInt()) {
                    PREHEAT_FUNCTION_FINISH/*预热完成*/,PREHEAT_FUNCTION_STOP/*停止预热*/,PREHEAT_FUNCTION_OFF/*关闭*/-> {
                        preheatStarted = false
                        changeViewStatus(preheatStarted)
                    }
                    PREHEAT_FUNCTION_START/*开始预热*/,PREHEAT_FUNCTION_ON/*开启*/ -> {
                        preheatStarted = true
                        changeViewStatus(preheatStarted)
                    }
                }
            }
        }
    }

    companion object {
        // 时间跨度
        const val TIME_SPAN = 15L
        /**
         * Compared with the reply's status after toInt(). Codes 0, 3 and 4 count as not started,
         * and codes 1 and 2 count as started.
         */
        const val PREHEAT_FUNCTION_OFF = 0 //关闭
        const val PREHEAT_FUNCTION_ON = 1 //开启
        const val PREHEAT_FUNCTION_START = 2 //开始预热
        const val PREHEAT_FUNCTION_STOP  = 3 //停止预热
        const val PREHEAT_FUNCTION_FINISH = 4 //预热完成
    }
}
