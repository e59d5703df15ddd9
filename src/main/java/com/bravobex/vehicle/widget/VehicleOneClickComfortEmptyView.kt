/*
 * Hosts the one-click comfort layout, which is inflated into this ConstraintLayout only when
 * binding is first read; nothing here reads it, so callers must.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.vehicle.databinding.VeBinderOneClickComfortBinding

/**
 *
 * 一键舒心视图
 *
 */
class VehicleOneClickComfortEmptyView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  val binding: VeBinderOneClickComfortBinding by lazy {
    VeBinderOneClickComfortBinding.inflate(LayoutInflater.from(context), this, true)
  }
}
