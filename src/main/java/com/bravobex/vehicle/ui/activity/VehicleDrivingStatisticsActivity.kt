/*
 * Shows a summary of driving statistics for one chosen time range as four bar-chart tiles: average
 * speed, distance, trip duration and trip count. initView asks the ViewModel for the default
 * range. Its summary LiveData then feeds handleViewModel, which hands each section to
 * setSinalChatDetail to fill one tile. A popup lets the user pick another range, which requests
 * new data, and tapping a tile opens a detail route with the tile title, range name and a detail
 * code. The loading flag mirrored from the ViewModel blocks both the popup and tile taps while a
 * request is in flight.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import com.bravobex.base.extension.immersive
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.TrackableDialog
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityDrivingStatisticsBinding
import com.bravobex.vehicle.model.SummaryDetailInfoModel
import com.bravobex.vehicle.model.SummaryDetailModel
import com.bravobex.vehicle.model.VehicleDrivingStatisticsSummaryViewModel
import com.bravobex.vehicle.widget.DrivingStatisticsType
import com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout
import com.bravobex.vehicle.widget.VehicleDrivingStatisticsTypePopup

class VehicleDrivingStatisticsActivity : BaseActionBarActivity<VeActivityDrivingStatisticsBinding>() {

    /** 页面ViewModel, 数据请求由ViewModel发起 **/
    val viewModel: VehicleDrivingStatisticsSummaryViewModel by lazy {
        VehicleDrivingStatisticsSummaryViewModel()
    }

    /**
     * Current time range, starting at YESTERDAY; it changes only through the popup and is read
     * both for requests and for the detail route parameters.
     */
    private var timeType: DrivingStatisticsType = DrivingStatisticsType.YESTERDAY

    /**
     * Mirrors the ViewModel's pageIsLoading through registerLiveData; while true, popup and tile
     * clicks return early.
     */
    var pageIsLoading = false

    override fun getLayoutResId() = R.layout.ve_activity_driving_statistics

    override fun initStatusBar() {
        // Returns without applying immersive styling while a TrackableDialog is showing on this
        // activity.
        if (TrackableDialog.isShowingOn(thisActivity)) return
        immersive(
            colorId = R.color.color_bg_grey,
            isStatusBarDarkFont = isStatusBarDarkFont, isNavBarDarkFont = isNavBarDarkFont, isDealBarHeight = isDealBarHeight, topView = edgeView()
        )
    }

    override fun initView() {
        rootBinding.defaultActionBar.setRootBackgroundColor(resId = R.color.color_bg_grey)
        binding.listener = this
        // The first request uses the default timeType, so the page opens on YESTERDAY.
        getData()
    }


    /**
     * 观察数据变化
     */
    override fun registerLiveData() {
        viewModel.summaryInfoLiveData.observe(this) {
            // A null summary is ignored, so the tiles keep whatever they showed before.
            it ?: return@observe
            handleViewModel(it)
        }
        viewModel.pageIsLoading.observe(this) {
            pageIsLoading = it
        }
    }

    fun getData() {
        // The result does not come back from this call; it arrives later through
        // summaryInfoLiveData.
        viewModel.setupDrivingStatisticsType(timeType)
    }

    override fun initTitle(): String {
        return ""
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.tv_type -> {
                if (pageIsLoading) return
                // The arrow points up while the popup is open; the selection callback below turns
                // it back down.
                binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ve_arrow_up_137bff,
                    0
                );
                VehicleDrivingStatisticsTypePopup.showPop(
                    this,
                    binding.tvType,
                    timeType.itemName()
                ) {
                    binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ve_arrow_down_137bff,
                        0
                    )
                    // An unknown selection gives null from safeTypeOf. A null or unchanged type
                    // leaves the range, the label and the data as they are, so picking the current
                    // range again sends no request.
                    val type = DrivingStatisticsType.safeTypeOf(it)
                    if (type != null && timeType != type) {
                        timeType = type
                        viewModel.setupDrivingStatisticsType(timeType)
                        binding.tvType.text = timeType.itemName()
                    }
                }
            }

            // All four tiles share one branch; the title and code are chosen by the same view ID,
            // so they always describe the same tile.
            R.id.layout_average_speed, R.id.layout_driving_distance, R.id.layout_trip_duration, R.id.layout_number_of_trips -> {
                if (pageIsLoading) return
                val title = when (v.id) {
                    R.id.layout_average_speed -> binding.layoutAverageSpeed.titleStr ?: ""
                    R.id.layout_driving_distance -> binding.layoutDrivingDistance.titleStr ?: ""
                    R.id.layout_trip_duration -> binding.layoutTripDuration.titleStr ?: ""
                    R.id.layout_number_of_trips -> binding.layoutNumberOfTrips.titleStr ?: ""
                    else -> ""
                }
                val code = when (v.id) {
                    R.id.layout_average_speed -> VehicleDrivingStatisticsDetailType.averageSpeed.getCode()
                    R.id.layout_driving_distance -> VehicleDrivingStatisticsDetailType.drivingDistance.getCode()
                    R.id.layout_trip_duration -> VehicleDrivingStatisticsDetailType.tripDuration.getCode()
                    R.id.layout_number_of_trips -> VehicleDrivingStatisticsDetailType.numberOfTrips.getCode()
                    else -> ""
                }
                // Sends the tile's title, the range's display name and the detail code as string
                // parameters of the detail route.
                val map = mapOf<String, String>(
                    "driving_statistics_title" to title,
                    "driving_statistics_time" to timeType.itemName(),
                    "driving_statistics_code" to code,
                )
                ARouterUtils.toNavigation("/vehicle/bean/drivingStatisticsDetail", map)
            }
        }
    }


    /**
     * Each section is filled on its own; a null section is skipped inside setSinalChatDetail and
     * leaves only its own tile unchanged.
     */
    fun handleViewModel(it: SummaryDetailModel) {
        //平均车速
        it.average.apply {
            setSinalChatDetail(this, binding.layoutAverageSpeed)
        }

        //行驶距离
        it.drivingDistance.apply {
            setSinalChatDetail(this, binding.layoutDrivingDistance)
        }

        //行驶时间
        it.tripDuration.apply {
            setSinalChatDetail(this, binding.layoutTripDuration)
        }


        //驾驶次数
        it.numberOfTrips.apply {
            setSinalChatDetail(this, binding.layoutNumberOfTrips)
        }
    }


    /**
     * 设置单项统计的柱状图与标题
     */
    fun setSinalChatDetail(
        it: SummaryDetailInfoModel?,
        layout1: VehicleDrivingStatisticsLayout
    ) {
        // A missing model, bar data or spannable leaves the tile untouched. Otherwise the defaults
        // apply: an empty title, an empty background list, and a maximum of 100F when there is no
        // y config, so a bar of 50 then reaches half height.
        it ?: return
        val barInfo = it.barInfo ?: return
        val spannable = it.spannable ?: return
        val title = it.title ?: ""
        val bgEntries = it.bgInfo ?: ArrayList()
        val maxDisplayValue = it.chartConfig?.yConfig?.maxDisplayValue ?: 100F
        layout1.showSkeletonView(barInfo, bgEntries, maxDisplayValue)
        layout1.setTitle(title, spannable)
        // The y-axis config is applied only when present; otherwise the chart keeps its current
        // axis settings.
        it.chartConfig?.yConfig?.apply {
            layout1.showChartConfig(this)
        }

    }
}
