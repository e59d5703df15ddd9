/*
 * Reacts to each (flag, bean) pair: it refreshes the view model's detail LiveData, republishes the
 * bean on the shared "COMFORT_LIST_REFRESH" flow kept in FlowHelper.hashMap, and, when the flag is
 * set and the latest protocols apply, attaches a remote convert bean to the detail and fires the
 * remote item click.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.base.flow.FlowHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.adapter.getOneClickComfortRemoteConvertBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.bean.OneButtonBeanDetail
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VehicleFragmentRegisterLiveDataComfortSave(private val vehicleFragment: VehicleFragment) :
    FlowCollector<Pair<Boolean, OneButtonBean>> {

    override suspend fun emit(pair: Pair<Boolean, OneButtonBean>) {
        // A default bean or a set flag replaces the detail; any other bean leaves the current
        // detail untouched.
        if (pair.second.isDefault || pair.first) {
            vehicleFragment.compoundViewModel.oneButtonBeanDetailLiveData.value =
                OneButtonBeanDetail(pair.second)
        }
        // Publish the bean on the shared "COMFORT_LIST_REFRESH" flow from an IO coroutine
        MainScope().launch(Dispatchers.IO) {
            delay(0L)
            // The first emission creates the shared flow; having no replay or buffer, emit waits
            // for current subscribers and drops the value when there are none.
            val flow = FlowHelper.hashMap.getOrPut("COMFORT_LIST_REFRESH") { MutableSharedFlow<OneButtonBean>() }
            @Suppress("UNCHECKED_CAST")
            (flow as MutableSharedFlow<OneButtonBean>).emit(pair.second)
        }
        if (pair.first) {
            val remoteConvertBean: RemoteConvertBean =
                pair.second.getOneClickComfortRemoteConvertBean()
            vehicleFragment.apply {
                if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                    // A set flag means the detail was just replaced above, so the bean lands on
                    // that new detail.
                    compoundViewModel.oneButtonBeanDetailLiveData.value?.remoteConvertBean =
                        remoteConvertBean
                    VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
                }
            }
        }
    }
}
