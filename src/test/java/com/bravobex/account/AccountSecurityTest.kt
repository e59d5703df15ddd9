package com.bravobex.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.AccountSecurityActivity
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** J16: account security from the settings, signed in against the stand-in (the driver has Facebook and Google bound). */
@RunWith(AppTestRunner::class)
class AccountSecurityTest {

    @Before
    fun signIn() = signInAfresh()

    private fun RecyclerView.state(label: String) = row(label).findViewById<TextView>(R.id.tv_state).text.toString()

    /** Lists the account and the bound accounts, unbinds one and binds it again; binding it where the list is stale is refused. */
    @Test
    fun securityListsBoundAccountsUnbindsAndBindsOne() {
        val settings = open("/account/my/setting", SettingActivity::class.java).get()
        settings.findViewById<RecyclerView>(R.id.rv_setting).row(app.getString(R.string.ac_account_security)).performClick()
        val first = next(AccountSecurityActivity::class.java)
        val screen = first.get()
        val rows = screen.findViewById<RecyclerView>(R.id.list_view)
        assertShows(rows.row(app.getString(R.string.ac_account)), "driver@example.com")
        val connected = app.getString(R.string.ac_third_party_disconnect)
        val unbound = app.getString(R.string.ac_third_party_connect)
        await { rows.state("Facebook") == connected }
        assertEquals(listOf(connected, unbound), listOf(rows.state("Google"), rows.state("VK")))

        rows.row("Facebook").performClick()
        screen.tapInPopup(R.id.btn_positive)
        await { rows.state("Facebook") == unbound }
        assertEquals(app.getString(R.string.ac_disassociate_success), ShadowToast.getTextOfLatestToast())
        assertEquals(connected, rows.state("Google"))

        // connected again on the screen opened anew; back on the first, which still reads it unbound, it is refused
        val second = open("/account/setting/AccountSecurity", AccountSecurityActivity::class.java)
        first.pause().stop()
        val again = second.get()
        val againRows = again.findViewById<RecyclerView>(R.id.list_view)
        await { againRows.state("Google") == connected }
        againRows.row("Facebook").performClick()
        again.tapInPopup(R.id.btn_positive)
        await { againRows.state("Facebook") == connected }
        assertEquals(app.getString(R.string.ac_association_success), ShadowToast.getTextOfLatestToast())
        again.finish()
        second.pause().stop().destroy()
        first.restart().resume()
        rows.row("Facebook").performClick()
        screen.tapInPopup(R.id.btn_positive)
        await { ShadowToast.getTextOfLatestToast() == "this account type is already bound" }
        assertEquals(unbound, rows.state("Facebook"))
    }
}
