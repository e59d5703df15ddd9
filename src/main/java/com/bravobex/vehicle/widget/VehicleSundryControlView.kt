/*
 * Builds the vehicle page's control and service list and runs a step-by-step guide over the
 * service cards. setVehicleStatus turns vehicle status, capability flags and view-model LiveData
 * into one ordered list of beans. It also sets the start and end padding that makes each pair of
 * cards look like a two-column row, then hands the list to controlAdapter. controlAdapter draws
 * each bean with the binder registered for its class. showCarServiceGuide later looks up service
 * cards in that adapter data, so it only finds cards after setVehicleStatus has run.
 * hideCarServiceGuide cancels any guide popup that is still waiting to appear.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewControlSundryBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.model.VehicleFragmentViewModel
import com.bravobex.vehicle.ui.adapter.AirControlBean
import com.bravobex.vehicle.ui.adapter.AirControlHorizontalBean
import com.bravobex.vehicle.ui.adapter.AirSuspensionCardInfo
import com.bravobex.vehicle.ui.adapter.AppointmentTaskBean
import com.bravobex.vehicle.ui.adapter.AwayModeCardInfo
import com.bravobex.vehicle.ui.adapter.FeedbackBean
import com.bravobex.vehicle.ui.adapter.OneButtonComfortControlBean
import com.bravobex.vehicle.ui.adapter.OneHeatingBean
import com.bravobex.vehicle.ui.adapter.RefrigeratorBean
import com.bravobex.vehicle.ui.adapter.SeatControlBean
import com.bravobex.vehicle.ui.adapter.ServiceCarServiceBean
import com.bravobex.vehicle.ui.adapter.ServiceMallBean
import com.bravobex.vehicle.ui.adapter.ServiceTitleBean
import com.bravobex.vehicle.ui.adapter.VehicleAirControlCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleAirControlHorizontalCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleAirSuspensionCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleAppointmentTaskCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleAwayModeCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleControlShortCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleFeedbackBinder
import com.bravobex.vehicle.ui.adapter.VehicleOneClickComfortCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleOneHeatingCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleRefrigeratorBinder
import com.bravobex.vehicle.ui.adapter.VehicleSeatControlCardBinder
import com.bravobex.vehicle.ui.adapter.VehicleServiceCarServiceBinder
import com.bravobex.vehicle.ui.adapter.VehicleServiceMallBinder
import com.bravobex.vehicle.ui.adapter.VehicleServiceTitleBinder
import com.bravobex.vehicle.ui.adapter.VehicleWdfBinder
import com.bravobex.vehicle.ui.adapter.WdfBean
import com.bravobex.vehiclecore.bean.CarServiceBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.helper.seatSupportAirMode
import com.bravobex.vehiclecore.helper.seatSupportHeatMode
import com.bravobex.vehiclecore.model.VehicleCompoundCommandModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleSundryControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout's children to this view once, the first
     * time binding is read; initView is the first reader.
     */
    val binding by lazy {
        VeViewControlSundryBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * The adapter picks a binder by the item's class, so every bean type that setVehicleStatus
     * puts in the list needs a registration here or it cannot be drawn.
     */
    val controlAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            addItemBinder(AirControlBean::class.java, VehicleAirControlCardBinder())
            addItemBinder(SeatControlBean::class.java, VehicleSeatControlCardBinder())
            addItemBinder(
                AirControlHorizontalBean::class.java,
                VehicleAirControlHorizontalCardBinder()
            );
            addItemBinder(
                OneButtonComfortControlBean::class.java,
                VehicleOneClickComfortCardBinder()
            );
            addItemBinder(OneHeatingBean::class.java, VehicleOneHeatingCardBinder());
            addItemBinder(RefrigeratorBean::class.java, VehicleRefrigeratorBinder());
            addItemBinder(VehicleCardInfo::class.java, VehicleControlShortCardBinder())
            addItemBinder(AwayModeCardInfo::class.java, VehicleAwayModeCardBinder())
            addItemBinder(
                AirSuspensionCardInfo::class.java,
                VehicleAirSuspensionCardBinder()
            )
            addItemBinder(
                AppointmentTaskBean::class.java,
                VehicleAppointmentTaskCardBinder()
            )
            addItemBinder(FeedbackBean::class.java, VehicleFeedbackBinder())

            addItemBinder(ServiceTitleBean::class.java, VehicleServiceTitleBinder())
            // The binder's click lambda reads onCarServiceListener when the click happens, so the
            // listener can be set after the adapter is built.
            addItemBinder(
                ServiceCarServiceBean::class.java,
                VehicleServiceCarServiceBinder { onCarServiceListener?.invoke(it) })
            addItemBinder(ServiceMallBean::class.java, VehicleServiceMallBinder())
            addItemBinder(WdfBean::class.java, VehicleWdfBinder())
        }
    }
    /**
     * Receives the service bean of a tapped car-service card; while it is null, taps on those
     * cards do nothing here.
     */
    var onCarServiceListener: ((ServiceCarServiceBean) -> Unit)? = null
    /**
     * Read only when setVehicleStatus builds the list, so a change takes effect on the next
     * setVehicleStatus call.
     */
    var needMarginBottom: Boolean = false

    /**
     * Runs after the view is inflated from XML. If initView throws, the same layout is inflated
     * straight into this view, without the list setup that initView does.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            initView()
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.ve_view_control_sundry, this, true)
        }

    }

    /**
     * Two spans in a vertical staggered grid give the two-column card layout; setVehicleStatus
     * sets the padding that separates the columns.
     */
    private fun initView() {
        binding.rvControl.apply {
            setHasFixedSize(true)
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = controlAdapter
        }
        // Starts with an empty list until setVehicleStatus supplies data.
        controlAdapter.setList(emptyList())
    }

    /**
     * Rebuilds the whole list on every call. Each addListItem appends its bean only when its
     * condition holds, and the chained calls keep the order. While a FOTA update is flagged,
     * almost every card is left out.
     */
    fun setVehicleStatus(
        entity: VehicleStatusEntity?,
        basicsInfo: VehicleBasicsInfoEntity?,
        vehicleFragmentViewModel: VehicleFragmentViewModel,
        compoundViewModel: VehicleCompoundCommandModel
    ) {
        val fotaFlag = vehicleFragmentViewModel.hasFotaUpdateLiveData.value ?: false
        val largePadding = getDp(16)
        val smallPadding = getDp(8)
        val list = ArrayList<Any>()
        val listAirControl = ArrayList<Any>()
        // The air card and the seat card are collected apart from the rest, because their count
        // decides the short cards' padding further down.
        listAirControl.addListItem(
            item = AirControlBean(entity, basicsInfo),
            condition = VehicleRepository.isSupportCapability("1-1-9") && !VehicleRepository.isSupportCapability("1-1-9-1-11") && !fotaFlag
        ).addListItem(
            item = SeatControlBean(entity, basicsInfo),
            condition = VehicleRepository.isSupportCapability("1-1-10-1") && !fotaFlag
        ).forEachIndexed { index, any ->
            val i = index + 1
            if (any is AirControlBean) {
                any.paddingStart = if (i % 2 == 1) largePadding else smallPadding
                any.paddingEnd = if (i % 2 == 1) smallPadding else largePadding
            }
            if (any is SeatControlBean) {
                any.paddingStart = if (i % 2 == 1) largePadding else smallPadding
                any.paddingEnd = if (i % 2 == 1) smallPadding else largePadding
            }
        }
        list.addAll(listAirControl)
        val shortCardList = ArrayList<Any>()

        // Short-card group: location, electronic fence, away mode and air suspension, each gated
        // by its capability code and the FOTA flag.
        shortCardList.addListItem(
            item = VehicleCardInfo(
                title = ResourceUtils.getString(R.string.ve_map_vehicle_location),
                enableBg = R.drawable.ve_vehicle_short_card_location_on,
                notEnableBg = R.drawable.ve_vehicle_short_card_location_on,
                vehicleAbilityCode = "1-1-15",
                switch = if (VehicleRepository.isSupportCapability("1-1-15")) entity?.gpsEnable() == true else true,
                extra = 1,
                callback = { status, syncData, clickWithResult ->
                    fun navigationMap() {
                        ARouterUtils.toNavigation("/vehicle/bean/map")
                        analysisService?.clickEvent(
                            eventName = "click_vehicle_location",
                            extraParamMap = mapOf("model_name" to vehicleService?.modelName().orEmpty())
                        )
                    }
                    if (clickWithResult) {
                        ARouterUtils.toNavigation("/vehicle/bean/map")
                    } else {
                        //模拟车判断
                        if (VehicleRepository.isVirtualVehicleMode) {
                            toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                            return@VehicleCardInfo status
                        }
                        //定位
                        //车主角色
                        if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                            if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                                //车主
                                if (VehicleRepository.isSupportCapability("1-1-15")) {
                                    if (entity?.gpsEnable() == true) {
                                        navigationMap()
                                    } else {
                                        // An owner whose vehicle supports "1-1-15" but has GPS off
                                        // gets a remote command instead of the map. Extra 1 marks
                                        // the location card; the fence card sends 2.
                                        val bean = RemoteConvertBean.create().init("1-1-15")
                                        bean.extra = 1
                                        VeRemoteControlHelper.onRemoteItemClick(bean)
                                    }
                                } else {
                                    navigationMap()
                                }

                            } else {
                                //非车主
                                if (entity?.gpsEnable() == true) {
                                    navigationMap()
                                } else {
                                    // A non-owner cannot switch GPS on, so they only get a dialog.
                                    DialogFactory.showMsgDialog(
                                        title = ResourceUtils.getString(R.string.ve_function_not_available),
                                        message = ResourceUtils.getString(R.string.ve_not_open_vehicle_location),
                                        positiveText = ResourceUtils.getString(R.string.base_ok),
                                        positiveListener = {},
                                    )
                                }
                            }
                        }
                    }
                    return@VehicleCardInfo status
                }
            ),
            condition = VehicleRepository.isSupportCapability("1-2-17") && !fotaFlag
        ).addListItem(
            item = VehicleCardInfo(
                title = ResourceUtils.getString(R.string.ve_electronic_fence),
                enableBg = R.drawable.ve_vehicle_short_card_ele_fence_on,
                notEnableBg = R.drawable.ve_vehicle_short_card_ele_fence_off,
                vehicleAbilityCode = "1-1-15",
                switch = vehicleFragmentViewModel.hasFenceEnable.value ?: false,
                extra = 2,
                callback = { status, syncData, clickWithResult ->
                    fun navigationMap() {
                        ARouterUtils.toNavigation(
                            "/vehicle/bean/map",
                            mapOf(Pair("VE_IS_E_FENCE", true))
                        )
                        analysisService?.clickEvent(
                            eventName = "click_efence_entrance",
                            extraParamMap = mapOf("model_name" to vehicleService?.modelName().orEmpty())
                        )
                    }
                    if (clickWithResult) {
                        ARouterUtils.toNavigation(
                            "/vehicle/bean/map",
                            mapOf(Pair("VE_IS_E_FENCE", true))
                        )
                    } else {
                        //模拟车判断
                        if (VehicleRepository.isVirtualVehicleMode) {
                            toast(ResourceUtils.getString(R.string.ve_feature_not_supported_experience))
                            return@VehicleCardInfo status
                        }
                        //电子围栏
                        //车主角色
                        if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                            if (VehicleRepository.defaultVehicle?.isOwner() == true) {
                                //车主
                                if (VehicleRepository.isSupportCapability("1-1-15")) {
                                    if (entity?.gpsEnable() == true) {
                                        navigationMap()
                                    } else {
                                        val bean = RemoteConvertBean.create().init("1-1-15")
                                        bean.extra = 2
                                        VeRemoteControlHelper.onRemoteItemClick(bean)
                                    }
                                } else {
                                    navigationMap()
                                }

                            } else {
                                //非车主
                                if (entity?.gpsEnable() == true) {
                                    navigationMap()
                                } else {
                                    DialogFactory.showMsgDialog(
                                        title = ResourceUtils.getString(R.string.ve_function_not_available),
                                        message = ResourceUtils.getString(R.string.ve_not_open_vehicle_location),
                                        positiveText = ResourceUtils.getString(R.string.base_ok),
                                        positiveListener = {},
                                    )
                                }
                            }
                        }
                    }
                    return@VehicleCardInfo status
                }
            ),
            condition = VehicleRepository.isAllSupportCapability(
                arrayListOf(
                    "1-2-17",
                    "1-4"
                )
            ) && !fotaFlag
        ) .addListItem(
            item = AwayModeCardInfo(
                cardInfo = AwayModeInfo(
                    status = entity?.isAwayMode() ?: false,
                    onClick = {})
            ),
            condition = VehicleRepository.isSupportCapability("1-1-34") &&!fotaFlag
        ) .addListItem(
            item = AirSuspensionCardInfo(
                cardInfo = AirSuspensionInfo(
                    status = entity?.airSuspension,
                )
            ),
            condition = VehicleRepository.isSupportCapability("1-1-39") &&!fotaFlag
        ).forEachIndexed { index, any ->
            val i = index + 1
            if (any is ShortCardInfo) {
                // With an odd number of air and seat cards, the grid's right column still has a
                // free slot, so the first two short cards both get the right-column padding (8
                // start, 16 end). Example: one air card, so short index 0 and index 1 get 8/16,
                // and index 2 (i = 3) goes back to 16/8.
                if (listAirControl.size % 2 == 1 && (index == 0 || index == 1)) {
                    any.paddingStart = smallPadding
                    any.paddingEnd = largePadding
                } else {
                    any.paddingStart = if (i % 2 == 1) largePadding else smallPadding
                    any.paddingEnd = if (i % 2 == 1) smallPadding else largePadding
                }
            }
        }
        list.addAll(shortCardList)

        list.addListItem(
            item = RefrigeratorBean(entity, basicsInfo),
            condition = VehicleRepository.isSupportCapability("1-1-38") && !fotaFlag
        )
        list.addListItem(
            item =  AirControlHorizontalBean(entity, basicsInfo),
            condition = VehicleRepository.isSupportCapability("1-1-9-1-11") && !fotaFlag
        )

        // The one-button comfort card needs "1-1-28", plus enough of the listed codes (see the
        // check below), plus no FOTA flag.
        val isSupportOneButton = VehicleRepository.isSupportCapability("1-1-28")
        val oneButtonCodes = arrayListOf(
            "1-1-9-1",
            "1-1-9-1-6",
            "1-1-21-1",
            "1-1-22-1"
        )
        // without seat ventilation/heating more than one of the codes is required
        val isSupportOneButtonItems = if (!seatSupportAirMode() && !seatSupportHeatMode()) {
            // When the seat supports ventilation or heating, isSupportCapabilityReturnCode is used
            // instead.
            VehicleRepository.isSupportCapabilityIsGreaterOne(oneButtonCodes)
        } else {
            VehicleRepository.isSupportCapabilityReturnCode(oneButtonCodes)
        }
        list.addListItem(
            item = OneButtonComfortControlBean(
                vin = basicsInfo?.vin,
                oneButtonBeanDetail = compoundViewModel.oneButtonBeanDetailLiveData.value,
            ),
            condition = isSupportOneButton && isSupportOneButtonItems && !fotaFlag
        )
        list.addListItem(item = OneHeatingBean(basicsInfo), condition = VeHelper.isShowHeatingMode() && !fotaFlag)
        // Kept in a variable because it also decides whether the full-width divider below is added.
        val showAppointmentTask = VehicleRepository.isSupportCapability(VeHelper.getPreTaskList()) && !fotaFlag
        list.addListItem(
            item = AppointmentTaskBean(),
            condition = showAppointmentTask
        )

        // The 12.5 dp full-width divider closes the control section and is added only when an air or
        // seat card, a short card or the appointment card is present. The refrigerator and comfort
        // cards alone do not add it.
        list.addListItem(
            item = ListDividerBean(
                height = getDp(12.5f).toInt(),
                staggeredIsFullSpan = true
            ),
            condition = listAirControl.isNullOrEmpty().not() || shortCardList.isEmpty().not()
                    || showAppointmentTask
        )
        list.addListItem(item = FeedbackBean(), false)
        // Set once a mall section is added; it decides whether the final 4 dp divider is added.
        var isAddServiceMal = false
        // the top divider is only added before the first service section
        var isAddTopDivider = false
        // Service sections follow the order of the LiveData list; a null value adds none.
        vehicleFragmentViewModel.carServiceInfoLiveData.value?.forEach { carService ->
            when (carService.modelType) {
                CarServiceBean.MODEL_TYPE_CAR_SERVICE -> {
                    // Only the first service section of either type adds the 20 dp top divider; a
                    // car-service section adds it only when no FOTA flag is set.
                    if (!isAddTopDivider) {
                        list.addListItem(
                            item = ListDividerBean(
                                color = ResourceUtils.getColor(R.color.color_bg_base),
                                height = getDp(20),
                                staggeredIsFullSpan = true
                            ),
                            condition = !fotaFlag
                        )
                        isAddTopDivider = true
                    }
                    list.addListItem(item = ServiceTitleBean(carService.title))

                    val listService: ArrayList<CarServiceBean.ServiceSubBean> = arrayListOf()
                    carService.subBean?.let {
                        listService.addAll(it)
                    }
                    // Pads to an even count with an empty ServiceSubBean, so the last row of the
                    // two-column grid is full. For example, 3 services become 4.
                    if (listService.size % 2 != 0) {
                        listService.add(CarServiceBean.ServiceSubBean())
                    }
                    // Odd positions (left) get start 8 dp and end 0; even positions (right) get
                    // start 0 and end 8 dp. The 8 dp inner gap comes from one side only.
                    listService.forEachIndexed { index, bean ->
                        val i = index + 1
                        list.addListItem(
                            item = ServiceCarServiceBean(
                                serviceBean = bean,
                                paddingStart = if (i % 2 == 0) 0 else smallPadding,
                                paddingEnd = if (i % 2 == 1) 0 else smallPadding
                            ),
                        )
                    }

                    // The closing 8 dp divider is added only when no mall section exists anywhere
                    // in the service list; a mall section adds its own dividers.
                    list.addListItem(
                        item = ListDividerBean(
                            color = ResourceUtils.getColor(R.color.color_bg_base),
                            height = getDp(8),
                            staggeredIsFullSpan = true
                        ),
                        condition = vehicleFragmentViewModel.carServiceInfoLiveData.value?.firstOrNull {
                            it.modelType == CarServiceBean.MODEL_TYPE_MALL
                        } == null
                    )
                }

                // A mall section adds the top divider if it comes first, then its title, one card
                // per sub bean, and a closing 20 dp divider.
                CarServiceBean.MODEL_TYPE_MALL -> {
                    isAddServiceMal = true
                    if (!isAddTopDivider) {
                        list.addListItem(
                            item = ListDividerBean(
                                color = ResourceUtils.getColor(R.color.color_bg_base),
                                height = getDp(20),
                                staggeredIsFullSpan = true
                            )
                        )
                        isAddTopDivider = true
                    }
                    list.addListItem(item = ServiceTitleBean(carService.title))
                    carService.subBean?.forEach { bean ->
                        list.addListItem(item = ServiceMallBean(bean))
                    }
                    list.addListItem(
                        item = ListDividerBean(
                            color = ResourceUtils.getColor(R.color.color_bg_base),
                            height = getDp(20),
                            staggeredIsFullSpan = true
                        )
                    )
                }
            }
        }
        // A final 4 dp divider, added only when a mall section was added and getFunctionsCode is
        // not empty.
        list.addListItem(
            item = ListDividerBean(
                color = ResourceUtils.getColor(R.color.color_bg_base),
                height = getDp(4),
                staggeredIsFullSpan = true
            ),
            condition = VehicleRepository.functionsCode.isNotEmpty() && isAddServiceMal
        )
        // When needMarginBottom is true, a WdfBean is the last item in the list.
        list.addListItem(item = WdfBean(), condition = needMarginBottom)
        LogUtils.dTag(VehicleSundryControlView::class.simpleName, "needMarginBottom  $needMarginBottom")
        controlAdapter.setList(list)
        // The gradient needs a non-empty list. It and the white view are both hidden while the
        // FOTA flag is set or capability "1-1-9-1-11" is supported.
        binding.vGradient.visible(
            list.isNotEmpty() && !fotaFlag && !VehicleRepository.isSupportCapability("1-1-9-1-11")
        )
        binding.vWhite.visible(!fotaFlag && !VehicleRepository.isSupportCapability("1-1-9-1-11"))
        binding.rvControl.visible(list.isNotEmpty())
    }

    /**
     * Default order of the three guide steps; each step matches a car-service card by its target.
     */
    val guideList = listOf(
        GuideInfoBean(
            target = CarServiceBean.ServiceSubBean.TARGET_MAINTENANCE_SERVICES,
            textResId = R.string.ve_novice_guide_veh_maintenance_repair,
            drawableResId = R.mipmap.ve_vehicle_guide_maintenance
        ), GuideInfoBean(
            target = CarServiceBean.ServiceSubBean.TARGET_VEHICLE_DESCRIPTION,
            textResId = R.string.ve_novice_guide_veh_instructions,
            drawableResId = R.mipmap.ve_vehicle_guide_vehicle_description
        ), GuideInfoBean(
            target = CarServiceBean.ServiceSubBean.TARGET_TRAFFIC_SERVICES,
            textResId = R.string.ve_novice_guide_veh_subscribe_services,
            drawableResId = R.mipmap.ve_vehicle_guide_traffic_services
        )
    )
    /**
     * Holds the pending show task so hideCarServiceGuide can cancel it before it runs.
     */
    var showCardServiceGuideRunnable: ShowCardServiceGuideRunnable? = null

    /**
     * Shows one guide step: the first entry in list whose target matches a ServiceCarServiceBean
     * in the adapter data. Entries with no card are skipped, and the method returns after the
     * first match. If that card's view is not laid out yet, findViewByPosition gives null and
     * nothing is shown for this call.
     */
    @SuppressLint("RestrictedApi")
    fun showCarServiceGuide(
        nsv: NestedScrollView,
        list: List<GuideInfoBean> = guideList
    ) {
        LogUtils.dTag(VehicleSundryControlView::class.simpleName, list)
        for ((index, guideInfoBean) in list.withIndex()) {
            val position = controlAdapter.data.indexOfFirst {
                it is ServiceCarServiceBean && it.serviceBean.target == guideInfoBean.target
            }
            if (position != -1) {
                LogUtils.dTag(VehicleSundryControlView::class.simpleName, guideInfoBean)
                val nextIndex = index + 1
                // Scrolls the outer NestedScrollView to the bottom, where the service cards sit,
                // before reading the card's view.
                nsv.scrollTo(0, nsv.computeVerticalScrollRange())
                binding.rvControl.layoutManager?.findViewByPosition(position)?.let { view ->
                    val rect = Rect(view.left, view.top, view.right, view.bottom)
                    binding.guideCl.apply {
                        // An empty click listener makes the overlay consume taps, so they do not
                        // reach the cards beneath it.
                        setOnClickListener { }
                        binding.guideTxtTip.setText(guideInfoBean.textResId)
                        binding.guideIv.setImageResource(guideInfoBean.drawableResId)
                        // INVISIBLE, not GONE, keeps the overlay in layout, so it is measured with
                        // its new text and image before the delayed task reads its measuredHeight.
                        visibility = INVISIBLE
                        showCardServiceGuideRunnable?.let { removeCallbacks(it) }
                        val runnable = ShowCardServiceGuideRunnable(binding.guideCl, rect)
                        showCardServiceGuideRunnable = runnable
                        this.postDelayed(runnable, 150)
                    }.let {
                        (binding.guideIvTip.layoutParams as? LayoutParams)?.let {
                            // The tip arrow goes on the same side as the card: start-aligned for a
                            // card at the left edge, end-aligned otherwise.
                            if (rect.left == 0) {
                                it.startToStart = LayoutParams.PARENT_ID
                                it.endToEnd = -1
                            } else {
                                it.startToStart = -1
                                it.endToEnd = LayoutParams.PARENT_ID
                            }
                            binding.guideIvTip.layoutParams = it
                        }
                    }
                    // Next hides this step and restarts with the entries after the matched one in
                    // the current list. Example: with the default three entries, if the first
                    // target has no card and the second matches, Next continues with only the
                    // third.
                    binding.guideBtnNext.setOnClickListener {
                        binding.guideCl.visible(false)
                        if ((nextIndex != -1) && (nextIndex < list.size)) {
                            showCarServiceGuide(nsv, list.subList(nextIndex, list.size))
                        }
                    }
                }
                return
            }
        }
    }
    /**
     * Removing the pending runnable stops a delayed show from making the overlay visible again
     * after it was hidden.
     */
    fun hideCarServiceGuide(){
        showCardServiceGuideRunnable?.let {
            binding.guideCl.removeCallbacks(it)
        }
        showCardServiceGuideRunnable=null

        binding.guideCl.visible(false)
    }

    /**
     * Runs a moment after the guide is filled in, once the overlay has a measured height. It sets
     * topMargin so the overlay sits above the card and overlaps the card's top by 8 dp. For
     * example, a card top of 600 px, an overlay height of 200 px and 24 px for 8 dp give a margin
     * of 424. It then pins the overlay to the start or end edge, the same way the tip arrow is
     * placed, and shows it.
     */
    class ShowCardServiceGuideRunnable(val root: ConstraintLayout, val rect: Rect) :
        Runnable {
        override fun run() {
            (root.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = rect.top - root.measuredHeight + getDp(8)
                if (rect.left == 0) {
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    it.endToEnd = -1
                } else {
                    it.startToStart = -1
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                root.layoutParams = it
            }
            root.visible(true)
        }
    }

    /**
     * One guide step: the service target it matches, plus the text and image resources shown in
     * the overlay.
     */
    data class GuideInfoBean(
        val target: String,
        val textResId: Int,
        val drawableResId: Int
    )
}
