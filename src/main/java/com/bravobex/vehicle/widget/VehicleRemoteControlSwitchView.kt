/*
 * Shows a switch image that is swapped for a loading animation while a command runs, driven by a
 * RemoteConvertBean. init reads the loading-icon gravity and an optional custom switch drawable.
 * onFinishInflate sets the drawable and pins the loading view to the start or end of the layout
 * through a ConstraintSet. notifyUi stores the bean and toggles between the loading view and the
 * switch, and sets the selected state. A click forwards the stored bean, and setEnabled dims the
 * switch image.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.withStyledAttributes
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewRemoteControlSwitchBinding
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnOnOffStatusChangedListener
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

/**
 * 车控图标自定义
 *
 */
class VehicleRemoteControlSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is attached to this view on first access; onFinishInflate and setEnabled can both
     * trigger that.
     */
    private val binding by lazy {
        VeViewRemoteControlSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Gravity codes: 0 pins the loading view to the start and 1 to the end. reLayoutLoadingView
     * treats any other value as start.
     */
    private var LOADING_ICON_GRAVITY_START = 0
    private val LOADING_ICON_GRAVITY_END = 1

    private var loadingIconGravity = LOADING_ICON_GRAVITY_START
    private var switchIcon: Drawable? = null

    /**
     * 云端命令转换bean
     */
    var remoteConvertBean: RemoteConvertBean? = null
    private var onOnOffStatusChangedListener: OnOnOffStatusChangedListener? = null
    private var onRemoteControlClickListener: OnRemoteControlClickListener? = null

    init {
        // withStyledAttributes recycles the typed array itself. getDrawable gives null when the
        // icon attribute is absent, and onFinishInflate then falls back to the default selector.
        context.withStyledAttributes(attrs, R.styleable.VehicleRemoteControlSwitchView) {
            loadingIconGravity = getInt(
                R.styleable.VehicleRemoteControlSwitchView_vrcsv_icon_loading_gravity,
                loadingIconGravity
            )
            switchIcon =
                getDrawable(R.styleable.VehicleRemoteControlSwitchView_vrcsv_icon)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Reading binding.root forces inflation. If that or the relayout throws, the layout is
        // inflated directly without the binding.
        runCatching {
            binding.root
            binding.ivSwitch.setImageDrawable(switchIcon ?: ResourceUtils.getDrawable(R.drawable.res_selector_switch_small))
            reLayoutLoadingView()
        }.onFailure {
            LayoutInflater.from(context)
                .inflate(R.layout.ve_view_remote_control_switch, this, true)
        }
    }

    /**
     * 设置点击事件
     * @see VehicleRemoteControlSwitchView.onRemoteControlClick
     */
    fun setRemoteControlClickListener(onRemoteControlClickListener: OnRemoteControlClickListener) {
        this.onRemoteControlClickListener = onRemoteControlClickListener
        // This replaces any earlier click listener on this view.
        setOnClickListener {
            onRemoteControlClick()
        }
    }

    /**
     * 通知UI
     * @param remoteConvertBean  [RemoteConvertBean]数据对象
     */
    fun notifyUi(
        remoteConvertBean: RemoteConvertBean
    ) {
        // The loading state is set first, then the selected state; status == 1 means on and any
        // other value means off.
        this.remoteConvertBean = remoteConvertBean
        //动画
        changeLoadingStatus(remoteConvertBean.isExecute)
        //OnOff状态
        changeOnOffStatus(remoteConvertBean.status == 1)
    }

    fun notifyUi() {
        this.remoteConvertBean?.let { notifyUi(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the switch image is dimmed, to 0.3 alpha when disabled, and the view's own enabled
        // state is kept by super.
        if (enabled) {
            binding.ivSwitch.alpha = 1f
        } else {
            binding.ivSwitch.alpha = 0.3f
        }
    }

    /**
     * 动画
     * 执行中: true
     * 未执行: false
     */
    fun changeLoadingStatus(isLoading: Boolean) {
        // Unlike the icon view, the switch image is hidden entirely while loading instead of
        // shrinking.
        if (isLoading) {
            binding.ivSwitch.visible(false)
            binding.ivLoading.setup()
            binding.ivLoading.playLottieAnimation()
            binding.ivLoading.visible(true)
        } else {
            binding.ivSwitch.visible(true)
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
        binding.ivLoading.lottieRawResId = R.raw.base_lottie_remote_switch_cmd_opening
        //状态改变监听
        onOnOffStatusChangedListener?.onOnOffStatusChanged(isOn)
    }

    /**
     * 点击事件
     * @see VehicleRemoteControlSwitchView.setRemoteControlClickListener
     */
    fun onRemoteControlClick() {
        // Nothing is forwarded until notifyUi has stored a bean.
        remoteConvertBean?.let {
            onRemoteControlClickListener?.onRemoteControlClick(it)
        }
    }

    /**
     * clone copies the current constraints of this layout, so the children must already be
     * inflated. Both horizontal anchors are cleared so that only one side stays set; for example,
     * gravity 1 leaves only end-to-parent-end, and a value such as 2 falls through to start.
     * applyTo writes the result back.
     */
    fun reLayoutLoadingView() {
        ConstraintSet().let {
            it.clone(this)
            it.clear(R.id.iv_loading, ConstraintSet.START)
            it.clear(R.id.iv_loading, ConstraintSet.END)
            if (loadingIconGravity == LOADING_ICON_GRAVITY_START) {
                it.connect(
                    R.id.iv_loading,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
            } else if (loadingIconGravity == LOADING_ICON_GRAVITY_END) {
                it.connect(
                    R.id.iv_loading,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            } else {
                it.connect(
                    R.id.iv_loading,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
            }
            it.applyTo(this)
        }
    }
}
