package com.bravobex.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.ui.MainActivity
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 47: with "Dark mode" chosen in Settings the pages are dark and their text light. */
@RunWith(AppTestRunner::class)
class DarkModeTest {

    @Test
    fun darkModeGivesDarkPagesWithLightText() {
        signInAfresh()
        startMain().mineTab().requireView().findViewById<View>(R.id.iv_setting).performClick()
        val settings = next(SettingActivity::class.java).get()
        settings.findViewById<RecyclerView>(R.id.rv_setting).row(app.getString(R.string.ac_setting_theme)).performClick()
        settings.pickInPopup(app.getString(R.string.ac_setting_dark_mode))
        next(MainActivity::class.java)
        val again = open("/account/my/setting", SettingActivity::class.java).get()
        val page = (again.window.decorView.background as ColorDrawable).color
        val texts = listOf(R.id.tv_title, R.id.txt_title).map { again.findViewById<TextView>(it).currentTextColor }
        assertTrue("page ${Integer.toHexString(page)}, texts ${texts.map(Integer::toHexString)}",
            Color.luminance(page) < 0.1f && texts.all { Color.luminance(it) > 0.6f })
    }
}
