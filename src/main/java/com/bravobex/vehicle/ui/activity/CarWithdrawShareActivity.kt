/*
 * Withdraws vehicle sharing for the vin set on the activity. Submit calls withdrawSharer on
 * VehicleSharingModel, whose status toggles the loading dialog. When withdrawShareSuccess turns
 * true, the screen toasts, closes CarInfoActivity and finishes itself.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarWithdrawShareBinding
import com.bravobex.vehiclecore.model.VehicleSharingModel

class CarWithdrawShareActivity : BaseActionBarActivity<VeActivityCarWithdrawShareBinding>() {

    private val shareModel by lazy { getModel(this, VehicleSharingModel::class.java) }

    /**
     * Plain Java field; while it is null, submit sends nothing.
     */
    @JvmField
    var vin: String? = null

    override fun getLayoutResId() = R.layout.ve_activity_car_withdraw_share

    override fun initTitle() = ""

    override fun initView() {
        binding.setListener(this)
        // Uses the base background color and hides the bottom line and shadow, with the status bar
        // visible.
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(getColor(R.color.color_bg_base)))
            setStatusBarVisible(true)
            setBottomLineShadowVisible(false)
            setBottomLineVisible(false)
        }
    }

    override fun registerLiveData() {
        shareModel.status.observe(this) {
            when (it) {
                // Status 1 shows the loading dialog; any other value hides it.
                1 -> showLoading()
                else -> hideLoading()
            }
        }

        shareModel.withdrawShareSuccess.observe(this) {
            // Null or false results are ignored, and the screen stays open.
            if (it == true) {
                toast(ResourceUtils.getString(R.string.ve_sharing_cancelled))
                // CarInfoActivity is closed too, so the user does not land back on it.
                ActivityUtils.finishActivity(CarInfoActivity::class.java)
                finish()
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> {
                vin?.let { shareModel.withdrawSharer(it) }
            }
        }
    }
}
