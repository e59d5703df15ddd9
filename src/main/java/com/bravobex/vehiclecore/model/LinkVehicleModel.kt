/*
 * Runs the vehicle-linking flow for a screen. uploadFiles sends the chosen pictures as multipart
 * parts and matches the returned file records to the VIN or delivery image by file-name prefix. It
 * then passes their ids to vehicleBind. Every request runs in viewModelScope through
 * runCatchingAndHandlerErrorResult and reports progress as numeric codes posted to the inherited
 * status, while results go to the three LiveData fields. queryCarReviewStatus and
 * queryFileUrlByIdList are independent calls.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.model.UploadModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.api.BindVehicleApi
import com.bravobex.vehiclecore.bean.CarReviewStatusResponse
import com.bravobex.vehiclecore.bean.FileUploadPrivateResponse
import com.bravobex.vehiclecore.bean.queryCarOwnerReviewListRequest
import com.bravobex.vehiclecore.bean.vehicleBindRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class LinkVehicleModel:BaseModel() {
    companion object {
        @JvmField
        val TAG = LinkVehicleModel::class.java.simpleName
        /**
         * Upload results are matched against these prefixes with startsWith, so a file counts as
         * the VIN or delivery image only when its returned name begins with one of them.
         */
        val BIND_UPLOAD_IMAGE_VIN = "bind_image_vin"
        val BIND_UPLOAD_IMAGE_DELIVERY = "bind_image_delivery"
    }

    /**
     * Posted true only after a successful bind; nothing here ever posts false.
     */
    val linkVehicleLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Holds the first review record, and stays null until a review query succeeds with a non-empty
     * list.
     */
    val queryStatusLiveData: MutableLiveData<CarReviewStatusResponse?> by lazy {
        MutableLiveData<CarReviewStatusResponse?>(null)
    }
    val showPageLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }


    fun uploadFiles(
        firstName: String,
        lastName: String,
        vinCode: String,
        picData: List<PictureBean>
    ) {
        viewModelScope.launch {
            status.postValue(1)
            val partMap = mutableListOf<MultipartBody.Part>()
            // With no pictures the coroutine posts 6 and returns, so neither the upload nor
            // the bind request is made.
            if(picData.isEmpty()) {
                status.postValue(6)
                return@launch
            }
            picData.forEach {
                // Pictures whose part comes back null are skipped, so partMap can hold fewer parts
                // than picData has pictures.
                UploadModel.getFilePart(it.url).let {
                    it?.let { it1 ->
                        partMap.add(it1)
                    }
                }
            }

            // The async block is awaited at once, so the upload finishes before the result is
            // checked, as a plain sequential call would.
            var uploadData = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(BindVehicleApi::class.java)
                        .bindVehicleUploadFile(partMap)
                }
            }.await()
            if (uploadData is ResultBean.Error) {
                LogUtils.eTag(TAG, "uploadTask()", uploadData.exception)
                status.postValue(6)
                uploadData.exception.message?.let {
                    toast(it)
                }
                return@launch
            }else if (uploadData is ResultBean.Success) {
                // An id stays 0 when no returned file matches its prefix. When several files match
                // the same prefix, the last one wins. For example, records bind_image_vin… with id
                // 5 and bind_image_delivery… with id 9 give vinId 5 and deliveryId 9.
                var vinId = 0
                var deliveryId = 0
                // If data is not a list, the safe cast yields null, both ids stay 0, and the bind
                // request is still sent.
                var data = uploadData.data as? MutableList<FileUploadPrivateResponse?>
                data?.forEach {
                    if (it?.fileName?.startsWith(BIND_UPLOAD_IMAGE_VIN) == true) {
                        vinId = it.fileId ?: 0
                    } else if (it?.fileName?.startsWith(BIND_UPLOAD_IMAGE_DELIVERY) == true) {
                        deliveryId = it.fileId ?: 0
                    }
                }
                // Binding is reached only after a successful upload.
                vehicleBind(vehicleBindRequest(firstName, lastName,vinCode, vinId, deliveryId ))
            }
        }
    }

    fun vehicleBind(request: vehicleBindRequest?) {
        // Status 6 is posted on both outcomes, so only linkVehicleLiveData tells success apart
        // from failure.
        viewModelScope.async {
            runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(BindVehicleApi::class.java)
                    .vehicleBind(request!!)
            }.apply {
                when{
                    this is ResultBean.Error->{
                        status.postValue(6)
                        exception.message?.let{
                            toast(it)
                        }
                        LogUtils.eTag(TAG, exception)
                    }
                    this is ResultBean.Success->{
                        status.postValue(6)
                        linkVehicleLiveData.postValue(true)
                    }
                }
            }
        }

    }

    fun queryFileUrlByIdList(
        idList: List<Int>?
    ) {
        viewModelScope.async {
            runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(BindVehicleApi::class.java)
                    .queryFileUrlByIdList(idList!!)
            }.apply {
                when{
                    this is ResultBean.Error->{
                        status.postValue(3)
                        exception.message?.let{
                            toast(it)
                        }
                        LogUtils.eTag(TAG, exception)
                    }
                    this is ResultBean.Success ->{
                        // Status 6 is posted only for non-null data, so a success with null data
                        // posts nothing.
                        this.data?.let {
                            status.postValue(6)
                        }
                    }
                }
            }
        }
    }

    /**
     * The default of 0 is wrapped into the request body as the audit status filter.
     */
    fun queryCarReviewStatus(auditStatus: Int = 0) {
        viewModelScope.async {
            status.postValue(1)
            runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(BindVehicleApi::class.java)
                    .queryReviewStatus(queryCarOwnerReviewListRequest(auditStatus))

            }.apply {
                when{
                    this is ResultBean.Error->{
                        // "L00002" marks an account without a bound vehicle
                        if(exception.errorCode == "L00002"){
                            status.postValue(2);
                        }else{
                            status.postValue(3);
                        }
                        LogUtils.eTag(TAG, exception)
                    }
                    this is ResultBean.Success->{
                        status.postValue(6)
                        showPageLiveData.postValue(true)
                        // getOrNull(0) posts null for an empty list instead of throwing.
                        queryStatusLiveData.postValue(this.data?.getOrNull(0))
                    }
                }
            }
        }

    }
}
