/*
 * Checks the router's account service and vehicle service for a signed-in user. One test follows a
 * profile change from the server into the service and into the row cached in AppDataBase, then
 * logout clearing both. The other follows sign-in filling VehicleRepository's default vehicle,
 * then logout clearing it. Results arrive later, so every check polls through the local await.
 */
package com.bravobex.account

import android.os.Looper
import com.bravobex.account.api.UserAuthApi
import com.bravobex.account.bean.UpdateUserInfoDto
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.service.UserAccountServiceImpl
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.TestUser
import com.bravobex.base.db.AppDataBase
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.net.NetService
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.service.VehicleServiceImpl
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J21 through the router's user service, signed in on the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class UserAccountServiceTest {

    /**
     * Polls every 20 ms and idles the main looper each round so posted work runs; it fails with
     * "timed out" after 60 s of wall time.
     */
    private fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reads the stored value under "key_app_data" on the IO dispatcher; the callers' !! assume the
     * row exists.
     */
    private fun storedUser() = runBlocking(Dispatchers.IO) { AppDataBase.getInstance().appDataDao()?.getValueResult("key_app_data") }

    /** Login state and the cached user: a refresh takes the server's profile and keeps the tokens it lacks; logout ends both. */
    @Test
    fun loginStateUserInfoCacheAndLogout() {
        val signedIn = TestUser.signIn()
        val service = getUserAccountService()
        assertTrue(service is UserAccountServiceImpl)
        assertTrue(service.hasLogin())
        assertEquals(signedIn.gwId, service.getMineData().gwId)

        // The nick is changed straight through the API, so the service sees it only after
        // refreshUserInfo.
        runBlocking(Dispatchers.IO) { NetService.getRetrofitService(UserAuthApi::class.java).updateUserInfo(UpdateUserInfoDto(nick = "Night Driver")) }
        service.refreshUserInfo()
        await { service.getMineData().nick == "Night Driver" }
        // The refreshed profile replaces the user, yet the access token from the sign-in must
        // remain.
        assertEquals(signedIn.accessToken, service.getMineData().accessToken)
        await { storedUser()!!.contains("Night Driver") }

        UserAuthModel().logout()
        await { !service.hasLogin() }
        assertTrue(service.getMineData().gwId.isNullOrEmpty())
        // Waits until the stored row loses the gwId, then requires that the token is gone from it
        // too.
        await { !storedUser()!!.contains(signedIn.gwId!!) }
        assertFalse(storedUser()!!.contains(signedIn.accessToken!!))
    }

    /** The router's vehicle service: a sign-in loads the driver's vehicles as the default vehicle, logout clears it. */
    @Test
    fun signInLoadsVehiclesLogoutClearsThem() {
        // A user from an earlier test may still be signed in through shared statics; logging out
        // first makes the null-vehicle wait meaningful.
        if (TestUser.user.accessToken != null && getUserAccountService().hasLogin()) UserAuthModel().logout()
        await { VehicleRepository.defaultVehicle == null }
        TestUser.signIn()
        assertTrue(vehicleService is VehicleServiceImpl)
        await { VehicleRepository.defaultVehicle?.vin == "LSTUB000000000001" }
        UserAuthModel().logout()
        await { !getUserAccountService().hasLogin() && VehicleRepository.defaultVehicle == null }
    }
}
