/*
 * Runs an AndroidX BiometricPrompt hosted by an activity or a fragment and routes its outcomes to
 * caller-supplied success, retry, cancel and lockout callbacks. Callers create it with attach,
 * chain the setters, then call showDialog, which picks the host path from isAttachActivity. When
 * the feature config's biometricLevel is "2", the prompt allows only strong biometrics and is
 * bound to a cipher from FingerprintKeyStore. Otherwise it allows weak biometrics and passes no
 * crypto object. Lockout and success also update the stored lock state through FingerprintHelper.
 */
package com.bravobex.base.ui.dialog

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bravobex.base.R
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.biometrics.FingerprintKeyStore
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import javax.crypto.Cipher

/**
 * BiometricPrompt 是AndroidX中的指纹识别。可在fragment和activity中使用
 * BiometricPrompt is AndroidX's fingerprint recognition. Can be used in fragments and activities
 */
class FingerPrintDialog {
    /**
     * Assigned only by attach(fragment) and read only on the fragment path.
     */
    lateinit var fragment: Fragment
    /**
     * Assigned only by attach(activity) and read only on the activity path.
     */
    lateinit var activity: FragmentActivity
    /**
     * Invoked with (true, 0) after a successful match.
     */
    var successCallback: ((isSuccess: Boolean, failedCount: Int) -> Unit)? = null

    // get canceled when quit dialog or the cipher can't be created
    var canceledCallback: (() -> Unit)? = null
    /**
     * Invoked with (false, 0) for retryable or unmapped errors, and with (false, n) after the nth
     * rejected attempt.
     */
    var failedCallback: ((isSuccess: Boolean, failedCount: Int) -> Unit)? = null
    /**
     * Defaults to true, so an instance built with attach(fragment) needs isAttachActivity(false)
     * before showDialog; otherwise the activity path reads the unassigned activity.
     */
    var isAttachActivity = true
    /**
     * Counts rejected fingerprints for the lifetime of this instance. For example, the third
     * rejection passes 3 to failedCallback.
     */
    var failedCount = 0
    /**
     * Fires on both temporary and permanent lockout.
     */
    var threeTimesFailed: (() -> Unit)? = null

    companion object {
        fun attach(activity: FragmentActivity): FingerPrintDialog {
            return FingerPrintDialog().apply { this.activity = activity }
        }

        fun attach(fragment: Fragment): FingerPrintDialog {
            return FingerPrintDialog().apply {
                this.fragment = fragment
            }
        }
    }

    fun doBiometricWithActivity() {
        // onAuthenticationError ends the prompt, while onAuthenticationFailed leaves it open for
        // another try. That is why retry errors report count 0 and rejections report the running
        // count.
        activity.authenticate(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Each handled code returns early. Only codes not listed fall through to the
                // generic retry report below.
                when (errorCode) {
                    // 重新指纹验证
                    BiometricPrompt.ERROR_TIMEOUT,
                    BiometricPrompt.ERROR_NO_SPACE -> {
                        failedCallback?.invoke(false, 0)
                        return
                    }
                    // 取消验证
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        canceledCallback?.invoke()
                        return
                    }
                    // 多次失败需要等待
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        // Stores the lock state and time before notifying the caller of the
                        // temporary lockout.
                        FingerprintHelper.fingerprintLockAndSaveTime()
                        threeTimesFailed?.invoke()
                        return
                    }
                    // 多次失败
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        threeTimesFailed?.invoke()
                        return
                    }
                    // 未设置设备凭据，不回调
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> return
                }
                // Any other error code, such as missing hardware or no enrolled biometrics, is
                // reported as a retry with count 0.
                failedCallback?.invoke(false, 0)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // Clears the stored lock time before reporting success.
                FingerprintHelper.fingerprintUnlockAndClearTime()
                successCallback?.invoke(true, 0)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // The count grows before the callback, so the first rejection reports 1.
                failedCount++
                failedCallback?.invoke(false, failedCount)
            }
        })
    }

    fun doBiometricWithFragment() {
        // Maps errors exactly like the activity path; only the host given to BiometricPrompt
        // differs.
        fragment.authenticate(object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                when (errorCode) {
                    // 重新指纹验证
                    BiometricPrompt.ERROR_TIMEOUT,
                    BiometricPrompt.ERROR_NO_SPACE -> {
                        failedCallback?.invoke(false, 0)
                        return
                    }
                    // 取消验证
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        canceledCallback?.invoke()
                        return
                    }
                    // 多次失败需要等待
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        FingerprintHelper.fingerprintLockAndSaveTime()
                        threeTimesFailed?.invoke()
                        return
                    }
                    // 多次失败
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        threeTimesFailed?.invoke()
                        return
                    }
                    // 未设置设备凭据，不回调
                    BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> return
                }
                failedCallback?.invoke(false, 0)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                FingerprintHelper.fingerprintUnlockAndClearTime()
                successCallback?.invoke(true, 0)
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                failedCount++
                failedCallback?.invoke(false, failedCount)
            }

        })
    }

    fun showDialog() {
        // The lateinit host that matches this flag must already have been set by attach.
        if (isAttachActivity) {
            doBiometricWithActivity()
        } else {
            doBiometricWithFragment()
        }
    }

    fun FragmentActivity.authenticate(callback: BiometricPrompt.AuthenticationCallback) {
        // If cipher creation throws, the caller gets canceledCallback and no prompt is shown.
        if (getFeatureConfig().biometricLevel == "2") {
            val cipher: Cipher = try {
                FingerprintKeyStore.createCipher()
            } catch (e: Exception) {
                canceledCallback?.invoke()
                return
            }
            val promptInfo = createUI()
            // The main executor delivers all callbacks on the UI thread.
            BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(cipher)
            )
        } else {
            val promptInfo = createUI()
            BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(
                promptInfo
            )
        }
    }

    fun Fragment.authenticate(callback: BiometricPrompt.AuthenticationCallback) {
        if (getFeatureConfig().biometricLevel == "2") {
            val cipher: Cipher = try {
                FingerprintKeyStore.createCipher()
            } catch (e: Exception) {
                canceledCallback?.invoke()
                return
            }
            val promptInfo = createUI()
            // The prompt is hosted by the fragment, but its executor comes from the top activity.
            // With no top activity, no prompt appears and no callback fires.
            ActivityUtils.getTopActivity()?.let {
                val executor = ContextCompat.getMainExecutor(it)
                BiometricPrompt(this, executor, callback).authenticate(
                    promptInfo,
                    BiometricPrompt.CryptoObject(cipher)
                )
            }

        } else {
            val promptInfo = createUI()
            ActivityUtils.getTopActivity()?.let {
                val executor = ContextCompat.getMainExecutor(it)
                BiometricPrompt(this, executor, callback).authenticate(promptInfo)
            }
        }
    }


    /**
     * The negative button text is required when only biometric authenticators are allowed, and
     * pressing it arrives as ERROR_NEGATIVE_BUTTON, which goes to canceledCallback. The
     * authenticator level uses the same biometricLevel test as authenticate, so a cipher-bound
     * prompt always asks for BIOMETRIC_STRONG.
     */
    fun createUI(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(ResourceUtils.getString(R.string.ve_bio_identification_title))
            .setSubtitle(ResourceUtils.getString(R.string.ve_bio_identification_content))
            .setNegativeButtonText(ResourceUtils.getString(R.string.base_cancel))
            .setAllowedAuthenticators(
                if (getFeatureConfig().biometricLevel == "2") {
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                } else {
                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                }
            )
            .build()
    }

    //build success callBack. successCallback(true,failedCount:0)
    fun setCallBack(callback: (isSuccess: Boolean, failedCount: Int) -> Unit): FingerPrintDialog {
        // Replaces any earlier success callback; the setters return this so they can be chained
        // before showDialog.
        this.successCallback = callback
        return this
    }

    fun setCanceledCallBack(canceledCallback: () -> Unit): FingerPrintDialog {
        this.canceledCallback = canceledCallback
        return this
    }

    //failedCallback(false,0)   failedCallBack(false,1)
    fun setRetryBlock(retryBlock: (isSuccess: Boolean, failedCount: Int) -> Unit): FingerPrintDialog {
        // Receives both generic errors with count 0 and each rejected attempt with its running
        // count.
        this.failedCallback = retryBlock
        return this
    }

    fun setThreeTimesFaild(threeTimesFailed: () -> Unit): FingerPrintDialog {
        // Receives both ERROR_LOCKOUT and ERROR_LOCKOUT_PERMANENT. Only the former also records
        // the lock time.
        this.threeTimesFailed = threeTimesFailed
        return this
    }

    fun isAttachActivity(isAttachActivity: Boolean): FingerPrintDialog {
        // Pass false for instances built with attach(fragment).
        this.isAttachActivity = isAttachActivity
        return this
    }
}
