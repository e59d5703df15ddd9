/*
 * Shows one remote-control command as an icon, a title, a time description and a more arrow, all
 * sized and spaced from XML attributes. Attributes are read into fields in init and pushed to the
 * child views in onFinishInflate. notifyUi takes a RemoteConvertBean, hands it to the icon and
 * sets the title, description and arrow from its command name, status and execute flag. Clicks on
 * this view or its overlay regions go to the icon's onRemoteControlClick. The icon reports on/off
 * changes back, and they become this view's selected state.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewRemoteControlIconTitleBinding
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.extension.getRemoteControlTitle
import com.bravobex.vehicle.extension.supportSelectTime
import com.bravobex.vehicle.extension.supportShowTime
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.impl.OnOnOffStatusChangedListener
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener

/**
 * 功能: 远控的图标和标题的的组合View
 */

class VehicleRemoteControlIconTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * 视图绑定, 首次访问时加载
     */
    private val binding by lazy {
        // Passing true attaches the inflated layout to this view, so the first access of binding
        // also adds the children.
        VeViewRemoteControlIconTitleBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    /**
     * 远控控制
     */
    var remoteConvertBean: RemoteConvertBean? = null

    /**
     * When the icon reports on, this view becomes selected. ViewGroup passes the selected state
     * down to its children.
     */
    private val onOnOffStatusChangedListener = object : OnOnOffStatusChangedListener {
        override fun onOnOffStatusChanged(isOn: Boolean) {
            isSelected = isOn
        }
    }

    /**
     * These are pixel defaults, kept only when an attribute is missing. getDimension returns a
     * float, and toInt truncates it, so 140.7 becomes 140.
     */
    private var iconSize = 140
    private var iconLoadingSize = 100
    private var loadingSize = 100
    private var ellipsisTextSize = 12f
    private var defaultTextSize = 14f
    private var iconTextMargin = 8

    /**
     * 控制是否显示描述文本和更多箭头
     */
    private var showDesTextAndMore = true
    private var iconMargin = 0

    /**
     * This runs before onFinishInflate, so the fields already hold the attribute values when they
     * are applied there.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.VehicleRemoteControlIconTitleView)
            .run {
                iconSize = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_icon_size,
                    iconSize.toFloat()
                ).toInt()
                iconLoadingSize = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_icon_loading_size,
                    iconLoadingSize.toFloat()
                ).toInt()
                loadingSize = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_loading_size,
                    loadingSize.toFloat()
                ).toInt()
                ellipsisTextSize = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_ellipsis_text_size,
                    ellipsisTextSize
                )
                defaultTextSize = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_default_text_size,
                    defaultTextSize
                )
                showDesTextAndMore = getBoolean(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_des_more_show, true
                )
                iconTextMargin = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_icon_text_margin,
                    iconTextMargin.toFloat()
                ).toInt()

                iconMargin = getDimension(
                    R.styleable.VehicleRemoteControlIconTitleView_vrcitv_icon_margin,
                    iconMargin.toFloat()
                ).toInt()

                // The TypedArray must be recycled once every value has been read.
                recycle()
            }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If any step throws, the layout is inflated directly into this view instead, and the
        // listener, sizes and margins are not applied.
        try {
            // Reading root forces the lazy inflation before any child view is used.
            binding.root
            binding.ivIcon.setOnOffStatusChangedListener(onOnOffStatusChangedListener)
            // These setters store the same values again and apply them to the children.
            setIconSize(iconSize, iconLoadingSize, loadingSize)
            setIconTextMargin(iconTextMargin)
            setIconMargin(iconMargin)
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(
                R.layout.ve_view_remote_control_icon_title,
                this,
                true
            )
        }
    }

    /**
     *设置点击事件
     */
    fun setRemoteControlClickListener(
        onRemoteControlClickListener: OnRemoteControlClickListener,
        isDelay: Boolean = false
    ) {
        binding.ivIcon.setRemoteControlClickListener(onRemoteControlClickListener, isDelay)
        // Tapping anywhere on this view triggers the icon's click with the same isDelay passed to
        // the listener.
        setOnClickListener {
            binding.ivIcon.onRemoteControlClick(isDelay)
        }
    }

    /**
     * 外部设置点击事件
     */
    fun setRemoteControlClickListenerShowMore(onRemoteControlClickListener: OnRemoteControlClickListener) {
        binding.ivIcon.setRemoteControlClickListener(onRemoteControlClickListener)
        // The select-time region clicks with delay set to true, and the don't-show region uses the
        // icon's default argument.
        binding.viewSelectTime.setOnClickListener {
            binding.ivIcon.onRemoteControlClick(true)
        }
        binding.viewDontShowDialog.setOnClickListener {
            binding.ivIcon.onRemoteControlClick()
        }
    }

    /**
     * 设置图标大小
     */
    fun setIconSize(iconSize: Int, iconLoadingSize: Int, loadingSize: Int) {
        this.iconSize = iconSize
        this.iconLoadingSize = iconLoadingSize
        this.loadingSize = loadingSize
        binding.ivIcon.setIconSize(iconSize, iconLoadingSize, loadingSize)
    }

    /**
     * 设置标题文本的margin
     */
    fun setIconTextMargin(iconTextMargin: Int) {
        this.iconTextMargin = iconTextMargin
        (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart = iconTextMargin
    }

    /**
     * 设置icon的margin
     */
    fun setIconMargin(iconMargin: Int) {
        this.iconMargin = iconMargin
        (binding.ivIcon.layoutParams as ViewGroup.MarginLayoutParams).marginStart = iconMargin
    }

    /**
     *刷新UI
     */
    fun notifyUi(remoteConvertBean: RemoteConvertBean, isEnable: Boolean = true) {
        this.remoteConvertBean = remoteConvertBean
        // The flag is true only when there is no short custom selection and the status is 1. For
        // example, null with status 1 gives true, and null with status 0 gives false.
        val title: String? = remoteConvertBean.cmdName.getRemoteControlTitle(
            remoteConvertBean.isShortCustomSelected == null && remoteConvertBean.status == 1
        )
        binding.ivIcon.notifyUi(remoteConvertBean, isEnable)
        binding.tvTitle.isEnabled = isEnable
        binding.tvTitle.text = title
        // The description needs both the attribute flag and a command that supports showing time.
        binding.tvDes.visible(
            showDesTextAndMore && remoteConvertBean.cmdName.supportShowTime()
        )
        // The text is set even when the description is hidden, as the preference value, a space
        // and the minute string.
        binding.tvDes.text = remoteConvertBean.cmdName.getPreferenceValue() + " " + ResourceUtils.getString(R.string.base_minute)
        // The arrow also hides while the command is executing or its status is 1. For example,
        // status 1 hides it even when time selection is supported.
        binding.imgArrow.visible(
            showDesTextAndMore && remoteConvertBean.cmdName.supportSelectTime() && !remoteConvertBean.isExecute && remoteConvertBean.status != 1
        )
        binding.viewSelectTime.visible(!remoteConvertBean.isExecute)


        // Only without a short custom selection can the title set above be replaced by the loading
        // text.
        if (remoteConvertBean.isShortCustomSelected == null) {
            changeLoadingStatus(remoteConvertBean.isExecute)
        }
    }

    /**使用当前数据刷新UI*/
    fun notifyUi() {
        // This re-applies the stored bean with isEnable reset to true, and does nothing if no bean
        // has been set.
        remoteConvertBean?.let { notifyUi(it) }
    }

    /**
     * False leaves the current title as it is and does not restore it.
     */
    fun changeLoadingStatus(isExecute: Boolean) {
        if (isExecute) {
            binding.tvTitle.text = ResourceUtils.getString(R.string.base_loading)
        }
    }

    /**
     * This acts like a tap on the icon with no delay.
     */
    fun performOnClick() {
        binding.ivIcon.onRemoteControlClick(false)
    }
}
