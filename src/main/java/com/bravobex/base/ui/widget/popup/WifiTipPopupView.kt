/*
 * Gates an action on permission to use cellular data. show() answers true at once when the
 * in-memory flag on the base application or the persisted "always_allowed_cellular" preference is
 * set. Otherwise it shows this popup on the top activity and hands it the caller's callback. Each
 * of the three buttons reports a Boolean through that callback and dismisses the popup. "Allow
 * once" sets the in-memory flag and "always allow" stores the preference, so later show() calls
 * skip the popup.
 */
package com.bravobex.base.ui.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bravobex.base.R
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Popup asking whether the cellular network may be used, once or always.
 */
public class WifiTipPopupView : BasePopupView {

    override fun getInnerLayoutId(): Int {
        return R.layout.base_view_wifi_tip
    }

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_allow_once).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                dismiss()
                // The flag is kept only on the application object, so it lasts for the process and
                // is not persisted.
                getBaseApplication().allowOnceNetwork = true
                callback?.invoke(true)
            }
        })

        // always allowed
        findViewById<TextView>(R.id.tv_always_allow).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Stored under the same key that show() reads, so every later show() returns true
                // without prompting.
                SPSingleton.get().put("always_allowed_cellular", true)
                callback?.invoke(true)
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Cancel stores nothing, so the next show() prompts again.
                callback?.invoke(false)
                dismiss()
            }
        })
    }

    /**
     * Assigned by show() before the popup appears; if it stays null, the buttons only dismiss.
     */
    var callback: ((Boolean) -> Unit)? = null

    companion object {

        fun show(callback: (Boolean) -> Unit) {
            if (getBaseApplication().allowOnceNetwork
                || SPSingleton.get().getBoolean("always_allowed_cellular", false)) {
                callback(true)
            } else {
                // Prompt the user to use mobile data
                val activity = ActivityUtils.getTopActivity()
                // With no activity to host the popup, the request is treated as refused.
                if (activity == null) {
                    callback(false)
                    return
                }
                val view = WifiTipPopupView(activity)
                view.callback = callback
                // Back presses and outside touches do not dismiss, so the user has to pick a
                // button. isDestroyOnDismiss lets each show() build a fresh view.
                XPopupUtils.builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(false)
                    .enableDrag(false)
                    .animationDuration(0)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onBackPressed(popupView: BasePopupView?): Boolean {
                            // A back press reports refusal to the caller.
                            callback(false)
                            return false
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                            super.beforeDismiss(popupView)
                        }
                    })
                    .asCustom(view)
                    .show()
            }
        }

    }

}
