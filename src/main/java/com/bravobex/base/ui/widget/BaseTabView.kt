/*
 * BaseTabView is a ConstraintLayout tab that forwards every setSelected call to selectCallback,
 * passing itself and the new state.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 选中状态变化时回调 selectCallback 的 tab 视图
 *
 */
class BaseTabView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr,defStyleRes) {

    var selectCallback : ((BaseTabView,Boolean)->Unit)? = null

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Fires on every call, even when the selected state does not change.
        selectCallback?.invoke(this,selected)
    }
}
