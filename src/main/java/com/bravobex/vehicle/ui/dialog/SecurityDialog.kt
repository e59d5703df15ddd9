/*
 * Bottom popup that takes a six-digit PIN from on-screen digit keys. Each key rebuilds
 * `inputString` from the field text and writes the result back. The text watcher passes the PIN
 * and `currentBeanCmd` to `onPinInputFinishListener` once six characters are present, then closes
 * the dialog. "Other verification" switches to fingerprint through `showOtherSecurityDialog`,
 * which reopens this PIN dialog if the fingerprint fails or is cancelled. The companion also shows
 * the message dialog for a wrong PIN.
 */
package com.bravobex.vehicle.ui.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import com.bravobex.base.biometrics.FingerprintHelper
import com.bravobex.base.biometrics.getTopFragmentActivity
import com.bravobex.base.biometrics.useFingerPrint
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.impl.OnValueListener
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.business.goToFlutterSetPin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogSecurityBinding
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BottomPopupView

/**
 * `currentBeanCmd` is passed back unchanged with every result. When `isSupportOtherVerification`
 * is null, the fingerprint setting and biometric support decide whether the option is shown.
 */
class SecurityDialog(
    activity: Activity,
    var currentBeanCmd: RemoteConvertBean?,
    var onPinInputFinishListener: OnValueListener<Pair<String, RemoteConvertBean?>>,
    var onPinOtherVerifyResultListener: OnValueListener<Pair<Boolean, RemoteConvertBean?>>,
    var isSupportOtherVerification: Boolean? = null,
) : BottomPopupView(activity), OnLazyClickListener {

    override fun getImplLayoutId() = R.layout.ve_dialog_security

    lateinit var binding: VeDialogSecurityBinding

    override fun onCreate() {
        super.onCreate()
        // `binding` is only assigned here, so `spetv1Text`, the key handlers and `keyboardInput`
        // can only be used after `onCreate`.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.listener = this
        binding.veIncludeDialogTitle.tvTitle.text =
            ResourceUtils.getString(R.string.ve_security_password_title_hint)
        binding.topView.setPadding(0, 0, 0, 0)

        binding.spetV1.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including those from the digit keys and the back
                // key. Five digits "12345" do nothing; a sixth key gives "123456", which is sent
                // to the listener before the dialog is dismissed.
                inputString = StringBuffer(spetv1Text)
                if (s.toString().length == 6) {
                    onPinInputFinishListener.onValue(Pair(s.toString(), currentBeanCmd))
                    this@SecurityDialog.dismiss()
                }
            }
        })

        // An explicit flag wins. With null, the option appears only if fingerprint is on and
        // `isSupportBiometric()` returns true; a null `vehicleService` counts as false and hides
        // it. `isInvisible` keeps the view's space in the layout.
        binding.tvOtherVerification.isInvisible =
            !(isSupportOtherVerification
                ?: (FingerprintHelper.isFingerPrintOn() && vehicleService?.isSupportBiometric() == true))

        // In virtual vehicle mode the quick-verification buttons are hidden and a hint showing the
        // virtual vehicle's PIN appears instead.
        if (VehicleRepository.isVirtualVehicleMode) {//虚拟车辆隐藏快捷验证
            binding.btOpContainer.visible(false)
            binding.tvVirtualInputPinHint.visible(true)
            binding.tvVirtualInputPinHint.text =
                ResourceUtils.getString(R.string.ve_virtual_input_pin_hint, VehicleRepository.virtualVehiclePin)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
            // This dialog is dismissed before the fingerprint prompt is started, so only one
            // verification UI is open at a time.
            R.id.tv_other_verification -> {
                this@SecurityDialog.dismiss()
                showOtherSecurityDialog(
                    currentBeanCmd,
                    onPinInputFinishListener,
                    onPinOtherVerifyResultListener
                )
            }
            R.id.tv_forget_pin -> {
                // The set-PIN flow is opened before this dialog is dismissed, and no PIN result is
                // reported in this case.
                goToFlutterSetPin()
                this@SecurityDialog.dismiss()
            }
        }
    }

    var inputString: StringBuffer? = null

    /**
     * The digit keys and the back key are handled here, next to the lazy-click handler for close,
     * other verification and forget PIN.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.keyboard_1,
            R.id.keyboard_2,
            R.id.keyboard_3,
            R.id.keyboard_4,
            R.id.keyboard_5,
            R.id.keyboard_6,
            R.id.keyboard_7,
            R.id.keyboard_8,
            R.id.keyboard_9,
            R.id.keyboard_0 -> {
                // the digit is the last character of the key's resource name
                val resourceName: String = resources.getResourceEntryName(v.id)
                keyboardInput(resourceName.last().toString())
            }

            R.id.keyboard_back -> {
                // Back on an empty field does nothing. Otherwise the last character is removed, so
                // "123" becomes "12".
                if (spetv1Text.isEmpty()) return
                inputString = StringBuffer(spetv1Text)
                binding.spetV1.text =
                    inputString?.delete(inputString?.length!! - 1, inputString?.length!!).toString()
            }
        }
    }

    /**
     * The digit is appended to whatever the field holds and is not capped here; only the text
     * watcher ends input at six characters.
     */
    fun keyboardInput(text: String) {
        inputString = StringBuffer(spetv1Text)
        binding.spetV1.text = inputString?.append(text).toString()
    }

    override fun dismissOrHideSoftInput() {
        val topActivity = ActivityUtils.getTopActivity()
        // If the soft keyboard is not showing, the dialog closes. If it is showing, or no top
        // activity is found, only the keyboard is hidden.
        if (topActivity != null && KeyboardUtils.isSoftInputVisible(topActivity).not()) {
            dismiss()
            return
        }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Null or empty field text is returned as "", so the callers never see null.
     */
    private val spetv1Text: String
        get() {
            return binding.spetV1.text.let {
                if (it == null || it.isEmpty()) ""
                else binding.spetV1.text.toString()
            }
        }

    companion object {
        fun showSecurityDialog(
            beanCmd: RemoteConvertBean?,
            onPinInputFinishListener: OnValueListener<Pair<String, RemoteConvertBean?>>,
            onPinOtherVerifyResultListener: OnValueListener<Pair<Boolean, RemoteConvertBean?>>,
            isSupportOtherVerification: Boolean? = null,
        ) {
            // Nothing is shown when there is no top activity. Back press dismisses the dialog, but
            // touching outside or dragging does not.
            ActivityUtils.getTopActivity()?.let { activity ->
                XPopupUtils.builder(Utils.getApp()).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(
                        SecurityDialog(
                            activity,
                            beanCmd,
                            onPinInputFinishListener,
                            onPinOtherVerifyResultListener,
                            isSupportOtherVerification
                        )
                    )
                    .show()
            }
        }


        /**
         * 快捷验证
         */
        fun showOtherSecurityDialog(
            beanCmd: RemoteConvertBean?,
            onPinInputFinishListener: OnValueListener<Pair<String, RemoteConvertBean?>>,
            onPinOtherVerifyResultListener: OnValueListener<Pair<Boolean, RemoteConvertBean?>>
        ) {
            // Nothing happens without a top fragment activity. Success reports true with the
            // command, and an error reports nothing. Failure or cancel reopens the PIN dialog
            // without `isSupportOtherVerification`, so its option falls back to the fingerprint
            // and biometric check.
            val fragmentActivity = getTopFragmentActivity()
            if (fragmentActivity != null) {
                fragmentActivity.useFingerPrint(successCallback = { _: Boolean, _: Int ->
                    onPinOtherVerifyResultListener.onValue(
                        Pair(true, beanCmd)
                    )
                },
                    failCallback = { _: Boolean, _: Int ->
                    }, threeTimesFailed = {
                        showSecurityDialog(
                            beanCmd,
                            onPinInputFinishListener,
                            onPinOtherVerifyResultListener
                        )
                    }, cancelCallback = {
                        showSecurityDialog(
                            beanCmd,
                            onPinInputFinishListener,
                            onPinOtherVerifyResultListener
                        )
                    }, supressNotAvailable = true)
            }
        }

        /**
         * 密码验证错误
         */
        fun showPwdErrorDialog(e: ServerException?, retryClickListener: View.OnClickListener) {
            // The right button retries through the caller's listener. The left "forget password"
            // button is omitted in virtual vehicle mode because leftText is null there; otherwise
            // it opens the set-PIN flow.
            DialogFactory.showMsgDialog(
                positiveText = ResourceUtils.getString(R.string.base_retry),
                message = e?.message,
                positiveListener = retryClickListener,
                negativeText = if (VehicleRepository.isVirtualVehicleMode) null else ResourceUtils.getString(
                    R.string.base_forget_password
                ),
                negativeListener = { goToFlutterSetPin() },
            )
        }
    }
}
