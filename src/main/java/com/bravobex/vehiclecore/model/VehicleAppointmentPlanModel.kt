/*
 * Sends three appointment-plan requests (query, create-or-modify and delete) on a background
 * dispatcher, and reports each result through its own LiveData plus the status shared from
 * BaseModel. Every method posts loading first. It then passes the API response through
 * handlerErrorResult and branches on Success or Error. Success posts the data, while an Error or a
 * thrown exception posts null to that method's LiveData. All three share one status, so
 * overlapping calls interleave their status posts, and postValue may deliver only the latest of
 * several quick updates.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.R
import com.bravobex.vehiclecore.api.AppointmentApi
import com.bravobex.vehiclecore.bean.AppointmentPlan
import com.bravobex.vehiclecore.bean.CreateOrModifyAppointmentPlanBean
import com.bravobex.vehiclecore.bean.DeleteAppointmentPlanBean
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import kotlinx.coroutines.async

// Status codes posted to BaseModel.status: 1 = loading, 6 = success, 3 = error.
class VehicleAppointmentPlanModel : BaseModel() {
    companion object {
        @JvmField
        val TAG: String = VehicleAppointmentPlanModel::class.java.simpleName
    }

    /**
     * Starts as null, and null is also posted on every failed query, so observers cannot tell "not
     * loaded yet" from "failed" by this value alone.
     */
    val appointmentPlanResult by lazy { MutableLiveData<AppointmentPlan?>(null) }

    val createOrModifyAppointmentPlanResult by lazy { MutableLiveData<CreateOrModifyAppointmentPlanBean?>(null) }

    val deleteAppointmentPlanResult by lazy { MutableLiveData<Boolean?>(null) }

    fun queryAppointmentPlan(body: QueryAppointmentPlanBean, switchDefaultChild: Boolean = false) {
        // The Deferred returned by async is not kept, so callers cannot await or cancel the
        // request; every failure is handled inside the block instead.
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            try {
                val api = NetService.getRetrofitService(AppointmentApi::class.java)
                // handlerErrorResult maps the response to Success or Error, while exceptions
                // thrown by the call itself, such as a connection failure, fall through to the
                // catch below.
                when (val result = api.queryAppointmentPlan(body).handlerErrorResult()) {
                    is ResultBean.Success -> {
                        status.postValue(6)
                        appointmentPlanResult.postValue(result.data)
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, result.exception)
                        status.postValue(3)
                        appointmentPlanResult.postValue(null)
                    }
                }
            } catch (t: Throwable) {
                LogUtils.eTag(TAG, t)
                // Thrown exceptions always show the generic network-failure toast; this method's
                // Error branch shows no toast, unlike the other two methods.
                toast(ResourceUtils.getString(R.string.network_fail))
                status.postValue(3)
                appointmentPlanResult.postValue(null)
            }
        }
    }

    fun createOrModifyAppointmentPlan(body: CreateOrModifyAppointmentPlanBean) {
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            try {
                val api = NetService.getRetrofitService(AppointmentApi::class.java)
                when (val result = api.createOrModifyAppointmentPlan(body).handlerErrorResult()) {
                    is ResultBean.Success -> {
                        status.postValue(6)
                        // The returned data is written into planId on the caller's own body
                        // object, and that same instance is posted. For example, a new plan sent
                        // without an id comes back as the same object with the id the server
                        // assigned.
                        createOrModifyAppointmentPlanResult.postValue(body.apply { this.planId = result.data })
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, result.exception)
                        // Only a non-null exception message is shown to the user.
                        result.exception.message?.let { toast(it) }
                        status.postValue(3)
                        createOrModifyAppointmentPlanResult.postValue(null)
                    }
                }
            } catch (t: Throwable) {
                LogUtils.eTag(TAG, t)
                toast(ResourceUtils.getString(R.string.network_fail))
                status.postValue(3)
                createOrModifyAppointmentPlanResult.postValue(null)
            }
        }
    }

    fun deleteAppointmentPlan(body: DeleteAppointmentPlanBean) {
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            try {
                val api = NetService.getRetrofitService(AppointmentApi::class.java)
                when (val result = api.deleteAppointmentPlan(body).handlerErrorResult()) {
                    is ResultBean.Success -> {
                        status.postValue(6)
                        // Success posts true and failure posts null; false is never posted.
                        deleteAppointmentPlanResult.postValue(true)
                    }
                    is ResultBean.Error -> {
                        LogUtils.eTag(TAG, result.exception)
                        result.exception.message?.let { toast(it) }
                        status.postValue(3)
                        deleteAppointmentPlanResult.postValue(null)
                    }
                }
            } catch (t: Throwable) {
                LogUtils.eTag(TAG, t)
                toast(ResourceUtils.getString(R.string.network_fail))
                status.postValue(3)
                deleteAppointmentPlanResult.postValue(null)
            }
        }
    }
}
