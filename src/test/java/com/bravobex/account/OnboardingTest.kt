/*
 * Runs the first sign-in chain, the older interest and occupation pickers, and the invite QR
 * screen against a running server. Each test signs in and then moves screen by screen: next or
 * open builds each screen. A tap is followed by await or Launcher.run, so the server's reply lands
 * before the assertions. The results are checked on the screens, in toasts, in the clipboard, and
 * in the user info refreshed from the server. After each test any account still signed in is
 * signed out.
 */
package com.bravobex.account

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.activity.AddProfileActivity
import com.bravobex.account.ui.activity.InterestTagsActivity
import com.bravobex.account.ui.activity.InterestTagsActivityByOld
import com.bravobex.account.ui.activity.InviteCodeActivity
import com.bravobex.account.ui.activity.InviteQRCodeActivity
import com.bravobex.account.ui.activity.OccupationTagsActivity
import com.bravobex.app.Launcher
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.widget.flowlayout3.FlowLayout3
import com.bravobex.tools.AppTestRunner
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J20 against the stand-in: the first sign-in's chain (invite code, interest tags, profile), the old tags and occupation, the invite QR code. */
@RunWith(AppTestRunner::class)
class OnboardingTest {

    /** The newcomer signs out again, so later tests find the usual state. */
    @After
    fun signOutNewcomer() {
        // A failed test can end signed out, so the sign-out runs only when someone is signed in.
        if (userAccountService.hasLogin()) signOut()
    }

    private fun Activity.submit() = findViewById<View>(R.id.submit)

    /** Taps the tags of a tag flow by position (the flow rebuilds its children after each tap). */
    private fun Activity.tapTags(vararg positions: Int) = positions.forEach {
        // Positions count from zero, so tapTags(0, 1, 2, 3) taps the first four tags in order.
        findViewById<FlowLayout3>(R.id.tag_flow).getChildAt(it).performClick()
        Launcher.run(200)
    }

    /** A newcomer enters the code of the driver who invited him (a short one is refused), picks three interests and sets avatar and nickname. */
    @Test
    fun firstSignInRunsInviteTagsAndProfile() {
        // The driver signs in first only so that the invite code can be read from the driver's
        // user info.
        signInAfresh()
        val code = userAccountService.getUserInfo().operCode!!
        val main = startMain()
        // Signing the newcomer in before the home has loaded the INVITE_REGISTER switch would not
        // lead to the invite screen.
        await { com.bravobex.base.manager.SwitchConfigSingleton.switchConfig.isOn("INVITE_REGISTER") } // the home loads the switches
        // The account differs, so signInAfresh signs the driver out first. The newcomer's sign-in
        // then starts the invite screen.
        signInAfresh("newcomer@example.com", "Newcomer123")

        val invite = next(InviteCodeActivity::class.java).get()
        val field = invite.findViewById<EditText>(R.id.et_invite_code)
        // The code one character short, in lowercase, leaves submit disabled.
        field.setText(code.dropLast(1).lowercase())
        assertFalse(invite.submit().isEnabled)
        // A code the server does not know is accepted by the field but refused by the server with
        // a toast.
        field.setText("ZZZZZZ")
        invite.submit().performClick()
        await { ShadowToast.getTextOfLatestToast() == "the invitation does not exist" }
        field.setText(code.lowercase())
        // This holds only if the field turns the lowercase input back into the code as the server
        // gave it.
        assertEquals(code, field.text.toString())
        Thread.sleep(700) // the button drops a second tap within 600 ms
        invite.submit().performClick()
        await { invite.isFinishing }
        assertEquals(app.getString(R.string.ac_invite_success), ShadowToast.getTextOfLatestToast())

        val tags = next(InterestTagsActivity::class.java).get()
        // Four tags are tapped, yet the title and the saved interests count three, so the fourth
        // tap adds no fourth choice.
        tags.tapTags(0, 1, 2, 3)
        assertEquals(app.getString(R.string.ac_choose_your_interests_tip, "3"), tags.window.decorView.text(R.id.txt_tags_title))
        tags.submit().performClick()

        val profile = next(AddProfileActivity::class.java)
        val screen = profile.get()
        screen.findViewById<EditText>(R.id.et_nick_name).setText("Road Runner")
        // A nickname alone is not enough, because submit waits for an avatar too.
        assertFalse(screen.submit().isEnabled)
        // Granting the camera first lets the take-photo entry go straight to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.iv_mine_avatar).performClick()
        screen.pickInPopup(app.getString(R.string.base_take_photo))
        takePicture(screen)
        assertNotNull((screen.findViewById<ImageView>(R.id.iv_mine_avatar)).drawable)
        assertTrue(screen.submit().isEnabled)
        screen.submit().performClick()
        await { screen.isFinishing }
        // Finishing the profile screen must leave the main shell open beneath it.
        assertFalse(main.get().isFinishing)

        userAccountService.refreshUserInfo()
        // The nickname and avatar change only once the refreshed user info has arrived.
        await { userAccountService.getUserInfo().nick == "Road Runner" && !userAccountService.getUserInfo().avatar.isNullOrEmpty() }
        assertEquals("travel,sport,pet", userAccountService.getUserInfo().interests)
    }

    /** The camera app hands back a picture, which the crop screen squares, as on a device. */
    private fun takePicture(host: Activity) {
        // The photo picker's activity is loaded by name and built from the intent the host screen
        // started.
        val selector = Robolectric.buildActivity(
            Class.forName("com.luck.picture.lib.basic.PictureSelectorSupporterActivity") as Class<Activity>,
            shadowOf(host).nextStartedActivity
        ).setup().get()
        val camera = shadowOf(selector).nextStartedActivityForResult
        // A 40×30 JPEG is written to the path the camera request asks for, as a camera app would.
        File(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(selector).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val cropRequest = shadowOf(selector).nextStartedActivityForResult
        // The crop screen is only created. Its result code and intent are handed straight back to
        // the picker, which then delivers the picture to the profile screen.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).create().get()
        shadowOf(selector).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        Launcher.run(500)
    }

    /** The old interest tags allow three at most and save; the occupation saves and shows as chosen when opened again. */
    @Test
    fun oldInterestTagsAndOccupationSave() {
        signInAfresh()
        val tags = open("/account/interestsSelect", InterestTagsActivityByOld::class.java).get()
        tags.tapTags(0, 1)
        // Two tags leave submit disabled, so the old picker needs three before it saves.
        assertFalse(tags.submit().isEnabled)
        tags.tapTags(2, 3)
        assertEquals(app.getString(R.string.ac_choose_your_interests_tip, "3"), tags.window.decorView.text(R.id.txt_tags_title))
        tags.submit().performClick()
        await { tags.isFinishing }

        val occupation = open("/account/occupationSelect", OccupationTagsActivity::class.java).get()
        assertFalse(occupation.submit().isEnabled)
        // Once a row is picked, the occupation's submit becomes usable.
        occupation.findViewById<RecyclerView>(R.id.list_view).row(app.getString(R.string.ac_occupation_teacher)).performClick()
        occupation.submit().performClick()
        await { occupation.isFinishing }

        userAccountService.refreshUserInfo()
        // The server stores the occupation as a code. The interests come back as "1,2,3" after the
        // four taps starting at position 0.
        await { userAccountService.getUserInfo().occupation == "6" }
        assertEquals("1,2,3", userAccountService.getUserInfo().interests)
        val again = open("/account/occupationSelect", OccupationTagsActivity::class.java).get()
        // On reopening, the saved occupation's row shows as selected through its tag view.
        assertTrue(again.findViewById<RecyclerView>(R.id.list_view).row(app.getString(R.string.ac_occupation_teacher))
            .findViewById<View>(R.id.con_tag).isSelected)
    }

    /** The invite page shows the QR code of the short invite link; sharing copies the link. */
    @Test
    fun inviteQrCodeSharesTheLink() {
        signInAfresh()
        val screen = open("/account/userShareRegisterQRCode", InviteQRCodeActivity::class.java).get()
        // The model fills in the invite link once the server answers.
        await { screen.model.inviteFriendsUrl.value != null }
        val link = screen.model.inviteFriendsUrl.value!!
        // The check is that the link is the short-link form; the failure message shows the link.
        assertTrue(link, link.startsWith("http://127.0.0.1:18080/h5/shortLink/"))
        // The QR image is drawn after the link arrives, so the test waits for its drawable.
        await { screen.findViewById<ImageView>(R.id.iv_qr_code).drawable != null }
        screen.findViewById<View>(R.id.tv_share).performClick()
        Launcher.run(500)
        screen.pickInPopup(app.getString(R.string.base_share_copy_link))
        // The copy-link entry puts exactly the model's link into the clipboard's first item.
        assertEquals(link, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
