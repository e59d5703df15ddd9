package com.bravobex.vehicle

import android.view.View
import android.view.ViewGroup
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.activity.HeatingModeActivity
import com.bravobex.vehicle.widget.VehicleOneHeatingEmptyView
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.chad.library.adapter.base.BaseBinderAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J36 one-key heating from the program's start (a class of its own: it leaves the car heated). */
@RunWith(AppTestRunner::class)
class OneKeyHeatingTest {

    /**
     * The home's one-key heating card opens the heating screen, confirmed and run with the PIN: the demo car's four heating
     * commands (air conditioner, seat heating, front defrost, rear defrost) run in turn, the vehicle's
     * status has all four on and each row shows its heating on.
     */
    @Test
    fun oneKeyHeatingRun() {
        Screens.signedIn()
        Screens.await { VehicleRepository.isSupportCapability("1-1-9-1-6") }
        val main = Screens.home() // the home fills the heating commands from the car's capabilities
        fun card(v: View): View? = if (v is VehicleOneHeatingEmptyView && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        Screens.await(message = { "no one-key heating card" }) { card(main.window.decorView) != null }
        Screens.tap(card(main.window.decorView)!!)
        val screen = Screens.next<HeatingModeActivity>()
        fun rows() = (screen.binding.rv.adapter as BaseBinderAdapter).data.map { it as RemoteConvertBean }
        assertEquals(listOf("1-1-9", "1-1-10", "1-1-9-1-6", "1-1-5"), rows().map { it.cmdName })
        Screens.tap(screen.binding.tvStart)
        Screens.tapText(screen, screen.getString(R.string.base_confirm))
        Screens.enterPin(screen)
        val status = { VehicleRepository.vehicleStatusEntity!! }
        Screens.await(message = { "status ${status().cdngoff}/${status().leftFrontSeatHeatSts}/${status().frontDefrostState}/${status().rearDefrostState}, rows ${rows().map { it.status }}, toast ${ShadowToast.getTextOfLatestToast()}" }) {
            status().acOpen() && VeHelper.seatHeatMode(status()) && status().frontDefrostOpen() && status().rearDefrostOpen()
        }
        Screens.await(message = { "rows ${rows().map { it.status }}" }) { screen.binding.tvStart.isEnabled && rows().all { it.status == 1 } }
    }
}
