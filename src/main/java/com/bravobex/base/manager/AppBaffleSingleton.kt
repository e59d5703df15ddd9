/*
 * Shows a blocking bottom dialog with the given message over the current top activity. It does
 * nothing when there is no activity.
 */
package com.bravobex.base.manager

import com.bravobex.base.R
import com.bravobex.base.databinding.BaseDialogAppBaffleBinding
import com.bravobex.base.extension.setMargins
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.BarUtils

object AppBaffleSingleton {
    fun showDialog(message: String) {
        // Returns silently when no activity exists, so the message is dropped.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // Callers may be on any thread, and the dialog must be built on the UI thread.
        topActivity.runOnUiThread {
            CommonBottomDialog(
                topActivity,
                R.layout.base_dialog_app_baffle,
                { vb: BaseDialogAppBaffleBinding, dialog ->
                    vb.viewStatusBar.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
                    vb.tvContent.text = message
                },
                dismissOnBackPressed = false,
                dialogTag = "APP_BAFFLE"
            ).xShow()
        }
    }
}
