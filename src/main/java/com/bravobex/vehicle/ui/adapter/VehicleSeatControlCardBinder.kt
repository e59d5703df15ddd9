/*
 * Renders the seat climate card in a multi-type list: onCreateViewHolder builds a square
 * VehicleSundrySeatControlView in code, and convert sets padding, a click handler and the seat
 * data on every bind. setSundrySeatData turns a VehicleStatusEntity into per-seat ventilation or
 * heating states plus a mode code, and turns a VehicleBasicsInfoEntity into per-seat
 * configuration. Both results reach the view as SundrySeatInfo objects, status first and basic
 * info second, after a changeLoading call.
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
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.SeatPosition.LeftBack
import com.bravobex.vehicle.widget.SeatPosition.LeftFront
import com.bravobex.vehicle.widget.SeatPosition.LeftThreeRow
import com.bravobex.vehicle.widget.SeatPosition.RightBack
import com.bravobex.vehicle.widget.SeatPosition.RightFront
import com.bravobex.vehicle.widget.SeatPosition.RightThreeRow
import com.bravobex.vehicle.widget.SundrySeatInfo
import com.bravobex.vehicle.widget.VehicleSundrySeatControlView
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * @desc: 座椅控制项
 */
class VehicleSeatControlCardBinder : BaseItemBinder<SeatControlBean, VehicleSeatControlCardBinder.VehicleSeatControlCardViewHolder>() {

    /**
     * Keeps a direct reference to the seat view, so convert never has to search the wrapping
     * FrameLayout for it.
     */
    class VehicleSeatControlCardViewHolder(view: View, val vehicleSundrySeatControlView: VehicleSundrySeatControlView) : BaseViewHolder(view)

    override fun convert(holder: VehicleSeatControlCardViewHolder, data: SeatControlBean) {
        /**
         * Horizontal padding comes from the bean, so each list item can set its own side insets;
         * top and bottom are always 8dp.
         */
        holder.itemView.setPaddingRelative(data.paddingStart, 8.dp, data.paddingEnd, 8.dp)
        /**
         * A new listener is set on every bind and replaces the one from the previous bind of this
         * recycled holder.
         */
        holder.vehicleSundrySeatControlView.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                // When the protocol check fails, the click is ignored: there is no navigation and
                // no analytics event.
                if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                    // Passes currentItem = 1 to the target route.
                    ARouterUtils.toNavigation("/vehicle/bean/tempControl", mapOf("currentItem" to 1))
                    // If analysisService is null, no event is sent; model_name can be null when
                    // vehicleService is null.
                    analysisService?.clickEvent("click_seat_setting", mapOf("model_name" to vehicleService?.modelName().orEmpty()))
                }
            }
        })

        setSundrySeatData(holder.vehicleSundrySeatControlView, data.vehicleStatusEntity, data.basicInfo)
    }

    /**
     * The item view is built in code rather than inflated: a wrap_content (-2) FrameLayout holding
     * the seat view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleSeatControlCardViewHolder {
        val vehicleSundrySeatControlView = VehicleSundrySeatControlView(parent.context)
        return VehicleSeatControlCardViewHolder(
            FrameLayout(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(-2, -2)
                (ScreenUtils.getScreenWidth() - 47.dp).shr(1).apply {
                    addView(vehicleSundrySeatControlView, ViewGroup.LayoutParams(this, this))
                }
            },
            vehicleSundrySeatControlView
        )


    }

    /**
     * 设置座椅数据
     *
     * @param vehicleSundrySeatControlView 座椅 View
     * @param vehicleStatusEntity          车辆状态
     * @param vehicleBasicsInfoEntity      车辆基本信息
     */
    fun setSundrySeatData(
        vehicleSundrySeatControlView: VehicleSundrySeatControlView,
        vehicleStatusEntity: VehicleStatusEntity? = null,
        vehicleBasicsInfoEntity: VehicleBasicsInfoEntity? = null
    ) {

        // Called before both seat updates below.
        vehicleSundrySeatControlView.changeLoading()
        // Ventilation is checked before heating, so if both modes report true, ventilation
        // statuses are shown. A null entity gives all-null seats, a closed flag of false, a null
        // mode and a null vin.
        vehicleSundrySeatControlView.setSeatByVehicleStatus(
            SundrySeatInfo(
                if (vehicleStatusEntity != null && VeHelper.seatAirMode(vehicleStatusEntity)) {
                    mapOf(
                        LeftFront to vehicleStatusEntity.leftFrontSeatVentSts,
                        RightFront to vehicleStatusEntity.rightFrontSeatVentSts,
                        LeftBack to vehicleStatusEntity.rlSeatVentSts,
                        RightBack to vehicleStatusEntity.rrSeatVentSts,
                        LeftThreeRow to vehicleStatusEntity.threeRowLeftSeatVentSts,
                        RightThreeRow to vehicleStatusEntity.threeRowRightSeatVentSts
                    )
                } else if (vehicleStatusEntity != null && VeHelper.seatHeatMode(vehicleStatusEntity)) {
                    mapOf(
                        LeftFront to vehicleStatusEntity.leftFrontSeatHeatSts,
                        RightFront to vehicleStatusEntity.rightFrontSeatHeatSts,
                        LeftBack to vehicleStatusEntity.rlSeatHeatSts,
                        RightBack to vehicleStatusEntity.rrSeatHeatSts,
                        LeftThreeRow to vehicleStatusEntity.threeRowLeftSeatHeatSts,
                        RightThreeRow to vehicleStatusEntity.threeRowRightSeatHeatSts
                    )
                } else {
                    mapOf(
                        LeftFront to null,
                        RightFront to null,
                        LeftBack to null,
                        RightBack to null,
                        LeftThreeRow to null,
                        RightThreeRow to null
                    )
                },
                vehicleStatusEntity?.seatOpen() ?: false,
                vehicleStatusEntity?.let {
                    // Mode code, with the same precedence as the map above: "2" for ventilation,
                    // "1" for heating, null for neither.
                    if (VeHelper.seatAirMode(it)) "2" else if (VeHelper.seatHeatMode(it)) "1" else null
                },
                vehicleStatusEntity?.vin
            )
        )
        // Per-seat configuration from basic info. The open flag is always false here, and every
        // value is null when the entity or its config is null.
        vehicleSundrySeatControlView.setSeatByBasicInfo(
            SundrySeatInfo(
                mapOf(
                    LeftFront to vehicleBasicsInfoEntity?.config?.leftFrontSeat,
                    RightFront to vehicleBasicsInfoEntity?.config?.rightFrontSeat,
                    LeftBack to vehicleBasicsInfoEntity?.config?.leftBackSeat,
                    RightBack to vehicleBasicsInfoEntity?.config?.rightBackSeat,
                    LeftThreeRow to vehicleBasicsInfoEntity?.config?.leftThirdRowSeat,
                    RightThreeRow to vehicleBasicsInfoEntity?.config?.rightThirdRowSeat
                ),
                false,
                vehicleBasicsInfoEntity?.config?.seatHeatingType
            )
        )
    }

}
