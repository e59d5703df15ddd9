/*
 * Compound charging widget that inflates a layout into itself and wires up a wave progress view, a
 * mileage text, a charging icon, a warning icon and a tip text. Initial values come from XML
 * attributes read once in init. After that, callers change individual parts through the setters;
 * each setter forwards to one child view and does nothing if that child was not found in the
 * layout. The host calls onDestroyView when finished so the wave view can drop its handler.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bravobex.base.extension.gone
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toFloatWithDefault
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

import kotlin.jvm.JvmOverloads

class VeChargingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var waveViewCharging: WaveView? = null
    private var tvChargingMileage: AppCompatTextView? = null
    private var tvChargingIcon: AppCompatImageView? = null
    private var ivWarn: AppCompatImageView? = null
    private var tvChargingTip: AppCompatTextView? = null

    /** 里程展示 */
    var currentMileage = ""
        set(value) {
            field = value
            tvChargingMileage?.text = value
        }

    init {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // ConstraintLayout, so the lookups below search within it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.ve_charging_view, this, true)
        waveViewCharging = rootView.findViewById(R.id.wave_view_charging)
        tvChargingMileage = rootView.findViewById(R.id.tv_charging_mileage)
        tvChargingIcon = rootView.findViewById(R.id.tv_charging_icon)
        ivWarn = rootView.findViewById(R.id.ivWarn)
        tvChargingTip = rootView.findViewById(R.id.tv_charging_tip)

        val tyArray = context.obtainStyledAttributes(attrs, R.styleable.VeChargingView)
        // This local shadows the currentMileage property, so the initial text is set directly
        // below rather than through the property setter.
        val currentMileage = tyArray.getString(R.styleable.VeChargingView_ve_charging_current_mileage)
        val currentPercent = tyArray.getString(R.styleable.VeChargingView_ve_charging_current_percent)
        val waveColor = tyArray.getColor(
            R.styleable.VeChargingView_ve_charging_progress_color,
            getColorValue(R.color.color_success_base)
        )
        val chargingIcon = tyArray.getDrawable(R.styleable.VeChargingView_ve_charging_icon)
        val chargingText = tyArray.getString(R.styleable.VeChargingView_ve_charging_text)
        val chargingTxtColor = tyArray.getColor(
            R.styleable.VeChargingView_ve_charging_text_color,
            getColorValue(R.color.color_success_base)
        )
        waveViewCharging?.setPercent(currentPercent.toFloatWithDefault())
        waveViewCharging?.setWaveColor(waveColor)
        // The mileage attribute is converted to an integer before the unit string is appended.
        tvChargingMileage?.text = "${currentMileage.toIntWithDefault()}${ResourceUtils.getString(R.string.ve_soc_limit_unit)}"
        tvChargingIcon?.setImageDrawable(chargingIcon)
        tvChargingTip?.text = chargingText
        tvChargingTip?.setTextColor(chargingTxtColor)
        // Recycled only after every attribute value has been read and applied.
        tyArray.recycle()
    }

    /**
     * 设置充电过程中的图标
     */
    fun setChargingViewIcon(ico: Int) {
        tvChargingIcon?.setImageResource(ico)
    }

    /**
     * 充电图标显示/隐藏控制
     */
    fun isShowChargingICon(show: Boolean) {
        if (show) tvChargingIcon?.show() else tvChargingIcon?.gone()
    }

    /**
     * 设置错误图标是否显示
     */
    fun isShowErrorIcon(show: Boolean) {
        if (show) ivWarn?.show() else ivWarn?.gone()
    }

    /**
     * 设置充电过程中的进度条颜色
     */
    fun setChargingViewProgressColor(color: Int) {
        waveViewCharging?.setWaveColor(color)
    }

    /**
     * 设置充电过程中的文本
     */
    fun setChargingViewText(text: String) {
        tvChargingTip?.text = text
    }

    /**
     * 设置文本颜色
     */
    fun setChargingViewTextColor(color: Int) {
        tvChargingTip?.setTextColor(color)
    }

    /**
     * 设置电量百分比，仅在大于0时生效
     */
    fun setPercent(percent: String?, showAnim: Boolean) {
        // A parsed value of 0 or below is ignored, leaving the wave at its previous level rather
        // than dropping it to empty; showAnim is passed through to the wave view.
        val value = percent.toFloatWithDefault()
        if (value > 0) {
            waveViewCharging?.setPercent(value, showAnim)
        }
    }

    /**
     * 移除波浪控件的handler
     */
    fun onDestroyView() {
        // This class never calls this itself, so it must come from the host's teardown.
        waveViewCharging?.removeHandler()
    }
}
