/*
 * Builds the screen where the user sets up an engine pre-start appointment for the default
 * vehicle: a start and end time, a rest interval, a running time, a repeat flag and an optional
 * low-fuel threshold. The mutable fields below hold the current choices; the pickers in
 * onLazyClick write to them and createOrModifyAppointmentPlan reads them. initView fills in
 * defaults and then calls initData, which queries any existing plan and shows it read-only. The
 * bottom button either deletes that plan or checks the entered window and submits a new one. Model
 * results come back through LiveData, and a successful create or delete closes the screen.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PointF
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityEnginePreStartBinding
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.getCurrentOffsetRoundedHHmm
import com.bravobex.vehiclecore.bean.CreateOrModifyAppointmentPlanBean
import com.bravobex.vehiclecore.bean.DeleteAppointmentPlanBean
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.enums.PopupPosition

/**
 * Implements OnLazyClickListener and passes itself to the binding as listener, so taps on the
 * bound views end up in onLazyClick.
 */
class EnginePreStartActivity : BaseActionBarActivity<VeActivityEnginePreStartBinding>(), OnLazyClickListener {

    /**
     * Created lazily on first use and shared with the binding, the LiveData observers and both
     * request methods; it holds the loading status, the loaded plan and the create and delete
     * results.
     */
    private val mModel: VehicleAppointmentPlanModel by lazy { getModel(VehicleAppointmentPlanModel::class.java) }
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_engine_pre_start
    }

    override fun initTitle(): String {
        return getString(R.string.ve_engine_pre_start)
    }

    /**
     * Start time as "HH:mm" text. It is overwritten in initView, by a loaded plan and by the time
     * picker, and is read in createOrModifyAppointmentPlan, where it is joined with today's date,
     * or tomorrow's when that time has already passed.
     */
    var startHHmm = "00:00"

    /**
     * End time as "HH:mm" text, kept the same way as startHHmm; it may end up on the following day
     * when the request is built.
     */
    var endHHmm = "05:00"

    /**
     * Low-fuel threshold in litres. It is the picker's default value and is sent only when the
     * low-fuel box is checked.
     */
    var fuelValue = DefaultValue.ENGINE_APPOINTMENT_FUEL.default

    /**
     * Running time in minutes, sent unchanged as runTime. The interval below is held in hours and
     * converted to minutes when sent.
     */
    var defaultRunningTime = 15 //分钟
    var defaultIntervalTime = 2 //小时

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The layout binds listener and model, and lifecycleOwner lets its LiveData expressions
        // follow this activity's lifecycle.
        binding.listener = this
        binding.model = mModel
        binding.lifecycleOwner = this
        binding.tvEnginePreStartupStart.text = startHHmm
        binding.tvEnginePreStartupEnd.text = endHHmm
        //当前时间
        startHHmm = getCurrentOffsetRoundedHHmm(intervalMinutes = 5, 600000)
        endHHmm = getCurrentOffsetRoundedHHmm(intervalMinutes = 5, 18600000)
        binding.tvEnginePreStartupStart.text = startHHmm
        binding.tvEnginePreStartupEnd.text = endHHmm
        // Checking or unchecking the low-fuel box only shows or hides the threshold row; the box
        // state itself is read again when the request is built.
        binding.cbEnginePreFuel.setOnCheckedChangeListener { buttonView, isChecked ->
            updateLowFuel(isChecked)
        }
        binding.tvRestInterval.text = "$defaultIntervalTime ${ResourceUtils.getString(R.string.base_hour)}"
        binding.tvRunningTime.text = "$defaultRunningTime ${ResourceUtils.getString(R.string.base_minute)}"
        binding.tvEngineFuelValue.text = "${DefaultValue.ENGINE_APPOINTMENT_FUEL.default} ${ResourceUtils.getString(R.string.base_l)}"
        binding.tvDesc.text = ResourceUtils.getString(R.string.ve_charging_start_end_time_desc,10)
        // Called last so that a loaded plan arrives after the defaults and replaces them on
        // screen.
        initData()
    }

    override fun registerLiveData() {
        // Status 1 shows the loading indicator; any other value, including null, hides it.
        mModel.status.observe(this) {
            when (it) {
                1 -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }

        // Any non-null create result counts as success: a toast is shown and the screen closes.
        mModel.createOrModifyAppointmentPlanResult.observe(this) {
            if (it != null) {
                toast(ResourceUtils.getString(R.string.ve_subscribe_task_engine_appointment_sucess))
                finish()
            }
        }

        mModel.deleteAppointmentPlanResult.observe(this) {
            // Written as true == it because the value is a nullable Boolean, so false and null
            // both leave the screen open.
            if (true == it) {
                toast(ResourceUtils.getString(R.string.ve_subscribe_task_engine_delete_sucess))
                finish()
            }
        }
    }

    /**
     * Shows or hides the threshold row together with its divider line. It is called from the
     * checkbox listener and again after a plan is loaded.
     */
    fun updateLowFuel(checkLowFuel: Boolean) {
        if (checkLowFuel) {
            binding.rlEngineFuelValue.show()
            binding.rlEngineFuelValueLine.show()
        } else {
            binding.rlEngineFuelValue.gone()
            binding.rlEngineFuelValueLine.gone()
        }
    }

    private fun initData() {
        // With no default vehicle, vehicleId and vin become empty strings and the query is still
        // sent.
        val vehicleId = VehicleRepository.defaultVehicle?.vehicleId ?: ""
        val vin = VehicleRepository.defaultVehicle?.vin ?: ""
        mModel.queryAppointmentPlan(QueryAppointmentPlanBean("ENGINE", vehicleId, vin), true)
        // A null result leaves the editable defaults in place; a non-null result means a plan
        // exists and all fields switch to read-only.
        mModel.appointmentPlanResult.observe(this) {
            it?.let {
                // 预约开始时间
               it.startTime?.let {
                   // The value "0" means no time, so the current startHHmm is kept; otherwise the
                   // string is read as epoch millis and formatted to HH:mm.
                   if (it != "0") {
                       try {
                           startHHmm = TimeUtils.millis2String(it.toLong(), TimePattern.HH_MM)
                       } catch (e: Exception) {
                           // 解析失败时保留原值
                       }
                   }
               }
                // 预约结束时间
                it.endTime?.let {
                    if (it != "0") {
                        try {
                            endHHmm = TimeUtils.millis2String(it.toLong( ), TimePattern.HH_MM)
                        } catch (e: Exception) {
                            // 解析失败时保留原值
                        }
                    }
                }
                // The label reads delete when the plan has enabled == 1 and done otherwise.
                binding.tvEnginePreButton.text = getString(if (it.enabled == 1) R.string.base_delete else R.string.base_done)
                // Disabled views do not deliver clicks, so the pickers in onLazyClick cannot open
                // for a loaded plan; the grey text and icon tint mark the field as fixed.
                binding.tvEnginePreStartupStart.isEnabled = false
                binding.tvEnginePreStartupStart.text = startHHmm
                binding.tvEnginePreStartupStart.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                TextViewCompat.setCompoundDrawableTintList(
                    binding.tvEnginePreStartupStart,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, R.color.color_text_disabled
                        )
                    )
                )
                binding.tvEnginePreStartupEnd.isEnabled = false
                binding.tvEnginePreStartupEnd.text = endHHmm
                binding.tvEnginePreStartupEnd.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                TextViewCompat.setCompoundDrawableTintList(
                    binding.tvEnginePreStartupEnd,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this, R.color.color_text_disabled
                        )
                    )
                )
                // The plan stores the interval in minutes and the screen shows hours, using
                // integer division: 180 becomes 3, 150 becomes 2. A missing value falls back to 2.
                it.intervalTime?.let {
                    // 间隔时间
                    defaultIntervalTime = it / 60

                } ?: run {
                    defaultIntervalTime = 2
                }
                binding.tvRestInterval.text =
                    "$defaultIntervalTime ${ResourceUtils.getString(R.string.base_hour)}"
                binding.tvRestInterval.setEnabled(false)
                binding.tvRestInterval.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                // runTime is already in minutes; when it is missing the display falls back to 15.
                it.runTime?.let {
                    defaultRunningTime = it
                }?: run {
                    defaultRunningTime = 15
                }
                binding.tvRunningTime.text = "${defaultRunningTime} ${ResourceUtils.getString(R.string.base_minute)}"
                binding.tvRunningTime.setEnabled(false)
                binding.tvRunningTime.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))

                binding.tvEngineFuelValue.isEnabled = false
                // Displayed as "N L", or "15 L" when the plan has no threshold.
                binding.tvEngineFuelValue.text = it.lowGasThreshold?.let { threshold -> "$threshold L" } ?: "15 L"
                binding.tvEngineFuelValue.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                // 低油量提醒 (0 关闭，1 打开)
                binding.cbEnginePreFuel.isChecked = it.lowGasNotice == 1
                binding.cbEnginePreRepeat.setButtonDrawable(R.drawable.ve_check_box_selector_enable)
                // isRepeat == 1 ticks the repeat box; the enabled selector drawable is set before
                // both boxes are disabled.
                binding.cbEnginePreRepeat.isChecked = it.isRepeat == 1
                binding.cbEnginePreFuel.setButtonDrawable(R.drawable.ve_check_box_selector_enable)
                // Marks the bottom button as selected so it keeps its active look while the fields
                // are disabled.
                binding.flEnginePreButton.isSelected = true
                binding.tvEnginePreButton.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                binding.cbEnginePreRepeat.isEnabled = false
                binding.cbEnginePreFuel.isEnabled = false
                updateLowFuel(it.lowGasNotice == 1)
            }
        }
    }


    /**
     * Dispatches on the tapped view's id; each branch opens a picker anchored to that view or
     * handles the bottom button.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        if (v.id == R.id.tv_engine_pre_startup_start) {
            // The picker starts from today's date combined with the current startHHmm, parsed back
            // to millis.
            val nowMillis = TimeUtils.getNowMills()
            val nowDd_MM_yyyy = TimeUtils.millis2String(nowMillis, TimePattern.DD_MM_YYYY)

            val restartMillis =
                TimeUtils.string2Millis("$nowDd_MM_yyyy $startHHmm", TimePattern.DD_MM_YYYY_HH_MM)
            // The anchor point is the view's right edge, 12dp below its bottom; the screen
            // location is fetched once for x and again for y.
            val screenPoint = PointF(
                ((IntArray(2).also { binding.tvEnginePreStartupStart.getLocationOnScreen(it) })[0]
                        + binding.tvEnginePreStartupStart.width).toFloat(),
                ((IntArray(2).also { binding.tvEnginePreStartupStart.getLocationOnScreen(it) })[1]
                        + binding.tvEnginePreStartupStart.height + getDp(12)).toFloat()
            )
            // onDateChange writes each new hour and minute into startHHmm and the text at once, so
            // no confirm step is needed; the confirm callback does nothing.
            DialogExtension.showAttachPopupWindow(
                context = this,
                rangeStart = restartMillis, null, attachView = this.binding.tvEnginePreStartupStart,
                point = screenPoint, dismiss = { _, hour, min ->
                    startHHmm = "$hour:$min"
                    binding.tvEnginePreStartupStart.setTextColor(
                        ResourceUtils.getColor(R.color.color_text_base)
                    )
                    binding.tvEnginePreStartupStart.text = startHHmm
                }, showSelectTime = { _, _, _, _ ->
                })
        } else if (v.id == R.id.tv_engine_pre_startup_end) {
            val nowMillis = TimeUtils.getNowMills()
            val nowDd_MM_yyyy = TimeUtils.millis2String(nowMillis, TimePattern.DD_MM_YYYY)

            val restartMillis =
                TimeUtils.string2Millis("$nowDd_MM_yyyy $endHHmm", TimePattern.DD_MM_YYYY_HH_MM)
            val screenPoint = PointF(
                ((IntArray(2).also { binding.tvEnginePreStartupEnd.getLocationOnScreen(it) })[0]
                        + binding.tvEnginePreStartupEnd.width).toFloat(),
                ((IntArray(2).also { binding.tvEnginePreStartupEnd.getLocationOnScreen(it) })[1]
                        + binding.tvEnginePreStartupEnd.height + getDp(12)).toFloat()
            )
            // Same picker as for the start time, but it writes endHHmm and the end text.
            DialogExtension.showAttachPopupWindow(
                context = this,
                rangeStart = restartMillis, null, attachView = this.binding.tvEnginePreStartupEnd,
                point = screenPoint, dismiss = { _, hour, min ->
                    endHHmm = "$hour:$min"
                    binding.tvEnginePreStartupEnd.setTextColor(
                        ResourceUtils.getColor(R.color.color_text_base)
                    )
                    binding.tvEnginePreStartupEnd.text = endHHmm
                }, showSelectTime = { _, _, _, _ ->
                })
        } else if (v.id == R.id.tv_engine_fuel_value) {
            // 最低油量
            val screenPoint = PointF(
                ((IntArray(2).also { binding.tvEngineFuelValue.getLocationOnScreen(it) })[0]
                        + binding.tvEngineFuelValue.width).toFloat(),
                ((IntArray(2).also { binding.tvEngineFuelValue.getLocationOnScreen(it) })[1]
                        - getDp(12)).toFloat()
            )
            // The fuel picker opens above the field (PopupPosition.Top, anchored 12dp above its
            // top). Its range and step come from DefaultValue.ENGINE_APPOINTMENT_FUEL, and each
            // change is stored in fuelValue.
            DialogExtension.showAttachNumPopupWindow(
                context = this,

                tvText = ResourceUtils.getString(R.string.base_l),
                min = DefaultValue.ENGINE_APPOINTMENT_FUEL.min,
                max = DefaultValue.ENGINE_APPOINTMENT_FUEL.max,
                step = DefaultValue.ENGINE_APPOINTMENT_FUEL.step,
                defaultValue = fuelValue,
                attachView = this.binding.tvEngineFuelValue,
                dismiss = {},
                PopupPosition.Top,
                point = screenPoint,
                showSelectTime = {
                    fuelValue = it
                    binding.tvEngineFuelValue.text =
                        "$it ${ResourceUtils.getString(R.string.base_l)}"
                })
        } else if (v.id == R.id.tv_rest_interval) {
            // 间隔时间
            val screenPoint = PointF(
                ((IntArray(2).also { binding.tvRestInterval.getLocationOnScreen(it) })[0]
                        + binding.tvRestInterval.width).toFloat(),
                ((IntArray(2).also { binding.tvRestInterval.getLocationOnScreen(it) })[1]
                        + binding.tvRestInterval.height + getDp(12)).toFloat()
            )
            // The rest interval is picked in whole hours from 2 to 5, and each change updates
            // defaultIntervalTime right away.
            DialogExtension.showAttachNumPopupWindow(
                context = this, tvText = ResourceUtils.getString(R.string.base_hour),
                min = 2,
                max = 5,
                step = 1,
                defaultValue = defaultIntervalTime, attachView = this.binding.tvRestInterval,
                dismiss = {}, point = screenPoint,
                showSelectTime = {
                    defaultIntervalTime = it
                    binding.tvRestInterval.text =
                        "$it ${ResourceUtils.getString(R.string.base_hour)}"
                })
        } else if (v.id == R.id.tv_running_time) {
            // 运行时间
            val screenPoint = PointF(
                ((IntArray(2).also { binding.tvRunningTime.getLocationOnScreen(it) })[0]
                        + binding.tvRunningTime.width).toFloat(),
                ((IntArray(2).also { binding.tvRunningTime.getLocationOnScreen(it) })[1]
                        + binding.tvRunningTime.height + getDp(12)).toFloat()
            )
            // The running-time range and step come from DefaultValue.ENGINE_TIME, in minutes.
            DialogExtension.showAttachNumPopupWindow(
                context = this, tvText = ResourceUtils.getString(R.string.base_minute),
                min = DefaultValue.ENGINE_TIME.min,
                max = DefaultValue.ENGINE_TIME.max,
                step = DefaultValue.ENGINE_TIME.step,
                defaultValue = defaultRunningTime, attachView = this.binding.tvRunningTime,
                dismiss = {}, point = screenPoint,
                showSelectTime = {
                    defaultRunningTime = it
                    binding.tvRunningTime.text =
                        "$it ${ResourceUtils.getString(R.string.base_minute)}"
                })
        } else if (v.id == R.id.fl_engine_pre_button) {
            // When a plan is already loaded, the button offers a single delete entry; choosing it
            // sends the delete request, and the return stops a create from being sent. With no
            // loaded plan, a new plan is created.
            if (mModel.appointmentPlanResult.value != null) {
                DialogFactory.showBottomSelectorListDialog(
                    context = this,
                    items = mutableListOf(getString(R.string.base_delete)),
                    title = getString(R.string.ve_subscribe_task_engine_delete_appointment_task),
                    titleColor = ResourceUtils.getColor(R.color.color_text_captionStrong),
                    itemTextColor = ResourceUtils.getColor(R.color.color_text_base),
                    cancelText = getString(R.string.base_cancel),
                    listener = object : DialogFactory.BottomSelectorListener {
                        override fun onSelect(position: Int, t: String) {
                            deleteAppointmentPlan()
                        }
                    },
                    cancelable = false
                )
                return
            }
            createOrModifyAppointmentPlan()
        }
    }

    /**
     * Builds the request from the screen's current values, moves an end time that falls before the
     * start to the next day, and sends the request only if the window lasts at least five hours.
     */
    private fun createOrModifyAppointmentPlan() {
        val gwid = getUserAccountService().userInfo.gwId ?: ""
        val imsi = VehicleRepository.defaultVehicle?.imsi ?: ""

        // The repeat box becomes 1 or 0.
        val repeat = if (binding.cbEnginePreRepeat.isChecked) {
            1
        } else {
            0
        }
        // Also taken from the repeat box, but as 1 or null; it is sent as
        // enabled.
        val changeViceDriver = if (binding.cbEnginePreRepeat.isChecked) {
            1
        } else {
            null
        }
        val runTime = defaultRunningTime
        val vehicleId = VehicleRepository.defaultVehicle?.vehicleId ?: ""
        val vin = VehicleRepository.defaultVehicle?.vin ?: ""
        val nowMillis = TimeUtils.getNowMills()
        val nowDd_MM_yyyy = TimeUtils.millis2String(nowMillis, TimePattern.DD_MM_YYYY)

        // The start time is placed on today's date, or on tomorrow's when it has already passed.
        val startTime =
            TimeUtils.string2Millis("$nowDd_MM_yyyy $startHHmm", TimePattern.DD_MM_YYYY_HH_MM)
                .let { if (it < nowMillis) it + 86400000 else it }
        // Hours are converted to minutes for the request, so 2 hours becomes 120.
        val intervalTime: Int? = defaultIntervalTime * 60
        val mLowFuelNotice: Int?
        val mLowGasThreshold: Int?
        if (binding.cbEnginePreFuel.isChecked) {
            mLowFuelNotice = 1
            mLowGasThreshold = fuelValue
        } else {
            mLowFuelNotice = 0
            mLowGasThreshold = null
        }
        // The end time is first placed on the start's date too.
        val endTime =
            TimeUtils.string2Millis(
                "${TimeUtils.millis2String(startTime, TimePattern.DD_MM_YYYY)} $endHHmm",
                TimePattern.DD_MM_YYYY_HH_MM
            )
        // The low-fuel flag and threshold go in lowGasNotice and lowGasThreshold, and the repeat
        // value in isRepeat.
        val model = CreateOrModifyAppointmentPlanBean(
            endTime = endTime,
            gwid = gwid,
            intervalTime = intervalTime,
            type = "ENGINE",
            lowGasNotice = mLowFuelNotice,
            lowGasThreshold = mLowGasThreshold,
            isRepeat = repeat,
            enabled = changeViceDriver,
            runTime = runTime,
            startTime = startTime,
            vehicleId = vehicleId,
            imsi = imsi,
            vin = vin
        )
        // 结束时间不晚于开始时间时顺延到次日
        if ((model.endTime ?: 0L) - model.startTime <= 0) {
            // 86400000 ms is one day, so the end moves to the day after the start at the same HH:mm. For
            // example, start 22:00 with end 03:00 becomes 03:00 tomorrow, and an end equal to the
            // start becomes a full 24 hours later.
            val nextDay =
                TimeUtils.millis2String(startTime + 86400000, TimePattern.DD_MM_YYYY)
            model.endTime = TimeUtils.string2Millis(nextDay + " $endHHmm", TimePattern.DD_MM_YYYY_HH_MM)
        }
        // Windows under five hours are rejected with a toast and nothing is sent. 22:00 to 02:00
        // (4h) fails; 22:00 to 03:00 (exactly 5h) passes because the check is strict. A null
        // endTime counts as 0.
        if ((model.endTime ?: 0L) - model.startTime < 5 * 60 * 60 * 1000) {
            toast(ResourceUtils.getString(R.string.ve_subscribe_task_engine_less_five_hour))
            return
        }
        // The result returns through createOrModifyAppointmentPlanResult, where a non-null value
        // closes the screen.
        mModel.createOrModifyAppointmentPlan(model)
    }


    /**
     * Deletes the loaded plan by its planId under module type "ENGINE", sending an empty id if the
     * plan or its id is missing; a true result closes the screen.
     */
    private fun deleteAppointmentPlan() {
        mModel.deleteAppointmentPlan(
            body = DeleteAppointmentPlanBean(
                "ENGINE",
                mutableListOf(mModel.appointmentPlanResult.value?.planId ?: "")
            )
        )
    }
}
