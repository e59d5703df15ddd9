/*
 * Loads driving statistics for the default vehicle and turns them into four chart-and-text panels:
 * average speed, distance, trip duration and trip count. A call to getDrivingStatisticsSummaryInfo
 * can first publish placeholder bars, then runs the summary and detail requests in parallel on IO
 * and hands both results to the main thread. There each metric is built by a chain of build, bar,
 * spannable and detail helpers, and the four results are wrapped in one SummaryDetailModel. The
 * mutable timeType and page fields are read by almost every helper to choose bar count, date
 * formats and no-data text, so they must be set before a load starts. Loading and error flags are
 * exposed as LiveData next to the model.
 */
package com.bravobex.vehicle.model

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.toast
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.helper.ChartConfig
import com.bravobex.vehicle.helper.DrivingStatisticsChatType
import com.bravobex.vehicle.helper.XAxisConfig
import com.bravobex.vehicle.helper.calePercent
import com.bravobex.vehicle.helper.calculateXCoinfg
import com.bravobex.vehicle.helper.drivingStatisticsFormatFloatValuesToString
import com.bravobex.vehicle.widget.DrivingStatisticsType
import com.bravobex.vehiclecore.api.VehicleDrivingStatisticsApi
import com.bravobex.vehiclecore.bean.DrivingStatisticsDetailInfoResponse
import com.bravobex.vehiclecore.bean.DrivingStatisticsSummaryInfoResponse
import com.bravobex.vehiclecore.bean.VehicleDrivingStatisticsRequest
import com.bravobex.vehiclecore.bean.parseFloatValues
import com.bravobex.vehiclecore.bean.parseStringValues
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bravobex.vehicle.utils.MultiLangDateFormatter

/**
 * All three LiveData pairs are written through their value setter, which LiveData only allows on
 * the main thread, so the public entry points must be called from it; background work switches
 * back with withContext(Dispatchers.Main) before writing.
 */
class VehicleDrivingStatisticsSummaryViewModel : BaseModel() {
    /**
     * Height of every background bar in placeholder and failure charts; charts built from real
     * data use the y axis maxDisplayValue instead.
     */
    private val fullValue = 100f
    val TAG = VehicleDrivingStatisticsSummaryViewModel::class.java.simpleName
    /**
     * Period whose code is sent in the request; it also picks x labels, date formats and the
     * summary range. Change it through setupDrivingStatisticsType so that a reload follows.
     */
    var timeType = DrivingStatisticsType.YESTERDAY
    /**
     * Home caps charts at 5 bars and shows placeholder text for missing values; Detail keeps every
     * row and treats missing data as a page error.
     */
    var page = VehicleDrivingStatisticsPage.Home

    /**
     * Holds the four metric panels; placeholder, failure and success all replace the whole model
     * rather than patching one panel.
     */
    private val _summaryInfo = MutableLiveData<SummaryDetailModel>()
    val summaryInfoLiveData: LiveData<SummaryDetailModel> = _summaryInfo

    private val _pageIsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val pageIsLoading: LiveData<Boolean> = _pageIsLoading

    /**
     * Only ever set to true in this class.
     */
    private val _pageError: MutableLiveData<Boolean> = MutableLiveData()
    val pageError: LiveData<Boolean> = _pageError

    private var loadJob: Job? = null

    /**
     * Starts a fresh load for the current timeType and page. On Home the placeholder is shown with
     * loading still true before any network work. With no default vin it stops at once: zeroed
     * bars, error true, loading false. Otherwise both requests run in a coroutine on IO, and
     * either the merged result or the thrown failure is applied on Main.
     */
    fun getDrivingStatisticsSummaryInfo() {
        loadJob?.cancel()
        _pageIsLoading.value = true

        // 1. 显示占位柱状图
        if (page == VehicleDrivingStatisticsPage.Home) {
            // Five zero-height bars over full backgrounds are shown while the requests are in
            // flight.
            getNormalData(getChartCount(), true)
        }

        VehicleRepository.defaultVehicle?.vin?.let { vin ->
            LogUtils.iTag(TAG, "开始查询驾驶行为数据，vin: $vin")
            // The middle argument is null for every period; only the time code and the vin vary
            // between loads.
            val vehicleDrivingStatisticsRequest = VehicleDrivingStatisticsRequest(
                timeType.code(),
                null,
                vin
            )

            // 2. 并行请求两个接口
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Waits for both requests; if either throws, coroutineScope cancels the other
                    // and the exception reaches the catch below.
                    val results = buildDrivingStatParallelTasks(vehicleDrivingStatisticsRequest)
                    // Handling sets LiveData values and shows toasts, which must happen on the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        handleDrivingDataResult(results.first, results.second)
                    }
                } catch (e: Exception) {
                    LogUtils.eTag(TAG, "并行请求异常：${e.message}", e)
                    withContext(Dispatchers.Main) {
                        handleFailResult(e)
                    }
                }
            }
        } ?: run {
            LogUtils.iTag(TAG, "查询驾驶行为数据失败：vin为空")
            // Passes loading false, so Home shows empty bars rather than a spinner; on Detail the
            // count is -1, the loop is skipped and all four lists stay empty.
            getNormalData(getChartCount(), false)
            _pageError.value = true
            _pageIsLoading.value = false
        }
    }

    /**
     * Both requests run concurrently inside one coroutineScope, so the pair is returned only after
     * both finish, and a throw from either cancels its sibling. A failure that comes back as
     * ResultBean.Error does not throw and is passed through in the pair.
     */
    private suspend fun buildDrivingStatParallelTasks(vehicleDrivingStatisticsRequest: VehicleDrivingStatisticsRequest): Pair<ResultBean<DrivingStatisticsSummaryInfoResponse>, ResultBean<DrivingStatisticsDetailInfoResponse>> {
        return coroutineScope {
            val summaryAsync =
                async(Dispatchers.IO) { requestDrivingSummaryInfo(vehicleDrivingStatisticsRequest) }
            val detailAsync =
                async(Dispatchers.IO) { requestDrivingDetailInfo(vehicleDrivingStatisticsRequest) }
            Pair(summaryAsync.await(), detailAsync.await())
        }
    }

    /**
     * 3. 请求接口1：概览数据
     */
    private suspend fun requestDrivingSummaryInfo(drivingStatisticsRequest: VehicleDrivingStatisticsRequest): ResultBean<DrivingStatisticsSummaryInfoResponse> {
        // first() suspends until the flow built by baseFlowRequest emits its first ResultBean and
        // then stops collecting.
        return baseFlowRequest({
            NetService.getRetrofitService(VehicleDrivingStatisticsApi::class.java)
                .getSummaryInfo(drivingStatisticsRequest)
        }).first()
    }

    /**
     * 4. 请求接口2：明细数据
     */
    private suspend fun requestDrivingDetailInfo(drivingStatisticsRequest: VehicleDrivingStatisticsRequest): ResultBean<DrivingStatisticsDetailInfoResponse> {
        // The same request object is shared with the summary call; neither call changes it here.
        return baseFlowRequest({
            NetService.getRetrofitService(VehicleDrivingStatisticsApi::class.java)
                .getDetailInfo(drivingStatisticsRequest)
        }).first()
    }

    /**
     * 5. 合并数据处理
     */
    private fun handleDrivingDataResult(
        summaryResult: ResultBean<DrivingStatisticsSummaryInfoResponse>,
        detailResult: ResultBean<DrivingStatisticsDetailInfoResponse>
    ) {

        // An Error shows its message as a toast and becomes null, so the builders below take their
        // no-data branches instead of aborting the whole panel set.
        val summaryInfo: DrivingStatisticsSummaryInfoResponse? = when (summaryResult) {
            is ResultBean.Success -> summaryResult.data
            is ResultBean.Error -> {
                summaryResult.exception.message?.let { toast(it) }
                null
            }
        }

        val detailInfo: DrivingStatisticsDetailInfoResponse? = when (detailResult) {
            is ResultBean.Success -> detailResult.data
            is ResultBean.Error -> {
                detailResult.exception.message?.let { toast(it) }
                null
            }
        }
        // Detail does not render partial data: a missing summary, a missing detail response or a
        // null row list ends in an error. Home carries on and fills whatever failed with
        // placeholder text and bars.
        if (page == VehicleDrivingStatisticsPage.Detail && (detailInfo?.drivingDetailStatsBos == null || summaryInfo == null)) {
            _pageError.value = true
            _pageIsLoading.value = false
            return
        }
        // Each builder handles its two inputs separately, so a failed summary still yields detail
        // bars and a failed detail still yields summary text.
        val avgData = buildAverageData(summaryInfo, detailInfo)
        val drivingDistanceData = buildDrivingDistanceData(summaryInfo, detailInfo)
        val tripDurationData = buildTripDurationData(summaryInfo, detailInfo)
        val numberOfTripsData = buildNumberOfTripsData(summaryInfo, detailInfo)

        val summaryDetailModel = SummaryDetailModel(
            average = avgData,
            drivingDistance = drivingDistanceData,
            tripDuration = tripDurationData,
            numberOfTrips = numberOfTripsData
        )
        _pageIsLoading.value = false
        _summaryInfo.value = summaryDetailModel
    }

    /**
     * Reached only when a request throws, not when it returns Error. Home gets zeroed bars with
     * loading false through getNormalData; Detail raises pageError and sets loading to false.
     */
    private fun handleFailResult(e: Exception) {
        LogUtils.eTag(TAG, "处理驾驶数据失败：${e.message}", e)
        e.message?.let { toast(it) }
        if (page == VehicleDrivingStatisticsPage.Home) {
            getNormalData(getChartCount(), false)
        } else {
            _pageError.value = true
            _pageIsLoading.value = false
        }
    }

    /**
     * The period is stored before the reload because the request and every later formatter read
     * timeType.
     */
    fun setupDrivingStatisticsType(type: DrivingStatisticsType) {
        timeType = type
        getDrivingStatisticsSummaryInfo()
    }

    /**
     * Builds one placeholder panel and reuses the same instance for all four metrics. With
     * chartCount 5 it makes bars at x 0 to 4 of height 0 with backgrounds of 100; with -1 the loop
     * does not run and both lists are empty. Title, axis config, dates and detail text stay null
     * and the summary text is empty.
     */
    private fun getNormalData(chartCount: Int, isLoading: Boolean) {
        val barList: MutableList<BarEntry> = mutableListOf()
        val bgList: MutableList<BarEntry> = mutableListOf()
        for (i in 0 until chartCount) {
            barList.add(BarEntry(i.toFloat(), 0f))
            bgList.add(BarEntry(i.toFloat(), fullValue))
        }
        val defaultModel = SummaryDetailInfoModel(
            null,
            barList,
            bgList,
            SpannableString(""),
            null,
            null,
            null,
            null
        )
        val summaryDetailModel = SummaryDetailModel(
            average = defaultModel,
            drivingDistance = defaultModel,
            tripDuration = defaultModel,
            numberOfTrips = defaultModel,
        )
        _pageIsLoading.value = isLoading
        _summaryInfo.value = summaryDetailModel
    }

    /**
     * Shared last step for every metric: the date labels and the summary range come from the
     * detail rows alone, while bars, axis config and text are passed in already built.
     */
    private fun buildSummaryDetailModel(
        title: String,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?,
        barData: DrivingStatisticsBarData,
        summarySpannableString: SpannableString,
        summaryDetailSpannableString: List<SpannableString>
    ): SummaryDetailInfoModel {
        // Empty when the detail response or its rows are null.
        val dateArray = handleDateArray(drivingStatisticsDetailInfoResponse)

        val summaryDate = handleSummaryDate(drivingStatisticsDetailInfoResponse)

        return SummaryDetailInfoModel(
            title = title,
            barInfo = barData.barList,
            bgInfo = barData.bgList,
            spannable = summarySpannableString,
            chartConfig = barData.xAxisConfig,
            dateArray = dateArray,
            spannableArray = summaryDetailSpannableString,
            dateInfo = summaryDate
        )
    }

    /**
     * 平均速度
     */
    private fun buildAverageData(
        drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): SummaryDetailInfoModel {
        // The chart count follows the page, so Home gets 5 bars and Detail gets every row.
        val barData =
            handleAverageBarData(getChartCount(), drivingStatisticsDetailInfoResponse)
        val summarySpannableString =
            handleAverageSpannable(drivingStatisticsSummaryInfoResponse)
        val detailSpannableString =
            handleAverageSpannableDetailInfo(drivingStatisticsDetailInfoResponse)

        return buildSummaryDetailModel(
            title = ResourceUtils.getString(R.string.ve_driving_statistics_average_speed),
            drivingStatisticsDetailInfoResponse = drivingStatisticsDetailInfoResponse,
            barData = barData,
            summarySpannableString = summarySpannableString,
            summaryDetailSpannableString = detailSpannableString
        )
    }

    /**
     * 处理柱状数据，拆分x-y数据
     */
    private fun handleAverageBarData(
        chartCount: Int,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): DrivingStatisticsBarData {
        return if (drivingStatisticsDetailInfoResponse != null) {
            // Each row's avgSpeed is turned into a string and parsed back into a float by
            // parseFloatValues; the row dates become the x values in the same row order.
            val yValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseFloatValues { it.avgSpeed.toString() }
            val xValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseStringValues { it.date.toString() }
            val barDatas = getChartXYConfigData(
                DrivingStatisticsChatType.AverageSpeed, yValues, xValues
            )
            barDatas
        } else {
            // No detail response: zero bars on Home or empty lists on Detail, both without an axis
            // config.
            getFailResult(chartCount)
        }
    }

    /**
     * 概览信息
     */
    private fun getAverageSpeedSpannableString(spanString: String?): SpannableString {
        // A single value-unit pair: the formatted number followed by a space and the km/h unit.
        val speedValueSuffixArr = listOf(
            DrivingStatisticsSpannableData(
                spanString?.drivingStatisticsFormatFloatValuesToString(),
                " " + ResourceUtils.getString(R.string.ve_driving_statistics_km_h)
            )
        )
        // The raw value is passed alongside the pairs, with the page and the no-data text for the
        // current page.
        return handleDrivingStatisticsSpannableString(
            page,
            spanString,
            speedValueSuffixArr,
            noDataEmptyString()
        )
    }

    private fun handleAverageSpannable(drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?): SpannableString {
        // A null at any step of the chain is passed on as null, leaving missing values to the
        // shared spannable builder.
        val avgSpeed = drivingStatisticsSummaryInfoResponse
            ?.summaryStatsBo
            ?.avgSpeed
        return getAverageSpeedSpannableString(avgSpeed)
    }

    /**
     * 明细信息
     */
    private fun handleAverageSpannableDetailInfo(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): List<SpannableString> {
        val spannableList = mutableListOf<SpannableString>()
        // One entry per detail row, in row order; null rows give an empty list.
        drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.forEach {
            spannableList.add(getAverageSpeedSpannableString(it.avgSpeed.toString()))
        }
        return spannableList
    }

    /**
     * 行驶里程数
     */
    private fun buildDrivingDistanceData(
        drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): SummaryDetailInfoModel {
        // Same steps as buildAverageData, with totalMileage as the value and the distance title.
        val barData =
            handleDrivingDistanceBarData(getChartCount(), drivingStatisticsDetailInfoResponse)
        val summarySpannableString =
            handleDrivingDistanceSpannable(drivingStatisticsSummaryInfoResponse)
        val detailSpannableString =
            handleDrivingDistanceDetailInfo(drivingStatisticsDetailInfoResponse)

        return buildSummaryDetailModel(
            title = ResourceUtils.getString(R.string.ve_driving_statistics_driving_distance),
            drivingStatisticsDetailInfoResponse = drivingStatisticsDetailInfoResponse,
            barData = barData,
            summarySpannableString = summarySpannableString,
            summaryDetailSpannableString = detailSpannableString
        )
    }

    /**
     * 处理柱状数据，拆分x-y数据
     */
    private fun handleDrivingDistanceBarData(
        chartCount: Int,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): DrivingStatisticsBarData {
        return if (drivingStatisticsDetailInfoResponse != null) {
            // Each row's totalMileage gives the bar height; the dates give the x values.
            val yValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseFloatValues { it.totalMileage.toString() }
            val xValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseStringValues { it.date.toString() }
            val barData = getChartXYConfigData(
                DrivingStatisticsChatType.DrivingDistance, yValues, xValues
            )
            barData
        } else {
            getFailResult(chartCount)
        }
    }

    /**
     * 概览信息
     */
    private fun getDrivingDistanceSpannableString(spanString: String?): SpannableString {
        // Same layout as average speed, but the unit is the km string.
        val speedValueSuffixArr = listOf(
            DrivingStatisticsSpannableData(
                spanString?.drivingStatisticsFormatFloatValuesToString(),
                " " + ResourceUtils.getString(R.string.base_km)
            )
        )
        return handleDrivingStatisticsSpannableString(
            page,
            spanString,
            speedValueSuffixArr,
            noDataEmptyString()
        )
    }

    private fun handleDrivingDistanceSpannable(drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?): SpannableString {
        // Reads totalMileage from the summary; a null anywhere in the chain yields null.
        val totalMileage = drivingStatisticsSummaryInfoResponse?.summaryStatsBo
            ?.totalMileage
        return getDrivingDistanceSpannableString(totalMileage)
    }

    /**
     * 明细信息
     */
    private fun handleDrivingDistanceDetailInfo(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): List<SpannableString> {
        val spannableList = mutableListOf<SpannableString>()
        // One distance text per detail row, in row order.
        drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.forEach {
            spannableList.add(getDrivingDistanceSpannableString(it.totalMileage.toString()))
        }
        return spannableList
    }

    /**
     * 行程时长
     */
    private fun buildTripDurationData(
        drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): SummaryDetailInfoModel {
        // Same steps as the other metrics; only duration converts units, from seconds in the data
        // to hours on the chart.
        val barData =
            handleTripDurationBarData(getChartCount(), drivingStatisticsDetailInfoResponse)
        val summarySpannableString =
            handleTripDurationSpannable(drivingStatisticsSummaryInfoResponse)
        val detailSpannableString =
            handleTripDurationDetailInfo(drivingStatisticsDetailInfoResponse)

        return buildSummaryDetailModel(
            title = ResourceUtils.getString(R.string.ve_driving_statistics_trip_duration),
            drivingStatisticsDetailInfoResponse = drivingStatisticsDetailInfoResponse,
            barData = barData,
            summarySpannableString = summarySpannableString,
            summaryDetailSpannableString = detailSpannableString
        )
    }

    /**
     * 处理柱状数据，拆分x-y数据
     */
    private fun handleTripDurationBarData(
        chartCount: Int,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): DrivingStatisticsBarData {
        // Durations arrive in seconds and are plotted in hours.
        return if (drivingStatisticsDetailInfoResponse != null) {
            // 秒转小时，不足一分钟按0处理
            val yValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseFloatValues {
                // Null or unparsable durations count as 0. Values above 0 and below 60 seconds are
                // zeroed, so 45 s plots as 0 while 5400 s plots as 5400 / 3600 = 1.5 hours.
                val seconds = it.totalTripTime?.toFloatOrNull() ?: 0f
                ((if (seconds < 60f && seconds > 0f) 0f else seconds) / 3600).toString()
            }
            val xValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseStringValues { it.date.toString() }
            val barDatas = getChartXYConfigData(
                DrivingStatisticsChatType.TripDuration, yValues, xValues
            )
            barDatas
        } else {
            getFailResult(chartCount)
        }
    }

    /**
     * 概览信息
     */
    private fun getTripDurationSpannableString(spanString: String?): SpannableString {
        // Splits a seconds string into whole hours and minutes and drops the leftover seconds;
        // unparsable input counts as 0. For example 5400 gives 1 hour and 30 minutes, 3600 gives
        // only the hour pair, and 30 gives a single 0-minute pair.
        val spannableList = mutableListOf<DrivingStatisticsSpannableData>()
        // 单位秒，取整数部分
        val totalSeconds = spanString?.toFloatOrNull()?.toInt() ?: 0

        // 转为 时、分数字
        // 计算小时数
        val hours = totalSeconds / 3600

        // 计算剩余的分钟数
        val minutes = (totalSeconds % 3600) / 60
        if (hours > 0) {
            spannableList.add(
                DrivingStatisticsSpannableData(
                    hours.toString(),
                    " " + ResourceUtils.getString(R.string.base_hour)
                )
            )
        }
        // Minutes are added whenever there are no hours, so the pair list is never empty.
        if (minutes > 0 || hours == 0) {
            spannableList.add(
                DrivingStatisticsSpannableData(
                    minutes.toString(),
                    " " + ResourceUtils.getString(R.string.base_minute)
                )
            )
        }
        return handleDrivingStatisticsSpannableString(
            page,
            spanString,
            spannableList,
            noDataEmptyString()
        )
    }

    private fun handleTripDurationSpannable(drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?): SpannableString {
        val totalTripTime = drivingStatisticsSummaryInfoResponse
            ?.summaryStatsBo
            ?.totalTripTime
        // 不足一分钟显示 --
        val floatValue = totalTripTime?.toFloatOrNull() ?: 0f
        // Only the summary shows -- for values above 0 and below 60 seconds; detail rows go
        // straight to getTripDurationSpannableString and show 0 minutes instead. A value of
        // exactly 0, or of 60 and above, is formatted normally.
        return if (floatValue < 60f && floatValue > 0) {
            SpannableString("--")
        } else {
            getTripDurationSpannableString(totalTripTime)
        }
    }

    /**
     * 明细信息
     */
    private fun handleTripDurationDetailInfo(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): List<SpannableString> {
        val spannableList = mutableListOf<SpannableString>()
        drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.forEach {
            // totalTripTime is passed as it is, while the other metrics turn their value into a
            // string first.
            spannableList.add(getTripDurationSpannableString(it.totalTripTime))
        }
        return spannableList
    }

    /**
     * 行驶次数
     */
    private fun buildNumberOfTripsData(
        drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): SummaryDetailInfoModel {
        // The trip-count panel is built from the same three parts as the others.
        val barData =
            handleNumberOfTripsBarData(getChartCount(), drivingStatisticsDetailInfoResponse)
        val summarySpannableString =
            handleNumberOfTripsSpannable(drivingStatisticsSummaryInfoResponse)
        val detailSpannableString =
            handleNumberOfTripsDetailInfo(drivingStatisticsDetailInfoResponse)

        return buildSummaryDetailModel(
            title = ResourceUtils.getString(R.string.ve_driving_statistics_numbers_of_trips),
            drivingStatisticsDetailInfoResponse = drivingStatisticsDetailInfoResponse,
            barData = barData,
            summarySpannableString = summarySpannableString,
            summaryDetailSpannableString = detailSpannableString
        )
    }

    /**
     * 处理柱状数据，拆分x-y数据
     */
    private fun handleNumberOfTripsBarData(
        chartCount: Int,
        drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?
    ): DrivingStatisticsBarData {
        return if (drivingStatisticsDetailInfoResponse != null) {
            // Each row's tripCount gives the bar height; the dates give the x values.
            val yValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseFloatValues { it.tripCount.toString() }
            val xValues = drivingStatisticsDetailInfoResponse.drivingDetailStatsBos.parseStringValues { it.date.toString() }
            val barData = getChartXYConfigData(
                DrivingStatisticsChatType.NumberOfTrips, yValues, xValues
            )
            barData
        } else {
            getFailResult(chartCount)
        }
    }

    /**
     * 概览信息
     */
    private fun getNumberOfTripsSpannableString(spanString: String?): SpannableString {
        // 转为整数，无法解析时为0
        val tripCount = spanString?.toIntOrNull() ?: 0
        // 仅详情页显示次数单位
        val riSuffix = if (page == VehicleDrivingStatisticsPage.Detail) {
            // On Detail the plural string is chosen by tripCount, and every occurrence of the
            // value text is removed from it, leaving the unit words to follow the formatted
            // number. A value with a decimal part, such as 3.0, does not parse as Int and selects
            // the plural form for 0.
            ResourceUtils.getQuantityString(com.bravobex.base.R.plurals.ve_driving_statistics_trips, tripCount)
                .replace(spanString.toString(), "")
        } else {
            ""
        }
        // Home gets the formatted number with an empty suffix.
        val timeValueSuffixArr = listOf(
            DrivingStatisticsSpannableData(
                spanString?.drivingStatisticsFormatFloatValuesToString(),
                riSuffix
            )
        )
        return handleDrivingStatisticsSpannableString(
            page,
            spanString,
            timeValueSuffixArr,
            noDataEmptyString()
        )
    }

    /**
     * Reads tripCount from the summary; a null anywhere in the chain passes null on.
     */
    private fun handleNumberOfTripsSpannable(drivingStatisticsSummaryInfoResponse: DrivingStatisticsSummaryInfoResponse?): SpannableString {
        val tripCount = drivingStatisticsSummaryInfoResponse
            ?.summaryStatsBo
            ?.tripCount
        return getNumberOfTripsSpannableString(tripCount)
    }

    /**
     * 明细信息
     */
    private fun handleNumberOfTripsDetailInfo(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): List<SpannableString> {
        val spannableList = mutableListOf<SpannableString>()
        // One trip-count text per detail row, in row order.
        drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.forEach {
            spannableList.add(getNumberOfTripsSpannableString(it.tripCount.toString()))
        }
        return spannableList
    }


    /**
     * 数据缺失时显示的文案
     */
    private fun noDataEmptyString(): String {
        //如果是详情页则显示空
        return if (page == VehicleDrivingStatisticsPage.Home) {
            // Home shows the coming-soon text where a value is missing; Detail shows nothing.
            ResourceUtils.getString(R.string.ve_driving_statistics_data_appear_soon)
        } else {
            ""
        }
    }

    /**
     * 处理日期数组
     */
    private fun handleDateArray(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): MutableList<String> {
        // The formatted row dates, one per detail row; empty when the response or its rows are
        // null.
        val dateArray: MutableList<String> = mutableListOf()
        drivingStatisticsDetailInfoResponse
            ?.drivingDetailStatsBos
            ?.let { dataList ->
                val dataArray = dataList.parseStringValues { it.date.toString() }
                val detailDate = handlesDetailInfoDateDetailStringArray(dataArray.toMutableList())
                dateArray.addAll(detailDate)
            }
        return dateArray
    }

    /**
     * 处理明细日期文本：年类型为月-年，其余为日-月
     */
    fun handlesDetailInfoDateDetailStringArray(dateList: List<String>): List<String> {
        // Each raw date is parsed against the current timeType; YEAR rows are shown as month-year
        // and every other period as day-month.
        val dateInfos = handlesDetailInfoDateData(dateList, timeType)
        return when (timeType) {
            DrivingStatisticsType.YEAR -> {
                dateInfos.map { date -> MultiLangDateFormatter.formatMonthYear(date.month, date.monthString, date.year) }.toMutableList()
            }

            else -> {
                dateInfos.map { date -> MultiLangDateFormatter.formatDayMonth(date.day, date.month, date.monthString) }.toMutableList()
            }
        }
    }

    /**
     * 处理日期-月、日日期， 类型， 日/月
     */
    fun handlesDetailInfoDateStringArray(
        dateList: List<String>,
        formatter: String
    ): List<String> {
        // Axis labels use one field only: the month for MM and the day for dd. Any other formatter
        // gives an empty list; getChartXYConfigData only ever passes those two.
        val dateInfos = handlesDetailInfoDateData(dateList, timeType)
        return when (formatter) {
            "MM" -> dateInfos.map { it.month }.toMutableList()
            "dd" -> dateInfos.map { it.day }.toMutableList()
            else -> mutableListOf()
        }
    }

    /**
     * 处理汇总日期范围，用于tips显示
     */
    private fun handleSummaryDate(drivingStatisticsDetailInfoResponse: DrivingStatisticsDetailInfoResponse?): String {
        // The first row supplies the start of the range and the last row the end. YEAR dates are
        // parsed by the year-month extension, every other period by the year-month-day one.
        val startDate: String? = drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.first()?.date
        val endDate = drivingStatisticsDetailInfoResponse?.drivingDetailStatsBos?.last()?.date
        val startDateInfo = when (timeType) {
            DrivingStatisticsType.YEAR -> drivingStatisticsYYYYMMDate(startDate)
            else -> {
                drivingStatisticsYYYYMMDDDate(startDate)
            }
        }
        val endDateInfo = when (timeType) {
            DrivingStatisticsType.YEAR -> {
                drivingStatisticsYYYYMMDate(endDate)
            }

            else -> {
                drivingStatisticsYYYYMMDDDate(endDate)
            }
        }
        // The when has no else branch and is used as an expression, so adding a
        // DrivingStatisticsType value will not compile until it is handled here.
        val summaryDate = when (timeType) {
            //昨日
            DrivingStatisticsType.YESTERDAY -> {
                getSummaryYesterdayDateInfo(startDateInfo, endDateInfo)
            }
            //本周
            DrivingStatisticsType.WEEK -> {
                getSummaryWeekDateInfo(startDateInfo, endDateInfo)
            }
            //本月
            DrivingStatisticsType.MONTH -> {
                getSummaryMonthDateInfo(startDateInfo, endDateInfo)
            }
            //本年
            DrivingStatisticsType.YEAR -> {
                getSummaryYearDateInfo(startDateInfo, endDateInfo)
            }
        }
        return summaryDate
    }

    /**
     * 处理昨日日期
     */
    private fun getSummaryYesterdayDateInfo(startDateInfo: SummaryDateInfo, endDateInfo: SummaryDateInfo): String {
        // A single day: only the start date is used.
        return MultiLangDateFormatter.formatDayMonth(startDateInfo.day, startDateInfo.month, startDateInfo.monthString)
    }

    /**
     * 处理周日期范围
     */
    private fun getSummaryWeekDateInfo(startDateInfo: SummaryDateInfo, endDateInfo: SummaryDateInfo): String {
        // Shows only as much as is needed. Different years gives both day-months, each with its
        // year; different months gives two day-months; the same month gives the start day number,
        // then the full end day-month, for example days 3 and 9 give 3 - followed by the formatted
        // 9th.
        return if (startDateInfo.year != endDateInfo.year) {
            val dayMonthStart = MultiLangDateFormatter.formatDayMonth(startDateInfo.day, startDateInfo.month, startDateInfo.monthString)
            val dayMonthEnd = MultiLangDateFormatter.formatDayMonth(endDateInfo.day, endDateInfo.month, endDateInfo.monthString)
            "$dayMonthStart ${startDateInfo.year} - $dayMonthEnd ${endDateInfo.year}"
        } else if (startDateInfo.month != endDateInfo.month) {
            val dayMonthStart = MultiLangDateFormatter.formatDayMonth(startDateInfo.day, startDateInfo.month, startDateInfo.monthString)
            val dayMonthEnd = MultiLangDateFormatter.formatDayMonth(endDateInfo.day, endDateInfo.month, endDateInfo.monthString)
            "$dayMonthStart - $dayMonthEnd"
        } else {
            "${startDateInfo.day} - ${MultiLangDateFormatter.formatDayMonth(endDateInfo.day, endDateInfo.month, endDateInfo.monthString)}"
        }
    }

    /**
     * 处理月份日期范围
     */
    private fun getSummaryMonthDateInfo(startDateInfo: SummaryDateInfo, endDateInfo: SummaryDateInfo): String {
        // Same year and month checks as the week range, but a range inside one month collapses to
        // that single month from formatSingleMonth.
        return if (startDateInfo.year != endDateInfo.year) {
            val dayMonthStart = MultiLangDateFormatter.formatDayMonth(startDateInfo.day, startDateInfo.month, startDateInfo.monthString)
            val dayMonthEnd = MultiLangDateFormatter.formatDayMonth(endDateInfo.day, endDateInfo.month, endDateInfo.monthString)
            "$dayMonthStart ${startDateInfo.year} - $dayMonthEnd ${endDateInfo.year}"
        } else if (startDateInfo.month != endDateInfo.month) {
            val dayMonthStart = MultiLangDateFormatter.formatDayMonth(startDateInfo.day, startDateInfo.month, startDateInfo.monthString)
            val dayMonthEnd = MultiLangDateFormatter.formatDayMonth(endDateInfo.day, endDateInfo.month, endDateInfo.monthString)
            "$dayMonthStart - $dayMonthEnd"
        } else {
            MultiLangDateFormatter.formatSingleMonth(startDateInfo.month, startDateInfo.monthString)
        }
    }

    /**
     * 处理年日期范围
     */
    private fun getSummaryYearDateInfo(startDateInfo: SummaryDateInfo, endDateInfo: SummaryDateInfo): String {
        // Across years both ends are shown as month-year; within one year only the start year text
        // is returned.
        return if (startDateInfo.year != endDateInfo.year) {
            val start = MultiLangDateFormatter.formatMonthYear(startDateInfo.month, startDateInfo.monthString, startDateInfo.year)
            val end = MultiLangDateFormatter.formatMonthYear(endDateInfo.month, endDateInfo.monthString, endDateInfo.year)
            "$start - $end"
        } else {
            startDateInfo.year
        }
    }

    /**
     * 构建柱状图数据及坐标轴配置
     */
    private fun getChartXYConfigData(
        type: DrivingStatisticsChatType,
        yValues: FloatArray,
        xValues: List<String>
    ): DrivingStatisticsBarData {
        // The y axis limits come from the metric type, the values and the period. X labels are
        // month numbers for YEAR and day numbers otherwise, and the period turns them into the x
        // axis config. The values are then converted against the y config by calePercent before
        // becoming bars.
        val yAxisConfig = type.calculateYAxisConfig(yValues, timeType)
        val xFormatter = if (timeType == DrivingStatisticsType.YEAR) {
            "MM"
        } else {
            "dd"
        }
        val xStrings = handlesDetailInfoDateStringArray(xValues.toMutableList(), xFormatter)
        val xAxisConfig = timeType.calculateXCoinfg(XAxisConfig(xStrings))
        val percentValues = calePercent(yValues, yAxisConfig)

        // The bar count is fixed before backgrounds are made, so there is one background per
        // padded or trimmed bar, each at maxDisplayValue.
        return handleBarDataCount(percentValues).let { barData: List<BarEntry> ->
            val bgList: MutableList<BarEntry> = mutableListOf()
            barData.forEachIndexed { index, _ ->
                bgList.add(BarEntry(index.toFloat(), yAxisConfig.maxDisplayValue))
            }
            DrivingStatisticsBarData(
                barList = barData,
                bgList = bgList,
                xAxisConfig = ChartConfig(yAxisConfig, xAxisConfig)
            )
        }
    }

    /**
     * 确保图表占位个数
     */
    fun handleBarDataCount(orginData: List<BarEntry>): List<BarEntry> {
        // Pads or trims to the page's chart count; Detail's -1 skips both steps. On Home, 3 bars
        // become 5 by inserting two zero-height bars at the front, and 7 bars are cut to the last
        // 5 by keepLast.
        val originalBarData = orginData.toMutableList()
        // 桌面补全到5个，详情页不限制
        val targetCount = getChartCount()

        if (targetCount > 0) {
            if (originalBarData.size < targetCount) {
                // 长度不足→头部补0
                val missingCount = targetCount - originalBarData.size
                for (index in 0 until missingCount) {
                    originalBarData.add(0, BarEntry(0f, 0f))
                }
                originalBarData.forEachIndexed { i, entry -> entry.x = i.toFloat() }
            } else if (originalBarData.size > targetCount) {
                return originalBarData.keepLast(targetCount)
            }
        }
        return originalBarData
    }

    /**
     * -1 means no limit; getFailResult and handleBarDataCount both check for it.
     */
    private fun getChartCount(): Int {
        // 桌面显示 5 柱，详情页不限制（-1）
        return if (page == VehicleDrivingStatisticsPage.Home) 5 else -1
    }

    /**
     * 失败图表默认值
     */
    private fun getFailResult(chartCount: Int): DrivingStatisticsBarData {
        // 无数据默认显示：桌面 5 柱全为 0f，详情页为空
        if (chartCount == -1) {
            // Detail failure: no bars and no axis config.
            return DrivingStatisticsBarData(
                barList = mutableListOf<BarEntry>(),
                bgList = mutableListOf<BarEntry>(),
                xAxisConfig = null
            )
        }

        val barData = mutableListOf<BarEntry>()

        val bgList = mutableListOf<BarEntry>()
        // Home failure: five zero bars with backgrounds of 100 at x 0 to 4, the same shape as the
        // placeholder from getNormalData.
        for (i in 0 until chartCount) {
            barData.add(BarEntry(i.toFloat(), 0f))
            bgList.add(BarEntry(i.toFloat(), fullValue))
        }
        return DrivingStatisticsBarData(barData, bgList, null)
    }
}
