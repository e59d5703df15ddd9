/*
 * Tests StringScrollPicker on a bare activity laid out at 300×300. One test scrolls it by code and
 * records which indices reach the selection listener. The other draws it with its label shown.
 * Settling advances the main-looper clock 20 ms at a time, 40 times, and calls computeScroll by
 * hand after each step.
 */
package com.bravobex.base.ui.widget.scrollpicker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.bravobex.base.BaseTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class StringScrollPickerTest {

    @Test
    fun autoScrollSettlesOnThePositionAndWrapsWithCirculation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = StringScrollPicker(activity, null)
        picker.data = listOf("16", "18", "20", "22", "24")
        picker.measure(300, 300)
        picker.layout(0, 0, 300, 300)
        val selected = mutableListOf<Int>()
        picker.setOnSelectedListener(object : ScrollPickerView.OnSelectedListener {
            override fun onSelected(index: Int) {
                selected += index
            }
        })
        fun settle() = repeat(40) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            picker.computeScroll()
        }

        picker.autoScrollToPosition(3)
        settle()
        // Position 5 is past the last index, 4, of the five items, and the listener receives 4.
        picker.autoScrollToPosition(5)
        settle()
        picker.setIsCirculation(true)
        // With circulation on, -1 ends on "24", the item already selected, and the listener is not
        // called a third time.
        picker.autoScrollToPosition(-1)
        settle()

        assertEquals(listOf(3, 4), selected)
        assertEquals("24", picker.selectedItem)
    }

    @Test
    fun shownLabelWithoutLabelTextDraws() {
        val picker = StringScrollPicker(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        picker.setShowLabel(true)
        picker.measure(300, 300)
        picker.layout(0, 0, 300, 300)
        // There is no assertion: the test passes if drawing with the label shown and no label text
        // does not throw.
        picker.draw(Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)))
    }
}
