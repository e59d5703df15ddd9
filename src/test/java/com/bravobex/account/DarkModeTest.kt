package com.bravobex.account

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.extension.VoteHelper
import com.bravobex.recommend.ui.fragment.discovery.news.NewDiscoveryViewModel
import com.bravobex.recommend.ui.fragment.recommend.RecommendListFragment
import com.bravobex.recommend.widget.poll.ReProgressTextPollView
import com.bravobex.tools.AppTestRunner
import com.bravobex.tools.Screenshots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issues 47 and 51: the theme chosen in Settings (Light, Dark, Follow system) gives the pages' look. */
@RunWith(AppTestRunner::class)
class DarkModeTest {

    /**
     * The stored mode and AppCompat's list of screens outlive a test's app (they are static): the next test
     * starts with Light, and the screens it recreates on a change of mode have no frame pending from this one.
     */
    @After
    fun storeLight() {
        ThemeModeSingleton.setThemeMode(AppCompatDelegate.MODE_NIGHT_NO, false)
        Launcher.run(1000)
    }

    /** From the main page's mine tab, Settings, Theme, [mode]; returns the restarted main page. */
    private fun choose(main: ActivityController<MainActivity>, mode: Int): MainActivity {
        val settings = settings(main)
        settings.findViewById<RecyclerView>(R.id.rv_setting).row(app.getString(R.string.ac_setting_theme)).performClick()
        settings.pickInPopup(app.getString(mode))
        return next(MainActivity::class.java).get()
    }

    private fun reopenedSettings() = open("/account/my/setting", SettingActivity::class.java).get()

    private fun settings(main: ActivityController<MainActivity>): SettingActivity {
        main.mineTab().requireView().findViewById<View>(R.id.iv_setting).performClick()
        return next(SettingActivity::class.java).get()
    }

    /** True when the page is dark and its texts light, false for the opposite; the message tells what is seen. */
    private fun Activity.dark(): Boolean {
        val page = (window.decorView.background as ColorDrawable).color
        val texts = listOf(R.id.tv_title, R.id.txt_title).map { findViewById<TextView>(it).currentTextColor }
        val appNight = app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val seen = listOf(Color.luminance(page) < 0.1f, appNight) + texts.map { Color.luminance(it) > 0.6f }
        assertEquals("page ${Integer.toHexString(page)}, texts ${texts.map(Integer::toHexString)}, app night $appNight", 1, seen.distinct().size)
        return seen[0]
    }

    @Test
    fun darkModeGivesDarkPagesWithLightText() {
        signInAfresh()
        choose(startMain(), R.string.ac_setting_dark_mode)
        assertTrue(reopenedSettings().dark())
    }

    /** On a night host with Light stored (the default) the pages and the application's resources are light, after the system's changes too; Follow system turns them dark and follows the system. */
    @Test
    @Config(qualifiers = "night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lightHoldsOnANightHostAndFollowSystemFollows() {
        // The system's setting turns to day and back to night, as the device tells the application.
        fun system(qualifiers: String) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            app.onConfigurationChanged(Resources.getSystem().configuration)
        }
        system("+notnight")
        system("+night")
        signInAfresh()
        val main = startMain()
        val light = settings(main)
        Screenshots.save(light, "settings-light-on-night-host")
        assertEquals(false, light.dark())
        light.finish()
        choose(main, R.string.ac_setting_follow_system)
        assertEquals(true, reopenedSettings().dark())
        system("+notnight")
        assertEquals(Configuration.UI_MODE_NIGHT_NO, app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    /** In dark mode the user's own poll choice in the feed shows its label readably on its light bar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkModeOwnPollChoiceReadsOnItsBar() {
        signInAfresh()
        fun poll(): DynamicBean {
            val model = NewDiscoveryViewModel().apply { loadData(1, 20) }
            await { model.pagingData.value != null }
            return (model.pagingData.value!!.data as List<*>).filterIsInstance<DynamicBean>().first { it.poll != null }
        }
        val post = poll()
        VoteHelper.vote(post.dynamicId, post.poll!!, post.poll!!.firstPollQuestionVO()!!.options!!.first().id!!.toInt()) {}
        await { poll().poll!!.isVoting == true }
        val main = choose(startMain(), R.string.ac_setting_dark_mode)
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        await { all(main.supportFragmentManager.fragments).any { it is RecommendListFragment } }
        val feed = all(main.supportFragmentManager.fragments).filterIsInstance<RecommendListFragment>().single()
        await { feed.adapter.data.any { (it as? DynamicBean)?.dynamicId == post.dynamicId } }
        val index = feed.adapter.data.indexOfFirst { (it as? DynamicBean)?.dynamicId == post.dynamicId }
        feed.binding.recyclerView.scrollToPosition(index)
        await { feed.binding.recyclerView.findViewHolderForAdapterPosition(index) != null }
        val own = feed.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.descendants()
            .filterIsInstance<ReProgressTextPollView>().single { it.selectCurrent }
        Screenshots.save(main, "dark-poll-own-choice")
        val shot = Bitmap.createBitmap(own.width, own.height, Bitmap.Config.ARGB_8888).also { own.draw(Canvas(it)) }
        val label = own.viewBinding.tvTitleBlack
        val bar = own.progressColor
        fun contrast(a: Int, b: Int) = (maxOf(Color.luminance(a), Color.luminance(b)) + 0.05f) / (minOf(Color.luminance(a), Color.luminance(b)) + 0.05f)
        val best = (label.left until minOf(label.right, own.pbWidth.toInt())).flatMap { x -> (label.top until label.bottom).map { y -> shot.getPixel(x, y) } }
            .maxOf { contrast(it, bar) }
        assertTrue("label on bar ${Integer.toHexString(bar)}: contrast $best", best > 4.5f)
    }
}
