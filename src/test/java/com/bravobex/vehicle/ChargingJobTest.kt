package com.bravobex.vehicle

import android.view.View
import com.bravobex.app.Launcher
import com.bravobex.base.ui.activity.BaseSimpleListActivity
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.model.PreHeatingBatteryViewModel
import com.bravobex.vehicle.ui.activity.ChargingPlanActivity
import com.bravobex.vehicle.ui.activity.PreHeatingBatteryPackActivity
import com.bravobex.vehiclecore.bean.ChargeLogsItem
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** J37 from the program's start: charging and battery screens against the stand-in. */
@RunWith(AppTestRunner::class)
class ChargingJobTest {

    @Before
    fun signedIn() = Screens.signedIn()

    /**
     * A session charged at once is listed in the history screen; a repeating plan is then saved
     * and the plan screen reads it back with its time and days.
     */
    @Test
    fun historyListedAndPlanReadBack() {
        val model = VehicleChargingCmdModel()
        model.sendChargingCmd(SetChargingPlanBean(enable = false, seqNo = CmdRequestFactory.cmdSeqNo, vin = VIN))
        Screens.await { model.sendChargingCmdResult.value?.containsKey(false) == true }
        val history = Screens.open<BaseSimpleListActivity>("/vehicle/bean/charging/chargeHistory")
        Screens.await { history.adapter.data.any { it is ChargeLogsItem } }

        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 22); set(Calendar.MINUTE, 30) }.timeInMillis
        send(model, SetChargingPlanBean(true, "-1", 2, CmdRequestFactory.cmdSeqNo, start.toString(), VIN, "1,3"))
        VehicleRepository.instance.startVehicleStatusLoop(VehicleRepository.defaultVehicle)
        Screens.await { VehicleRepository.vehicleStatusEntity?.charModel == "1" }
        val plan = Screens.open<ChargingPlanActivity>("/vehicle/bean/charging/chargePlan")
        Screens.await { plan.binding.tvChargingTime.text.startsWith("22:30") }
        assertEquals(View.VISIBLE, plan.binding.flChargingRepeat.visibility)
        assertTrue(plan.binding.cbScheduledCharging.isChecked)
    }

    /**
     * The pack pre-heating screen refuses a departure less than 15 minutes ahead, then saves one
     * an hour ahead: the stand-in holds the plan switched on.
     */
    @Test
    fun packPreHeatingPlanSaved() {
        val screen = Screens.open<PreHeatingBatteryPackActivity>("/vehicle/bean/VehiclePreHeatingBatteryPack")
        pick(screen, 5)
        screen.binding.btnConfirm.performClick()
        assertEquals(screen.getString(R.string.ve_departure_time_limit, 15L), ShadowToast.getTextOfLatestToast())

        pick(screen, 60)
        screen.binding.btnConfirm.performClick()
        Screens.await { screen.isFinishing }
        val model = PreHeatingBatteryViewModel()
        model.queryBatPackPreheatPlan(VIN)
        Screens.await { model.preheatPlanResponse.value != null }
        assertEquals("1", model.preheatPlanResponse.value!!.status)
        assertFalse(model.preheatPlanResponse.value!!.startTime.isNullOrEmpty())
    }

    private fun send(model: VehicleChargingCmdModel, bean: SetChargingPlanBean) {
        model.sendChargingCmd(bean)
        Screens.await { model.sendChargingCmdResult.value?.get(bean.enable)?.isSuccess == true }
    }

    /** Turns the screen's time wheel to the given minutes from now, as the user would. */
    private fun pick(screen: PreHeatingBatteryPackActivity, minutesAhead: Int) {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, minutesAhead) }
        screen.binding.wheelLayout.onDateTimeSelectedListener!!
            .onTimeSelected(0, 0, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
        Launcher.run(100)
    }

    private companion object {
        const val VIN = "LSTUB000000000001"
    }
}
