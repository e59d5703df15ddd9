/*
 * Lets the user edit either a vehicle's nickname or its license plate on one screen, picking the
 * mode by comparing changeType with the nickname string resource. initView reads carInfo and
 * changeType once, then sets up the field text, filters, hint and length limit for the chosen
 * mode. A text watcher keeps the character counter and the plate error hint in step with the
 * field. The save button builds a CarInfoUpdateRequest from the edited value plus the stored other
 * field and passes it to VehicleSharingModel. The model's status and success LiveData then drive
 * the loading display and the exit.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.GlobalInputFilter
import com.bravobex.base.utils.KeyBoardUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarInfoChangeNicknameLicenseBinding
import com.bravobex.vehiclecore.bean.CarInfoUpdateRequest
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.model.VehicleSharingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

class CarInfoChangeNickNameAndLicenseNoActivity : BaseActionBarActivity<VeActivityCarInfoChangeNicknameLicenseBinding>() {

    val mModel: VehicleSharingModel by lazy {
        getModel(VehicleSharingModel::class.java)
    }
    /**
     * Source of the current name, plate, vin and sort. When it is null, saving sends no request in
     * either mode.
     */
    @JvmField
    var carInfo: VehicleCarInfoEntity? = null
    /**
     * Set in initView. While false, the screen is in license-plate mode.
     */
    var isChangeVehicleName = false
    @JvmField
    var changeType: String? = null


    override fun getLayoutResId() = R.layout.ve_activity_car_info_change_nickname_license

    override fun initTitle() = ""

    override fun registerLiveData() {
        // A status of 1 shows loading. Any other non-null status is passed to statusManager and
        // hides loading. Null values are ignored.
        mModel.status.observe(this) {
            it?.let { status ->
                if (status == 1) {
                    showLoading()
                } else {
                    statusManager.changeUiStatus(status)
                    hideLoading()
                }
            }
        }

        mModel.editVehicleInfoSuccess.observe(this) {
            it?.let {
                toast(ResourceUtils.getString(R.string.re_save_success))
                // 通知刷新车辆列表
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    @Suppress("UNCHECKED_CAST")
                    val flow = FlowHelper.hashMap.getOrPut("REFRESH_CAR_LIST") {
                        MutableSharedFlow<Boolean>()
                    } as MutableSharedFlow<Boolean>
                    flow.emit(true)
                }
                finish()
            }
        }

    }

    override fun initView() {
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(R.color.color_bg_base)))
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
        }

        binding.listener = this

        // Waits 500 ms, then focuses the field, puts the cursor after any existing text and opens
        // the keyboard.
        binding.veChangeNameEt.postDelayed(
            {
                binding.veChangeNameEt.apply {
                    requestFocus()
                    setSelection(binding.veChangeNameEt.text?.length ?: 0)
                    KeyBoardUtil.showKeyBoard(this@CarInfoChangeNickNameAndLicenseNoActivity, this)
                }
            }, 500
        )

        binding.carInfo = carInfo
        isChangeVehicleName = changeType == getString(R.string.ve_nickname)
        if (isChangeVehicleName) {
            binding.apply {
                veChangeNameEt.setText(carInfo?.vehicleName)
                // Shows the initial counter, for example "3" for a stored name "Car". A null value
                // counts as 0.
                veLimitNum.text = (carInfo?.vehicleName ?: "").length.toString()
                // Nickname mode caps input at 50 characters and has no emoji or special-character
                // filter.
                veChangeNameEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
                veChangeNameEt.hint = ResourceUtils.getString(R.string.ve_add_nickname_tips)
                tvChangeTitle.text = ResourceUtils.getString(R.string.ve_add_nickname)
                veLimit.text = ResourceUtils.getString(R.string.ve_limit_50)
            }
        } else {
            binding.apply {
                veChangeNameEt.setText(carInfo?.vehicleNumber)
                veLimitNum.text = (carInfo?.vehicleNumber ?: "").length.toString()
                // 表情过滤
                val emojiFilter = GlobalInputFilter("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]")
                // 特殊内容过滤
                val specialFilter = GlobalInputFilter("[/^<>\\[\\]'&\"+]+")

                // Filters run in array order: emoji removal, then special characters, then a
                // 9-character cap. Together with checkLicenseNo's minimum of 8, a non-empty plate
                // must end up 8 or 9 characters long. Trailing spaces count toward the cap but are
                // trimmed before the minimum is checked.
                veChangeNameEt.filters = arrayOf<InputFilter>(emojiFilter, specialFilter, InputFilter.LengthFilter(9))

                veChangeNameEt.hint = ResourceUtils.getString(R.string.ve_add_license_plate_no_tips)
                tvChangeTitle.text = ResourceUtils.getString(R.string.ve_add_license_plate_no)
                veLimit.text = ResourceUtils.getString(R.string.ve_limit_9)
            }

        }

        initListener()

    }

    /**
     * Finishes directly only when the field matches the stored value, or when both are empty or
     * the stored value is null. Otherwise it asks for confirmation. For example, stored "A" with
     * an empty field shows the dialog. The comparison is not trimmed, so "A " against "A" also
     * shows it.
     */
    override fun onTitleBackClick() {
        if (binding.veChangeNameEt.text.toString().isEmpty()) {
            if (isChangeVehicleName) {
                if (carInfo?.vehicleName.isNullOrEmpty()) {
                    finish()
                    return
                }
            }

            if (!isChangeVehicleName) {
                if (carInfo?.vehicleNumber.isNullOrEmpty()) {
                    finish()
                    return
                }
            }
        } else {
            if (isChangeVehicleName) {
                if (carInfo?.vehicleName == binding.veChangeNameEt.text.toString()) {
                    finish()
                    return
                }
            }

            if (!isChangeVehicleName) {
                if (carInfo?.vehicleNumber == binding.veChangeNameEt.text.toString()) {
                    finish()
                    return
                }
            }
        }
        // Confirm finishes without saving. Cancel keeps the user on the screen.
        DialogFactory.showWarningHorizontalDialog(
            title = ResourceUtils.getString(R.string.ac_exit_edit),
            message = ResourceUtils.getString(R.string.ac_exit_tips),
            confirmText = ResourceUtils.getString(R.string.base_confirm),
            cancelText = ResourceUtils.getString(R.string.base_cancel),
            confirmCallback = {
                finish()
            }
        )
    }

    private fun initListener() {
        binding.veChangeNameEt.apply {
            // Marks the field's background as selected while the field has focus.
            this.setOnFocusChangeListener { v, hasFocus ->
                binding.etBg.isSelected = hasFocus
            }
            // Consumes only key events carrying Enter. Editor actions that arrive with a null
            // event return false and keep their default handling.
            this.setOnEditorActionListener { v, actionId, event ->
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit hides the plate error that a failed save showed.
                    binding.veVehicleLicenseError.gone()
                    binding.veLimitNum.text = "${s?.length}"
                    if (s?.length == 0) {
                        binding.veLimitNum.setTextColor(getColor(R.color.color_text_captionWeak))
                    } else {
                        binding.veLimitNum.setTextColor(getColor(R.color.color_primary_base))
                    }
                }

                // Removes one leading space per change. The delete fires this watcher again, so a
                // run of spaces disappears one at a time. For example, pasting "  AB" leaves "AB".
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        if (' ' == s[0]) {
                            s.delete(0, 1)
                        }
                    }
                    this@apply.postInvalidate()

                }

            })
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        if (v.id == R.id.ve_change_name_btn) {
            // Trailing spaces are trimmed, and leading ones were already stripped by the watcher.
            // As a result, an all-space or empty field becomes null, which clears the value in the
            // request.
            val content = binding.veChangeNameEt.text.toString().trimEnd().run {
                ifEmpty {
                    null
                }
            }

            // Stays at this value unless the stored sort is non-empty and the branch below copies
            // it.
            var category: String? = "0,1,2"

            if (isChangeVehicleName) {
                carInfo?.apply {
                    val tips: String?
                    if (!this.sort.isNullOrEmpty()) {
                        val characteristics = this.sort?.split(",")?.firstOrNull()
                        if (characteristics != "1" || !content.isNullOrEmpty()) {
                            tips = null
                            category = this.sort
                        } else {
                            tips = getString(R.string.ve_model)
                        }
                    } else {
                        tips = getString(R.string.ve_model)
                    }

                    // An empty stored plate is sent as null. The constructor order is name,
                    // number, vin, category.
                    val reqVehicleNumber = if (vehicleNumber.isNullOrEmpty()) null else vehicleNumber
                    val request = CarInfoUpdateRequest(content, reqVehicleNumber, vin, category)
                    mModel.editVehicleInfo(request, tips)


                }
                // Prevents the license-plate path below from also running in nickname mode.
                return
            }

            if (checkLicenseNo()) {
                val tips: String?
                if (!carInfo?.sort.isNullOrEmpty()) {
                    val characteristics = carInfo?.sort?.split(",")?.firstOrNull()
                    if (characteristics != "2" || !content.isNullOrEmpty()) {
                        category = carInfo?.sort
                        tips = null
                    } else {
                        tips = getString(R.string.ve_model)
                    }
                } else {
                    tips = getString(R.string.ve_model)
                }
                binding.veVehicleLicenseError.gone()
                carInfo?.apply {
                    // Sends the stored nickname unchanged alongside the new plate, with empty sent
                    // as null.
                    val reqVehicleName = if (vehicleName.isNullOrEmpty()) null else vehicleName
                    val request = CarInfoUpdateRequest(reqVehicleName, content, vin, category)
                    mModel.editVehicleInfo(request, tips)

                }
            } else {

                // Stays visible until the next edit hides it.
                binding.veVehicleLicenseError.show()
            }


        }
    }

    // 车牌号为空或不少于8位时有效
    fun checkLicenseNo(): Boolean {
        // "ABC1234" is 7 characters, so it fails. "ABC12345" and "" both pass.
        val content = binding.veChangeNameEt.text.toString().trimEnd()
        return content.length >= 8 || content.isEmpty()
    }
}
