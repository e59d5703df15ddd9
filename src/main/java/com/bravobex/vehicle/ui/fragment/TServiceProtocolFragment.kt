/*
 * A web-view screen lets the user activate or deactivate a vehicle's T-Service agreement from the
 * page's script. The script's clickTServiceAgreement call stores its completion handler and runs
 * onClickActivate. That method picks a sign or cancel request from the cached car's agreement
 * state and sends it through the view model. The model's LiveData results reach
 * onTServiceCallBack, which answers the script, updates the stored state, broadcasts a car-list
 * refresh and closes the screen. The loading flag is shared by the click path and both observers,
 * so only one request is sent until a result arrives.
 */
package com.bravobex.vehicle.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.finishAndToast
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.web.BaseWebViewFragment
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.ui.web.jsapi.JsBridgeInterface
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.ServiceProtocolsBean
import com.bravobex.vehiclecore.bean.SignAgreementRequest
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.model.VehicleTServiceModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 *Describe:T-Service协议二级页面
 */
class TServiceProtocolFragment : BaseWebViewFragment() {
    /**
     * Set by the host before initView runs; if it is never set, an empty string is used for the
     * lookup.
     */
    lateinit var vin: String
    private var carInfo: VehicleCarInfoEntity? = null
    private val vehicleTServiceModel by lazy { getModel(VehicleTServiceModel::class.java) }
    private var clickTServiceAgreementHandler: CompletionHandler<JSONObject>? = null
    /**
     * Raised after every click and cleared only by one of the two observers.
     */
    private var loading = false
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_t_service_protocol
    }

    override fun registerLiveData() {
        // A true result maps to SIGNED and false maps to null; null reports failure to the script
        // and skips every state change.
        vehicleTServiceModel.updateAgreement.observe(this) {
            loading = false
            onTServiceCallBack(if (it) TServiceAgreementState.SIGNED else null)
        }
        vehicleTServiceModel.updateAgreementCancel.observe(this) {
            loading = false
            onTServiceCallBack(if (it) TServiceAgreementState.TO_BE_SIGNED else null)
        }
    }

    override fun initView() {
        super.initView()
        // Checks the lateinit first, because reading it uninitialized would throw.
        if (!::vin.isInitialized) vin = ""
        carInfo = VehicleRepository.getVehicleCarInfoEntity(vin)
        // Without a matching car there is nothing to sign, so the screen closes at once.
        if (carInfo == null) finish()
    }

    override fun initCustomJs() {
        map["clickTServiceAgreement"] = object : JsBridgeInterface {
            override fun callback(any: Any?, handler: CompletionHandler<JSONObject>?) {
                // Only the latest handler is kept, and onTServiceCallBack completes that one.
                clickTServiceAgreementHandler = handler
                onClickActivate()
            }
        }
    }

    private fun onTServiceCallBack(state: String? = null) {
        clickTServiceAgreementHandler?.let {
            val callBack = JSONObject()
            // The script sees isSuccess true only when a state was reached.
            callBack.put("isSuccess", state != null)
            it.complete(callBack)
        }

        if (state != null) {
            updateCarProtocolsState(state)
            if (state == TServiceAgreementState.SIGNED) {
                DialogFactory.showMsgDialog(
                    message = getString(R.string.ve_t_service_activated_successfully),
                    positiveListener = { finish() },
                )

            } else if (state == TServiceAgreementState.TO_BE_SIGNED) {
                // Closes the host activity with a toast instead of showing a dialog.
                requireActivity().finishAndToast(ResourceUtils.getString(R.string.ve_t_service_deactivation_successfully))
            }
        }
    }

    private fun onClickActivate() {
        // Example: a SIGNED car sends a cancel with flag "0". A TO_BE_UPDATED car, any other
        // state, or a null carInfo sends a sign with flag "1"; only the toast differs.
        if (carInfo?.signAgreementState == TServiceAgreementState.SIGNED) {
            toast(ResourceUtils.getString(R.string.ve_t_service_deactivation_tip))
            if (!loading) updateAgreementCancel()
        } else if (carInfo?.signAgreementState == TServiceAgreementState.TO_BE_UPDATED) {
            toast(ResourceUtils.getString(R.string.ve_t_service_updating_tip))
            if (!loading) updateAgreement()
        } else {
            toast(ResourceUtils.getString(R.string.ve_t_service_activating_tip))
            if (!loading) updateAgreement()
        }
        // Set after the branch, so the first click sends a request and later clicks before a
        // result only show the toast.
        loading = true
    }

    private fun updateAgreement() {
        vehicleTServiceModel.updateAgreement(
            SignAgreementRequest(
                vehicleId = carInfo?.vehicleId ?: "",
                protocolType = "11",
                signAgreement = "1",
                vin = carInfo?.vin,
                country = carInfo?.salesMarket
            )
        )
    }

    private fun updateAgreementCancel() {
        vehicleTServiceModel.updateAgreementCancel(
            SignAgreementRequest(
                vehicleId = carInfo?.vehicleId ?: "",
                protocolType = "11",
                signAgreement = "0",
                vin = carInfo?.vin,
                country = carInfo?.salesMarket
            )
        )
    }

    //更新协议状态
    private fun updateCarProtocolsState(state: String) {
        // Sets the state on the entity the repository returns for this VIN; nothing changes if
        // none is found.
        VehicleRepository.getVehicleCarInfoEntity(carInfo?.vin ?: "")?.apply {
            //修改协议状态
            signAgreementState = state
        }
        // The database write runs on the IO dispatcher, away from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            //刷新协议状态
            VehicleDataBase.updateVehicleInfo(
                carInfo?.vin ?: "",
                with(ARouterUtils) { this@launch.params("signAgreementState", state) }
            )
            // Notify the car list through the shared flow registered under this key
            MainScope().launch(Dispatchers.IO) {
                // Runs in a MainScope instead of lifecycleScope, so this emit is not cancelled
                // when the screen finishes right after.
                delay(0L)
                @Suppress("UNCHECKED_CAST")
                val flow = FlowHelper.hashMap.getOrPut("REFRESH_CAR_LIST") {
                    MutableSharedFlow<Boolean>()
                } as MutableSharedFlow<Boolean>
                flow.emit(true)
            }
        }
        //如果激活了在首页弹框
        if (VehicleRepository.defaultVehicle?.vin == carInfo?.vin && state == TServiceAgreementState.SIGNED) {
            // Runs only for the default vehicle after signing, so the first argument passed here
            // is always false.
            lifecycleScope.launch {
                VehicleRepository.instance.checkTServiceProtocolsFlow.emit(
                    ServiceProtocolsBean(
                        state != TServiceAgreementState.SIGNED,
                        carInfo?.userAgreementVersion
                    )
                )
            }
        }
    }

}
