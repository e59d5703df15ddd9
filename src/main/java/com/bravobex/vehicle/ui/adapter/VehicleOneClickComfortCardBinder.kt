/*
 * Renders the one-click comfort card in a staggered grid, showing either the configured comfort
 * template or a guide layout when none exists. Each bind recomputes the loading state from whether
 * the command is running, and that state disables the run button and greys its label. Click
 * handlers are reattached on every bind so they capture the current bean. Every path that goes to
 * settings or sends a command first requires the remote-control protocol check to pass. The run
 * action converts the bean, stores the result on the detail and then hands it to the
 * remote-control helper.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.impl.clickWithTrigger
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.widget.VehicleOneClickComfortEmptyView
import com.bravobex.vehiclecore.repository.VehicleCmdRepository

//一键舒享
class VehicleOneClickComfortCardBinder :
    BaseItemBinder<OneButtonComfortControlBean, VehicleOneClickComfortCardBinder.VehicleAirControlCardViewHolder>() {

    override fun convert(
        holder: VehicleAirControlCardViewHolder,
        data: OneButtonComfortControlBean
    ) {
        with(holder.appointmentTaskEmptyView.binding) {
            val comfortBean = data.oneButtonBeanDetail?.oneButtonBean
            // A missing detail or missing bean both fall to the guide layout.
            if (comfortBean != null) {
                groupComfort.show()
                groupNoComfort.gone()
                tvComfortTitle.text = comfortBean.templateName
                //更新loading状态
                comfortBean.loadingStatus =
                    if (with(VehicleCmdRepository) { "1-1-28".isCmdExecute() }) 1 else 0
                viewComfortItem.apply {
                    this.comfortCapabilityList =
                        comfortBean.getOneClickComfortCapabilityList()
                    this.loadingStatus = comfortBean.loadingStatus
                }
                // Only status 1 means busy, so both null and 0 keep the button enabled. For
                // example, status 1 disables it and switches the label to the disabled color.
                tvRunBg.isEnabled = comfortBean.loadingStatus == null || comfortBean.loadingStatus != 1
                tvRun.setTextColor(
                    if (comfortBean.loadingStatus == null || comfortBean.loadingStatus != 1)
                        getColorValue(R.color.color_text_reverse) else
                        getColorValue(R.color.color_text_disabled)
                )
            } else {
                //无数据，展示引导布局
                groupComfort.gone()
                groupNoComfort.show()
            }
            // The header always opens the list page once the protocol check passes, whether or not
            // a template exists.
            constraintTop.clickWithTrigger {
                //判断远控是否是最新版本
                if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
                    return@clickWithTrigger
                }
                ARouterUtils.toNavigation("/vehicle/bean/oneButtonComfortList")
            }

            constraintContent.clickWithTrigger {
                //判断远控是否是最新版本
                if (!VeRemoteControlHelper.checkIsLatestProtocols()) {
                    return@clickWithTrigger
                }
                // While the command is running, taps on the content are ignored, so no analytics
                // event is logged and no navigation happens.
                if (with(VehicleCmdRepository) { "1-1-28".isCmdExecute() }) return@clickWithTrigger
                analysisService?.clickEvent(
                    "click_comfort_setting",
                    mapOf("model_name" to vehicleService?.modelName().orEmpty())
                )
                // With no template the user goes to the list to pick one. Otherwise the current
                // bean is passed to the add page so it can be edited.
                if (data.oneButtonBeanDetail == null || data.oneButtonBeanDetail?.oneButtonBean == null) {
                    ARouterUtils.toNavigation("/vehicle/bean/oneButtonComfortList")
                } else {
                    ARouterUtils.toNavigation(
                        "/vehicle/bean/oneButtonComfortAdd",
                        params = mapOf("bean" to (data.oneButtonBeanDetail?.oneButtonBean))
                    )
                }
            }

            constraintRun.clickWithTrigger {
                //点击埋点
                analysisService?.clickEvent(
                    "turn_on_comfort",
                    mapOf("model_name" to vehicleService?.modelName().orEmpty())
                )

                val oneClickComfortRemoteConvertBean = data.oneButtonBeanDetail?.oneButtonBean?.let {
                    it.getOneClickComfortRemoteConvertBean()
                }

                // Nothing is sent when there is no bean or the conversion yields null.
                if (oneClickComfortRemoteConvertBean != null) {
                    //判断远控是否是最新版本
                    if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                        // The converted bean is stored on the detail before dispatch, so later
                        // code reading the detail sees the command that was last sent.
                        data.oneButtonBeanDetail?.remoteConvertBean = oneClickComfortRemoteConvertBean
                        VeRemoteControlHelper.onRemoteItemClick(oneClickComfortRemoteConvertBean)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleOneClickComfortCardBinder.VehicleAirControlCardViewHolder {
        val vehicleAirControlEmptyView = VehicleOneClickComfortEmptyView(parent.context)
        val frameLayout = FrameLayout(parent.context).apply {
            // The outer frame supplies the card margins as padding, 16dp horizontally and 8dp
            // vertically.
            setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
            layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A full span makes the card stretch across every column of the staggered grid.
                isFullSpan = true
            }
            addView(
                vehicleAirControlEmptyView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // The inner view is kept on the holder so convert can reach its binding without searching
        // the view tree.
        return VehicleAirControlCardViewHolder(frameLayout, vehicleAirControlEmptyView)
    }

    class VehicleAirControlCardViewHolder(
        view: View,
        val appointmentTaskEmptyView: VehicleOneClickComfortEmptyView
    ) : BaseViewHolder(view)
}
