package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieDrawable
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewSeatBinding
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.ui.dialog.SeatLevelDialog
import com.bravobex.vehicle.widget.SeatPosition.LeftBack
import com.bravobex.vehicle.widget.SeatPosition.LeftFront
import com.bravobex.vehicle.widget.SeatPosition.LeftThreeRow
import com.bravobex.vehicle.widget.SeatPosition.RightBack
import com.bravobex.vehicle.widget.SeatPosition.RightFront
import com.bravobex.vehicle.widget.SeatPosition.RightThreeRow
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition

/**
 * 空调座椅组件
 */
class VehicleSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {
    /**
     * Log tag used when the binding setup in onFinishInflate fails.
     */
    val TAG: String = VehicleSeatView::class.java.simpleName

    // 座椅的位置
    private var seatPosition: SeatPosition? = null
        set(value) {
            field = value
            initLevelTotal()
        }

    /**
     * Lazily inflated and attached to this view. The first access, which is forced in
     * onFinishInflate, adds the layout as a child.
     */
    val binding by lazy {
        VeViewSeatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 当前座椅档位
    private val rearMap: MutableMap<Boolean, Int> = mutableMapOf(true to 3, false to 3)

    // 当前座椅是否选中
    private val selectMap = mutableMapOf(true to false, false to false)

    // 座椅最大档位（默认为-1：不可用， 0：可控为开或者关， 大于0：可通享多个档位）
    private val levelTotalMap = mutableMapOf(true to -1, false to -1)

    // 通风或者加热选择
    var venMode: Boolean = false
        set(value) {
            field = value
            levelSelectView?.dismiss()
            levelSelectView = null
        }

    private var levelSelectView: BasePopupView? = null

    /**
     * 当前座椅状态：开启、关闭或加载中
     */
    var status = ""
        set(value) {
            field = value
            // 虚拟车辆模式下展示动画，否则刷新图标和档位
            if (VehicleRepository.isVirtualVehicleMode) {
                // The virtual path redraws icon, level and close button but never calls setSeatBg,
                // so the selected seat background is not applied in that mode.
                runVirtualVehicleSeatAnimation()
            } else {
                initView()
            }
        }

    private var selectListener: SeatSelectListener? = null

    companion object {
        const val STATUS_ON = "statusOn";
        const val STATUS_OFF = "statusOff";
        const val STATUS_LOADING = "statusLoading";
    }

    init {
        // Reads the seat position enum from XML. A missing attribute yields -1, which is passed to
        // formatSeatPosition as is.
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VehicleSeatView, 0, 0)
        val positionId = ta.getInt(R.styleable.VehicleSeatView_ve_seat_position, -1)
        seatPosition = SeatPosition.formatSeatPosition(positionId)
        ta.recycle()
    }

    /**
     * 虚拟车辆模式下调用，展示相关的动画效果
     */
    fun runVirtualVehicleSeatAnimation() {
        // Redraws first so icon and label match the current state even when no animation runs. The
        // early return below then skips starting the animation whenever the current mode is not
        // selected.
        setSeatIcon()
        setSeatLevel()
        setSeatClose()
        if (selectMap[venMode] == false && status != STATUS_OFF) return
        when (status) {
            STATUS_ON -> {
                // The animation starts only if no LottieDrawable is attached yet. Repeated ON
                // updates therefore do not restart a running animation.
                if (binding.ivSeatLottie.drawable as? LottieDrawable == null) {
                    binding.ivSeatLottie.show()
                    // Left seats use the left animation and right seats the right one. Ventilation
                    // and heating pick different files, and an unknown position plays nothing.
                    val lottieId = when (seatPosition) {
                        LeftFront, LeftBack, LeftThreeRow -> if (venMode) {
                            R.raw.base_lottie_vehicle_control_seat_wind_left
                        } else {
                            R.raw.base_lottie_vehicle_control_seat_heat_left
                        }

                        RightFront, RightBack, RightThreeRow -> if (venMode) {
                            R.raw.base_lottie_vehicle_control_seat_wind_right
                        } else {
                            R.raw.base_lottie_vehicle_control_seat_heat_right
                        }

                        else -> null
                    }
                    lottieId?.let {
                        // A repeat count of -1 matches LottieDrawable.INFINITE, so the animation
                        // keeps looping until the OFF branch or detachment cancels it.
                        binding.ivSeatLottie.playLottieAnimation(lottieId, repeatCount = -1)
                    }
                }
            }

            STATUS_OFF -> {
                (binding.ivSeatLottie.drawable as? LottieDrawable)?.let {
                    // Cancelling and clearing the drawable lets the next ON status pass the null
                    // check above and start a fresh animation.
                    it.cancelAnimation()
                }
                binding.ivSeatLottie.setImageDrawable(null)
                binding.ivSeatLottie.gone()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any exception while configuring the binding is logged, and the layout is then inflated
        // directly without the binding.
        kotlin.runCatching {
            binding.apply {
                // Reading root forces the lazy binding to inflate before its views are used.
                root
                // Routes the layout's click bindings to onClick on this view.
                listener = this@VehicleSeatView
                // 设置外层约束的顶部偏移比例
                guideline.setGuidelinePercent(
                    if (VehicleRepository.isThirdSeat()) {
                        // Third-seat layouts use a slightly smaller top offset (14.5% instead of
                        // 14.8%) and a wider icon area (52.2% instead of 42.9% of the width).
                        0.145f
                    } else {
                        0.148f
                    }
                )
                // 设置constraint_icon宽度占布局的比例
                constraintIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = if (VehicleRepository.isThirdSeat()) {
                        0.522f
                    } else {
                        0.429f
                    }
                }
            }
        }.onFailure {
            LogUtils.eTag(TAG, it)
            // 初始化失败时重新加载布局
            LayoutInflater.from(context).inflate(R.layout.ve_view_seat, this, true)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the seat icon selects or toggles it. This can only happen while status is
            // STATUS_OFF, because setSeatIcon disables the icon in every other status.
            R.id.constraint_icon -> onSelected()
            R.id.iv_close -> {
                // The close button only deselects the current mode. The stored level is kept, so
                // reselecting later restores it.
                selectMap[venMode] = false
                initView()
            }
        }
    }

    /**
     * 刷新座椅档位，此处需要容错
     * 1. 座椅最大档位为3时，新指令大于3则以档位三刷新
     * 2. 座椅仅可控为开或者关时，新指令大于0则以档位三刷新
     * 3. 座椅不可用时，以0刷新
     * 当前模式未选中时档位重置为三，另一模式重置为档位三且未选中
     */
    fun refreshLevel(newLevel: String?) {
        // A null input counts as level 0.
        val level = newLevel?.toIntWithDefault() ?: 0
        // Worked cases: maximum 3 and input 5 gives 3; an on/off-only seat (maximum 0) and input 2
        // gives 3; an unavailable seat (maximum -1) and input 2 gives 0.
        val refreshLevel = when {
            (level > 3 && levelTotalMap[venMode] ?: -1 == 3) -> 3
            (level > 0 && levelTotalMap[venMode] ?: -1 == 0) -> 3
            (level > 0 && levelTotalMap[venMode] ?: -1 == -1) -> 0
            else -> level
        }
        // A level of 0 means off, so the stored level falls back to 3 and the mode is deselected.
        // The other mode is always reset, so at most one mode ends up selected.
        val oldLevel = rearMap[venMode]
        rearMap[venMode] = if (refreshLevel > 0) refreshLevel else 3
        selectMap[venMode] = refreshLevel > 0
        if (rearMap[venMode] != oldLevel) {
            levelSelectView?.dismiss()
            levelSelectView = null
        }

        // Only the maps are updated here and nothing is redrawn. The new level becomes visible
        // when status is next assigned and its setter redraws.
        rearMap[!venMode] = 3
        selectMap[!venMode] = false
    }

    fun setSeatSelectListener(selectListener: SeatSelectListener) {
        this.selectListener = selectListener
    }

    fun onSelected() {
        // Multi-level seats are always selected and open the level popup. On/off-only seats flip
        // their selection without a popup. Unavailable seats (-1) ignore the tap.
        levelTotalMap[venMode]?.let { total ->
            if (total > 0) {
                selectMap[this.venMode] = true
                showLevelSelectView()
                initView()
            } else if (total == 0) {
                selectMap[this.venMode] = !(selectMap[this.venMode] ?: false)
                // Background and level label are not redrawn on this path, only the icon and the
                // close button.
                setSeatIcon()
                setSeatClose()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showLevelSelectView() {
        // The popup is built once and reused until venMode or a new level clears it. If there is no
        // top activity, nothing is built and the show call below does nothing.
        if (levelSelectView == null) {
            ActivityUtils.getTopActivity()?.let { activity ->
                levelSelectView = XPopupUtils.builder(context).isLightStatusBar(true)
                    .hasShadowBg(false).maxWidth(ScreenUtils.getScreenWidth())
                    .popupWidth(ScreenUtils.getScreenWidth() - 60.dp)
                    .offsetX(
                        if (VehicleRepository.isThirdSeat()) {
                            (if (SeatPosition.isLeft(seatPosition)) -25 else 25).dp
                        } else {
                            // Third-seat layouts shift the popup 25dp left for left seats and 25dp
                            // right for others. Two-row layouts use no offset.
                            0
                        }
                    )
                    .isTouchThrough(true)// 事件透传
                    .dismissOnBackPressed(true)// 点击返回键弹窗消失
                    .dismissOnTouchOutside(true)// 点击空白区域弹窗消失
                    .atView(
                        when (seatPosition) {
                            // Front seats anchor to the bottom spacer and open below it. All other
                            // seats anchor to the top spacer and open above it.
                            LeftFront, RightFront -> binding.spaceBottom
                            else -> binding.spaceTop
                        }
                    )
                    .popupPosition(
                        when (seatPosition) {
                            LeftFront, RightFront -> PopupPosition.Bottom
                            else -> PopupPosition.Top
                        }
                    )// 前排座椅弹窗在下方，其余在上方
                    .asCustom(
                        SeatLevelDialog.Builder().apply {
                            // Inside this apply block, venMode refers to the builder's copy. It is
                            // set equal to the view's mode at build time, and the venMode setter
                            // drops the popup whenever the mode changes, so the rearMap key in the
                            // callback stays correct.
                            this.activity = activity
                            this.venMode = this@VehicleSeatView.venMode
                            // The slider range comes from the seat's maximum level and its start
                            // from the stored level, both falling back to 3.
                            this.maxProgress = levelTotalMap[this.venMode] ?: 3
                            this.currentProgress = rearMap[this.venMode] ?: 3
                            // Each slider change updates the label and the stored level
                            // immediately. No redraw or listener call happens here.
                            this.seekChangeCallBack = {
                                binding.tvLevel.text =
                                    ResourceUtils.getString(R.string.ve_remote_seat_lvl, it)
                                rearMap[this.venMode] = it
                            }
                        }.build()
                    )
            }
        }
        levelSelectView?.show()
    }

    /**
     * Full redraw order: icon, background, level label, close button.
     */
    private fun initView() {
        setSeatIcon()
        setSeatBg()
        setSeatLevel()
        setSeatClose()
    }

    /**
     * 当前模式下座椅是否选中
     */
    val levelSelect: Boolean
        get() = selectMap[venMode] ?: false

    fun getLevel(): Int {
        // Unselected modes report 0. A selected on/off-only seat reports the default stored level
        // of 3.
        return if (levelSelect) rearMap[venMode] ?: 0 else 0
    }

    /**
     * 设置座椅图标
     */
    fun setSeatIcon() {
        // The listener is notified on every icon refresh, before the visibility check, so it also
        // fires for unavailable seats.
        selectListener?.onSelect()
        // A maximum below 0 marks the seat unavailable for this mode, so the whole icon area is
        // hidden.
        if ((levelTotalMap[venMode] ?: -1) < 0) {
            binding.constraintIcon.gone()
            return
        }
        binding.constraintIcon.show()
        // Taps are accepted only while the seat is off. Loading and on states disable the icon.
        binding.constraintIcon.isEnabled = status == STATUS_OFF
        var enableDrawableId: Int
        var disableDrawableId: Int
        if (venMode) {
            when (status) {
                // While loading, only the icon image changes and the background keeps its previous
                // value. The selected mode shows the on image and the other shows the disabled
                // image.
                STATUS_LOADING -> {
                    enableDrawableId = R.drawable.ve_ic_seat_ven_on
                    disableDrawableId = R.drawable.ve_ic_seat_ven_disable
                    binding.ivIcon.setImageResource(
                        if (selectMap[true] == true) enableDrawableId else disableDrawableId
                    )
                }

                // While on, an unselected seat gets the plain background and the disabled image. A
                // selected seat gets the ventilation-selected background and the on image.
                STATUS_ON -> {
                    enableDrawableId = R.drawable.ve_seat_icon_ven_select_bg
                    disableDrawableId = R.drawable.ve_seat_icon_bg
                    binding.constraintIcon.setBackgroundResource(
                        if (selectMap[true] == true) enableDrawableId else disableDrawableId
                    )
                    enableDrawableId = R.drawable.ve_ic_seat_ven_on
                    disableDrawableId = R.drawable.ve_ic_seat_ven_disable
                    binding.ivIcon.setImageResource(
                        if (selectMap[true] == true) enableDrawableId else disableDrawableId
                    )
                }

                // While off, the unselected image is the normal ventilation icon rather than the
                // disabled one, because the icon can still be tapped.
                STATUS_OFF -> {
                    enableDrawableId = R.drawable.ve_seat_icon_ven_select_bg
                    disableDrawableId = R.drawable.ve_seat_icon_bg
                    binding.constraintIcon.setBackgroundResource(
                        if (selectMap[true] == true) enableDrawableId else disableDrawableId
                    )
                    enableDrawableId = R.drawable.ve_ic_seat_ven_on
                    disableDrawableId = R.drawable.ve_ic_seat_ven
                    binding.ivIcon.setImageResource(
                        if (selectMap[true] == true) enableDrawableId else disableDrawableId
                    )
                }
            }
        } else {
            // The heating branch mirrors ventilation, using the heating backgrounds and images and
            // reading selection under the false key.
            when (status) {
                STATUS_LOADING -> {
                    enableDrawableId = R.drawable.ve_ic_seat_heating_on
                    disableDrawableId = R.drawable.ve_ic_seat_heating_disable
                    binding.ivIcon.setImageResource(
                        if (selectMap[false] == true) enableDrawableId else disableDrawableId
                    )
                }

                STATUS_ON -> {
                    enableDrawableId = R.drawable.ve_seat_icon_heat_select_bg
                    disableDrawableId = R.drawable.ve_seat_icon_bg
                    binding.constraintIcon.setBackgroundResource(
                        if (selectMap[false] == true) enableDrawableId else disableDrawableId
                    )
                    enableDrawableId = R.drawable.ve_ic_seat_heating_on
                    disableDrawableId = R.drawable.ve_ic_seat_heating_disable
                    binding.ivIcon.setImageResource(
                        if (selectMap[false] == true) enableDrawableId else disableDrawableId
                    )
                }

                STATUS_OFF -> {
                    enableDrawableId = R.drawable.ve_seat_icon_heat_select_bg
                    disableDrawableId = R.drawable.ve_seat_icon_bg
                    binding.constraintIcon.setBackgroundResource(
                        if (selectMap[false] == true) enableDrawableId else disableDrawableId
                    )
                    enableDrawableId = R.drawable.ve_ic_seat_heating_on
                    disableDrawableId = R.drawable.ve_ic_seat_heating
                    binding.ivIcon.setImageResource(
                        if (selectMap[false] == true) enableDrawableId else disableDrawableId
                    )
                }
            }
        }
    }

    /**
     * 设置关闭按钮的显示与隐藏
     */
    fun setSeatClose() {
        when (status) {
            // The close button appears only when the seat is off, has multiple levels and is
            // selected. On/off-only seats are deselected by tapping the icon again, so they never
            // show it.
            STATUS_OFF -> if ((levelTotalMap[venMode] ?: -1) > 0 && selectMap[venMode] == true) {
                binding.ivClose.show()
            } else {
                binding.ivClose.gone()
            }

            STATUS_ON, STATUS_LOADING -> binding.ivClose.gone()
        }
    }

    /**
     * 设置座椅档位
     */
    @SuppressLint("SetTextI18n")
    fun setSeatLevel() {
        // The label colour follows the mode: the info colour for ventilation and the warning
        // colour for heating.
        binding.tvLevel.apply {
            setTextColor(
                if (venMode) getColorValue(R.color.color_info_base) else getColorValue(R.color.color_warning_base)
            )
        }
        // The level label shows only for a selected multi-level seat. Its text comes from the
        // level stored in rearMap.
        if (selectMap[venMode] == true && (levelTotalMap[venMode] ?: -1) > 0) {
            binding.tvLevel.show()
            binding.tvLevel.text =
                ResourceUtils.getString(R.string.ve_remote_seat_lvl, rearMap[venMode].toString())
        } else {
            binding.tvLevel.gone()
        }
    }

    /**
     * 设置座椅背景
     */
    fun setSeatBg() {
        // The seat background is highlighted only while the seat is on and selected. Off or
        // unselected clears it to no background, and loading leaves it unchanged.
        if (venMode) {
            when (status) {
                STATUS_ON -> {
                    // Checking for false rather than not-true relies on both keys always being
                    // present in selectMap.
                    if (selectMap[venMode] == false) {
                        binding.constraintSeat.setBackgroundResource(0)
                        return
                    }
                    when (seatPosition) {
                        LeftFront, LeftBack, LeftThreeRow -> {
                            binding.constraintSeat.setBackgroundResource(
                                if (VehicleRepository.isThirdSeat()) {
                                    R.mipmap.ve_ventilation_left_mpv_choosed_bg
                                } else {
                                    R.mipmap.ve_ventilation_left_choosed_bg
                                }
                            )
                        }

                        RightFront, RightBack, RightThreeRow -> {
                            binding.constraintSeat.setBackgroundResource(
                                if (VehicleRepository.isThirdSeat()) {
                                    R.mipmap.ve_ventilation_right_mpv_choosed_bg
                                } else {
                                    R.mipmap.ve_ventilation_right_choosed_bg
                                }
                            )
                        }

                        else -> {}
                    }
                }

                STATUS_OFF -> {
                    binding.constraintSeat.setBackgroundResource(0)
                }

                else -> {}
            }
        } else {
            // The heating branch mirrors the ventilation one, using heating background images.
            when (status) {
                STATUS_ON -> {
                    if (selectMap[venMode] == false) {
                        binding.constraintSeat.setBackgroundResource(0)
                        return
                    }
                    when (seatPosition) {
                        LeftFront, LeftBack, LeftThreeRow -> {
                            binding.constraintSeat.setBackgroundResource(
                                if (VehicleRepository.isThirdSeat()) {
                                    R.mipmap.ve_heating_left_mpv_choosed_bg
                                } else {
                                    R.mipmap.ve_heating_left_choosed_bg
                                }
                            )
                        }

                        RightFront, RightBack, RightThreeRow -> {
                            binding.constraintSeat.setBackgroundResource(
                                if (VehicleRepository.isThirdSeat()) {
                                    R.mipmap.ve_heating_right_mpv_choosed_bg
                                } else {
                                    R.mipmap.ve_heating_right_choosed_bg
                                }
                            )
                        }

                        else -> {}
                    }
                }

                STATUS_OFF -> {
                    binding.constraintSeat.setBackgroundResource(0)
                }

                else -> {}
            }
        }
    }

    /**
     * 配置座椅档位最大值
     */
    fun initLevelTotal() {
        // Both modes' maximum levels are looked up per seat position in VeHelper. Nothing is
        // redrawn here; the values take effect on the next redraw.
        when (seatPosition) {
            LeftFront -> {
                levelTotalMap[true] = VeHelper.getSeatLeftFrontLevel(true)
                levelTotalMap[false] = VeHelper.getSeatLeftFrontLevel(false)
            }

            LeftBack -> {
                levelTotalMap[true] = VeHelper.getSeatLeftBackLevel(true)
                levelTotalMap[false] = VeHelper.getSeatLeftBackLevel(false)
            }

            LeftThreeRow -> {
                levelTotalMap[true] = VeHelper.getSeatLeftThreeRowLevel(true)
                levelTotalMap[false] = VeHelper.getSeatLeftThreeRowLevel(false)
            }

            RightFront -> {
                levelTotalMap[true] = VeHelper.getSeatRightFrontLevel(true)
                levelTotalMap[false] = VeHelper.getSeatRightFrontLevel(false)
            }

            RightBack -> {
                levelTotalMap[true] = VeHelper.getSeatRightBackLevel(true)
                levelTotalMap[false] = VeHelper.getSeatRightBackLevel(false)
            }

            RightThreeRow -> {
                levelTotalMap[true] = VeHelper.getSeatRightThreeRowLevel(true)
                levelTotalMap[false] = VeHelper.getSeatRightThreeRowLevel(false)
            }

            else -> {
                // An unknown or null position marks both modes as unavailable.
                levelTotalMap[true] = -1
                levelTotalMap[false] = -1
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (binding.ivSeatLottie.drawable as? LottieDrawable)?.let {
            it.cancelAnimation()
        }
        binding.ivSeatLottie.setImageDrawable(null)
    }
}
