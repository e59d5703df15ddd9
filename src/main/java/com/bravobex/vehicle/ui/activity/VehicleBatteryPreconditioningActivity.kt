/*
 * Shows three battery-preconditioning controls, and each one is visible only when the default
 * vehicle reports the matching capability. The plugged-in and active switches send commands
 * through VeRemoteControlHelper, keep their state in RemoteConvertBean objects, and are redrawn by
 * refreshSwitchUI whenever vehicle-status or remote-command LiveData emits. The unplugged switch
 * follows a scheduled preheat plan. PreHeatingBatteryViewModel queries and sets that plan, and a
 * separate page edits it and returns through onActivityResult with request code 1.
 * registerLiveData paints the beans' first state and wires every response, so the switches stay
 * idle until it runs.
 */
package com.bravobex.vehicle.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.visible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeBatteryPreconditioningActivityLayoutBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.model.PreHeatingBatteryViewModel
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehiclecore.bean.PreheatPlanRequest
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 *@desc: 电池预处理
 */

class VehicleBatteryPreconditioningActivity : BaseActionBarActivity<VeBatteryPreconditioningActivityLayoutBinding>(), OnLazyClickListener {

    /**
     * Becomes true only when the active switch is tapped while its bean status is 0. The next
     * remote-control result that matches a bean then shows the message-settings dialog once and
     * clears the flag.
     */
    private var isCmdControl = false
    /**
     * 已选择的日期
     */
    private var selectedDate: Long? = null
    override fun initTitle(): String {
        return getString(R.string.ve_battery_preconditioning)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_battery_preconditioning_activity_layout
    }

    /**
     * Makes the action bar transparent and adds a rule icon that opens an explanatory dialog. It
     * then shows each control group according to capability support.
     */
    override fun initView() {
        binding.setListener(this)

        val defaultActionBar = rootBinding.defaultActionBar
        defaultActionBar.setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_00000000)))
        defaultActionBar.addTitleRightKeyIcon(R.drawable.ve_battery_pre_icon_rule, getColorValue(R.color.color_text_base)) {
            DialogFactory.showMsgDialog(this, title = getString(R.string.ve_about_battery_pre), message = getString(R.string.ve_about_battery_pre_msg),
                gravity = Gravity.START,
                positiveText = getString(R.string.base_ok)
            )
        }

        binding.apply {

            val isSupportPluggedIn = VehicleRepository.isSupportCapability("1-1-31")
            groupPlugged.visible(isSupportPluggedIn)

            val isSupportUnPlug = VehicleRepository.isSupportCapability("1-1-17")
            groupUnplugged.visible(isSupportUnPlug)
            // The plan is queried only when "1-1-17" is supported. Otherwise preheatPlanResponse
            // gets no request from here, and the unplugged switch keeps its default state.
            if (isSupportUnPlug) {
                batPackPreheatModel.queryBatPackPreheatPlan(vin)
            }
            val isSupportActive = VehicleRepository.isSupportCapability("1-1-33")
            groupActive.visible(isSupportActive)
        }

        // "-5" is passed as the format argument of the unplugged description string.
        binding.unpluggedDes.text = ResourceUtils.getString(R.string.ve_unplugged_des, "-5")
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.plugged_switch_view -> { //开关加载时，再次点击不处理
                // A tap while the switch is loading sends no second command. The analytics event
                // is still logged on every tap, including ignored ones.
                if (!binding.pluggedSwitchView.isLoading) {
                    VeRemoteControlHelper.onRemoteItemClick(pluggedInConvertBean)
                }
                getAnalysisService()?.clickEvent(
                    "click_battery_preconditioning_switch",
                    mapOf("model_name" to getVehicleService()?.modelName().orEmpty())
                )
            }

            R.id.unplugged_switch_view -> {
                // An open switch sends a close request that carries selectedDate (the last plan
                // start time) and false, and shows loading until the setBatPackPreheatPlan
                // observer settles it. A closed switch instead opens the plan page, whose result
                // arrives in onActivityResult.
                if (binding.unpluggedSwitchView.isOpen) {
                    //关闭指令
                    binding.unpluggedSwitchView.loading()
                    val preheatPlanRequest = PreheatPlanRequest(vin, selectedDate.toString(), false, getSeqNo())
                    batPackPreheatModel.setBatPackPreheatPlan(preheatPlanRequest)
                } else {
                    ARouterUtils.toNavigation("/vehicle/bean/VehiclePreHeatingBatteryPack", requestCode = 1)
                }
            }


            R.id.txt_time, R.id.txt_time_info -> {
                ARouterUtils.toNavigation("/vehicle/bean/VehiclePreHeatingBatteryPack", requestCode = 1)
            }

            R.id.active_switch_view -> {
                if (!binding.activeSwitchView.isLoading) {
                    // Records whether this tap starts from status 0, so the settings dialog
                    // follows only that direction of command.
                    isCmdControl = (activeConvertBean.status == 0)
                    VeRemoteControlHelper.onRemoteItemClick(activeConvertBean)
                }
            }
            R.id.view_all -> {
                viewAllOrFoldUp()
            }
        }
    }

    /**
     * Acts only on request code 1 with RESULT_OK and non-null data. If the "isAdd" extra is absent
     * it counts as true. A "depart_time" of 0 leaves the previous time text unchanged. For
     * example, 27,000,000 ms formats as 07:30 when the device zone is UTC.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val selectTime = data.getLongExtra("depart_time", 0)
            val isAdd = data.getBooleanExtra("isAdd", true)
            binding.groupTime.visible(isAdd)
            binding.unpluggedSwitchView.open(isAdd)
            if (selectTime > 0 && isAdd) {
                selectedDate = selectTime
                binding.txtTimeInfo.text = TimeUtils.millis2String(selectTime, "HH:mm")
            }
        }
    }

    /**
     * 刷新UI
     */
    fun refreshSwitchUI(remoteConvertBean: RemoteConvertBean) {
        binding.apply {

            // Only "1-1-31" and "1-1-33" map to a switch. Beans with any other cmdName produce
            // null and change nothing.
            val switchLoadingView = when(remoteConvertBean.cmdName) {
                "1-1-31" -> { pluggedSwitchView }
                "1-1-33" -> { activeSwitchView }
                else -> { null }
            }
            switchLoadingView?.apply {
                // While a command executes the switch shows a spinner. Otherwise it is open only
                // for status 1, and any other status shows it closed.
                if (!remoteConvertBean.isExecute) {
                    open(remoteConvertBean.status == 1)
                } else {
                    loading()
                }
            }
        }
    }

    /**
     * 展开收起全部
     */
    fun viewAllOrFoldUp() {
        binding.apply {

            // The expanded or folded state lives only in the label text, so this comparison
            // depends on the label still holding exactly the base_view_all string. Expanded means
            // unlimited lines, and folded means 3 lines ellipsized at the end.
            if (viewAll.text == getString(R.string.base_view_all)) {
                viewAll.text = getString(R.string.ve_fold)
                viewAll.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ve_fold_up_icon, 0
                )
                activeDes.maxLines = Int.MAX_VALUE
                activeDes.ellipsize = null
            } else {
                viewAll.text = getString(R.string.base_view_all)
                viewAll.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ve_view_all_icon, 0
                )
                activeDes.maxLines = 3
                activeDes.ellipsize = TextUtils.TruncateAt.END
            }

        }
    }

    override fun registerLiveData() {
        // Status 1 shows the loading overlay, and any other value hides it.
        batPackPreheatModel.status.observe(this){
            if (it == 1) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            // Each vehicle-status emission rebuilds both beans from the latest status through
            // refresh() and repaints both switches.
            refreshSwitchUI(pluggedInConvertBean.refresh())
            refreshSwitchUI(activeConvertBean.refresh())

        }

        cmdModel.remoteControlNoCacheLiveData.observe(this) {
            val status = it?.status
            val isEx = it?.isExecute
            LogUtils.i("lldd remoteControlNoCacheLiveData :$status == $isEx")
            // The helper returns non-null only when the result matches one of the two beans. Only
            // then can the pending dialog show and the switch repaint.
            VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(mutableListOf(pluggedInConvertBean, activeConvertBean), it)?.let { remoteConvertBean ->
                if (isCmdControl) {
                    with(DialogExtension) { showToMsgSettingDialog() }
                    isCmdControl = false
                }
                refreshSwitchUI(remoteConvertBean)
            }

        }

        // Paints the beans' current state right away, before any LiveData has emitted.
        refreshSwitchUI(pluggedInConvertBean)
        refreshSwitchUI(activeConvertBean)
        batPackPreheatModel.setBatPackPreheatPlan.observe(this) {
            // True means the close request succeeded, so the switch closes and the time row hides.
            // False reopens the switch, because the plan stays active.
            if (it) {
                binding.unpluggedSwitchView.open(false)
                binding.groupTime.visible(false)
            } else {
                binding.unpluggedSwitchView.open()
            }
        }
        batPackPreheatModel.sendPreheatPlanLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // startTime is read as epoch milliseconds and kept in selectedDate for a later close
        // request. The status string is converted to an int. A null status or any code outside the
        // five constants leaves the UI as it was.
        batPackPreheatModel.preheatPlanResponse.observe(this) {
            it?.let {
                val time = it.startTime?.toLong()
                selectedDate = time
                val status = it.status?.toInt()
                when (status) {
                    // Off, finished and stopped plans all show the switch closed with no time row.
                    PREHEAT_FUNCTION_OFF, PREHEAT_FUNCTION_FINISH, PREHEAT_FUNCTION_STOP -> {
                        binding.groupTime.visible(false)
                        binding.unpluggedSwitchView.open(false)
                    }

                    // On and started plans show the switch open and the start time as HH:mm.
                    PREHEAT_FUNCTION_ON, PREHEAT_FUNCTION_START -> {
                        binding.groupTime.visible(true)
                        binding.unpluggedSwitchView.open()
                        if (time != null) binding.txtTimeInfo.text = TimeUtils.millis2String(time, "HH:mm")
                    }

                }

            }
        }
    }

    //用于页面展示使用
    val pluggedInConvertBean: RemoteConvertBean by lazy { RemoteConvertBean.create().init("1-1-31") }
    /**
     * Both beans are created on first access. They are shared by click handling, refreshSwitchUI
     * and the LiveData observers, so their status and isExecute reflect the latest update.
     */
    val activeConvertBean: RemoteConvertBean by lazy { RemoteConvertBean.create().init("1-1-33") }
    private val vehicleModel by lazy { getModel(this, VehicleModel::class.java) }
    private val batPackPreheatModel: PreHeatingBatteryViewModel by lazy {
        getModel(this, PreHeatingBatteryViewModel::class.java)
    }
    private val cmdModel by lazy { getModel(this, VehicleCmdModel::class.java) }
    /**
     * Falls back to an empty string when there is no default vehicle, and that value is still
     * passed to the plan query and the close request.
     */
    private val vin: String by lazy { VehicleRepository.defaultVehicle?.vin ?: "" }

    /**
     * Plan status codes compared against the integer parsed from preheatPlanResponse.status.
     */
    companion object {
        const val PREHEAT_FUNCTION_OFF = 0
        const val PREHEAT_FUNCTION_ON = 1
        const val PREHEAT_FUNCTION_START = 2
        const val PREHEAT_FUNCTION_STOP = 3
        const val PREHEAT_FUNCTION_FINISH = 4
    }

}
