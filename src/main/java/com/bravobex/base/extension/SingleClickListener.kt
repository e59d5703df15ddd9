/*
 * Throttles clicks: block runs only when more than time milliseconds have passed since the view's
 * last accepted click.
 */
package com.bravobex.base.extension

import android.view.View
import android.widget.Checkable
import com.bravobex.base.R

class SingleClickListener(private val view: View, private val time: Long, private val block: (View) -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - view.getLastClickTime()
        // With time 500 and a last click at 1000, a click at 1400 is dropped; Checkable views
        // always pass.
        if (duration <= time && view !is Checkable) {
            return
        }
        view.setLastClickTime(currentTimeMillis)
        block(view)
    }
}

/**
 * The time of the view's last accepted click, kept on the view itself; 0 before the first.
 */
fun View.getLastClickTime(): Long = getTag(R.id.base_core_click_time) as? Long ?: 0L

fun View.setLastClickTime(time: Long) = setTag(R.id.base_core_click_time, time)
