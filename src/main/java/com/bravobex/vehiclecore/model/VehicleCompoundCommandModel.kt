/*
 * Loads, shows, creates, updates and deletes one-click comfort templates for a vehicle through
 * OneComfortApi. Each call is launched in viewModelScope and collects the ResultBean stream from
 * baseFlowRequest. Results leave on separate channels: the template list through a shared flow,
 * and the detail, the create or update result and the delete result through LiveData. The list and
 * detail calls also report progress through the inherited status values. Create and update show a
 * loading indicator on the top activity around the request, and errors on create, update and
 * delete are shown as toasts.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.vehiclecore.api.OneComfortApi
import com.bravobex.vehiclecore.bean.CreateComfortBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.bean.OneButtonBeanDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VehicleCompoundCommandModel : BaseModel(){
    /**
     * Created with no replay or buffer, so a list emitted while nobody collects is dropped, and a
     * later collector gets nothing until the next getComfortList call.
     */
    var vehicleCompoundCommandList: MutableSharedFlow<MutableList<OneButtonBean>?> = MutableSharedFlow()

    var oneButtonBeanDetailLiveData: MutableLiveData<OneButtonBeanDetail> = MutableLiveData()
    /**
     * Holds true after a successful delete and null after a failed one.
     */
    var isDeleteCompoundSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var comfortModelResponseLiveData:MutableLiveData<CreateComfortBean> = MutableLiveData()

    fun getComfortList(vin:String): Job {
       return viewModelScope.launch {
            baseFlowRequest({
                NetService.getRetrofitService(OneComfortApi::class.java).getComfortList(vin)
            }).collect {
                when(it){
                    is ResultBean.Success->{
                        status.postValue(6)
                        // Entries without a comfort code are dropped
                        it.data?.list?.removeIf {item->item.getOneClickComfortCode().isEmpty()}
                        // Runs transformOneButtonBean on every remaining entry before emitting, so
                        // collectors only receive already transformed beans.
                        it.data?.list?.forEach {bean->
                            bean.transformOneButtonBean()
                        }
                        // With no buffer, emit suspends until every current collector has taken
                        // the list. If the response has no data or no list, null is emitted.
                        vehicleCompoundCommandList.emit(it.data?.list)
                    }
                    is ResultBean.Error->{
                        // Error code L00002 sets status 2, and any other error sets status 3.
                        // Success always sets 6.
                        if (it.exception.errorCode == "L00002") {
                            status.postValue(2)
                        }else{
                            status.postValue(3)
                        }
                    }
                }
            }
        }
    }

    fun getComfortDetail(vin:String,templateId:String): Job {
        return viewModelScope.launch {
            // Status 1 is posted before the request, which getComfortList does not do.
            status.postValue(1)
            baseFlowRequest({
                NetService.getRetrofitService(OneComfortApi::class.java)
                    .getComfortInfo(vin,templateId)
            }).collect {resultBean->
                when(resultBean){
                    is ResultBean.Success->{
                        status.postValue(6)
                        // setDefault(true) is applied to the response object itself before it is
                        // wrapped. A null body is still wrapped and posted.
                        resultBean.data?.apply {
                            isDefault = true
                        }
                        oneButtonBeanDetailLiveData.postValue(OneButtonBeanDetail(resultBean.data))
                    }
                    is ResultBean.Error->{
                        if (resultBean.exception.errorCode == "L00002") {
                            status.postValue(2)
                        }else{
                            status.postValue(3)
                        }
                    }
                }
            }
        }

    }

    fun createComfortModel(createComfortBean: CreateComfortBean): Job{
        return viewModelScope.launch {
            ActivityUtils.getTopActivity().showLoading()
             baseFlowRequest({
                 NetService.getRetrofitService(OneComfortApi::class.java).createComfortModel(createComfortBean)
            }).collect {
                 // Runs before the result is checked, so the loading indicator is dismissed on
                 // both success and error.
                 ActivityUtils.getTopActivity().hideLoading()
                 when(it){
                    is ResultBean.Success->{
                        // Writes the server's compoundCommandTemplateId into the caller's own
                        // request object, which is then posted. The id becomes null if the
                        // response has no data.
                        createComfortBean.id = it.data?.compoundCommandTemplateId
                        comfortModelResponseLiveData.postValue(createComfortBean)
                    }
                    is ResultBean.Error->{
                        it.exception.message?.apply{
                            toast(this)
                        }
                    }
                 }
            }

        }
    }

    /**
     * Unlike the get and create calls, this returns no Job, so callers cannot cancel or join it.
     */
    fun deleteComfortModel(vin:String,templateId:String){
        viewModelScope.launch {
          baseFlowRequest({
              NetService.getRetrofitService(OneComfortApi::class.java).deleteComfortModel(vin,templateId)
          }).collect {
              when(it){
                  is ResultBean.Success->{
                      isDeleteCompoundSuccess.postValue(true)
                  }
                  is ResultBean.Error->{
                      // A failure posts null rather than false, so observers see true only after a
                      // successful delete.
                      isDeleteCompoundSuccess.postValue(null)
                      it.exception.message?.apply{ toast(this) }
                  }
              }
          }
        }

    }

    fun updateComfortModel(createComfortBean: CreateComfortBean){
        viewModelScope.launch {
            ActivityUtils.getTopActivity().showLoading()
            baseFlowRequest({
                 NetService.getRetrofitService(OneComfortApi::class.java).updateComfortModel(createComfortBean)
            }).collect {
                 ActivityUtils.getTopActivity().hideLoading()
                 when(it){
                     is ResultBean.Success->{
                         // Posts the request bean unchanged to the same LiveData that create uses,
                         // so one observer handles both results. Here the id is left as the caller
                         // set it.
                         comfortModelResponseLiveData.postValue(createComfortBean)
                     }
                     is ResultBean.Error->{
                         it.exception.message?.apply{ toast(this)}
                     }
                 }
            }

        }
    }

    fun notifyVehicleChange() {
        // Uses setValue, so it must run on the main thread and clears the detail at once. A
        // postValue still pending from getComfortDetail can arrive afterwards and restore a
        // detail.
        oneButtonBeanDetailLiveData.value = null
    }

}
