/*
 * Draws an energy bar in a large or a small style from an EnergyProgressInfo. setEnergyInfo stores
 * the info, calls largeVisible to show only the chosen style's bar, text and change icon, then
 * fills that set and may hide parts of it again. setDarkFont recolors the icons and text, then
 * re-applies the stored info so text colors stay in step. The layout is inflated lazily through
 * binding, so the first method that touches binding inflates it.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewOilEnergyProgressBinding

/**
 *
 * 能量进度条（大/小两种样式）
 *
 */
class VehicleOilEnergyProgressView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  val TAG = VehicleOilEnergyProgressView::class.java.simpleName

  /**
   * Inflates the layout into this view and attaches it the first time binding is read.
   */
  val binding: VeViewOilEnergyProgressBinding by lazy {
    VeViewOilEnergyProgressBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Reading binding.root forces the lazy inflation once XML inflation ends, but only while the
    // view is visible; a hidden view inflates on its first later use. If that throws, the same
    // layout is inflated directly into this view.
    runCatching {
      if (this.visibility == VISIBLE) {
        binding.root
      }
    }.onFailure {
      LayoutInflater.from(context).inflate(R.layout.ve_view_oil_energy_progress, this, true)
    }
  }

  /**
   * Null until setEnergyInfo runs, so setDarkFont called earlier only recolors views.
   */
  private var energyProgressInfo: EnergyProgressInfo? = null

  fun setListener(listener: View.OnClickListener) {
    binding.listener = listener
  }

  private var isDarkFont = false
  fun setDarkFont(isDarkFont: Boolean) {
    this.isDarkFont = isDarkFont
    if (isDarkFont) {
      binding.ivLargeOilChange.setColorFilter(Color.BLACK)
      binding.ivSmallOilChange.setColorFilter(Color.BLACK)
      binding.ivEnergyType.setColorFilter(Color.BLACK)
      binding.tvLargeInfo.setTextColor(Color.rgb(1, 7, 13))
      binding.tvSmallInfo.setTextColor(Color.rgb(1, 7, 13))
    } else {
      binding.ivLargeOilChange.setColorFilter(Color.WHITE)
      binding.ivSmallOilChange.setColorFilter(Color.WHITE)
      binding.ivEnergyType.setColorFilter(Color.WHITE)
      binding.tvLargeInfo.setTextColor(Color.WHITE)
      binding.tvSmallInfo.setTextColor(Color.WHITE)
    }
    // setEnergyInfo sets the info text colors itself, so it must run again after a theme switch or
    // the text would keep the old color.
    energyProgressInfo?.let { setEnergyInfo(it) }
  }

  fun setEnergyInfo(energyProgressInfo: EnergyProgressInfo) {
    this.energyProgressInfo = energyProgressInfo
    LogUtils.iTag(TAG, energyProgressInfo)

    // Both tints are reset on every call, whichever style is shown.
    binding.pbLargeProgress.progressTintList = ColorStateList.valueOf(getColorValue(R.color.color_info_base))
    binding.pbSmallProgress.progressTintList = ColorStateList.valueOf(getColorValue(R.color.color_info_base))

    binding.ivEnergyType.setImageResource(energyProgressInfo.energyTypeSrc)
    // A null first progress counts as 0. For example 3 becomes 5, 0 stays 0 and 12 stays 12.
    var progress = energyProgressInfo.firstProgress ?: 0

    // 非零进度至少显示 5，避免进度条过短不可见
    if (progress != 0 && progress < 5) progress = 5

    // Must run before the branches below, which may hide views that this call has just shown.
    largeVisible(energyProgressInfo.isLarge)
    if (energyProgressInfo.isLarge) {
      binding.pbLargeProgress.progress = progress
      binding.pbLargeProgress.secondaryProgress = energyProgressInfo.secondProgress ?: 0
      // In oil model the bar is hidden and only the text shows.
      visible(binding.pbLargeProgress, !energyProgressInfo.oilModel)
      // Low oil in oil model replaces the info with the low-oil string in the error color;
      // otherwise the info is shown in the text or white color, depending on isDarkFont.
      binding.tvLargeInfo.text = if (energyProgressInfo.oilModel && energyProgressInfo.oilLow) {
        binding.tvLargeInfo.setTextColor(getColorValue(R.color.color_error_base))
        ResourceUtils.getString(R.string.ac_low)
      } else {
        binding.tvLargeInfo.setTextColor(
          if (isDarkFont) getColorValue(R.color.color_text_base)
          else getColorValue(R.color.color_white_100)
        );energyProgressInfo.info ?: ""
      }
      // Visibility follows info, not the shown text: with oilLow set but info null or empty, the
      // low-oil text stays hidden.
      visible(binding.tvLargeInfo, energyProgressInfo.info?.isNotEmpty() == true)
      // The text is clickable exactly when the oil change icon is visible.
      binding.tvLargeInfo.isClickable = energyProgressInfo.oilChangeVisible
      visible(binding.ivLargeOilChange, energyProgressInfo.oilChangeVisible)
    } else {
      binding.pbSmallProgress.progress = progress
      binding.pbSmallProgress.secondaryProgress = energyProgressInfo.secondProgress ?: 0
      // Unlike the large style, the small bar is also hidden when both progress values are null.
      visible(
        binding.pbSmallProgress,
        !energyProgressInfo.oilModel && (energyProgressInfo.firstProgress != null || energyProgressInfo.secondProgress != null)
      )
      binding.tvSmallInfo.text = if (energyProgressInfo.oilModel && energyProgressInfo.oilLow) {
        binding.tvSmallInfo.setTextColor(getColorValue(R.color.color_error_base))
        ResourceUtils.getString(R.string.ac_low)
      } else {
        binding.tvSmallInfo.setTextColor(
          if (isDarkFont) getColorValue(R.color.color_text_base)
          else getColorValue(R.color.color_white_100)
        )
        energyProgressInfo.info ?: ""
      }
      visible(binding.tvSmallInfo, energyProgressInfo.info?.isNotEmpty() == true)
      binding.tvSmallInfo.isClickable = energyProgressInfo.oilChangeVisible
      visible(binding.ivSmallOilChange, energyProgressInfo.oilChangeVisible)
    }
  }

  /**
   * Shows the three large-style views and hides the three small-style views, or the reverse.
   */
  fun largeVisible(isLarge: Boolean) {
    visible(binding.pbLargeProgress, isLarge)
    visible(binding.tvLargeInfo, isLarge)
    visible(binding.ivLargeOilChange, isLarge)

    visible(binding.pbSmallProgress, !isLarge)
    visible(binding.tvSmallInfo, !isLarge)
    visible(binding.ivSmallOilChange, !isLarge)
  }

  /**
   * @param isOil          是否为油
   * @param isLarge        使用大样式，否则使用小样式
   * @param info           文案
   * @param firstProgress  主进度
   * @param secondProgress 次进度
   * @param oilChangeVisible 显示换油图标，文案可点击
   * @param oilModel 隐藏进度条，仅显示文案
   * @param oilLow 油模式下显示油量低提示
   * @param energyTypeSrc 能量类型图标
   */
  data class EnergyProgressInfo(
    val isOil: Boolean,
    val isLarge: Boolean,
    val info: String? = null,
    val firstProgress: Int? = null,
    val secondProgress: Int? = null,
    val oilChangeVisible: Boolean = false,
    val oilModel: Boolean,
    val oilLow: Boolean = false,
    @param:DrawableRes var energyTypeSrc: Int = R.drawable.ve_vehicle_basic_oil,
  )
}
