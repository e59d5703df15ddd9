/*
 * Shows a bottom popup whose showing and dismissing go through a lazily built XPopup
 * configuration, so callers use xShow, xDismiss, xDismissWith and xIsShow. On creation it binds
 * the layout to VB and colors the host window's system bars by theme mode. It then optionally pads
 * the view for the navigation bar, calls listener and tags the view. Each lifecycle hook reports
 * its phase to dialogCallBack before the base behavior runs. Back or outside dismissal hides a
 * visible keyboard first.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.R
import com.bravobex.base.extension.applyBottomInsetForNavigationBar
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.isDealBottom
import com.bravobex.base.extension.setSystemBarsColorWithIconColor
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView

open class CommonBottomDialog<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    var layoutId: Int = 0,
    var listener: ((VB, CommonBottomDialog<VB>) -> Unit)? = null,
    var dismissOnTouchOutside: Boolean = false,//点击外部是否消失
    var dismissOnBackPressed: Boolean = true,//返回键是否消失
    var dialogTag: Any? = null,//弹窗适配tag,也传对应的tag
    var isDealBottom: Boolean = false,// 是否适配底部导航条
    var dialogCallBack: ((showing: Boolean, dismissing: Boolean, dialogShow: Boolean, dialogDismiss: Boolean) -> Unit)? = null,

    ) : BottomPopupView(context) {
    /**
     * Built once, on first access. Max height is the screen height minus getStatusBarHeight()
     * in pixels, and asCustom(this) makes this instance the popup content.
     */
    val popupView by lazy {
        XPopupUtils.builder(context)
            .maxHeight(ScreenUtils.getScreenHeight() - getStatusBarHeight())
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .navigationBarColor(R.color.color_surface_base.getColorValue())
            .enableDrag(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<VB>(popupImplView)?.apply {
            hostWindow.setSystemBarsColorWithIconColor(
                navigationBarColor = R.color.color_surface_base.getColorValue(),
                isLightStatusBar = ThemeModeSingleton.isDarkMode().not(),
                isLightNavigationBar = ThemeModeSingleton.isDarkMode().not()

            )

            // The padding applies when either the constructor flag or isDealBottom(context) is
            // true, and insets are requested before the bottom inset is applied.
            if (isDealBottom || isDealBottom(context)) {
                popupImplView.requestApplyInsets()
                popupImplView.applyBottomInsetForNavigationBar()
            }
            listener?.invoke(this, this@CommonBottomDialog)
        }
        dialogTag?.apply {
            setTag(R.id.base_popup_view_tag, this)
        }
    }

    fun xIsShow(): Boolean =
        popupView.isShow

    fun xShow() {
        // The keyboard is hidden even when the show below is skipped.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        // A tagged dialog is not shown while dialogHasShow reports true for the activity and
        // dialogTag. An untagged one always goes through to show.
        if (dialogTag != null && XPopupUtils.dialogHasShow(activity, dialogTag)) return
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    fun xDismissWith(runnable: Runnable) {
        popupView.dismissWith(runnable)
    }
    /**
     * Each hook sets exactly one of the four flags to true, in the order showing, dismissing,
     * dialogShow, dialogDismiss.
     */
    override fun beforeShow() {
        dialogCallBack?.invoke(true,false,false,false)
        super.beforeShow()
    }

    override fun beforeDismiss() {
        dialogCallBack?.invoke(false,true,false,false)
        super.beforeDismiss()
    }

    override fun onShow() {
        dialogCallBack?.invoke(false,false,true,false)
        super.onShow()
    }

    override fun onDismiss() {
        dialogCallBack?.invoke(false,false,false,true)
        super.onDismiss()
    }

    /**
     * With the keyboard hidden, the dialog dismisses. With the keyboard visible, only the keyboard
     * is hidden, so a second back press or touch is needed to close. If there is no top activity,
     * the keyboard is hidden without dismissing.
     */
    override fun dismissOrHideSoftInput() {
        ActivityUtils.getTopActivity()?.apply {
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                dismiss()
                return
            }
        }
        KeyboardUtils.hideSoftInput(this)
    }
}
