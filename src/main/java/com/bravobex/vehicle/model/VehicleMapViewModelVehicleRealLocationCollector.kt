/*
 * Turns vehicle status emissions into location updates on a MediatorLiveData. It posts a location
 * only when it differs from the last posted one. The previous location and language sit in Ref
 * holders owned by the caller, so this state lasts across emissions.
 */
package com.bravobex.vehicle.model

import android.location.Location

import androidx.lifecycle.MediatorLiveData

import com.bravobex.base.extension.valid
import com.bravobex.base.extension.isSameLocation
import com.bravobex.base.map.geocoder.getVehicleVin
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class VehicleMapViewModelVehicleRealLocationCollector(
    private val liveData: MediatorLiveData<Location>,
    private val preLocation: Ref.ObjectRef<Location?>,
    private val preLanguage: Ref.ObjectRef<String>
) : FlowCollector<VehicleStatusEntity?> {
    override suspend fun emit(value: VehicleStatusEntity?) {
        val localtion = value?.location
        // A missing location or one that fails valid() posts null, so observers see that no
        // location is available.
        if (localtion?.valid() == true) {
            // Only post when location, language or vehicle differs from the last posted one
            if (
                !preLocation.element.isSameLocation(localtion)
                || preLanguage.element != LanguageUtil.getSelectedLanguage()
                || preLocation.element?.getVehicleVin() != localtion.getVehicleVin()
            ) {
                LogUtils.iTag(
                    "vehicleLocation",
                    "vehicle location change  (${localtion.latitude},${localtion.longitude})"
                )
                // Storing the location and language before posting means the next identical
                // emission takes the sameLocation branch and is not reposted.
                preLocation.element = localtion
                preLanguage.element = LanguageUtil.getSelectedLanguage()
                liveData.postValue(localtion)
            } else {
                LogUtils.iTag(
                    "vehicleLocation",
                    "sameLocation  (${localtion.latitude},${localtion.longitude})"
                )
            }
        } else {
            LogUtils.iTag("vehicleLocation", "valid false")
            liveData.postValue(null)
        }
    }
}
