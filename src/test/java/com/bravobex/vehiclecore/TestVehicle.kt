package com.bravobex.vehiclecore

import com.bravobex.base.TestUser
import com.bravobex.base.configure.FeatureConfig
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.robolectric.RuntimeEnvironment

/** The seeded driver signed in on the stand-in server with the vehicle list fetched and its default vehicle chosen. */
object TestVehicle {
    const val VIN = "LSTUB000000000001"

    fun signedInWithDefault() = runBlocking {
        FeatureConfig.load(RuntimeEnvironment.getApplication())
        VehicleRepository.isVirtualVehicleMode = false
        val user = TestUser.user
        if (user.accessToken.isNullOrEmpty() || user.accessToken == "access-1") withContext(Dispatchers.IO) { TestUser.signIn() }
        VehicleRepository.instance.acquireVehicles()
        // A first choice of the default resets the command state after choosing it and before
        // starting the status poll, so the poll's answer tells that the reset is over.
        await { VehicleRepository.defaultVehicle?.vin == VIN && VehicleRepository.instance.apiCarStatusInfoBean != null }
    }
}
