/*
 * BaseLoadMoreEndView is a LinearLayout that inflates base_load_more_end_layout into itself
 * through view binding. If creating the binding fails, it falls back to plain layout inflation.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseLoadMoreEndLayoutBinding

class BaseLoadMoreEndView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation and attachment to this view happen only on first access; a failed initializer is
     * tried again on the next access.
     */
    val loadBinding: BaseLoadMoreEndLayoutBinding by lazy {
        BaseLoadMoreEndLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This access forces the lazy binding to be created as soon as the XML has been inflated.
        if (kotlin.runCatching { loadBinding.root }.isFailure){//binding 创建失败时直接填充布局
            LayoutInflater.from(context).inflate(R.layout.base_load_more_end_layout, this , true)
        }
    }

}
