/*
 * Shows one remote-control command as an icon with a loading animation over it, and drives both
 * from a RemoteConvertBean. Sizes are read from XML attributes in init and applied to the child
 * views in onFinishInflate. notifyUi stores the bean, picks the icon image, and for non-shortcut
 * commands updates the loading animation, the selected state and the scale animation, then calls
 * the on/off listener. A click goes through setRemoteControlClickListener to onRemoteControlClick,
 * which forwards the bean that notifyUi stored last.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewRemoteControlIconBinding
import com.bravobex.vehicle.extension.getRemoteControlIcon
import com.bravobex.vehicle.extension.scaleAnimAbleWhenStatusOn
import com.bravobex.vehicle.helper.AnimHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnOnOffStatusChangedListener
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.repository.VehicleCmdRepository

class VehicleRemoteControlIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is attached to this view on first access; onFinishInflate is where that first
     * access happens.
     */
    val binding by lazy {
        VeViewRemoteControlIconBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Defaults in pixels; getDimension in init also returns pixels, so an attribute value replaces
     * these without unit conversion.
     */
    private var iconSize = 140
    private var iconLoadingSize = 100
    private var loadingSize = 100

    init {
        val typeAttr = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.VehicleRemoteControlIconView
        )
        iconSize = typeAttr.getDimension(
            R.styleable.VehicleRemoteControlIconView_vrciv_icon_size,
            iconSize.toFloat()
        ).toInt()
        iconLoadingSize = typeAttr.getDimension(
            R.styleable.VehicleRemoteControlIconView_vrciv_icon_loading_size,
            iconLoadingSize.toFloat()
        ).toInt()
        loadingSize = typeAttr.getDimension(
            R.styleable.VehicleRemoteControlIconView_vrciv_loading_size,
            loadingSize.toFloat()
        ).toInt()
        typeAttr.recycle()
    }

    private val rotateAnim: RotateAnimation by lazy {
        AnimHelper.INSTANCE.createRotateAnim()
    }

    /**
     * The scale factor is iconLoadingSize / iconSize; with the defaults that is 100 / 140 ≈ 0.71.
     * Because the value is lazy, the ratio is fixed at first use, so setIconSize calls made after
     * that do not change it; iconSize must be nonzero.
     */
    private val zoomInAnim: ScaleAnimation by lazy {
        AnimHelper.INSTANCE.createScaleAnim(true, iconLoadingSize * 1f / iconSize, 1f)
    }
    private val zoomOutAnim: ScaleAnimation by lazy {
        AnimHelper.INSTANCE.createScaleAnim(false, iconLoadingSize * 1f / iconSize, 1f)
    }

    private val scaleAnim: ScaleAnimation by lazy {
        AnimHelper.INSTANCE.createScaleAnim()
    }

    /**
     * 云端命令转换bean
     */
    var remoteConvertBean: RemoteConvertBean? = null
    private var onOnOffStatusChangedListener: OnOnOffStatusChangedListener? = null
    private var onRemoteControlClickListener: OnRemoteControlClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces inflation. If inflation or sizing throws, the layout is
        // inflated directly without the binding.
        runCatching {
            binding.root
            setIconSize(iconSize, iconLoadingSize, loadingSize)
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.ve_view_remote_control_icon, this, true)
        }
    }

    /**
     * The listener is called from changeOnOffStatus on every notifyUi for a non-shortcut command,
     * even when the state has not changed.
     */
    fun setOnOffStatusChangedListener(onOnOffStatusChangedListener: OnOnOffStatusChangedListener) {
        this.onOnOffStatusChangedListener = onOnOffStatusChangedListener
    }

    /**
     * 设置点击事件
     * @see VehicleRemoteControlIconView.onRemoteControlClick
     */
    fun setRemoteControlClickListener(
        onRemoteControlClickListener: OnRemoteControlClickListener,
        showTimeDialog: Boolean = false
    ) {
        this.onRemoteControlClickListener = onRemoteControlClickListener
        // This replaces any earlier click listener, and each click reuses the showTimeDialog value
        // given here.
        setOnClickListener {
            onRemoteControlClick(showTimeDialog)
        }
    }

    /**
     * 设置图标大小
     */
    fun setIconSize(iconSize: Int, iconLoadingSize: Int, loadingSize: Int) {
        // The stored sizes are what the lazy zoom animations read on first use. iconLoadingSize is
        // only stored and is not applied to a view here.
        this.iconSize = iconSize
        this.iconLoadingSize = iconLoadingSize
        this.loadingSize = loadingSize
        // The existing layout params objects are changed in place.
        binding.ivIcon.layoutParams.apply {
            width = iconSize
            height = iconSize
        }
        binding.ivLoading.layoutParams.apply {
            width = loadingSize
            height = loadingSize
        }
    }

    /**
     * 通知UI
     * @param remoteConvertBean  [RemoteConvertBean]数据对象
     * @param isStay             是否断点停滞
     */
    fun notifyUi(
        remoteConvertBean: RemoteConvertBean,
        isStay: Boolean = true
    ) {
        LogUtils.iTag(VehicleCmdRepository.TAG, "notifyUi cmdName:${remoteConvertBean.cmdName}, isExecute: ${remoteConvertBean.isExecute}, isSuccess: ${remoteConvertBean.isSuccess}, status: ${remoteConvertBean.status}")
        this.remoteConvertBean = remoteConvertBean
        //这两个命令的图标取决于是否执行中
        if (remoteConvertBean.cmdName == "1-1-9-1-10" || remoteConvertBean.cmdName == "1-1-9-1-9") {
            binding.ivIcon.setImageResource(
                remoteConvertBean.cmdName.getRemoteControlIcon(
                    remoteConvertBean.isExecute
                )
            )
        } else {
            // When isShortCustomSelected is null the command is not a shortcut, so it gets the
            // loading state, the selected state and then the scale animation, in that order. Only
            // status == 1 counts as on. A shortcut only sets the icon's enabled state from isStay.
            binding.ivIcon.setImageResource(remoteConvertBean.cmdName.getRemoteControlIcon())
        }
        //不是快捷命令
        if (remoteConvertBean.isShortCustomSelected == null) {
            //动画
            changeLoadingStatus(remoteConvertBean.isExecute)
            //OnOff状态
            changeOnOffStatus(remoteConvertBean.status == 1)
            //OnOff动画
            changeOnOffAnim(remoteConvertBean.status == 1)
        } else {
            //快捷命令不显示动画
            binding.ivIcon.isEnabled = isStay
        }
    }

    fun notifyUi() {
        // Replays the last bean with isStay left at its default of true, and does nothing if no
        // bean was ever set.
        this.remoteConvertBean?.let { notifyUi(it) }
    }

    /**
     * 动画
     * 执行中: true
     * 未执行: false
     */
    fun changeLoadingStatus(isExecuting: Boolean) {
        // While the command runs, the icon shrinks through zoomOutAnim and the loading animation
        // shows. Stopping calls clearAnimation, which also removes a running scale animation.
        if (isExecuting) {
            binding.ivIcon.startAnimation(zoomOutAnim)
            binding.ivLoading.setup()
            binding.ivLoading.playLottieAnimation()
            binding.ivLoading.visible(true)
        } else {
            binding.ivIcon.clearAnimation()
            binding.ivLoading.endLottieAnimation()
            binding.ivLoading.visible(false)
        }
    }

    /**
     * 调整 On/Off 状态
     */
    fun changeOnOffStatus(isOn: Boolean) {
        //状态背景
        this.isSelected = isOn
        //等待动画 开启
        binding.ivLoading.lottieRawResId = R.raw.base_lottie_remote_quick_cmd_opening
        //状态改变监听
        onOnOffStatusChangedListener?.onOnOffStatusChanged(isOn)
    }

    /**
     * 调整 On/Off 动画
     */
    fun changeOnOffAnim(isOn: Boolean) {
        // The scale animation runs only in the on state and only for the command names that
        // scaleAnimAbleWhenStatusOn accepts; the off state cancels it.
        if (isOn) {
            //这些命令在 ON 状态下需要执行动画
            if (remoteConvertBean?.cmdName?.scaleAnimAbleWhenStatusOn() == true) {
                binding.ivIcon.startAnimation(scaleAnim)
            }
        } else {
            scaleAnim.cancel()
        }
    }

    /**
     * 点击事件
     * @see VehicleRemoteControlIconView.setRemoteControlClickListener
     */
    fun onRemoteControlClick(showTimeDialog: Boolean = false) {
        // The flag is written onto the bean before it is forwarded, so the listener sees it.
        // Nothing happens when no bean has been set.
        remoteConvertBean?.let {
            it.showTimeDialog = showTimeDialog
            onRemoteControlClickListener?.onRemoteControlClick(remoteConvertBean!!)
        }
    }
}
