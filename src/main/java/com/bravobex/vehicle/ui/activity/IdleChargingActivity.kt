/*
 * Lets the user pick an idle-charging duration on a wheel and sends it as the "car_idle_charging"
 * remote command for the current vehicle. Status updates from the application-wide VehicleCmdModel
 * are matched against a single page-owned RemoteConvertBean. A loading overlay is shown while that
 * bean is executing and hidden once it is not.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityIdleChargingBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.model.VehicleCmdModel
import android.view.View

/**
 * 怠速充电界面
 */
class IdleChargingActivity : BaseActionBarActivity<VeActivityIdleChargingBinding>() {
    /**
     * Vehicle identifier sent with the command, and submit does nothing while it is null.
     */
    @JvmField
    var vin: String? = null

    /**
     * Identifier shown in the hint text, kept apart from vin.
     */
    @JvmField
    var showedVin: String? = null

    /**
     * The model comes from the application's shared provider, so it throws if the application is
     * not a BaseApplication.
     */
    val cmdModel by lazy {
        (applicationContext as? BaseApplication)?.getAppViewModelProvider()?.get(VehicleCmdModel::class.java)
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
    }
    private var idleChargingRemoteBean = RemoteConvertBean.create().init("car_idle_charging")
    override fun initTitle() = ResourceUtils.getString(R.string.ve_idle_charging)

    override fun registerLiveData() {
        cmdModel.remoteControlNoCacheLiveData.observe(this) {
            LogUtils.i("lldd remoteControlNoCacheLiveData :${it?.status}")
            //it无法单独使用，要改变本页面对象
            val changed = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
                mutableListOf(idleChargingRemoteBean), it
            )
            if (changed != null) {
                refreshIdleChargingStatus(changed)
            }
        }
    }

    fun refreshIdleChargingStatus(bean: RemoteConvertBean) {
        // The state is read from the page's own bean after its refresh, not from the passed-in
        // bean.
        idleChargingRemoteBean.refresh()
        // The loading overlay cannot be dismissed by touching outside it, so it stays until the
        // bean stops executing.
        if (!idleChargingRemoteBean.isExecute) hideLoading() else showLoading(isTouchCancel = false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.listener = this
        binding.tvIdleChargingCar.text = ResourceUtils.getString(
            R.string.ve_idle_charging_hint, showedVin
        )
        with(DefaultValue) {
            // The wheel's range, step and starting value all come from DefaultValue.AIR_TIME, so
            // the hint below shows the same bounds.
            binding.wheelTime.setRange(
                AIR_TIME.min, AIR_TIME.max, AIR_TIME.step, AIR_TIME.default
            )
            binding.wheelTime.setLabel(ResourceUtils.getString(R.string.base_minute))
            binding.tvIdleChargingTimeSetting.text =
                ResourceUtils.getString(
                    R.string.ve_charging_time_setting,
                    "${AIR_TIME.min}-${
                        ResourceUtils.getQuantityString(R.plurals.base_minutes, AIR_TIME.max)
                    }"
                )
        }
    }

    override fun getLayoutResId() = R.layout.ve_activity_idle_charging
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> vin?.let { vin ->
                VeRemoteControlHelper.onRemoteItemClick(
                    BaseRemoteConvertBean().run {
                        this.cmdName = "car_idle_charging"
                        // The wheel's current item is sent as a string in value.
                        this.value = binding.wheelTime.getCurrentItem().toString()
                        this.vin = vin
                        // This command is sent without a PIN check.
                        this.isCheckPin = false
                        this
                    }
                )

            }
            else -> Unit
        }

    }
}
