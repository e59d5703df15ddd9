/*
 * Collects the repository's vehicle status flow into a location collector. invoke suspends as long
 * as that flow keeps emitting, and the passed-in refs carry the dedup state between emissions.
 */
package com.bravobex.vehicle.model

import android.location.Location

import androidx.lifecycle.MediatorLiveData

import com.bravobex.vehiclecore.repository.VehicleRepository

import kotlin.jvm.internal.Ref

class VehicleMapViewModelVehicleRealLocation(
    private val liveData: MediatorLiveData<Location>,
    private val preLocation: Ref.ObjectRef<Location?>,
    private val preLanguage: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke() {
        VehicleRepository.instance.vehicleStatusFlow.collect(
            VehicleMapViewModelVehicleRealLocationCollector(
                liveData, preLocation, preLanguage
            )
        )
    }
}
