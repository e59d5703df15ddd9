package com.bravobex.vehicle

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bravobex.app.Launcher
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.base.ui.widget.StepSeekBar
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.model.VehicleRefrigerType
import com.bravobex.vehicle.ui.activity.AirAppointmentActivity
import com.bravobex.vehicle.ui.activity.AppointmentTaskActivity
import com.bravobex.vehicle.ui.activity.AutomaticSlidingDoorActivity
import com.bravobex.vehicle.ui.activity.EnginePreStartActivity
import com.bravobex.vehicle.ui.activity.OneButtonComfortAddActivity
import com.bravobex.vehicle.ui.activity.OneButtonComfortListActivity
import com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity
import com.bravobex.vehicle.ui.activity.VeControlTempActivity
import com.bravobex.vehicle.ui.adapter.getOneClickComfortRemoteChildConvertBeanList
import com.bravobex.vehicle.ui.fragment.VeControlTempAirFragment
import com.bravobex.vehicle.ui.fragment.VeControlTempSeatFragment
import com.bravobex.vehicle.ui.fragment.leftFront
import com.bravobex.vehicle.ui.fragment.rightFront
import com.bravobex.vehicle.widget.AirRapidControlView
import com.bravobex.vehicle.widget.VehicleSeatView
import com.bravobex.vehicle.widget.VehicleSundrySeatControlView
import com.bravobex.vehiclecore.bean.CmdBody
import com.bravobex.vehiclecore.bean.Defrost
import com.bravobex.vehiclecore.bean.RemoteChildConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.ComfortSeatBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** J36 from the program's start: climate and comfort screens reach the virtual vehicle on the stand-in. */
@RunWith(AppTestRunner::class)
class ClimateComfortJobTest {

    @org.junit.After
    fun commandEnded() = Screens.commandEnded()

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

    /**
     * Temperature control, each step with the PIN: the air conditioner on at a temperature picked on
     * the wheel and off again; on the seat tab two seats heated at levels picked on their sliders,
     * switched off, then one ventilated; each reaches the virtual vehicle's status.
     */
    @Test
    fun temperatureControl() {
        // The home loads the capabilities before its tiles lead here.
        Screens.await { VehicleRepository.isSupportCapability("1-1-9") && VehicleRepository.isSupportCapability("1-1-10-1") }
        val screen = Screens.open<VeControlTempActivity>("/vehicle/bean/tempControl")
        assertEquals(listOf(screen.getString(R.string.ve_remote_air), screen.getString(R.string.ve_remote_chair)), screen.titles)
        val air = (screen.fragments[0] as VeControlTempAirFragment).binding.viewAirControl
        val before = air.binding.wheelTime.getCurrentItem()
        repeat(2) { Screens.tap(air.binding.wheelTime.binding.plus); settle(air.binding.wheelTime.binding.tempPicker) }
        val picked = air.binding.wheelTime.getCurrentItem().toString()
        assertEquals((before as Int) + 2 * DefaultValue.AIR_TEMP.step, picked.toInt())
        Screens.tap(air.binding.switchView)
        Screens.enterPin(screen)
        // The command's result marks the air on at once; the set temperature comes with the vehicle's next status.
        Screens.await(message = { "air on at ${status().acDrvSetTemp}, picked $picked" }) { status().acOpen() && status().acDrvSetTemp == picked }
        Screens.commandEnded()
        Screens.tap(air.binding.switchView)
        Screens.enterPin(screen)
        Screens.await { !status().acOpen() }
        Screens.commandEnded()

        screen.binding.tabTitle.getTabAt(1)!!.select()
        val seats = (screen.fragments[1] as VeControlTempSeatFragment).binding
        pickLevel(seats.leftFront(), 2)
        pickLevel(seats.rightFront(), 1)
        Screens.tap(seats.btnOperate)
        Screens.enterPin(screen)
        Screens.await { status().leftFrontSeatHeatSts == "2" }
        Screens.commandEnded()
        assertEquals(listOf("1", "0"), listOf(status().rightFrontSeatHeatSts, status().rrSeatHeatSts))
        Screens.tap(seats.btnOperate)
        Screens.enterPin(screen)
        Screens.await { !status().seatOpen() }
        Screens.commandEnded()

        seats.tabLayout.getTabAt(1)!!.run { view.isPressed = true; select() }
        pickLevel(seats.rightFront(), 3)
        Screens.tap(seats.btnOperate)
        Screens.enterPin(screen)
        Screens.await { status().rightFrontSeatVentSts == "3" }
        assertEquals(listOf("0", "0"), listOf(status().leftFrontSeatVentSts, status().leftFrontSeatHeatSts))
    }

    /** The home's seat card opens temperature control on its seat tab, the page the card asks for. */
    @Test
    fun seatCardOpensSeatTab() {
        val home = Screens.home()
        Screens.await { seatCard(home.window.decorView) != null }
        Screens.tap(seatCard(home.window.decorView)!!)
        val screen = Screens.next<VeControlTempActivity>()
        assertEquals(1, screen.binding.viewPager.currentItem)
    }

    private fun seatCard(v: View): VehicleSundrySeatControlView? = v as? VehicleSundrySeatControlView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { seatCard(g.getChildAt(it)) } }

    /** The home's seat card shows an icon per seat, each of its own size and place (none on another). */
    @Test
    fun seatCardIconsApart() {
        val home = Screens.home()
        Screens.await { seatCard(home.window.decorView)?.findViewById<View>(R.id.view_seat_normal)?.isShown == true }
        val seats = seatCard(home.window.decorView)!!.findViewById<View>(R.id.view_seat_normal)
        assertApart(listOf(R.id.icon_left_front, R.id.icon_right_front, R.id.icon_left_back, R.id.icon_right_back).map { seats.findViewById(it) })
    }

    /** The home's air card offers rapid cooling and heating as two buttons apart, each showing its icon inside it. */
    @Test
    fun airCardRapidButtonsApart() {
        val home = Screens.home()
        Screens.await { home.findViewById<View>(R.id.rapid_cold)?.isShown == true }
        val buttons = listOf(R.id.rapid_cold, R.id.rapid_heat).map { home.findViewById<AirRapidControlView>(it) }
        assertApart(buttons + buttons.map { it.binding.imgRapidControl })
        buttons.forEach { assertTrue(rect(it).contains(rect(it.binding.imgRapidControl)) && it.binding.imgRapidControl.drawable != null) }
    }

    /** Rapid cooling tapped on the home's air card runs with the PIN: its loading shows in place of its icon, the icon again once the car is cooling, the card still there. */
    @Test
    fun airCardRapidCoolingShowsLoading() {
        val home = Screens.home()
        Screens.await { home.findViewById<View>(R.id.rapid_cold)?.isShown == true }
        Screens.tap(home.findViewById(R.id.rapid_cold))
        Screens.enterPin(home)
        fun cold() = home.findViewById<AirRapidControlView>(R.id.rapid_cold).binding
        Screens.await(message = { "no loading on rapid cooling" }) { cold().ivLoading.isShown }
        assertTrue(cold().ivLoading.drawable != null && !cold().imgRapidControl.isShown)
        Screens.await { status().acOpen() && status().acDrvSetTemp == DefaultValue.AIR_TEMP.min.toString() }
        Screens.commandEnded()
        Screens.await(message = { "no icon after rapid cooling" }) { home.findViewById<AirRapidControlView>(R.id.rapid_cold)?.binding?.imgRapidControl?.isShown == true }
        assertFalse(cold().ivLoading.isShown)
        // the air off again from temperature control, as the car starts for the other tests
        val temp = Screens.open<VeControlTempActivity>("/vehicle/bean/tempControl")
        Screens.tap((temp.fragments[0] as VeControlTempAirFragment).binding.viewAirControl.binding.switchView)
        Screens.enterPin(temp)
        Screens.await { !status().acOpen() }
    }

    private fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** Each of [views] has a size, and no two of them that aren't nested lie on one another. */
    private fun assertApart(views: List<View>) {
        fun name(v: View) = v.resources.getResourceEntryName(v.id)
        views.forEach { assertTrue("${name(it)} has no size", it.width > 0 && it.height > 0) }
        fun within(v: View, group: View): Boolean = v.parent === group || (v.parent as? View)?.let { within(it, group) } == true
        for (a in views) for (b in views) if (a !== b && !within(a, b) && !within(b, a)) {
            assertFalse("${name(a)} ${rect(a)} on ${name(b)} ${rect(b)}", android.graphics.Rect.intersects(rect(a), rect(b)))
        }
    }

    /**
     * One-button comfort, reached from the vehicle home: one item is not a preset (save stays off);
     * front defrost, the steering wheel and the front left seat (its level from the seats' dialog)
     * saved under a name show in the list, the preset run with the PIN turns them on in the vehicle
     * (the car's own front defrost too) and shows on the home's card, whose Start is a button readable
     * enabled and disabled, and deleted it leaves the list and the server.
     */
    @Test
    fun comfortPresetCreatedRunAndDeleted() {
        val home = Screens.home() // the home relays saved presets to the list
        Launcher.run(3000)
        val list = Screens.open<OneButtonComfortListActivity>("/vehicle/bean/oneButtonComfortList")
        Screens.tap(list.binding.tvAddComfort)
        val add = Screens.next<OneButtonComfortAddActivity>()
        Screens.tap(add.binding.frontDeCheckbox)
        assertFalse(add.binding.veComfortSave.isEnabled)
        Screens.tap(add.binding.checkboxWheel)
        // the seats' levels come from their dialog: the front left seat heated at 2
        Screens.tap(add.binding.checkboxSeat)
        Screens.tap(add.binding.checkSeatHeating.findViewById(R.id.checkbox_comfort))
        Screens.tap(add.binding.seatPosition)
        fun seats() = add.window.decorView.findViewById<View>(R.id.btn_confirm)?.takeIf { it.isShown }?.parent as? android.view.ViewGroup
        Screens.await(message = { "no seat dialog" }) { seats() != null }
        val frontLeft = seats()!!.findViewById<View>(R.id.tv_left_front_model)
        Screens.assertPlaced(seats()!!.findViewById(R.id.iv_close), seats()!!.findViewById(R.id.tv_left_front_title), frontLeft.findViewById(R.id.left_iv),
            frontLeft.findViewById(R.id.value_tv), frontLeft.findViewById(R.id.right_iv), seats()!!.findViewById(R.id.tv_right_front_model), seats()!!.findViewById(R.id.btn_confirm))
        repeat(2) { Screens.tap(frontLeft.findViewById(R.id.right_iv)) }
        Screens.tap(seats()!!.findViewById(R.id.btn_confirm))
        assertEquals(null, seats())
        assertEquals(add.getString(R.string.ve_front_left_seat), add.binding.seatPosition.getDesc())
        add.binding.etVeComfortMode.setText("Winter morning")
        Screens.tap(add.binding.veComfortSave)
        Screens.await { list.modeList.any { it.templateName == "Winter morning" } }

        val row = list.binding.rvCarList.findViewHolderForAdapterPosition(0)!!.itemView
        Screens.tap(row.findViewById(R.id.constraint))
        Screens.enterPin(list)
        // while it runs, the loading lies over the preset's row of items, not in its corner
        fun running() = list.binding.rvCarList.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.iv_comfort_item_loading).isShown }
        Screens.await { running() != null }
        fun rect(v: View) = IntArray(2).also(v::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertEquals(rect(running()!!.findViewById(R.id.rv_comfort_item)), rect(running()!!.findViewById(R.id.iv_comfort_item_loading)))
        Screens.await { status().frontDefrostOpen() && status().steerWheelHeatSts == "1" && status().leftFrontSeatHeatSts == "2" }

        Screens.await { list.modeList.none { it.loadingStatus == 1 } }
        // the home's card shows the preset run, its Start a button whose enabled and disabled fills differ, the label readable on each
        Screens.await { home.findViewById<android.widget.TextView>(R.id.tv_comfort_title)?.text == "Winter morning" }
        val start = home.findViewById<View>(R.id.tv_run_bg)
        assertNotNull("Start is drawn on nothing", start.background)
        fun fill(enabled: Boolean) = start.background.constantState!!.newDrawable().apply { state = if (enabled) intArrayOf(android.R.attr.state_enabled) else intArrayOf() }
            .current.let { (it as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        assertTrue("enabled and disabled look alike", fill(true) != fill(false))
        fun contrast(text: Int, enabled: Boolean) = androidx.core.graphics.ColorUtils.calculateContrast(text, fill(enabled))
        val otherLabel = home.getColor(if (start.isEnabled) R.color.color_text_disabled else R.color.color_text_reverse)
        assertTrue(contrast(home.findViewById<android.widget.TextView>(R.id.tv_run).currentTextColor, start.isEnabled) >= 3 && contrast(otherLabel, !start.isEnabled) >= 3)
        assertEquals("the car's front defrost", "1", stubserver.Vehicles.item(VehicleRepository.defaultVehicle!!.vin, "2222001"))
        Screens.tap(row.findViewById(R.id.tv_delete))
        Screens.await { list.modeList.isEmpty() }
        list.loadData(1, 20) // the server's list, read again
        Launcher.run(1500)
        assertEquals(emptyList<Any>(), list.modeList)
        // the seat's heating off again from temperature control, as the car starts for the other tests
        val temp = Screens.open<VeControlTempActivity>("/vehicle/bean/tempControl")
        temp.binding.tabTitle.getTabAt(1)!!.select()
        Screens.tap((temp.fragments[1] as VeControlTempSeatFragment).binding.btnOperate)
        Screens.enterPin(temp)
        Screens.await { status().leftFrontSeatHeatSts == "0" }
    }

    /** The comfort list opened again asks the server for the presets again and shows them (none: "Nothing here yet"). */
    @Test
    fun comfortListOpenedAgain() {
        repeat(2) {
            val list = Screens.open<OneButtonComfortListActivity>("/vehicle/bean/oneButtonComfortList")
            Screens.await { Screens.shown(list, list.getString(R.string.res_status_empty)) != null }
            list.finish()
        }
    }

    /** A preset's seat without a level for the right front seat sends none for it, not the text "null". */
    @Test
    fun comfortSeatWithoutLevelSendsNone() {
        Screens.await { VehicleRepository.isSupportCapability(chairControlRightFrontHeat) }
        val preset = OneButtonBean(airConditioner = null, seat = ComfortSeatBean(leftFront = 2, rightFront = null, operationMode = "1"),
            rearWindScreenDefrost = null, frontWindScreenHeat = null, steeringWheelHeat = null, frontWindScreenDefrost = null)
        val seat = (preset.getOneClickComfortRemoteChildConvertBeanList().single { it.cmdName == "1-1-10" }.extra as CmdBody).seat!!
        assertNull(seat.rightFront)
    }

    /** A comfort preset holding front and rear defrost turns both on in the vehicle. */
    @Test
    fun comfortRunsFrontAndRearDefrost() {
        Screens.home() // the home takes each command's result
        fun send(bean: RemoteConvertBean) {
            VehicleCmdRepository.currentBeanCmd = bean
            CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, SecurityUtils.md5("123456"))
            Screens.commandEnded()
        }
        fun defrost(name: String, front: String?, back: String?) =
            RemoteChildConvertBean().apply { cmdName = name; extra = CmdBody(defrost = Defrost("1", "10", front, back)) }
        send(RemoteConvertBean.create().apply { cmdName = "1-1-9-1-6"; status = 1 })
        send(RemoteConvertBean.create().apply { cmdName = "1-1-28"; child = listOf(defrost("1-1-9-1-6", "1", null), defrost("1-1-5", null, "1")) })
        val vin = VehicleRepository.defaultVehicle!!.vin
        assertEquals(listOf("1", "1"), listOf("2222001", "2210032").map { stubserver.Vehicles.item(vin, it) })
    }

    /**
     * Sliding door timer: with no door chosen Done does nothing; both doors chosen and Done confirmed
     * with the PIN book the timer on the server (the vehicle's command result comes back) and close the screen;
     * opened again, it shows both doors booked.
     */
    @Test
    fun slidingDoorTimerSaved() {
        val screen = Screens.open<AutomaticSlidingDoorActivity>("/vehicle/bean/VehicleSlidingDoor")
        assertEquals(0, screen.getOpenType())
        Screens.tap(screen.binding.tvDone)
        Launcher.run(1000)
        assertNull(screen.slidingDoorModel.openSlidingDoorLiveDate.value)
        Screens.tap(screen.binding.leftSwitchView)
        Screens.tap(screen.binding.rightSwitchView)
        assertEquals(3, screen.getOpenType())
        Screens.tap(screen.binding.tvDone)
        Screens.enterPin(screen)
        Screens.await { screen.isFinishing }
        assertEquals(true, screen.slidingDoorModel.openSlidingDoorLiveDate.value)
        // opened again once the car reports the appointment, the screen shows the doors it holds
        Screens.await { status().slidingDoorStatus !in listOf(null, "0") }
        val again = Screens.open<AutomaticSlidingDoorActivity>("/vehicle/bean/VehicleSlidingDoor")
        assertEquals(3, again.getOpenType())
        assertEquals(again.getString(R.string.base_delete), again.binding.tvDone.text.toString())
    }

    /** Lets a picker's scroll run its frames, as drawing does on a device. */
    private fun settle(picker: View) = repeat(20) { Launcher.run(20); picker.computeScroll() }

    private fun bars(v: View): List<StepSeekBar> = when (v) {
        is StepSeekBar -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { bars(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun status() = VehicleRepository.vehicleStatusEntity!!

    /** Taps a seat and slides its level popup to [level] of three, as a finger does. */
    private fun pickLevel(seat: VehicleSeatView, level: Int) {
        Screens.tap(seat.binding.constraintIcon)
        Launcher.run(300)
        val bar = bars(seat.rootView).last { it.isShown }
        // the slider lies on the screen whole beside either front seat, so each level is in reach
        val at = IntArray(2).also(bar::getLocationOnScreen)
        assertTrue("bar at ${at[0]}..${at[0] + bar.width}", at[0] >= 0 && at[0] + bar.width <= bar.resources.displayMetrics.widthPixels)
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (level - 1) / 2f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        Launcher.run(300)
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

    /**
     * Scheduled tasks list AC booking and engine pre-start; each opened from the list is booked (the AC
     * one repeating, at a time passed today, so for tomorrow),
     * and opened again from the list reads its plan back from the server.
     */
    @Test
    fun bookingsSavedAndListed() {
        Screens.await { VehicleRepository.isSupportCapability("1-1-9-3") }
        val tasks = Screens.open<AppointmentTaskActivity>("/vehicle/bean/VehicleAppointmentTask")
        fun row(name: Int) = tasks.binding.taskList.findViewHolderForAdapterPosition(
            tasks.createTaskList().indexOfFirst { (it as? com.bravobex.base.bean.ListItemBean)?.title == tasks.getString(name) })!!.itemView
        Screens.tap(row(R.string.ve_booking_air_condition))
        val air = Screens.next<AirAppointmentActivity>()
        val passed = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) } // a minute ago: booked for tomorrow
        air.binding.wheelLayout.onDateTimeSelectedListener!!.onTimeSelected(-1, -1, passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE))
        Screens.tap(air.binding.cbAirPreRepeat)
        Screens.tap(air.binding.flAirPreButton)
        Screens.await { air.isFinishing }
        Screens.tap(row(R.string.ve_engine_pre_start))
        val engine = Screens.next<EnginePreStartActivity>()
        engine.startHHmm = "08:00"
        engine.endHHmm = "14:00"
        Screens.tap(engine.binding.flEnginePreButton)
        Screens.await { engine.isFinishing }

        Screens.tap(row(R.string.ve_booking_air_condition))
        val airAgain = Screens.next<AirAppointmentActivity>()
        Screens.await { airAgain.binding.model!!.appointmentPlanResult.value != null }
        assertEquals(airAgain.getString(R.string.base_delete), airAgain.binding.tvAirPreButton.text)
        assertTrue(airAgain.binding.model!!.appointmentPlanResult.value!!.startTime!!.toLong() > System.currentTimeMillis())
        Screens.tap(row(R.string.ve_engine_pre_start))
        val engineAgain = Screens.next<EnginePreStartActivity>()
        Screens.await { engineAgain.binding.model!!.appointmentPlanResult.value != null }
        assertEquals("14:00", engineAgain.endHHmm)
        // deleted again from its screen, which leaves no plan for the other tests
        Screens.tap(engineAgain.binding.flEnginePreButton)
        Screens.tapText(engineAgain, engineAgain.getString(R.string.base_delete))
        Screens.await { engineAgain.isFinishing }
    }
}
