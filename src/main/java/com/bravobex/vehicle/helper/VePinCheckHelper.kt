/*
 * Routes a remote vehicle command through a security-password check, choosing among fingerprint,
 * the password dialog or a direct check through one shared SecurityModel. Callers start with
 * checkPin, and results come back asynchronously. The init block collects
 * checkSecurityPasswordFlow on a background dispatcher and hands each result on the main thread to
 * onPasswordCheckSuccess or onPwdCheckError. The dialog is wired to the two listener fields, so a
 * typed password goes to the model and an alternative verification either runs the command or
 * reopens the dialog. Being an object, its observers are registered once, on first access.
 */
package com.bravobex.vehicle.helper

import com.bravobex.base.BaseApplication
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.biometrics.getTopFragmentActivity
import com.bravobex.base.biometrics.useFingerPrint
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.impl.OnValueListener
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.ui.dialog.SecurityDialog
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.model.SecurityModel
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述：PinDialog的一些示例封装，如果这些能满足你的需求，直接调用即可，无需去显示PinDialog
 */
object VePinCheckHelper {
    /**
     * Resolved from the application-scoped ViewModel provider, so every caller shares one
     * SecurityModel. The init block reads it, so if the Application is not a BaseApplication, the
     * first access to this object throws.
     */
    val securityModel by lazy {
        val application = Utils.getApp().applicationContext as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(SecurityModel::class.java)
    }

    /**
     * 密码输入框完成的监听
     */
    val onPinInputFinishListener = object : OnValueListener<Pair<String, RemoteConvertBean?>> {
        // Passes the typed password and pending command to the model without a mode argument; the
        // outcome arrives later through the flow collected in init, not here.
        override fun onValue(t: Pair<String, RemoteConvertBean?>) {
            securityModel.checkSecurityPasswordFlow(t.first, t.second)
        }
    }

    /**
     * 其他验证选择后密码验证还是其它验证成功后的回调
     */
    val onPinOtherVerifyResultListener =
        object : OnValueListener<Pair<Boolean, RemoteConvertBean?>> {
            // True runs the command as verified; false reopens the password dialog for the same
            // command.
            override fun onValue(t: Pair<Boolean, RemoteConvertBean?>) {
                if (t.first) {
                    onPasswordCheckSuccess(t.second)
                } else {
                    showSecurityDialog(t.second)
                }
            }
        }

    init {
        // observeForever has no lifecycle owner, so this observer lasts for the whole process;
        // loading is shown or hidden on whichever activity is on top when the status changes.
        securityModel.status.observeForever {
            // 状态为 1 时显示加载框
            if (it == 1) {
                ActivityUtils.getTopActivity().showLoading()
            } else {
                ActivityUtils.getTopActivity().hideLoading()
            }
        }
        VehicleBaseRepository.bgDispatcher.launch {
            // Null values are skipped, so only actual check results reach the handlers below.
            securityModel.checkSecurityPasswordFlow.collect { value ->
                if (value == null) return@collect
                val exception = value.exception
                withContext(Dispatchers.Main) {
                    LogUtils.w(
                        "errorCode: ${exception?.errorCode}"
                    )
                    // A result counts as success exactly when it carries no exception; both
                    // branches receive the command carried with the result, so the right action
                    // runs. A success hands the checked PIN on with the command.
                    if (value.exception == null) {
                        onPasswordCheckSuccess(value.currentBeanCmd?.apply { securityPassword = value.secPassword })
                    } else {
                        onPwdCheckError(value.exception, value.currentBeanCmd)
                    }
                }
            }
        }
    }


    /**
     * Requires an existing password first. In virtual mode or when avoidClose is true, the check
     * is sent with an empty password (mode 1 when canSendCMD allows it) or goes through
     * fingerprint. Otherwise fingerprint is used if enabled and supported, else the dialog. For
     * example, with avoidClose false, fingerprint on and biometric support, useFingerPrint runs. A
     * null vehicleService counts as unsupported.
     */
    fun checkPin(currentBeanCmd: RemoteConvertBean) {
        if (!checkSecurityPasswordExist()) return
        if (VehicleRepository.isVirtualVehicleMode || userAccountService.getUserInfo().avoidClose()) {
            if (FingerprintHelper.canSendCMD() && vehicleService?.isSupportBiometric() == true) {
                securityModel.checkSecurityPasswordFlow("", currentBeanCmd, 1)
            } else if (FingerprintHelper.isFingerPrintOn() &&
                vehicleService?.isSupportBiometric() == true
            ) {
                useFingerPrint(currentBeanCmd)
            } else {
                securityModel.checkSecurityPasswordFlow("", currentBeanCmd)
            }
        } else if (FingerprintHelper.isFingerPrintOn() && vehicleService?.isSupportBiometric() == true) {
            useFingerPrint(currentBeanCmd)
        } else {
            showSecurityDialog(currentBeanCmd)
        }
    }


    /**
     * 不携带指令，仅弹出安全密码输入框
     */
    fun checkPin(
        enforce: Boolean? = null,
        listener: OnValueListener<Pair<String, RemoteConvertBean?>>? = null
    ) {
        // Shows the password-setup dialog and stops if no password exists yet.
        if (!checkSecurityPasswordExist()) return
        showSecurityDialog(listener = listener, enforce = enforce)
    }

    /**
     * Any value other than 1 counts as missing, and as a side effect the setup dialog opens before
     * false is returned.
     */
    fun checkSecurityPasswordExist(): Boolean {
        val securityPasswordExist =
            userAccountService.getUserInfo().isSecurityPasswordExist == 1
        if (!securityPasswordExist) {
            DialogExtension.showPwdSettingDialog()
        }
        return securityPasswordExist
    }

    fun onPwdCheckError(
        e: ServerException? = null,
        bean: RemoteConvertBean? = null,
        listener: OnValueListener<Pair<String, RemoteConvertBean?>>? = null,
        enforce: Boolean? = null
    ) {
        // A null exception falls to the else branch, where the null message means nothing is
        // shown.
        when (e?.errorCode) {
            "550001" -> {
                DialogExtension.showPwdLimitDialog(e)
            }
            "308026" -> {
                showPwdErrorDialog(e, bean, listener, enforce)
            }
            "L00002" -> {
                e.message?.let {
                    toast(it)
                }
            }
            "551014" -> {
                // Offers fingerprint only outside virtual mode with avoidClose, fingerprint
                // enabled and biometric support. On success it resends an empty password with mode
                // 3 for the same command; every other outcome falls back to the password dialog.
                if (!VehicleRepository.isVirtualVehicleMode &&
                    userAccountService.getUserInfo().avoidClose() &&
                    FingerprintHelper.isFingerPrintOn() &&
                    vehicleService?.isSupportBiometric() == true
                ) {
                    getTopFragmentActivity()?.useFingerPrint(
                        successCallback = { _, _ ->
                            securityModel.checkSecurityPasswordFlow(
                                "",
                                bean,
                                3
                            )
                        },
                        failCallback = { _, _ -> },
                        cancelCallback = {
                            showSecurityDialog(bean)
                        },
                        threeTimesFailed = {
                            showSecurityDialog(bean)
                        }
                    )
                } else {
                    showSecurityDialog(bean)
                }
            }
            else -> {
                e?.message?.let {
                    DialogFactory.showMsgDialog(message = it)
                }
            }
        }
    }

    /**
     * Flutter 端 PIN 校验出错后的处理：密码错误时重试、或指纹验证取消/失败时回到 PIN 输入
     * (onGoBackPinLogin)，指纹验证通过时告知 PIN 登录成功 (onPinLoginSuccess)；其余错误同上。
     */
    fun onPwdCheckError(
        e: ServerException?,
        onPwdCheckedListener: OnValueListener<Pair<String, RemoteConvertBean?>>?,
        onGoBackPinLoginListener: OnGoBackPinLoginListener?,
        enforce: Boolean?
    ) {
        if (onGoBackPinLoginListener == null) {
            onPwdCheckError(e, null, onPwdCheckedListener, enforce)
            return
        }
        when (e?.errorCode) {
            "308026" -> {
                SecurityDialog.showPwdErrorDialog(e) {
                    onGoBackPinLoginListener.onGoBackPinLogin()
                }
            }
            "551014" -> {
                if (!VehicleRepository.isVirtualVehicleMode &&
                    userAccountService.getUserInfo().avoidClose() &&
                    FingerprintHelper.isFingerPrintOn() &&
                    vehicleService?.isSupportBiometric() == true
                ) {
                    getTopFragmentActivity()?.useFingerPrint(
                        successCallback = { _, _ ->
                            onGoBackPinLoginListener.onPinLoginSuccess()
                        },
                        failCallback = { _, _ -> },
                        cancelCallback = {
                            onGoBackPinLoginListener.onGoBackPinLogin()
                        },
                        threeTimesFailed = {
                            onGoBackPinLoginListener.onGoBackPinLogin()
                        }
                    )
                } else {
                    onGoBackPinLoginListener.onGoBackPinLogin()
                }
            }
            else -> onPwdCheckError(e, null, onPwdCheckedListener, enforce)
        }
    }

    /**
     * 回到 PIN 输入或 PIN 登录成功的回调
     */
    interface OnGoBackPinLoginListener {
        fun onGoBackPinLogin()

        fun onPinLoginSuccess()
    }

    fun showPwdErrorDialog(
        e: ServerException?,
        bean: RemoteConvertBean?,
        listener: OnValueListener<Pair<String, RemoteConvertBean?>>? = null,
        enforce: Boolean? = null
    ) {
        // The retry action reopens the dialog with the same command, listener and enforce flag, so
        // a caller's custom listener is kept for the next attempt.
        SecurityDialog.showPwdErrorDialog(e) {
            showSecurityDialog(bean, listener, enforce)
        }
    }

    fun onPasswordCheckSuccess(bean: RemoteConvertBean?) {
        // Only these command names get a follow-up action; any other name, or a null bean, is just
        // logged. A null vin is looked up as an empty string, and an entity that cannot be found
        // is logged instead of navigated to.
        when (bean?.cmdName) {
            "LOCAL_UNBIND" -> {
                val vehicleCarInfoEntity =
                    VehicleRepository.getVehicleCarInfoEntity(bean.vin ?: "")
                if (vehicleCarInfoEntity != null) {
                    VeHelper.goToUnbindPage(vehicleCarInfoEntity)
                } else {
                    LogUtils.e("数据异常：cmdName: ${bean.cmdName}, vin: ${bean.vin}")
                }
            }
            "LOCAL_WITHDRAW_SHARE" -> {
                val vehicleCarInfoEntity =
                    VehicleRepository.getVehicleCarInfoEntity(bean.vin ?: "")
                if (vehicleCarInfoEntity != null) {
                    VeShareHelper.gotToWithdrawSharePage(vehicleCarInfoEntity)
                } else {
                    LogUtils.e("数据异常：cmdName: ${bean.cmdName}, vin: ${bean.vin}")
                }
            }
            "LOCAL_SHARE" -> {
                val vehicleCarInfoEntity =
                    VehicleRepository.getVehicleCarInfoEntity(bean.vin ?: "")
                if (vehicleCarInfoEntity != null) {
                    VeShareHelper.gotToSharePage(vehicleCarInfoEntity)
                } else {
                    LogUtils.e("数据异常：cmdName: ${bean.cmdName}, vin: ${bean.vin}")
                }
            }
            "LOCAL_SLIDING_DOOR_SCHEDULE" -> {
                SlidingDoorHelper.openSlidingDoor()
            }
            "LOCAL_CANCEL_SLIDING_DOOR_SCHEDULE" -> {
                SlidingDoorHelper.closeSlidingDoor()
            }
            "LOCAL_ONE_CLICK_HEAT" -> {
                HeatModeHelper.realSendCmds(bean.securityPassword)
            }
            else -> LogUtils.e("数据异常：cmdName: ${bean?.cmdName}, vin: ${bean?.vin}")
        }
    }

    fun useFingerPrint(currentBeanCmd: RemoteConvertBean?) {
        // A fingerprint success runs the command directly, without the model. The negative-button
        // and vehicle-control callbacks fall back to the password dialog. If no fragment activity
        // is on top, nothing happens.
        getTopFragmentActivity()?.useFingerPrint(
            successCallback = { _, _ ->
                onPasswordCheckSuccess(currentBeanCmd)
            },
            failCallback = { _, _ -> },
            cancelCallback = {
                // 点击的密码登录
                showSecurityDialog(currentBeanCmd)
            },
            threeTimesFailed = {
                showSecurityDialog(currentBeanCmd)
            }
        )
    }

    /**
     * Without a listener, typed passwords go to onPinInputFinishListener and so to the model. A
     * custom listener replaces that path entirely, while alternative-verification results always
     * go through onPinOtherVerifyResultListener.
     */
    fun showSecurityDialog(
        bean: RemoteConvertBean? = null,
        listener: OnValueListener<Pair<String, RemoteConvertBean?>>? = null,
        enforce: Boolean? = null
    ) {
        SecurityDialog.showSecurityDialog(
            bean,
            listener ?: onPinInputFinishListener,
            onPinOtherVerifyResultListener,
            enforce
        )
    }
}
