package com.bravobex.account

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.CountryActivity
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J15 settings and J17 country, opened from the mine tab's settings button, signed in against the stand-in. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    private val country = LanguageUtil.getRealCountryCodeIOS2()
    private val language = LanguageUtil.getRealLanguage()

    @Before
    fun signIn() = signInAfresh()

    /** The stored country and language outlive the test in the preferences' cache: the next tests find them as they were. */
    @After
    fun restoreCountryAndLanguage() {
        LanguageUtil.changeCountry(country)
        LanguageUtil.setLanguage(language)
        LanguageUtil.countryCode = ""
        LanguageUtil.language = ""
        Launcher.run(2000) // the logout's flow events reach their screens within this test
    }

    private fun settings(): SettingActivity {
        startMain().mineTab().requireView().findViewById<View>(R.id.iv_setting).performClick()
        return next(SettingActivity::class.java).get()
    }

    private val SettingActivity.rows get() = findViewById<RecyclerView>(R.id.rv_setting)

    /** A row reads from its start: the title at the start, its value under the title, the arrow drawn at the row's end. */
    @Test
    fun rowShowsTitleValueUnderItAndArrowAtEnd() {
        val row = settings().rows.row(app.getString(R.string.ac_language))
        val title = row.findViewById<View>(R.id.txt_title)
        val value = row.findViewById<View>(R.id.txt_subInfo)
        val arrow = row.findViewById<ImageView>(R.id.iv_more)
        assertNotNull(arrow.drawable)
        assertTrue(arrow.isShown && arrow.width > 0)
        assertEquals(row.width - row.paddingEnd, arrow.right)
        assertEquals(row.paddingStart, title.left)
        assertEquals(title.left, value.left)
        assertTrue(value.isShown && value.top + value.baseline > title.top + title.baseline && value.right <= arrow.left)
    }

    /** Picking the language in use changes nothing, another one switches; logout signs out and closes. */
    @Test
    fun settingsChangeLanguageAndLogOut() {
        val screen = settings()
        val current = LanguageUtil.getSelectedLanguageName()
        val other = if (current == "English") "Русский" else "English"
        screen.rows.row(app.getString(R.string.ac_language)).performClick()
        screen.pickInPopup(current)
        assertFalse(screen.isFinishing)
        screen.rows.row(app.getString(R.string.ac_language)).performClick()
        screen.pickInPopup(other)
        assertEquals(other, LanguageUtil.getSelectedLanguageName())
        assertTrue(screen.isFinishing)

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
