/*
 * Title bar that shows the vehicle name, switch and more icons, and an exit-experience button,
 * placed below the status bar. onFinishInflate gives it a black or white background from the
 * system night mode and then applies the stored alpha. updateBackgroundAlpha fades that
 * background. The fade level and the setDarkFont flag together decide, in changeDarkFont, whether
 * the foreground uses the base text colour or white. changeDarkFont only reads this state, so
 * setDarkFont or updateBackgroundAlpha must be called before it. setVehicle switches the controls
 * between real and virtual vehicle mode.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewTitleBarBinding
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is public, so callers can reach the child views directly, and the first access inflates
     * and attaches the layout.
     */
    val binding by lazy { VeViewTitleBarBinding.inflate(LayoutInflater.from(context), this, true) }

    private var isDarkFont: Boolean = true

    /**
     * Holds the last value given to updateBackgroundAlpha, on a 0 to 1 scale, and starts at 0.
     */
    private var bgAlpha = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding 创建失败时直接加载布局
        runCatching {
            binding.root
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_title_bar, this, true)
        }
        // The mask keeps only the night bits of uiMode and drops the type bits. Only
        // UI_MODE_NIGHT_YES gives black, and every other value gives white.
        val uiModeNight = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        setBackgroundColor(
            context.getColor(
                when (uiModeNight) {
                    Configuration.UI_MODE_NIGHT_YES -> R.color.color_FF000000
                    Configuration.UI_MODE_NIGHT_NO -> R.color.color_white_100
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> R.color.color_white_100
                    else -> R.color.color_white_100
                }
            )
        )
        // Reapplies the stored alpha to the new colour background. With the starting value of 0,
        // the 255-alpha colour drawable is set to alpha 0, so a fresh bar is transparent.
        updateBackgroundAlpha(bgAlpha)
    }

    fun setVehicle(carInfo: VehicleCarInfoEntity) {
        binding.vehicleNameTv.text = carInfo.getShowName()
        binding.vehicleNameTvVirtual.text = carInfo.getShowName()

        // Exactly one of the two name views is shown, chosen by virtual vehicle mode. The switch
        // and more icons are hidden in virtual mode, and the exit button appears only there.
        binding.vehicleNameTv.visibleOrInvisible(!VehicleRepository.isVirtualVehicleMode)
        binding.vehicleNameTvVirtual.visibleOrInvisible(VehicleRepository.isVirtualVehicleMode)
        binding.vehicleSwitchCarIv.visible(!VehicleRepository.isVirtualVehicleMode)
        binding.moreIv.visible(!VehicleRepository.isVirtualVehicleMode)

        binding.tvExitExperience.visible(VehicleRepository.isVirtualVehicleMode)
    }

    fun setDarkFont(isDarkFont: Boolean) {
        this.isDarkFont = isDarkFont
    }

    /**
     * A fully opaque background forces dark font whatever the flag says. For example, bgAlpha 1.0
     * with the flag false returns true, while bgAlpha 0.5 with the flag false returns false.
     */
    fun isDarkFont() = (bgAlpha >= 1 || isDarkFont)

    fun changeDarkFont() {
        // In dark theme this always takes the white branch, even when isDarkFont() is true.
        if (isDarkFont() && !ThemeModeSingleton.isDarkMode()) {
            // 深色文字
            binding.vehicleNameTv.setTextColor(context.getColor(R.color.color_text_base))
            binding.vehicleNameTvVirtual.setTextColor(context.getColor(R.color.color_text_base))
            binding.vehicleSwitchCarIv.setColorFilter(context.getColor(R.color.color_text_base))
            binding.ivVehicleStatus.setImageResource(R.mipmap.ve_vehicle_title_bar_vehicle_status)
            binding.moreIv.setColorFilter(context.getColor(R.color.color_text_base))
            binding.tvExitExperience.setBackgroundResource(R.drawable.ve_btn_r2_191a1d_line_0_5)
            binding.tvExitExperience.setTextColor(context.getColor(R.color.color_text_base))
        } else {
            // 白色文字
            binding.vehicleNameTv.setTextColor(context.getColor(R.color.color_white_100))
            binding.vehicleNameTvVirtual.setTextColor(context.getColor(R.color.color_white_100))
            binding.vehicleSwitchCarIv.setColorFilter(context.getColor(R.color.color_white_100))
            binding.ivVehicleStatus.setImageResource(R.mipmap.ve_vehicle_title_bar_vehicle_status_white)
            binding.moreIv.setColorFilter(context.getColor(R.color.color_white_100))
            binding.tvExitExperience.setBackgroundResource(R.drawable.ve_btn_r2_ffffffff_line_0_5)
            binding.tvExitExperience.setTextColor(context.getColor(R.color.color_white_100))
        }
    }

    fun setListener(listener: View.OnClickListener) {
        // The listener goes to the data-binding variable, so the layout decides which views it is
        // wired to.
        binding.listener = listener
    }

    fun setStatusBarHeight(statusBarHeight: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).height = 44.dp + statusBarHeight
        setPadding(0, statusBarHeight, 0, 0)
    }

    fun updateBackgroundAlpha(bgAlpha: Float) {
        // The value is stored before the early return, so isDarkFont() and onFinishInflate see it
        // even when there is no background yet or the alpha is unchanged.
        this.bgAlpha = bgAlpha
        // Converts 0 to 1 into 0 to 255 by truncation, so 0.5 becomes 127.
        val alpha = (bgAlpha * 255).toInt()
        val currentBackground = background
        if (currentBackground == null || currentBackground.alpha == alpha) {
            return
        }
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // drawables that share the same constant state.
        val drawable = currentBackground.mutate()
        drawable.alpha = alpha
        background = drawable
    }

}
