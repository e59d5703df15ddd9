/*
 * Collects a surname, first name, VIN and SMS verification code, and sends a vehicle-binding
 * request through BindVehicleModel. Each input field revalidates when it loses focus, and every
 * text change recomputes whether the submit button is enabled. The send-code button and the submit
 * button first run the check functions, then call the model. The model reports back through
 * LiveData that registerLiveData observes: loading state, errors, code delivery and bind success.
 * On bind success, the car list is signalled through a shared flow and the screen closes.
 */
package com.bravobex.vehicle.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarBindBinding
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.BindVehicleRequest
import com.bravobex.vehiclecore.bean.BrGetVinCodeRequest
import com.bravobex.vehiclecore.model.BindVehicleModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The binding's listener is this activity, so layout clicks reach onLazyClick, and the ids there
 * decide which action runs.
 */
class CarBindActivity : BaseActionBarActivity<VeActivityCarBindBinding>() {

    /**
     * Lazily obtained through getModel on first access, so every observer and request in this
     * screen uses the same model instance.
     */
    val bindVehicleModel: BindVehicleModel by lazy { getModel(this, BindVehicleModel::class.java) }
    /**
     * Only its isExecute flag is read here, as a guard against submitting while it is set.
     */
    val bean: BaseRemoteConvertBean by lazy { BaseRemoteConvertBean() }

    override fun getLayoutResId(): Int = R.layout.ve_activity_car_bind


    /**
     * Wires the four input fields, fills the read-only account field and picks the tip text before
     * any user input.
     */
    override fun initView() {
        binding.listener = this
        // Right-to-left layouts get a mirrored header image.
        if (!LanguageUtil.isRtl()) binding.veBindHeadPic.setImageResource(R.mipmap.ve_bind_car_tips)
        else binding.veBindHeadPic.setImageResource(R.mipmap.ve_bind_car_tips_rtl)
        // Account type "1" shows the phone number. Otherwise the login email is shown, falling
        // back to email when the login email is null or empty.
        binding.etCurrentAccount.setText(
            if (userAccountService.userInfo.accountType == "1") userAccountService.userInfo.phone
            else if (userAccountService.userInfo.loginEmail.isNullOrEmpty()) userAccountService.userInfo.email
            else userAccountService.userInfo.loginEmail
        )

        // The same pattern repeats for each field: losing focus runs that field's check and shows
        // its error, and any edit re-evaluates the submit button.
        binding.etLastName.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) checkLastName()
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        binding.etFirstName.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) checkFirstName()
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        binding.etVinCode.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) checkVin()
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        // Losing focus here runs checkVerificationCode, which tests only for blankness. The
        // six-character length rule is applied only at submit time.
        binding.etVerificationCode.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) checkVerificationCode()
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }
        // Sets the initial disabled state, because the watchers fire only on later edits.
        updateBottomButtonStatus()
        // A config value of "0" shows the code description and hides the operation-details link.
        // Any other value shows the Wi-Fi verification tip and the link.
        if (featureConfig.bindCarOperationDetails.equals("0")) {
            binding.tvBindTip.text = getString(R.string.ve_bind_code_description)
            gone(binding.tvOperationDetails)
        } else {
            binding.tvBindTip.text = getString(R.string.ve_connect_wifi_verification)
            show(binding.tvOperationDetails)
        }
    }

    override fun initTitle(): String {
        return getString(R.string.ve_to_bind)
    }

    override fun registerLiveData() {
        // Status 1 shows the loading indicator; every other value hides it.
        bindVehicleModel.status.observe(this) { status ->
            when (status) {
                1 -> showLoading()
                else -> hideLoading()
            }
        }
        // One error code gets an explanatory dialog; any other error shows its message as a toast,
        // and nothing appears if the message is null.
        bindVehicleModel.errorStatusLiveData.observe(this) { code ->
            if (code?.errorCode == "308093"){
                DialogFactory.showMsgDialog(
                    title = ResourceUtils.getString(R.string.ve_bind_login_description_tittle),
                    message = ResourceUtils.getString(R.string.ve_bind_login_description)
                )

            }else{
                code?.message?.let { toast(it) }
            }
        }
        // Errors from the send-code request add a second special code that opens the not-supported
        // dialog.
        bindVehicleModel.errorSendCodeLiveData.observe(this) { code ->
            when (code?.errorCode) {
                "308093" -> {
                    DialogFactory.showMsgDialog(
                        title = ResourceUtils.getString(R.string.ve_bind_login_description_tittle),
                        message = ResourceUtils.getString(R.string.ve_bind_login_description)
                    )
                }
                "309040" -> {
                    DialogExtension.showCarBindNotSupportDialog()
                }
                else -> {
                    code?.message?.let { toast(it) }
                }
            }

        }
        // Runs only when the value is exactly true, so null or false leave the screen open.
        bindVehicleModel.checkVinCodeLiveData.observe(this) {
            if (true == it) {
                toast(getString(R.string.ve_bound_successfully))
                // The emission runs on MainScope with the IO dispatcher, independent of this
                // activity, so it can continue after the finish() call below.
                MainScope().launch(Dispatchers.IO) {
                    delay(0)
                    // Notify the car list through its shared flow, creating the flow on first use
                    val flow = FlowHelper.hashMap.getOrPut("REFRESH_CAR_LIST") { MutableSharedFlow<Boolean>() }
                    @Suppress("UNCHECKED_CAST")
                    (flow as MutableSharedFlow<Boolean>).emit(true)
                }
                finish()
            }
        }
        // After a code is sent, the send button turns the disabled colour while the countdown
        // runs. The callback passed to the countdown restores the normal colour.
        bindVehicleModel.getVinCodeLiveData.observe(this) {
            if (true == it) {
                binding.tvSend.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                CommonUtils.startRemainTimeCount(binding.tvSend, title = getString(R.string.base_get_verify_code)) {
                    binding.tvSend.setTextColor(ResourceUtils.getColor(R.color.color_info_base))
                }
                toast(getString(R.string.base_send_sms_code_success))
            }
        }
    }


    /**
     * The click is forwarded to the base class first, then handled by view id.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> {
                // Returns without validating or sending while the bean reports an execution in
                // progress.
                if (bean.isExecute) return
                val carInfo = binding.etLastName.text.toString().trim()
                val memoryInfo = binding.etFirstName.text.toString().trim()
                // The VIN is uppercased with the default locale and then trimmed, the same
                // normalisation checkVin and the send-code request use. This keeps the validated,
                // requested and submitted VIN identical.
                val vinCode = binding.etVinCode.text.toString().uppercase(Locale.getDefault()).trim()
                val verificationCode = binding.etVerificationCode.text.toString().trim()

                // Each check is called unconditionally first so every invalid field shows its
                // error at once. The short-circuit && in the following condition would stop at the
                // first failure.
                checkLastName()
                checkFirstName()
                checkVin()
                checkVerfiCode()

                if (checkLastName() && checkFirstName() && checkVin() && checkVerfiCode()) {
                    bindVehicle(BindVehicleRequest(carInfo, memoryInfo, vinCode, verificationCode))
                }

            }

            // Requesting a code needs valid names and VIN but not a verification code.
            R.id.tv_send -> {
                checkLastName()
                checkFirstName()
                checkVin()

                if (checkLastName() && checkFirstName() && checkVin()) {
                    bindVehicleModel.getBindVinCode(
                        BrGetVinCodeRequest(
                            binding.etLastName.text.toString().trim(),
                            binding.etFirstName.text.toString().trim(),
                            binding.etVinCode.text.toString().uppercase(Locale.getDefault()).trim()
                        )
                    )

                }
            }

            R.id.tv_operation_details -> {
                DialogExtension.showBindOperationDetailsDialog()

            }
        }
    }

    /**
     * Forwards to the model; its outcome arrives through checkVinCodeLiveData and
     * errorStatusLiveData.
     */
    fun bindVehicle(data: BindVehicleRequest) {
        bindVehicleModel.bindVehicle(data)

    }

    /**
     * Text is blank when empty or whitespace only; for example, a surname of "  " keeps submit
     * disabled. Only blankness is tested here, so the VIN format and code length are checked on
     * click.
     */
    fun updateBottomButtonStatus() {
        val edCarInfo = binding.etLastName.text ?: ""
        val edMemoryInfo = binding.etFirstName.text ?: ""
        val edVinCode = binding.etVinCode.text ?: ""
        val edVerificationCode = binding.etVerificationCode.text ?: ""
        binding.submit.isEnabled =
            !(edCarInfo.isBlank() || edMemoryInfo.isBlank() || edVinCode.isBlank() || edVerificationCode.isBlank())
    }

    /**
     * Clearing focus on a focused field fires its focus listener, which runs this check again and
     * refreshes the button. Returns false and sets the field error when the trimmed text is empty.
     */
    fun checkLastName(): Boolean {
        binding.etLastName.clearFocus()
        val carInfo = binding.etLastName.text.toString().trim()
        return if (carInfo.isBlank()) {
            binding.etLastName.let {
                it.setError(getString(R.string.ve_enter_last_name_tip))
            }
            false
        } else {
            true
        }
    }

    fun checkFirstName(): Boolean {
        binding.etFirstName.clearFocus()
        val memoryInfo = binding.etFirstName.text.toString().trim()
        return if (memoryInfo.isBlank()) {
            binding.etFirstName.let {
                it.setError(getString(R.string.ve_enter_first_name_tip))
            }
            false
        } else {
            true
        }
    }

    /**
     * Validity beyond non-blankness is delegated to CommonUtils.isVIN. A blank or rejected VIN
     * gets the same error text.
     */
    fun checkVin(): Boolean {
        binding.etVinCode.clearFocus()
        val vinCode = binding.etVinCode.text.toString().uppercase(Locale.getDefault()).trim()
        return if (vinCode.isBlank()) {
            binding.etVinCode.let {
                it.setError(getString(R.string.ve_enter_a_valid_vin_tip))
            }
            false
        } else if (!CommonUtils.isVIN(vinCode)) {
            binding.etVinCode.let {
                it.setError(getString(R.string.ve_enter_a_valid_vin_tip))
            }
            return false
        } else {
            true
        }
    }

    /**
     * The submit-time check adds a length rule: "12345" passes checkVerificationCode on focus loss
     * but fails here with the valid-code error. "123456" passes both.
     */
    fun checkVerfiCode(): Boolean {
        binding.etVerificationCode.clearFocus()
        val verificationCode = binding.etVerificationCode.text.toString().trim()
        return if (verificationCode.isBlank()) {
            binding.etVerificationCode.let {
                it.setError(getString(R.string.base_input_sms_hint))
            }
            false
        } else if (verificationCode.length != 6) {
            binding.etVerificationCode.let {
                it.setError(getString(R.string.ve_enter_valid_vercode_tip))
            }
            false
        } else {
            true
        }
    }

    /**
     * Unlike the other checks, this one does not clear focus, because it is itself called from the
     * focus listener.
     */
    fun checkVerificationCode(): Boolean {
        val verificationCode = binding.etVerificationCode.text.toString().trim()
        return if (verificationCode.isBlank()) {
            binding.etVerificationCode.let {
                it.setError(getString(R.string.base_input_sms_hint))
            }
            false
        } else {
            true
        }
    }
}
