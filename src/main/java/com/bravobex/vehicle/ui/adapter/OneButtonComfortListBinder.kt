/*
 * Binds one one-button comfort template to its list row. The row has a title with an optional
 * default marker, a capability list fed to comfortItemView, a run control whose state follows
 * loadingStatus, and a delete button. Deletion is reported outward through a callback the host
 * registers with deleteDataCallBack; this binder removes nothing itself.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemOneButtonListBinding
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.SeatPosition
import com.bravobex.vehicle.widget.getSupportAbilityValue
import com.bravobex.vehiclecore.bean.AirConditioner
import com.bravobex.vehiclecore.bean.CmdBody
import com.bravobex.vehiclecore.bean.ComfortCapabilityBean
import com.bravobex.vehiclecore.bean.ComfortItemIcon
import com.bravobex.vehiclecore.bean.Defrost
import com.bravobex.vehiclecore.bean.RemoteChildConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.Seat
import com.bravobex.vehiclecore.helper.chairControlLeftBackAir
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackAir
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowHeat
import com.bravobex.vehiclecore.repository.VehicleRepository

class OneButtonComfortListBinder :
    QuickViewBindingItemBinder<OneButtonBean, VeItemOneButtonListBinding>() {

    /**
     * Null until deleteDataCallBack is called, so delete clicks before that do nothing.
     */
    private var deleteOnClickCallBack: ((oneButtonBean: OneButtonBean) -> Unit)? = null

    fun deleteDataCallBack(callBack: (oneButtonBean: OneButtonBean) -> Unit) {
        deleteOnClickCallBack = callBack
    }

    override fun convert(
        holder: BinderVBHolder<VeItemOneButtonListBinding>,
        data: OneButtonBean
    ) {
        val viewBinding = holder.viewBinding
        // A null templateName leaves the title untouched. For the default template, only the
        // appended · default suffix takes the caption colour.
        data.templateName?.let {
            if (data.isDefault) {
                SpanUtils.with(viewBinding.tvTitle)
                    .append(it)
                    .append(" · ${ResourceUtils.getString(R.string.ve_default)}")
                    .setForegroundColor(getColorValue(R.color.color_text_captionWeak))
                    .create()
            } else
                viewBinding.tvTitle.text = it
        }

        viewBinding.tvDelete.setOnClickListener {
            deleteOnClickCallBack?.invoke(data)
        }

        viewBinding.comfortItemView.apply {
            comfortCapabilityList = data.getOneClickComfortCapabilityList()
            loadingStatus = data.loadingStatus
        }
        // A loadingStatus of 1 disables the run background and greys its text. Any other value,
        // including 0, enables both.
        viewBinding.tvRunBg.isEnabled = data.loadingStatus != 1
        viewBinding.tvRun.setTextColor(
            getColorValue(
                if (data.loadingStatus != 1)
                    R.color.color_text_reverse
                else R.color.color_text_disabled
            )
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemOneButtonListBinding {
        return VeItemOneButtonListBinding.inflate(layoutInflater, parent, false)
    }
}

/*
 * Turns a one-click comfort preset into remote-control commands and keeps per-function display
 * state for it. getOneClickComfortRemoteConvertBean wraps the child commands, built from each
 * sub-setting present in the preset, in a parent "1-1-28" command keyed by the preset id.
 * getOneClickComfortCapabilityList builds the UI items for each code in oneClickComfortCode and
 * caches them on the bean. handleComfortRemoteControlResult then writes run statuses into that
 * cached list by matching each child command's cmdName to a capabilityCode. The capability list
 * must therefore exist before results arrive, or those updates are silently skipped.
 */

/**
 * Builds the parent command for the whole preset. Its value carries the preset id, which
 * handleComfortRemoteControlResult later compares with result.value to decide whether a result
 * belongs to this button.
 */
fun OneButtonBean.getOneClickComfortRemoteConvertBean(): RemoteConvertBean {
    val item = this
    return RemoteConvertBean.create().init("1-1-28").apply {
        this.value = item.id
        this.child = item.getOneClickComfortRemoteChildConvertBeanList()
    }
}

/**
 * Produces one child command per configured sub-setting. The cmdName strings here are the same
 * codes used as capabilityCode in getOneClickComfortCapabilityList, which is what lets results be
 * mapped back to UI items.
 */
fun OneButtonBean.getOneClickComfortRemoteChildConvertBeanList(): MutableList<RemoteChildConvertBean> {
    val item = this
    VeRemoteControlHelper.setOneClickButton("", item)
    // Children are appended in a fixed order: air conditioner, seat, steering wheel heat,
    // windscreen heat, windscreen defrost. A null sub-setting adds no child, so a preset with none
    // of them yields an empty list.
    val childList = mutableListOf<RemoteChildConvertBean>()
    item.airConditioner?.let { model ->
        val child = RemoteChildConvertBean()
        child.cmdName = "1-1-9"
        // CmdBody is filled positionally here. The AirConditioner goes in the eighth slot, with
        // switchOrder fixed to "1", and only the preset's operation time and temperature are copied.
        child.extra = CmdBody(
            null, null, null, null, null, null, null,
            AirConditioner(
                "1",
                model.operationTime,
                model.temperature,
                null, null, null, null
            ),
            null
        )
        childList.add(child)
    }
    item.seat?.let { model ->
        val child = RemoteChildConvertBean()
        child.cmdName = "1-1-10"
        // The Seat goes in the sixth positional slot. Every seat position is resolved by one rule.
        // Mode "1" checks that position's heating capability and passes false to
        // getSupportAbilityValue. Mode "2" checks the ventilation capability and passes true. An
        // unsupported capability or any other mode sends null for that position. For example, in
        // mode "2" with right-front ventilation unsupported, rightFront is null while leftFront
        // still carries its value.
        child.extra = CmdBody(
            null, null, null, null, null,
            Seat(
                operationMode = model.operationMode,
                switchOrder = "1",
                operationTime = model.operationTime,
                leftFront = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftFrontHeat))
                            model.leftFront?.let { getSupportAbilityValue(it, SeatPosition.LeftFront, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftFrontAir))
                            model.leftFront?.let { getSupportAbilityValue(it, SeatPosition.LeftFront, true) }?.toString() else null
                    }

                    else -> {
                        null
                    }
                },
                rightFront = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightFrontHeat))
                            model.rightFront?.let { getSupportAbilityValue(it, SeatPosition.RightFront, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightFrontAir))
                            model.rightFront?.let { getSupportAbilityValue(it, SeatPosition.RightFront, true) }?.toString() else null
                    }

                    else -> null
                },
                leftBack = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftBackHeat))
                            model.leftBack?.let { getSupportAbilityValue(it, SeatPosition.LeftBack, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftBackAir))
                            model.leftBack?.let { getSupportAbilityValue(it, SeatPosition.LeftBack, true) }?.toString() else null
                    }

                    else -> null
                },
                rightBack = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightBackHeat))
                            model.rightBack?.let { getSupportAbilityValue(it, SeatPosition.RightBack, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightBackAir))
                            model.rightBack?.let { getSupportAbilityValue(it, SeatPosition.RightBack, true) }?.toString() else null
                    }

                    else -> {
                        null
                    }
                },
                leftThirdRow = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat))
                            model.leftThirdRow?.let { getSupportAbilityValue(it, SeatPosition.LeftThreeRow, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir))
                            model.leftThirdRow?.let { getSupportAbilityValue(it, SeatPosition.LeftThreeRow, true) }?.toString() else null
                    }

                    else -> null
                },
                rightThirdRow = when (model.operationMode) {
                    "1" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat))
                            model.rightThirdRow?.let { getSupportAbilityValue(it, SeatPosition.RightThreeRow, false) }?.toString() else null
                    }

                    "2" -> {
                        if (VehicleRepository.isSupportCapability(chairControlRightThreeRowAir))
                            model.rightThirdRow?.let { getSupportAbilityValue(it, SeatPosition.RightThreeRow, true) }?.toString() else null
                    }

                    else -> {
                        null
                    }
                }
            ),
            null, null, null
        )
        childList.add(child)
    }
    item.steeringWheelHeat?.let { model ->
        val child = RemoteChildConvertBean()
        child.cmdName = "1-1-21"
        // Uses named arguments, so only switchOrder and operationTime are set and every other CmdBody
        // field keeps its default.
        child.extra = CmdBody(
            switchOrder = "1",
            operationTime = model.operationTime
        )
        childList.add(child)
    }
    item.frontWindScreenHeat?.let { model ->
        val child = RemoteChildConvertBean()
        child.cmdName = "1-1-22"
        // Windscreen heat is sent like steering wheel heat, with only switchOrder and operationTime,
        // under its own code "1-1-22".
        child.extra = CmdBody(
            switchOrder = "1",
            operationTime = model.operationTime
        )
        childList.add(child)
    }
    item.frontWindScreenDefrost?.let { model ->
        val child = RemoteChildConvertBean()
        // Defrost uses a code under the air-conditioner prefix but is sent as its own child, for
        // the front windscreen (defrostFront = "1"). It does not read the preset's mode.
        child.cmdName = "1-1-9-1-6"
        child.extra = CmdBody(
            defrost = Defrost(
                switchOrder = "1",
                operationTime = model.operationTime,
                defrostFront = "1"
            )
        )
        childList.add(child)
    }
    // The returned list is freshly created on each call, so callers may modify it without
    // affecting the bean.
    return childList
}

// 能力列表为空时根据一键舒适编码生成并缓存，否则直接返回
fun OneButtonBean.getOneClickComfortCapabilityList(): List<ComfortCapabilityBean> {
    val item = this
    // Only a null cache triggers a rebuild. An empty list that is already cached is returned
    // unchanged, and later changes to oneClickComfortCode are not reflected once a list is stored.
    // mapNotNull drops unrecognised codes, so ["1-1-9", "x"] yields one air-conditioner item. Each
    // ComfortItemIcon takes four drawables in the order normal, disabled, success, fail. The seat
    // icon depends on seat.operationMode and is null for modes other than "1" and "2". The
    // air-conditioner item's envValue is the preset temperature followed by the temperature unit
    // string.
    return item.comfortCapabilityList ?: item.getOneClickComfortCode().mapNotNull { code ->
        when (code) {
            "1-1-21" -> ComfortCapabilityBean(
                capabilityIcon = ComfortItemIcon(
                    R.drawable.ve_comfort_sw_icon,
                    R.drawable.ve_comfort_sw_disabled_icon,
                    R.drawable.ve_comfort_sw_success_icon,
                    R.drawable.ve_comfort_sw_fail_icon
                ),
                capabilityCode = "1-1-21"
            )

            "1-1-22" -> ComfortCapabilityBean(
                capabilityIcon = ComfortItemIcon(
                    R.drawable.ve_comfort_rwd_icon,
                    R.drawable.ve_comfort_rwd_disable_icon,
                    R.drawable.ve_comfort_rwd_success_icon,
                    R.drawable.ve_comfort_rwd_fail_icon
                ),
                capabilityCode = "1-1-22"
            )

            "1-1-10" -> ComfortCapabilityBean(
                capabilityIcon = when (item.seat?.operationMode) {
                    "1" -> ComfortItemIcon(
                        R.drawable.ve_comfort_seat_heating_icon,
                        R.drawable.ve_comfort_seat_heating_disable_icon,
                        R.drawable.ve_comfort_seat_heating_success_icon,
                        R.drawable.ve_comfort_seat_heating_fail_icon
                    )

                    "2" -> ComfortItemIcon(
                        R.drawable.ve_comfort_seat_ven_icon,
                        R.drawable.ve_comfort_seat_ven_disable_icon,
                        R.drawable.ve_comfort_seat_ven_success_icon,
                        R.drawable.ve_comfort_seat_ven_fail_icon
                    )

                    else -> null
                },
                capabilityCode = "1-1-10"
            )

            "1-1-9" -> ComfortCapabilityBean(
                capabilityIcon = ComfortItemIcon(
                    R.drawable.ve_comfort_ac_icon,
                    R.drawable.ve_comfort_ac_disable_icon,
                    R.drawable.ve_comfort_ac_success_icon,
                    R.drawable.ve_comfort_ac_fail_icon
                ),
                capabilityCode = "1-1-9",
                temperature = item.airConditioner?.temperature + ResourceUtils.getString(R.string.base_temp)
            )

            "1-1-9-1-6" -> ComfortCapabilityBean(
                capabilityIcon = ComfortItemIcon(
                    R.drawable.ve_comfort_fd_icon,
                    R.drawable.ve_comfort_fd_disabled_icon,
                    R.drawable.ve_comfort_fd_success_icon,
                    R.drawable.ve_comfort_fd_fail_icon
                ),
                capabilityCode = "1-1-9-1-6"
            )

            "1-1-5" -> ComfortCapabilityBean(
                capabilityIcon = ComfortItemIcon(
                    R.drawable.ve_comfort_rd_icon,
                    R.drawable.ve_comfort_rd_disabled_icon,
                    R.drawable.ve_comfort_rd_success_icon,
                    R.drawable.ve_comfort_rd_fail_icon
                ),
                capabilityCode = "1-1-5"
            )

            else -> null
        }
    }.toMutableList().also { item.comfortCapabilityList = it }
}

// 更改舒适性功能点状态数据变化
fun OneButtonBean.handleComfortRemoteControlResult(control: RemoteConvertBean? = null, result: RemoteConvertBean? = null) {
    // Updates capabilityRunStatus on the cached capability list from a control command and an
    // optional result. A result whose value differs from this preset's id is replaced by null
    // before use.
    val item = this
    // 结果不属于当前按键时忽略结果
    val changeResult = if (result != null && item.id != result.value) null else result
    // Nothing happens without a control command. When changeResult is null, only the control is
    // passed to the helper, and the statuses below come from whatever that helper returns.
    control?.let { remoteControl ->
        VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(mutableListOf(remoteControl), changeResult)?.let { current ->
            current.child?.filter { it.isSuccess == null }?.forEach { child ->
                item.comfortCapabilityList?.firstOrNull {
                    // A child with no outcome yet (isSuccess null) gets status 1 while the parent
                    // command is executing and 0 otherwise. The match is by capabilityCode, so a
                    // child with no matching item, or a capability list that was never built, is
                    // ignored.
                    it.capabilityCode == child.cmdName
                }?.capabilityRunStatus = if (current.isExecute) 1 else 0
            }
            current.child?.filter { it.isSuccess == true }?.forEach { child ->
                item.comfortCapabilityList?.firstOrNull {
                    // A child that succeeded gets status 2.
                    it.capabilityCode == child.cmdName
                }?.capabilityRunStatus = 2
            }
            current.child?.filter { it.isSuccess == false }?.forEach { child ->
                item.comfortCapabilityList?.firstOrNull {
                    // A child that failed gets status 3. Each child falls into exactly one of the
                    // three filters, so the order of these passes does not change the outcome.
                    it.capabilityCode == child.cmdName
                }?.capabilityRunStatus = 3
            }
        }
    }
}
