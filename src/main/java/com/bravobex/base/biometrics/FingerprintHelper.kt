/*
 * Keeps fingerprint state in SPSingleton: the per-user on/off status, the lock deadline after
 * failures, whether the authorization tip was seen, and whether the first check passed. canSendCMD
 * combines these reads. isFingerPrintOn also requires isSupportFingerprint, so a stored TurnON
 * counts only on a capable device.
 */
package com.bravobex.base.biometrics

import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.SPSingleton

object FingerprintHelper {
    const val KEY_FINGERPRINT_TIMEOUT = "FINGERPRINT_TIMEOUT"
    const val KEY_FINGERPRINT_SHOW_TIP = "FINGERPRINT_SHOW_TIP"

    const val FIRST_VOID_CHECK = "AVOID_CHECK"

    /**
     * 判断指纹相关指令是否可以发送
     */
    fun canSendCMD(): Boolean {
        // All three conditions must hold: the first check has passed, the lock deadline has
        // expired, and the switch is on; failing any one blocks the command.
        return isVoidFirstPassed()
                && !fingerprintIfLocked()
                && isFingerPrintOn()
    }

    /**
     * 指纹开关是否打开
     */
    fun isFingerPrintOn(): Boolean {
        return isSupportFingerprint() && getFingerprintStatus() is FingerPrintStatus.TurnON
    }

    /**
     * 保存指纹状态
     */
    fun saveFingerprintStatus(fingerPrintStatus: FingerPrintStatus) {
        // Status is stored per account under a gwId-based key, so each signed-in user reads their
        // own value.
        SPSingleton.get().put("${userAccountService.userInfo.gwId}_biometric_status", fingerPrintStatus.status)
    }

    fun getFingerprintStatus(status: Int = FingerPrintStatus.TurnOFFDefault().status): FingerPrintStatus {
        val keyBioIdentification =
            userAccountService.userInfo.phone.toString()
        // While the gwId key is unset, a value under the phone-number key (-100 marking it absent)
        // is copied to the gwId key and returned, so a stored 1 becomes TurnON. Otherwise the
        // gwId key is read, falling back to status.
        if (SPSingleton.get().getInt(keyBioIdentification, -100) != -100
            && !SPSingleton.get().contains("${userAccountService.userInfo.gwId}_biometric_status")) {
            val oldValue = SPSingleton.get().getInt(keyBioIdentification, -100)
            SPSingleton.get().put("${userAccountService.userInfo.gwId}_biometric_status", oldValue)
            return transformFingerPrintStatus(oldValue)
        }
        return transformFingerPrintStatus(SPSingleton.get().getInt("${userAccountService.userInfo.gwId}_biometric_status", status))
    }

    fun saveVoidFirstCheck(value: Boolean) {
        SPSingleton.get().put(FIRST_VOID_CHECK, value)
    }

    /**
     * 是否已通过首次校验
     */
    fun isVoidFirstPassed(): Boolean {
        return SPSingleton.get().getBoolean(FIRST_VOID_CHECK, false)
    }

    /***
     * 保存锁定截止时间（当前时间 + 3 分钟）
     */
    fun fingerprintLockAndSaveTime() {
        // The deadline is the current time plus 180000 ms, and fingerprintIfLocked compares
        // against it.
        SPSingleton.get().put(KEY_FINGERPRINT_TIMEOUT, System.currentTimeMillis() + 3 * 60 * 1000)
    }


    fun fingerprintUnlockAndClearTime() {
        SPSingleton.get().remove(KEY_FINGERPRINT_TIMEOUT)
    }

    /**
     * 指纹是否锁定中
     */
    fun fingerprintIfLocked(): Boolean {
        // The check is inclusive at the deadline; with no saved deadline the fallback 0 is already
        // past, so the result is false.
        return System.currentTimeMillis() <= SPSingleton.get().getLong(KEY_FINGERPRINT_TIMEOUT, 0L)
    }

    fun fingerPrintTipShowed() {
        SPSingleton.get().put(KEY_FINGERPRINT_SHOW_TIP, true)
    }

    fun hasShowedFingerPrintTip(): Boolean {
        return SPSingleton.get().getBoolean(KEY_FINGERPRINT_SHOW_TIP, false)
    }

}
