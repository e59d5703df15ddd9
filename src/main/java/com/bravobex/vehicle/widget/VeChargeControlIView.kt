/*
 * A charge start/stop button that draws one of two looks and swaps to a Lottie loading indicator
 * while a remote command runs. `notifyUi` is the entry point: it stores the incoming
 * `RemoteConvertBean`, toggles loading, then lets `showWithTip` choose the look. `showWithTip`
 * replaces the stored bean with a fresh one built from the command code paired with the label it
 * shows. A click on the view then sends that bean to the registered listener.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewRemoteControlChargeBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.AnimHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import kotlin.jvm.JvmOverloads

class VeChargeControlIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated into this view on first access; `onFinishInflate` touches it to force that
     * inflation.
     */
    private val binding: VeViewRemoteControlChargeBinding by lazy {
        VeViewRemoteControlChargeBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    /**
     * Built once on first use and reused on each loading start.
     */
    private val zoomOutAnim by lazy { AnimHelper.INSTANCE.createScaleAnim(false, 1f, 1f) }

    private var onRemoteControlClickListener: OnRemoteControlClickListener? = null
    var remoteConvertBean: RemoteConvertBean? = null

    /**
     * Public so callers can swap the loading animations; the theme decides which of the two is
     * used.
     */
    var whiteLoadingResId = R.raw.base_lottie_black_button_white_loading
    var blackLoadingResId = R.raw.base_lottie_white_button_black_loading

    init {
        setOnClickListener {
            onRemoteControlClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the binding inflation throws, the same layout is inflated directly; the background is
        // set in both cases.
        runCatching {
            binding.root
            setBackgroundResource(R.drawable.base_btn_corner4_bg)
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_remote_control_charge, this, true)
            setBackgroundResource(R.drawable.base_btn_corner4_bg)
        }
    }


    fun setRemoteControlClickListener(onRemoteControlClickListener: OnRemoteControlClickListener) {
        this.onRemoteControlClickListener = onRemoteControlClickListener
    }

    fun notifyUi(
        remoteConvertBean: RemoteConvertBean,
    ) {
        this.remoteConvertBean = remoteConvertBean
        // Only an `isExecute` of exactly true counts; null is treated as not running.
        changeLoadingStatus(remoteConvertBean.isExecute == true)
        if (remoteConvertBean.isExecute == true) {
            binding.tvTitle.text = context.getString(R.string.base_loading)
        } else if (remoteConvertBean.isSuccess == true) {
            // Success and failure compare `cmdName` with different codes. A successful bean with
            // "1-1-14-3-2", or a failed one with "1-1-14-3-1", both lead to `showWithTip(true)`.
            showWithTip(remoteConvertBean.cmdName == "1-1-14-3-2")
        } else {
            showWithTip(
                remoteConvertBean.cmdName == "1-1-14-3-1"
            )
        }
    }

    fun showWithTip(showIfChargeInfo: Boolean) {
        // Ignored while the stored bean is executing, so the loading label is not replaced.
        if (remoteConvertBean?.isExecute == true) return
        if (showIfChargeInfo) {
            // The new bean is what the next click sends, so the command always matches the label
            // shown.
            remoteConvertBean = RemoteConvertBean.create().init("1-1-14-3-1")
            setBackgroundResource(R.drawable.base_btn_corner4_bg)
            binding.tvTitle.setTextColor(
                context.getColor(R.color.color_text_reverse)
            )
            // The two looks pick opposite loading resources for the same theme, since their
            // backgrounds and text colours differ.
            binding.ivLoading.lottieRawResId = if (ThemeModeSingleton.isDarkMode()) blackLoadingResId else whiteLoadingResId
            binding.ivLoading.setup()
            binding.tvTitle.text = context.getString(R.string.ve_charge_now)
        } else {
            remoteConvertBean = RemoteConvertBean.create().init("1-1-14-3-2")
            setBackgroundResource(R.drawable.ve_btn_r4_191a1d_line_1)
            binding.tvTitle.setTextColor(
                context.getColor(R.color.color_text_base)
            )
            binding.ivLoading.lottieRawResId = if (ThemeModeSingleton.isDarkMode()) whiteLoadingResId else blackLoadingResId
            binding.ivLoading.setup()
            binding.tvTitle.text = context.getString(R.string.ve_stop_charging)
        }
        show()
    }

    private fun changeLoadingStatus(isShow: Boolean) {
        if (isShow) {
            // Starts the scale animation, prepares and plays the Lottie view, and shows the
            // loading text.
            binding.ivLoading.startAnimation(zoomOutAnim)
            binding.ivLoading.setup()
            binding.ivLoading.playLottieAnimation()
            binding.ivLoading.visible(true)
            binding.tvTitle.text = context.getString(R.string.base_loading)
        } else {
            // Stops both the view animation and the Lottie playback before hiding.
            binding.ivLoading.clearAnimation()
            binding.ivLoading.endLottieAnimation()
            binding.ivLoading.visible(false)
        }
    }

    private fun onRemoteControlClick() {
        // A click does nothing until a bean has been stored and a listener registered.
        remoteConvertBean?.let {
            onRemoteControlClickListener?.onRemoteControlClick(it)
        }
    }
}
