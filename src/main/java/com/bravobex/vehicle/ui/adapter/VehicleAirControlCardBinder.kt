/*
 * Binds an AirControlBean to a square, half-width air-conditioning card in a RecyclerView item.
 * onCreateViewHolder wraps a VehicleSundryAirControlView in a FrameLayout once per holder. convert
 * then runs on every bind and sets the padding, temperature info, click handling, loading state
 * and current status from the bean. The holder keeps a direct reference to the inner view, so
 * convert never searches the hierarchy.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.SundryAirBasicInfo
import com.bravobex.vehicle.widget.SundryAirStatus
import com.bravobex.vehicle.widget.VehicleSundryAirControlView
import com.bravobex.vehiclecore.constant.DefaultValue

/** 空调调节卡片 */
class VehicleAirControlCardBinder :
    BaseItemBinder<AirControlBean, VehicleAirControlCardBinder.VehicleAirControlCardViewHolder>() {

    override fun convert(holder: VehicleAirControlCardViewHolder, data: AirControlBean) {
        // Horizontal padding comes from the bean, so the same binder can place the card in either
        // column; vertical padding is always 8dp.
        holder.itemView.setPaddingRelative(data.paddingStart, 8.dp, data.paddingEnd, 8.dp)
        val airSuspensionEntity = data.basicInfo
        // If the basic info, its config or the configured temperature is null, this falls back to
        // DefaultValue.AIR_TEMP's default value as text.
        val airTemp = airSuspensionEntity?.config?.airConditionerTemperature
            ?: DefaultValue.AIR_TEMP.default.toString()
        val basicInfo = SundryAirBasicInfo(airTemp)
        with(holder.airControlView) {
            // The listener is replaced on every bind, so a recycled holder never keeps the
            // previous item's handler.
            setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    // A tap opens the temperature screen on its first tab and logs the click only
                    // when the protocol check passes; otherwise the tap does nothing.
                    if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                        ARouterUtils.toNavigation(
                            "/vehicle/bean/tempControl",
                            mapOf("currentItem" to 0)
                        )
                        analysisService?.clickEvent(
                            "click_AC_setting",
                            mapOf("model_name" to vehicleService?.modelName().orEmpty())
                        )
                    }
                }
            })
            setAirBasicInfo(basicInfo)
            changeLoading()
        }

        // With no status entity, the view still gets a status with no room temperature and the AC
        // off, so a recycled holder shows no stale values; both branches set the same background.
        data.vehicleStatusEntity?.let {
            val sundryAirStatus = SundryAirStatus(it.roomTemp, it.acOpen())
            holder.airControlView.setAirStatus(sundryAirStatus)
            holder.airControlView.setBackgroundResource(R.drawable.ve_vehicle_short_card_default_bg)
        } ?: run {
            holder.airControlView.setAirStatus(SundryAirStatus(null, false))
            holder.airControlView.setBackgroundResource(R.drawable.ve_vehicle_short_card_default_bg)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleAirControlCardViewHolder {
        val airControlView = VehicleSundryAirControlView(parent.context)

        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Each card takes half of the screen width minus 47dp, and shr 1 halves it by integer
        // division. For example, a 1080px screen at density 3 gives (1080 - 141) shr 1 = 469px,
        // and the height equals the width.
        val width = (ScreenUtils.getScreenWidth() - 47.dp) shr 1
        val height = width

        frameLayout.addView(
            airControlView,
            ViewGroup.LayoutParams(width, height)
        )
        return VehicleAirControlCardViewHolder(frameLayout, airControlView)
    }

    class VehicleAirControlCardViewHolder(
        view: View, val airControlView: VehicleSundryAirControlView
    ) : BaseViewHolder(view)
}
