/*
 * Shows the away-mode card with a switch that sends remote command "1-1-34". Callers pass an
 * AwayModeInfo to setCardInfo on each update. That first runs initView, a one-time setup, then
 * changeLoading, which shows a loading state while the command runs or else the on/off state from
 * info.isOpen(). Switch clicks build a RemoteConvertBean for the same command and hand it to
 * VeRemoteControlHelper.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewAwayModeCardBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean

/**
 * <p> 离家模式卡片
 */
class VehicleAwayModeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val TAG: String = this::class.java.simpleName


    val binding by lazy {
        VeViewAwayModeCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Same forced lazy inflate as the other cards, but a failure also prints its stack trace
        // before falling back to a plain inflate.
        runCatching {
            binding.root
        }.onFailure {
            //为异常时直接inflate
            it.printStackTrace()
            LayoutInflater.from(context)
                .inflate(R.layout.ve_view_away_mode_card, this, true)
        }
    }

    /**
     * 设置卡片信息
     */
    fun setCardInfo(cardInfo: AwayModeInfo) {
        initView()
        changeLoading(cardInfo)
    }

    private fun initView() {
        // The click listener set at the end marks setup as done, so the title, image, background
        // and listener are applied only once, however often setCardInfo runs.
        if (binding.switchLoadingView.hasOnClickListeners()) {
            return
        }

        binding.tvTitle.setText(R.string.ve_leavemode)


        loadIvCardImg()
        val cardBg = R.drawable.ve_item_short_card_bg
        setBackgroundResource(cardBg)

        // A debouncing listener keeps rapid taps from sending the command repeatedly.
        binding.switchLoadingView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val remoteConvertBean =
                    RemoteConvertBean.create().init("1-1-34")
                VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
            }

        })
    }

    fun changeLoading(info: AwayModeInfo) {
        // While the command is executing, the switch shows loading and keeps its current on/off
        // state; once it ends, the state is taken from info.
        if (VeHelper.isCmdExecute("1-1-34")) {
            binding.switchLoadingView.changeLoadingStatus(true)
        } else {
            binding.switchLoadingView.apply {
                changeLoadingStatus(false)
                changeOnOffStatus(info.isOpen())
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun loadIvCardImg() {
        val cardImg = R.drawable.ve_away_mode_bg
        binding.ivCardImg.setImageResource(cardImg)
        // Only one side is rounded by 8dp: in RTL the first and last values, otherwise the middle
        // two, so the rounded edge mirrors with layout direction.
        if (LanguageUtil.isRtl()) {
            binding.ivCardImg.setCorner(
                SizeUtils.dp2px(8f),
                0f,
                0f,
                SizeUtils.dp2px(8f)
            )
        } else {
            binding.ivCardImg.setCorner(
                0f,
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(8f),
                0f
            )
        }
    }

}
