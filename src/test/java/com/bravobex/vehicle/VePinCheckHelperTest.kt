/*
 * Passes a 551014 server error through VePinCheckHelper.onPwdCheckError with the virtual-vehicle
 * flag on, records which listener callbacks fire, and expects only the one that returns to PIN
 * login.
 */
package com.bravobex.vehicle

import com.bravobex.base.BaseTestApplication
import com.bravobex.base.net.ServerException
import com.bravobex.vehicle.helper.VePinCheckHelper
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J33: the Flutter bridge's PIN error handling through VePinCheckHelper. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VePinCheckHelperTest {

    /**
     * VehicleRepository.isVirtualVehicleMode is shared static state, so it is reset after each
     * test to keep the virtual mode from reaching later tests.
     */
    @After
    fun tearDown() {
        VehicleRepository.isVirtualVehicleMode = false
    }

    /** Fingerprint is never offered for a virtual vehicle, so a 551014 sends the user back to PIN login. */
    @Test
    fun fingerprintFallbackGoesBackToPinLogin() {
        VehicleRepository.isVirtualVehicleMode = true
        // Callback names are kept in call order, so a wrong callback, an extra one or a repeated
        // one all fail the check below.
        val calls = mutableListOf<String>()
        VePinCheckHelper.onPwdCheckError(
            ServerException("551014", "verify again"),
            onPwdCheckedListener = null,
            onGoBackPinLoginListener = object : VePinCheckHelper.OnGoBackPinLoginListener {
                override fun onGoBackPinLogin() { calls += "back" }
                override fun onPinLoginSuccess() { calls += "success" }
            },
            false
        )
        // Exactly one "back" and no "success": any other list, empty included, fails.
        assertEquals(listOf("back"), calls)
    }
}
