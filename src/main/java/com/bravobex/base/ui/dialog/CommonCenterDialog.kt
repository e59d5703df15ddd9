/*
 * Shows a centered popup that binds layoutId to VB on creation, passes the binding and the dialog
 * to listener, and tags the view. Display goes through a private, lazily built popupView, so
 * callers use the x methods. Its defaults are reversed from the bottom dialog: outside touches
 * dismiss it and back presses do not.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.R
import com.bravobex.base.utils.XPopupUtils
import com.lxj.xpopup.core.CenterPopupView

class CommonCenterDialog<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    var layoutId: Int = 0,
    var listener: ((VB, CommonCenterDialog<VB>) -> Unit)? = null,
    var dismissOnTouchOutside: Boolean = true,//点击外部是否消失
    var dismissOnBackPressed: Boolean = false,//返回键是否消失
    var dialogTag: Any? = null,//弹窗适配tag,也传对应的tag

    ) : CenterPopupView(context) {
    /**
     * Private and created on the first x call. It reads the dismiss flags only at that moment, and
     * drag is disabled.
     */
    private val popupView by lazy {
        XPopupUtils.builder(context)
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .enableDrag(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<VB>(popupImplView)?.apply {
            listener?.invoke(this, this@CommonCenterDialog)
        }
        dialogTag?.apply {
            setTag(R.id.base_popup_view_tag, this)
        }
    }


    fun xIsShow(): Boolean =
        popupView.isShow

    fun xShow() {
        // Unlike the bottom variant, the keyboard is left alone. With a tag set, showing is
        // skipped while dialogHasShow reports true.
        if (dialogTag != null && XPopupUtils.dialogHasShow(activity, dialogTag)) return
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    fun xDismissWith(runnable: Runnable) {
        popupView.dismissWith(runnable)
    }
}
