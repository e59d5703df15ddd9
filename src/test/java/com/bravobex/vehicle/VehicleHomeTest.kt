package com.bravobex.vehicle

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
import com.bravobex.tools.AppTestRunner
import com.bravobex.tools.Screenshots
import com.bravobex.vehicle.appwidget.VeAppWidgetClickActivity
import com.bravobex.vehicle.appwidget.VeWidgetProvider2x2
import com.bravobex.vehicle.appwidget.VeWidgetProvider4x2
import com.bravobex.vehicle.appwidget.VeWidgetProvider4x4
import com.bravobex.vehicle.ui.fragment.VehicleFragment
import com.bravobex.vehicle.ui.fragment.VehicleFragmentEmptyByPager
import com.bravobex.vehicle.ui.fragment.VehicleFragmentMain
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** J34 and J35 from the program's start: the vehicle tab, its home, remote control with the PIN, the app widgets and shortcuts. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VehicleHomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @org.junit.After
    fun commandEnded() = Screens.commandEnded()

    /** Starts the manifest's launcher activity and lets the splash close. */
    private fun start(): ActivityController<MainActivity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, name)).setup()
        Launcher.run(6000)
        // the vehicle tab of the bottom bar
        main.get().findViewById<View>(com.bravobex.app.R.id.tab_car).performClick()
        Launcher.run(500)
        return main
    }

    /** The seeded driver signed in; after a logout (signOutShowsNoVehiclePage) once its resets have ended, as Screens.signedIn waits. */
    private fun signIn() {
        if (!com.bravobex.base.extension.userAccountService.hasLogin()) Screens.logoutSettled()
        Launcher.signIn("driver@example.com", "Driver123")
    }

    /** Another seeded user signed in, whoever was signed in before signed out. */
    private fun signInAs(account: String, password: String) {
        if (com.bravobex.base.extension.userAccountService.hasLogin()) kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { com.bravobex.base.extension.userAccountService.clearUserInfoSync() }
        Screens.logoutSettled()
        Launcher.signIn(account, password)
    }

    /** The seeded driver signed in, the program started and the vehicle tab's home showing the car. */
    private fun signedInHome(): MainActivity {
        signIn()
        val main = start().get()
        await { (vehiclePage(main) as? VehicleFragment)?.binding?.titleBar?.binding?.vehicleNameTv?.text?.isNotEmpty() == true }
        return main
    }

    /** The page the vehicle tab shows: the home once the list holds a vehicle, else the empty page. */
    private fun vehiclePage(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<VehicleFragmentMain>().firstOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.lay_main_vehicle)

    private fun await(ms: Long = 60000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "condition not met in $ms ms: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + com.bravobex.base.utils.blankj.ActivityUtils.getActivityList().map { a ->
                    a.javaClass.simpleName + (a as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.map { f ->
                        f.javaClass.simpleName + "/" + f.childFragmentManager.fragments.map { it.javaClass.simpleName }
                    }
                }
            }
            Launcher.run(200)
        }
    }

    private fun <T : View> find(main: MainActivity, id: Int): T? = main.window.decorView.findViewById(id)

    /** The views of a type that show on the screen or in a popup over it. */
    private fun <T : View> shown(main: MainActivity, type: Class<T>): List<T> {
        fun walk(v: View): List<View> = if (!v.isShown) emptyList()
            else listOfNotNull(v.takeIf(type::isInstance)) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return walk(main.window.decorView).map(type::cast)
    }

    /** Taps the home's quick-control shortcut of a command: in the home grid, or in the list that "More" unfolds. */
    private fun tapShortcut(home: VehicleFragment, cmdName: String) {
        fun list(id: Int) = home.binding.vehicleQuickControl.findViewById<RecyclerView>(id)
        fun index(id: Int) = (list(id).adapter as BaseBinderAdapter).data.indexOfFirst { (it as? RemoteConvertBean)?.cmdName == cmdName }
        await { index(R.id.quickList) >= 0 || index(R.id.control_list) >= 0 }
        val id = if (index(R.id.quickList) >= 0) R.id.quickList else R.id.control_list
        if (id == R.id.control_list && !list(id).isShown) Screens.tap(home.binding.vehicleQuickControl.findViewById(R.id.tv_more))
        list(id).findViewHolderForAdapterPosition(index(id))!!.itemView.findViewById<View>(R.id.item).performClick()
    }

    /** Types a PIN into the security dialog that the command opened. */
    private fun enterPin(main: MainActivity, pin: String) {
        await { find<TextView>(main, R.id.spet_v1)?.isShown == true }
        find<TextView>(main, R.id.spet_v1)!!.text = pin
        Launcher.run(300)
    }

    /** J34 and J35: the home shows the car; a lock from its shortcut is refused with a wrong PIN and ends in success with the right one. */
    @Test
    fun homeShowsVehicleAndLocksWithPin() {
        val main = signedInHome()
        val home = vehiclePage(main) as VehicleFragment
        assertEquals(VehicleRepository.defaultVehicle!!.getShowName(), home.binding.titleBar.binding.vehicleNameTv.text.toString())
        Screenshots.save(main, "vehicle-home")

        // pull to refresh reloads the car from the server (its service end date moved there) and closes the header
        val end = stubserver.Vehicles.setServiceEndDate(VehicleRepository.defaultVehicle!!.vin, "2099-12-31")
        try {
            home.binding.refreshLayout.autoRefresh()
            await { VehicleRepository.defaultVehicle?.tServiceEndDate == "2099-12-31" }
            Launcher.run(3500)
            assertTrue(!home.binding.refreshLayout.isRefreshing)
        } finally {
            stubserver.Vehicles.setServiceEndDate(VehicleRepository.defaultVehicle!!.vin, end)
        }

        val before = VehicleRepository.vehicleStatusEntity?.drvDoorLockSts
        fun tapLock() = tapShortcut(home, "1-1-2")
        tapLock()
        enterPin(main, "000000")
        Launcher.run(3000)
        assertEquals(before, VehicleRepository.vehicleStatusEntity?.drvDoorLockSts)
        assertTrue(VehicleCmdRepository.remoteControlFlow.value?.isSuccess != true)

        // as a user does: Retry on the wrong-PIN message asks the PIN again for the same command
        Screens.tapText(main, main.getString(R.string.base_retry))
        enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.drvDoorLockSts != before }
        assertNotEquals(before, VehicleRepository.vehicleStatusEntity?.drvDoorLockSts)
    }

    /** J35: find-car opens its multi-command dialog, whose flash runs with the PIN; the windows open from their shortcut. */
    @Test
    fun findCarAndWindowsWithPin() {
        val main = signedInHome()
        val home = vehiclePage(main) as VehicleFragment
        VehicleCmdRepository.currentBeanCmd = null
        tapShortcut(home, "1-1-3")
        // the dialog lists flash, horn and both
        fun flash(rows: RecyclerView) = (rows.adapter as? BaseBinderAdapter)?.data?.indexOfFirst { (it as? RemoteConvertBean)?.cmdName == "1-1-3-1" } ?: -1
        await { shown(main, RecyclerView::class.java).any { flash(it) >= 0 } }
        val rows = shown(main, RecyclerView::class.java).first { flash(it) >= 0 }
        assertEquals(3, (rows.adapter as BaseBinderAdapter).data.count { it is RemoteConvertBean })
        await { rows.findViewHolderForAdapterPosition(flash(rows)) != null }
        Screens.tap(rows.findViewHolderForAdapterPosition(flash(rows))!!.itemView.findViewById(R.id.view_dont_show_dialog))
        enterPin(main, "123456")
        // the car flashing is told as "locating"
        await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.ve_locating) }

        Launcher.run(1000)
        VehicleCmdRepository.currentBeanCmd = null
        assertTrue(VehicleRepository.vehicleStatusEntity?.anyWindowOpen() != true)
        tapShortcut(home, "1-1-6")
        Launcher.run(1000)
        if (find<TextView>(main, R.id.spet_v1)?.isShown == true) enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.anyWindowOpen() == true }
    }

    /** J35: the air-suspension card opens its dialog; a height picked there is sent and the car reports it. */
    @Test
    fun airSuspensionHeightFromCard() {
        val main = signedInHome()
        val card = com.bravobex.vehicle.widget.VehicleAirSuspensionCardView::class.java
        await { shown(main, card).isNotEmpty() }
        assertEquals("0", VehicleRepository.vehicleStatusEntity?.airSuspension)
        VehicleCmdRepository.currentBeanCmd = null
        // the card drops a tap within a second of the last one in the app (the tab's)
        Launcher.run(1000)
        Screens.tap(shown(main, card).single().binding.root)
        fun heights() = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, app.getString(R.string.ve_air_suspension_high), View.FIND_VIEWS_WITH_TEXT) }
            .lastOrNull { it.isShown && (it as TextView).text.toString() == app.getString(R.string.ve_air_suspension_high) }
        await { heights() != null }
        var row = heights()!!
        while (row.parent !is RecyclerView) row = row.parent as View
        Screens.tap(row)
        Launcher.run(1000)
        if (find<TextView>(main, R.id.spet_v1)?.isShown == true) enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.airSuspension == "3" }
    }

    /** J35: the sunshade shortcut opens its dialog; half for the front with the PIN, then open for the rear (its tab); the car reports both and the app tells the success. */
    @Test
    fun sunshadePositionsFromShortcut() {
        val main = signedInHome()
        val home = vehiclePage(main) as VehicleFragment
        await { VehicleRepository.vehicleStatusEntity?.frontSunshadeState != null } // the status comes after the name
        assertEquals("0", VehicleRepository.vehicleStatusEntity?.frontSunshadeState)
        VehicleCmdRepository.currentBeanCmd = null
        tapShortcut(home, "1-1-8")
        await { find<View>(main, R.id.option_half)?.isShown == true }
        Launcher.run(500)
        Screens.tap(find(main, R.id.option_half)!!)
        enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.frontSunshadeState == "2" }
        await { find<View>(main, R.id.option_open)!!.isEnabled }
        Screens.commandEnded()
        find<com.google.android.material.tabs.TabLayout>(main, R.id.tab_layout)!!.getTabAt(1)!!.select()
        Launcher.run(500)
        Screens.tap(find(main, R.id.option_open)!!)
        if (find<TextView>(main, R.id.spet_v1)?.isShown == true) enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.backSunshadeState == "1" }
        assertEquals("2", VehicleRepository.vehicleStatusEntity?.frontSunshadeState)
        // the app ends the command too: its success is told
        await { VehicleCmdRepository.currentBeanCmd == null }
        assertEquals(app.getString(R.string.ve_sunshade_curtain_turn_on), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** J35: with the MQTT broker down, the trunk sent from the home ends through polling: the status on screen's data changes. */
    @Test
    fun trunkWithMqttDownEndsThroughPolling() {
        val main = signedInHome()
        val home = vehiclePage(main) as VehicleFragment
        val server = stubserver.StubServer.ensureStarted()
        server.stopMqtt()
        try {
            val before = VehicleRepository.vehicleStatusEntity?.trunkSts
            VehicleCmdRepository.currentBeanCmd = null
            tapShortcut(home, "1-1-4")
            // opening the trunk is confirmed first
            val open = app.getString(R.string.base_open)
            fun openButton() = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, open, View.FIND_VIEWS_WITH_TEXT) }
                .lastOrNull { it.isShown && (it as TextView).text.toString() == open }
            await { openButton() != null }
            openButton()!!.performClick()
            Launcher.run(1000)
            // a PIN-free account sends at once; else the PIN is asked
            if (find<TextView>(main, R.id.spet_v1)?.isShown == true) enterPin(main, "123456")
            await { VehicleRepository.vehicleStatusEntity?.trunkSts != before }
            await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.ve_remote_backDoor_open_success) }
        } finally {
            server.startMqtt()
        }
    }

    /** J34: the side drawer opens on the car with its menu; its garage, remote-control guide and owner's manual entries and its header's remote-control history open their pages. */
    @Test
    fun drawerShowsVehicleAndOpensGarage() {
        val main = signedInHome()
        main.window.decorView.findViewById<View>(R.id.more_iv).performClick()
        await { find<TextView>(main, R.id.tv_vehicle_name)?.isShown == true }
        val car = VehicleRepository.defaultVehicle!!
        assertEquals(car.getShowName(), find<TextView>(main, R.id.tv_vehicle_name)!!.text.toString())
        val menuList = find<RecyclerView>(main, R.id.rv_menu)!!
        val menu = (menuList.adapter as BaseBinderAdapter).data
        val titles = menu.filterIsInstance<com.bravobex.vehicle.widget.VehicleInformationView.MenuBean>().map { it.menuTitle }
        assertTrue(titles.containsAll(listOf(app.getString(R.string.ve_garage), app.getString(R.string.ve_carsetting_title))))
        // the copy entry (its click handler set by the binding) copies the VIN
        Screens.tap(find(main, R.id.tv_copy_image_btn)!!)
        assertEquals(app.getString(R.string.ac_copy_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(car.newVin, clip.getItemAt(0).text.toString())
        // each status rebuilds the menu, with entries that late answers add, and rebinds its rows:
        // a row is looked up right before it is tapped; each entry closes the drawer
        fun entry(title: Int): View {
            var row: View? = null
            await {
                val list = find<RecyclerView>(main, R.id.rv_menu)!!
                val i = (list.adapter as BaseBinderAdapter).data.indexOfFirst { (it as? com.bravobex.vehicle.widget.VehicleInformationView.MenuBean)?.menuTitle == app.getString(title) }
                list.scrollToPosition(i)
                row = list.findViewHolderForAdapterPosition(i)?.itemView
                row != null
            }
            return row!!
        }
        val entries = listOf({ entry(R.string.ve_garage) }, { entry(R.string.ve_remote_show) }, { entry(R.string.ve_owner_manual) }, { find<View>(main, R.id.view_record_click)!! })
        val opened = entries.map { tapped ->
            if (find<View>(main, R.id.rv_menu)?.isShown != true) Screens.tap(main.window.decorView.findViewById(R.id.more_iv))
            await { find<View>(main, R.id.rv_menu)?.isShown == true }
            Launcher.run(100)
            Thread.sleep(650) // the views drop a second tap within 600 ms
            tapped().performClick()
            shadowOf(app).nextStartedActivity.also { Launcher.run(1500) }
        }
        assertEquals(listOf(com.bravobex.vehicle.ui.activity.CarListActivity::class.java, com.bravobex.vehicle.ui.activity.RemoteControlDescActivity::class.java,
            com.bravobex.base.ui.web.WebViewContainerActivity::class.java, com.bravobex.vehicle.ui.activity.RemoteControlRecordActivity::class.java).map { it.name },
            opened.map { it?.component?.className })
        assertEquals(com.bravobex.base.extension.appEnv.h5Url + "electronicManual", opened[2].getStringExtra("page"))
    }

    /** J35: the car left in away mode shows it on the home's card, whose switch turns it off with the PIN; turning it on is left to the car. */
    @Test
    fun awayModeOffFromCard() {
        val main = signedInHome()
        val card = com.bravobex.vehicle.widget.VehicleAwayModeCardView::class.java
        await { shown(main, card).isNotEmpty() && VehicleRepository.vehicleStatusEntity?.isAwayMode() == true }
        VehicleCmdRepository.currentBeanCmd = null
        Screens.tap(shown(main, card).single().binding.switchLoadingView)
        Launcher.run(1000)
        if (find<TextView>(main, R.id.spet_v1)?.isShown == true) enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.awayMode == "0" && VehicleCmdRepository.currentBeanCmd == null }
        assertEquals(app.getString(R.string.ve_leavemode_turn_off_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        await { !shown(main, card).single().binding.switchLoadingView.isSelected }
        Screens.tap(shown(main, card).single().binding.switchLoadingView)
        await { Screens.shown(main, app.getString(R.string.ve_leavemode_alert)) != null }
        Launcher.run(1500) // the app takes debounced taps again a second after this one
    }

    /** Customize shortcuts from the home's quick controls shows the chosen commands apart (dimmed, no "+", a remove mark in the header), and no cell shows the running-command animation; the header row holds the four chosen cells side by side. */
    @Test
    fun customShortcutsShowChoice() {
        val main = signedInHome()
        val home = vehiclePage(main) as VehicleFragment
        Screens.tap(home.binding.vehicleQuickControl.findViewById(R.id.tv_more))
        Screens.tap(home.binding.vehicleQuickControl.findViewById(R.id.txt_custom))
        val custom = Screens.next<com.bravobex.vehicle.ui.activity.ShortcutCustomActivity>()
        val grid = custom.findViewById<RecyclerView>(R.id.shortcut_list)
        val adapter = grid.adapter as BaseBinderAdapter
        val chosen = (adapter.headerLayout!!.findViewById<RecyclerView>(R.id.home_shortcut_list).adapter as BaseBinderAdapter).data.map { (it as RemoteConvertBean).cmdName }
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.findViewById<View>(R.id.add) != null }
        for (cell in cells) {
            val picked = (adapter.getItem(grid.getChildAdapterPosition(cell) - adapter.headerLayoutCount) as RemoteConvertBean).cmdName in chosen
            val icon = cell.findViewById<android.view.ViewGroup>(R.id.iv_icon)
            assertEquals(!picked, cell.findViewById<View>(R.id.add).isShown)
            assertEquals(!picked, icon.getChildAt(0).isEnabled)
            assertTrue(!icon.findViewById<View>(R.id.iv_loading).isShown)
        }
        assertTrue(cells.size > 2 && chosen.size == 4)
        // an unchosen cell's add mark and a chosen one's remove mark (the header) show pictures, not the same
        val add = cells.first { it.findViewById<View>(R.id.add).isShown }.findViewById<android.widget.ImageView>(R.id.add).drawable
        val remove = adapter.headerLayout!!.findViewById<RecyclerView>(R.id.home_shortcut_list).getChildAt(0).findViewById<android.widget.ImageView>(R.id.remove)
        assertTrue(remove.isShown && remove.drawable != null && add != null && add.constantState != remove.drawable.constantState)
        // the header's row: the four chosen cells whole (85dp) across the screen, no icon over another
        val row = adapter.headerLayout!!.findViewById<RecyclerView>(R.id.home_shortcut_list)
        val cols = (0 until row.childCount).map { row.getChildAt(it) }.sortedBy { it.left }
        assertTrue(cols.map { it.width }.toString(), cols.size == 4 && cols.all { Math.abs(it.width - 85 * app.resources.displayMetrics.density) <= 1 })
        val icons = cols.map { c -> IntArray(2).also { c.findViewById<View>(R.id.item).getLocationOnScreen(it) }[0].let { it..it + c.findViewById<View>(R.id.item).width } }
        assertTrue(icons.toString(), icons.zipWithNext().all { (a, b) -> a.last <= b.first })
    }

    /** The PHEV's home shows its fuel and battery gauges; the fuel gauge opens the fuel display setting, whose fuel level choice shows the litres on it. */
    @Test
    fun fuelAndBatteryGaugesWithFuelSetting() {
        val main = signedInHome()
        val info = (vehiclePage(main) as VehicleFragment).binding.vehicleBasicInfo.viewBinding
        await { info.veEnergyProgressOil.isShown && info.veEnergyProgressEle.isShown }
        assertTrue(info.veEnergyProgressOil.right <= info.veEnergyProgressEle.left) // side by side
        val fuel = info.veEnergyProgressOil.findViewById<TextView>(R.id.tv_small_info)
        Screens.tap(info.veEnergyProgressOil.findViewById(R.id.iv_small_oil_change))
        await { find<View>(main, R.id.fuel_view)?.isShown == true }
        Screenshots.save(main, "fuel-setting")
        val graphics = find<View>(main, R.id.graphics_view)!!
        assertTrue(graphics.height > 0 && find<View>(main, R.id.fuel_view)!!.top >= graphics.bottom) // the two choices apart
        Screens.tap(find(main, R.id.fuel_view)!!)
        await { find<View>(main, R.id.fuel_view)?.isShown != true }
        assertTrue(fuel.text.toString(), fuel.text.startsWith("40" + app.getString(R.string.base_l) + "/"))
    }

    /** J34: the three widgets render the car and its commands, a click runs its command and they show its result; launcher shortcuts are published. */
    @Test
    fun widgetsRenderAndClickRunsCommand() {
        signIn()
        val controller = start()
        val main = controller.get()
        // the widgets show the commands of the car's capabilities
        await { vehiclePage(main) is VehicleFragment && VehicleRepository.vehicleStatusEntity != null && VehicleRepository.functionsCode.isNotEmpty() }
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val ids = listOf(
            manager.createWidget(VeWidgetProvider2x2::class.java, R.layout.ve_widget_layout_2x2),
            manager.createWidget(VeWidgetProvider4x2::class.java, R.layout.ve_widget_layout_4x2),
            manager.createWidget(VeWidgetProvider4x4::class.java, R.layout.ve_widget_layout_4x4),
        )
        val name = VehicleRepository.defaultVehicle!!.getShowName()
        for (id in ids) {
            val view = manager.getViewFor(id)
            assertEquals(name, view.findViewById<TextView>(R.id.ve_widget_title).text.toString())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ve_widget_cmd_1).visibility)
        }
        assertEquals(null, manager.getViewFor(ids[0]).findViewById<View>(R.id.ve_widget_cmd_3))
        assertEquals(View.VISIBLE, manager.getViewFor(ids[1]).findViewById<View>(R.id.ve_widget_cmd_3).visibility)

        await { ShortcutManagerCompat.getDynamicShortcuts(app).isNotEmpty() }
        val shortcutCmds = ShortcutManagerCompat.getDynamicShortcuts(app).map { it.intent.getStringExtra("cmd_name") }
        assertTrue(shortcutCmds.contains("1-1-2"))

        // the 4x4 widget's first command cell goes through the click activity to the vehicle tab
        val cell = manager.getViewFor(ids[2]).findViewById<View>(R.id.ve_widget_cmd_1)
        cell.performClick()
        val clickIntent = shadowOf(app).nextStartedActivity
        assertEquals(VeAppWidgetClickActivity::class.java.name, clickIntent.component!!.className)
        assertEquals("1-1-2", clickIntent.getStringExtra("cmd_name"))
        val click = Robolectric.buildActivity(VeAppWidgetClickActivity::class.java, clickIntent).setup()
        assertTrue(click.get().isFinishing)
        click.destroy()
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertEquals("1-1-2", toMain.getStringExtra("vehicleRemoteControlCmdName"))
        // the home page is in the stack, so it is brought back with the intent
        val before = VehicleRepository.vehicleStatusEntity?.drvDoorLockSts
        VehicleCmdRepository.currentBeanCmd = null
        controller.newIntent(toMain)
        enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity?.drvDoorLockSts != before }
        // the widgets refresh with the car's new lock state
        val lock = app.getString(if (VehicleRepository.vehicleStatusEntity!!.drvDoorLockOpen()) R.string.ve_widget_unlocked else R.string.ve_widget_locked)
        await { ids.all { manager.getViewFor(it).findViewById<TextView>(R.id.ve_widget_status).text.startsWith(lock) } }
    }

    /** The car-service card's roadside assistance asks for consent to the privacy policy first: Agree signs it and opens the service's page. */
    @Test
    fun roadsideAssistanceAfterConsent() {
        val main = signedInHome()
        Screens.tapText(main, "Help on the road, day and night")
        fun consent() = find<View>(main, R.id.top_view)?.takeIf { it.isShown } as? android.view.ViewGroup
        await { consent() != null }
        Screenshots.save(main, "vehicle-roadside-consent")
        Screens.assertPlaced(*listOf(R.id.tv_title, R.id.tv_agreement, R.id.tv_cancel, R.id.tv_confirm).map { consent()!!.findViewById<View>(it) }.toTypedArray())
        Screens.tap(consent()!!.findViewById(R.id.tv_confirm))
        await { generateSequence { shadowOf(app).nextStartedActivity }.any { it.extras.toString().contains("roadside") } }
        assertEquals(null, consent())
        Launcher.run(1000) // the app takes debounced taps again a second after the service card's
    }

    /** The survey the home offers once the app has started three times: a rating on its bar opens the survey, whose rating and comment are sent and thanked for. */
    @Test
    fun satisfactionSurveySent() {
        signIn()
        com.bravobex.base.manager.SPSingleton.get().put("SATISFACTION_STATUS", "SATISFACTION_SHOW") // what the third start stores
        val main = start().get()
        fun ratings(root: View?) = root?.takeIf { it.isShown }?.findViewById<RecyclerView>(R.id.recyclerView_satisfaction)
        await { (ratings(find(main, R.id.constraint_satisfaction))?.childCount ?: 0) == 5 }
        Screens.tap(ratings(find(main, R.id.constraint_satisfaction))!!.getChildAt(4))
        fun survey() = find<View>(main, R.id.btn_satisfaction)?.takeIf { it.isShown }?.parent as? android.view.ViewGroup
        await { (ratings(survey())?.childCount ?: 0) == 5 }
        Screens.tap(ratings(survey())!!.getChildAt(3))
        survey()!!.findViewById<TextView>(R.id.tv_satisfaction_input).text = "Quick to start the heating"
        Launcher.run(300)
        Screenshots.save(main, "vehicle-satisfaction-survey")
        Screens.assertPlaced(*listOf(R.id.iv_close, R.id.tv_title, R.id.recyclerView_satisfaction, R.id.tv_satisfaction_input, R.id.btn_satisfaction).map { survey()!!.findViewById<View>(it) }.toTypedArray())
        Screens.tap(survey()!!.findViewById(R.id.btn_satisfaction))
        await { survey() == null }
        assertEquals(app.getString(R.string.ve_satisfaction_submit_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** J34: once the account is signed out (it then holds no vehicle), the vehicle tab shows the no-vehicle page. */
    @Test
    fun signOutShowsNoVehiclePage() {
        Launcher.signIn("driver@example.com", "Driver123")
        val main = start().get()
        await { vehiclePage(main) is VehicleFragment }
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { com.bravobex.base.extension.userAccountService.clearUserInfoSync() }
        await { vehiclePage(main) is VehicleFragmentEmptyByPager }
        Screenshots.save(main, "vehicle-empty")
    }

    /**
     * A car whose air conditioner card is full width (1-1-9-1-11) shows its title, switch and
     * two wheels apart; its switch, with the PIN, turns the air on at the temperature picked on its
     * wheel, which the card then shows; a tap on the card opens temperature control.
     */
    @Test
    fun fullWidthAirCardRunsAir() {
        signInAs("owner2@example.com", "Owner1234")
        val main = start().get()
        val type = com.bravobex.vehicle.widget.VehicleSundryAirControlFullWidthView::class.java
        await { shown(main, type).isNotEmpty() && VehicleRepository.vehicleStatusEntity != null }
        val card = shown(main, type).single()
        val parts = with(card.binding) { listOf(title, switchView, wheelViewTemp, wheelViewTime) }
        val rects = parts.map { v -> IntArray(2).also(v::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        assertTrue(rects.toString(), rects.all { it.width() > 20 && it.height() > 20 })
        assertTrue(rects.toString(), rects.indices.all { i -> (i + 1 until rects.size).none { android.graphics.Rect.intersects(rects[i], rects[it]) } })

        Screens.drag(card.binding.wheelViewTemp, 2)
        val picked = card.binding.wheelViewTemp.getCurrentItem().toString()
        Screens.tap(card.binding.switchView)
        enterPin(main, "123456")
        await { VehicleRepository.vehicleStatusEntity!!.acOpen() && VehicleRepository.vehicleStatusEntity!!.acDrvSetTemp == picked }
        await { shown(main, type).single().binding.tvTemp.let { it.isShown && it.text.toString() == picked } }
        val nsv = (vehiclePage(main) as VehicleFragment).binding.nsv
        nsv.scrollBy(0, IntArray(2).also(shown(main, type).single()::getLocationOnScreen)[1] - IntArray(2).also(nsv::getLocationOnScreen)[1])
        Launcher.run(300)
        Screenshots.save(main, "vehicle-home-full-width-air")
        Screens.tap(shown(main, type).single())
        assertEquals(com.bravobex.vehicle.ui.activity.VeControlTempActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { com.bravobex.base.extension.userAccountService.clearUserInfoSync() }
    }

    /** A user without a car takes the virtual vehicle; its home shows and keeps its basic info (whose config names the car). */
    @Test
    fun virtualVehicleFromNoVehiclePage() {
        signInAs("anna@example.com", "Anna1234")
        val main = start().get()
        await { vehiclePage(main) is VehicleFragmentEmptyByPager }
        Screens.tapText(main, app.getString(R.string.ve_virtual_vehicle_control))
        Screens.tapText(main, app.getString(R.string.base_confirm))
        await { vehiclePage(main) is VehicleFragment && VehicleRepository.vehicleBasicsInfo?.config != null }
        Launcher.run(1000)
        assertEquals(VehicleRepository.defaultVehicle!!.vin, VehicleRepository.vehicleBasicsInfo!!.config!!.vin)
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { com.bravobex.base.extension.userAccountService.clearUserInfoSync() }
    }
}
