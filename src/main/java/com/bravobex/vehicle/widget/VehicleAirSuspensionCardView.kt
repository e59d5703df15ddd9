/*
 * Shows a short air-suspension card with a fixed title, an image with two rounded corners, a
 * status text and a loading animation. Construction sets these up and adds a debounced click that
 * opens the air-suspension dialog; callers then push state through setCardInfo, which sets the
 * status text and rechecks whether command 1-1-39 is executing to start or stop the animation.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewAirSuspensionCardBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.adapter.AirSuspensionParam
import com.bravobex.vehicle.ui.dialog.DialogExtension

class VehicleAirSuspensionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val TAG = VehicleAirSuspensionCardView::class.java.simpleName

    val binding: VeViewAirSuspensionCardBinding by lazy {
        VeViewAirSuspensionCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding forces the lazy inflation; if it throws, the raw layout is inflated into
        // the card instead.
        runCatching { binding.root }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_air_suspension_card, this, true)
        }
    }


    private fun initView() {
        binding.tvTitle.setText(R.string.ve_air_suspension)
        loadIvCardImg()
        setBackgroundResource(R.drawable.ve_item_short_card_bg)
        // Debouncing keeps rapid taps from opening the dialog repeatedly.
        binding.root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                DialogExtension.showAirSuspensionDialog()
            }
        })
    }

    private fun changeLoading() {
        // While the command executes, setup() runs before each play and the animation is shown;
        // otherwise it is ended and hidden.
        if (VeHelper.isCmdExecute("1-1-39")) {
            binding.ivLoading.setup()
            binding.ivLoading.playLottieAnimation()
            binding.ivLoading.visible(true)
        } else {
            binding.ivLoading.endLottieAnimation()
            binding.ivLoading.visible(false)
        }
    }

    fun setCardInfo(info: AirSuspensionInfo) {
        binding.tvStatus.setText(AirSuspensionParam.highValueToCarStatusStrOf(info.status))
        changeLoading()
    }

    @SuppressLint("CheckResult")
    fun loadIvCardImg() {
        binding.ivCardImg.setImageResource(R.mipmap.ve_air_sup_location_off_bg)
        // Under right-to-left layout the 8dp radius moves to the opposite pair of corners, so the
        // rounding follows the layout direction.
        if (LanguageUtil.isRtl()) {
            binding.ivCardImg.setCorner(SizeUtils.dp2px(8f), 0f, 0f, SizeUtils.dp2px(8f))
        } else {
            binding.ivCardImg.setCorner(0f, SizeUtils.dp2px(8f), SizeUtils.dp2px(8f), 0f)
        }
    }
}
