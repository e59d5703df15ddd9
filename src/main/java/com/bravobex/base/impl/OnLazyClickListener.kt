/*
 * Click helpers that drop repeated taps: a view accepts a click only when its previous accepted
 * click is older than the trigger time (600 ms unless given). The time of the last accepted click
 * is kept on the view itself.
 */
package com.bravobex.base.impl

import android.view.View
import com.bravobex.base.extension.getLastClickTime
import com.bravobex.base.extension.setLastClickTime

private const val DEFAULT_TRIGGER_TIME = 600L

/**
 * True when this click may go on; records it as the last accepted click.
 */
@JvmOverloads
fun View.clickEnable(triggerTime: Long = DEFAULT_TRIGGER_TIME): Boolean {
    val now = System.currentTimeMillis()
    if (now - getLastClickTime() < triggerTime) return false
    setLastClickTime(now)
    return true
}

/**
 * Runs block on click, dropping repeated taps within the default trigger time.
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable()) block(this)
    }
}

/**
 * Runs block on click, dropping repeated taps within triggerTime.
 */
fun <T : View> T.clickWithTrigger(triggerTime: Long = DEFAULT_TRIGGER_TIME, block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable(triggerTime)) block(this)
    }
}
