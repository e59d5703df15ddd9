/*
 * Drives the push-management screen opened from the settings list and checks that the per-type
 * switches and the e-mail preference are saved and read back on a freshly opened screen. openPush
 * goes through settings and waits for the list to load. switches() flattens the list adapter's
 * data into a label-to-isOpen map, and tapSwitch clicks one row's switch. Each test signs in
 * afresh first. The first test turns both changed switches back on, so later runs again find all
 * four labels true.
 */
package com.bravobex.account

import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.bean.MessageManagerDto
import com.bravobex.account.bean.MessageSwitchManagerDto
import com.bravobex.account.ui.activity.PushManageActivity
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import com.chad.library.adapter.base.BaseBinderAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J18: push management from the settings, signed in against the stand-in. */
@RunWith(AppTestRunner::class)
class PushManageTest {

    @Before
    fun signIn() = signInAfresh()

    private fun openPush(): PushManageActivity {
        val settings = open("/account/my/setting", SettingActivity::class.java).get()
        settings.findViewById<RecyclerView>(R.id.rv_setting).row(app.getString(R.string.ac_notifications)).performClick()
        // The rows arrive after the screen is built, so it waits until the adapter holds more than
        // one item; reading switches() earlier could give a map with labels missing.
        return next(PushManageActivity::class.java).get().also { screen -> await { screen.rows.adapter!!.itemCount > 1 } }
    }

    private val PushManageActivity.rows get() = findViewById<RecyclerView>(R.id.recycler_view)

    /** What each row shows: the type switches by name, the e-mail row by title. */
    private fun PushManageActivity.switches() = (rows.adapter as BaseBinderAdapter).data.mapNotNull {
        // Any other row type maps to null and is dropped by mapNotNull, as is a MessageManagerDto
        // with another title, so only the type switches and the e-mail row remain.
        when (it) {
            is MessageSwitchManagerDto -> it.name to it.isOpen
            is MessageManagerDto -> if (it.title == app.getString(R.string.ac_email)) it.title to it.isOpen else null
            else -> null
        }
    }.toMap()

    private fun PushManageActivity.tapSwitch(label: String) {
        rows.row(label).findViewById<View>(R.id.iv_switch).performClick()
        // Runs the program's clock for 500 ms in 20 ms steps, so the click's work is handled
        // before the next tap or assertion.
        Launcher.run(500)
    }

    /** A type switch and the e-mail preference (after its confirmation) save and read back; both go back on after. */
    @Test
    fun switchesAndEmailPreferenceSaveAndReadBack() {
        val email = app.getString(R.string.ac_email)
        val screen = openPush()
        assertEquals(mapOf("System" to true, "Vehicle" to true, "Community" to true, email to true), screen.switches())
        screen.tapSwitch("Vehicle")
        screen.tapSwitch(email)
        // Only the e-mail change is confirmed in a popup here, after both taps; the wait below
        // then needs both values false.
        screen.tapInPopup(R.id.btn_positive)
        await { screen.switches()[email] == false && screen.switches()["Vehicle"] == false }

        // A second screen is opened, so the values checked come from a fresh load and not from the
        // screen that changed them.
        val again = openPush()
        assertEquals(mapOf("System" to true, "Vehicle" to false, "Community" to true, email to false), again.switches())
        again.tapSwitch("Vehicle")
        again.tapSwitch(email)
        await { again.switches()["Vehicle"] == true && again.switches()[email] == true }
        assertEquals(mapOf("System" to true, "Vehicle" to true, "Community" to true, email to true), openPush().switches())
    }

    /** With the app's notifications off in the system, the type switches do nothing. */
    @Test
    fun typeSwitchesStayWhileNotificationsAreOff() {
        // The Robolectric shadow reports the app's notifications as disabled; after the tap and
        // 1000 ms, a new screen must still show Vehicle on.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = openPush()
        screen.tapSwitch("Vehicle")
        Launcher.run(1000)
        assertEquals(true, openPush().switches()["Vehicle"])
    }
}
