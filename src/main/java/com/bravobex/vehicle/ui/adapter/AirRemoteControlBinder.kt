/*
 * Fills one air remote-control card from a RemoteConvertBean. The bean is first handed to
 * remotePicture, then the card is set up: click wiring, title, status colours and a description
 * chosen by cmdName. Every click on the card is routed through remotePicture.onRemoteControlClick,
 * which gets its listener from onRemoteControlClickListener. Because that listener is a var read
 * on each bind, replacing it only affects cards bound afterwards.
 */
package com.bravobex.vehicle.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemAirRemoteControlBinding
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.extension.getRemoteControlTitle
import com.bravobex.vehicle.extension.supportSelectTime
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.repository.VehicleRepository

class AirRemoteControlBinder( var onRemoteControlClickListener: OnRemoteControlClickListener? = null,) :
    QuickViewBindingItemBinder<RemoteConvertBean, VeItemAirRemoteControlBinding>() {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<VeItemAirRemoteControlBinding>,
        data: RemoteConvertBean
    ) {
        // remotePicture gets the bean before any click wiring, so it already holds this item's
        // data when a click arrives.
        holder.viewBinding.remotePicture.notifyUi(data)
        // With no listener, this bind attaches no click handlers at all.
        onRemoteControlClickListener?.let {
            holder.viewBinding.remotePicture.setRemoteControlClickListener(it)
            //点击整个布局为onRemoteControlClick事件
            holder.viewBinding.airRemoteLayout.setOnClickListener {
                // A tap on the whole layout and a tap on the don't-show view both make the same
                // argument-less call; only the select-time view passes true.
                holder.viewBinding.remotePicture.onRemoteControlClick()
            }
            // 点击选择定时
            holder.viewBinding.viewSelectTime.setOnClickListener {
                holder.viewBinding.remotePicture.onRemoteControlClick(true)
            }
            // 点击“今日不在提示”为onRemoteControlClick事件
            holder.viewBinding.viewDontShowDialog.setOnClickListener {
                holder.viewBinding.remotePicture.onRemoteControlClick()
            }
        }
        // 是否支持定时启动
        val supportSelectTime = data.cmdName.supportSelectTime() && !data.isExecute && data.status != 1
        holder.viewBinding.viewSelectTime.visible(supportSelectTime)
        holder.viewBinding.remoteDescriptionMorePic.visible(supportSelectTime)
        // 远控卡片标题
        holder.viewBinding.remoteTitle.text = if (data.isExecute) ResourceUtils.getString(R.string.base_loading) else
            data.cmdName.getRemoteControlTitle(data.isShortCustomSelected == null && data.status == 1)

        // 远控卡片状态颜色
        if (data.cmdName != "1-1-9-1-9" && data.cmdName != "1-1-9-1-10") {
           // The title just above shows the loading text while executing. Otherwise the title flag
           // is true only when isShortCustomSelected is null and status is 1. The two commands
           // excluded by the outer if keep whatever colours the view already had. Status 1 uses
           // the success colour for both texts and a green dot; any other status reverts to the
           // base colours.
           if (data.status == 1){
               holder.viewBinding.remoteTitle.setTextColor(ResourceUtils.getColor(R.color.color_success_base))
               holder.viewBinding.remoteDescription.setTextColor(ResourceUtils.getColor(R.color.color_success_base))
               holder.viewBinding.remoteDot.setImageResource(R.drawable.ve_icon_green_dot)
           }else{
               holder.viewBinding.remoteTitle.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
               holder.viewBinding.remoteDescription.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
               holder.viewBinding.remoteDot.setImageResource(R.drawable.ve_icon_remote_dot)

           }
        }
        // 远控卡片描述
        holder.viewBinding.remoteArrow.visible(data.cmdName == "LOCAL_DEFROST")
        when (data.cmdName) {
            "1-1-9-1-10" -> {
                // This command shows the minimum of AIR_TEMP followed by the temperature unit; the
                // next branch uses the maximum.
                holder.viewBinding.remoteDescription.text = ResourceUtils.getString(
                    R.string.ve_rapid_cooling_heat_description,
                    "${DefaultValue.AIR_TEMP.min}${ResourceUtils.getString(R.string.base_temp)}"
                )
            }

            "1-1-9-1-9" -> {
                holder.viewBinding.remoteDescription.text = ResourceUtils.getString(
                    R.string.ve_rapid_cooling_heat_description,
                    "${DefaultValue.AIR_TEMP.max}${ResourceUtils.getString(R.string.base_temp)}"
                )
            }

            "1-1-5",
            "1-1-22",
            "1-1-37",
            "1-1-9-1-5",
            "1-1-9-1-6",
            "1-1-9-1-8" -> {
                // Reads the stored value for this command and appends a space and the minute unit.
                holder.viewBinding.remoteDescription.text = "${data.cmdName.getPreferenceValue()} ${ResourceUtils.getString(R.string.base_minute)}"
            }

            "1-1-9-1-7" -> {
                holder.viewBinding.remoteDescription.text = ResourceUtils.getString(
                    R.string.ve_ac_requires_turned_on
                )
            }
            "LOCAL_DEFROST"->{
                // 显示车辆支持的除霜模式数量
                val capabilityList = VehicleCapabilityCode.DEFROST_CONTROL_LIST
                // Counts how many defrost capability codes the vehicle supports; for example, if
                // the list has three codes and two are supported, the text receives "2".
                val supportCapabilityList = capabilityList.filter { VehicleRepository.isSupportCapability(it) }
                val supportSize = supportCapabilityList.size
                // The arrow is shown only in this branch.
                holder.viewBinding.remoteArrow.show()
                holder.viewBinding.remoteDescription.text = ResourceUtils.getString(
                    R.string.ve_patterns,
                    supportSize.toString()
                )
            }
            "1-1-12"->{
                // Command names that match no branch leave the description text as it was.
                holder.viewBinding.remoteDescription.text = "${DefaultValue.DEFAULT_CABIN_CLEANING_TIME}${ResourceUtils.getString( R.string.base_seconds)}"
            }
        }
    }

    /**
     * Inflates without attaching to the parent, leaving attachment to the RecyclerView.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemAirRemoteControlBinding = VeItemAirRemoteControlBinding.inflate(layoutInflater, parent, false)
}
