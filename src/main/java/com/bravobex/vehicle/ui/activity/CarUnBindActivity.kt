/*
 * Unbinds the vehicle whose vin was set on the activity. Tapping submit sends an
 * UnbindVehicleRequest through BindVehicleModel, whose status toggles the loading dialog; its
 * errors appear as toasts. On success the screen toasts, emits true on the FlowHelper shared flow
 * under "REFRESH_CAR_LIST", then closes CarInfoActivity and itself.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarUnbindBinding
import com.bravobex.vehiclecore.bean.UnbindVehicleRequest
import com.bravobex.vehiclecore.model.BindVehicleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CarUnBindActivity : BaseActionBarActivity<VeActivityCarUnbindBinding>() {

    private val bindVehicleModel by lazy { getModel(this, BindVehicleModel::class.java) }

    /**
     * Exposed as a plain Java field; if it is still null when submit is tapped, no request is
     * made.
     */
    @JvmField
    var vin: String? = null

    override fun getLayoutResId() = R.layout.ve_activity_car_unbind

    /**
     * The title is empty; initView restyles the action bar instead.
     */
    override fun initTitle() = ""

    override fun initView() {
        binding.setListener(this)
        // Gives the action bar the base background color and hides its bottom line and shadow,
        // keeping the status bar visible.
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(R.color.color_bg_base)))
            setStatusBarVisible(true)
            setBottomLineShadowVisible(false)
            setBottomLineVisible(false)
        }
    }

    override fun registerLiveData() {
        bindVehicleModel.status.observe(this) {
            when (it) {
                1 -> showLoading()
                else -> hideLoading()
            }
        }

        bindVehicleModel.unbindVehicleLiveData.observe(this) {
            // Compared with true, so null and false values are ignored.
            if (it == true) {
                toast(ResourceUtils.getString(R.string.ve_unbind_vehicle_success))
                // Runs in MainScope rather than the activity's scope, so the finish() below does
                // not cancel the emit.
                MainScope().launch(Dispatchers.IO) {
                    delay(0)
                    // Shared flow kept in FlowHelper under this key, created on first use
                    val hashMap = FlowHelper.hashMap
                    var flow = hashMap["REFRESH_CAR_LIST"]
                    if (flow == null) {
                        flow = MutableSharedFlow<Boolean>()
                        hashMap["REFRESH_CAR_LIST"] = flow
                    }
                    @Suppress("UNCHECKED_CAST")
                    val sharedFlow = flow as MutableSharedFlow<Boolean>
                    // The flow keeps no replay, so only collectors already subscribed receive this
                    // value.
                    sharedFlow.emit(true)
                }
                // Closes CarInfoActivity as well as this screen, so the user does not land back on
                // it.
                ActivityUtils.finishActivity(CarInfoActivity::class.java)
                finish()
            }
        }

        // Only non-null messages are toasted, and the screen stays open.
        bindVehicleModel.errorStatusLiveData.observe(this) { state ->
            state?.message?.let { toast(it) }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> {
                vin?.let { UnbindVehicleRequest(it) }?.let {
                    bindVehicleModel.unbindVehicle(it)
                }
            }
        }
    }
}
