/*
 * The bottom bar of the FOTA cancel flow, built on a data-binding layout. Status changes go to
 * btnCancel, and the bar swaps between that button and the tvCanceling label. setReverseTime shows
 * a millisecond timestamp as hours and minutes.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFotaBottomCancelLayoutBinding

class VeFotaCancelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding by lazy {
        VeFotaBottomCancelLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces the lazy inflation. If it throws, the same layout is
        // inflated without a binding.
        kotlin.runCatching {
            //检验是否是dataBinding布局
            binding.root
        }.onFailure {
            //不是的话就走默认的inflate
            LayoutInflater.from(context).inflate(R.layout.ve_fota_bottom_cancel_layout, this, true)
        }
    }

    fun setListener(listener: OnClickListener) {
        binding.listener = listener
    }

    fun changeButtonStatus(status: Int) {
        binding.btnCancel.changeStatus(status)
        // Status 2 is the only value that hides the button and shows the label. Every other value
        // shows the button again.
        if (status == 2) {
            binding.btnCancel.gone()
            binding.tvCanceling.show()
        } else {
            binding.btnCancel.show()
            binding.tvCanceling.gone()
        }
    }

    /**
     * After the button's own status is rolled back, the button is always shown and the label
     * hidden, whatever status it returns to.
     */
    fun rollBackButtonStatus() {
        binding.btnCancel.rollBackStatus()
        binding.btnCancel.show()
        binding.tvCanceling.gone()
    }

    fun getButtonStatus(): Int {
        return binding.btnCancel.currentStatus
    }


    fun setReverseTime(reverseTime: String) {
        if (reverseTime.isNotEmpty()) {
            // The string must parse as a Long of milliseconds, or toLong throws. An empty string
            // leaves the previous text unchanged.
            binding.tvReverseTime.text = TimeUtils.millis2String(reverseTime.toLong(), "HH:mm")
        }
    }
}
