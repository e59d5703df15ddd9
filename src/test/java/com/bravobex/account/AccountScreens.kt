package com.bravobex.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.account.ui.fragment.AccountFragmentMain
import com.bravobex.app.Launcher
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.extension.userAccountService
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Screen helpers for the account jobs: the start, the next screen, rows and popups. */
internal val app get() = RuntimeEnvironment.getApplication()

/** Signs the account in, signing out first whoever else an earlier test left signed in. */
internal fun signInAfresh(account: String = "driver@example.com", password: String = "Driver123") {
    if (userAccountService.hasLogin() && !account.equals(userAccountService.getUserInfo().account, true)) signOut()
    Launcher.signIn(account, password)
}

/** Signs out on this device, and lets the logout's flow events reach their screens before going on. */
internal fun signOut() {
    runBlocking(Dispatchers.IO) { userAccountService.clearUserInfoSync() }
    Launcher.run(2000)
}

/** Starts the manifest's launcher activity as the launcher does, and lets the splash close. */
internal fun startMain(): ActivityController<MainActivity> {
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
    val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, name)).setup()
    Launcher.run(6000)
    return main
}

/** Taps the mine tab in the shell's bottom bar and returns the tab's fragment. */
internal fun ActivityController<MainActivity>.mineTab(): AccountFragmentMain {
    get().findViewById<View>(R.id.tab_my_account).performClick()
    Launcher.run(1000)
    return get().supportFragmentManager.fragments.filterIsInstance<AccountFragmentMain>().single()
}

/** The next activity the program started, built and shown. */
internal fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
    var intent: Intent? = null
    await { intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; intent != null }
    return Robolectric.buildActivity(cls, intent).setup().also { Launcher.run(1500) }
}

/** Waits until the condition holds, letting the program run meanwhile. */
internal fun await(ms: Long = 60000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $ms ms" }
        Launcher.run(100)
    }
}

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Every text shown under this view, in layout order. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The row of the list that shows [text], scrolled into view. */
internal fun RecyclerView.row(text: String): View {
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        val row = findViewHolderForAdapterPosition(position)?.itemView ?: continue
        if (text in row.texts()) return row
    }
    throw AssertionError("no row shows \"$text\"")
}

internal fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

/** Taps the view of the activity (its action bar included) that shows [text]. */
internal fun Activity.tapText(text: String) {
    var view: View = window.decorView.descendants().filterIsInstance<TextView>().first { it.text.toString() == text }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    Launcher.run(500)
}

/** Opens a route as the program's own links do, and returns the screen it started. */
internal fun <T : Activity> open(route: String, cls: Class<T>): ActivityController<T> {
    TheRouter.build(route).navigation(app)
    return next(cls)
}

internal fun Activity.popups(): List<BasePopupView> = (window.decorView as ViewGroup).let { decor ->
    (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>()
}

/** Taps a view of the popup on top of the activity. */
internal fun Activity.tapInPopup(id: Int) {
    ShadowLooper.idleMainLooper()
    popups().last().findViewById<View>(id).performClick()
    Launcher.run(500)
}

/** Picks an entry of the list in the popup on top of the activity. */
internal fun Activity.pickInPopup(text: String) {
    ShadowLooper.idleMainLooper()
    val list = popups().last().descendants().filterIsInstance<RecyclerView>().first()
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
    list.layout(0, 0, 1000, list.measuredHeight)
    list.row(text).performClick()
    Launcher.run(500)
}

internal fun assertShows(view: View, vararg texts: String) = texts.forEach {
    assertEquals("\"$it\" shown", true, it in view.texts())
}
