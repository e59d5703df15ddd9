/*
 * Shows and hides one loading popup per activity, keyed by the activity's hashCode in loadingWeak
 * with weak references so the map does not keep popups alive. Work is posted to the UI thread and
 * skipped for destroyed activities. The Fragment variants forward to their host activity.
 */
package com.bravobex.base.extension

import android.app.Activity

import androidx.fragment.app.Fragment

import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.lxj.xpopup.impl.LoadingPopupView

import java.lang.ref.WeakReference

var loadingWeak: MutableMap<Int, WeakReference<LoadingPopupView>> = mutableMapOf()



/**
 * 显示加载动画 defaultContent 默认内容
 */
fun Activity?.showLoading(defaultContent: String? = null, isTouchCancel: Boolean = false, isLight: Boolean = true) {
    if (this == null || isDestroyed) {
        return
    }
    runOnUiThread {
        // Checked again because the posted block may run after the activity was destroyed.
        if (isDestroyed) {
            return@runOnUiThread
        }
        // A cached popup is reused only while it is showing; otherwise a new one is built and
        // replaces the map entry.
        val loadingPopupView = loadingWeak[hashCode()]?.get().takeIf {
            it!=null && it.isShow
        } ?: XPopupUtils.builder(this)
                .dismissOnBackPressed(isTouchCancel)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading(
                    "",
                    if (isLight) R.layout.base_loading_dialog_view_light else R.layout.base_loading_dialog_view,
                    LoadingPopupView.Style.ProgressBar
                ).apply { loadingWeak[this@showLoading.hashCode()] = WeakReference(this) }
        // The title is set on every call, so calling again while shown only updates the text.
        loadingPopupView.setTitle(defaultContent ?: ResourceUtils.getString(R.string.base_loading))
        if (loadingPopupView.isShow) {
            return@runOnUiThread
        }
        loadingPopupView.show()
    }
}


/**
 * 隐藏加载动画
 */
fun Activity?.hideLoading() {
    if (this == null || isDestroyed) {
        return
    }
    runOnUiThread {
        if (isDestroyed) {
            return@runOnUiThread
        }
        val loadingPopupView = loadingWeak[hashCode()]?.get() ?: return@runOnUiThread
        // An entry whose popup is not showing is left in the map.
        if (loadingPopupView.isShow) {
            loadingPopupView.dismiss()
            loadingWeak.remove(hashCode())
        }
    }

}

fun Fragment?.showLoading(defaultContent: String? = null) {
    if (this == null || isDetached || activity == null || !isAdded) {
        return
    }
    // Only the content is forwarded, so isTouchCancel stays false and isLight stays true.
    activity?.showLoading(defaultContent)
}


fun Fragment?.hideLoading() {
    if (this == null || isDetached || activity == null || !isAdded) {
        return
    }
    activity?.hideLoading()
}
