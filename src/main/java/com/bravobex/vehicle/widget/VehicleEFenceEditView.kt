/*
 * Shows a form for creating or editing one electronic fence with a name, a centre address and a
 * radius, and keeps a working `EFenceBean` in `eFenceBean` in step with the inputs. Text watchers
 * and focus listeners call `verifyData`, which checks all three fields, writes valid values into
 * the bean, reports the location and radius through `updateLocationCallback`, and sets the save
 * button's selected state. A host opens the form with `showFenceInfo`, and gets coordinates back
 * through `selectPoiCallback` and `setAddress`. Saving hands the bean to `saveCallback`, and
 * `exit` clears everything. The keyboard height from `setKeyBoardHeight` drives the bottom
 * padding, so the focused field stays above the keyboard.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.location.Address
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewEFenceEditBinding
import com.bravobex.vehicle.extension.mi2km
import com.bravobex.vehicle.extension.mileageConvert
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.Locale

class VehicleEFenceEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener {
    val TAG = VehicleEFenceEditView::class.java.simpleName

    /**
     * These are the upper bounds of the allowed radius range, starting at 1, for km and for the
     * other unit. Both the range check in verifyFenceRadius and the hint and error texts in
     * setFenceDistance use them.
     */
    val KM_LIMIT = 240
    val MI_LIMIT = 149

    val defaultRadius get() = mileageConvert(15)

    /**
     * When this flag is set, an empty name may be drawn as an error. Before the user has
     * interacted with the name field, an empty value only leaves the save button unselected. exit
     * resets the flag.
     */
    var clickName: Boolean = false
    var clickRadius: Boolean = false
    /**
     * This flag is set only when the centre point text is tapped. verifyFenceCenter shows the
     * empty-address error only once it is set.
     */
    var clickCenterPoint: Boolean = false

    /**
     * This is true when showFenceInfo received no fence, and it picks the title and the initial
     * button state.
     */
    private var isCreate: Boolean = true
    var eFenceBean: EFenceBean? = null

    val viewBinding: VeViewEFenceEditBinding
            by lazy {
                VeViewEFenceEditBinding.inflate(LayoutInflater.from(context), this, true)
            }

    var saveCallback: ((fence: EFenceBean) -> Unit)? = null
    var updateLocationCallback: ((address: Address?, radius: Int) -> Unit)? = null
    var selectPoiCallback: () -> Unit = {}
    /**
     * Reading `viewBinding.root` forces the lazy binding to inflate and attach the layout. If that
     * or initView throws, the layout is inflated directly instead, and no listeners are installed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            viewBinding.root
            initView()
        } catch (e: Throwable) {
            e.printStackTrace()
            LayoutInflater.from(context).inflate(R.layout.ve_view_e_fence_edit, this, true)
        }

    }

    private fun initView() {
        //名称输入
        viewBinding.etFenceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val ivFenceNameClear = viewBinding.ivFenceNameClear
                // With text present, the clear icon shows only while the field is focused. In that
                // case the end padding drops to 0 to make room for the icon. Otherwise the end
                // padding mirrors the start padding.
                if ((editable?.length ?: 0) > 0) {
                    verifyData(editable?.toString())
                    if (viewBinding.etFenceName.hasFocus()) {
                        viewBinding.etFenceName.setPaddingRelative(
                            viewBinding.etFenceName.paddingStart,
                            viewBinding.etFenceName.paddingTop,
                            0,
                            viewBinding.etFenceName.paddingBottom
                        )
                        ivFenceNameClear.visibility = VISIBLE
                    } else {
                        viewBinding.etFenceName.setPaddingRelative(
                            viewBinding.etFenceName.paddingStart,
                            viewBinding.etFenceName.paddingTop,
                            viewBinding.etFenceName.paddingStart,
                            viewBinding.etFenceName.paddingBottom
                        )
                        ivFenceNameClear.visibility = GONE
                    }
                } else {
                    viewBinding.etFenceName.setPaddingRelative(
                        viewBinding.etFenceName.paddingStart,
                        viewBinding.etFenceName.paddingTop,
                        viewBinding.etFenceName.paddingStart,
                        viewBinding.etFenceName.paddingBottom
                    )
                    ivFenceNameClear.visibility = GONE
                }
                // Dropping one leading space and calling setText runs this watcher again, so the
                // stripping repeats until no leading space is left. For example, "  home" becomes
                // " home" and then "home".
                if (editable?.toString()?.startsWith(' ') == true) {
                    viewBinding.etFenceName.setText(editable.subSequence(1, editable.length).toString())
                }
            }
        })

        viewBinding.etFenceName.setOnClickListener {
            clickName = true
        }
        // Losing focus runs a full validation. Gaining focus adjusts padding for the keyboard and
        // marks the name as touched, so an empty name can then show its error.
        viewBinding.etFenceName.setOnFocusChangeListener { v, hasFocus ->
            updateEditLayoutStatus(
                hasFocus,
                viewBinding.viewBgFenceName,
                viewBinding.tvFenceName,
                viewBinding.tvErrorFenceName
            )
            if (!hasFocus) {
                verifyData()
            } else {
                updatePadding()
                clickName = true
            }

            viewBinding.ivFenceNameClear.visibility = if (hasFocus) {
                if ((viewBinding.etFenceName.text?.length ?: 0) > 0) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
            } else {
                INVISIBLE
            }
        }
        // On Done, clearing focus fires the focus listener above, which validates. The true return
        // marks the action as handled.
        viewBinding.etFenceName.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.etFenceName.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        viewBinding.ivFenceNameClear.setOnClickListener {
            viewBinding.etFenceName.setText("")
        }

        //地址
        viewBinding.tvFenceCenterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                verifyData()
            }
        })

        // With this capability, the centre field gets a search hint and a click handler that
        // routes to onClick. Without it, the field has no click handler, so clickCenterPoint is
        // never set by a tap.
        if (VehicleRepository.isSupportCapability("1-14")) {
            viewBinding.tvFenceCenterPoint.setHint(R.string.ve_fence_add_longTap_search)
            viewBinding.tvFenceCenterPoint.setOnClickListener(this)
        } else {
            viewBinding.tvFenceCenterPoint.setHint(R.string.ve_fence_add_longTap)
            viewBinding.tvFenceCenterPoint.setOnClickListener(null)
        }

        //半径
        viewBinding.etFenceRadius.setOnFocusChangeListener { v, hasFocus ->
            updateEditLayoutStatus(
                hasFocus,
                viewBinding.viewBgFenceRadius,
                viewBinding.tvFenceRadius,
                viewBinding.tvErrorFenceRadius
            )
            if (!hasFocus) {
                verifyData()
            } else {
                updatePadding()
            }
            viewBinding.ivFenceRadiusClear.visibility = if (hasFocus) {
                if ((viewBinding.etFenceRadius.text?.length ?: 0) > 0) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
            } else {
                INVISIBLE
            }
        }
        viewBinding.etFenceRadius.setOnClickListener {
            clickRadius = true
        }
        viewBinding.etFenceRadius.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Validation runs only for non-empty text, so clearing the field does not refresh the
            // error state. The clear icon shows only while the field is focused and non-empty.
            override fun afterTextChanged(editable: Editable?) {
                viewBinding.ivFenceRadiusClear.visibility = editable?.let {
                    if (it.isNotEmpty()) {
                        verifyData()
                        if (viewBinding.etFenceRadius.hasFocus()) {
                            VISIBLE
                        } else {
                            INVISIBLE
                        }
                    } else {
                        INVISIBLE
                    }
                } ?: INVISIBLE

                // Leading zeros are stripped the same way as the name's leading spaces, by
                // repeated setText. For example, "015" becomes "15", and "0" becomes "".
                if (editable?.toString()?.startsWith('0') == true) {
                    viewBinding.etFenceRadius.setText(editable.subSequence(1, editable.length).toString())
                }
            }
        })
        viewBinding.etFenceRadius.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.etFenceRadius.clearFocus()
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewBinding.ivFenceRadiusClear.setOnClickListener {
            viewBinding.etFenceRadius.setText("")
        }
        // 默认半径
        viewBinding.etFenceRadius.setText(defaultRadius.toString())
        //保存按钮
        viewBinding.tvBtn.setOnClickListener(this)

        // Giving the root a click listener makes it clickable, so taps on empty areas of the form
        // are consumed here.
        this.setOnClickListener {}
    }

    /**
     * Focused fields get the info colour and the highlighted border, and unfocused fields get the
     * weak caption colour. Both branches hide the error text, so calling this clears an earlier
     * error display.
     */
    fun updateEditLayoutStatus(hasFocus: Boolean, etView: View, tvView: TextView, errView: TextView) {
        if (hasFocus) {
            tvView.setTextColor(ResourceUtils.getColor(R.color.color_info_base))
            etView.setBackgroundResource(R.drawable.ve_btn_r4_0e86f5_line_1)
            visible(errView, false)
        } else {
            tvView.setTextColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
            etView.setBackgroundResource(R.drawable.ve_btn_r4_e0e0e0_line_1)
            visible(errView, false)
        }
    }

    /**
     * A non-null str, passed from the name watcher, is used exactly as given. A null str reads the
     * field and trims it. The error styling is applied only when the value is empty and the name
     * has been touched. The value is written into the bean even when it is empty.
     */
    fun verifyFenceName(str: String?): Boolean {
        val trim = str ?: (viewBinding.etFenceName.text?.toString()?.trim() ?: "")
        if (trim.isEmpty() && clickName) {
            viewBinding.tvFenceName.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            viewBinding.viewBgFenceName.setBackgroundResource(R.drawable.ve_btn_r4_ec2224_line_1)
            visible(viewBinding.tvErrorFenceName, true)
        }
        eFenceBean?.name = trim
        return trim.isNotEmpty()
    }

    /**
     * Unlike the name, this resets its styling whenever the address is non-empty or untouched. The
     * address text is copied into the bean either way.
     */
    fun verifyFenceCenter(): Boolean {
        val trim = viewBinding.tvFenceCenterPoint.text?.toString() ?: ""
        if (trim.isEmpty() && clickCenterPoint) {
            viewBinding.tvFenceCenterPointName.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            viewBinding.viewBgFenceCenterPoint.setBackgroundResource(R.drawable.ve_btn_r4_ec2224_line_1)
            visible(viewBinding.tvErrorFenceCenterPoint, true)
        } else {
            viewBinding.tvFenceCenterPointName.setTextColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
            viewBinding.viewBgFenceCenterPoint.setBackgroundResource(R.drawable.ve_btn_r4_e0e0e0_line_1)
            visible(viewBinding.tvErrorFenceCenterPoint, false)
        }
        eFenceBean?.address = trim
        return trim.isNotEmpty()
    }

    /**
     * The range depends on the account's mileage unit: 1..KM_LIMIT for "km", and 1..MI_LIMIT for
     * anything else. The fallback 0 lies outside both ranges, so it fails. On failure the error is
     * shown and the bean's radius is left unchanged. On success, a km value is stored as is, and
     * any other unit is passed through mi2km first. For example, "300" with "km" fails, while "20"
     * stores 20.
     */
    fun verifyFenceRadius(): Boolean {
        val trim = viewBinding.etFenceRadius.text?.toString()?.trim() ?: ""
        val int = trim.toIntWithDefault(0)
        val mileageUnit = getUserAccountService().mineData.getMileageUnit()
        if ((mileageUnit == "km" && int in 1..KM_LIMIT) || (mileageUnit != "km" && int in 1..MI_LIMIT)) {
            updateEditLayoutStatus(
                viewBinding.etFenceRadius.hasFocus(),
                viewBinding.viewBgFenceRadius,
                viewBinding.tvFenceRadius,
                viewBinding.tvErrorFenceRadius
            )
        } else {
            viewBinding.tvFenceRadius.setTextColor(ResourceUtils.getColor(R.color.color_error_base))
            viewBinding.viewBgFenceRadius.setBackgroundResource(R.drawable.ve_btn_r4_ec2224_line_1)
            visible(viewBinding.tvErrorFenceRadius, true)
            return false
        }
        val radius = if (mileageUnit == "km") int else mi2km(int)
        eFenceBean?.radius = radius

        return true
    }

    /**
     * All three checks run without short-circuiting, so each field's styling and bean value is
     * refreshed every time. The location callback fires on every call, even when the data is
     * invalid, using the bean's current radius or 0.
     */
    fun verifyData(str: String? = null): Boolean {
        val nameRes = verifyFenceName(str)
        val centerRes = verifyFenceCenter()
        val radiusRes = verifyFenceRadius()
        updateLocationCallback?.invoke(getAddress(), eFenceBean?.radius ?: 0)
        return if (nameRes && centerRes && radiusRes) {
            viewBinding.tvBtn.isSelected = true
            true
        } else {
            viewBinding.tvBtn.isSelected = false
            false
        }
    }

    /**
     * 拿到地址信息
     * */
    fun getAddress(): Address? {
        // This returns null when there is no bean or when either coordinate is exactly 0.0, which
        // is the case for a new fence until setAddress supplies a location.
        return eFenceBean?.let {
            if (it.lat == 0.0 || it.lon == 0.0) {
                null
            } else {
                it
            }
        }?.let {
            Address(Locale.getDefault()).apply {
                latitude = it.lat
                longitude = it.lon
            }
        }

    }

    /**
     * This must run before the form is shown, because the hint, unit label and error message all
     * depend on the current mileage unit.
     */
    fun setFenceDistance() {
        if (getUserAccountService().mineData.getMileageUnit() == "km") {
            viewBinding.etFenceRadius.hint = "1~${KM_LIMIT}"
            viewBinding.tvFenceRadiusUnit.text = ResourceUtils.getString(R.string.base_km)
            viewBinding.tvErrorFenceRadius.text =
                ResourceUtils.getString(
                    R.string.ve_fence_add_set_frenceRadius,
                    "1~${KM_LIMIT} ${ResourceUtils.getString(R.string.base_km)}"
                )
        } else {
            viewBinding.etFenceRadius.hint = "1~${MI_LIMIT}"
            viewBinding.tvFenceRadiusUnit.text = ResourceUtils.getString(R.string.base_mi)

            viewBinding.tvErrorFenceRadius.text =
                ResourceUtils.getString(
                    R.string.ve_fence_add_set_frenceRadius,
                    "1~${MI_LIMIT} ${ResourceUtils.getString(R.string.base_mi)}"
                )
        }
    }

    /**
     * A null fence starts a new form, with 0.0 coordinates and defaultRadius. Otherwise the form
     * works on `fence.copy()`. Setting the field texts triggers the watchers, which validate
     * against that new bean. The stored radius is passed through mileageConvert for display. The
     * button is made selectable only in edit mode, based on a final verifyData.
     */
    fun showFenceInfo(fence: EFenceBean? = null) {
        setFenceDistance()
        isCreate = fence == null
        viewBinding.tvEFenceTitle.setText(if (isCreate) R.string.ve_fence_add_fence else R.string.ve_fence_edit)
        eFenceBean = fence?.copy() ?: EFenceBean(null, null, 0.0, 0.0, null, defaultRadius, "1")
        // Radius 0 is reported for a new fence, before any text is loaded.
        updateLocationCallback?.invoke(getAddress(), fence?.radius ?: 0)
        fence?.apply {
            viewBinding.etFenceName.setText(name ?: "")
            viewBinding.tvFenceCenterPoint.setText(address ?: "")
            viewBinding.etFenceRadius.setText(mileageConvert(radius).toString())
        }
        updateEditLayoutStatus(
            false,
            viewBinding.viewBgFenceRadius,
            viewBinding.tvFenceRadius,
            viewBinding.tvErrorFenceRadius
        )
        updateEditLayoutStatus(
            false,
            viewBinding.viewBgFenceName,
            viewBinding.tvFenceName,
            viewBinding.tvErrorFenceName
        )
        updateEditLayoutStatus(
            false,
            viewBinding.viewBgFenceCenterPoint,
            viewBinding.tvFenceCenterPointName,
            viewBinding.tvErrorFenceCenterPoint
        )
        viewBinding.tvBtn.isSelected = if (!isCreate) {
            verifyData()
        } else {
            false
        }
        visible(this, true)
    }

    /**
     * Save is passed on only after a successful verifyData. Tapping the centre point marks it as
     * touched and hides the form before asking the host to pick a point. The host is then expected
     * to call setAddress and reShow.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btn -> {
                if (verifyData()) {
                    saveCallback?.invoke(eFenceBean!!)
                }
            }
            R.id.tv_fence_center_point -> {
                clickCenterPoint = true
                hide()
                selectPoiCallback()
            }

            else -> {}
        }
    }

    /**
     * eFenceBean is cleared first, so the verifyData calls triggered by the following setText
     * calls have no bean to write into. Reporting (null, 0) lets the host clear its location
     * display.
     */
    fun exit() {
        eFenceBean = null
        viewBinding.etFenceName.setText("")
        viewBinding.tvFenceCenterPoint.setText("")
        viewBinding.etFenceRadius.setText(mileageConvert(15).toString())
        viewBinding.tvBtn.isSelected = false
        clickName = false
        clickRadius = false
        clickCenterPoint = false
        updateLocationCallback?.invoke(null, 0)
        visible(this, false)
    }

    fun isShow(): Boolean = this.visibility == VISIBLE
    fun hide() = visible(this, false)

    /**
     * reShow differs from showFenceInfo in that it refreshes only the unit texts and visibility.
     * The bean, the fields and the touched flags are kept.
     */
    fun reShow() {
        setFenceDistance()
        visible(this, true)
    }

    /**
     * This has no effect while no bean exists, for example after exit. Otherwise it stores the
     * coordinates and the address text, updates the displayed address (which triggers a full
     * verifyData through the watcher), reports the location, and then rechecks the centre field.
     */
    fun setAddress(locationAddress: Address) {
        LogUtils.iTag(TAG, "locationAddress $locationAddress")
        eFenceBean?.apply {
            this.lon = locationAddress.longitude
            this.lat = locationAddress.latitude
            this.address = locationAddress.getAddressText()
            viewBinding.tvFenceCenterPoint.setText(this.address ?: "")
            updateLocationCallback?.invoke(locationAddress, this.radius)
            verifyFenceCenter()
        }
    }

    var keyboardHeight: Int = 0

    fun setKeyBoardHeight(height: Int) {
        keyboardHeight = height
        LogUtils.dTag(TAG, "keyboardHeight $height")
        updatePadding()
    }

    /**
     * When the name or radius field is focused, the bottom padding becomes the keyboard height
     * minus a fixed dp offset for that field, which lifts the form. With no field focused, the
     * padding returns to zero.
     */
    fun updatePadding() {
        if (keyboardHeight == 0) {
            setPadding(0, 0, 0, 0)
            return
        }
        if (viewBinding.etFenceName.hasFocus()) {
            setPadding(0, 0, 0, (keyboardHeight - SizeUtils.dp2px(331f)).coerceAtLeast(0))
        } else if (viewBinding.etFenceRadius.hasFocus()) {
            setPadding(0, 0, 0, (keyboardHeight - SizeUtils.dp2px(159f)).coerceAtLeast(0))
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

}
