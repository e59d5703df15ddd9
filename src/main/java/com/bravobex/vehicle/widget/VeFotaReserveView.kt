/*
 * The bottom bar of the FOTA reservation flow. An agreement toggle gates the submit button, and
 * the agreement text carries two clickable links. onFinishInflate builds the binding, wires the
 * toggle and builds the text. Status changes and rollbacks go straight to btnSubmit.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.gotoFotaPrivacyProtocol
import com.bravobex.business.gotoFotaProtocol
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFotaBottomReserveLayoutBinding

class VeFotaReserveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding by lazy {
        VeFotaBottomReserveLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        kotlin.runCatching {
            //检验是否是dataBinding布局
            binding.root
            // Both setup calls sit inside runCatching, so an exception from either one also leads
            // to the fallback inflate.
            initView()
            initProtocolView()
        }.onFailure {
            //不是的话就走默认的inflate
            LayoutInflater.from(context).inflate(R.layout.ve_fota_bottom_reserve_layout, this, true)
        }
    }

    private fun initView() {
        binding.ivProtocol.setOnClickListener {
            // While the submit button's status is 2, taps on the toggle are ignored. Otherwise the
            // submit button's enabled state always follows the toggle's selection.
            if (getButtonStatus() != 2) {
                binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
                binding.btnSubmit.isEnabled = binding.ivProtocol.isSelected
            }
        }
    }

    fun setListener(listener: OnClickListener) {
        binding.listener = listener
    }

    fun changeButtonStatus(status: Int) {
        binding.btnSubmit.changeStatus(status)
    }

    /**
     * This sets the toggle and button directly, without the status check that taps go through.
     */
    fun setIvProtocolIsSelected(isSelected: Boolean) {
        binding.ivProtocol.isSelected = isSelected
        binding.btnSubmit.isEnabled = isSelected
    }

    fun rollBackButtonStatus() {
        binding.btnSubmit.rollBackStatus()
    }

    fun getButtonStatus(): Int {
        return binding.btnSubmit.currentStatus
    }


    fun initProtocolView() {
        val tagBgProtocol = ResourceUtils.getString(R.string.ve_fota_user_agreement_hint)
        val tagProtocol = ResourceUtils.getString(R.string.oc_license_agreement)
        val tagPrivacyProtocol = ResourceUtils.getString(R.string.oc_update_license)

        // Both link texts must occur in the hint, the license one first, or the substrings below
        // get invalid indices. For example, protocol 11 with a length of 4 and privacyProtocol 20
        // make the middle piece substring(15, 20).
        val protocol = tagBgProtocol.indexOf(tagProtocol)
        val privacyProtocol = tagBgProtocol.indexOf(tagPrivacyProtocol)

        // Each setClickSpan applies to the piece appended just before it, and create() puts the
        // result into tvProtocol.
        SpanUtils.with(binding.tvProtocol)
            .append(tagBgProtocol.substring(0, protocol))
            .append(tagProtocol)
            .setClickSpan(-16709875, true) {
                // This link opens the FOTA protocol page.
                gotoFotaProtocol()
            }.append(tagBgProtocol.substring(protocol + tagProtocol.length, privacyProtocol))
            .append(tagPrivacyProtocol)
            .setClickSpan(-16709875, true) {
                // This link opens the FOTA privacy protocol page.
                gotoFotaPrivacyProtocol()
            }.create()
    }
}
