/*
 * Displays a card for the car refrigerator with its mode, run time and temperature, an on/off
 * switch and an edit link. It holds one RemoteConvertBean for command "1-1-38". Every display
 * update also writes the shown value into that bean's extra map through handleRemoteConvertBean,
 * so pressing the switch sends the state that is currently on screen. refreshVehState takes new
 * vehicle status, and init fills in defaults through handleCurrentState(null). isCanEdit is
 * derived from power and execution state and decides whether the edit link navigates.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeBinderRefrigeratorViewBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.model.VehicleRefrigerType
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**车冰箱类型view*/
class VehicleRefrigeratorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), OnLazyClickListener {

    /**
     * Matched against the power value in handleRemoteConvertBean.
     */
    private val POWER_STATUS_ON = "1"

    /**
     * Created once and reused, so its extra map keeps values across successive updates.
     */
    val remoteConvertBean by lazy {
        RemoteConvertBean.create().init("1-1-38")
    }

    val binding: VeBinderRefrigeratorViewBinding by lazy {
        VeBinderRefrigeratorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**是否可编辑*/
    var isCanEdit: Boolean = false

    /**
     * The first access to binding in refreshUI inflates the layout before the listener and the
     * default values are applied.
     */
    init {
        refreshUI()
        binding.listener = this
        initPreference()
    }

    private fun refreshUI() {
        binding.modeIcon.setImageResource(R.mipmap.ve_icon_refrigerator)
    }

    /**
     * A null entity skips the state and power handling, but the switch's loading state is still
     * refreshed afterwards.
     */
    fun refreshVehState(entity: VehicleStatusEntity?) {
        entity?.run {
            handleCurrentState(this)
            fdcPowerSts?.let {
                // Reset before the branch, so a power value other than "1" or "0" leaves editing
                // disabled.
                isCanEdit = false
                when (it) {
                    "1" -> {
                        binding.tvAmend.show()
                        // While the command is executing, the edit link stays visible but is
                        // greyed out and not editable.
                        if (VeHelper.isCmdExecute(remoteConvertBean.cmdName)) {
                            isCanEdit = false
                            binding.tvAmend.setTextColor(resources.getColor(R.color.color_info_disabled))
                        } else {
                            isCanEdit = true
                            binding.tvAmend.setTextColor(resources.getColor(R.color.color_info_base))
                        }
                        binding.switchView.changeOnOffStatus(true)
                    }
                    "0" -> {
                        if (VeHelper.isCmdExecute(remoteConvertBean.cmdName)) {
                            isCanEdit = false
                            binding.tvAmend.setTextColor(resources.getColor(R.color.color_info_disabled))
                            binding.tvAmend.show()
                        } else {
                            binding.tvAmend.gone()
                        }
                        binding.switchView.changeOnOffStatus(false)
                    }
                }
                handleRemoteConvertBean(power = it)
            }
        }
        val isExecuting = VeHelper.isCmdExecute(remoteConvertBean.cmdName)
        binding.switchView.changeLoadingStatus(isExecuting)
    }

    fun sendCmd() {
        VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
    }

    /**
     * Receives clicks because init sets binding.listener to this view.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.switch_view -> {
                sendCmd()
            }
            R.id.tv_amend -> {
                // The edit page opens only when power is on and no command is running.
                if (isCanEdit) {
                    ARouterUtils.toNavigation(
                        "/vehicle/bean/refrigerator",
                        mapOf("isEdit" to true.toString())
                    )
                }
            }
        }
    }

    private fun initPreference() {
        binding.tvAmend.text = ResourceUtils.getString(R.string.base_edit)
        //在车况为null的情况下显示默认数据
        handleCurrentState(null)
    }

    fun handleCurrentState(entity: VehicleStatusEntity?) {
        // Each value is shown and also copied into the bean, so a sent command carries what is
        // displayed.
        val modeData = VehicleRefrigerType.getWorkingModSts(entity, null)
        handleRemoteConvertBean(mode = modeData.cmdCode)
        binding.modeName.text = modeData.CMDName
        val modeTime = VehicleRefrigerType.getModeTime(entity)
        handleRemoteConvertBean(time = modeTime)
        // For example, a mode time of "4" is shown as "4h", and temperatures get the Celsius sign.
        binding.modeTime.text = "${modeTime}h"
        val modeTemp = VehicleRefrigerType.getModeTemp(entity, null)
        handleRemoteConvertBean(temp = modeTemp)
        binding.modeTemp.text = "${modeTemp}\u2103"
    }

    /**
     * 更新操作的状态数据
     */
    fun handleRemoteConvertBean(
        mode: String? = null,
        power: String? = null,
        time: String? = null,
        temp: String? = null
    ) {
        // Reuses the existing extra when it is a MutableMap; otherwise a new empty map is started
        // and later replaces it.
        val extra: MutableMap<String, Any> =
            remoteConvertBean.extra as? MutableMap<String, Any> ?: mutableMapOf()
        // Null arguments leave their keys untouched, so callers can update a single field.
        mode?.let { extra["operationMode"] = it }
        power?.let {
            when (it) {
                // Power "1" writes switchOrder "2" and status 0, power "0" writes "1" and status
                // 1, and any other value changes neither.
                POWER_STATUS_ON -> {
                    extra["switchOrder"] = "2"
                    remoteConvertBean.status = 0
                }
                "0" -> {
                    extra["switchOrder"] = "1"
                    remoteConvertBean.status = 1
                }
            }
        }
        time?.let { extra["operationTime"] = it }
        temp?.let { extra["temperature"] = it }
        // Written back so that a newly created map becomes the bean's extra.
        remoteConvertBean.extra = extra
    }

}
