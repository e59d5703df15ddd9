/*
 * Collects a passport holder's identity and contact details to verify the real name on one or more
 * vehicles, and shows two agreement checkboxes. Every field refreshes the submit button on each
 * edit and each focus change, and the button is enabled only when all fields are non-blank and
 * both checkboxes are selected. Text fields also show an inline error when they lose focus while
 * empty. On submit, the field text is packed into a RealNameVerifyBean for
 * VehicleRealNameVerifyModel, whose status LiveData drives the loading indicator. A true result
 * marks every vehicle in vins with simVerifyState "2" in memory and in the database, posts a
 * car-list refresh, and shows a dialog whose OK button closes the screen.
 */
package com.bravobex.vehicle.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.goToFlutterSelectRegion
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.safeSubstring
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.model.CommonModel
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils.params
import com.bravobex.base.utils.GlobalInputFilter
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.gotoDataThirdTransmissionProtocol
import com.bravobex.business.gotoPersonalDataCommunicationsProtocol
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityRealNameVerificationBinding
import com.bravobex.vehicle.utils.getTwoDigitNumber
import com.bravobex.vehicle.widget.ChildFocusChangeListener
import com.bravobex.vehicle.widget.ChildTextChangeListener
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.RealNameVerifyBean
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.model.VehicleRealNameVerifyModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealNameVerificationActivity : BaseActionBarActivity<VeActivityRealNameVerificationBinding>() {
    /**
     * Created on first access, so registerLiveData and the submit click share one model instance.
     */
    val realNameVerifyModel by lazy {
        getModel(VehicleRealNameVerifyModel::class.java)
    }

    @JvmField
    var vins: String? = null

    private var phonePrefixLayoutListenerAdded = false

    val bean by lazy {
        BaseRemoteConvertBean()
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_real_name_verification
    }

    override fun initTitle(): String {
        return getString(R.string.ve_authentication_verify)
    }

    /**
     * Listeners are attached before updateBottomButtonStatus runs, so the button starts out
     * disabled and stays in step from the first edit. setPhonePrefix seeds the prefix label with
     * the channel's default country code.
     */
    override fun initView() {
        binding.listener = this
        edittextAddListener()
        updateBottomButtonStatus()
        initProtocol()
        setPhonePrefix(ChannelInfo.localChannelInfo().countryCodePhone)

        // When the root scroll view takes focus, the soft keyboard is hidden.
        binding.svRoot.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            KeyboardUtils.hideSoftInput(this)
        }
        // A keyboard height of 0 means the keyboard has closed; moving focus to svRoot takes it
        // away from the current field, and that field's focus-loss validation then runs.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it == 0) {
                binding.svRoot.requestFocus()
            }
        }
    }

    override fun registerLiveData() {
        // A status of 1 shows the loading indicator; any other value hides it.
        realNameVerifyModel.status.observe(this) {
            if (it == 1) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Only a true result is handled here; a false result leaves the form as it is, so the user
        // can edit and submit again.
        realNameVerifyModel.realNameVerifyResult.observe(this) {
            if (it) {
                // Example: "VIN1,VIN2" gives two lookups, one per VIN, while a single VIN with no
                // comma goes to the else branch and is looked up whole.
                if (!vins.isNullOrEmpty() && vins?.contains(",") == true) {
                    vins?.split(",")?.forEach {
                        VehicleRepository.getVehicleCarInfoEntity(it)?.apply {
                            // This updates the cached entity right away, so screens that read
                            // VehicleRepository see the new state before the database write below
                            // finishes.
                            simVerifyState = "2"
                        }
                    }
                } else {
                    VehicleRepository.getVehicleCarInfoEntity(vins ?: "")?.apply {
                        simVerifyState = "2"
                    }
                }

                // The database write runs on the IO dispatcher, off the main thread, and receives
                // the whole vins string without splitting it.
                lifecycleScope.launch(Dispatchers.IO) {
                    VehicleDataBase.updateVehicleInfoBatch(vins ?: "", params("simVerifyState", "2"))
                }

                // Tells observers of REFRESH_CAR_LIST to reload the car list so it shows the new
                // verification state.
                FlowHelper.sendValue("REFRESH_CAR_LIST", true)

                DialogFactory.showMsgDialog(
                    message = ResourceUtils.getString(R.string.ve_authentication_registration_has_been_submitted),
                    positiveListener = { finish() })
            }
        }
    }

    /**
     * Clicks reach this method because initView sets binding.listener to this activity; the call
     * to super comes first so the base class's handling still runs.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.phone_prefix -> {
                val originPreFix = binding.phonePrefix.text.toString()
                // In the region picker callback, a null countryCode keeps the previous prefix, so
                // the label is never left empty.
                goToFlutterSelectRegion(originPreFix) {
                    val newPrefix = it.countryCode ?: originPreFix
                    setPhonePrefix(newPrefix)
                    binding.etPhoneNumber.setCountryCode(newPrefix)
                    // Setting the current text again pushes the existing number back through the
                    // field after its country code has changed, and the TextWatchers fire again as
                    // a result.
                    binding.etPhoneNumber.setText(binding.etPhoneNumber.text.toString())
                }
            }

            R.id.click_time_of_lssue -> {
                KeyboardUtils.hideSoftInput(this)
                // Any old error is cleared before the picker opens. Cancelling runs
                // checkTimeOfLssue again, so closing the picker with no date shows the error.
                binding.etTimeOfLssue.setError(null)
                // The current text is passed as selectDate, so the picker opens on the date
                // already chosen.
                DialogFactory.showDatePickerByEntityStr(
                    selectDate = binding.etTimeOfLssue.text.toString(),
                    title = getString(R.string.ve_authentication_date_of_issue),
                    cancelListener = {
                        checkTimeOfLssue()
                    },
                    dateListener = { year, month, day ->
                        binding.etTimeOfLssue.setText(getTwoDigitNumber(day) + "/" + getTwoDigitNumber(month) + "/" + getTwoDigitNumber(year))

                    },
                )

            }

            // Works the same way as the date-of-issue picker, but for the birth date field and its
            // own error text.
            R.id.click_date_of_birth -> {
                KeyboardUtils.hideSoftInput(this)
                binding.etDateOfBirth.setError(null)
                DialogFactory.showDatePickerByEntityStr(
                    selectDate = binding.etDateOfBirth.text.toString(),
                    title = getString(R.string.ve_authentication_input_date_of_birth),
                    cancelListener = {
                        checkDateOfBirth()
                    },
                    dateListener = { year, month, day ->
                        binding.etDateOfBirth.setText(getTwoDigitNumber(day) + "/" + getTwoDigitNumber(month) + "/" + getTwoDigitNumber(year))

                    },
                )
            }

            R.id.iv_protocol -> {
                // The icon acts as a checkbox through its selected state; both icons must be
                // selected before submit is enabled.
                binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
                updateBottomButtonStatus()
            }

            R.id.iv_personal_data_protocol -> {
                binding.ivPersonalDataProtocol.isSelected = !binding.ivPersonalDataProtocol.isSelected
                updateBottomButtonStatus()
            }

            // This branch calls none of the check methods, because the button can only be clicked
            // once updateBottomButtonStatus has found every field non-blank and both boxes
            // selected.
            R.id.submit -> {
                val surname = binding.etLastName.text.toString()
                val firstName = binding.etFirstName.text.toString()
                val parentLastName = binding.etFatherName.text.toString()
                val passportNo = binding.etPassportNumber.text.toString()
                val phonePrefix = binding.phonePrefix.text
                // Spaces are removed before the prefix is joined on. For example, prefix "+7" and
                // "912 345" give "+7912345".
                val phoneNo = binding.etPhoneNumber.text.toString().replace(" ", "")
                val phoneCode = "$phonePrefix$phoneNo"
                val residenceAddress = binding.viewPlaceOfResidenc.getContent()
                // The pickers write dates with slashes and the request uses dots. For example,
                // "05/03/1990" becomes "05.03.1990".
                val birthDate = binding.etDateOfBirth.text.toString().replace("/", ".")
                val issuesDate = binding.etTimeOfLssue.text.toString().replace("/", ".")
                val signOrgan = binding.etSigningOrganization.getContent()

                realNameVerifyModel.submitRealNameVerify(
                    RealNameVerifyBean(
                        address = residenceAddress,
                        birth = birthDate,
                        fatherName = parentLastName,
                        name = firstName,
                        passportId = passportNo,
                        phone = phoneCode,
                        surname = surname,
                        vins = vins?.split(",") ?: null,
                        timeIssue = issuesDate,
                        issuingAuthority = signOrgan,
                    )
                )
            }
        }
    }

    /**
     * Every field gets two hooks: losing focus runs that field's check and refreshes the button,
     * and each finished edit refreshes the button again. Date fields are filled only by setText
     * from the pickers, and that still fires afterTextChanged.
     */
    fun edittextAddListener() {
        binding.etFirstName.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    checkFirstName()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
            // Android applies the filters in array order, so both GlobalInputFilter patterns act
            // on the input before LengthFilter limits the name to 50 characters. Assigning filters
            // replaces any filters the view already had.
            filters = arrayOf(
                GlobalInputFilter("[^\\p{L}\\p{N} ]"),//限制数字，字母，空格，字符
                GlobalInputFilter("[0-9]+"),
                InputFilter.LengthFilter(50)
            )
        }

        binding.etLastName.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    checkLastName()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
            filters = arrayOf(
                GlobalInputFilter("[^\\p{L}\\p{N} ]"),//限制数字，字母，空格，字符
                GlobalInputFilter("[0-9]+"),
                InputFilter.LengthFilter(50)
            )
        }

        binding.etFatherName.apply {
            setOnFocusChangeListener { _, hasFocus: Boolean ->
                if (!hasFocus) {
                    checkFatherName()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
            filters = arrayOf(
                GlobalInputFilter("[^\\p{L}\\p{N} ]"),//限制数字，字母，空格，字符
                GlobalInputFilter("[0-9]+"),
                InputFilter.LengthFilter(50)
            )
        }

        // The passport number has a 20-character limit and no character pattern, so letters,
        // digits and symbols are all allowed.
        binding.etPassportNumber.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    checkPassportNumber()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
            filters = arrayOf(
                InputFilter.LengthFilter(20)
            )
        }

        // The field is filled by the date picker, and a blank value on focus loss shows the
        // "select date of issue" error.
        binding.etTimeOfLssue.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    checkTimeOfLssue()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        // This custom view offers child listeners instead of the standard ones. On focus loss it
        // only refreshes the button and shows no inline error, and its input passes through one
        // GlobalInputFilter pattern.
        binding.etSigningOrganization.apply {
            setChildOnFocusChangeListener(object :
                ChildFocusChangeListener {
                override fun focusMissListener() {
                    updateBottomButtonStatus()
                }
            })
            setChildTextChangeListener(object :
                ChildTextChangeListener {
                override fun textChangeListener() {
                    updateBottomButtonStatus()
                }
            })
            setFilters(arrayOf(
                GlobalInputFilter("[^\\p{L}\\p{N} ]"),//限制数字，字母，空格，字符
            ))
        }

        binding.etDateOfBirth.apply {
            setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    checkDateOfBirth()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        binding.etPhoneNumber.apply {
            // The country code starts as the channel default and is kept in step with the prefix
            // label by the phone_prefix click handler.
            setCountryCode(ChannelInfo.localChannelInfo().countryCodePhone)
            setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    checkPhoneNumber()
                }
                updateBottomButtonStatus()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateBottomButtonStatus()
                }
            })
        }

        // The residence field is the last one on the form. When it loses focus, reLocation may
        // scroll to the bottom, and its input passes through the filter below.
        binding.viewPlaceOfResidenc.apply {
            setChildOnFocusChangeListener(object :
                ChildFocusChangeListener {
                override fun focusMissListener() {
                    reLocation()
                    updateBottomButtonStatus()
                }
            })
            setChildTextChangeListener(object :
                ChildTextChangeListener {
                override fun textChangeListener() {
                    updateBottomButtonStatus()
                }
            })
            setFilters(arrayOf(
                GlobalInputFilter("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]") //表情符号
            ))
        }
    }

    /**
     * isNotBlank treats text made only of spaces as empty. For example, with every field filled
     * but ivPersonalDataProtocol not selected, the button stays disabled.
     */
    private fun updateBottomButtonStatus() {
        val protocol = binding.ivProtocol.isSelected
        val importantProtocol = binding.ivPersonalDataProtocol.isSelected
        val surname = binding.etLastName.text ?: ""
        val firstName = binding.etFirstName.text ?: ""
        val parentLastName = binding.etFatherName.text ?: ""
        val passportNo = binding.etPassportNumber.text ?: ""
        val timeOfLssue = binding.etTimeOfLssue.text ?: ""
        val signingOrganization = binding.etSigningOrganization.getContent()
        val dateOfBirth = binding.etDateOfBirth.text ?: ""
        val phoneNo = binding.etPhoneNumber.text ?: ""
        val placeOfResidenc = binding.viewPlaceOfResidenc.getContent()
        binding.submit.isEnabled = protocol && importantProtocol && surname.isNotBlank() && firstName.isNotBlank() && parentLastName.isNotBlank()
                && passportNo.isNotBlank() && timeOfLssue.isNotBlank() && signingOrganization.isNotBlank()
                && dateOfBirth.isNotBlank() && phoneNo.isNotBlank() && placeOfResidenc.isNotBlank()
    }

    /**
     * Text is trimmed before the blank test, and setError shows the message inline on the field.
     * The focus listeners ignore the Boolean that is returned.
     */
    private fun checkFirstName(): Boolean {
        if (binding.etFirstName.text.toString().trim().isBlank()) {
            binding.etFirstName.setError(getString(R.string.ve_authentication_please_enter_first_name))
            return false
        } else return true
    }

    /**
     * Shows the surname prompt when the field is blank.
     */
    private fun checkLastName(): Boolean {
        if (binding.etLastName.text.toString().trim().isBlank()) {
            binding.etLastName.setError(getString(R.string.ve_authentication_please_enter_surname))
            return false
        } else return true
    }

    /**
     * Shows the parent-surname prompt when the field is blank.
     */
    fun checkFatherName(): Boolean {
        if (binding.etFatherName.text.toString().trim().isBlank()) {
            binding.etFatherName.setError(getString(R.string.ve_authentication_input_parent_surname))
            return false
        } else return true
    }

    /**
     * Shows the passport-number prompt when the field is blank.
     */
    fun checkPassportNumber(): Boolean {
        if (binding.etPassportNumber.text.toString().trim().isBlank()) {
            binding.etPassportNumber.setError(getString(R.string.ve_authentication_input_passport_no))
            return false
        } else return true
    }

    /**
     * Also called when the date-of-issue picker is cancelled, not only on focus loss.
     */
    fun checkTimeOfLssue(): Boolean {
        if (binding.etTimeOfLssue.text.toString().trim().isBlank()) {
            binding.etTimeOfLssue.setError(getString(R.string.ve_authentication_input_select_date_of_issue))
            return false
        } else return true
    }

    /**
     * Also called when the birth-date picker is cancelled.
     */
    fun checkDateOfBirth(): Boolean {
        if (binding.etDateOfBirth.text.toString().trim().isBlank()) {
            binding.etDateOfBirth.setError(getString(R.string.ve_authentication_input_select_date_of_birth))
            return false
        } else return true
    }

    /**
     * Tests the raw field text, so whether it is blank does not depend on the prefix.
     */
    fun checkPhoneNumber(): Boolean {
        if (binding.etPhoneNumber.text.toString().trim().isBlank()) {
            binding.etPhoneNumber.setError(getString(R.string.ve_authentication_please_enter_phone_number))
            return false
        } else return true
    }

    /**
     * Each label is built in two parts: the template text before the first occurrence of the
     * inserted name, then the name itself as a clickable span in the primary color. Only these two
     * parts are appended.
     */
    fun initProtocol() {

        val communicationProtocol = binding.tvCommunicationProtocol
        // The returned name is put into the template string, and its position is then used as the
        // point where the label is split.
        val protocolName = CommonModel.getProtocolName(36)
        val stringContent = ResourceUtils.getString(
            R.string.ve_authentication_protocol_content,
            protocolName
        )
        SpanUtils.with(communicationProtocol)
            .append(
                safeSubstring(
                    stringContent, 0, stringContent.indexOf(
                        protocolName
                    )
                )
            )
            .append(protocolName)
            .setClickSpan(getColorValue(R.color.color_primary_base), true) {
                // Tapping the protocol name opens the personal data communications protocol.
                communicationProtocol.gotoPersonalDataCommunicationsProtocol()
            }
            .create()

        val personalDataProtocol = binding.tvPersonalDataProtocol
        val thirdPart = ResourceUtils.getString(R.string.ve_authentication_third_part)
        val stringContent2 = ResourceUtils.getString(R.string.ve_authentication_provide_protocol_content, thirdPart)
        SpanUtils.with(personalDataProtocol)
            .append(safeSubstring(stringContent2, 0, stringContent2.indexOf(thirdPart)))
            .append(thirdPart)
            .setClickSpan(getColorValue(R.color.color_primary_base), true) {
                // Tapping the third-party text opens the data transmission protocol.
                personalDataProtocol.gotoDataThirdTransmissionProtocol()
            }
            .create()
    }

    //切换至最后一项
    fun reLocation() {
        // Scrolls only when none of the other inputs holds focus, meaning focus left the residence
        // field without going to another field.
        if (binding.etFirstName.isFocused.not()
            && binding.etLastName.isFocused.not()
            && binding.etFatherName.isFocused.not()
            && binding.etPassportNumber.isFocused.not()
            && binding.etTimeOfLssue.isFocused.not()
            && binding.etSigningOrganization.isFocused.not()
            && binding.etDateOfBirth.isFocused.not()
            && binding.etPhoneNumber.isFocused.not()
        ) {
            // The scroll is posted to run 100 ms later, after the layout changes caused by the
            // focus change, and a large y offset is used to reach the end of the content.
            binding.sv.postDelayed({ binding.sv.scrollTo(0, 999999) }, 100)
        }
    }

    /**
     * super is not called, so Back never closes the screen by itself. It closes only when the user
     * confirms in the warning dialog, and Cancel keeps the form.
     */
    override fun onBackPressed() {
        DialogFactory.showWarningHorizontalDialog(
            message = ResourceUtils.getString(R.string.ve_authentication_exiting_the_real_name),
            confirmText = ResourceUtils.getString(R.string.base_confirm),
            confirmCallback = {
                finish()
            },
            cancelText = ResourceUtils.getString(R.string.base_cancel))
    }

    /**
     * Each time the prefix label is laid out, the phone field's padding on the prefix side is set
     * to the label's width so the number begins after the label. In right-to-left layouts the
     * right padding is used instead of the left; the other three sides keep their inner padding.
     */
    fun setPhonePrefix(phonePrefix: String) {
        binding.phonePrefix.setText(phonePrefix)
        if (phonePrefixLayoutListenerAdded) return
        phonePrefixLayoutListenerAdded = true
        binding.phonePrefix.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.etPhoneNumber.apply {
                setPaddings(
                    if (LanguageUtil.isRtl()) this.innerPaddingLeft else binding.phonePrefix.width,
                    this.innerPaddingTop,
                    if (LanguageUtil.isRtl()) binding.phonePrefix.width else this.innerPaddingRight,
                    this.innerPaddingBottom
                )
            }
        }
    }

    /**
     * Returns true to turn on the base activity's bottom-padding adjustment for when the soft
     * keyboard opens.
     */
    override fun autoPaddingBottomWhenKeyboardPop(): Boolean {
        return true
    }
}
