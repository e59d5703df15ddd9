/*
 * Drives the settings' permission and about screens and the contact screen through routes and
 * taps, signed in before each test. Each step opens a screen with open or next, taps a row or
 * popup entry, and then waits with await or Launcher.run. Only after that does it read the started
 * intent, a toast or the clipboard. Permission rows are checked before and after a grant. Each
 * grant needs a pause and resume before the row changes.
 */
package com.bravobex.account

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.AboutActivity
import com.bravobex.account.ui.activity.ContactUsActivity
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.account.ui.activity.SystemPermissionActivity
import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19: system permissions and about from the settings, contact us by its route, signed in against the stand-in. */
@RunWith(AppTestRunner::class)
class AboutContactPermissionTest {

    /**
     * Before each test this signs in, first signing out any other account an earlier test left
     * signed in.
     */
    @Before
    fun signIn() = signInAfresh()

    /**
     * Opens the settings screen by its route and taps the row titled [title]. The caller then
     * picks up the screen that the tap starts with next.
     */
    private fun fromSettings(title: Int) = open("/account/my/setting", SettingActivity::class.java).get()
        .findViewById<RecyclerView>(R.id.rv_setting).row(app.getString(title)).performClick()

    /** Permissions show each group's state and follow a grant; about shows the version and checks for an update. */
    @Test
    fun permissionsAndAboutOpen() {
        fromSettings(R.string.ac_permission)
        val permissions = next(SystemPermissionActivity::class.java)
        val rows = permissions.get().findViewById<RecyclerView>(R.id.ry_permission)
        // A lambda, so each call finds the row again after a resume may have rebound it. The
        // camera label is formatted with the app's name.
        val camera = { rows.row(app.getString(R.string.ac_camera, app.getString(R.string.app_name))).findViewById<View>(R.id.iv_status).isSelected }
        assertFalse(camera())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant shows only after a pause and resume, which lets the screen read the
        // permissions again.
        permissions.pause().resume()
        assertTrue(camera())
        // a group counts as granted only when all of it is: coarse location alone is not
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.pause().resume()
        // Only coarse location is granted, so the position group's status view stays unselected.
        assertFalse(rows.row(app.getString(R.string.ac_position)).findViewById<View>(R.id.iv_status).isSelected)

        fromSettings(R.string.ac_about)
        val about = next(AboutActivity::class.java).get()
        val list = about.findViewById<RecyclerView>(R.id.about_list)
        assertShows(list, "Version 1.0.0")
        list.row(app.getString(R.string.ac_version_update)).performClick()
        // The update check finishes later, so this polls the latest toast until it is the
        // latest-version message, for up to 60 s.
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ac_is_latest_version) }
    }

    /** The stand-in's hotline and address show; a tap calls, mails or copies. */
    @Test
    fun contactUsCallsMailsAndCopies() {
        val screen = open("/account/contactUs", ContactUsActivity::class.java).get()
        // The contact details arrive later, and the email view becomes visible once they have
        // loaded.
        await { screen.findViewById<View>(R.id.tv_email).visibility == View.VISIBLE }
        val phone = screen.window.decorView.text(R.id.tv_phone_value)
        val email = screen.window.decorView.text(R.id.tv_email)
        assertTrue(phone.isNotEmpty() && email.contains("@"))

        screen.findViewById<View>(R.id.tv_phone_value).performClick()
        // The popup entry's text has the phone number in it, so it is formatted with the number
        // read from the screen.
        screen.pickInPopup(app.getString(R.string.ac_call_phone, phone))
        val call = shadowOf(app).nextStartedActivity
        // Comparing pairs checks the action and the URI in one assertion.
        assertEquals(Intent.ACTION_DIAL to "tel:$phone", call.action to call.dataString)

        screen.findViewById<View>(R.id.tv_email).performClick()
        // The mail intent appears only after the click's work has run, and it is read from the
        // screen's own shadow, not the application's.
        Launcher.run(500)
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:$email", mail.action to mail.dataString)

        screen.findViewById<View>(R.id.iv_copy).performClick()
        Launcher.run(500)
        // The copy icon puts the email shown on screen into the clipboard's first item.
        assertEquals(email, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
