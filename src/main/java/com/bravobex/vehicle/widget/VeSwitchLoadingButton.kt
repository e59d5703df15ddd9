/*
 * A remote-control toggle button that shows one of three states (on-able, off-able or loading) by
 * swapping its label, icon and Lottie loading view and by setting selection on itself and its
 * children. State comes either from a BaseRemoteConvertBean through notifyData, which maps it to a
 * status, or from direct changeStatus calls. changeStatus skips repeated statuses and remembers
 * the last non-loading one, so rollBackStatus can return to it after a loading attempt.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.widget.LottieImageView
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean

/**
 * 遥控器开关
 */
class VeSwitchLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // 开关可操作的状态
        const val STATUS_ON_ABLE = 0
        const val STATUS_OFF_ABLE = 1

        // 加载中的状态
        const val STATUS_LOADING = 2
    }
    var buttonOnAbleText = ""
    var buttonOffAbleText = ""
    var buttonLoadingText = ""
    var isShowIv = true
    /**
     * Only changeStatus assigns it; it starts at -1 so the first change always applies.
     */
    var currentStatus = -1      // 当前子元素状态
        private set
    /**
     * Last on-able or off-able status; loading never overwrites it.
     */
    @JvmField
    var rollableStatus = -1     // 当前子元素正常状态

    var bean: BaseRemoteConvertBean = BaseRemoteConvertBean()

    /**
     * The value goes straight to isEnabled of the icon, text, container and this view, so true
     * enables them.
     */
    var disable = true
        set(value) {
            field = value
            ivIcon.isEnabled = value
            tvText.isEnabled = field
            container.isEnabled = field
            isEnabled = field
        }

    var container: ConstraintLayout
    var ivIcon: ImageView
    var ivLoading: LottieImageView
    var tvText: TextView

    var buttonTextColor = 0
    var isShowBg = false
    var lottieAnimRawResId = 0
    var buttonTextStyle = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ve_remote_control_item, this, true)
        container = view.findViewById(R.id.container)
        ivIcon = view.findViewById(R.id.iv_icon)
        ivLoading = view.findViewById(R.id.iv_loading)
        tvText = view.findViewById(R.id.tv_text)

        val array = context.obtainStyledAttributes(attrs, R.styleable.VeSwitchLoadingButton)
        buttonOnAbleText = array.getString(R.styleable.VeSwitchLoadingButton_ve_status_on_able_string).orEmpty()
        buttonOffAbleText = array.getString(R.styleable.VeSwitchLoadingButton_ve_status_off_able_string).orEmpty()
        buttonLoadingText = array.getString(R.styleable.VeSwitchLoadingButton_ve_status_loading_string).orEmpty()
        buttonTextColor = array.getResourceId(R.styleable.VeSwitchLoadingButton_ve_switch_text_color, buttonTextColor) // 文字颜色
        isShowIv = array.getBoolean(R.styleable.VeSwitchLoadingButton_ve_switch_iv_show, true) // 是否显示图标
        isShowBg = array.getBoolean(R.styleable.VeSwitchLoadingButton_ve_switch_bg_show, false) // 是否显示背景

        lottieAnimRawResId = array.getResourceId(R.styleable.VeSwitchLoadingButton_ve_switch_iv_loading_image, lottieAnimRawResId) // 加载中的lottie图
        buttonTextStyle = array.getResourceId(R.styleable.VeSwitchLoadingButton_ve_switch_text_style, buttonTextStyle) // 文字样式

        // initView already sets on-able, so notifyData then only changes the view when the default
        // bean maps to another status.
        initView()
        notifyData()
        array.recycle()
    }

    private fun initView() {
        visible(ivIcon, isShowIv)
        if (buttonTextColor != 0) {
            tvText.setTextColor(ContextCompat.getColorStateList(context, buttonTextColor))
        }
        if (buttonTextStyle != 0) {
            TextViewCompat.setTextAppearance(tvText, buttonTextStyle)
        }
        // The raw resource is handed to the loading view before setup is called on it.
        ivLoading.lottieRawResId = lottieAnimRawResId
        ivLoading.setup()

        if (isShowBg) {
            container.setBackgroundResource(R.drawable.ve_selector_btn_boder_cor4_bg)
        }
        changeStatus(STATUS_ON_ABLE)
    }

    fun notifyData(data: BaseRemoteConvertBean) {
        this.bean = data
        notifyData()
    }

    /**
     * The order sets the priority: a bean in execution shows loading whatever its status;
     * otherwise status 1 means off-able and any other value means on-able.
     */
    fun notifyData() {
        when {
            bean.isExecute -> {
                changeStatus(STATUS_LOADING)
            }
            bean.status == 1 -> {
                changeStatus(STATUS_OFF_ABLE)
            }
            else -> {
                changeStatus(STATUS_ON_ABLE)
            }
        }
    }

    fun changeStatus(status: Int) {
        LogUtils.d("lldd rollableStatus:$rollableStatus, status:$status")
        // Repeating the current status is a no-op, so notifyButton does not run either.
        if (currentStatus == status) {
            return
        }
        currentStatus = status
        when (status) {
            STATUS_ON_ABLE -> {
                rollableStatus = status
                isSelected = (false)
                visible(ivIcon, isShowIv)
                ivLoading.setVisibility(View.GONE)
                tvText.text = buttonOnAbleText
            }
            STATUS_OFF_ABLE -> {
                rollableStatus = status
                isSelected = (true)
                visible(ivIcon, isShowIv)
                ivLoading.setVisibility(View.GONE)
                tvText.text = buttonOffAbleText
            }
            // In loading, the label and icon change but selection keeps the bean's on or off look,
            // and rollableStatus is left unchanged.
            STATUS_LOADING -> {
                ivIcon.setVisibility(View.GONE)
                ivLoading.setVisibility(View.VISIBLE)
                isSelected = (bean.status == 1)
                tvText.text = buttonLoadingText
            }
            else -> {}
        }
        // An unknown status still records currentStatus and reruns notifyButton without changing
        // any view.
        notifyButton()
    }

    /**
     * Copies this view's selected state to the container, icon, loading view and text so their
     * selectors match.
     */
    fun notifyButton() {
        container.isSelected = isSelected()
        ivIcon.isSelected = isSelected()
        ivLoading.setSelected(isSelected())
        tvText.isSelected = isSelected()
    }

    /**
     * 回到正常状态
     */
    fun rollBackStatus() {
        // Has no effect when the button is already in the remembered status; after init that
        // status is on-able or off-able.
        changeStatus(rollableStatus)
    }

}
