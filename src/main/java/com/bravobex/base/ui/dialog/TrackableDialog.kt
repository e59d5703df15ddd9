/*
 * Records each dialog of this type under its owning Activity in a shared companion map. A dialog
 * is added when it is constructed and removed when it is dismissed, so isShowingOn can tell
 * whether any such dialog is visible on that Activity.
 */
package com.bravobex.base.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context

import androidx.annotation.StyleRes

abstract class TrackableDialog(
    context: Context,
    @StyleRes themeResId: Int
) : Dialog(context, themeResId)
{
    private val owner: Activity = context as Activity

    init {
        activeDialogs.getOrPut(owner) { mutableListOf() }.add(this)
    }

    override fun dismiss() {
        super.dismiss()

        activeDialogs[owner]?.let { list ->
            list.remove(this)
            if (list.isEmpty()) activeDialogs.remove(owner)
        }
    }

    companion object {
        private val activeDialogs = mutableMapOf<Activity, MutableList<Dialog>>()

        /**
         * Returns false when the Activity has no list or an empty one; otherwise returns true if
         * any registered dialog reports isShowing. Activities destroyed with an undismissed dialog
         * are dropped from the map first.
         */
        fun isShowingOn(activity: Activity): Boolean = activeDialogs.apply { keys.removeAll { it.isDestroyed } }[activity]?.let { list ->
            if (list.isEmpty()) {
                false
            } else {
                list.any { it.isShowing }
            }
        } ?: false
    }
}
