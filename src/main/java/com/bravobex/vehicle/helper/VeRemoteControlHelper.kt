/*
 * Routes a tapped remote vehicle control through protocol, network, capability and security checks
 * to a command request, then turns the server's replies into toasts, dialogs and follow-up
 * actions. onRemoteItemClick picks a branch by cmdName and status and usually ends in
 * checkSendCmd. That stores a copy of the bean in the shared VehicleCmdRepository.currentBeanCmd
 * and chooses direct sending, a fingerprint prompt or the PIN dialog; every path finishes in
 * realSendCmd, which hashes any PIN and passes the request to CmdRequestFactory. Replies arrive on
 * flows collected in the init block, and dealRemoteResult and onSendCmdError map them to UI and
 * usually call resetAll. Because currentBeanCmd is one shared slot, preCheckCmd rejects a new
 * command while isCmdExecute is set.
 */
package com.bravobex.vehicle.helper

import android.app.Activity
import android.view.Gravity
import com.bravobex.base.BaseApplication
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.biometrics.getTopFragmentActivity
import com.bravobex.base.biometrics.useFingerPrint
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnValueListener
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.dialog.MsgDialog
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.extension.getRemoteControlStatus
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.extension.supportSelectTime
import com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.ui.dialog.MultiRemoteControlDialog
import com.bravobex.vehicle.ui.dialog.SecurityDialog
import com.bravobex.vehicle.ui.dialog.SunshadeCurtainDialog
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteResultConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.constant.ValueBean
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleCmdRepository.Companion.currentBeanCmd
import com.bravobex.vehiclecore.repository.VehicleCmdRepository.Companion.isCmdExecute
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A singleton, so its fields and the collectors launched in init live for the whole process and
 * are shared by every screen that sends remote commands.
 */
object VeRemoteControlHelper {
    /**
     * Holds the one-click comfort bean between setOneClickButton and the navigation in
     * toNavifgationOnClickDetail; null until something sets it.
     */
    var currentOneButtonBean: OneButtonBean? = null
    /**
     * Held weakly so that keeping a dialog here does not stop it from being garbage collected once
     * its window is gone.
     */
    var remoteCmdErrorDialogWeakReference: WeakReference<MsgDialog>? = null
    /**
     * Set back to true by reset and by the owner non-forced branch of checkIsLatestProtocols.
     */
    var autoShowTServiceProtocolsDialog: Boolean = true

    /**
     * Resolved lazily from the application-scoped ViewModel provider, so every caller shares one
     * VehicleModel; throws NullPointerException on first access if the Application is not a
     * BaseApplication.
     */
    val vehicleModel: VehicleModel by lazy {
        val application = Utils.getApp().applicationContext as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(VehicleModel::class.java)
    }

    /**
     * Resolved the same way as vehicleModel; its three flows are collected in init and it is
     * handed to CmdRequestFactory in realSendCmd.
     */
    val vehicleCmdModel: VehicleCmdModel by lazy {
        val application = Utils.getApp().applicationContext as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(VehicleCmdModel::class.java)
    }

    /**
     * Receives the PIN typed in SecurityDialog. The raw PIN is stored on the shared pending
     * command with security type 2, and realSendCmd MD5-hashes it before sending; the command
     * updated is currentBeanCmd, not the pair's second element.
     */
    val onPinInputFinishListener = object : OnValueListener<Pair<String, RemoteConvertBean?>> {
        override fun onValue(value: Pair<String, RemoteConvertBean?>) {
            currentBeanCmd?.let {
                it.securityPassword = value.first
            }
            currentBeanCmd?.let {
                it.securityType = 2
            }
            // Uses the default argument, so a successful PIN entry also records the first
            // avoid-PIN pass.
            realSendCmd()
        }
    }

    /**
     * Used when the dialog reports verification by another means: any stored password is cleared
     * so nothing is hashed.
     */
    val onPinOtherVerifyResultListener = object : OnValueListener<Pair<Boolean, RemoteConvertBean?>> {
        override fun onValue(value: Pair<Boolean, RemoteConvertBean?>) {
            currentBeanCmd?.let {
                it.securityPassword = null
            }
            currentBeanCmd?.let {
                // Type 3 in avoid-PIN mode on a real vehicle, otherwise type 1.
                it.securityType =
                    if (!VehicleRepository.isVirtualVehicleMode && userAccountService.userInfo.avoidClose()) 3 else 1
            }
            realSendCmd()
        }
    }

    /**
     * Command names that skip the child-based open/close support check in the else branch of
     * onRemoteItemClick and go straight to checkSendCmd.
     */
    val noOnOrOffByCapability = mutableListOf("1-1-28", "1-1-39")

    /**
     * Starts four collectors on the background dispatcher the first time the object is touched;
     * collect does not return while its flow is active, so each one needs its own launch.
     */
    init {
        with(VehicleBaseRepository.bgDispatcher) {
            this.launch {
                // Send acknowledgements from VehicleCmdModel are handled by SendCmdBackCollector.
                vehicleCmdModel.sendCmdBackFlow.collect(SendCmdBackCollector)
            }
            this.launch {
                // Error codes from sending are handled by SendCmdErrorCodeCollector.
                vehicleCmdModel.sendCmdErrorCodeFlow.collect(SendCmdErrorCodeCollector)
            }
            this.launch {
                // Remote result lists are handled by RemoteResultListCollector.
                vehicleCmdModel.remoteResultListFlow.collect(RemoteResultListCollector)
            }
            this.launch {
                // 取出 IOV_SERVICE_EXPIRED 事件的flow，没有则新建并登记
                val serviceExpiredLogin = FlowHelper.hashMap.getOrPut("IOV_SERVICE_EXPIRED") {
                    MutableSharedFlow<Any>()
                } as MutableSharedFlow<Any>
                // The unchecked cast requires that any other registrant of this key also stored a
                // MutableSharedFlow<Any>; emitters that look the key up in FlowHelper.hashMap
                // reach this same flow and ServiceExpiredCollector.
                serviceExpiredLogin.collect(ServiceExpiredCollector)
            }
        }
    }

    /**
     * 检查车控指令是否可以执行
     *
     */
    fun checkSendCmd(
        bean: BaseRemoteConvertBean
    ) {
        //校验
        if (!preCheckCmd(bean)) {
            // preCheckCmd has already shown its dialog or toast when it refuses, so the tap simply
            // ends here.
            return
        }

        //不需要pin验证时直接发送
        if (!bean.isCheckPin) {
            // A copy is stored so later edits to securityPassword and securityType by listeners,
            // fingerprint callbacks and error retries never touch the caller's bean; this shared
            // field is what realSendCmd reads.
            currentBeanCmd = bean.copyCmd()
            currentBeanCmd?.securityPassword = null
            // false skips firstAvoidPinCheckPassed because no verification took place.
            realSendCmd(false)
            return
        }

        //走到这表示需要pin验证或者生物识别
        currentBeanCmd = bean.copyCmd()
        currentBeanCmd?.securityPassword = null
        // Avoid-PIN mode on a real vehicle: the command goes out without a PIN and only
        // securityType varies. Example: canSendCMD true, biometrics supported and fingerprint on
        // gives type 1; fingerprint off gives type 2.
        if (!VehicleRepository.isVirtualVehicleMode && userAccountService.userInfo.avoidClose()) {
            currentBeanCmd?.securityType = 2
            // When FingerprintHelper.canSendCMD allows it, the command is sent at once without any
            // prompt.
            if (FingerprintHelper.canSendCMD() && (vehicleService?.isSupportBiometric == true)) {
                if (FingerprintHelper.isFingerPrintOn()) {
                    //使用了生物识别
                    if (vehicleService?.isSupportBiometric == true) {
                        currentBeanCmd?.securityType = 1
                    }
                }
                realSendCmd()
                return
            }
            // Otherwise a fingerprint prompt is shown if enabled and supported, and the send
            // happens from its success callback.
            if (FingerprintHelper.isFingerPrintOn()) {
                //判断车支持生物识别
                if (vehicleService?.isSupportBiometric == true) {
                    useFingerPrint()
                    return
                }
            }
            // Fingerprint off or unsupported: sends with type 2 and an empty password.
            realSendCmd()
            return
        }

        // Normal mode: fingerprint first when enabled and supported, else the PIN dialog; both
        // paths reach realSendCmd only from a listener, so nothing is sent until the user
        // responds.
        if (FingerprintHelper.isFingerPrintOn()) {
            //判断车支持生物识别
            if (vehicleService?.isSupportBiometric == true) {
                useFingerPrint()
                return
            }
        }
        // Passes the stored copy, so the dialog and its listeners work on the same pending
        // command.
        showSecurityDialog(currentBeanCmd)
    }

    /**
     * Prompts on the top FragmentActivity; with none, nothing is shown and currentBeanCmd stays
     * set. Success sends with type 1 and no password, failure does nothing, and the login or
     * other-PIN choices fall back to the PIN dialog.
     */
    fun useFingerPrint() {
        getTopFragmentActivity()?.let {
            // The named arguments select the imported biometrics useFingerPrint rather than this
            // no-argument function.
            it.useFingerPrint(
                successCallback = { _, _ ->
                    //指纹验证成功之后的回调
                    currentBeanCmd?.securityPassword = null
                    currentBeanCmd?.securityType = 1
                    realSendCmd()
                }, failCallback = { _, _ -> }, threeTimesFailed = {
                    showSecurityDialog(currentBeanCmd)
                }, cancelCallback = {
                    showSecurityDialog(currentBeanCmd)
                })
        }
    }

    /**
     * 免密模式下首次校验通过后进行记录
     */
    fun firstAvoidPinCheckPassed() {
        // Only in avoid-PIN mode on a real vehicle. The flag is saved the first time realSendCmd
        // runs with its default argument, and later calls leave it untouched.
        if (!VehicleRepository.isVirtualVehicleMode && userAccountService.userInfo.avoidClose()) {
            if (!FingerprintHelper.isVoidFirstPassed()) {
                FingerprintHelper.saveVoidFirstCheck(true)
            }
        }
    }

    /**
     * 车控指令校验
     */
    fun preCheckCmd(
        bean: BaseRemoteConvertBean
    ): Boolean {
        // These names pass every check here, including the PIN and busy checks; their
        // onRemoteItemClick branches open a chooser dialog instead of sending.
        if (bean.cmdName == "1-1-3" || bean.cmdName == "LOCAL_DEFROST" || bean.cmdName == "LOCAL_ENGINE") {
            return true
        }
        when {
            // Demo mode or a command without PIN needs no password setup; this empty branch falls
            // through to the busy check.
            VehicleRepository.isVirtualVehicleMode || bean.isCheckPin.not() -> {
                //演示模式 || 不需要校验安全密码
            }
            // Any value other than 1 counts as no password set; the command is dropped, not
            // queued, after the settings dialog appears.
            userAccountService.userInfo.isSecurityPasswordExist != 1 -> {
                //需要校验安全密码 && 用户没有设置安全密码
                DialogExtension.showPwdSettingDialog()
                return false
            }
        }
        // isCmdExecute is shared repository state; while an earlier command is pending, the new
        // one is rejected with a toast instead of overwriting currentBeanCmd.
        if (isCmdExecute()) {
            toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
            return false
        }
        return true
    }

    /**
     * 真正的发车控指令
     */
    fun realSendCmd(isCheckAvoidFirstPass: Boolean = true): Boolean {
        // Only the no-PIN path of checkSendCmd passes false.
        if (isCheckAvoidFirstPass) {
            firstAvoidPinCheckPassed()
        }
        // Reads the shared pending command into a local so the null check below also smart-casts
        // it for the request.
        val currentBeanCmd = VehicleCmdRepository.currentBeanCmd
        currentBeanCmd?.cmdName?.let {
            // Analytics are sent before the vehicle check, so an event is logged even when no
            // request is made.
            analysisEvent(it)
        }
        val defaultVehicle = VehicleRepository.defaultVehicle
        // Falls back to 2 when no security type is set on the command.
        val securityType = currentBeanCmd?.securityType ?: 2
        //有密码时才做md5
        val securityPassword = if (currentBeanCmd?.securityPassword.isNullOrEmpty()) {
            ""
        } else {
            // Only a non-empty PIN is hashed; null or empty becomes an empty string, which is what
            // the biometric and no-PIN paths send.
            SecurityUtils.md5(currentBeanCmd?.securityPassword ?: "")
        }
        // Both a pending command and a default vehicle are required; otherwise the state is
        // logged, false returned and currentBeanCmd left as it was.
        if (currentBeanCmd != null && defaultVehicle != null) {
            CmdRequestFactory.productRequest(
                vehicleModel, vehicleCmdModel, currentBeanCmd, defaultVehicle, securityType, securityPassword
            )
            return true
        }

        LogUtils.e("currentBeanCmd: ${VehicleCmdRepository.currentBeanCmd}, defaultVehicle: ${VehicleRepository.defaultVehicle}")
        return false
    }

    /**
     * 车窗是否已学习
     * @return 已学习
     */
    fun checkWindowStudyStatus(): Boolean {
        // A null status entity counts as all windows learned, so the check passes before any
        // status has loaded.
        val vehicleStatusEntity = VehicleRepository.vehicleStatusEntity
        if (vehicleStatusEntity?.anyWindowUnStudy() == true) {
            // Shows the learning prompt and blocks the window command.
            DialogExtension.showCarWindowNotLearnDialog()
            return false
        }
        return true
    }

    /**
     * Always returns true and changes no state.
     */
    fun onSendCmdSuccess(): Boolean {
        return true
    }

    /**
     * Maps a send failure to UI. Most branches end in resetAll to clear the pending command; the
     * PIN-error, biometric retry, time-template and no-action branches keep currentBeanCmd so the
     * same command can be resent.
     */
    fun onSendCmdError(exception: ServerException?) {
        // A null exception clears the pending state without any UI.
        if (exception == null) {
            VehicleCmdRepository.instance.resetAll()
            return
        }
        when (exception.errorCode) {
            "L00001", "L00002" -> {
                // Only a toast; the pending state is not reset in this branch.
                exception.message?.let {
                    toast(it)
                }
            }

            "551017", "570069", "570070" -> {
                // Owners see the server message; other users get a share dialog whose callback
                // reloads the vehicle list with acquireVehicles(false, true).
                if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                    DialogFactory.showMsgDialog(message = exception.message)
                } else {
                    DialogExtension.showShareInvalidationDialog(
                        VehicleRepository.defaultVehicle?.newVin ?: ""
                    ) {
                        vehicleModel.acquireVehicles(false, true)
                    }
                }
                // Reset after the dialog is shown, in both the owner and shared-user cases.
                VehicleCmdRepository.instance.resetAll()
            }

            "570092" -> {
                // Same owner and shared-user split as above, with a different shared-user dialog.
                if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                    DialogFactory.showMsgDialog(message = exception.message)
                } else {
                    DialogExtension.showShareTServiceNotActivatedDialog(
                        VehicleRepository.defaultVehicle?.newVin ?: ""
                    ) {
                        vehicleModel.acquireVehicles(false, true)
                    }
                }
                VehicleCmdRepository.instance.resetAll()
            }

            "250502" -> {
                // Same busy text that preCheckCmd shows.
                toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
                VehicleCmdRepository.instance.resetAll()
            }

            "250507", "250508", "250509", "250510" -> {
                DialogFactory.showMsgDialog(message = exception.message)
                VehicleCmdRepository.instance.resetAll()
            }

            "550001" -> {
                // The dialog receives the whole exception, not just its message.
                DialogExtension.showPwdLimitDialog(exception)
                VehicleCmdRepository.instance.resetAll()
            }

            "308026" -> {
                // Keeps the pending command; the error dialog's callback reopens the PIN dialog
                // for it.
                showPwdErrorDialog(exception, currentBeanCmd)
            }

            "551014" -> {
                //生物识别模式
                if (!VehicleRepository.isVirtualVehicleMode && userAccountService.userInfo.avoidClose()
                    && FingerprintHelper.isFingerPrintOn() && (vehicleService?.isSupportBiometric == true)
                ) {
                    // Same prompt as useFingerPrint, but success resends with type 3; with no top
                    // activity nothing is shown and the command stays pending.
                    getTopFragmentActivity()?.let {
                        it.useFingerPrint(
                            successCallback = { _, _ ->
                                //指纹验证成功之后的回调
                                currentBeanCmd?.securityPassword = null
                                currentBeanCmd?.securityType = 3
                                realSendCmd()
                            },
                            failCallback = { _, _ -> },
                            threeTimesFailed = {
                                showSecurityDialog(currentBeanCmd)
                            },
                            cancelCallback = {
                                showSecurityDialog(currentBeanCmd)
                            })
                    }
                } else {
                    // Otherwise the PIN dialog is shown again for the same pending command.
                    showSecurityDialog(currentBeanCmd)
                }
            }

            "620002" -> {
                // Opens the time-template dialog; the pending command is kept so
                // handleTimeExecuting can check its cmdName.
                handleTimeExecuting("FrontRunTime")
            }

            "620003" -> {
                //不做处理
            }

            else -> {
                // Unknown codes reset first, then show the server message; a null message shows
                // nothing.
                VehicleCmdRepository.instance.resetAll()
                exception.message?.let {
                    DialogFactory.showMsgDialog(message = it)
                }
            }
        }
    }

    /**
     * Entry point for a tapped control. After three global gates it branches on cmdName; for
     * on/off commands status 1 checks the capability ending in -2 and any other status the one
     * ending in -1. Most branches confirm that capability and call checkSendCmd, some through a
     * confirmation or duration dialog.
     */
    fun onRemoteItemClick(
        bean: BaseRemoteConvertBean
    ) {
        // An outdated protocol blocks every control; checkIsLatestProtocols shows its own dialog.
        if (!checkIsLatestProtocols()) return
        // Network is checked before anything else is shown, so offline taps never open dialogs.
        if (!NetUtils.isNetworkConnected()) {
            toast(ResourceUtils.getString(R.string.network_no_network))
            return
        }
        // While HeatModeHelper is running nothing else may be started.
        if (HeatModeHelper.isExecuting()) {
            toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
            return
        }

        when (bean.cmdName) {
            "LOCAL_DEFROST" -> {
                //本地预开前除霜
                DialogExtension.showMultiRemoteControlDialog(
                    ResourceUtils.getString(R.string.ve_front_defroster_heating),
                    VehicleCapabilityCode.DEFROST_CONTROL_LIST
                )
                // Returns without checkSendCmd; the chooser dialog lists the commands to pick
                // from.
                return
            }

            "LOCAL_ENGINE" -> {
                //本地预开发动机
                DialogExtension.showMultiRemoteControlDialog(
                    ResourceUtils.getString(R.string.ve_start),
                    VehicleCapabilityCode.ENGINE_CONTROL_LIST
                )
                return
            }
            //开启快速制冷
            "1-1-9-1-10" ,

            //开启快速制热
            "1-1-9-1-9" -> {
                // Refused while the AC is reported on; a null status entity counts as off and the
                // command proceeds.
                if (VehicleRepository.vehicleStatusEntity?.acOpen() == true) {
                    toast(ResourceUtils.getString(com.bravobex.vehiclecore.R.string.ve_turn_off_air_retry))
                } else {
                    checkSendCmd(bean)
                }
            }
            "1-1-1" -> {
                when (bean.status) {
                    1 -> {
                        // The capability code is cmdName plus -2 for status 1 and plus -1
                        // otherwise; this pattern repeats through most branches below.
                        if (VehicleRepository.isSupportCapability("1-1-1-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_close_engine))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-1-1")) {
                            // With showTimeDialog the user picks a duration first. The stored
                            // preference is parsed with toIntOrNull, so a missing or non-numeric
                            // value passes null to setDefault.
                            if (bean.showTimeDialog) {
                                showTimeSelectDialog(
                                    bean,
                                    DefaultValue.ENGINE_TIME.setDefault(
                                        bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                    )
                                )
                            } else {
                                // Without the duration dialog the bean is sent with whatever value
                                // it already carries.
                                checkSendCmd(bean)
                            }
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_open_engine))
                            )
                        }
                    }
                }
            }

            "1-1-2" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-2-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_off_lock))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-2-1")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_on_lock))
                            )
                        }
                    }
                }
            }
            "1-1-3" -> {
                // Opens a chooser instead of sending; preCheckCmd lets this name through
                // unchecked.
                DialogExtension.showMultiRemoteControlDialog(
                    ResourceUtils.getString(R.string.ve_remote_find_car),
                    VehicleCapabilityCode.SEARCH_CONTROL_LIST
                )
            }
            "1-1-3-1", "1-1-3-2", "1-1-3-3" -> {
                // true means the action is already running, so a repeat tap gives a toast instead
                // of a second command; null or false sends.
                if (bean.cmdName.getRemoteControlStatus() == true) {
                    toast(ResourceUtils.getString(R.string.ve_locating))
                } else {
                    checkSendCmd(bean)
                }
            }
            "1-1-4" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-4-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_off_trunk))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-4-1")) {
                            // The status-other-than-1 side needs confirmation before checkSendCmd;
                            // cancel does nothing.
                            DialogFactory.showMsgDialog(
                                title = ResourceUtils.getString(R.string.ve_open_trunk_title),
                                message = ResourceUtils.getString(R.string.ve_open_trunk_msg),
                                positiveText = ResourceUtils.getString(R.string.base_open),
                                positiveListener = {
                                    checkSendCmd(bean)
                                },
                                negativeText = ResourceUtils.getString(R.string.base_cancel)
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_on_trunk))
                            )
                        }
                    }
                }
            }
            "1-1-5" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-5-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_close_behind_clean_ice))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-5-1")) {
                            // Goes through sendCmdOrShowDialog, which either asks for a duration
                            // or sends with the stored preference as value.
                            sendCmdOrShowDialog(
                                bean,
                                DefaultValue.getRearDemisterTime().setDefault(
                                    bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                )
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_open_behind_clean_ice))
                            )
                        }
                    }
                }
            }
            "1-1-6" -> {
                // Window commands need every window learned; otherwise the learning dialog is
                // shown and nothing is sent in either direction.
                if (checkWindowStudyStatus()) {
                    when (bean.status) {
                        1 -> {
                            if (VehicleRepository.isSupportCapability("1-1-6-2")) {
                                checkSendCmd(bean)
                            } else {
                                toast(
                                    ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_off_window))
                                )
                            }
                        }
                        else -> {
                            if (VehicleRepository.isSupportCapability("1-1-6-1")) {
                                checkSendCmd(bean)
                            } else {
                                toast(ResourceUtils.getString(R.string.ve_window_closed))
                            }
                        }
                    }
                }
            }
            "1-1-7" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-7-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_off_skylight))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-7-1")) {
                            checkSendCmd(bean)
                        } else {
                            toast(ResourceUtils.getString(R.string.ve_sunroof_closed))
                        }
                    }
                }
            }
            "1-1-8" -> {
                if (VehicleRepository.isSupportCapability("1-1-8")) {
                    // The parent name opens a sub-command dialog; its support check uses cmdName
                    // itself, with no suffix.
                    SunshadeCurtainDialog.show()
                } else {
                    toast("遮阳帘不可用")
                }
            }
            "1-1-8-1" -> {
                // Each sub-command is checked against its own exact name.
                if (VehicleRepository.isSupportCapability("1-1-8-1")) {
                    checkSendCmd(bean)
                } else {
                    toast("前遮阳帘开启不可用")
                }
            }
            "1-1-8-2" -> {
                //不做处理
            }
            "1-1-8-3" -> {
                if (VehicleRepository.isSupportCapability("1-1-8-3")) {
                    checkSendCmd(bean)
                } else {
                    toast("后遮阳帘开启不可用")
                }
            }

            "1-1-9" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-9-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turnoff_air_subtit))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-9-1")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turnon_air_subtit))
                            )
                        }
                    }
                }
            }

            "1-1-9-1-5" -> {
                //空气净化
                when (bean.status) {
                    // Status 1 sends directly; any other status may first ask for a duration.
                    1 -> checkSendCmd(bean)
                    else -> sendCmdOrShowDialog(
                        bean,
                        DefaultValue.DEFAULT_AIR_CLEANER_TIME.setDefault(
                            bean.cmdName.getPreferenceValue()?.toIntOrNull()
                        )
                    )
                }
            }

            "1-1-9-1-7" -> {
                //UVC杀菌灯
                when (bean.status) {
                    1 -> {
                        checkSendCmd(bean)
                    }
                    else -> {
                        // Anything but the string "1", including a null status entity, shows the
                        // tip dialog instead of sending.
                        if (VehicleRepository.vehicleStatusEntity?.cdngoff != "1") {
                            DialogExtension.showUVCDisinfectionLightControlTipDialog()
                        } else {
                            checkSendCmd(bean)
                        }
                    }
                }
            }

            "1-1-9-1-8" ,"1-1-9-1-6" -> {
                //前除霜,前DEFOGGER
                when (bean.status) {
                    // Both command names share the same default duration ValueBean.
                    1 -> checkSendCmd(bean)
                    else -> sendCmdOrShowDialog(
                        bean,
                        DefaultValue.FRONT_DEMISTER_TIME.setDefault(
                            bean.cmdName.getPreferenceValue()?.toIntOrNull()
                        )
                    )
                }
            }

            "1-1-10" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-10-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_seat_subtit))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-10-1")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_seat_subtit))
                            )
                        }
                    }
                }
            }

            "1-1-12" -> {
                //车厢净化不可关闭
                if (bean.status == 1) {
                    // Status 1 is refused with a toast; only the other direction can be sent.
                    toast(ResourceUtils.getString(R.string.ve_cockpit_clean_not_close))
                } else {
                    if (VehicleRepository.isSupportCapability("1-1-12-1")) {
                        // Reads -1 when nothing is stored, and only 1 skips the confirmation. The
                        // dialog's checkbox writes 1 or 0 under this key, so a ticked box
                        // suppresses the dialog on later taps.
                        if (SPSingleton.get().getInt("1-1-12-1", -1) == 1) {
                            checkSendCmd(bean)
                        } else {
                            DialogFactory.showMsgDialog(
                                message = ResourceUtils.getString(R.string.ve_open_car_cabin_cleaning_msg),
                                checkMsg = { checked ->
                                    SPSingleton.get().put("1-1-12-1", if (checked) 1 else 0)
                                },
                                positiveText = ResourceUtils.getString(R.string.ve_turn_on),
                                positiveListener = {
                                    checkSendCmd(bean)
                                },
                                negativeText = ResourceUtils.getString(R.string.base_cancel),
                            )
                        }
                    } else {
                        toast(
                            ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_on_seat_cleaner))
                        )
                    }
                }
            }

            "1-1-15" -> {
                //隐私保护
                if (bean.status == 1) {
                    // Both directions need confirmation; only the title, message and positive
                    // button differ.
                    DialogFactory.showMsgDialog(
                        title = ResourceUtils.getString(R.string.ve_close_location_title),
                        message = ResourceUtils.getString(R.string.ve_close_location_msg),
                        positiveText = ResourceUtils.getString(R.string.base_confirm),
                        positiveListener = {
                            checkSendCmd(bean)
                        },
                        negativeText = ResourceUtils.getString(R.string.base_cancel)
                    )
                } else {
                    DialogFactory.showMsgDialog(
                        title = ResourceUtils.getString(R.string.ve_open_location_title),
                        message = ResourceUtils.getString(R.string.ve_open_location_msg),
                        positiveText = ResourceUtils.getString(R.string.base_authorize),
                        positiveListener = {
                            checkSendCmd(bean)
                        },
                        negativeText = ResourceUtils.getString(R.string.base_cancel)
                    )
                }
            }

            "1-1-14-3-1" -> {
                //即时充电
                if (VehicleRepository.isSupportCapability("1-1-14-3-1")) {
                    // Single-shot command: one capability check on the exact cmdName.
                    checkSendCmd(bean)
                } else {
                    toast(
                        ResourceUtils.getString(
                            R.string.ve_function_no_support_format,
                            ResourceUtils.getString(R.string.ve_charge_now)
                        )
                    )
                }
            }

            "1-1-14-3-2" -> {
                //停止充电
                if (VehicleRepository.isSupportCapability("1-1-14-3-2")) {
                    checkSendCmd(bean)
                } else {
                    toast(
                        ResourceUtils.getString(
                            R.string.ve_function_no_support_format,
                            ResourceUtils.getString(R.string.ve_stop_charging)
                        )
                    )
                }
            }

            "1-1-21" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-21-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remotely_swh_off))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-21-1")) {
                            // Always asks for a duration here, whatever showTimeDialog says.
                            showTimeSelectDialog(
                                bean,
                                DefaultValue.STEERING_WHEEL_TIME.setDefault(
                                    bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                )
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remotely_swh_on))
                            )
                        }
                    }
                }
            }

            "1-1-22" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-22-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_off_front_windshield_heating))
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-22-1")) {
                            // Same duration-or-send route as the other timed commands.
                            sendCmdOrShowDialog(
                                bean,
                                DefaultValue.getWindshieldTime().setDefault(
                                    bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                )
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(R.string.ve_function_no_support_format, ResourceUtils.getString(R.string.ve_remote_turn_on_front_windshield_heating))
                            )
                        }
                    }
                }
            }

            "1-1-31" ,
            "1-1-33" -> checkSendCmd(bean)

            "1-1-32" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-32-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_turn_off_uv_sanitizer)
                                )
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-32-1")) {
                            // A warning dialog comes before turning on; only the positive button
                            // sends.
                            DialogFactory.showMsgDialog(
                                title = ResourceUtils.getString(R.string.base_warning),
                                message = ResourceUtils.getString(R.string.ve_uv_sanitizer_warning),
                                positiveText = ResourceUtils.getString(R.string.ve_turn_on),
                                positiveListener = {
                                    checkSendCmd(bean)
                                },
                                negativeText = ResourceUtils.getString(R.string.base_cancel)
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_turn_on_uv_sanitizer)
                                )
                            )
                        }
                    }
                }
            }

            "1-1-34" -> {
                when (bean.status) {
                    1 -> {
                        // Status 1 sends directly.
                        checkSendCmd(bean)
                    }
                    else -> {
                        // Any other status only shows an informational dialog and nothing is sent.
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(R.string.ve_leavemode_alert),
                            positiveText = ResourceUtils.getString(R.string.base_ok)
                        )
                    }
                }
            }

            "1-1-36" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-36-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_remote_close_engine)
                                )
                            )
                        }
                    }

                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-36-1")) {
                            // Same duration handling as the engine branch, with the PHEV default.
                            if (bean.showTimeDialog) {
                                showTimeSelectDialog(
                                    bean,
                                    DefaultValue.PHEV_ENGINE_TIME.setDefault(
                                        bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                    )
                                )
                            } else {
                                checkSendCmd(bean)
                            }
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_remote_open_engine)
                                )
                            )
                        }
                    }
                }
            }

            "1-1-37" -> {
                when (bean.status) {
                    1 -> {
                        if (VehicleRepository.isSupportCapability("1-1-37-2")) {
                            checkSendCmd(bean)
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_rear_defogger_trun_off)
                                )
                            )
                        }
                    }
                    else -> {
                        if (VehicleRepository.isSupportCapability("1-1-37-1")) {
                            // Shares the rear demister default duration with the other rear
                            // branch.
                            sendCmdOrShowDialog(
                                bean,
                                DefaultValue.getRearDemisterTime().setDefault(
                                    bean.cmdName.getPreferenceValue()?.toIntOrNull()
                                )
                            )
                        } else {
                            toast(
                                ResourceUtils.getString(
                                    R.string.ve_function_no_support_format,
                                    ResourceUtils.getString(R.string.ve_rear_defogger_trun_on)
                                )
                            )
                        }
                    }
                }
            }
            "1-1-38" -> {
                // Single check on the exact name; the unsupported toast uses a fixed label.
                if (VehicleRepository.isSupportCapability("1-1-38")) {
                    checkSendCmd(bean)
                } else {
                    toast(
                        ResourceUtils.getString(
                            R.string.ve_function_no_support_format,
                            "冰箱"
                        )
                    )
                }
            }
            "1-2-32-9" -> {
                if (VehicleRepository.isSupportCapability("1-2-32-9")) {
                    checkSendCmd(bean)
                } else {
                    toast(
                        "充电上限不可用"
                    )
                }
            }

            else -> {
                //按子指令判断当前车辆是否支持开/关
                if (bean is RemoteConvertBean && !noOnOrOffByCapability.contains(bean.cmdName)) {
                    // Default rule: a RemoteConvertBean supports a direction only if its child
                    // list has the matching name. Example: for cmdName X and status 0 a child
                    // named X-1 must exist; any other status needs X-2. A null child list always
                    // fails.
                    val childCmdNames = bean.child?.map { it.cmdName }
                    val openCmd = bean.cmdName + "-1"
                    val closeCmd = bean.cmdName + "-2"
                    // Only status exactly 0 checks the open child; every other value checks the
                    // close child.
                    if (bean.status == 0) {
                        if (childCmdNames == null || !childCmdNames.contains(openCmd)) {
                            LogUtils.w("不支持远控：$openCmd")
                            toast(ResourceUtils.getString(R.string.ve_remote_current_car_un_support_order))
                            return
                        }
                    } else if (childCmdNames == null || !childCmdNames.contains(closeCmd)) {
                        LogUtils.w("不支持远控：$closeCmd")
                        toast(ResourceUtils.getString(R.string.ve_remote_current_car_un_support_order))
                        return
                    }
                }
                // Other bean types and names in noOnOrOffByCapability skip the child check
                // entirely.
                checkSendCmd(bean)
            }
        }
    }

    /**
     * With showTimeDialog set, asks for a duration only when supportSelectTime allows it,
     * otherwise the tap has no effect. Without it, copies the stored preference into bean.value
     * and sends; the bean is changed before checkSendCmd copies it.
     */
    fun sendCmdOrShowDialog(bean: BaseRemoteConvertBean, value: ValueBean) {
        if (bean.showTimeDialog) {
            if (bean.cmdName.supportSelectTime()) {
                showTimeSelectDialog(bean, value)
            }
        } else {
            bean.value = bean.cmdName.getPreferenceValue()
            checkSendCmd(bean)
        }
    }

    /**
     * The listener receives the original bean; the picked minutes are handled by
     * TimeSelectListener.
     */
    fun showTimeSelectDialog(bean: BaseRemoteConvertBean, value: ValueBean) {
        DialogExtension.showSetComfortDialog(
            value,
            ResourceUtils.getString(R.string.ve_set_the_duration),
            ResourceUtils.getString(R.string.base_minute),
            true,
            TimeSelectListener(bean)
        )
    }

    /**
     * Both listeners act on the shared currentBeanCmd rather than on the bean passed here.
     */
    fun showSecurityDialog(remoteConvertBean: RemoteConvertBean?) {
        SecurityDialog.showSecurityDialog(
            remoteConvertBean,
            onPinInputFinishListener,
            onPinOtherVerifyResultListener
        )
    }

    fun showPwdErrorDialog(msgError: ServerException, bean: RemoteConvertBean?) {
        // Once the error is acknowledged, the PIN dialog is reopened for the given bean.
        SecurityDialog.showPwdErrorDialog(msgError) {
            showSecurityDialog(bean)
        }
    }

    /**
     * 构建快速制冷指令
     */
    fun buildRapidColdCmd(): RemoteConvertBean {
        // Builds an initialised, refreshed 1-1-9 bean, works on a copy, renames it to the
        // rapid-cooling name with status 0 and sets two child values from DefaultValue. A missing
        // child is skipped because find returns null.
        return RemoteConvertBean.create().init("1-1-9").refresh().copyCmd().let { remoteConvertBean ->
            remoteConvertBean.cmdName = "1-1-9-1-10"
            remoteConvertBean.status = 0
            remoteConvertBean.child?.find { it.cmdName == "1-1-9-1-1" }?.apply {
                value = DefaultValue.AIR_TEMP.min.toString() //最低温度
            }
            remoteConvertBean.child?.find { it.cmdName == "1-1-9-1-2" }?.apply {
                value = DefaultValue.AIR_TIME.default.toString() //默认时长
            }
            remoteConvertBean
        }
    }

    /**
     * 构建快速制热指令
     */
    fun buildRapidHeatCmd(): RemoteConvertBean {
        // Same as buildRapidColdCmd except for the command name and the temperature child taking
        // AIR_TEMP.max.
        return RemoteConvertBean.create().init("1-1-9").refresh().copyCmd().let { remoteConvertBean ->
            remoteConvertBean.cmdName = "1-1-9-1-9"
            remoteConvertBean.status = 0
            remoteConvertBean.child?.find { it.cmdName == "1-1-9-1-1" }?.apply {
                value = DefaultValue.AIR_TEMP.max.toString() //最高温度
            }
            remoteConvertBean.child?.find { it.cmdName == "1-1-9-1-2" }?.apply {
                value = DefaultValue.AIR_TIME.default.toString() //默认时长
            }
            remoteConvertBean
        }
    }


    /**
     * A non-map extra or a missing key yields the string "null", because toString is called on the
     * null lookup result.
     */
    fun getSwitchOrder(bean: RemoteResultConvertBean): String {
        return ((bean.bean.extra as? MutableMap<*, *>) ?: emptyMap<Any?, Any?>())["switchOrder"].toString()
    }

    /**
     * 处理 远控结果
     * @return 是否需要刷新状态
     */
    fun dealRemoteResult(bean: RemoteResultConvertBean): Boolean {
        // While heat mode runs, results produce no reset and no UI, but true is returned so a
        // refresh is still requested.
        if (HeatModeHelper.isExecuting()) {
            return true
        }
        // One-click comfort resets first. Overall success with any child whose isSuccess is false
        // gives a partial message and false; otherwise success and true.
        if (bean.bean.cmdName == "1-1-28") {
            VehicleCmdRepository.instance.resetAll()
            if (bean.isSuccess()) {
                // A child with isSuccess null is not treated as failed.
                bean.bean.child?.find { it.isSuccess == false }?.also {
                    toast(ResourceUtils.getString(R.string.ve_comfort_startup_finished))
                    return false
                }
                toast(ResourceUtils.getString(R.string.ve_comfort_startup_successfully))
                return true
            } else {
                toast(ResourceUtils.getString(R.string.ve_comfort_startup_failed))
                return false
            }
        }

        // Rapid heat and cool failures show every per-key message joined by
        // buildCmdFailedResultMessage; other failures below show only the message stored under
        // bean.bean.cmdName.
        if (bean.bean.cmdName == "1-1-9-1-9" || bean.bean.cmdName == "1-1-9-1-10") {
            if (bean.isSuccess()) {
                VehicleCmdRepository.instance.resetAll()
                toast(buildCmdSuccessResultMessage(bean))
                dealCmdSuccessResultEvent(bean)
                return true
            } else {
                VehicleCmdRepository.instance.resetAll()
                // Checked again after the reset; while heat mode runs the failure dialog is
                // skipped.
                if (HeatModeHelper.isExecuting()) {
                    return false
                }
                DialogFactory.showMsgDialog(message = buildCmdFailedResultMessage(bean))
                return false
            }
        }
        // Generic path: reset, success text and side effects, true; or reset and one failure
        // dialog, false.
        if (bean.isSuccess()) {
            VehicleCmdRepository.instance.resetAll()
            toast(buildCmdSuccessResultMessage(bean))
            dealCmdSuccessResultEvent(bean)
            return true
        } else {
            VehicleCmdRepository.instance.resetAll()
            if (HeatModeHelper.isExecuting()) {
                return false
            }
            // Falls back to the generic network failure text when there is no message for this
            // cmdName.
            DialogFactory.showMsgDialog(
                message = bean.resultMessage?.get(bean.bean.cmdName)
                    ?: ResourceUtils.getString(R.string.network_fail)
            )
            return false
        }
    }


    /**
     * Joins every value of resultMessage with newlines in the map's iteration order, with null
     * values replaced by the generic failure text. Example: entries A and B give "A\nB"; a null
     * map gives the failure text alone and an empty map an empty string.
     */
    fun buildCmdFailedResultMessage(bean: RemoteResultConvertBean): String {
        return bean.resultMessage?.let {
            val buffer = StringBuffer()
            val appendKey = it.keys.iterator()
            while (appendKey.hasNext()) {
                val message = it[appendKey.next()] ?: ResourceUtils.getString(R.string.network_fail)
                buffer.append(message)
                //添加换行
                buffer.append("\n")
            }
            //处理掉最后一个换行符
            val lastIndexOf = buffer.lastIndexOf("\n")
            // Must be greater than zero, so a buffer that is only "\n" (one empty message) is
            // returned unchanged.
            if (lastIndexOf > 0) {
                buffer.substring(0, lastIndexOf)
            } else {
                buffer.toString()
            }
        } ?: ResourceUtils.getString(R.string.network_fail)
    }

    /**
     * Builds one line per resultMessage key: the key chooses the texts and bean.bean.status, or
     * switchOrder in extra, chooses the direction; the map's values are not read. Lines are joined
     * with newlines and the last one trimmed.
     */
    fun buildCmdSuccessResultMessage(bean: RemoteResultConvertBean): String {
        val buffer = StringBuffer()
        bean.resultMessage?.keys?.forEach {
            when (it) {
                "1-1-1" -> {
                    // Status 1 picks the first string and anything else the second; most branches
                    // below follow this rule.
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_started_open_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_started_close_success))
                    }
                    buffer.append("\n")
                }
                "1-1-2" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_unlock_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_lock_success))
                    }
                    buffer.append("\n")
                }
                //寻车小类
                "1-1-3-1", "1-1-3-2", "1-1-3-3" -> {
                    buffer.append(ResourceUtils.getString(R.string.ve_locating))
                    buffer.append("\n")
                }
                "1-1-4" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_backDoor_open_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_backDoor_close_success))
                    }
                    buffer.append("\n")
                }
                "1-1-5" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_on_back_up_ice_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_off_back_up_ice_success))
                    }
                    buffer.append("\n")
                }
                "1-1-6" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_window_opened))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_window_closed))
                    }
                    buffer.append("\n")
                }
                "1-1-7" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_sunroof_opened))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_sunroof_closed))
                    }
                    buffer.append("\n")
                }
                "1-1-8" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_on_sun_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_off_sun_success))
                    }
                    buffer.append("\n")
                }

                "1-1-8-1", "1-1-8-3" -> {
                    //switchOrder 为 1 表示开启
                    val extra = (bean.bean.extra as? MutableMap<*, *>) ?: emptyMap<Any?, Any?>()
                    // Only the string "1" selects the on text, and no newline is appended for
                    // these keys.
                    if (extra["switchOrder"] == "1") {
                        buffer.append(ResourceUtils.getString(R.string.ve_sunshade_curtain_turn_on))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_sunshade_curtain_turn_off))
                    }
                }
                "1-1-9" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_on_ac_sucess))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_ac_closed_sucess))
                    }
                    buffer.append("\n")
                }
                "1-1-9-1-5" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_on_air_clean_sucess))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_turn_off_air_clean_success))
                    }
                    buffer.append("\n")
                }
                "1-1-9-1-6" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_front_defroster_turned_on))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_front_defroster_turned_off))
                    }
                    buffer.append("\n")
                }

                "1-1-9-1-7" -> {
                    // UVC杀菌灯
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_uvc_disinfection_light_on_successfully))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_uvc_disinfection_light_off_successfully))
                    }
                    buffer.append("\n")
                }

                "1-1-9-1-8" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_front_defogger_on))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_front_defogger_off))
                    }
                    buffer.append("\n")
                }

                "car_idle_charging" -> {
                    // Appends only when status is 1 and never adds a newline.
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_setting_success))
                    }
                }
                "1-1-10" -> {
                    if (bean.bean.status == 1) {
                        // value "2" selects the seat _air_ strings; any other value, including
                        // null, selects the _heat_ ones.
                        if (bean.bean.value == "2") {
                            buffer.append(ResourceUtils.getString(R.string.ve_remote_seat_air_open_success))
                        } else {
                            buffer.append(ResourceUtils.getString(R.string.ve_remote_seat_heat_open_success))
                        }
                    } else {
                        if (bean.bean.value == "2") {
                            buffer.append(ResourceUtils.getString(R.string.ve_remote_seat_air_close_success))
                        } else {
                            buffer.append(ResourceUtils.getString(R.string.ve_remote_seat_heat_close_success))
                        }
                    }
                    buffer.append("\n")
                }
                "1-1-12" -> {
                    // Only status 1 appends text, but the newline is always added, so another
                    // status leaves an empty line unless it ends up trimmed as the last one.
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_cockpit_clean_open_success))

                    }
                    buffer.append("\n")
                }
                "1-1-15" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_gps_allow_open_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_gps_allow_close_success))
                    }
                    buffer.append("\n")
                }
                "1-1-21" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_swh_on_successfully))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_swh_off_successfully))
                    }
                    buffer.append("\n")
                }
                "1-1-22" -> {
                    // 前挡风除雾
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_windshield_open_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_windshield_close_success))
                    }
                    buffer.append("\n")
                }

                "1-1-31" -> {
                    //不提示
                }
                "1-1-32" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_uv_sanitizer_open_successfully))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_uv_sanitizer_off_successfully))
                    }
                    buffer.append("\n")
                }

                "1-1-33" -> {
                    //不提示
                }
                "1-1-34" -> {
                    // Only a status other than 1 adds text; the newline is added either way.
                    if (bean.bean.status != 1) {
                        //这个指令只有关闭成功
                        buffer.append(ResourceUtils.getString(R.string.ve_leavemode_turn_off_success))
                    }
                    buffer.append("\n")
                }
                "1-1-36" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_phev_engine_open_success))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_remote_phev_engine_close_success))
                    }
                    buffer.append("\n")
                }
                "1-1-37" -> {
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_rear_defogger_on))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_rear_defogger_off))
                    }
                    buffer.append("\n")
                }

                "1-1-38" -> {
                    //冰箱 1 开  2 关
                    if (getSwitchOrder(bean) == "1") {
                        buffer.append(ResourceUtils.getString(R.string.ve_refrigerator_toast_opend))
                    } else if (getSwitchOrder(bean) == "2") {
                        buffer.append(ResourceUtils.getString(R.string.ve_refrigerator_toast_closed))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_refrigerator_toast_setting_restarted))
                    }
                }

                "1-1-39" -> {
                    //不提示
                }
                "1-1-14-3-1" -> {
                    //充电中 / 停止充电
                    if (bean.bean.status == 1) {
                        // Both charging keys share one mapping: status 1 appends ve_stop_charging,
                        // anything else ve_charging_is_on.
                        buffer.append(ResourceUtils.getString(R.string.ve_stop_charging))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_charging_is_on))

                    }
                    buffer.append("\n")
                }
                "1-1-14-3-2" -> {
                    //充电中 / 停止充电
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.ve_stop_charging))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.ve_charging_is_on))

                    }
                    buffer.append("\n")
                }
                "1-2-32-9" -> {
                    // Fixed text regardless of status.
                    buffer.append(ResourceUtils.getString(R.string.base_request_sucess))
                }

                else -> {
                    // Unknown keys fall back to the generic success or failure text chosen by
                    // status.
                    if (bean.bean.status == 1) {
                        buffer.append(ResourceUtils.getString(R.string.base_request_sucess))
                    } else {
                        buffer.append(ResourceUtils.getString(R.string.base_request_failed))
                    }
                    buffer.append("\n")
                }
            }
        }
        // Same trimming rule as buildCmdFailedResultMessage; a null or empty resultMessage yields
        // an empty string.
        val lastIndexOf = buffer.lastIndexOf("\n")
        return if (lastIndexOf > 0) {
            buffer.substring(0, lastIndexOf)
        } else {
            buffer.toString()
        }
    }

    /**
     * 收到结果事件后，依赖当前结果的操作
     */
    fun dealCmdSuccessResultEvent(bean: RemoteResultConvertBean) {
        // Runs per-key side effects after a success; only idle charging with status 1 has one,
        // closing its page by route.
        bean.resultMessage?.keys?.forEach {
            when (it) {
                "car_idle_charging" -> {
                    //开启成功后关闭闲时充电页面
                    if (bean.bean.status == 1) {
                        ARouterUtils.finishActivity("/vehicle/bean/charging/idleCharging")
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////
    //1-1-28 一键开启舒适
    ///////////////////////////////////////////
    fun toNavifgationOnClickDetail(error: String?) {
        // 如果当前页面已经是 OneButtonComfortAddActivity，则不再重新导航
        if (ActivityUtils.getTopActivity() is OneButtonComfortAddActivity) {
            // Avoids stacking a second copy of the add page on top of itself.
            return
        }
        // Passes the stored one-click bean, which may be null, and the error string to the add
        // page via ARouterUtils.
        val params = mapOf(
            "bean" to getOneClickButton(),
            "errorType" to error
        )
        // 执行导航操作
        ARouterUtils.toNavigation("/vehicle/bean/oneButtonComfortAdd", params)
    }

    fun setOneClickButton(name: String, oneButtonBean: OneButtonBean) {
        // Replaces any previous bean; no method in this object clears it.
        currentOneButtonBean = oneButtonBean
    }

    fun getOneClickButton(): OneButtonBean? {
        return currentOneButtonBean
    }
    ///////////////////////////////////////////
    //1-1-28 一键开启舒适
    ///////////////////////////////////////////

    /**
     * 查找并更改当前的远控状态
     * @return 匹配到的 bean
     */
    fun findAndChangeCurrentRemoteStatus(
        remoteConvertBeanList: List<RemoteConvertBean>, bean: RemoteConvertBean?
    ): RemoteConvertBean? {
        // Finds the first entry that VehicleCapabilityCode.sameCmd matches and copies the execute
        // flag, success and child list onto it. Status is copied only on success, so a failed
        // attempt keeps the previous on/off state. With a null bean, a match gets isExecute false
        // and null success and child.
        remoteConvertBeanList.find {
            with(VehicleCapabilityCode) { it.cmdName.sameCmd(bean?.cmdName) }
        }?.also {
            it.isExecute = bean?.isExecute == true
            it.isSuccess = bean?.isSuccess
            // Assigns the same list reference; the children are not copied.
            it.child = bean?.child
            if (bean?.isSuccess == true) {
                it.status = bean.status
            }
            return it
        }
        return null
    }

    /**
     * 重置协议弹框自动提示标记
     */
    fun reset() {
        // Re-enables the automatic protocol dialog flag.
        autoShowTServiceProtocolsDialog = true
    }

    /**
     * 检测是否是最新的T-Service协议
     *
     * 有两份协议，一是：车联网隐私声明 简称隐私声明，二是：T-Service用户协议 简称 协议
     * 如果隐私声明、协议有更新，需要通过弹框来提示用户，用户点击确认后才可以继续使用相关功能
     *
     */
    fun checkIsLatestProtocols(activity: Activity? = ActivityUtils.getTopActivity(), autoCheckShow: Boolean = true): Boolean {
        // Returns true when nothing blocks use. With an update pending, owners facing a forced
        // update or an unsigned agreement get a dialog and false; non-forced owners pass once
        // confirmed; non-owners pass on non-forced, else get a shared-user dialog and false.
        // autoCheckShow false suppresses every dialog but keeps the same result.
        if (VehicleRepository.isTServiceProtocolsNeedUpdate) {
            // isOwner null or false counts as a shared user.
            if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                //场景1：车主 && 强制升级
                if (VehicleRepository.defaultVehicle?.isForceToUpdateAgreement() == true) {
                    if (autoCheckShow) {
                        DialogExtension.showOwnerAgreementUpdateDialog(ResourceUtils.getString(R.string.ve_to_update), activity)
                    }
                } else if (VehicleRepository.defaultVehicle?.isNotForceToUpdateAgreement() == true) {
                    //场景2：车主 && 不强制升级
                    autoShowTServiceProtocolsDialog = true

                    //同一车辆、协议版本和账号确认过后不再弹框
                    val key = "${VehicleRepository.defaultVehicle?.vin}_${VehicleRepository.defaultVehicle?.userAgreementVersion}_${userAccountService.userInfo.gwId}"
                    // Once the dialog's callback has stored true under this key, later checks
                    // return true before any dialog; a new agreement version, account or vehicle
                    // makes a new key.
                    val b = SPSingleton.get().getBoolean(key)
                    if (b) return true
                    if (autoCheckShow) {
                        DialogExtension.showOwnerNotForceAgreementUpdateDialog(activity) {
                            SPSingleton.get().put(key, true)
                        }
                    }
                } else {
                    if (autoCheckShow) {
                        //场景3：车主 && 未签署
                        DialogExtension.showOwnerAgreementUpdateDialog(ResourceUtils.getString(R.string.ve_to_sign), activity)
                    }
                }
            } else {
                if (VehicleRepository.defaultVehicle?.isNotForceToUpdateAgreement() == true) {
                    //场景4：非车主 && 不强制升级
                    return true
                }
                //场景5：非车主 && 未签署
                if (autoCheckShow) {
                    DialogExtension.showShareTServiceNotUpdateDialog(
                        VehicleRepository.defaultVehicle?.newVin ?: "",
                        activity
                    )
                }
            }
            // Every pending-update path that reaches here blocks the action even after showing a
            // dialog, so the user has to tap again after agreeing.
            return false
        }
        //未发生任何变化
        return true
    }

    /**
     * 远程点击事件的埋点处理
     */
    fun analysisEvent(cmdName: String?) {
        // Maps selected command names to analytics event names; any other name gives null, which
        // is still logged and passed to clickEvent.
        val remoteEvent = when (cmdName) {
            "1-1-1" -> "click_start_vehicle"
            "1-1-3" -> "click_find_vehicle"
            "1-1-4" -> "click_vehicle_trunk"
            "1-1-5" -> "click_rear_demister"
            "1-1-6" -> "click_window"
            "1-1-7" -> "click_sunroof"
            "1-1-9" -> "click_AC_switch"
            "1-1-10" -> "click_seat_switch"
            "1-1-12" -> "click_air_cycle"
            "1-1-9-1-5" -> "click_air_cleaning"
            "1-1-9-1-6" -> "click_front_demister"
            "1-1-2" -> "click_door_lock"
            "1-1-22" -> "click_windshield_heat"
            "1-1-21" -> "click_wheel_heat"
            "1-1-15" -> "click_efence_entrance"
            "1-1-36" -> "click_start_engine"
            else -> null
        }
        LogUtils.dTag("remoteEvent", remoteEvent)
        // Skipped when analysisService is null; model_name may itself be null.
        analysisService?.clickEvent(
            remoteEvent,
            mapOf("model_name" to vehicleService?.modelName()) as Map<String, String>
        )
    }

    /**
     * Shows a dialog whose positive button leads to time-template settings. One-click comfort
     * navigates to its add page with errorCode; otherwise an open MultiRemoteControlDialog jumps
     * to 1-1-22, or a synthetic LOCAL_DEFROST tap opens that dialog and a main-thread coroutine
     * runs handleTimeExecutingFollowUp.
     */
    fun handleTimeExecuting(errorCode: String) {
        DialogFactory.showMsgDialog(
            title = ResourceUtils.getString(R.string.ve_time_template_settings_modified),
            gravity = Gravity.CENTER,
            positiveText = ResourceUtils.getString(R.string.ve_time_template_set),
            positiveListener = {
                //一键开启舒适
                if (currentBeanCmd?.cmdName == "1-1-28") {
                    // Reads the shared pending command, which onSendCmdError keeps for this error
                    // code.
                    toNavifgationOnClickDetail(errorCode)
                } else {
                    val topInstance = MultiRemoteControlDialog.getTopInstance()
                    if (topInstance != null) {
                        topInstance.showRemoteBean("1-1-22")
                    } else {
                        val baseRemoteConvertBean = RemoteConvertBean().apply {
                            this.cmdName = "LOCAL_DEFROST"
                        }
                        // Goes through the same gates as a user tap, so an outdated protocol, no
                        // network or running heat mode means no dialog opens.
                        onRemoteItemClick(baseRemoteConvertBean)


                        // Dispatchers.Main dispatches, so the follow-up runs after this listener
                        // has returned rather than inside it; GlobalScope ties it to no screen
                        // lifecycle.
                        GlobalScope.launch(Dispatchers.Main) {
                            handleTimeExecutingFollowUp()
                        }
                    }
                }
            })
    }


}
