/*
 * Shows one short vehicle remote-control card: an image whose enabled state picks one of two
 * drawables, a title, and a Lottie loading indicator. setCardInfo binds a VehicleCardInfo, wires
 * click handling and then calls changeLoading. Clicks go through the card's callback, and the
 * callback's returned Boolean becomes the image's new enabled state. loadIvCardImg re-applies the
 * drawable and the layout-direction-aware corner rounding whenever that state changes.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.appConfig
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewShortCardBinding
import com.bravobex.vehicle.helper.VeHelper

/**
 *   @desc : 车辆遥控器短卡片描述
 */
class VehicleShortCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    val TAG = VehicleShortCardView::class.java.simpleName
    /**
     * The first access inflates the layout and attaches it to this view, so every later use of
     * binding shares that one inflated tree.
     */
    val binding by lazy { VeViewShortCardBinding.inflate(LayoutInflater.from(context),this, true ) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces the lazy inflation once the XML children are in place; if
        // binding fails, the layout is inflated directly instead.
        runCatching {
              binding.root
        }.onFailure {
             it.printStackTrace()
             LayoutInflater.from(context).inflate(R.layout.ve_view_short_card, this, true)
        }
    }

    /**
     *   更改loading状态
     *   [info] 车辆短卡片数据
     */
    fun changeLoading(info: VehicleCardInfo) {
        // The loader shows while VeHelper reports a command for this card's ability code and extra
        // as executing.
        if (VeHelper.isCmdExecute(info.vehicleAbilityCode, info.extra)) {
            //  指令执行中
            if (!binding.lottieLoading.isAnimating) {
                // The isAnimating guard stops repeated binds during one command from restarting
                // the animation from frame zero.
                binding.lottieLoading.playAnimation()
                binding.lottieLoading.visibility = VISIBLE
            }
        } else {
            //  指令执行完毕
            binding.lottieLoading.cancelAnimation()
            // INVISIBLE rather than GONE keeps the loader's space, so the card layout does not
            // shift when a command ends.
            binding.lottieLoading.visibility = INVISIBLE
        }
    }
    /*** 设置更新卡片内容*/
    fun setCardInfo(cardInfo: VehicleCardInfo){
        // A null switch counts as off.
        val isChecked = cardInfo.switch ?: false
        binding.ivCardImg.isEnabled = isChecked
        //  图片设置
        loadIvCardImg(cardInfo.enableBg, cardInfo.notEnableBg,binding.ivCardImg.isEnabled)
        //  文字设置
        binding.tvTitle.setText(cardInfo.title)
        //  UI 事件
        setOnClickListener {
            // isChecked is the value captured when this card was bound, and it is not updated by
            // clicks. The last argument is false for a tap and true for a long press.
            val aBoolean = cardInfo.callback.invoke(isChecked,it is VehicleRemoteControlSwitchView,false)
            //  开关是否打开
            binding.ivCardImg.isEnabled = aBoolean
            loadIvCardImg(cardInfo.enableBg, cardInfo.notEnableBg,binding.ivCardImg.isEnabled)
        }
        // The long-press hook is only registered when the app config is in debug. Returning true
        // consumes the event.
        if (appConfig.isDebug) setOnLongClickListener {
            cardInfo.callback.invoke(isChecked,it is VehicleRemoteControlSwitchView,true)
            // 长按 目前没有更改开关状态
            true
        }
        setBackgroundResource(R.drawable.ve_item_short_card_bg)
        //  车辆指令执行中...
        changeLoading(cardInfo)
    }
    @SuppressLint("CheckResult")
    fun loadIvCardImg(enableBg: Int,notEnableBg: Int,enabled:Boolean){
        // For example, enabled = true shows enableBg and false shows notEnableBg.
        binding.ivCardImg.setImageResource(if (!enabled) notEnableBg else enableBg)
        // Under right-to-left languages the 8dp radius moves to the mirrored pair of corners, so
        // the rounding stays on the same visual side relative to the text.
        if (LanguageUtil.isRtl()){
            binding.ivCardImg.setCorner(SizeUtils.dp2px(8F), 0F, 0F,SizeUtils.dp2px(8F))
        }else{
            binding.ivCardImg.setCorner(0F, SizeUtils.dp2px(8F), SizeUtils.dp2px(8F),0F)
        }
    }

}
