/*
 * Shows a bottom popup listing air suspension height levels, marks the vehicle's current level and
 * lets the user request another level by remote command. A click writes the chosen level into one
 * shared RemoteConvertBean and passes it to VeRemoteControlHelper. Command results come back
 * through VehicleCmdModel and are matched against that same bean. Vehicle status updates and
 * command results both go into refreshList, which updates item statuses, picks the car image or
 * animation and resets the adapter. initList must run before refreshList, because refreshList only
 * edits items already in list.
 */
package com.bravobex.vehicle.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeVehicleAirSuspensionDialogLayoutBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.adapter.AirSuspensionParam
import com.bravobex.vehicle.ui.adapter.AirSuspensionParam.Companion.compareToCarStatusValueOf
import com.bravobex.vehicle.ui.adapter.AirSuspensionParam.Companion.compareToRemoteControlValueOf
import com.bravobex.vehicle.ui.adapter.AirSuspensionParamItem
import com.bravobex.vehicle.ui.adapter.AirSuspensionStatus
import com.bravobex.vehicle.ui.adapter.AirSuspensionStatus.HIGHLIGHT
import com.bravobex.vehicle.ui.adapter.VehicleAirSuspensionTypeBinder
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * 空气悬架
 */
@SuppressLint("ViewConstructor")
class VehicleAirSuspensionDialog(activity: FragmentActivity) : BottomPopupView(activity) {

    /**
     * One bean is reused for every command, so each click overwrites its value and the result
     * observer can match replies against it.
     */
    private val remoteConvertBean: RemoteConvertBean by lazy {
        RemoteConvertBean.create().init("1-1-39")
    }

    private val vehicleModel: VehicleModel by lazy {
        activity.getModel(VehicleModel::class.java)
    }

    private val vehicleCmdModel: VehicleCmdModel by lazy {
        activity.getModel(VehicleCmdModel::class.java)
    }

    /**
     * Nullable: when binding is null, onCreate and refreshList skip all view work.
     */
    private val binding: VeVehicleAirSuspensionDialogLayoutBinding? by lazy {
        DataBindingUtil.bind(popupImplView)
    }

    private val airSuspensionTypeBinder: VehicleAirSuspensionTypeBinder by lazy {
        VehicleAirSuspensionTypeBinder()
    }

    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(AirSuspensionParamItem::class.java, airSuspensionTypeBinder)
            setOnItemClickListener { _, _, position ->
                if (list[position].param.status == AirSuspensionStatus.HIGHLIGHT) return@setOnItemClickListener
                VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean.apply {
                    value = list[position].param.highValueToRemoteControl
                })
            }
        }
    }

    /**
     * initList replaces this whole list, while refreshList changes the params of its items in
     * place and then hands the list back to the adapter.
     */
    var list: MutableList<AirSuspensionParamItem> = arrayListOf()

    /**
     * Wraps this view in an XPopup holder that closes on an outside tap but cannot be dragged;
     * xShow and xDismiss both go through it.
     */
    private val popupView: BasePopupView by lazy {
        XPopupUtils.builder(context)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_vehicle_air_suspension_dialog_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding?.run {
            ivClose.setOnClickListener { xDismiss() }

            //初始化列表
            recyclerView.adapter = adapter
            // Must come before refreshList, which searches list and would otherwise find nothing
            // to highlight.
            initList()

            //初始化当前状态
            refreshList(compareToCarStatusValueOf(VehicleRepository.vehicleStatusEntity?.airSuspension), HIGHLIGHT)

            //事件监听
            registerLivedata()
        }
    }


    fun initList() {
        list = AirSuspensionParam.createAirSuspensionParams()
            .map { param -> AirSuspensionParamItem(param) }.toMutableList()
        adapter.setList(list)
    }

    /**
     * integer is the target level's highValue and status is the state to give it. The item with
     * that highValue gets the status and the car image or animation is chosen. When the new status
     * is HIGHLIGHT, one other highlighted item falls back to NORMAL.
     */
    fun refreshList(
        integer: Int?,
        status: AirSuspensionStatus = AirSuspensionStatus.NORMAL
    ) {
        //刷新状态
        list.find { it.param.highValue == integer }?.param?.status = status

        //刷新车子高亮状态状态
        binding?.run {
            // Both visuals are hidden first, so NORMAL and middle levels end with neither shown.
            ivCarStatus.gone()
            lottieCar.visibility = View.GONE
            when (status) {
                AirSuspensionStatus.HIGHLIGHT -> {
                    //高
                    if (AirSuspensionParam.getAirSuspensionHighValueList().contains(integer)) {
                        ivCarStatus.show()
                        ivCarStatus.setImageResource(R.mipmap.ve_vehicle_air_suspension_up)
                    }
                    //低
                    if (AirSuspensionParam.getAirSuspensionLowValueList().contains(integer)) {
                        ivCarStatus.show()
                        ivCarStatus.setImageResource(R.mipmap.ve_vehicle_air_suspension_down)
                    }
                    //中间，没有状态
                }
                AirSuspensionStatus.RUNNING -> {
                    // The target item was already set to RUNNING above, so this finds the level
                    // the car is leaving; for example, leaving highValue 3 for 1 plays the down
                    // animation, and leaving 1 for 3 plays the up animation.
                    list.find { it.param.status == AirSuspensionStatus.HIGHLIGHT }?.let { item ->
                        integer?.let {
                            if (item.param.highValue > it) {
                                lottieCar.lottieRawResId = R.raw.ve_lottie_air_suspension_down
                            } else {
                                lottieCar.lottieRawResId = R.raw.ve_lottie_air_suspension_up
                            }
                            lottieCar.setup()
                            lottieCar.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {}
            }
        }

        //清除上一个状态
        list.find {
            // Only the first match is reset; with a null integer every highlighted item qualifies,
            // so the first one found is cleared.
            val highValue = it.param.highValue
            (integer?.let { highValue != it } ?: true) &&
                it.param.status == HIGHLIGHT && status == HIGHLIGHT
        }?.let {
            it.param.status = AirSuspensionStatus.NORMAL
        }

        //刷新
        adapter.setList(list)
    }

    fun registerLivedata() {
        //vehicle status
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) {
            // Each status push is treated as the confirmed current level.
            refreshList(
                compareToCarStatusValueOf(it?.airSuspension),
                HIGHLIGHT
            )
        }

        //远程控制结果
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) {
            it?.run {
                // When no bean comes back, the reply is ignored.
                val convertBean = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(
                    mutableListOf(remoteConvertBean),
                    this
                )
                // Maps the reply to a state: while executing the animation plays, status 1
                // highlights the level, and anything else resets it to NORMAL.
                convertBean?.let { bean ->
                    refreshList(
                        compareToRemoteControlValueOf(value),
                        if (bean.isExecute) AirSuspensionStatus.RUNNING
                        else if (bean.status == 1) AirSuspensionStatus.HIGHLIGHT
                        else AirSuspensionStatus.NORMAL
                    )
                }
            }
        }
    }

    fun xShow() {
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 65% of the screen height, for example 1560 px on a 2400 px screen.
        return (ScreenUtils.getScreenHeight() * 0.65f).toInt()
    }

}
