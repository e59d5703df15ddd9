/*
 * Handles the outcome of a preference-setting change. Success does nothing. An error emits null to
 * the repository's vehicleModifyPreferenceSettingFlow.
 */
package com.bravobex.vehiclecore.repository

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.toast
import com.bravobex.base.net.bean.ResultBean
import kotlinx.coroutines.flow.FlowCollector

class ModifyPreferenceSettingCollector<T>(
    private val stateLiveData: MutableLiveData<Int>?,
    private val repository: VehicleRepository,
) : FlowCollector<ResultBean<Any>> {

    override suspend fun emit(value: ResultBean<Any>) {
        when (value) {
            is ResultBean.Success<Any> -> Unit
            is ResultBean.Error -> {
                // The error message is shown as a toast only when a LiveData was passed in, and
                // that LiveData is never written here.
                stateLiveData?.let {
                    value.exception.message?.toast()
                }
                repository.vehicleModifyPreferenceSettingFlow.emit(null)
            }
        }
    }
}
