package com.bravobex.vehicle

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.bravobex.app.Launcher
import com.bravobex.base.extension.userAccountService
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.model.VehicleRefrigerType
import com.bravobex.vehicle.ui.activity.EnginePreStartActivity
import com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity
import com.bravobex.vehicle.widget.VeSecurityEditText
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** J36 from the program's start: climate and comfort screens reach the virtual vehicle on the stand-in. */
@RunWith(AppTestRunner::class)
class ClimateComfortJobTest {

    @Before
    fun signedIn() = Screens.signedIn()

    /** The fridge screen: a mode picked and started with the PIN turns the vehicle's fridge on in that mode. */
    @Test
    fun fridgeModeSet() {
        val screen = Screens.open<RefrigeratorModeActivity>("/vehicle/bean/refrigerator")
        val freezing = screen.viewModel.dataList.first { it.type == VehicleRefrigerType.freezing }
        screen.pageAdapter.onItemClick!!.invoke(freezing)
        screen.binding.confirmBtn.performClick()
        Screens.enterPin(screen)
        Screens.await { VehicleRepository.vehicleStatusEntity?.fdcPowerSts == "1" }
        assertEquals(VehicleRefrigerType.freezing.cmdCode, VehicleRepository.vehicleStatusEntity!!.fdcWorkingModSts)
    }

    /** Engine pre-start checks its window: under five hours is refused on screen and nothing is saved. */
    @Test
    fun enginePreStartRefusesShortWindow() {
        val screen = Screens.open<EnginePreStartActivity>("/vehicle/bean/car/enginePreStart")
        Screens.await { screen.binding.model!!.status.value != 1 }
        screen.startHHmm = "08:00"
        screen.endHHmm = "10:00"
        screen.binding.flEnginePreButton.performClick()
        assertEquals(screen.getString(R.string.ve_subscribe_task_engine_less_five_hour), ShadowToast.getTextOfLatestToast())
        Launcher.run(1000)
        assertNull(screen.binding.model!!.createOrModifyAppointmentPlanResult.value)
    }
}

/** Opening screens by route as the program does and answering the PIN prompt. */
internal object Screens {

    fun signedIn() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The account and vehicle services are singletons that outlive a test: sign a user left by
        // an earlier test out first, so this sign-in reloads the vehicles as the program's does.
        if (userAccountService.hasLogin()) runBlocking(Dispatchers.IO) { userAccountService.clearUserInfoSync() }
        Launcher.signIn("driver@example.com", "Driver123")
        await { VehicleRepository.defaultVehicle != null && VehicleRepository.vehicleStatusEntity != null }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(route: String): T {
        TheRouter.build(route).navigation(RuntimeEnvironment.getApplication())
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        Launcher.run(1000)
        return activity
    }

    /** Types the seeded driver's PIN into the security dialog the screen shows. */
    fun enterPin(activity: Activity) {
        await(message = { "no PIN prompt; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { find(activity.window.decorView) != null }
        find(activity.window.decorView)!!.setText("123456")
    }

    fun await(timeoutMillis: Long = 20000, message: () -> String = { "condition not met in $timeoutMillis ms" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end, message)
            Launcher.run(200)
        }
    }

    private fun find(view: View): VeSecurityEditText? = when (view) {
        is VeSecurityEditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
