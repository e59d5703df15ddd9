/*
 * Runs three binding-service calls (request a VIN code, bind a vehicle, unbind a vehicle) on a
 * background dispatcher and reports the outcomes through LiveData. Each call posts to the
 * inherited status LiveData: 1 before the request, 6 on success, 2 when the server error code
 * equals "L00002", and 3 for other errors. Server errors are also published as ServerException
 * objects, and each operation's result goes to its own Boolean LiveData. The methods share only
 * these LiveData, so overlapping calls can interleave their status values.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.BindingApi
import com.bravobex.vehiclecore.bean.BaseGetVinCodeRequest
import com.bravobex.vehiclecore.bean.BindVehicleRequest
import com.bravobex.vehiclecore.bean.BrGetVinCodeRequest
import com.bravobex.vehiclecore.bean.UnbindVehicleRequest
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import kotlinx.coroutines.async

class BindVehicleModel : BaseModel() {

    /**
     * Starts as null and is only ever set to true, so observers can tell "no success yet" apart
     * from a success.
     */
    val getVinCodeLiveData by lazy { MutableLiveData<Boolean>(null) }
    val checkVinCodeLiveData by lazy { MutableLiveData<Boolean>() }
    val unbindVehicleLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Both bindVehicle and unbindVehicle post here, so an observer cannot tell from this value
     * alone which call failed.
     */
    val errorStatusLiveData by lazy { MutableLiveData<ServerException>(null) }
    /**
     * Receives errors only from getBindVinCode.
     */
    val errorSendCodeLiveData by lazy { MutableLiveData<ServerException>(null) }

    fun getBindVinCode(bean: BaseGetVinCodeRequest) {
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            kotlin.runCatching {
                // The cast requires a BrGetVinCodeRequest. Any other subtype throws inside
                // runCatching and ends in the onFailure branch.
                NetService.getRetrofitService(BindingApi::class.java).getBindVinCode(vin = (bean as BrGetVinCodeRequest)).handlerErrorResult().apply {
                    when(this){
                        is ResultBean.Success -> {
                            status.postValue(6)
                            getVinCodeLiveData.postValue(true)
                        }
                        is ResultBean.Error -> {
                            LogUtils.eTag(TAG,exception)
                            errorSendCodeLiveData.postValue(exception)
                            // Only this exact error code gives status 2. Every other error code
                            // gives 3.
                            if (exception.errorCode == "L00002") status.postValue(2)
                            else status.postValue(3)
                        }
                    }
                }
            }.onFailure {
                // Thrown failures, such as network errors or the cast above, are logged here.
                // Status becomes 3 and getVinCodeLiveData receives nothing.
                status.postValue(3)
                LogUtils.eTag(TAG,it)
            }
        }
    }

    fun bindVehicle(bean: BindVehicleRequest) {
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            kotlin.runCatching {
                NetService.getRetrofitService(BindingApi::class.java).bindVehicle(request = bean).handlerErrorResult().apply {
                    when(this){
                        is ResultBean.Success -> {
                            status.postValue(6)
                            checkVinCodeLiveData.postValue(true)
                        }
                        is ResultBean.Error -> {
                            errorStatusLiveData.postValue(exception)
                            LogUtils.eTag(TAG,exception.toString())
                            checkVinCodeLiveData.postValue(false)
                            if (exception.errorCode == "L00002") status.postValue(2)
                            else status.postValue(3)
                        }
                    }
                }
            }.onFailure {
                // Thrown failures are reported as false and status 3, the same as a server error,
                // so observers never wait at status 1.
                checkVinCodeLiveData.postValue(false)
                status.postValue(3)
                LogUtils.eTag(TAG,it)
            }
        }
    }

    fun unbindVehicle(unbindVehicleRequest: UnbindVehicleRequest) {
        VehicleBaseRepository.bgDispatcher.async {
            status.postValue(1)
            kotlin.runCatching {
                // The unbind endpoint URL is read from featureConfig on each call rather than
                // fixed in the API interface.
                NetService.getRetrofitService(BindingApi::class.java).unbindVehicle(url = featureConfig.apiUnbindvehicle, request = unbindVehicleRequest).handlerErrorResult().apply {
                    when(this){
                        is ResultBean.Success -> {
                            status.postValue(6)
                            unbindVehicleLiveData.postValue(true)
                        }
                        is ResultBean.Error -> {
                            errorStatusLiveData.postValue(exception)
                            LogUtils.eTag(TAG,exception.toString())
                            unbindVehicleLiveData.postValue(false)
                            if (exception.errorCode == "L00002") status.postValue(2)
                            else status.postValue(3)
                        }
                    }
                }
            }.onFailure {
                // Mirrors the bindVehicle failure path: false plus status 3.
                unbindVehicleLiveData.postValue(false)
                status.postValue(3)
                LogUtils.eTag(TAG,it)
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = BindVehicleModel::class.java.simpleName
    }
}
