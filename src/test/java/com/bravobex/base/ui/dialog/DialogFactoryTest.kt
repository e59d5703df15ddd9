/*
 * Opens each DialogFactory dialog and picker on a bare Robolectric activity and checks the values
 * its listeners receive. Open popups are found as BasePopupView children of the activity's decor
 * view. `click` taps a view in the last popup between main-looper idles. `drag` feeds a slow
 * synthetic touch gesture into a WheelView, then pumps the looper until the wheel stops scrolling.
 * Each test opens a dialog, may scroll its wheels, taps a button, and then asserts on the captured
 * choice and sometimes on how many popups remain.
 */
package com.bravobex.base.ui.dialog

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.BaseTestApplication
import com.bravobex.base.R
import com.bravobex.base.ui.widget.wheelview.bean.FirstBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageEntity
import com.bravobex.base.ui.widget.wheelview.bean.SecondBean
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.ui.widget.wheelview.widget.WheelView
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** J13: each dialog and picker of DialogFactory opens on an activity and hands back the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class DialogFactoryTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // A fresh activity for every test, so popups left over from one test never show up in the
        // next test's `popups()`.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Keeps the decor's child order, so `click` and `wheel` act on the matching popup that sits
     * last among the decor's children.
     */
    private fun popups() = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>()
    }

    private fun click(id: Int) {
        // Idling first lets pending main-looper work, such as a popup still being shown, run
        // before the view is looked up.
        ShadowLooper.idleMainLooper()
        popups().last().findViewById<View>(id).performClick()
        // Idling after the tap lets its effects settle before the test asserts, such as a listener
        // running or a popup being removed.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches the last popup only. A missing id fails here, because the result is returned as a
     * non-null WheelView.
     */
    private fun wheel(id: Int): WheelView = popups().last().findViewById(id)

    /** Drags a wheel up by the given number of rows and lets it settle. */
    private fun drag(wheel: WheelView, rows: Int) {
        // Treats the wheel as five rows tall: a measured height of 500 gives a row of 100. A
        // height of 0, or one under 5, gives 0 and falls through to a fresh measure.
        val row = wheel.measuredHeight.takeIf { it > 0 }?.div(5) ?: 0
        // A measure spec of 0 is UNSPECIFIED mode with size 0, so the wheel measures to its own
        // preferred height.
        val step = if (row > 0) row else { wheel.measure(0, 0); wheel.measuredHeight / 5 }
        // All four events share this down time. Their event times are a second apart, so the
        // finger moves slowly.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, time: Long, y: Float) =
            wheel.onTouchEvent(MotionEvent.obtain(t, time, action, 10f, y, 0))
        touch(MotionEvent.ACTION_DOWN, t, 500f)
        // With a step of 100 and 2 rows, y goes 500, 400, 300 and lifts at 300. A negative row
        // count drags downward instead.
        touch(MotionEvent.ACTION_MOVE, t + 1000, 500f - step * rows / 2f)
        touch(MotionEvent.ACTION_MOVE, t + 2000, 500f - step * rows)
        touch(MotionEvent.ACTION_UP, t + 3000, 500f - step * rows)
        // Each pass advances the clock 50 ms and calls computeScroll by hand, so the scroll keeps
        // moving until the wheel reports SCROLL_STATE_IDLE.
        while (wheel.scrollState != WheelView.SCROLL_STATE_IDLE) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            wheel.computeScroll()
        }
    }

    /**
     * Calendar months are 0-based, hence month - 1: millis(2020, 6, 15) sets June 15 at 00:00 in
     * the default zone. `clear()` zeroes the seconds and milliseconds, so equal arguments always
     * give equal values.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    @Test
    fun msgDialogRunsPositiveListenerAndOpensOncePerTag() {
        var clicked = 0
        // Both calls share the tag "ONE", and only one popup opens. The tap then runs the listener
        // once and closes that popup.
        repeat(2) {
            DialogFactory.showMsgDialog(activity, "Title", "Message", positiveText = "OK",
                positiveListener = { clicked++ }, fromTag = "ONE")
        }
        assertEquals(1, popups().size)
        click(R.id.btn_positive)
        assertEquals(1, clicked)
        assertEquals(0, popups().size)
    }

    @Test
    fun warningDialogsReportTheTappedButton() {
        var result = ""
        // Only the negative button is tapped, so this dialog adds "cancel". The vertical dialog's
        // delete button then adds ",delete".
        DialogFactory.showWarningHorizontalDialog(activity, "Leave?", null, "Yes", null, { result += "confirm" }, "No", { result += "cancel" })
        click(R.id.btn_negative)
        DialogFactory.showWarningVerticalDialog(activity, "Remove?", null, "Remove", { result += ",delete" }, cancel = "Cancel")
        click(R.id.btn_delete)
        assertEquals("cancel,delete", result)
        assertEquals(0, popups().size)
    }

    @Test
    fun bottomDialogsReportTheChoice() {
        var chosen = ""
        DialogFactory.showBottomMsgDialog(activity, "Title", "Message", positiveText = "Go", positiveListener = { chosen = "go" })
        click(R.id.btn_ok)
        DialogFactory.showBottomSelectorListDialog(activity, mutableListOf("Camera", "Album"), "Pick", selectItem = { index, value ->
            chosen += ",$index:$value"
        })
        ShadowLooper.idleMainLooper()
        val list = popups().last().findViewById<RecyclerView>(R.id.recyclerView)
        // Exact width 1000 with an unspecified height, then a layout at that size, gives the
        // RecyclerView its rows. Without these calls it has no children to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, list.measuredHeight)
        // Row 1 is "Album", so the listener receives index 1; "go" came from the bottom message
        // dialog above.
        list.getChildAt(1).performClick()
        assertEquals("go,1:Album", chosen)
    }

    @Test
    fun datePickerReturnsTheDateScrolledTo() {
        var picked: Triple<Int, Int, Int>? = null
        DialogFactory.showDatePicker(activity, millis(2020, 1, 1), millis(2020, 12, 31), millis(2020, 6, 15),
            onTimeSelected = { y, m, d -> picked = Triple(y, m, d) })
        ShadowLooper.idleMainLooper()
        // The picker opens at 15 June 2020. Dragging the day up two rows gives 17, and dragging
        // the month down one gives May, so the listener receives (2020, 5, 17).
        drag(wheel(R.id.day_wheel), 2)
        drag(wheel(R.id.month_wheel), -1)
        click(R.id.btn_bottom)
        assertEquals(Triple(2020, 5, 17), picked)

        var cancelled = false
        DialogFactory.showDatePickerByEntityStr(activity, "05/03/2021", cancelListener = { cancelled = true }) { _, _, _ -> }
        // On this picker, btn_right1 runs the cancel listener. The selection lambda ignores its
        // arguments.
        click(R.id.btn_right1)
        assertEquals(true, cancelled)
    }

    @Test
    fun monthTimePickerLimitsTheFirstDayAndReturnsTheTime() {
        var picked: List<Int>? = null
        DialogFactory.showMonthTimePicker(activity, millis(2024, 3, 1, 8, 30), millis(2024, 3, 3, 17, 45),
            onTimeSelected = object : OnDateTimeSelectedListener {
                override fun onTimeSelected(month: Int, day: Int, hour: Int, minute: Int) {
                    picked = listOf(month, day, hour, minute)
                }
            })
        ShadowLooper.idleMainLooper()
        // The range starts 1 March at 08:30, so the hour wheel of the first day starts at 8.
        assertEquals(8, wheel(R.id.hour_wheel).getItem<Int>(0))
        // Two rows up from 8 gives hour 10. The picker reports month 3, day 1, hour 10, minute 0.
        drag(wheel(R.id.hour_wheel), 2)
        click(R.id.btn_bottom)
        assertEquals(listOf(3, 1, 10, 0), picked)
    }

    @Test
    fun monthTimePickerOpensAtTheDefaultTime() {
        val picked = mutableListOf<List<Int>>()
        for (day in 1..2) {
            // A default of 12:15 on day 1, then day 2. Confirming without scrolling returns it
            // unchanged, with month 3.
            DialogFactory.showMonthTimePicker(activity, millis(2024, 3, 1, 8, 30), millis(2024, 3, 3, 17, 45), millis(2024, 3, day, 12, 15),
                onTimeSelected = object : OnDateTimeSelectedListener {
                    override fun onTimeSelected(month: Int, day: Int, hour: Int, minute: Int) {
                        picked += listOf(month, day, hour, minute)
                    }
                })
            click(R.id.btn_bottom)
        }
        assertEquals(listOf(listOf(3, 1, 12, 15), listOf(3, 2, 12, 15)), picked)
    }

    @Test
    fun monthTimePickerNarrowsTheHoursOfTheFirstDayOnlyInAMonthLongRange() {
        DialogFactory.showMonthTimePicker(activity, millis(2024, 3, 1, 8, 30), millis(2024, 4, 1, 17, 45),
            onTimeSelected = object : OnDateTimeSelectedListener {
                override fun onTimeSelected(month: Int, day: Int, hour: Int, minute: Int) {}
            })
        ShadowLooper.idleMainLooper()
        val hours = wheel(R.id.hour_wheel)
        // The range runs to 1 April 17:45, but the first day's hours still run 8 to 23. Only the
        // start time narrows them here.
        assertEquals(listOf(8, 23), listOf(hours.getItem<Int>(0), hours.getItem<Int>(hours.itemCount - 1)))
    }

    @Test
    fun singleColumnPickersReturnItemAndIndex() {
        val picked = mutableListOf<String>()
        val listener = object : OnWheelSelectedListener {
            override fun onSelected(item: Any, index: Int) {
                picked += "$item@$index"
            }
        }
        DialogFactory.showSingleColumnPicker(activity, listOf("A", "B", "C"), "B", onWheelSelected = listener)
        ShadowLooper.idleMainLooper()
        // Default "B" is at index 1, so one row up gives "C" at index 2.
        drag(firstWheel(popups().last())!!, 1)
        click(R.id.btn_bottom)
        // The range 16 to 30 in steps of 2 lists 16, 18, 20, and so on. The default 20 sits at
        // index 2, reported as "20@2".
        DialogFactory.showSingleColumnPickerByRange(activity, 16, 30, 2, 20, "C", onValueSelectedListener = listener)
        click(R.id.btn_bottom)
        assertEquals(listOf("C@2", "20@2"), picked)
    }

    /**
     * A depth-first search that returns the first WheelView met in child order, or null if the
     * tree has none.
     */
    private fun firstWheel(view: View): WheelView? = when (view) {
        is WheelView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstWheel(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun linkagePickerStartsAtTheDefaultsAndRefillsLaterColumns() {
        fun second(id: String, vararg third: String) = SecondBean(third.map { LinkageEntity(it, it) }, id, id)
        val bean = LinkageBean(
            title = "Area", desInfo = null, confirmInfo = null, level = 3,
            default = listOf(LinkageEntity("B", "B"), LinkageEntity("B1", "B1")),
            data = listOf(
                FirstBean(listOf(second("A1", "a")), "A", "A"),
                FirstBean(listOf(second("B1", "x"), second("B2", "y", "z")), "B", "B")
            )
        )
        var picked: List<String?>? = null
        DialogFactory.showLinkagePicker(activity, bean) { first, second, third ->
            picked = listOf(first, second, third).map { (it as LinkageEntity?)?.id }
        }
        ShadowLooper.idleMainLooper()
        // Defaults B and B1 set the first two columns. Moving the second column one row gives B2,
        // whose third column refills with y and z and starts at "y".
        drag(wheel(R.id.second_wheel), 1)
        click(R.id.btn_bottom)
        assertEquals(listOf("B", "B2", "y"), picked)
        // Confirming the linkage picker leaves no popup open.
        assertNull(popups().firstOrNull())
    }
}
