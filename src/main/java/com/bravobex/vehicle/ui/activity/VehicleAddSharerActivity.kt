/*
 * Lets the user add a person to share a vehicle with, or, in edit mode, change an existing share's
 * nickname and date range. initView builds the form and picks create or edit mode from isEdit.
 * Each input validates when it loses focus and refreshes the submit button on every change, and
 * onLazyClick routes taps to code sending, account-type choice, date picking, region picking and
 * submit. Requests go through VehicleSharingModel, and registerLiveData turns its results into
 * loading state, a resend countdown, switch-to-SMS dialogs or closing the screen. selectedAddType,
 * validCodeMode, the send counter and the two date strings are shared by all these paths.
 */
package com.bravobex.vehicle.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.bravobex.base.bean.SelectRegionBean
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.goToFlutterSelectRegion
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.toastWithIcon
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.AccountTypeSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.GlobalInputFilter
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.StringUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityVehicleAddSharerBinding
import com.bravobex.vehicle.ui.dialog.DateSelectDialog
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.ui.dialog.VehicleAddShareTypeDialog
import com.bravobex.vehicle.utils.formatDateToStamp
import com.bravobex.vehicle.utils.getRealFunctionName
import com.bravobex.vehicle.utils.hintKeyBoard
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehicle.widget.calender.CalendarUtil
import com.bravobex.vehiclecore.bean.CreateShareRecordRequest
import com.bravobex.vehiclecore.bean.ShareSmsCodeRequest
import com.bravobex.vehiclecore.bean.UpdateShareRecordRequest
import com.bravobex.vehiclecore.bean.VehicleSharingResponse
import com.bravobex.vehiclecore.model.VehicleSharingModel
import java.util.Calendar
import kotlin.jvm.JvmField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VehicleAddSharerActivity :
    BaseActionBarActivity<VeActivityVehicleAddSharerBinding>() {
    /**
     * Values for validCodeMode, passed to the server both when a code is requested and when the
     * share is created.
     */
    companion object {
        const val MODE_SMS: Int = 1
        const val MODE_FLASH_CALL: Int = 2
    }

    /**
     * Existing share record used only in edit mode, to prefill the nickname and dates and to
     * supply the authorizationId for the update call.
     */
    @JvmField
    var bean: VehicleSharingResponse? = null
    /**
     * Counts every code request made through getSmsCode, whatever the mode. onLazyClick compares
     * it with AccountTypeSingleton.getFlashCallMaxNum() to offer SMS instead.
     */
    var hasSendFlashCallNum: Int = 0
    /**
     * Stays 0 until initView runs in create mode and sets MODE_FLASH_CALL or MODE_SMS; toggleToSms
     * can only move it to MODE_SMS.
     */
    var validCodeMode: Int = 0

    private var phonePrefixLayoutListenerAdded = false

    @JvmField
    var vehicleId: String? = null

    @JvmField
    var vin: String? = null

    /**
     * Only an explicit true selects edit mode in most checks here, so null behaves like create
     * mode there.
     */
    @JvmField
    var isEdit: Boolean? = false

    /**
     * Created on first use, so the model is fetched only once the activity is set up.
     */
    private val shareModel: VehicleSharingModel by lazy {
        getModel<VehicleSharingModel>(VehicleSharingModel::class.java)
    }

    /**
     * Both dates are kept as dd/MM/yyyy text; an empty string means no range has been chosen,
     * which checkShareTime and the date dialog callback treat as missing.
     */
    private var startingTime: String = ""  //开始时间
    private var closingTime: String = ""   //结束时间

    /**
     * Holds the display string of the chosen account type, not a code, so every branch on it
     * compares against localized resource strings. It stays empty in edit mode, where
     * selectAddType is never called.
     */
    private var selectedAddType: String = ""

    override fun initTitle() = ResourceUtils.getString(R.string.ve_add_sharer)

    override fun getLayoutResId() = R.layout.ve_activity_vehicle_add_sharer

    override fun registerLiveData() {
        // A status of 1 shows the loading indicator; every other non-null status goes to
        // statusManager and hides it.
        shareModel.status.observe(this) {
            it ?: return@observe
            when (it) {
                1 -> {
                    showLoading()
                }

                else -> {
                    statusManager.changeUiStatus(it)
                    hideLoading()
                }
            }
        }
        // On success the send button is greyed and counts down 60 seconds, then turns back to the
        // normal colour. Posting false afterwards means the stored value is no longer true (only
        // after a true, so the false does not post itself again without end).
        shareModel.sendCodeSuccess.observe(this) { result ->
            if (result) {
                binding.tvSend.setTextColor(ResourceUtils.getColor(R.color.color_text_disabled))
                CommonUtils.startRemainTimeCount(
                    binding.tvSend, 60, getString(R.string.base_get_verify_code)
                ) { binding.tvSend.setTextColor(ResourceUtils.getColor(R.color.color_info_base)) }
                shareModel.sendCodeSuccess.postValue(false)
            }
        }
        // For these three error codes a dialog offers to switch to SMS; 315006 gets its own title
        // and message, and the other two share the limit texts. Accepting switches the mode and
        // immediately requests a code again.
        shareModel.sendCodeFailed.observe(this) { exception ->
            when (exception?.errorCode) {
                "315006", "318024", "318026" -> {
                    DialogExtension.showGetSMSCodeDialog(
                        if (exception?.errorCode == "315006") getString(R.string.ac_sys_err) else getString(
                            R.string.ac_reach_limit
                        ),
                        if (exception?.errorCode == "315006") getString(R.string.ac_unknown_err_switch_sms) else getString(
                            R.string.ac_reach_limit_switch_sms
                        ),
                        {
                            toggleToSms()
                            checkInputAndSend()
                        }
                    )
                }

                else -> {
                    exception?.message?.let { toast(it) }
                }
            }
            // Clears the stored exception once it has been handled (only after one, so the null
            // does not post itself again without end).
            if (exception != null) shareModel.sendCodeFailed.postValue(null)
        }

        shareModel.isCreateShareRecordSuccess.observe(this) { result ->
            if (result) {
                ResourceUtils.getString(R.string.ve_sharing_save_success_tip).toastWithIcon()
                // The emit runs in MainScope rather than in a scope tied to this screen, so it is
                // not cancelled by the finish() below. With default MutableSharedFlow settings the
                // value reaches only collectors subscribed at that moment.
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    // getOrPut creates the shared flow for this key the first time anyone asks for
                    // it, so sender and listeners always end up on the same instance.
                    val flow = FlowHelper.hashMap.getOrPut("SHARE_CAR_SUCCESS") {
                        MutableSharedFlow<Boolean>()
                    } as MutableSharedFlow<Boolean>
                    flow.emit(true)
                }
                finish()
            }
        }

        // Error 318013 offers the same switch-to-SMS dialog as failed code sending; other errors
        // just show their message. In every case the submit button is rolled back from the loading
        // state set on tap.
        shareModel.isCreateShareRecordFailed.observe(this) { exception ->
            if (exception?.errorCode == "318013") {
                DialogExtension.showGetSMSCodeDialog(
                    getString(R.string.ac_verify_err_too_many),
                    getString(R.string.ac_verify_flc_err_limit),
                    {
                        toggleToSms()
                        checkInputAndSend()
                    }
                )
            } else {
                exception?.message?.let { toast(it) }
            }
            binding.submit.rollBackStatus()
        }

        // Same success path as creation; a false result only re-enables the submit button.
        shareModel.isUpdateShareRecordSuccess.observe(this) { result ->
            if (result) {
                ResourceUtils.getString(R.string.ve_sharing_save_success_tip).toastWithIcon()
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    val flow = FlowHelper.hashMap.getOrPut("SHARE_CAR_SUCCESS") {
                        MutableSharedFlow<Boolean>()
                    } as MutableSharedFlow<Boolean>
                    flow.emit(true)
                }
                finish()
            } else {
                binding.submit.rollBackStatus()
            }
        }

        // Builds a numbered list from the children of every function whose code is "1-1". Children
        // without a resolved name are skipped and do not use up a number. For example, children
        // named A, (none), B give "1.A\n2.B". A null or empty list leaves the hint unchanged.
        shareModel.realShareFunctions.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                var descList = ""
                var count = 1
                for (function in list) {
                    if (function.functionCode == "1-1") {
                        //拿一级功能的子功能
                        function.children?.takeIf { it.isNotEmpty() }?.let {
                            for (action in it) {
                                val str = getRealFunctionName(action.functionCode, action.functionName)
                                if (!str.isNullOrEmpty()) {
                                    descList = if (descList.isEmpty()) {
                                        "${count}.$str"
                                    } else {
                                        "${descList}\n${count}.${str}"
                                    }
                                    count += 1
                                }
                            }
                        }
                    }
                }

                binding.veFunctionHint.setText(descList)
            }
        }
    }

    override fun initView() {
        // Lets the layout's click bindings reach onLazyClick through this activity.
        binding.listener = this
        setPhonePrefix(ChannelInfo.localChannelInfo().countryCodePhone)
        binding.headContent.text = getString(R.string.ve_sharing_tip, AppUtils.getAppName())
        val etNickname = binding.etNickname
        etNickname.setText("")
        // Every form field follows the same pattern: losing focus runs its check* method, which
        // sets an inline error, and any focus or text change recomputes whether submit is enabled.
        etNickname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkNickname()
            }
            updateBottomButtonStatus()
        }

        etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        // Two pattern filters from GlobalInputFilter plus a 35-character cap on the nickname.
        etNickname.filters = arrayOf(
            GlobalInputFilter("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"),
            GlobalInputFilter("[/^<>\\[\\]'&\"+]+"),
            InputFilter.LengthFilter(35)
        )
        val etAddBy = binding.etAddBy
        // The account-type picker appears only when AccountTypeSingleton allows choosing a share
        // type. The "more" arrow appears only when there is more than one type to pick.
        etAddBy.visible(AccountTypeSingleton.supportSelectShareType())
        val imgAddByMore = binding.imgAddByMore
        imgAddByMore.visible(AccountTypeSingleton.getAccountTypeList().size > 1)
        val etPhoneNumber = binding.etPhoneNumber
        etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkPhoneNumber()
            }
            updateBottomButtonStatus()
        }

        etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        val etEmail = binding.etEmail
        etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkEmail()
            }
            updateBottomButtonStatus()
        }

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        val etGwmid = binding.etGwmid
        etGwmid.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkGwmId()
            }
            updateBottomButtonStatus()
        }

        etGwmid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        val etVerificationCode = binding.etVerificationCode
        etVerificationCode.setText("")
        etVerificationCode.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkVerificationCode()
            }
            updateBottomButtonStatus()
        }
        etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        // An accountType of "1" gets the SMS-specific tip text; every other account type gets the
        // general one.
        binding.verificationCodeTip.text =
            if (getUserAccountService().getUserInfo().accountType == "1") {
                "* " + getString(R.string.ve_sharing_send_sms_code_tip)
            } else {
                "* " + getString(R.string.ve_sharing_send_code_tip)
            }

        binding.flashCallTip.text = "* " + getString(R.string.ve_flash_call_send_tip)

        val etShareTime = binding.etShareTime
        etShareTime.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkShareTime()
            }
            updateBottomButtonStatus()
        }

        etShareTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateBottomButtonStatus()
            }
        })

        // Works together with the soft-input listener below: when the keyboard closes, the root
        // takes focus, the focused field loses it and is validated.
        binding.svRoot.setOnFocusChangeListener { _, _ -> KeyboardUtils.hideSoftInput(this) }

        // Posted so it runs after layout, when the send button's width is known; the code field's
        // icon padding leaves room for that button plus 12dp.
        binding.tvSend.post {
            //输入框的icon
            binding.etVerificationCode.setIconPadding(binding.tvSend.width + getDp(12))
        }

        // Edit mode hides everything used to identify or verify a new sharer and keeps only the
        // nickname and dates.
        if (isEdit == true) {
            binding.shareHead.gone()
            binding.gwmVerficodeGroup.gone()
            binding.verificationCodeTip.gone()
            binding.flashCallTip.gone()
            etAddBy.gone()
            imgAddByMore.gone()
            binding.layoutPhoneNumber.gone()
            binding.layoutEmail.gone()
            binding.layoutGwmid.gone()
            etNickname.setText(bean?.comment)
            // startTime 如果小于等于当前时间 取当前时间，如果大于当前时间取 startTime
            val startTime: Long = if (second2millis(bean?.startTime) <= Calendar.getInstance().timeInMillis) {
                Calendar.getInstance().timeInMillis
            } else {
                second2millis(bean?.startTime)
            }
            val endTime: Long = second2millis(bean?.closingTime)
            // The stored strings use a fixed dd/MM/yyyy pattern for DateSelectDialog and
            // formatDateToStamp, while the visible text uses TimePattern.DD_MM_YYYY.
            startingTime = TimeUtils.millis2String(startTime, "dd/MM/yyyy")
            closingTime = TimeUtils.millis2String(endTime, "dd/MM/yyyy")
            shareTimeSetStartEndTime(
                TimeUtils.millis2String(
                    startTime,
                    TimePattern.DD_MM_YYYY
                ),
                TimeUtils.millis2String(
                    endTime,
                    TimePattern.DD_MM_YYYY
                )
            )
        } else {
            // Flash call is preferred when the account supports it; the user can still fall back
            // to SMS through the dialogs.
            if (AccountTypeSingleton.supportFlashCall()) {
                validCodeMode = MODE_FLASH_CALL
                binding.flashCallTip.show()
            } else {
                validCodeMode = MODE_SMS
                binding.flashCallTip.gone()
            }

            // Requires at least one account type; because selectedAddType starts empty, this first
            // call always applies and shows that type's input.
            selectAddType(AccountTypeSingleton.getAccountTypeList()[0])
            shareTimeSetStartEndTime(null, null)
        }

        // Loads the functions shown in veFunctionHint; the result arrives in
        // getRealShareFunctions.
        vin?.let {
            shareModel.finVehicleRemoteItemByVinAndRole(it, 2)
        }

        updateBottomButtonStatus()

        // A soft-input height of 0 means the keyboard has closed.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0) {
                binding.svRoot.requestFocus()
            }
        }
        binding.etGwmid.setFloatingLabelText(
            ResourceUtils.getString(
                R.string.ve_sharer_gwm_id_title,
                ResourceUtils.getString(R.string.config_gwm_id)
            )
        )
        binding.etGwmid.hint = ResourceUtils.getString(
            R.string.ve_sharer_gwm_id_title,
            ResourceUtils.getString(R.string.config_gwm_id)
        )
        // In right-to-left layouts the two time fields swap hints, matching the swapped values in
        // shareTimeSetStartEndTime.
        if (!LanguageUtil.isRtl()) {
            binding.tvShareStartTime.hint = getString(R.string.ve_charging_select_time_from)
            binding.tvShareEndTime.hint = getString(R.string.ve_charging_select_time_to)
        } else {
            binding.tvShareStartTime.hint = getString(R.string.ve_charging_select_time_to)
            binding.tvShareEndTime.hint = getString(R.string.ve_charging_select_time_from)
        }
    }

    override fun onLazyClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_send -> {
                // Once flash-call requests reach the configured maximum, the user is asked to
                // switch to SMS instead of sending again.
                if (AccountTypeSingleton.supportFlashCall() && validCodeMode == MODE_FLASH_CALL && hasSendFlashCallNum >= AccountTypeSingleton.getFlashCallMaxNum()) {
                    DialogExtension.showGetSMSCodeDialog(
                        null,
                        getString(R.string.ac_flc_get_sms),
                        {
                            toggleToSms()
                            checkInputAndSend()
                        }
                    )
                } else {
                    checkInputAndSend()
                }
            }

            R.id.add_by_click -> {
                KeyboardUtils.hideSoftInput(this)
                // The type picker opens only when there is a real choice.
                if (AccountTypeSingleton.getAccountTypeList().size > 1) {
                    showSelectListDialog(this)
                }
            }

            R.id.share_click -> {
                hintKeyBoard()
                VehicleAddSharerActivity@ this.let {
                    DateSelectDialog.show(
                        startingTime, closingTime, object :
                            DateSelectDialog.DateOnClickListener {
                            // Stores the zero-padded dates for later requests and shows the
                            // display form in the fields.
                            override fun getDate(sTime: String, cTime: String) {
                                startingTime = CalendarUtil.FormatDateByZero(sTime)
                                closingTime = CalendarUtil.FormatDateByZero(cTime)

                                shareTimeSetStartEndTime(
                                    CalendarUtil.FormatDateByZeroToShow(sTime),
                                    CalendarUtil.FormatDateByZeroToShow(cTime)
                                )
                            }
                        }) {
                        // Runs through the trailing lambda given to DateSelectDialog.show, marking
                        // the time field when either date is still empty.
                        if (startingTime.isEmpty() || closingTime.isEmpty()) {
                            binding.etShareTime.error =
                                getString(R.string.ve_sharing_enter_time_tip)
                        }
                    }
                }
            }

            R.id.phone_prefix -> {
                val mCurrentCountryCode =
                    binding.phonePrefix.text.toString()
                // If the chosen region has no country code, the current one is kept. Setting the
                // phone text to itself runs the field's watchers again under the new country code.
                goToFlutterSelectRegion(mCurrentCountryCode) { r: SelectRegionBean ->
                    val region: String = r.countryCode ?: mCurrentCountryCode
                    binding.phonePrefix.text = region
                    setPhonePrefix(region)
                    binding.etPhoneNumber.setCountryCode(region)
                    binding.etPhoneNumber.setText(binding.etPhoneNumber.text.toString())
                }
            }

            R.id.submit -> {
                // Maps the chosen type to the share type code: "1" phone, "2" email, "3" ID, the
                // same codes used by getSmsCode. The else branch covers edit mode, where no type
                // is chosen.
                when (selectedAddType) {
                    ResourceUtils.getString(R.string.ac_phone_number) -> {
                        addSharer("1", binding.etPhoneNumber.text.toString())
                    }

                    ResourceUtils.getString(R.string.ac_base_email) -> {
                        addSharer("2", binding.etEmail.text.toString())
                    }

                    ResourceUtils.getString(R.string.base_gwm_id) -> {
                        addSharer("3", binding.etGwmid.text.toString())
                    }

                    else -> {
                        addSharer()
                    }
                }
                // Puts the submit button into its busy state; the failure observers roll it back.
                binding.submit.changeStatus(2)
            }
        }
    }

    /**
     * Validates only the input for the current type before requesting a code. The phone path also
     * sends the prefix, and an unmatched type does nothing.
     */
    fun checkInputAndSend() {
        when (selectedAddType) {
            ResourceUtils.getString(R.string.ac_phone_number) -> {
                if (checkPhoneNumber()) {
                    getSmsCode(
                        "1",
                        binding.etPhoneNumber.text.toString(),
                        binding.phonePrefix.text.toString(),
                        validCodeMode
                    )
                } else {
                    toast(ResourceUtils.getString(R.string.ac_input_phone_hint))
                }
            }

            ResourceUtils.getString(R.string.ac_base_email) -> {
                if (checkEmail()) {
                    getSmsCode("2", binding.etEmail.text.toString(), null, validCodeMode)
                } else {
                    toast(ResourceUtils.getString(R.string.ac_input_right_email))
                }
            }

            ResourceUtils.getString(R.string.base_gwm_id) -> {
                if (checkGwmId()) {
                    getSmsCode("3", binding.etGwmid.text.toString(), null, validCodeMode)
                } else {
                    toast(
                        ResourceUtils.getString(
                            R.string.ve_sharing_enter_gwmId_tip,
                            ResourceUtils.getString(R.string.config_gwm_id)
                        )
                    )
                }
            }
        }
    }

    /**
     * Each check* method returns false and sets an inline error on its field when the input fails;
     * on success it leaves any existing error untouched.
     */
    fun checkNickname(): Boolean {
        return if (binding.etNickname.text.toString().trim().isBlank()) {
            binding.etNickname.error = getString(R.string.ve_sharing_enter_name_tip)
            false
        } else {
            true
        }
    }

    private fun checkPhoneNumber(): Boolean {
        return if (binding.etPhoneNumber.text.toString().trim().isBlank()) {
            binding.etPhoneNumber.error = ResourceUtils.getString(R.string.ac_input_phone_hint)
            false
        } else {
            true
        }
    }

    fun checkEmail(): Boolean {
        // Email is checked with StringUtils.isEmail, not just for blankness.
        return if (!StringUtils.isEmail(binding.etEmail.text.toString().trim())) {
            binding.etEmail.error = ResourceUtils.getString(R.string.ac_input_right_email)
            false
        } else {
            true
        }
    }


    fun checkGwmId(): Boolean {
        return if (binding.etGwmid.text.toString().trim().isBlank()) {
            binding.etGwmid.error = ResourceUtils.getString(
                R.string.ve_sharing_enter_gwmId_tip,
                ResourceUtils.getString(R.string.config_gwm_id)
            )
            false
        } else {
            true
        }
    }

    private fun checkVerificationCode(): Boolean {
        return if (binding.etVerificationCode.text.toString().trim().isBlank()) {
            binding.etVerificationCode.error = getString(R.string.base_input_sms_hint)
            false
        } else {
            true
        }
    }

    /**
     * Checks the stored date strings, not the visible field text.
     */
    fun checkShareTime(): Boolean {
        return if (startingTime.isEmpty() || closingTime.isEmpty()) {
            binding.etShareTime.error = getString(R.string.ve_sharing_enter_time_tip)
            false
        } else {
            true
        }
    }

    /**
     * Builds the request positionally, fills in the vin from this screen and passes the remaining
     * constant arguments as they are.
     */
    fun getSmsCode(type: String, account: String, phonePrefix: String? = null, mode: Int) {
        val veShareSmsCodeReq = ShareSmsCodeRequest(
            account,
            null,
            vin,
            null,
            type,
            phonePrefix,
            mode
        )
        shareModel.shareSendCode(veShareSmsCodeReq)
        // Incremented as soon as the request is dispatched, before its result is known.
        hasSendFlashCallNum++
    }

    fun addSharer(shareType: String = "", account: String = "") {
        // Edit mode sends only nickname, dates and vin as an update for the existing
        // authorizationId. Account, code and type are not sent.
        if (isEdit == true) {
            val userName = binding.etNickname.text.toString()
            // The boolean passed to formatDateToStamp is false for the start date and true for the
            // expiry date in both branches.
            val startTimeFor = formatDateToStamp(startingTime, false)
            val expiryDate = formatDateToStamp(closingTime, true)
            val updateReq = UpdateShareRecordRequest(
                expiryDate,
                userName,
                startTimeFor,
                vin
            )
            shareModel.updateShareRecord(
                bean?.authorizationId.toString(),
                updateReq
            )
        } else {
            val expiryDate = formatDateToStamp(closingTime, true)
            val authorizationCode = binding.etVerificationCode.text.toString()
            val userName = binding.etNickname.text.toString()
            val ownerGwId =
                getUserAccountService().getUserInfo().gwId
            val startTime = formatDateToStamp(startingTime, false)
            // A vehicleId that is not a valid long becomes null rather than failing.
            val vehicleIdLong =
                if (vehicleId != null) {
                    vehicleId?.toLongOrNull()
                } else {
                    null
                }

            // The phone prefix is sent for every share type, not only for phone numbers.
            val countryCode =
                binding.phonePrefix.text.toString()
            val createReq = CreateShareRecordRequest(
                account,
                expiryDate,
                authorizationCode,
                userName,
                ownerGwId,
                startTime,
                vehicleIdLong,
                vin,
                shareType,
                countryCode,
                validCodeMode
            )
            shareModel.createShareRecord(createReq)
        }
    }

    /**
     * Passes true to setDisable only when every field the current mode needs is non-blank. Create
     * mode needs nickname, the type's account field, code and dates, while other modes need only
     * nickname and dates. The dates count as set when the start-time view has text.
     */
    private fun updateBottomButtonStatus() {
        val etNicknameEmpty = binding.etNickname.text.isNullOrBlank()
        val etPhoneNumberEmpty = binding.etPhoneNumber.text.isNullOrBlank()
        val etEmailEmpty = binding.etEmail.text.isNullOrBlank()
        val etGwmIdEmpty = binding.etGwmid.text.isNullOrBlank()
        val etVerificationCodeEmpty = binding.etVerificationCode.text.isNullOrBlank()
        val etShareTimeEmpty = binding.tvShareStartTime.text.isNullOrBlank()

        // Only an explicit false takes the create-mode rules; an unmatched selectedAddType leaves
        // the button unchanged.
        if (isEdit == false) {
            when (selectedAddType) {
                ResourceUtils.getString(R.string.ac_phone_number) -> {
                    binding.submit.disable = (
                        !etNicknameEmpty && !etPhoneNumberEmpty && !etVerificationCodeEmpty && !etShareTimeEmpty
                    )
                }

                ResourceUtils.getString(R.string.ac_base_email) -> {
                    binding.submit.disable = (
                        !etNicknameEmpty && !etEmailEmpty && !etVerificationCodeEmpty && !etShareTimeEmpty
                    )
                }

                ResourceUtils.getString(R.string.base_gwm_id) -> {
                    binding.submit.disable = (
                        !etNicknameEmpty && !etGwmIdEmpty && !etVerificationCodeEmpty && !etShareTimeEmpty
                    )
                }
            }
        } else {
            binding.submit.disable = (!etNicknameEmpty && !etShareTimeEmpty)
        }
    }

    fun shareTimeSetStartEndTime(startTime: String?, endTime: String?) {
        // If either date is missing, all three date views are cleared together, so a half-filled
        // range is never shown.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            binding.etShareTime.setText("")
            binding.tvShareStartTime.text = ""
            binding.tvShareEndTime.text = ""
        } else {
            // In right-to-left layouts the end date is shown first and the two views swap values.
            if (!LanguageUtil.isRtl()) {
                binding.etShareTime.setText(startTime)
                binding.tvShareStartTime.text = startTime
                binding.tvShareEndTime.text = endTime
            } else {
                binding.etShareTime.setText(endTime)
                binding.tvShareStartTime.text = endTime
                binding.tvShareEndTime.text = startTime
            }
        }
        updateBottomButtonStatus()
    }

    /**
     * Each layout change of the prefix label recomputes the phone field's padding. The prefix
     * width goes on the start side, left in left-to-right layouts and right in right-to-left ones,
     * so typed digits never run under the prefix.
     */
    private fun setPhonePrefix(code: String) {
        binding.phonePrefix.text = code
        if (phonePrefixLayoutListenerAdded) return
        phonePrefixLayoutListenerAdded = true
        binding.phonePrefix.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.etPhoneNumber.setPaddings(
                if (LanguageUtil.isRtl()) binding.etPhoneNumber.innerPaddingLeft else binding.phonePrefix.width,
                binding.etPhoneNumber.innerPaddingTop,
                if (LanguageUtil.isRtl()) binding.phonePrefix.width else binding.etPhoneNumber.innerPaddingRight,
                binding.etPhoneNumber.innerPaddingBottom
            )
        }
    }

    /**
     * 选择添加被授权人的方式
     */
    fun showSelectListDialog(activity: Activity) {
        // The dialog gets the current type so it can mark it; a choice is applied through
        // selectAddType.
        val addShareDialog = VehicleAddShareTypeDialog(
            activity,
            selectedAddType,
            object : VehicleAddShareTypeDialog.SelectListener {
                override fun selected(selectedType: String) {
                    selectAddType(selectedType)
                }
            })
        addShareDialog.xShow()
    }

    fun selectAddType(type: String) {
        // Choosing the type already selected does nothing, so its input is not cleared.
        if (selectedAddType != type) {
            selectedAddType = type
            binding.etAddBy.setText(selectedAddType)
            // This tip shows only for SMS mode combined with the ID type.
            binding.verificationCodeTip.visible(
                validCodeMode == MODE_SMS && selectedAddType == ResourceUtils.getString(R.string.base_gwm_id)
            )

            // All three account inputs are hidden and emptied before the chosen one is shown, so a
            // value typed for another type can never be submitted.
            binding.layoutPhoneNumber.gone()
            binding.etPhoneNumber.setText("")
            binding.layoutEmail.gone()
            binding.etEmail.setText("")
            binding.layoutGwmid.gone()
            binding.etGwmid.setText("")
            when (selectedAddType) {
                ResourceUtils.getString(R.string.ac_phone_number) -> {
                    binding.layoutPhoneNumber.show()
                }

                ResourceUtils.getString(R.string.ac_base_email) -> {
                    binding.layoutEmail.show()
                }

                ResourceUtils.getString(R.string.base_gwm_id) -> {
                    binding.layoutGwmid.show()
                }
            }
        }
    }

    /**
     * Used by every switch-to-SMS dialog; it also recomputes the verification tip, whose
     * visibility depends on the mode.
     */
    fun toggleToSms() {
        validCodeMode = MODE_SMS
        binding.flashCallTip.gone()
        binding.verificationCodeTip.let {
            it.visible(validCodeMode == MODE_SMS && selectedAddType == ResourceUtils.getString(R.string.base_gwm_id))
        }
    }
}
