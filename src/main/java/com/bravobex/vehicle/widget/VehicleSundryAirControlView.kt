/*
 * A ConstraintLayout card showing the cabin inner temperature, the target air temperature with its
 * unit label, an on/off switch and either two rapid cool and heat buttons or one combined button.
 * On construction it wires the click listener and runs refreshUI, which asks VehicleRepository
 * which rapid keys the vehicle supports and, from that and whether inner-temp text is present,
 * picks the buttons, text sizes and vertical placement. Callers push state through setAirStatus
 * and setAirBasicInfo, and clicks go through onLazyClick to VeRemoteControlHelper. animatorOpen is
 * set by a rapid-button click and consumed by the next setAirBasicInfo, so only that one update
 * animates.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getSp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewSundryAirBinding
import com.bravobex.vehicle.extension.animationSetTempWithLabel
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.extension.refresh
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 其他空调：
 * 包含内温，温度显示，空调开关，一键供冷、供热
 */
class VehicleSundryAirControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {

    /**
     * Inflated and attached to this view on first access, which is initListener during init.
     */
    val binding: VeViewSundryAirBinding by lazy {
        VeViewSundryAirBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * These stay null until refreshUI finds the matching key supported; setAirStatus skips
     * notifyUi for any that are null.
     */
    private var remoteBeanRapidCold: RemoteConvertBean? = null
    private var remoteBeanRapidHeat: RemoteConvertBean? = null
    private var remoteBeanRapidControl: RemoteConvertBean? = null


    /**
     * One-shot flag: set true by a rapid-button click and reset after the next temperature update.
     */
    private var animatorOpen = false //默认无动画

    /**
     * Fixed command for the switch; refresh() is called on it at every click rather than building
     * a new bean.
     */
    private var remoteBeanAirControl: RemoteConvertBean = RemoteConvertBean.create().init("1-1-9")

    /**
     * Overwritten by refreshUI for each layout case and read only by setAirBasicInfo, so a size
     * change shows on the next temperature update.
     */
    private var targetTextSize = 26.getSp()
    private var labelSize = 14.getSp()

    /**
     * The listener is set before refreshUI; at this point tvInnerTempValue is still empty, so the
     * first layout is always the no-inner-temp variant.
     */
    init {
        initListener()
        refreshUI()
    }

    /**
     * 刷新内温、一键控制按钮和开关状态
     */
    fun setAirStatus(airInfo: SundryAirStatus) {
        val innerTempStr = airInfo.innerTempValue
        // The text must be cleared as well as hidden, because refreshUI decides the layout from
        // whether tvInnerTempValue is empty.
        if (innerTempStr.isNullOrEmpty()) {
            gone(binding.groupInnerTemp)
            binding.tvInnerTempValue.text = ""
            binding.innerTempPlaceholder.text = ""
        } else {
            show(binding.groupInnerTemp)
            // A leading space is added and the unit string appended, so "25" becomes " 25"
            // followed by the base_temp text; the placeholder gets the same text.
            binding.tvInnerTempValue.text = " " + airInfo.innerTempValue + ResourceUtils.getString(R.string.base_temp)
            binding.innerTempPlaceholder.text = " " + airInfo.innerTempValue + ResourceUtils.getString(R.string.base_temp)
        }

        // Runs after the inner-temp text is set so the layout matches it; this also rebuilds the
        // rapid beans.
        refreshUI()

        // Each button's busy state follows whether its own command is currently executing.
        remoteBeanRapidCold?.let {
            binding.rapidCold.notifyUi(with(VehicleCmdRepository) { it.cmdName.isCmdExecute() })
        }

        remoteBeanRapidHeat?.let {
            binding.rapidHeat.notifyUi(with(VehicleCmdRepository) { it.cmdName.isCmdExecute() })
        }

        remoteBeanRapidControl?.let {
            binding.rapidControl.notifyUi(with(VehicleCmdRepository) { it.cmdName.isCmdExecute() })
        }

        // A null switch value is shown as off.
        binding.switchView.changeOnOffStatus(airInfo.switch ?: false)
    }

    fun setAirBasicInfo(basicInfo: SundryAirBasicInfo) {
        binding.tvTempValue.animationSetTempWithLabel(
            targetValue = basicInfo.tvAirTempValue,
            screenConfigTemperatureUnitTx = targetTextSize.toFloat(),
            label = ResourceUtils.getString(R.string.base_temp),
            unitTxtSize = labelSize,
            animation = animatorOpen
        )
        animatorOpen = false
    }

    /**
     * The switch spinner tracks VeHelper.isAirTempCmdExecute and must be called again to clear it.
     */
    fun changeLoading() {
        if (VeHelper.isAirTempCmdExecute()) {
            binding.switchView.changeLoadingStatus(true)
        } else {
            binding.switchView.changeLoadingStatus(false)
        }
    }

    fun initListener() {
        binding.listener = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    /**
     * The clicked view is matched by identity against the bound views.
     */
    override fun onLazyClick(v: View) {
        when (v) {
            binding.switchView -> {
                VeRemoteControlHelper.onRemoteItemClick(remoteBeanAirControl.refresh())
            }

            binding.rapidCold -> {
                // Arms the animation for the temperature change this command is expected to cause.
                animatorOpen = true
                VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidColdCmd())
            }

            binding.rapidHeat -> {
                animatorOpen = true
                VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidHeatCmd())
            }

            binding.rapidControl -> {
                animatorOpen = true
                // The single button sends cooling or heating according to the key refreshUI found;
                // if the bean is null, nothing is sent.
                when (remoteBeanRapidControl?.cmdName) {
                    "1-1-9-1-10" -> VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidColdCmd())
                    "1-1-9-1-9" -> VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidHeatCmd())
                }
            }
        }
    }

    private fun refreshUI() {
        val keyList = mutableListOf<String>()
        keyList.add("1-1-9-1-10") //一键供冷
        keyList.add("1-1-9-1-9") //一键供热

        // Returns the supported subset of keyList, and its size selects the case below.
        val showList = VehicleRepository.isSupportCapabilityReturnList(keyList)

        // Resets the background on every pass, because the no-button, no-inner-temp case swaps it
        // for another image.
        binding.cardBackground.setBackgroundResource(R.drawable.ve_vehicle_short_card_default_bg)

        when (showList.size) {
            0 -> {
                gone(binding.rapidCold)
                gone(binding.rapidHeat)
                gone(binding.rapidControl)

                //判断是否有内温
                if (binding.tvInnerTempValue.text.toString().isEmpty()) {
                    // No buttons and no inner temp: the largest text, with the temperature pushed
                    // down to bias 0.6.
                    targetTextSize = 36.getSp()
                    labelSize = 20.getSp()
                    modifyLayout(0.6f)
                    binding.cardBackground.setBackgroundResource(R.mipmap.ve_vehicle_card_no_inside_bg)
                } else {
                    targetTextSize = 32.getSp()
                    labelSize = 14.getSp()
                    // No buttons but an inner temp: bias 0.52, with the inner temp pinned 12dp
                    // above the card bottom.
                    modifyLayout(0.52f, true)
                }
            }

            1 -> {
                targetTextSize = 32.getSp()
                labelSize = 14.getSp()
                gone(binding.rapidCold)
                gone(binding.rapidHeat)
                show(binding.rapidControl)
                //只展示一个按钮
                val remoteBean = showList.getOrNull(0)
                remoteBean?.let {
                    remoteBeanRapidControl = RemoteConvertBean.create().init(it)
                    remoteBeanRapidControl?.let { bean -> binding.rapidControl.setView(bean) }
                }
            }

            2 -> {
                targetTextSize = 32.getSp()
                labelSize = 14.getSp()
                //展示两个按钮
                show(binding.rapidCold)
                show(binding.rapidHeat)
                gone(binding.rapidControl)
                // The cold bean always comes from index 0 and the heat bean from index 1, matching
                // the order of the keys added above.
                remoteBeanRapidCold = RemoteConvertBean.create().init(keyList[0])
                remoteBeanRapidHeat = RemoteConvertBean.create().init(keyList[1])
            }
        }

        // Overrides the bias chosen in cases 1 and 2; the default flag places the inner temp
        // directly under the temperature value.
        if (showList.size >= 1) {
            //有一键控制按钮的时候，无内温时垂直压到0.45的位置，有内温时压到0.35
            if (binding.tvInnerTempValue.text.toString().isEmpty()) {
                modifyLayout(0.45f)
            } else {
                modifyLayout(0.35f)
            }
        }
    }

    /**
     * The current constraints are cloned first, so each call edits the layout left by the previous
     * one. Passing true clears the inner temp's top link and anchors it to the parent bottom;
     * false clears its bottom link and hangs it from tv_temp_value's bottom. In both cases the
     * temperature bias is set first.
     */
    fun modifyLayout(verticalBios: Float, noRapidControl: Boolean = false) {
        // 初始化ConstraintSet
        val constraintSet = ConstraintSet()
        // 克隆当前布局的约束信息到ConstraintSet
        constraintSet.clone(this)

        // 设置温度值的垂直bias
        constraintSet.setVerticalBias(R.id.tv_temp_value, verticalBios)

        if (noRapidControl) {
            constraintSet.clear(R.id.tv_inner_temp, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.tv_inner_temp,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                12.getDp()
            )
        } else {
            // 清除底部约束
            constraintSet.clear(R.id.tv_inner_temp, ConstraintSet.BOTTOM)

            // 将内温的顶部连接到温度值的底部
            constraintSet.connect(
                R.id.tv_inner_temp,
                ConstraintSet.TOP,
                R.id.tv_temp_value,
                ConstraintSet.BOTTOM,
                0.getDp()
            )
        }

        // 将更改应用到当前布局
        constraintSet.applyTo(this)
    }


}
