/*
 * Clickable view that inflates its layout through a view binding and forwards debounced taps on
 * the root to onClickWdfListener.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeWdfLayoutBinding

class VehicleWdfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the layout is inflated into this view on first access, which onFinishInflate
     * forces.
     */
    val binding by lazy {
        VeWdfLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If creating the binding throws, the layout is inflated directly instead and initView is
        // skipped, so no click listener is set in that case.
        try {
            binding.root
            initView()
        } catch (e: Throwable) {
            // 绑定初始化失败时直接加载布局
            LayoutInflater.from(context).inflate(R.layout.ve_wdf_layout, this, true)
        }
    }

    private fun initView() {
        binding.root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // With no listener assigned, the tap is ignored. The listener is read at click
                // time, so it can be set after inflation.
                onClickWdfListener?.invoke()
            }

        })
    }

    var onClickWdfListener: (() -> Unit)? = null
}
