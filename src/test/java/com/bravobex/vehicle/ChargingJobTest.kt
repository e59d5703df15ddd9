package com.bravobex.vehicle

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravobex.app.Launcher
import com.bravobex.base.extension.getModel
import com.bravobex.base.ui.activity.BaseSimpleListActivity
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.model.PreHeatingBatteryViewModel
import com.bravobex.vehicle.ui.activity.ChargingPlanActivity
import com.bravobex.vehicle.ui.activity.IdleChargingActivity
import com.bravobex.vehicle.ui.activity.RemoteControlRecordActivity
import com.bravobex.vehicle.ui.activity.VehicleBatteryPreconditioningActivity
import com.bravobex.vehicle.ui.activity.PreHeatingBatteryPackActivity
import com.bravobex.vehicle.ui.fragment.VeChargingSelectDialog
import com.bravobex.vehicle.widget.HourMinPopup
import com.bravobex.vehicle.widget.VehicleHomeChargingView
import com.bravobex.vehiclecore.bean.ChargeLogsBean
import com.bravobex.vehiclecore.bean.ChargeLogsItem
import com.bravobex.vehiclecore.bean.GetChargeLogsBean
import com.bravobex.vehiclecore.bean.PreheatPlanResponse
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.bean.VrcRecordItem
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.model.VehicleChargingRecordModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** J37 from the program's start: charging and battery screens against the stand-in. */
@RunWith(AppTestRunner::class)
class ChargingJobTest {

    @org.junit.After
    fun commandEnded() = Screens.commandEnded()

    @Before
    fun signedIn() = Screens.signedIn()

    /**
     * The plan screen as a user drives it: the switch opens the plan dialog filled (its title, the
     * times, the day labels); an end time within five minutes of the start is refused; a plan from
     * 22:30 to 06:00 on Monday and Wednesday is saved and read back, then one charging until full;
     * a charge limit of 80% is set with the PIN and read back from the vehicle. Switching the plan
     * off charges at once, and the history screen (the title bar's icon) lists that session, its
     * row shown below the tip.
     */
    @Test
    fun planSetOnScreenReadBackAndHistoryListed() {
        VehicleRepository.instance.startVehicleStatusLoop(VehicleRepository.defaultVehicle)
        val plan = Screens.open<ChargingPlanActivity>("/vehicle/bean/charging/chargePlan")
        Screens.tap(plan.binding.cbScheduledCharging)
        val dialog = find(plan.window.decorView, VeChargingSelectDialog::class.java)!!
        val start = dialog.findViewById<TextView>(R.id.tvStartTime)
        val end = dialog.findViewById<TextView>(R.id.tvEndTime)
        assertEquals(plan.getString(R.string.ve_scheduled_charging), dialog.findViewById<TextView>(R.id.tv_title).text)
        assertTrue(start.text.matches(Regex("\\d\\d:\\d\\d")) && end.text.matches(Regex("\\d\\d:\\d\\d")))
        assertNotNull(Screens.shown(plan, plan.getString(com.bravobex.base.R.string.base_monday_short)))
        pickTime(plan, start, "22:30")
        pickTime(plan, end, "22:30")
        Screens.tap(dialog.findViewById(R.id.tv_save))
        assertEquals(plan.getString(R.string.ve_charging_end_time_error), ShadowToast.getTextOfLatestToast())
        pickTime(plan, end, "06:00")
        Screens.tap(dialog.findViewById(R.id.tvMonday))
        Screens.tap(dialog.findViewById(R.id.tvWed))
        Screens.tap(dialog.findViewById(R.id.tv_save))
        Screens.await { dialog.isDismiss }
        Screens.await { plan.binding.tvChargingTime.text.toString() == "22:30 - 06:00" }
        assertEquals("Mon,Wed", plan.binding.tvChargingRepeat.text.toString())
        assertTrue(plan.binding.cbScheduledCharging.isChecked)
        Screens.tap(plan.binding.flChargingTime)
        val full = find(plan.window.decorView, VeChargingSelectDialog::class.java)!!
        Screens.tap(full.findViewById(R.id.tvFull))
        Screens.tap(full.findViewById(R.id.tv_save))
        Screens.await { plan.binding.tvChargingTime.text.endsWith("-" + plan.getString(R.string.ve_charge_full)) }

        Screens.tap(plan.binding.tvChargingModify)
        val seek = plan.binding.seekbarCharging
        val x = seek.paddingLeft + (seek.width - seek.paddingLeft - seek.paddingRight) * 3f / 5
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { seek.onTouchEvent(MotionEvent.obtain(0, 0, it, x, 5f, 0)) }
        assertEquals("80%", plan.binding.tvChargingLimitValueDetail.text.toString())
        Screens.tap(plan.binding.tvChargingConfirm)
        Screens.enterPin(plan)
        Screens.await { VehicleRepository.vehicleStatusEntity?.battSOCLim == "80" }
        Screens.await { plan.binding.constraintChargingLimitDetail.isShown && plan.binding.tvChargingLimitValueDetail.text.toString() == "80%" }

        Screens.tap(plan.binding.cbScheduledCharging)
        Screens.await { VehicleRepository.vehicleStatusEntity?.charModel == "0" }
        Screens.tap(plan.findViewById<ViewGroup>(com.bravobex.base.R.id.action_bar_right_container).getChildAt(0))
        val history = Screens.next<BaseSimpleListActivity>()
        Screens.await { history.adapter.data.any { it is ChargeLogsItem } }
        // the session's row shows below the tip, its times above its date
        Screens.await { history.findViewById<View>(R.id.tv_date)?.isShown == true }
        val (tip, time, date) = listOf(R.id.tvTopTip, R.id.tv_time, R.id.tv_date).map { history.findViewById<View>(it) }
        assertTrue(bottom(tip) <= top(time) && bottom(time) <= top(date))
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
    private fun bottom(view: View) = top(view) + view.height

    /** Idle charging: the minutes turned up two steps with the picker's plus button are sent; the page closes and the vehicle's record holds them. */
    @Test
    fun idleChargingSetAndRecorded() {
        val screen = Screens.open<IdleChargingActivity>("/vehicle/bean/charging/idleCharging", mapOf("vin" to VIN, "showedVin" to VIN))
        assertEquals(screen.getString(R.string.ve_idle_charging_hint, VIN), screen.binding.tvIdleChargingCar.text.toString())
        val before = screen.binding.wheelTime.getCurrentItem() as Int
        val picker = screen.binding.wheelTime.binding.tempPicker
        repeat(2) {
            Screens.tap(screen.binding.wheelTime.binding.plus)
            // the picker scrolls as it is drawn, frame by frame
            repeat(30) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); picker.computeScroll() }
        }
        val minutes = screen.binding.wheelTime.getCurrentItem() as Int
        assertEquals(before + 2 * DefaultValue.AIR_TIME.step, minutes)
        Screens.tap(screen.binding.submit)
        Screens.await(message = { "not closed; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { screen.isFinishing }
        val record = Screens.open<RemoteControlRecordActivity>("/vehicle/bean/VehicleRemoteControlRecord")
        Screens.await { record.adapter.data.filterIsInstance<VrcRecordItem>().any { it.cmdName == "0x12" && it.params.orEmpty().contains("\"$minutes\"") } }
    }

    /**
     * Battery preconditioning: the plugged-in switch, sent with the PIN, reaches the vehicle; the
     * unplugged switch opens the pack pre-heating screen, which refuses a departure under 15
     * minutes ahead and saves one an hour ahead, and the preconditioning screen then shows it on;
     * turned off and set again, a time earlier in this hour is saved for tomorrow.
     */
    @Test
    fun batteryPreconditioningSaved() {
        val screen = Screens.open<VehicleBatteryPreconditioningActivity>("/vehicle/bean/VehicleBatteryPreconditioning")
        Screens.tap(screen.binding.pluggedSwitchView)
        Screens.enterPin(screen)
        Screens.await { VehicleRepository.vehicleStatusEntity?.pluggedInIsOpen() == true && screen.binding.pluggedSwitchView.isOpen }

        // with notifications off on the phone, active heating turned on offers to turn them on
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        Screens.commandEnded()
        Screens.tap(screen.binding.activeSwitchView)
        Screens.enterPin(screen)
        Screens.await { screen.window.decorView.findViewById<View>(R.id.btn_ok)?.isShown == true }
        val offer = listOf(R.id.iv_close, R.id.btn_ok, R.id.btn_not).map { screen.window.decorView.findViewById<View>(it) }
        val rects = offer.map { v -> IntArray(2).also(v::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(rects.toString(), rects.all { it.height() >= 24 * screen.resources.displayMetrics.density } && rects.zipWithNext().all { (a, b) -> b.top >= a.bottom })
        Screens.tap(offer[1])
        assertEquals("com.bravobex.account.ui.activity.PushManageActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        Screens.tap(screen.binding.unpluggedSwitchView)
        val pack = Screens.next<PreHeatingBatteryPackActivity>()
        val packModel = com.bravobex.base.extension.getModel(pack, PreHeatingBatteryViewModel::class.java) // the screen's own
        Screens.await { packModel.status.value.let { it != null && it != 1 } } // its plan query answered, which resets the time
        packModel.preheatPlanResponse.value = PreheatPlanResponse(VIN, "0", null) // a reply with a status but no time is taken calmly
        pick(pack, 0) // now: a time in an earlier hour than now is taken for tomorrow, so "soon" is the current minute at any hour
        pack.binding.btnConfirm.performClick()
        assertEquals(pack.getString(R.string.ve_departure_time_limit, 15L), ShadowToast.getTextOfLatestToast())
        val departure = pick(pack, 60)
        pack.binding.btnConfirm.performClick()
        Screens.await { pack.isFinishing }
        shadowOf(screen).receiveResult(pack.intent, shadowOf(pack).resultCode, shadowOf(pack).resultIntent)
        Launcher.run(300)
        assertTrue(screen.binding.unpluggedSwitchView.isOpen)
        assertEquals(departure, screen.binding.txtTimeInfo.text.toString())
        val model = PreHeatingBatteryViewModel()
        model.queryBatPackPreheatPlan(VIN)
        Screens.await { model.preheatPlanResponse.value != null }
        assertEquals("1", model.preheatPlanResponse.value!!.status)

        // turned off and set again, a time earlier in the current hour departs tomorrow, not in the past
        Screens.tap(screen.binding.unpluggedSwitchView)
        Screens.await { !screen.binding.unpluggedSwitchView.isOpen && !screen.binding.unpluggedSwitchView.isLoading }
        Screens.tap(screen.binding.unpluggedSwitchView)
        val again = Screens.next<PreHeatingBatteryPackActivity>()
        Screens.await { getModel(again, PreHeatingBatteryViewModel::class.java).status.value.let { it != null && it != 1 } }
        pick(again, -1)
        again.binding.btnConfirm.performClick()
        Screens.await { again.isFinishing }
        val saved = PreHeatingBatteryViewModel().apply { queryBatPackPreheatPlan(VIN) }.preheatPlanResponse
        Screens.await { saved.value != null }
        assertTrue(saved.value!!.startTime!!.toLong() > System.currentTimeMillis())
    }

    /**
     * The vehicle home's charging card follows the plugged-in car: scheduled while a plan is on,
     * charging once it is off; its button stops the charging with the PIN and starts it again, and
     * the car's charge log holds the session stopped and the one started.
     */
    @Test
    fun homeChargingCardShowsPlanAndCharging() {
        val main = Screens.home()
        Screens.await { main.findViewById<View>(R.id.ve_charging_state)?.isShown == true }
        val state = main.findViewById<TextView>(R.id.ve_charging_state)
        assertTrue(main.findViewById<View>(R.id.ve_charging_progress_view).height > 0) // the card's progress bar is drawn

        val model = VehicleChargingCmdModel()
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 22); set(Calendar.MINUTE, 30) }.timeInMillis
        model.sendChargingCmd(SetChargingPlanBean(true, "-1", 0, CmdRequestFactory.cmdSeqNo, start.toString(), VIN))
        Screens.await { state.text.toString() == app.getString(R.string.ve_charging_scheduled_time, "") }
        model.sendChargingCmd(SetChargingPlanBean(enable = false, seqNo = CmdRequestFactory.cmdSeqNo, vin = VIN))
        Screens.await { main.findViewById<TextView>(R.id.ve_charging_status).text.toString() == app.getString(R.string.ve_charging) }

        val button = main.findViewById<VehicleHomeChargingView>(R.id.charging_view).binding.confirmBtn
        for ((label, then) in listOf(R.string.ve_stop_charging to R.string.ve_charge_now, R.string.ve_charge_now to R.string.ve_stop_charging)) {
            Screens.await { button.isShown && button.isEnabled && button.tvText.text.toString() == app.getString(label) }
            Screens.tap(button)
            Launcher.run(1000)
            if (main.window.decorView.findViewById<View>(R.id.spet_v1)?.isShown == true) Screens.enterPin(main)
            Screens.commandEnded()
            Screens.await { button.tvText.text.toString() == app.getString(then) }
        }
        val record = VehicleChargingRecordModel()
        record.getChargeLogs(GetChargeLogsBean(VIN, 1, 20))
        Screens.await { record.pagingData.value != null }
        val logs = (record.pagingData.value!!.data as ChargeLogsBean).list!!
        assertTrue(logs[0].endTime == null && logs[1].endTime != null)
    }

    /** Opens the time picker under [label] and turns its hour and minute wheels to [hhmm], then closes it with back. */
    private fun pickTime(screen: Activity, label: TextView, hhmm: String) {
        val (toHour, toMinute) = hhmm.split(":").map { it.toInt() }
        Screens.tap(label)
        val popup = find(screen.window.decorView, HourMinPopup::class.java)!!
        // A long drag may stop a row short, as a finger's does: drag again until the wheel shows the time.
        for ((wheel, to, step) in listOf(Triple(popup.wheelView!!.getHourWheelView(), toHour, 1), Triple(popup.wheelView!!.getMinuteWheelView(), toMinute, 5))) {
            repeat(4) { if (wheel.currentItem != to) Screens.drag(wheel, (to - wheel.currentItem!!) / step) }
        }
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Launcher.run(300)
        assertEquals(hhmm, label.text.toString())
    }

    /** Turns the screen's time wheel to the given minutes from now, as the user would; gives that time as HH:mm. */
    private fun pick(screen: PreHeatingBatteryPackActivity, minutesAhead: Int): String {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, minutesAhead) }
        screen.binding.wheelLayout.onDateTimeSelectedListener!!
            .onTimeSelected(0, 0, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
        Launcher.run(100)
        return "%02d:%02d".format(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
    }

    /** The first view of [type] shown under [view] (a popup lies over the activity's decor view). */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private companion object {
        const val VIN = "LSTUB000000000001"
    }
}
