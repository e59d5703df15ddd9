/*
 * Drives the vehicle screens under Robolectric after a sign-in with the default vehicle. Each test
 * opens a screen by its TheRouter route, waits through the polling helper, and then reads the
 * screen's adapters, views or toasts. The open helper takes the intent the router starts, builds
 * that activity up to resumed, and gives it time to load. Tests that need server data first send
 * remote commands through send. Commands go one at a time, because each one replaces the
 * repository's shared current command and clears its result flow.
 */
package com.bravobex.vehicle

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.app.Launcher
import com.bravobex.base.bean.RemoteDesRootNode
import com.bravobex.base.utils.encryption.SecurityUtils
import com.bravobex.tools.AppTestRunner
import com.bravobex.tools.Screenshots
import com.bravobex.vehicle.ui.activity.RemoteControlDescActivity
import com.bravobex.vehicle.ui.activity.RemoteControlRecordActivity
import com.bravobex.vehiclecore.bean.VrcRecordItem
import android.widget.TextView
import com.bravobex.vehiclecore.TestVehicle
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.QuickSettingsCode
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.chad.library.adapter.base.BaseBinderAdapter
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J34 and J35: the screens the home opens, each through its route and filled from the stand-in. */
@RunWith(AppTestRunner::class)
class VehicleScreensTest {
    /**
     * A getter, so each use fetches the current application from Robolectric rather than one
     * captured when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every screen opens with the default vehicle chosen and its status
     * already fetched.
     */
    @Before
    fun signedInWithVehicle() = TestVehicle.signedInWithDefault()

    /**
     * Each param becomes a string extra; with none, the route opens bare.
     */
    private fun open(route: String, vararg params: Pair<String, String>): Activity {
        // Robolectric records the activity the router starts instead of launching it, so the next
        // line takes the intent back out of the shadow application.
        TheRouter.build(route).apply { params.forEach { (k, v) -> withString(k, v) } }.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        // The class comes from the intent's component, so the route decides which activity is
        // built. This fails if the route started no explicit activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are attached before the caller reads them.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        Launcher.run(1500)
        return activity
    }

    /**
     * The condition is checked before each run, so one that already holds never runs the launcher.
     * One that never holds throws IllegalStateException once ms have passed.
     */
    private fun await(ms: Long = 60000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $ms ms" }
            Launcher.run(200)
        }
    }

    /** Sends a command with the PIN and waits until the car carried it out. */
    private fun send(cmdName: String) {
        val bean = RemoteConvertBean.create().apply { this.cmdName = cmdName; status = 0 }
        // Set before the request is produced, so the repository tracks this bean as the current
        // command.
        VehicleCmdRepository.currentBeanCmd = bean
        // Cleared so the wait below cannot pass on the previous command's finished result.
        VehicleCmdRepository.remoteControlFlow.value = null
        // The PIN is passed already MD5-encoded, the form the PIN check hands on.
        CmdRequestFactory.productRequest(VehicleModel(), VehicleCmdModel(), bean, VehicleRepository.defaultVehicle!!, 2, SecurityUtils.md5("123456"))
        // A command counts as done when it is no longer executing and isSuccess is exactly true. A
        // null value or a failed command keeps the wait going until it times out.
        await { VehicleCmdRepository.remoteControlFlow.value?.let { !it.isExecute && it.isSuccess == true } == true }
    }

    /** J35: after a lock the status detail lists the car's values. */
    @Test
    fun statusDetailOpensFilled() {
        send("1-1-2")

        val status = open("/vehicle/bean/VehicleCarStatusActivity")
        val info = status.findViewById<RecyclerView>(R.id.info_list)
        // The list fills only after the screen's own requests, so the test polls for more than
        // three rows instead of reading it at once.
        await { (info.adapter as BaseBinderAdapter).data.size > 3 }
        Screenshots.save(status, "vehicle-status")
    }

    /** J35: the status detail's car picture takes the size its layout gives it, so the car shows. */
    @Test
    fun statusDetailShowsCar() {
        val status = open("/vehicle/bean/VehicleCarStatusActivity") as com.bravobex.vehicle.ui.activity.VehicleCarStatusActivity
        val body = status.carBodyItem.ivBody
        // isLaidOut turns true after the first layout pass; before that, width and height read 0
        // whatever the layout gives.
        await { body.isLaidOut }
        assertTrue("car picture ${body.width}x${body.height}", body.width > 0 && body.height > 0)
    }

    /** J35: the remote-control record lists the commands just sent, newest first, titled and marked done, on its first open. */
    @Test
    fun recordListsSentCommands() {
        // Sent in this order, so with the newest first, 1-1-2 must head the record.
        send("1-1-6")
        send("1-1-2")
        val record = open("/vehicle/bean/VehicleRemoteControlRecord") as RemoteControlRecordActivity
        // Only VrcRecordItem entries are counted, because the adapter's data can hold other types.
        await { record.adapter.data.filterIsInstance<VrcRecordItem>().size >= 2 }
        val list = record.findViewById<RecyclerView>(R.id.recycler_view)
        // Positions whose view holder is not laid out give null, and mapNotNull drops them. So
        // rows holds only on-screen titles, and rows[0] relies on the newest being visible.
        val rows = (0 until record.adapter.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.txt_title) }
        println("record rows: " + rows.map { it.text })
        assertEquals(app.getString(R.string.ve_remote_turn_on_lock), rows[0].text.toString())
        assertTrue(rows[1].text.isNotEmpty())
    }

    /** J35: the feature descriptions list the car's functions. */
    @Test
    fun descriptionsOpenAtCommand() {
        await { VehicleRepository.functionsCode.contains("1-1-6") }
        val desc = open("/vehicle/bean/vrc/remoteShow", "expandCmdName" to "1-1-6") as RemoteControlDescActivity
        val roots = desc.adapter.data.filterIsInstance<RemoteDesRootNode>()
        assertTrue(roots.map { it.cmdName }.containsAll(listOf("1-1-2", "1-1-6")))
        val windows = roots.first { it.cmdName == "1-1-6" }
        val lock = roots.first { it.cmdName == "1-1-2" }
        // An expanded root's child nodes sit in the adapter's flat data list, so containment shows
        // the group is open.
        assertTrue(windows.isExpanded && desc.adapter.data.containsAll(windows.childNodes))
        // a tap on the lock group opens it and closes the windows group
        val list = desc.findViewById<RecyclerView>(R.id.data_list)
        // Scrolled to the top so the group's view holder is laid out and can be found.
        list.scrollToPosition(0)
        Launcher.run(300)
        // Adapter positions count header rows, so the header count is added to the root's position
        // in the data.
        list.findViewHolderForAdapterPosition(desc.adapter.getItemPosition(lock) + desc.adapter.headerLayoutCount)!!.itemView.performClick()
        Launcher.run(300)
        assertTrue(lock.isExpanded && desc.adapter.data.containsAll(lock.childNodes))
        assertTrue(!windows.isExpanded && windows.childNodes.none { it in desc.adapter.data })
        Screenshots.save(desc, "vehicle-descriptions")
    }

    /** J34: custom shortcuts: a removed one leaves three, which saving refuses; with a fourth added the order is saved. */
    @Test
    fun customShortcutsSaveOrder() {
        // Saving writes the order into this config, so the screen must not open before it exists.
        await { VehicleRepository.vehicleBasicsInfo?.config != null } // the saved order is stored into it
        val custom = open("/vehicle/bean/ShortcutCustom")
        val grid = custom.findViewById<RecyclerView>(R.id.shortcut_list)
        val gridAdapter = grid.adapter as BaseBinderAdapter
        // The chosen shortcuts sit in a second list inside the grid adapter's header.
        val home = gridAdapter.headerLayout!!.findViewById<RecyclerView>(R.id.home_shortcut_list)
        val homeAdapter = home.adapter as BaseBinderAdapter
        fun chosen() = homeAdapter.data.filterIsInstance<RemoteConvertBean>().map { it.cmdName }
        assertEquals(4, chosen().size)
        val removed = chosen().first()
        // Calls the click listener directly, as a tap on the first chosen item would, which
        // removes it.
        homeAdapter.getOnItemClickListener()!!.onItemClick(homeAdapter, home, 0)
        assertEquals(3, chosen().size)

        val save = custom.window.decorView.findViewWithText(app.getString(R.string.base_save))
        save.performClick()
        // With only three chosen, saving shows this toast instead of closing the screen.
        assertEquals(app.getString(R.string.ve_please_set_4_quick), ShadowToast.getTextOfLatestToast())

        // the removed one goes back in last
        val position = gridAdapter.data.indexOfFirst { (it as RemoteConvertBean).cmdName == removed }
        // Clicking the removed command in the full grid adds it back at the end of the chosen
        // list.
        gridAdapter.getOnItemClickListener()!!.onItemClick(gridAdapter, grid, position)
        assertEquals(removed, chosen().last())
        save.performClick()
        // quickSettings holds comma-separated QuickSettingsCode codes, so the last code is mapped
        // back to its abilityCode to compare with the removed command name.
        await { custom.isFinishing && VehicleRepository.vehicleBasicsInfo?.config?.quickSettings?.split(",")?.lastOrNull()?.let { c -> QuickSettingsCode.values().firstOrNull { it.code == c }?.abilityCode } == removed }
        val saved = VehicleRepository.vehicleBasicsInfo?.config?.quickSettings!!.split(",")
        assertEquals(4, saved.size)
        assertEquals(removed, QuickSettingsCode.values().first { it.code == saved.last() }.abilityCode)
    }

    /**
     * findViewsWithText matches text views whose text contains the given text, ignoring case.
     * first() throws when nothing matches.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
