/*
 * Shows the user's vehicles as a pull-to-refresh list driven by CarListViewModel. Each
 * carListLiveData update rebuilds the view model's list with the non-virtual vehicles. The adapter
 * and the click handlers index that list by position. The "use" button on a row does one of three
 * things: it opens the default car's details, it asks the view model to make the car the default,
 * or it shows a dialog explaining why it can't. The switch result is reported using the row saved
 * in selectPosition. Manual loads, dialog callbacks and a shared "REFRESH_CAR_LIST" flow all
 * re-fetch through acquireVehicles(true), and every list update re-evaluates the footer and the
 * batch real-name entry from featureConfig.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.copy
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseListActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.popup.PopupUtils
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityCarListBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.model.CarListViewModel
import com.bravobex.vehicle.ui.adapter.CarListBinder
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * 我的爱车列表
 */
class CarListActivity(override var isPaging: Boolean = false) : BaseListActivity<VeActivityCarListBinding>() {

    /**
     * Lazy, so the view model is fetched on first use rather than during construction.
     */
    val carListViewModel by lazy { getModel(CarListViewModel::class.java) }
    /**
     * Row index of the vehicle whose default-switch request is pending. The result observer reads
     * it to name the vehicle, so it is set before configDefaultVehicle is called.
     */
    private var selectPosition = 0

    override var endTip: String? = null

    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.ve_garage)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_car_list
    }

    override fun initView() {
        super.initView()
        binding.setListener(this)
        // A re-fetch is requested only when a cached list already has entries. A null or empty
        // cached value triggers no request here.
        val value = carListViewModel.carListLiveData.value
        if (!value.isNullOrEmpty()) {
            carListViewModel.acquireVehicles(true)
        }
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.tv_batch_real_name -> {
                // Batch verification needs at least one eligible car. Otherwise the user gets a
                // toast and no navigation happens.
                if (VeHelper.getRealNameAbleCar().isEmpty()) {
                    toast(getString(R.string.ve_authentication_no_unregistered_vehicles))
                    return
                }
                ARouterUtils.toNavigation("/vehicle/bean/batchRealNameVerification")
            }
        }
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

    override fun recyclerView(): RecyclerView {
        return binding.rvCarList
    }

    override fun statusBindId(): Int {
        return R.id.refresh_layout
    }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        adapter.addChildClickViewIds(R.id.tv_vehicle_use, R.id.tv_copy_image_btn)
        val carListBinder = CarListBinder()
        adapter.addItemBinder(VehicleCarInfoEntity::class.java, carListBinder, null)
        // Looks up carListViewModel.list by adapter position, so it relies on that list matching
        // the rows being shown.
        adapter.setOnItemClickListener { _, _, position ->
            with(ARouterUtils) {
                toNavigation("/vehicle/bean/car/info", this@CarListActivity.params("VE_CAR_INFO", carListViewModel.list[position]))
            }
        }

        carListBinder.setOnNotSignedClickListener {
            PopupUtils.showTipPopup(
                it,
                getString(R.string.ve_t_service_protocol_not_signed_content),
                popWidth = 330.getDp(),
                offsetX = 12.getDp(),
                offsetY = (-12).getDp()
            )
        }
        // Handles the two child views registered above: the use/switch button and the copy button.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_vehicle_use) {

                when (val item = adapter.getItem(position)) {
                    is VehicleCarInfoEntity -> {
                        val vehicleCarInfoEntity = item
                        // A car that is already the default just opens its detail page; no switch
                        // is attempted.
                        if (vehicleCarInfoEntity.isDefault()) {
                            with(ARouterUtils) {
                                toNavigation("/vehicle/bean/car/info", vehicleCarInfoEntity.params("VE_CAR_INFO", vehicleCarInfoEntity))
                            }
                            return@setOnItemChildClickListener
                        }
                        // Switching is allowed when the agreement is signed, or when an agreement
                        // update is not forced.
                        if (vehicleCarInfoEntity.signAgreementState == TServiceAgreementState.SIGNED ||
                            vehicleCarInfoEntity.isNotForceToUpdateAgreement()
                        ) {
                            selectPosition = position
                            // While a remote command is running, the switch is refused with a
                            // toast and no request is sent.
                            if (!VehicleCmdRepository.isCmdExecute()) {
                                showLoading()
                                carListViewModel.configDefaultVehicle(vehicleCarInfoEntity)
                            } else {
                                toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
                            }

                        } else {
                            // 分享车辆失效、T服务未开通或协议未更新时弹窗提示
                            if (!vehicleCarInfoEntity.isOwner() && vehicleCarInfoEntity.signAgreementState != TServiceAgreementState.SIGNED ||
                                !vehicleCarInfoEntity.isNotForceToUpdateAgreement()
                            ) {
                                // Compares the current time in milliseconds with the share's
                                // closingTime after second2millis. A time past the closing point
                                // is treated as an expired share.
                                if (TimeUtils.getNowMills() > second2millis(vehicleCarInfoEntity.authInfo?.closingTime)) {
                                    // Each dialog is shown only when newVin is present. Its
                                    // callback re-fetches the list, so the rows reflect any change
                                    // made from the dialog.
                                    vehicleCarInfoEntity.newVin?.let {
                                        DialogExtension.showShareInvalidationDialog(it) {
                                            carListViewModel.acquireVehicles(true)
                                        }
                                    }
                                } else if (vehicleCarInfoEntity.signAgreementState == TServiceAgreementState.TO_BE_SIGNED) {
                                    vehicleCarInfoEntity.newVin?.let {
                                        DialogExtension.showShareTServiceNotActivatedDialog(it) {
                                            carListViewModel.acquireVehicles(true)
                                        }
                                    }
                                } else if (vehicleCarInfoEntity.isForceToUpdateAgreement()) {
                                    vehicleCarInfoEntity.newVin?.let {
                                        // Unlike the two dialogs above, this one is given no
                                        // refresh callback.
                                        DialogExtension.showShareTServiceNotUpdateDialog(it)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (view.id == R.id.tv_copy_image_btn) {
                when (val item = adapter.getItem(position)) {
                    is VehicleCarInfoEntity -> {
                        val vehicleCarInfoEntity = item
                        // The VIN is copied, and the success toast shown, only when newVin is
                        // present.
                        vehicleCarInfoEntity.newVin?.run {
                            copy(this)
                            toast(ResourceUtils.getString(R.string.ac_copy_success))
                        }
                    }
                }
            }
        }
    }

    override fun loadData(page: Int, pageSize: Int) {
        // page and pageSize are ignored. Every load makes the same acquireVehicles(true) request,
        // which fits isPaging defaulting to false.
        carListViewModel.acquireVehicles(true)
    }

    override fun registerLiveData() {
        carListViewModel.status.observe(this) {
            dealLoadStatus(it)
        }
        carListViewModel.carListLiveData.observe(this) { list ->
            LogUtils.iTag("VehicleRepository", "carListLiveData ${list?.size}")
            // The list is cleared first so repeated updates don't append duplicates. A null list
            // leaves it empty.
            carListViewModel.list.clear()
            // Keeps only entries whose isVirtualVehicle is not true, so a null flag counts as a
            // real vehicle.
            list?.filter { it.isVirtualVehicle != true }?.let { carListViewModel.list.addAll(it) }
            dealLoadData(carListViewModel.list)
            refreshWhenGotVehicle(carListViewModel.list.isNotEmpty())
        }

        carListViewModel.configDefaultVehicleMutableLiveData.observe(this) {
            hideLoading()
            // On success, the dialog names the vehicle at selectPosition in the current list, the
            // row tapped when the switch was requested.
            if (it.isSuccess) {
                DialogFactory.showMsgDialog(
                    title = ResourceUtils.getString(R.string.ve_switch_vehicle_success_tittle),
                    message = ResourceUtils.getString(R.string.ve_switch_vehicle_success_tips, carListViewModel.list[selectPosition].getShowName())
                )
            } else {
                // A failure with a null message returns early and shows no toast.
                toast(it.message ?: return@observe)
            }
        }

        lifecycleScope.launch {
            // 取出（没有则创建）刷新车辆列表的共享流并持续监听
            val flow = FlowHelper.hashMap.getOrPut("REFRESH_CAR_LIST") { MutableSharedFlow<Boolean>() } as SharedFlow<Boolean>
            flow.collect {
                LogUtils.iTag("VehicleRepository", "REFRESH_CAR_LIST $it")

                // Only true emissions trigger a re-fetch; false values are just logged.
                if (it) carListViewModel.acquireVehicles(true)
            }
        }
    }


    /**
     * Inflated once and reused, so the same instance can be added and removed as the footer on
     * each update.
     */
    val footerView by lazy {
        View.inflate(this, R.layout.ve_car_list_footer, null).also { view ->
            view.findViewById<TextView>(R.id.tv_footer_bind_car).setOnClickListener {
                // "IDCard" selects the ID-card binding route; any other value opens the standard
                // bind page.
                if (featureConfig.bindVehicleType == "IDCard") {
                    ARouterUtils.toNavigation("/vehicle/bean/bindVehicleByIdCard")
                }else{
                    ARouterUtils.toNavigation("/vehicle/bean/bindCar")
                }
            }
        }
    }

    fun refreshWhenGotVehicle(empty: Boolean) {
        // 配置了绑车方式时展示绑车入口
        val bindVehicleType = featureConfig.bindVehicleType
        // Runs on every list update: the footer is attached while a bind method is configured and
        // detached when it is null or empty.
        if (!bindVehicleType.isNullOrEmpty()) {
            adapter.setFooterView(footerView)
        } else {
            adapter.removeFooterView(footerView)
        }

        // The batch real-name group is visible only when realNameEnable equals "1" and at least
        // one car is eligible.
        binding.groupBatchRealName.visible(featureConfig.realNameEnable == "1" && VeHelper.getRealNameAbleCar().isNotEmpty())
    }

    /**
     * Returns false, so the activity does not ask for an automatic refresh.
     */
    override fun autoRefresh(): Boolean {
        return false
    }

}
