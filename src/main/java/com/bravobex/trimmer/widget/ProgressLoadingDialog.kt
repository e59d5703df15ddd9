/*
 * A centred popup whose content layout is chosen by id and bound with data binding. create()
 * applies its settings: back press dismisses it, outside touches don't, and there is no shadow.
 * onCreate binds the popup's content view, keeps the binding and passes it to the listener, which
 * is also told when the dialog closes.
 */
package com.bravobex.trimmer.widget

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.trimmer.R
import com.lxj.xpopup.core.CenterPopupView

class ProgressLoadingDialog<VB : ViewDataBinding> : CenterPopupView {
    @JvmField
    var binding: VB? = null
    @JvmField
    var layoutId: Int = 0
    @JvmField
    var listener: ProgressLoadingListener? = null

    /**
     * With this constructor layoutId stays 0 and no listener is set.
     */
    constructor(context: Context) : super(context)
    constructor(
        context: Activity,
        layoutId: Int = 0,
        listener: ProgressLoadingListener? = null
    ) : super(context) {
        this.layoutId = layoutId
        this.listener = listener
    }

    fun initBinding(binding: VB?) {
        this.binding = binding
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T? {
        return this.binding as T?
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    /**
     * Returns this same instance so calls can be chained.
     */
    fun create(): ProgressLoadingDialog<VB> {
        XPopupUtils.builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .navigationBarColor(getColorValue(R.color.color_FFFFFFFF))
            .hasShadowBg(false)
            .asCustom(this)
        return this
    }

    /**
     * The base steps run first, then the listener hears onDismiss, including after a back-press
     * dismissal.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        listener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is stored before the listener runs, so getBinding already works inside bind; a
        // null result skips the listener.
        val binding = DataBindingUtil.bind<VB>(popupImplView)
        initBinding(binding)
        binding?.run {
            listener?.bind(this, this@ProgressLoadingDialog)
        }
    }
}
