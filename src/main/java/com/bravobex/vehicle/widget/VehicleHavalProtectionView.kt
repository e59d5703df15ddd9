/*
 * Shows a dismissible warranty reminder banner. onFinishInflate forces the lazy binding to inflate
 * and then wires the close and detail clicks, and initView fills the text from a response. Closing
 * only invokes onClickCloseListener, so the host must hide or remove the view itself. The detail
 * link navigates with the default vehicle's VIN, which may be null.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.impl.clickWithTrigger
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.business.goToHavalProtection
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeHavalProtectionLayoutBinding
import com.bravobex.vehiclecore.bean.WarrantyReminderResponse
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleHavalProtectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: VeHavalProtectionLayoutBinding by lazy {
        VeHavalProtectionLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            // Reading root forces the lazy inflation before the listeners are attached to its
            // children.
            binding.root
        } catch (e: Throwable) {
            // Fall back to inflating the layout directly when binding fails
            LayoutInflater.from(context).inflate(R.layout.ve_haval_protection_layout, this, true)
            return
        }
        initListener()
    }

    fun initView(response: WarrantyReminderResponse?) {
        // A null response or null content sets null text.
        this.binding.tvHavalProtection.text = response?.content
    }

    /**
     * When this is null, tapping close does nothing.
     */
    var onClickCloseListener: (() -> Unit)? = null

    private fun initListener() {
        // Debounced so that rapid repeated taps do not fire the close callback several times.
        this.binding.ivCloseHavalProtection.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                onClickCloseListener?.invoke()
            }
        })
        this.binding.tvHavalProtectionDetail.clickWithTrigger {
            // The VIN is read at click time, so it follows whichever vehicle is the default then.
            this@VehicleHavalProtectionView.goToHavalProtection(VehicleRepository.defaultVehicle?.vin)
        }
    }

}
