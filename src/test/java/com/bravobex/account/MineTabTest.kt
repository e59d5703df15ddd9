package com.bravobex.account

import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.model.PointModel
import com.bravobex.account.ui.activity.SettingActivity
import com.bravobex.app.Launcher
import com.bravobex.app.flutter.SingleFlutterActivity
import com.bravobex.base.extension.userAccountService
import com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity
import com.bravobex.tools.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J14 through the program's start: the mine tab of the shell, signed in against the stand-in. */
@RunWith(AppTestRunner::class)
class MineTabTest {

    @Before
    fun signIn() = signInAfresh()

    /** The tab shows the user, counts and points; a check-in on the points page raises the points and turns the label. */
    @Test
    fun mineTabShowsTheUserAndChecksIn() {
        val main = startMain()
        val mine = main.mineTab().requireView()
        val rows = mine.findViewById<RecyclerView>(R.id.rv_mine)
        assertEquals(userAccountService.getUserInfo().nick, mine.text(R.id.tv_user_nickname))
        assertEquals(listOf("0", "0", "0"), listOf(R.id.tv_post_num, R.id.tv_follow_num, R.id.tv_fans_num).map { mine.text(it) })
        assertShows(rows, app.getString(R.string.ac_my_points), app.getString(R.string.ve_garage), app.getString(R.string.ac_contact_us))
        await { mine.text(R.id.tv_chenk_in) == app.getString(R.string.ac_check_in_usercenter) }
        await { rows.row(app.getString(R.string.ac_my_points)).text(R.id.txt_subInfo).isNotEmpty() }
        val points = rows.row(app.getString(R.string.ac_my_points)).text(R.id.txt_subInfo).toInt()

        mine.findViewById<android.view.View>(R.id.view_click_check_in).performClick()
        val page = next(SingleFlutterActivity::class.java).get()
        assertEquals("integral", page.route)
        // the points page checks in on the server (its Dart side, here through the app's own call)
        val pointModel = PointModel()
        pointModel.userCheckIn()
        await { pointModel.checkInBack.value != null }
        page.finish()
        main.pause().resume()

        await { mine.text(R.id.tv_chenk_in) == app.getString(R.string.ac_to_win_points) }
        await { rows.row(app.getString(R.string.ac_my_points)).text(R.id.txt_subInfo) == "${points + 10}" }
        // a second check-in the same day is refused by the server
        PointModel().apply { userCheckIn(); await { checkInBack.isInitialized }; assertEquals(null, checkInBack.value) }

        mine.findViewById<android.view.View>(R.id.iv_setting).performClick()
        next(SettingActivity::class.java)
        // the posts title opens the personal space, as the posts count does
        mine.findViewById<android.view.View>(R.id.tv_post_title).performClick()
        next(PersonalSpaceActivity::class.java)
    }
}
