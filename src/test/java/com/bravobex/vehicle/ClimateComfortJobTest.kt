package com.bravobex.vehicle

import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.model.VehicleRefrigerType
import com.bravobex.vehicle.ui.activity.EnginePreStartActivity
import com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
