/*
 * Lets the user book a timed air-conditioning start for the default vehicle, or view and delete an
 * existing booking. During view setup it starts a query for any existing AC plan, then fills in
 * temperature and run-time defaults from the capability preferences or the vehicle config. If a
 * plan comes back, its observer freezes the wheel, the inputs and the repeat box to show that
 * plan. The action button either creates a plan from the wheel time, run time, temperature and
 * repeat flag, or confirms and deletes the existing plan. Results arrive through the view model's
 * live data, which drive a loading state and close the screen on success.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.View
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityAirAppointmentBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.bean.CreateOrModifyAppointmentPlanBean
import com.bravobex.vehiclecore.bean.DeleteAppointmentPlanBean
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Holds the chosen hour, minute, run time and temperature in the fields below. They start as
 * defaults, initView and the popups overwrite them, and they are read only when a new plan is
 * created.
 */
class AirAppointmentActivity : BaseActionBarActivity<VeActivityAirAppointmentBinding>(),
    OnLazyClickListener {
    /**
     * Hour and minute are kept as text because createOrModifyAppointmentPlan joins them into a
     * date-time string and then parses it. The wheel listener and initView set them from
     * Int.toString.
     */
    private var startHour = "08"
    private var startMin = "00"
    /**
     * Run time in minutes and temperature sent with a new plan. initView replaces each with its
     * capability preference when that parses as an Int, and the number popups replace them on
     * keyboard confirm.
     */
    private var scheduleAcRuntime = DefaultValue.AIR_APPOINTMENT_TIME.default
    private var scheduleAcTemp = DefaultValue.AIR_APPOINTMENT_TEMP.default

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_air_appointment
    }

    override fun initTitle(): String {
        return getString(R.string.ve_booking_air_condition)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.listener = this
        binding.model = mModel
        binding.lifecycleOwner = this
        val wheelLayout = binding.wheelLayout
        // Limits the wheel to times from now plus 10 minutes, since getMillis adds 10 units of
        // 60,000 ms. For example, at 14:05 the earliest choice is 14:15. The same 10 appears in
        // the description text at the end of initView.
        wheelLayout.setRange(TimeUtils.getMillis(TimeUtils.getNowMills(), 10L, 60 * 1000))
        // Each wheel change overwrites startHour from the callback's year argument and startMin
        // from its min argument.
        wheelLayout.onDateTimeSelectedListener = (object : OnDateTimeSelectedListener {
            override fun onTimeSelected(dayOfMonth: Int, month: Int, year: Int, min: Int) {
                startHour = year.toString()
                startMin = min.toString()
            }
        })
        // Seeds the fields from the wheel's initial selection, so a plan created without touching
        // the wheel still has a start time.
        startHour = wheelLayout.selectedHour.toString()
        startMin = wheelLayout.selectedMinute.toString()

        // Starts the plan query and registers its observer before the capability defaults below
        // are shown.
        initData()
        // When the temperature capability is supported, the value comes from the matching child
        // preference of airRemoteConvertBean. If that preference is "abc", "abc" is shown while
        // scheduleAcTemp falls back to the default because toIntOrNull gives null.
        val isSuportMaxTemper =
            VehicleRepository.isSupportCapability("1-1-9-1-1")
        if (isSuportMaxTemper) {
            val find = airRemoteConvertBean.child?.find { it.cmdName == "1-1-9-1-1" }
            val preferenceValue = find?.preferenceValue
            binding.tvAirTemperatureValue.text =
                "${preferenceValue ?: DefaultValue.AIR_APPOINTMENT_TEMP.default} ${ResourceUtils.getString(R.string.base_temp)}"
            scheduleAcTemp =
                preferenceValue?.toIntOrNull() ?: DefaultValue.AIR_APPOINTMENT_TEMP.default
        } else {
            // Unsupported case: the text is greyed and disabled, so no popup opens. scheduleAcTemp
            // keeps its default, and only the shown text follows the vehicle config.
            binding.tvAirTemperatureValue.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
            binding.tvAirTemperatureValue.isEnabled = false
            //兜底设置默认值，取底盘数据，为空就是默认值
            val airTemp = VehicleRepository.vehicleBasicsInfo?.config?.airConditionerTemperature
            if (airTemp != null) {
                binding.tvAirTemperatureValue.text =
                    "${airTemp} ${ResourceUtils.getString(R.string.base_temp)}"
            } else {
                binding.tvAirTemperatureValue.text =
                    "${DefaultValue.AIR_APPOINTMENT_TEMP.default} ${ResourceUtils.getString(R.string.base_temp)}"
            }
        }
        // Run time follows the same pattern as temperature: the preference is used when supported,
        // and the default is used when the preference is missing or not a number.
        val timeCapability = "1-1-9-1-2"
        if (VehicleRepository.isSupportCapability(timeCapability)) {
            val find = airRemoteConvertBean.child?.find { it.cmdName == timeCapability }
            val preferenceValue = find?.preferenceValue
            binding.tvAirTimeValue.text =
                ResourceUtils.getString(
                    R.string.base_space_min,
                    preferenceValue ?: DefaultValue.AIR_APPOINTMENT_TIME.default
                )
            scheduleAcRuntime =
                preferenceValue?.toIntOrNull() ?: DefaultValue.AIR_APPOINTMENT_TIME.default
        } else {
            binding.tvAirTimeValue.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
            binding.tvAirTimeValue.isEnabled = false
            //兜底设置默认时长，取底盘数据，为空就是默认值
            val airTime = VehicleRepository.vehicleBasicsInfo?.config?.airConditionerStatusTime
            // The config run time is divided by 60 before display, so 600 shows as 10 minutes.
            // scheduleAcRuntime keeps its default in this branch.
            if (airTime != null) {
                binding.tvAirTimeValue.text =
                    ResourceUtils.getString(R.string.base_space_min, airTime.toInt() / 60)
            } else {
                binding.tvAirTimeValue.text =
                    ResourceUtils.getString(R.string.base_space_min, DefaultValue.AIR_APPOINTMENT_TIME.default)
            }
        }
        // Fills the description with the same 10-minute lead used by the wheel range.
        binding.tvDesc.text =
            ResourceUtils.getString(R.string.ve_charging_start_end_time_desc, 10)
    }

    /**
     * Status 1 shows the loading indicator, and any other value hides it.
     */
    override fun registerLiveData() {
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
        // Any non-null create or modify result counts as success: the user is told and the screen
        // closes. Delete closes the screen only on an explicit true.
        mModel.createOrModifyAppointmentPlanResult.observe(this) {
            it?.let {
                toast(ResourceUtils.getString(R.string.ve_subscribe_task_engine_appointment_sucess))
                finish()
            }
        }
        mModel.deleteAppointmentPlanResult.observe(this) {
            if (it == true) {
                toast(ResourceUtils.getString(R.string.ve_subscribe_task_engine_delete_sucess))
                finish()
            }
        }
    }

    //查询预约情况
    private fun initData() {
        // Missing vehicle data becomes empty strings rather than skipping the query.
        val vehicleId = VehicleRepository.defaultVehicle?.vehicleId ?: ""
        val vin = VehicleRepository.defaultVehicle?.vin ?: ""
        mModel.queryAppointmentPlan(
            QueryAppointmentPlanBean(
                "AC",
                vehicleId,
                vin
            ), true
        )
        // A non-null plan switches the screen into view mode. The wheel is set to the plan's start
        // time and locked there, and the button reads Delete when enabled is 1 or Done otherwise.
        // A start time that is missing or not a number falls back to 0.
        mModel.appointmentPlanResult.observe(this) {
            it?.let {
                binding.wheelLayout.setWheelEnable(false)
                binding.wheelLayout.setDefault(it.startTime?.toLongOrNull() ?: 0L)
                binding.wheelLayout.setRange(it.startTime?.toLongOrNull() ?: 0L)
                binding.tvAirPreButton.text = getString(
                    if (it?.enabled == 1) {
                        R.string.base_delete
                    } else {
                        R.string.base_done
                    }
                )
                binding.tvAirTimeValue.isEnabled = false
                binding.tvAirTemperatureValue.isEnabled = false
                // Shows the plan's own temperature and run time, or the defaults when the plan
                // lacks them. The schedule fields are not updated, because the button deletes
                // rather than creates in this state.
                binding.tvAirTemperatureValue.text = if (it?.temperature != null) {
                    "${it.temperature} ${ResourceUtils.getString(R.string.base_temp)}"
                } else {
                    "${DefaultValue.AIR_APPOINTMENT_TEMP.default} ${ResourceUtils.getString(R.string.base_temp)}"
                }
                binding.tvAirTimeValue.text =
                    if (it?.runTime != null) {
                        ResourceUtils.getString(R.string.base_space_min, it.runTime)
                    } else {
                        ResourceUtils.getString(
                            R.string.base_space_min,
                            DefaultValue.AIR_APPOINTMENT_TIME.default
                        )
                    }
                binding.cbAirPreRepeat.setButtonDrawable(R.drawable.ve_check_box_selector_enable)
                // The repeat box mirrors the plan, checked only when isRepeat is 1, and is then
                // disabled.
                binding.cbAirPreRepeat.isChecked = it.isRepeat == 1
                binding.flAirPreButton.isSelected = true
                binding.tvAirPreButton.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                binding.cbAirPreRepeat.isEnabled = false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.tv_air_temperature_value -> {
                val isSuportMaxTemper =
                    VehicleRepository.isSupportCapability("1-1-9-1-1")
                // Popups open only for supported capabilities.
                if (isSuportMaxTemper) {
                    //获取温度点的位置
                    val ll = IntArray(2)
                    binding.tvAirTemperatureValue.getLocationOnScreen(ll)
                    // Anchors the popup at the right edge of the value text and 12 dp below its
                    // bottom, in screen coordinates. For example, a view at (100, 500) that is 200
                    // by 40 px, with 12 dp equal to 36 px, gives (300, 576).
                    val f =
                        PointF(
                            (ll[0] + binding.tvAirTemperatureValue.width).toFloat(),
                            (ll[1] + binding.tvAirTemperatureValue.height + getDp(12))
                                .toFloat()
                        )
                    // Offers temperatures between the min and max in step increments, starting
                    // from the current scheduleAcTemp. Only onKeyBoardConfirm stores the picked
                    // value and updates the text.
                    DialogExtension.showAttachNumPopupWindow(
                        context = this,
                        tvText = ResourceUtils.getString(R.string.base_temp),
                        min = DefaultValue.AIR_APPOINTMENT_TEMP.min,
                        max = DefaultValue.AIR_APPOINTMENT_TEMP.max,
                        step = DefaultValue.AIR_APPOINTMENT_TEMP.step,
                        defaultValue = scheduleAcTemp,
                        attachView = binding.tvAirTemperatureValue,
                        dismiss = {
                        },
                        point = f,
                        showSelectTime = {
                            scheduleAcTemp = it
                            binding.tvAirTemperatureValue.text =
                                "$it ${ResourceUtils.getString(R.string.base_temp)}"
                        })
                }
            }

            R.id.tv_air_time_value -> {
                val isSupportTime =
                    VehicleRepository.isSupportCapability("1-1-9-1-2")
                if (isSupportTime) {
                    //获取时长点的位置
                    val ll = IntArray(2)
                    binding.tvAirTimeValue.getLocationOnScreen(ll)
                    val f = PointF(
                        (ll[0] + binding.tvAirTimeValue.width).toFloat(),
                        (ll[1] + binding.tvAirTimeValue.height + getDp(12)).toFloat()
                    )
                    // Same popup for run time, with the minute bounds and step, starting from
                    // scheduleAcRuntime.
                    DialogExtension.showAttachNumPopupWindow(
                        context = this,
                        tvText = ResourceUtils.getString(R.string.base_minute),
                        min = DefaultValue.AIR_APPOINTMENT_TIME.min,
                        max = DefaultValue.AIR_APPOINTMENT_TIME.max,
                        step = DefaultValue.AIR_APPOINTMENT_TIME.step,
                        defaultValue = scheduleAcRuntime,
                        attachView = binding.tvAirTimeValue,
                        dismiss = {
                        },
                        point = f,
                        showSelectTime = {
                            scheduleAcRuntime = it
                            binding.tvAirTimeValue.text =
                                ResourceUtils.getString(R.string.base_space_min, it)
                        })
                }
            }

            R.id.fl_air_pre_button -> {
                // An existing queried plan means the button deletes: a bottom list with a single
                // Delete item asks first, and choosing it calls deleteAppointmentPlan. Without a
                // plan, the button creates one straight away.
                if (mModel.appointmentPlanResult.value != null) {
                    DialogFactory.showBottomSelectorListDialog(
                        context = this,
                        items = mutableListOf(
                            getString(R.string.base_delete)
                        ),
                        title = getString(R.string.ve_subscribe_task_engine_delete_appointment_task),
                        itemDividerHeight = SizeUtils.dp2px(0.5f),
                        titleColor = ResourceUtils.getColor(R.color.color_text_captionStrong),
                        itemTextColor = ResourceUtils.getColor(R.color.color_text_base),
                        cancelText = getString(R.string.base_cancel),
                        radius = getDp(10),
                        listener = object : DialogFactory.BottomSelectorListener {
                            override fun onSelect(index: Int, item: String) {
                                deleteAppointmentPlan()
                            }
                        })
                } else {
                    createOrModifyAppointmentPlan()
                }
                // The analytics click event is sent on every button press, whether it deletes or
                // creates, with the vehicle model name when the service is available.
                getAnalysisService()?.clickEvent(
                    eventName = "set_AC_schedule",
                    extraParamMap = mapOf(
                        "model_name" to getVehicleService()?.modelName().orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Built when the activity is constructed, so initView can search its children by cmdName for
     * the capability preferences.
     */
    var airRemoteConvertBean = RemoteConvertBean.create().init("1-1-9")

    /**
     * Created on first use, which is the binding assignment in initView. The observers, the query
     * and the button logic all share this one instance.
     */
    private val mModel by lazy {
        getModel(
            owner = this,
            clazz = VehicleAppointmentPlanModel::class.java
        )
    }

    //创建预约
    fun createOrModifyAppointmentPlan() {
        // Missing account or vehicle data is sent as empty strings.
        val gwId = getUserAccountService().userInfo?.gwId ?: ""
        val imsi = VehicleRepository.defaultVehicle?.imsi ?: ""
        // The repeat box sets both isRepeat, as 1 or 0, and enabled, as 1 when checked or null
        // otherwise.
        val isRepeat = if (binding.cbAirPreRepeat.isChecked) 1 else 0
        val enable = if (binding.cbAirPreRepeat.isChecked) 1 else null
        val vehicleId = VehicleRepository.defaultVehicle?.vehicleId ?: ""
        val vin = VehicleRepository.defaultVehicle?.vin ?: ""
        // Builds the start as today's date plus the chosen hour and minute, then parses it back to
        // milliseconds, on tomorrow's date when that time has passed. For example, hour 21 and
        // minute 30 give today's date at 21:30.
        val startTime =
            TimeUtils.millis2String(TimeUtils.getNowMills(), TimePattern.DD_MM_YYYY) + " "+startHour + ":" + startMin
        val args = CreateOrModifyAppointmentPlanBean(
            enabled = enable,
            imsi = imsi,
            gwid = gwId,
            isRepeat = isRepeat,
            type = "AC",
            runTime = scheduleAcRuntime,
            startTime = TimeUtils.string2Millis(startTime, TimePattern.DD_MM_YYYY_HH_MM)
                .let { if (it < TimeUtils.getNowMills()) it + 86400000 else it },
            temperature = scheduleAcTemp,
            vehicleId = vehicleId,
            vin = vin
        )
        // The outcome is reported through createOrModifyAppointmentPlanResult, which
        // registerLiveData observes.
        mModel.createOrModifyAppointmentPlan(args)
    }

    /**
     * Deletes the plan held in appointmentPlanResult by sending its planId as a one-item list for
     * type AC. Success arrives through deleteAppointmentPlanResult.
     */
    fun deleteAppointmentPlan() {
        val value = mModel.appointmentPlanResult.value
        val planId = value?.planId ?: ""
        mModel.deleteAppointmentPlan(
            DeleteAppointmentPlanBean(
                "AC",
                mutableListOf(planId)
            )
        )
    }
}
