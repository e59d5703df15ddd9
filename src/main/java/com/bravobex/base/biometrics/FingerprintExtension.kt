/*
 * Drives the fingerprint setting from the UI side. It decides whether the device and feature
 * config allow biometrics, shows the authentication dialog, and shows explanatory dialogs when
 * authentication cannot run. switchStatus is the toggle entry point: it reads the current
 * FingerPrintStatus, either asks for confirmation to turn off or authenticates to turn on, saves
 * the result through FingerprintHelper, and reports the new on/off value to its callback. Dialogs
 * attach to whatever activity is on top at call time, and nothing appears when none is found.
 */
package com.bravobex.base.biometrics

import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseDialogOpenFingerprintBinding
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.dialog.FingerPrintDialog
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import kotlinx.coroutines.launch

/**
 *  ======指纹======
 */
fun getTopFragmentActivity(): FragmentActivity? {
    // Any exception is logged and turns into a null result, including a failed cast when the top
    // activity is missing or is not a FragmentActivity, so callers use ?. and quietly skip their
    // work.
    try {
        val topActivity = ActivityUtils.getTopActivity()
        return topActivity as FragmentActivity
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Maps a stored integer to a status: 1 is on, 2 is off, and any other value, for example 0 or
 * -100, becomes NotAdded.
 */
fun transformFingerPrintStatus(status: Int): FingerPrintStatus {
    return when (status) {
        1 -> FingerPrintStatus.TurnON()
        2 -> FingerPrintStatus.TurnOFFDefault()
        else -> FingerPrintStatus.NotAdded()

    }
}

/**
 * 启动指纹弹窗
 */
fun FragmentActivity.useFingerPrint(
    successCallback: ((Boolean, Int) -> Unit),
    failCallback: ((Boolean, Int) -> Unit),
    threeTimesFailed: (() -> Unit),
    cancelCallback: (() -> Unit) = {},
    supressNotAvailable: Boolean = false
) {
    // When supported, the dialog is built inside withResumed, so the coroutine waits until the
    // activity is resumed before attaching it; the coroutine belongs to the activity's
    // lifecycleScope.
    if (isSupportFingerprint()) {
        lifecycleScope.launch {
            withResumed {
                FingerPrintDialog.attach(this@useFingerPrint)
                    .setCallBack(successCallback)
                    .setRetryBlock(failCallback)
                    .setCanceledCallBack(cancelCallback)
                    .setThreeTimesFaild(threeTimesFailed)
                    .showDialog()
            }
        }
    } else {
        // When biometrics are unavailable, supressNotAvailable chooses between explaining the
        // state with a dialog and handing the case to threeTimesFailed, so callers without
        // suppression treat unavailability like exhausted retries.
        if (supressNotAvailable) {
            if (FingerprintHelper.isFingerPrintOn()) {
                showFingerPrintLockedDialog()
            } else {
                showFingerPrintNotAddDialog()
            }
        } else {
            threeTimesFailed()
        }
    }
}


fun isSupportFingerprint(): Boolean {
    // biometricLevel 为 2 时仅使用强生物识别，否则兼容弱生物识别
    return if (featureConfig.biometricLevel == "2") {
        // Both branches also require the biometricEnable config value to equal "1"; only the
        // authenticator level passed to canAuthenticate differs.
        BiometricManager.from(baseApplication).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS && featureConfig.biometricEnable == "1"
    } else {
        BiometricManager.from(baseApplication).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS && featureConfig.biometricEnable == "1"
    }
}


fun switchStatus(status: FingerPrintStatus, callback: ((Boolean) -> Unit)) {
    // When unsupported, the locked dialog appears while the lock deadline stored by
    // FingerprintHelper is still in the future, otherwise the not-added dialog appears; in both
    // cases the callback is not invoked.
    if (isSupportFingerprint().not()) {
        if (FingerprintHelper.fingerprintIfLocked()) {
            showFingerPrintLockedDialog()
        } else {
            showFingerPrintNotAddDialog()
        }
        return
    }
    var newFPStatus = status
    if (newFPStatus is FingerPrintStatus.NotAdded) {
        // 未添加时状态为已关闭
        newFPStatus = FingerPrintStatus.TurnOFFDefault()
    }
    if (newFPStatus is FingerPrintStatus.TurnON) {
        // 已开启时弹框确认关闭
        showCloseFingerPrintDialog { _ ->
            FingerprintHelper.saveFingerprintStatus(FingerPrintStatus.TurnOFFDefault())
            // The off state is saved before the callback runs, so a callback that rereads
            // getFingerprintStatus already sees TurnOFFDefault.
            callback.invoke(false)
        }

    } else if (newFPStatus is FingerPrintStatus.TurnOFFDefault) {
        // Once the authorization tip has been seen, authentication starts directly with
        // suppression on, so an unavailable sensor leads to an explanatory dialog rather than
        // threeTimesFailed.
        if (FingerprintHelper.hasShowedFingerPrintTip()) {
            getTopFragmentActivity()?.apply {
                useFingerPrint(
                    successCallback = { isSuccess, errorCode ->
                        // 设置开关的 状态
                        FingerprintHelper.saveFingerprintStatus(FingerPrintStatus.TurnON())
                        callback.invoke(true)
                    },
                    failCallback = { isSuccess, errorCode ->
                    },
                    threeTimesFailed = {
                        showFingerPrintLockedDialog()
                    }, supressNotAvailable = true
                )
            }
        } else {
            // On first use, the tip dialog comes first, and the tip is marked as shown both when
            // the user authorizes and when they close it, so it does not appear again until the
            // stored flag is cleared.
            showBioIdentificationTip(selectListener = object : DialogFactory.BottomSelectorListener {
                override fun onSelect(index: Int, itemName: String) {
                    getTopFragmentActivity()?.apply {
                        useFingerPrint(
                            successCallback = { isSuccess, errorCode ->
                                FingerprintHelper.saveFingerprintStatus(FingerPrintStatus.TurnON())
                                callback.invoke(true)
                            },
                            failCallback = { isSuccess, errorCode -> },
                            threeTimesFailed = {
                                showFingerPrintLockedDialog()
                            },
                            supressNotAvailable = false,
                        )
                    }
                    // This runs right after useFingerPrint launches its coroutine, not after
                    // authentication succeeds, so a failed first attempt still skips the tip next
                    // time.
                    FingerprintHelper.fingerPrintTipShowed()
                }
            }, closeCallback = {
                FingerprintHelper.fingerPrintTipShowed()
            })

        }

    }
}

fun showBioIdentificationTip(
    selectListener: DialogFactory.BottomSelectorListener,
    closeCallback: () -> Unit
) {
    // Without a top activity nothing is shown and neither callback fires.
    ActivityUtils.getTopActivity()?.let {
        CommonBottomDialog(it, R.layout.base_dialog_open_fingerprint, { vb: BaseDialogOpenFingerprintBinding, dialog ->
            vb.tvTip.text = ResourceUtils.getString(
                R.string.ve_authorize_bio_identification_tip,
                ResourceUtils.getString(R.string.app_name)
            )
            // Both buttons run their callback before dismissing the dialog; the open button
            // reports index 0 with an empty name, which switchStatus ignores.
            vb.ivClose.setOnClickListener {
                closeCallback.invoke()
                dialog.xDismiss()
            }
            vb.tvOpen.text = ResourceUtils.getString(R.string.base_authorize)
            vb.tvTitle.text = ResourceUtils.getString(R.string.ve_authorize_bio_identification)
            vb.tvContent.text = ResourceUtils.getString(R.string.ve_authorize_bio_identification_desc)
            vb.tvOpen.setOnClickListener {
                selectListener.onSelect(0, "")
                dialog.xDismiss()
            }
        }, false, false).xShow()
    }
}

fun showCloseFingerPrintDialog(positiveButtonClickListener: View.OnClickListener) {
    DialogFactory.showWarningHorizontalDialog(
        message = ResourceUtils.getString(R.string.ve_pin_sure_close_biometric),
        confirmText = ResourceUtils.getString(R.string.base_confirm),
        cancelText = ResourceUtils.getString(R.string.base_cancel),
        confirmCallback = positiveButtonClickListener
    )
}

/**
 * Tells the user that no biometric is set up in the system and points them to phone settings; the
 * OK listener is empty.
 */
fun showFingerPrintNotAddDialog() {
    DialogFactory.showMsgDialog(
        message = ResourceUtils.getString(
            R.string.ve_pin_system_not_set,
            ResourceUtils.getString(R.string.ve_biometric_identification)
        ),
        desc = ResourceUtils.getString(R.string.ve_pin_to_phone_settings),
        positiveText = ResourceUtils.getString(R.string.base_ok),
        positiveListener = {}
    )
}

/**
 * switchStatus shows this both during the lock period and after three failed attempts.
 */
fun showFingerPrintLockedDialog() {
    DialogFactory.showMsgDialog(
        desc = ResourceUtils.getString(R.string.base_pin_bio_verify_locked_msg)
    )
}
