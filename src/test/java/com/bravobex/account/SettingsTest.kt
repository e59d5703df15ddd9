package com.bravobex.account

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.CountryActivity
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J15 settings and J17 country, opened from the mine tab's settings button, signed in against the stand-in. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    @Before
    fun signIn() = signInAfresh()

    /** The chosen country and language stay in LanguageUtil's fields; the next program reads its own. */
    @After
    fun forgetCountryAndLanguage() {
        LanguageUtil.countryCode = ""
        LanguageUtil.language = ""
        Launcher.run(2000) // the logout's flow events reach their screens within this test
    }

    private fun settings(): SettingActivity {
        startMain().mineTab().requireView().findViewById<View>(R.id.iv_setting).performClick()
        return next(SettingActivity::class.java).get()
    }

    private val SettingActivity.rows get() = findViewById<RecyclerView>(R.id.rv_setting)

    /** Picking the language in use changes nothing, another one switches; theme changes; logout signs out and closes. */
    @Test
    fun settingsChangeLanguageAndThemeAndLogOut() {
        val screen = settings()
        screen.rows.row(app.getString(R.string.ac_language)).performClick()
        screen.pickInPopup("Русский")
        assertFalse(screen.isFinishing)
        screen.rows.row(app.getString(R.string.ac_language)).performClick()
        screen.pickInPopup("English")
        assertEquals("en", LanguageUtil.getSelectedLanguage())
        assertTrue(screen.isFinishing)

        // a theme change recreates the screens, so each pick starts on a fresh settings screen
        for ((label, mode) in listOf(R.string.ac_setting_dark_mode to AppCompatDelegate.MODE_NIGHT_YES,
                R.string.ac_setting_light_mode to AppCompatDelegate.MODE_NIGHT_NO)) {
            val themed = open("/account/my/setting", SettingActivity::class.java).get()
            themed.rows.row(app.getString(R.string.ac_setting_theme)).performClick()
            themed.pickInPopup(app.getString(label))
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }

        val again = open("/account/my/setting", SettingActivity::class.java).get()
        again.logout.btnLogout.performClick()
        again.tapInPopup(R.id.btn_positive)
        await { !userAccountService.hasLogin() && again.isFinishing }
    }

    /** J17: a signed-in user picks another country: signed out, the app runs in the new country; Done on the same country only closes. */
    @Test
    fun countryChangeSignsOutAndSwitches() {
        val screen = settings()
        screen.rows.row(app.getString(R.string.ac_country_area)).performClick()
        val same = next(CountryActivity::class.java).get()
        same.tapText(app.getString(R.string.base_done))
        assertTrue(same.isFinishing)
        assertEquals("RU", LanguageUtil.getSelectedCountryCodeIOS2())

        screen.rows.row(app.getString(R.string.ac_country_area)).performClick()
        val country = next(CountryActivity::class.java).get()
        country.findViewById<RecyclerView>(R.id.rv_country).row("Germany").performClick()
        country.tapText(app.getString(R.string.base_done))
        await { LanguageUtil.getSelectedCountryCodeIOS2() == "DE" }
        assertFalse(userAccountService.hasLogin())
        assertTrue(country.isFinishing)
    }
}
