package com.bravobex.vehicle

import android.app.Activity
import com.bravobex.app.Launcher
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.ARouterUtils
import android.view.View
import android.view.ViewGroup
import com.bravobex.vehicle.widget.VeSecurityEditText
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.therouter.TheRouter
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Opens the vehicle screens the way the program does (its routes) and lets the program run until a result shows. */
internal object Screens {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The seeded driver signed in on the stand-in, the default vehicle and its status loaded. */
    fun signedIn() {
        // The driver still signed in with the vehicle and its status loaded goes on as is: a logout
        // and sign-in between tests race the logout's resets on IO threads with the new loads.
        if (userAccountService.hasLogin() && userAccountService.getUserInfo().account.equals("driver@example.com", true)
            && VehicleRepository.defaultVehicle != null && VehicleRepository.vehicleStatusEntity != null && VehicleRepository.functionsCode.isNotEmpty()) return
        // The account and vehicle services are singletons that outlive a test: sign a user left by
        // an earlier test out first, so this sign-in reloads the vehicles as the program's does.
        if (userAccountService.hasLogin()) {
            runBlocking(Dispatchers.IO) { userAccountService.clearUserInfoSync() }
            logoutSettled()
        }
        Launcher.signIn("driver@example.com", "Driver123")
        await(message = { "signed in: ${userAccountService.hasLogin()}, vehicles: ${VehicleRepository.instance.vehicleListFlow.value?.size}, default: ${VehicleRepository.defaultVehicle?.vin}, status: ${VehicleRepository.vehicleStatusEntity?.vin}, followed: ${VehicleRepository.instance.defaultVehicleChangeFlow.value?.vin}, command: ${VehicleCmdRepository.remoteControlFlow.value?.let { "${it.cmdName} executing ${it.isExecute}" }}, stored: ${runBlocking(Dispatchers.IO) { com.bravobex.vehiclecore.db.VehicleDataBase.getInstance().vehicleStatusDao.queryByVin(VehicleRepository.defaultVehicle?.vin ?: "")?.updateTime }}" }) {
            // the capabilities load beside the status, and screens read them as they open
            VehicleRepository.defaultVehicle != null && VehicleRepository.vehicleStatusEntity != null && VehicleRepository.functionsCode.isNotEmpty()
        }
    }

    /**
     * The logout's resets end on IO threads, each clearing the default vehicle and its status; one
     * ending after a new sign-in would drop its vehicle: waits until both stay cleared.
     */
    fun logoutSettled() {
        var since = System.currentTimeMillis()
        await(message = { "after the logout: default ${VehicleRepository.defaultVehicle?.vin}, status ${VehicleRepository.vehicleStatusEntity?.vin}" }) {
            if (VehicleRepository.defaultVehicle != null || VehicleRepository.vehicleStatusEntity != null) since = System.currentTimeMillis()
            System.currentTimeMillis() - since > 3000
        }
    }

    /** The program started from its launcher and on its vehicle tab, the home showing the default vehicle (where the drawer leads on) [withCar]. */
    @Suppress("UNCHECKED_CAST")
    fun home(withCar: Boolean = true): Activity {
        val intent = android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        val main = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent.setClassName(app, name)).setup().get()
        Launcher.run(6000) // the splash closes
        tap(main.findViewById(com.bravobex.app.R.id.tab_car))
        if (withCar) await(message = { "the home shows no vehicle" }) { main.findViewById<android.widget.TextView>(R.id.vehicle_name_tv)?.text?.isNotEmpty() == true }
        return main
    }

    /** Goes to [route] through the app's router, with its parameters as the app passes them, and shows the activity it starts. */
    fun <T : Activity> open(route: String, params: Map<String, Any?>? = null): T {
        val navigator = TheRouter.build(route)
        ARouterUtils.parseRouteParams(params, navigator)
        navigator.navigation(app)
        return next()
    }

    /** The next activity the program started, built and shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        Launcher.run(100)
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        Launcher.run(1000)
        return activity
    }

    /** A tap as a user makes it: the views drop a second tap within 600 ms (of the wall clock) of the last. */
    fun tap(view: android.view.View) {
        Launcher.run(100)
        Thread.sleep(650)
        view.performClick()
        Launcher.run(100)
    }

    /** What shows [text] on the screen or in a popup over it, or null. */
    fun shown(activity: Activity, text: String): android.view.View? {
        var found: android.view.View? = null
        fun walk(v: android.view.View) {
            if (found != null || !v.isShown) return
            if (v is android.widget.TextView && v.text.toString() == text) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Taps what shows [text] once it shows (the nearest clickable view around the text). */
    fun tapText(activity: Activity, text: String) {
        await(message = { "nothing shows \"$text\"" }) { shown(activity, text) != null }
        var v = shown(activity, text)!!
        while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
        tap(v)
    }

    /** The camera app the picture selector opened from [host] hands back a photo, as on a device. */
    @Suppress("UNCHECKED_CAST")
    fun takePhoto(host: Activity) {
        Launcher.run(300)
        val selector = Robolectric.buildActivity(
            Class.forName("com.luck.picture.lib.basic.PictureSelectorSupporterActivity") as Class<Activity>,
            shadowOf(host).nextStartedActivity
        ).setup().get()
        Launcher.run(300)
        val shot = generateSequence { shadowOf(selector).nextStartedActivityForResult?.intent }
            .first { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        val output = shot.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        java.io.File(output.path!!).outputStream().use {
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(selector).receiveResult(shot, Activity.RESULT_OK, android.content.Intent())
        Launcher.run(500)
    }

    /** Drags a wheel of a picker up by [rows] rows, as a finger does, and lets it settle. */
    fun drag(wheel: com.bravobex.base.ui.widget.wheelview.widget.WheelView, rows: Int) {
        val step = wheel.measuredHeight.takeIf { it > 0 }?.div(5) ?: run { wheel.measure(0, 0); wheel.measuredHeight / 5 }
        val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, time: Long, y: Float) = wheel.onTouchEvent(android.view.MotionEvent.obtain(t, time, action, 10f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, t, 500f)
        touch(android.view.MotionEvent.ACTION_MOVE, t + 1000, 500f - step * rows / 2f)
        touch(android.view.MotionEvent.ACTION_MOVE, t + 2000, 500f - step * rows)
        touch(android.view.MotionEvent.ACTION_UP, t + 3000, 500f - step * rows)
        while (wheel.scrollState != com.bravobex.base.ui.widget.wheelview.widget.WheelView.SCROLL_STATE_IDLE) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            wheel.computeScroll()
        }
    }

    /** Types the seeded driver's PIN into the security dialog the screen shows. */
    fun enterPin(activity: Activity) {
        await(message = { "no PIN prompt; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { find(activity.window.decorView) != null }
        find(activity.window.decorView)!!.setText("123456")
    }

    /**
     * Runs the program until the remote command sent last has ended: the car's status can move
     * before the command's result reaches the main thread, and a result still on its way when a
     * test ends is lost with the main looper's queue (or lands in the next test and clears its command).
     */
    fun commandEnded() = await(message = { "the command's result was not handled" }) { VehicleCmdRepository.currentBeanCmd == null }

    /** Each of [views] shows, at least 16 dp each way, over none of the others (a dialog's texts and buttons placed). */
    fun assertPlaced(vararg views: View) {
        val min = 16 * app.resources.displayMetrics.density
        val boxes = views.map { v ->
            val name = app.resources.getResourceEntryName(v.id)
            check(v.isShown && v.width >= min && v.height >= min) { "$name shows ${v.isShown} at ${v.width}x${v.height} px" }
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            name to android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        }
        for ((i, a) in boxes.withIndex()) for (b in boxes.drop(i + 1)) check(!android.graphics.Rect.intersects(a.second, b.second)) { "${a.first} ${a.second} lies over ${b.first} ${b.second}" }
    }

    /** Runs the program's clock until [condition] holds. */
    fun await(timeoutMillis: Long = 60000, message: () -> String = { "condition not met in $timeoutMillis ms" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end, message)
            Launcher.run(200)
        }
    }

    private fun find(view: View): VeSecurityEditText? = when (view) {
        is VeSecurityEditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
