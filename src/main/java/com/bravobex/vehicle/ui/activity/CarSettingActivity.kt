/*
 * Shows and changes the mileage and tire pressure units, and opens PIN setup. Both unit labels
 * start from the account service's mine data. Picking a unit in a bottom dialog sets its label at
 * once and sends a preference update through CommonModel, whose status drives the loading dialog.
 * When the model reports a successful update, the app widget is refreshed and true is emitted on
 * the shared flow stored under "preference_setting" in FlowHelper. The PIN row's label and its
 * target screen both depend on whether the user info reports a security password.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.model.CommonModel
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.goToFlutterPinSettings
import com.bravobex.business.goToFlutterSetPin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarSettingBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CarSettingActivity : BaseActionBarActivity<VeActivityCarSettingBinding>() {

    /**
     * Order matters: the dialog's zero-based position plus one is sent as the preference value, so
     * kPa, psi and bar go out as "1", "2" and "3".
     */
    val tirePressureList: MutableList<String> = mutableListOf(
        ResourceUtils.getString(R.string.base_kpa),
        ResourceUtils.getString(R.string.base_psi),
        ResourceUtils.getString(R.string.base_bar)
    )
    /**
     * Same position rule as the pressure list: km sends "1" and mi sends "2".
     */
    val mileageList: MutableList<String> =
        mutableListOf(ResourceUtils.getString(R.string.base_km), ResourceUtils.getString(R.string.base_mi))

    /**
     * Created lazily, so the model exists only once registerLiveData or a click first touches it.
     */
    private val commonModel: CommonModel by lazy {
        getModel(this, CommonModel::class.java)
    }

    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.ve_carsetting_title)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_car_setting
    }

    override fun initView() {
        binding.setListener(this)
        // The labels come from the cached account data, not from these lists, and keep that text
        // until the user picks a new unit.
        getUserAccountService().mineData.apply {
            binding.tvMileUnit.text = this.getMileageUnitText()
            binding.tvPressureUnit.text = this.getTirePressureUnitTxt()
        }

    }

    override fun registerLiveData() {
        // Status 1 shows the loading dialog; any other value hides it.
        commonModel.status.observe(this) {
            when (it) {
                1 -> showLoading()
                else -> hideLoading()
            }
        }
        commonModel.updatePreferenceData.observe(this) {
            // A false result skips the widget refresh and the emit, and the label already changed
            // in the click handler is not rolled back.
            if (it) {
                getUserAccountService().updateAppWidget()
                lifecycleScope.launch {
                    // Shared flow kept in FlowHelper under this key, created on first use
                    val hashMap = FlowHelper.hashMap
                    var flow = hashMap["preference_setting"]
                    if (flow == null) {
                        flow = MutableSharedFlow<Boolean>()
                        hashMap["preference_setting"] = flow
                    }
                    @Suppress("UNCHECKED_CAST")
                    val sharedFlow = flow as MutableSharedFlow<Boolean>
                    // The flow keeps no replay, so a collector not subscribed at this moment
                    // misses the value; the emit is also cancelled if lifecycleScope ends first.
                    sharedFlow.emit(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than initView, so the label is recomputed each time the user
        // returns from the PIN screens.
        binding.tvSetPinStatus.text = getUserAccountService().userInfo.run {
            when (this.isSecurityPasswordExist) {
                1 -> getString(R.string.ve_car_setting_pin_set)
                else -> getString(R.string.ve_car_setting_pin_unset)
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.rlPIN -> {
                getUserAccountService().userInfo.run {
                    when (this.isSecurityPasswordExist) {
                        // A result of 1 means a PIN exists and opens its settings; any other value
                        // opens the screen that creates one.
                        1 -> goToFlutterPinSettings()
                        else -> goToFlutterSetPin()
                    }
                }
            }
            R.id.rlSetMile -> {
                DialogFactory.showBottomSelectorListDialog(
                    this,
                    mileageList,
                    ResourceUtils.getString(R.string.ve_mileage_unit),
                    selectItem = { pos, title ->
                        title?.let {
                            // A null title skips both the label change and the request.
                            binding.tvMileUnit.text = it
                            // For example, picking mi at position 1 sends ("mileage", "2").
                            updatePreference("mileage", (pos + 1).toString())
                        }
                    })
            }
            R.id.rlSetPressure -> {
                DialogFactory.showBottomSelectorListDialog(
                    this,
                    tirePressureList,
                    ResourceUtils.getString(R.string.ve_tire_pressure_unit),
                    selectItem = { pos, title ->
                        title?.let {
                            binding.tvPressureUnit.text = it
                            // The key is "tyrePressure"; choosing bar at position 2 sends "3".
                            updatePreference("tyrePressure", (pos + 1).toString())
                        }
                    })
            }
        }
    }

    /**
     * Wraps the type and value in a preference bean for CommonModel; the outcome comes back
     * through status and updatePreferenceData.
     */
    fun updatePreference(type: String, value: String) {
        commonModel.updatePreference(UserPreferenceDto.PreferenceBean(type, value))
    }

}
