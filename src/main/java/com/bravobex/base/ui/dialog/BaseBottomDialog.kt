/*
 * Shows a bottom popup whose layout comes from layoutId. Once the popup is created, it binds that
 * layout to VB, passes the binding and the dialog to listener, and stores dialogTag on the view
 * under base_popup_view_tag.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.R
import com.lxj.xpopup.core.BottomPopupView

open class BaseBottomDialog<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    var layoutId: Int = 0,
    var listener: ((VB, BaseBottomDialog<VB>) -> Unit)? = null,
    var dialogTag: Any? = null
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        // Because of the ?., listener runs only when bind yields a binding.
        DataBindingUtil.bind<VB>(popupImplView)?.apply {
            listener?.invoke(this, this@BaseBottomDialog)
        }
        dialogTag?.apply {
            setTag(R.id.base_popup_view_tag, this)
        }
    }
}
