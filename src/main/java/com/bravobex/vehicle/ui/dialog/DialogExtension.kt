/*
 * Builds and shows the vehicle-control module's dialogs and popups through one singleton of show
 * functions that callers invoke without keeping any state here. Most functions resolve a host from
 * ActivityUtils.getTopActivity() and quietly do nothing when there is none. Each then hands a
 * layout, texts and callbacks to one of three mechanisms: DialogFactory for stock message and
 * picker dialogs, CommonBottomDialog with a generated view binding for custom bottom sheets, or
 * XPopupUtils builders for wheel popups attached to a view. User choices leave only through the
 * callbacks passed in or through ARouter and business navigation helpers, such as renewal, PIN
 * setup and contact pages.
 */
package com.bravobex.vehicle.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getMapStringResId
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.load
import com.bravobex.base.extension.show
import com.bravobex.base.impl.clickWithTrigger
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.AppTools
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.business.goToFlutterSetPin
import com.bravobex.business.gotoContactUs
import com.bravobex.business.gotoDataRenewal
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeBottomUvcDisinfectionLightControlTipsBinding
import com.bravobex.vehicle.databinding.VeDialogBindCarNotSupportBinding
import com.bravobex.vehicle.databinding.VeDialogBindOperationDetailsBinding
import com.bravobex.vehicle.databinding.VeDialogMessageTipsBinding
import com.bravobex.vehicle.databinding.VeDialogSetComfortSeatPositionBinding
import com.bravobex.vehicle.databinding.VeDialogShareCarBinding
import com.bravobex.vehicle.databinding.VeToMsgSettingDialogLayoutBinding
import com.bravobex.vehicle.helper.VeFotaHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.fragment.VeChargingSelectDialog
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehicle.widget.FotaDateTimeFormatter
import com.bravobex.vehicle.widget.HourMinPopup
import com.bravobex.vehicle.widget.NumChooseAttachPopup
import com.bravobex.vehicle.widget.TimeChooseAttachPopup
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.RepeatDays
import com.bravobex.vehiclecore.constant.ValueBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.enums.PopupPosition

/**
 * 车控 dialog
 *
 */
object DialogExtension {

    /**
     * 展示车辆预警信息
     */
    fun showVehicleWarningDialog() {
        // An expired IoV service takes precedence: the user is sent to data renewal and no
        // warnings are shown, even when VehicleRepository holds exceptions.
        if (VehicleRepository.iovHasExpired) {
            gotoDataRenewal()
            return
        }
        // A null or empty exception list means there is nothing to warn about, so the dialog is
        // skipped rather than shown empty.
        val exceptions = VehicleRepository.vehicleException
        if (exceptions.isNullOrEmpty()) return
        // With no Activity in the foreground there is no host for the dialog, so the call ends
        // without error.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        VehicleWarningInfoDialog(topActivity, exceptions.toMutableList()).xShow()
    }

    /**
     * 显示空气悬架弹窗
     */
    fun showAirSuspensionDialog() {
        // The dialog is only built for a FragmentActivity; any other top Activity type leaves the
        // call with no effect.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity is FragmentActivity) {
            VehicleAirSuspensionDialog(topActivity).xShow()
        }
    }

    /**
     * 显示车窗未复位弹窗
     */
    fun showCarWindowNotLearnDialog() {
        // No Activity is passed, so DialogFactory picks the host itself, and only the default
        // buttons are offered.
        DialogFactory.showMsgDialog(
            title = ResourceUtils.getString(R.string.ve_window_not_learned_title),
            message = ResourceUtils.getString(R.string.ve_window_not_learned_msg)
        )
    }

    /**
     * 车辆蓄电池保护模式
     */
    fun showVehicleInsulationDialog(cmd: String, vin: String, value: String?, activity: Activity) {
        // The battery value is formatted into the message through value.toString(), and the
        // positive button sends a remote command for the given cmd and vin.
        DialogFactory.showMsgDialog(activity,
            title = ResourceUtils.getString(R.string.ve_battery_alert_title),
            message = ResourceUtils.getString(R.string.ve_battery_alert_desc, value.toString()),
            positiveText = ResourceUtils.getString(R.string.ve_start_engine),
            positiveListener = {
                VeRemoteControlHelper.onRemoteItemClick(BaseRemoteConvertBean().apply {
                    this.cmdName = cmd
                    this.vin = vin
                    this.value = "30"
                    this.showTimeDialog = false // 直接设置
                    this.status = 0
                })
            },
            negativeText = ResourceUtils.getString(R.string.ve_not_now),
            fromTag = "VEHICLE_INSULATION"
        )
    }

    /**
     * 设置舒享远程参数
     * @param valueBean 参数范围
     * @param title 标题
     * @param unit 单位
     * @param onValueSelectedListener 选择后回调
     */
    fun showSetComfortDialog(
        valueBean: ValueBean,
        title: String = ResourceUtils.getString(R.string.ve_running_time),
        unit: String = ResourceUtils.getString(R.string.base_minute),
        showAutoStopHint: Boolean = false,
        onValueSelectedListener: OnWheelSelectedListener
    ) {
        // The range, step and default come from valueBean unchanged; the auto-stop hint is sent as
        // tips2 only when showAutoStopHint is true, otherwise null hides it. The default title and
        // unit are resolved from resources at each call, so they follow the current language.
        DialogFactory.showSingleColumnPickerByRange(
            min = valueBean.min,
            max = valueBean.max,
            step = valueBean.step,
            defaultValue = valueBean.default,
            unit = unit,
            title = title,
            tips2 = if (showAutoStopHint) ResourceUtils.getString(R.string.ve_automatically_stop_hint) else null,
            onValueSelectedListener = onValueSelectedListener
        )
    }

    /**
     * 设置舒适座椅位置弹窗
     */
    fun showSetComfortSeatPositionDialog(
        title: String,
        firstLeftSeat: SeatData,
        firstRightSeat: SeatData,
        secondLeftSeat: SeatData,
        secondRightSeat: SeatData,
        thirdLeftSeat: SeatData,
        thirdRightSeat: SeatData,
        onValueSelectedListener: (Int, Int, Int, Int, Int, Int) -> Unit
    ) {
        // The six SeatData arguments each drive one seat row. The confirm callback receives six
        // values in the order front left, front right, second left, second right, third left,
        // third right.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // Inside initView, every seat control first gets its gear from setPositionGear. A visible
        // seat then shows its row and starts at SeatData.seat; a hidden seat is forced to 0 and
        // its row is gone, so it can never count toward enabling confirm.
        CommonBottomDialog<VeDialogSetComfortSeatPositionBinding>(
            topActivity, R.layout.ve_dialog_set_comfort_seat_position,
            listener = { vb, dialog ->
                vb.setListener {
                    // Only the close icon is routed through the binding listener; confirm has its
                    // own click listener further down.
                    when (it.id) {
                        R.id.iv_close -> dialog.dismiss()
                    }
                }

                vb.tvLeftFrontModel.setPositionGear(firstLeftSeat.gear)
                vb.tvRightFrontModel.setPositionGear(firstRightSeat.gear)
                vb.tvLeftRearModel.setPositionGear(secondLeftSeat.gear)
                vb.tvRightRearModel.setPositionGear(secondRightSeat.gear)
                vb.tvThirdLeftModel.setPositionGear(thirdLeftSeat.gear)
                vb.tvThirdRightModel.setPositionGear(thirdRightSeat.gear)

                if (firstLeftSeat.show) {
                    // The six show/else blocks are identical in shape; adding or removing a seat
                    // means changing this block, the initial all-zero check, all six change
                    // listeners and the confirm argument list together.
                    vb.tvFirstLeftSeat.show()
                    vb.tvLeftFrontModel.value = firstLeftSeat.seat
                } else {
                    vb.tvLeftFrontModel.value = 0
                    vb.tvFirstLeftSeat.gone()
                }

                if (firstRightSeat.show) {
                    vb.tvFirstRightSeat.show()
                    vb.tvRightFrontModel.value = firstRightSeat.seat
                } else {
                    vb.tvRightFrontModel.value = 0
                    vb.tvFirstRightSeat.gone()
                }

                if (secondLeftSeat.show) {
                    vb.tvSecondLeftSeat.show()
                    vb.tvLeftRearModel.value = secondLeftSeat.seat
                } else {
                    vb.tvLeftRearModel.value = 0
                    vb.tvSecondLeftSeat.gone()
                }

                if (secondRightSeat.show) {
                    vb.tvSecondRightSeat.show()
                    vb.tvRightRearModel.value = secondRightSeat.seat
                } else {
                    vb.tvRightRearModel.value = 0
                    vb.tvSecondRightSeat.gone()
                }

                if (thirdLeftSeat.show) {
                    vb.tvThirdLeftSeat.show()
                    vb.tvThirdLeftModel.value = thirdLeftSeat.seat
                } else {
                    vb.tvThirdLeftModel.value = 0
                    vb.tvThirdLeftSeat.gone()
                }

                if (thirdRightSeat.show) {
                    vb.tvThirdRightSeat.show()
                    vb.tvThirdRightModel.value = thirdRightSeat.seat
                } else {
                    vb.tvThirdRightModel.value = 0
                    vb.tvThirdRightSeat.gone()
                }

                vb.veIncludeDialogTitle.tvTitle.text = title

                if (vb.tvLeftFrontModel.value == 0 && vb.tvRightFrontModel.value == 0 && vb.tvLeftRearModel.value == 0 &&
                    vb.tvRightRearModel.value == 0 && vb.tvThirdLeftModel.value == 0 && vb.tvThirdRightModel.value == 0
                ) {
                    // Confirm starts disabled when every seat control's value is 0, so an all-zero
                    // selection cannot be submitted; otherwise it keeps the layout's initial
                    // state.
                    vb.btnConfirm.isEnabled = false
                }

                vb.tvLeftFrontModel.setOnNumChangeListener {
                    // Each change listener uses the new value `it` for its own control and the
                    // current values of the other five. Confirm is enabled when any of the six is
                    // non-zero. Example: only front left is visible at 2; when the user steps it
                    // to 0 the other five are already 0, so confirm turns disabled.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvRightFrontModel.value != 0 || vb.tvLeftRearModel.value != 0 ||
                            vb.tvRightRearModel.value != 0 || vb.tvThirdLeftModel.value != 0 || vb.tvThirdRightModel.value != 0
                }
                vb.tvRightFrontModel.setOnNumChangeListener {
                    // Same rule as above, with the front-right control supplying `it`.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvLeftFrontModel.value != 0 || vb.tvLeftRearModel.value != 0 ||
                            vb.tvRightRearModel.value != 0 || vb.tvThirdLeftModel.value != 0 || vb.tvThirdRightModel.value != 0
                }

                vb.tvLeftRearModel.setOnNumChangeListener {
                    // Same rule, with the second-row left control supplying `it`.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvRightFrontModel.value != 0 || vb.tvLeftFrontModel.value != 0 ||
                            vb.tvRightRearModel.value != 0 || vb.tvThirdLeftModel.value != 0 || vb.tvThirdRightModel.value != 0
                }

                vb.tvRightRearModel.setOnNumChangeListener {
                    // Same rule, with the second-row right control supplying `it`.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvRightFrontModel.value != 0 || vb.tvLeftRearModel.value != 0 ||
                            vb.tvLeftFrontModel.value != 0 || vb.tvThirdLeftModel.value != 0 || vb.tvThirdRightModel.value != 0
                }

                vb.tvThirdLeftModel.setOnNumChangeListener {
                    // Same rule, with the third-row left control supplying `it`.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvRightFrontModel.value != 0 || vb.tvLeftRearModel.value != 0 ||
                            vb.tvLeftFrontModel.value != 0 || vb.tvRightRearModel.value != 0 || vb.tvThirdRightModel.value != 0
                }

                vb.tvThirdRightModel.setOnNumChangeListener {
                    // Same rule, with the third-row right control supplying `it`.
                    vb.btnConfirm.isEnabled = it != 0 || vb.tvRightFrontModel.value != 0 || vb.tvLeftRearModel.value != 0 ||
                            vb.tvLeftFrontModel.value != 0 || vb.tvThirdLeftModel.value != 0 || vb.tvRightRearModel.value != 0
                }

                vb.btnConfirm.setOnClickListener {
                    // The dialog is dismissed first, and the values are then read from the
                    // still-referenced binding to build the callback arguments.
                    dialog.dismiss()
                    // Hidden seats are reported as 0 regardless of their control's value, so the
                    // caller always gets six positions.
                    onValueSelectedListener.invoke(
                        if (firstLeftSeat.show) vb.tvLeftFrontModel.value else 0,
                        if (firstRightSeat.show) vb.tvRightFrontModel.value else 0,
                        if (secondLeftSeat.show) vb.tvLeftRearModel.value else 0,
                        if (secondRightSeat.show) vb.tvRightRearModel.value else 0,
                        if (thirdLeftSeat.show) vb.tvThirdLeftModel.value else 0,
                        if (thirdRightSeat.show) vb.tvThirdRightModel.value else 0
                    )
                }

            }
        ).xShow()
    }

    /**
     * 时间选择
     */
    fun showAttachPopupWindow(
        context: Context,
        rangeStart: Long,
        rangeEnd: Long?,
        attachView: View,
        point: PointF,
        dismiss: (String, String, String) -> Unit,
        showSelectTime: (String, String, String, String) -> Unit
    ) {
        // asCustom returns the base popup type, so the result is cast back to
        // TimeChooseAttachPopup to reach its configuration methods. Touch-through lets touches
        // outside the popup still reach the views beneath it.
        val timeChooseAttachPopup = XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(attachView)
            .atPoint(point)
            .isTouchThrough(true)
            .isLightStatusBar(true)
            .hasShadowBg(false)
            .asCustom(
                TimeChooseAttachPopup(context)
            ) as TimeChooseAttachPopup
        // The wheel range, the selection callback and the dismiss callback are all set after
        // creation and before show(), so the popup opens already configured; rangeEnd may be null
        // and is passed on unchanged.
        timeChooseAttachPopup.setWheelRange(rangeStart, rangeEnd)
        timeChooseAttachPopup.getShowSelectTime(showSelectTime)
        timeChooseAttachPopup.dismissBackListener(dismiss)
        // Showing is the last step; nothing configured after this call is guaranteed to affect the
        // first layout.
        timeChooseAttachPopup.show()
    }

    /**
     * 充电选择时间
     * rangeStart 开始时间
     * rangeEnd 结束时间
     * attachView 附加在谁的下面
     * point 位置
     * dismiss，showSelectTime 回调
     */
    fun showChargingSelectTime(
        context: Context,
        rangeStart: Long,
        rangeEnd: Long,
        pastMin: Int,
        attachView: View,
        point: PointF,
        defaultValue: Long? = null,
        dismiss: (String, String) -> Unit,
        showSelectTime: (String, String, String, String) -> Unit
    ) {
        // Unlike the other attach popups, touch-through is off here, so touches outside go to the
        // popup and dismiss it instead of reaching the page.
        val timeChooseAttachPopup = XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(attachView)
            .isTouchThrough(false)
            .atPoint(point)
            .hasShadowBg(false)
            .asCustom(
                /** 选择时间的Dialog */
                HourMinPopup(context)
            ) as HourMinPopup
        // Range, default, pastMin and the callbacks are applied in this order before show(); a
        // null defaultValue is forwarded to setDefault as is.
        timeChooseAttachPopup.setWheelRange(rangeStart, rangeEnd)
        timeChooseAttachPopup.setDefault(defaultValue)
        timeChooseAttachPopup.pastMin(pastMin)
        timeChooseAttachPopup.getShowSelectTime(showSelectTime)
        timeChooseAttachPopup.dismissBackListener(dismiss)
        timeChooseAttachPopup.show()
    }

    /**
     * 充电提醒选择
     * fromTag 列表位置
     */
    fun showChargingSelectDialog(
        context: Context,
        title: String? = null,
        select: Boolean,
        chooseRepeatDayList: List<RepeatDays>,
        fromTag: Int,
        onSuccess: () -> Unit,
    ) {
        // Touching outside does not close this dialog and dragging is disabled, so it closes only
        // through back or its own controls. fromTag and onSuccess are handed to
        // VeChargingSelectDialog unchanged.
        XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                VeChargingSelectDialog(
                    context,
                    title,
                    select,
                    chooseRepeatDayList,
                    fromTag,
                    onSuccess
                )
            )
            .show()
    }

    /**
     * 显示展示数量的弹窗
     */
    fun showAttachNumPopupWindow(
        context: Context,
        tvText: String,
        min: Int,
        max: Int,
        step: Int,
        defaultValue: Int? = null,
        attachView: View,
        dismiss: () -> Unit,
        position: PopupPosition? = PopupPosition.Bottom,
        point: PointF? = null,
        cycleEnabled: Boolean = true,
        beforeListener: (() -> Unit)? = null,
        showSelectTime: (Int) -> Unit
    ) {
        // The popup is destroyed on dismiss, so each call builds a new NumChooseAttachPopup.
        // position defaults to Bottom and point may be null, which leaves placement to atView
        // alone.
        val numChooseAttachPopup = XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(attachView)
            .popupPosition(position)
            .atPoint(point)
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .hasShadowBg(false)
            .asCustom(
                NumChooseAttachPopup(context)
            ) as NumChooseAttachPopup
        // min, max and step define the wheel entries. For example, min 10, max 30 and step 10 give
        // the three choices 10, 20 and 30 under the current NumChooseAttachPopup contract.
        numChooseAttachPopup.setWheelRange(min, max, step)
        numChooseAttachPopup.setTvUnit(tvText)
        numChooseAttachPopup.setCycleEnabled(cycleEnabled)
        numChooseAttachPopup.setBeforeListener(beforeListener)
        numChooseAttachPopup.getShowSelectTime(showSelectTime)
        numChooseAttachPopup.dismissBackListener(dismiss)
        // A default is applied only when one was given; with null the popup keeps its own initial
        // selection.
        defaultValue?.let {
            numChooseAttachPopup.setDefaultValue(it)
        }
        // All setters run before show(), including the optional beforeListener, so the callbacks
        // are in place before the user can interact.
        numChooseAttachPopup.show()
    }

    /**
     * pin码设置
     */
    fun showPwdLimitDialog(e: ServerException?) {
        // The server error's message is shown as is; a null exception gives a null message. The
        // positive button opens the PIN setup flow and the negative button only closes.
        DialogFactory.showMsgDialog(
            message = e?.message,
            positiveText = ResourceUtils.getString(R.string.ac_set_pin),
            positiveListener = {
                goToFlutterSetPin()
            },
            negativeText = ResourceUtils.getString(R.string.base_ok)
        )
    }

    /**
     * pin码设置
     */
    fun showPwdSettingDialog() {
        // Same PIN setup prompt as above, with a fixed no-password message and a cancel button
        // instead of OK.
        DialogFactory.showMsgDialog(
            message = ResourceUtils.getString(R.string.ve_no_security_password_tips),
            positiveText = ResourceUtils.getString(R.string.ac_set_pin),
            positiveListener = {
                goToFlutterSetPin()
            },
            negativeText = ResourceUtils.getString(R.string.base_cancel)
        )
    }

    /**
     * 弹出展示多开远控命令
     */
    fun showMultiRemoteControlDialog(title: String, abilityCodeList: List<String>) {
        // Without a top Activity the command list is not shown.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // MultiRemoteControlDialog needs a FragmentActivity, so other Activity types are skipped
        // without effect.
        if (topActivity is FragmentActivity) {
            // The left title and ability code list are set through chained setters on the dialog
            // that init created for the top Activity.
            val multiRemoteControlDialog =
                MultiRemoteControlDialog.init(topActivity).setLeftTitle(title)
                    .setAbilityCodeList(abilityCodeList)
            // The XPopup builder is given the application Context from Utils.getApp(), while the
            // dialog content itself was created for the top Activity; dragging is disabled.
            XPopupUtils.builder(Utils.getApp()).enableDrag(false).asCustom(multiRemoteControlDialog)
                .show()
        }
    }

    /**
     * UVC消毒灯控制模式提示弹窗
     */
    fun showUVCDisinfectionLightControlTipDialog() {
        // This tip has no outcome to report: both buttons only dismiss it, so the function takes
        // no callback.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        CommonBottomDialog<VeBottomUvcDisinfectionLightControlTipsBinding>(
            topActivity, R.layout.ve_bottom_uvc_disinfection_light_control_tips,
            listener = { vb, dialog ->
                vb.btnBack.setOnClickListener { dialog.xDismiss() }
                vb.btnGotIt.setOnClickListener { dialog.xDismiss() }
            }).xShow()
    }

    /**
     * 弹出Fota预约时间选择
     */
    fun showFotaReserveTimeDialog(onDateTimeSelectedListener: OnDateTimeSelectedListener) {
        // Both bounds come from TimeUtils.getMillis(now, span, unit), which adds span × unit to
        // now. The default is now + 10 × 60000 = 600000 ms, and the maximum is now + 1 × 86400000
        // ms. The charging tip is added only when VeFotaHelper.showChargingAppointedTip() is true.
        DialogFactory.showMonthTimePicker(
            // 当前时间 10 分钟后
            default = TimeUtils.getMillis(
                TimeUtils.getNowMills(),
                10L,
                60000
            ),
            // 当前时间 1 天后
            end = TimeUtils.getMillis(
                TimeUtils.getNowMills(),
                1L,
                86400000
            ),
            headerTitle = ResourceUtils.getString(R.string.ve_reserve_time),
            headerDes = if (VeFotaHelper.showChargingAppointedTip()) ResourceUtils.getString(R.string.ve_fota_charging_appointed_tips) else null,
            formatter = FotaDateTimeFormatter(),
            onTimeSelected = onDateTimeSelectedListener
        )
    }

    /**
     * 展示车辆分享页
     * @param context
     * @param carImage 车辆图标
     * @param vin
     * @param validityStart 开始时间，s
     * @param validityEnd 结束时间，s
     */
    fun showVehicleShareDialog(
        context: Context,
        carImage: String?,
        vin: String?,
        validityStart: String?,
        validityEnd: String?,
        btnClick: () -> Unit
    ) {
        // The dialog is built for the Context passed in, not for the top Activity, and is shown
        // with two positional false flags and the VEHICLE_SHARE tag.
        CommonBottomDialog<VeDialogShareCarBinding>(
            context, R.layout.ve_dialog_share_car,
            listener = { vb, dialog ->
                vb.setListener {
                    // Both close and confirm run btnClick before dismissing, so the caller
                    // receives the same callback whichever way the user leaves.
                    when (it.id) {
                        R.id.iv_close, R.id.tv_confirm -> {
                            btnClick.invoke()
                            dialog.xDismiss()
                        }
                    }
                }
                vb.tvTitle.text = ResourceUtils.getString(R.string.ve_new_vehicle)
                vb.ivCar.load(carImage) {
                    // The same default body image serves as placeholder and error image, so a null
                    // or failed carImage still shows a car.
                    placeholder(R.mipmap.ve_default_color_body).error(R.mipmap.ve_default_color_body)
                }
                vb.tvVin.text =
                    ResourceUtils.getString(R.string.ve_vin_num_format, vin.orEmpty())
                if (LanguageUtil.isRtl()) {
                    // In right-to-left languages the VIN line is right-aligned; otherwise the
                    // layout's own gravity stays.
                    vb.tvVin.gravity = Gravity.RIGHT
                }
                vb.tvValidityPeriod.text = "${ResourceUtils.getString(R.string.ve_sharing_validity_period)}:${
                    TimeUtils.millis2String(
                        second2millis(validityStart),
                        TimePattern.DD_MM_YYYY
                    )
                }-${TimeUtils.millis2String(second2millis(validityEnd), TimePattern.DD_MM_YYYY)}"
            },
            false,
            false,
            dialogTag = "VEHICLE_SHARE"
        ).xShow()
    }

    /**
     * 分享车辆校验无效化
     */
    fun showShareInvalidationDialog(vin: String, listener: View.OnClickListener? = null) {
        // Returns without a dialog when no Activity is in the foreground.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // The message joins the expired-sharing text and the formatted VIN line with a newline.
        CommonBottomDialog<VeDialogMessageTipsBinding>(
            topActivity,
            R.layout.ve_dialog_message_tips,
            listener = { vb, dialog ->
                vb.title.text = ResourceUtils.getString(R.string.ve_unbale_use_vehicle)
                vb.msg.text =
                    "${ResourceUtils.getString(R.string.ve_sharing_expired_content)}\n${
                        ResourceUtils.getString(
                            R.string.ve_vin_num_format,
                            vin
                        )
                    }"
                vb.setListener {
                    when (it.id) {
                        // Only tv_confirm is handled. The optional listener gets the clicked view
                        // first, then the dialog dismisses, so a null listener still closes the
                        // dialog.
                        R.id.tv_confirm -> {
                            listener?.onClick(it)
                            dialog.xDismiss()
                        }
                    }
                }
            },
            dialogTag = "VEHICLE_SHARE_INVALIDATION",
        ).xShow()
    }


    /**
     * 分享车辆,t服务未激活弹窗
     */
    fun showShareTServiceNotActivatedDialog(vin: String, listener: View.OnClickListener? = null) {
        // Same layout and flow as the invalidation dialog, with a T-service-not-activated message
        // and a different fromTag.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        CommonBottomDialog<VeDialogMessageTipsBinding>(
            topActivity,
            R.layout.ve_dialog_message_tips,
            listener = { vb, dialog ->
                vb.title.text = ResourceUtils.getString(R.string.ve_unbale_use_vehicle)
                vb.msg.text =
                    "${ResourceUtils.getString(R.string.ve_tService_not_activated)}\n${
                        ResourceUtils.getString(
                            R.string.ve_vin_num_format,
                            vin
                        )
                    }"
                vb.setListener {
                    // As above, the listener runs before dismissal, and a null listener only
                    // closes the dialog.
                    when (it.id) {
                        R.id.tv_confirm -> {
                            listener?.onClick(it)
                            dialog.xDismiss()
                        }
                    }
                }
            },
            dialogTag = "VEHICLE_AGREEMENT_UPDATE",
        ).xShow()
    }

    /**
     * 分享车辆,t服务未升级弹窗
     * @param activity
     * @param vin
     */
    fun showShareTServiceNotUpdateDialog(
        vin: String,
        activity: Activity? = ActivityUtils.getTopActivity()
    ) {
        // The activity default is evaluated at call time from the top Activity and may be null; it
        // is passed to DialogFactory as is. With no buttons given, DialogFactory's defaults apply.
        DialogFactory.showMsgDialog(activity,
            title = ResourceUtils.getString(R.string.ve_unbale_use_vehicle),
            message = "${ResourceUtils.getString(R.string.ve_tService_not_update)}\n${
                ResourceUtils.getString(
                    R.string.ve_vin_num_format,
                    vin
                )
            }",
            fromTag = "VEHICLE_AGREEMENT_UPDATE"
        )
    }

    /**
     * 车主协议升级弹窗
     * @param activity
     * @param confirmText 显示文字
     */
    fun showOwnerAgreementUpdateDialog(
        confirmText: String,
        activity: Activity? = ActivityUtils.getTopActivity()
    ) {
        // The positive button looks up the default vehicle when clicked and routes to the
        // T-service web page with its VIN; with no default vehicle the vin entry is null. No
        // caller callback is fired.
        DialogFactory.showMsgDialog(activity,
            title = ResourceUtils.getString(R.string.ve_t_service_update_title),
            message = ResourceUtils.getString(R.string.ve_t_service_update_content),
            positiveText = confirmText,
            positiveListener = {
                val vehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
                ARouterUtils.toNavigation(
                    "/vehicle/bean/tServiceWeb",
                    mapOf<String, String?>(Pair("vin", vehicle?.vin))
                )
            },
            negativeText = ResourceUtils.getString(R.string.base_cancel),
            fromTag = "VEHICLE_AGREEMENT_UPDATE"
        )
    }

    /**
     * 车主协议升级弹窗
     * @param activity
     */
    fun showOwnerNotForceAgreementUpdateDialog(
        activity: Activity? = ActivityUtils.getTopActivity(),
        callBack: () -> Unit
    ) {
        // Unlike the neighbouring functions, a missing Activity stops here instead of being passed
        // to DialogFactory.
        if (activity == null) return
        // callBack runs on both the positive and the negative button, so the caller is told once
        // the user has answered either way; on positive it runs before navigation to the T-service
        // page.
        DialogFactory.showMsgDialog(activity,
            title = ResourceUtils.getString(R.string.ve_t_service_optional_update_title),
            message = ResourceUtils.getString(R.string.ve_t_service_optional_update_content),
            positiveText = ResourceUtils.getString(R.string.oc_check),
            positiveListener = {
                callBack.invoke()
                val vehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
                ARouterUtils.toNavigation(
                    "/vehicle/bean/tServiceWeb",
                    mapOf<String, String?>(Pair("vin", vehicle?.vin))
                )
            },
            negativeText = ResourceUtils.getString(R.string.base_cancel),
            negativeListener = {
                callBack.invoke()
            },
            fromTag = "VEHICLE_AGREEMENT_UPDATE"
        )
    }


    /**
     * iov 过期提醒
     */
    fun showIOVExpiredDialog(activity: Activity? = ActivityUtils.getTopActivity()) {
        // A null activity skips the reminder entirely.
        if (activity != null) {
            // The title and positive text are looked up by string key through getMapStringResId,
            // while the message uses a direct resource. The positive button opens data renewal,
            // back dismisses, and a center image with a size string sits above the text.
            DialogFactory.showBottomMsgDialog(activity,
                title = ResourceUtils.getString(getMapStringResId("ve_service_pack_title")),
                message = ResourceUtils.getString(R.string.ve_service_pack_content),
                positiveText = ResourceUtils.getString(getMapStringResId("ve_unblock")),
                positiveListener = {
                    gotoDataRenewal()
                },
                dismissOnBackPressed = true, negativeText = ResourceUtils.getString(R.string.ve_reminder_later),
                centerImg = R.mipmap.ve_service_sub_invalid,
                h_w_size = "h,375:188",
                fromTag = "IOVExpired"
            )
        }
    }

    /**
     * 设置信息提醒开关
     */
    fun Activity.showToMsgSettingDialog() {
        // The receiver Activity is used only to check whether notifications are enabled; the
        // dialog itself is shown on the current top Activity, which may be a different instance.
        if (!AppTools.areNotificationsEnabled(this)) {
            // With notifications enabled nothing is shown; with them disabled but no top Activity
            // the call also ends quietly.
            val topActivity = ActivityUtils.getTopActivity() ?: return
            CommonBottomDialog<VeToMsgSettingDialogLayoutBinding>(
                topActivity,
                R.layout.ve_to_msg_setting_dialog_layout,
                listener = { vb, dialog ->
                    vb.setListener {
                        // Close and "not now" only dismiss; only the OK branch navigates.
                        when (it.id) {
                            R.id.iv_close -> {
                                dialog.xDismiss()
                            }

                            R.id.btn_not -> {
                                dialog.xDismiss()
                            }

                            // Navigation to the push manager route is started before the dialog
                            // dismisses.
                            R.id.btn_ok -> {
                                ARouterUtils.toNavigation(
                                    "/account/push/manager"
                                )
                                dialog.xDismiss()
                            }
                        }
                    }
                },
                dialogTag = "VEHICLE_TO_MSG_SETTINGS"
            ).xShow()
        }
    }

    /**
     * 一键加热提醒
     */
    fun showOneHeatingAlertDialog(callBack: () -> Unit) {
        // The top Activity is resolved at call time and may be null; callBack runs only on
        // confirm, and cancel just closes.
        DialogFactory.showMsgDialog(ActivityUtils.getTopActivity(),
            title = ResourceUtils.getString(R.string.ve_one_heat_alert_title),
            message = ResourceUtils.getString(R.string.ve_one_heat_alert_context),
            positiveText = ResourceUtils.getString(R.string.base_confirm),
            positiveListener = {
                callBack.invoke()
            },
            negativeText = ResourceUtils.getString(R.string.base_cancel), fromTag = "IOVExpired"
        )
    }

    /**
     * 获取手机验证弹窗
     */
    fun showGetSMSCodeDialog(
        title: String? = "",
        message: String? = "",
        callBack: () -> Unit,
        activity: Activity? = ActivityUtils.getTopActivity()
    ) {
        // A null activity means no dialog and callBack is never run.
        if (activity != null) {
            // The message is centered, and callBack runs only from the get-code button; back and
            // cancel close without calling it.
            DialogFactory.showBottomMsgDialog(activity,
                title = title,
                message = message,
                messageGravity = Gravity.CENTER,
                positiveText = ResourceUtils.getString(R.string.ac_get_sms_code),
                positiveListener = {
                    callBack.invoke()
                },
                dismissOnBackPressed = true,
                negativeText = ResourceUtils.getString(R.string.base_cancel),
            )
        }
    }


    /**
     * 车辆绑定提醒
     */
    fun showCarBindNotSupportDialog() {
        // Without a top Activity the reminder is skipped.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // Contact us opens the contact page and leaves the dialog open, and only OK dismisses it.
        // Both clicks go through clickWithTrigger rather than a plain click listener.
        CommonBottomDialog<VeDialogBindCarNotSupportBinding>(
            topActivity,
            R.layout.ve_dialog_bind_car_not_support,
            listener = { vb, dialog ->
                vb.btnContactUs.clickWithTrigger { gotoContactUs() }
                vb.btnOk.clickWithTrigger { dialog.dismiss() }
            },
            false,
            false,
        ).xShow()
    }

    /**
     * 车辆绑定提醒
     */
    fun showBindOperationDetailsDialog() {
        // Without a top Activity the details dialog is skipped.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        CommonBottomDialog<VeDialogBindOperationDetailsBinding>(
            topActivity,
            R.layout.ve_dialog_bind_operation_details,
            listener = { vb, dialog ->
                vb.setListener {
                    when (it.id) {
                        R.id.iv_close -> dialog.xDismiss()
                    }
                }
                vb.tvGetSupport.setOnClickListener {
                    // The dialog is dismissed first, then the contact page opens, so the sheet is
                    // already closing when the user leaves for support.
                    dialog.xDismiss()
                    gotoContactUs()
                }
            },
        ).xShow()
    }
}
