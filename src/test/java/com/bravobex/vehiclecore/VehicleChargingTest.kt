/*
 * Exercises the charging, appointment, comfort-template and sliding-door models as the signed-in
 * default vehicle, plus the charging-state and charge-limit rules. Each server test calls a model
 * method, then polls the shared await helper until the expected LiveData or flow value shows; that
 * helper idles the main looper in between. Charge history is read through logs, which clears
 * pagingData first so every call waits for a fresh page. Plans go through sendPlan, which waits
 * for the result keyed by the plan's enable flag. The two rule tests read return values directly,
 * without waiting.
 */
package com.bravobex.vehiclecore

import com.bravobex.base.BaseTestApplication
import com.bravobex.base.bean.CommonResult
import com.bravobex.vehiclecore.bean.ChargeLogsBean
import com.bravobex.vehiclecore.bean.ChargeLogsItem
import com.bravobex.vehiclecore.bean.ComfortModelBean
import com.bravobex.vehiclecore.bean.CreateComfortBean
import com.bravobex.vehiclecore.bean.CreateOrModifyAppointmentPlanBean
import com.bravobex.vehiclecore.bean.GetChargeLogsBean
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.bean.SlidingDoorCloseRequest
import com.bravobex.vehiclecore.bean.SlidingDoorOpenRequest
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.ChargerConnectStatus
import com.bravobex.vehiclecore.model.ChargerWorkStatus
import com.bravobex.vehiclecore.model.ChargingBizState
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.model.VehicleChargingRecordModel
import com.bravobex.vehiclecore.model.VehicleCompoundCommandModel
import com.bravobex.vehiclecore.model.VehicleSlidingDoorModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Charging, appointments, one-button comfort and the sliding door against the stand-in server, as the seeded driver. */
@RunWith(com.bravobex.tools.AppTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleChargingTest {

    /**
     * Runs before every test, the rule tests included.
     */
    @Before
    fun signedInWithVehicle() {
        TestVehicle.signedInWithDefault()
    }

    /**
     * J33: with the plan off the plugged-in car charges at once and the session shows in the
     * history; a repeating plan is then set, read back, and ends that session.
     */
    @Test
    fun chargingPlanAndHistory() {
        val cmd = VehicleChargingCmdModel()
        val record = VehicleChargingRecordModel()
        sendPlan(cmd, SetChargingPlanBean(enable = false, seqNo = CmdRequestFactory.cmdSeqNo, vin = VIN))
        // This session must still come first after the plan is set, so its start time can be
        // compared later.
        val open = logs(record).first()
        assertNull(open.endTime)

        // One hour ahead, in epoch milliseconds, sent as a string; getStartTimeMillis must return
        // it unchanged.
        val start = System.currentTimeMillis() + 3_600_000
        sendPlan(cmd, SetChargingPlanBean(true, "-1", 1, CmdRequestFactory.cmdSeqNo, start.toString(), VIN, "1,3"))
        // The cached status row is read on an IO thread. The info fetch waits until its charModel
        // reads "1", so the read comes after the new plan reaches the cached status.
        await { runBlocking(Dispatchers.IO) { VehicleDataBase.getInstance().vehicleStatusDao.queryByVin(VIN) }?.charModel == "1" }
        cmd.getChargingInfos(VIN)
        await { cmd.chargingPlanLiveData.value?.isNotEmpty() == true }
        // single() fails unless exactly one plan comes back.
        val plan = cmd.chargingPlanLiveData.value!!.single()
        assertEquals(start, plan.getStartTimeMillis())
        // The plan has no end time and none is expected back.
        assertNull(plan.getEndTimeMillis())
        // Sent with weeks "1,3", the plan reads back with all seven days.
        assertEquals("1,2,3,4,5,6,7", plan.weeks)
        // Same start time, now with an end: setting the plan closed the session opened above
        // instead of putting a new one first.
        assertEquals(open.startTime, logs(record).first().startTime)
        assertNotNull(logs(record).first().endTime)
    }

    /** J33: an AC appointment saved and read back; its server id lands on the sent bean. */
    @Test
    fun appointmentPlanSavedAndReadBack() {
        val model = VehicleAppointmentPlanModel()
        val car = VehicleRepository.defaultVehicle!!
        // The arguments are positional: 1930 is the value later read back as runTime, and the
        // current time in milliseconds is passed just before the named temperature.
        model.createOrModifyAppointmentPlan(
            CreateOrModifyAppointmentPlanBean(
                1, null, null, 1, 1, 1930, QueryAppointmentPlanBean.TYPE_AC, car.vehicleId, VIN,
                System.currentTimeMillis(), temperature = 24
            )
        )
        // The result carries the server-assigned planId, which is used to match the query's
        // answer.
        await { model.createOrModifyAppointmentPlanResult.value != null }
        val planId = model.createOrModifyAppointmentPlanResult.value!!.planId
        // A null vehicleId is sent as an empty string.
        model.queryAppointmentPlan(QueryAppointmentPlanBean(QueryAppointmentPlanBean.TYPE_AC, car.vehicleId ?: "", VIN))
        // Waiting for this planId, not just a non-null value, so an earlier answer cannot pass.
        await { model.appointmentPlanResult.value?.planId == planId }
        assertEquals(1930, model.appointmentPlanResult.value!!.runTime)
        assertEquals(24, model.appointmentPlanResult.value!!.temperature)
    }

    /** J33: comfort templates saved and listed; one holding only a function the car lacks is left out. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun comfortTemplatesListedBySupport() {
        // Read only for its getter's effect; the value is discarded before the wait for 1-1-9-1-6.
        VehicleRepository.instance.vehicleCapabilityItemFlow
        await { VehicleRepository.isSupportCapability("1-1-9-1-6") }
        val model = VehicleCompoundCommandModel()
        model.createComfortModel(comfort("Defrost", frontWindScreenDefrost = ComfortModelBean("1", "10")))
        await { model.comfortModelResponseLiveData.value?.id != null }
        val defrost = model.comfortModelResponseLiveData.value!!.id
        // Warm sets only front windscreen heat, so it is the template the list must leave out,
        // while Defrost must stay.
        model.createComfortModel(comfort("Warm", frontWindScreenHeat = ComfortModelBean("1", "10")))
        // Matched by name, because the Defrost response still held would already pass an id check.
        await { model.comfortModelResponseLiveData.value?.templateName == "Warm" }
        val warm = model.comfortModelResponseLiveData.value!!.id
        // UNDISPATCHED starts collecting right away, before getComfortList can emit; a collector
        // started later could miss that emission.
        val listed = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { model.vehicleCompoundCommandList.first() }
        model.getComfortList(VIN)
        await { listed.isCompleted }
        // getCompleted is only called after isCompleted, so it returns the list instead of
        // throwing.
        val ids = listed.getCompleted()!!.map { it.id }
        assertTrue(defrost in ids)
        assertFalse(warm in ids)
    }

    /** J33: a sliding door appointment is made and cancelled; cancelling with none is refused. */
    @Test
    fun slidingDoorAppointment() {
        val model = VehicleSlidingDoorModel()
        model.openSlidingDoor(SlidingDoorOpenRequest(20, 3, VIN, CmdRequestFactory.cmdSeqNo))
        // true marks the appointment accepted; the close below needs it to exist.
        await { model.openSlidingDoorLiveDate.value == true }
        model.closeSlidingDoor(SlidingDoorCloseRequest(CmdRequestFactory.cmdSeqNo, VIN))
        await { model.closeSlidingDoorLiveDate.value == true }
        model.closeSlidingDoor(SlidingDoorCloseRequest(CmdRequestFactory.cmdSeqNo, VIN))
        // The second close finds no appointment left, so the model reports false.
        await { model.closeSlidingDoorLiveDate.value == false }
    }

    /** The charging state rules: a full battery first, then the connection, then connection with work state. */
    @Test
    fun chargingBizState() {
        val model = VehicleChargingCmdModel()
        assertEquals(ChargingBizState.FULL_BATTERY, model.updateChargingState("0", "0", "100"))
        // With the third argument at 60, the second decides the connection: "0" gives
        // disconnected, "2" abnormal and "1" connected. Once connected, the first argument picks
        // the work state: "1" charging, "2" or null standby, "6" fault. A third argument of 100
        // beats them all.
        assertEquals(ChargingBizState.DISCONNECTED, model.updateChargingState("1", "0", "60"))
        assertEquals(ChargingBizState.CONNECT_ABNORMAL, model.updateChargingState("1", "2", "60"))
        assertEquals(ChargingBizState.CONNECTED_CHARGING, model.updateChargingState("1", "1", "60"))
        assertEquals(ChargingBizState.CONNECTED_STANDBY, model.updateChargingState("2", "1", "60"))
        assertEquals(ChargingBizState.CONNECTED_STANDBY, model.updateChargingState(null, "1", "60"))
        assertEquals(ChargingBizState.CONNECTED_FAULT, model.updateChargingState("6", "1", "60"))
        // updateChargingState also stores its result in chargingStatus, so the last call's state
        // shows there.
        assertEquals(ChargingBizState.CONNECTED_FAULT, model.chargingStatus.value)
        // An unknown connection gives UNKNOWN even while the work state says charging.
        assertEquals(ChargingBizState.UNKNOWN, model.mapToChargingBizState(ChargerConnectStatus.UNKNOWN, ChargerWorkStatus.CHARGING, null))
    }

    /** The charge limit snaps down to steps of 10 from 50; below 50 counts as 50. */
    @Test
    fun chargeLimitSteps() {
        val model = VehicleChargingCmdModel()
        // 87 snaps down to 80, and 30, below 50, becomes 50.
        assertEquals(80, model.setupSocCurrentValue(87))
        assertEquals(50, model.setupSocCurrentValue(30))
        // Segment 3 gives 80, and 89 maps back to segment 3. Both values fit each segment being 10
        // above the last, starting from 50.
        model.setSeekBarSeg(3)
        assertEquals(80, model.chargingLimit.value)
        assertEquals(3, model.setSeekBarValue(89))
    }

    private fun sendPlan(model: VehicleChargingCmdModel, bean: SetChargingPlanBean) {
        model.sendChargingCmd(bean)
        // A failure, or a result under the other enable flag, keeps waiting until await times out.
        await { model.sendChargingCmdResult.value == mapOf(bean.enable to CommonResult(true, "success")) }
    }

    /** The charge history as its screen reads it: page 1 through pagingData. */
    private fun logs(model: VehicleChargingRecordModel): List<ChargeLogsItem> {
        // Cleared first, so the wait sees this call's page and not the previous one.
        model.pagingData.value = null
        // Page 1, 20 sessions per page; the tests read only the first entry.
        model.getChargeLogs(GetChargeLogsBean(VIN, 1, 20))
        await { model.pagingData.value != null }
        // The page's data is cast to ChargeLogsBean; a null list fails the test here.
        return (model.pagingData.value!!.data as ChargeLogsBean).list!!
    }

    /**
     * Fills only the front windscreen heat and defrost slots by position and leaves every other
     * function null.
     */
    private fun comfort(name: String, frontWindScreenHeat: ComfortModelBean? = null, frontWindScreenDefrost: ComfortModelBean? = null) =
        CreateComfortBean(name, VIN, null, null, null, null, frontWindScreenHeat, null, frontWindScreenDefrost)

    private companion object {
        // Must equal TestVehicle.VIN, the vehicle the @Before waits to become the default.
        const val VIN = "LSTUB000000000001"
    }
}
