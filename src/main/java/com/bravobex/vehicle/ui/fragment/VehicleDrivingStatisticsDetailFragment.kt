/*
 * A detail page that shows one chart and holds back chart updates until lazyLoadData has run.
 * Before that point, showChartLoading and setupDetailData only store state in isShowLoading and
 * infoData. lazyLoadData then shows the loading state, the chart, or the no-data view, and sets
 * isFinishLoadData. After that, both methods draw straight onto the chart.
 */
package com.bravobex.vehicle.ui.fragment

import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentDrivingStatisticsDetailBinding
import com.bravobex.vehicle.model.SummaryDetailInfoModel

class VehicleDrivingStatisticsDetailFragment : BaseDataBindingFragment<VeFragmentDrivingStatisticsDetailBinding>() {

    @JvmField
    var drivingStatisticsTime: String? = null

    var infoData: SummaryDetailInfoModel? = null

    //数据是否加载完毕
    var isFinishLoadData = false

    var isShowLoading: Boolean? = null

    override fun getLayoutResId(): Int {
        return R.layout.ve_fragment_driving_statistics_detail
    }

    override fun initView() {}

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading takes priority, so if showChartLoading was called and hiddenChartLoading was
        // not, the loading state shows even when infoData is set.
        if (isShowLoading == true) {
            //请求中，展示加载中状态
            binding.viewChart.showChartLoading()
        } else {
            //是否有数据
            infoData?.let {
                binding.viewChart.showCharts(it)
            } ?: binding.viewChart.showNoDataView()
        }
        // Setting this after the first render makes later showChartLoading and setupDetailData
        // calls draw directly instead of only storing state.
        isFinishLoadData = true
    }

    override fun registerLiveData() {}

    /**
     * 显示加载图
     */
    fun showChartLoading() {
        if (isFinishLoadData) {
            binding.viewChart.showChartLoading()
        } else {
            // The request is only recorded; lazyLoadData shows the loading state when it runs.
            isShowLoading = true
        }
    }

    /**
     * 隐藏加载图
     */
    fun hiddenChartLoading() {
        // This only clears the flag and does not redraw; the chart changes on the next
        // setupDetailData or lazyLoadData.
        isShowLoading = false
    }

    /**
     * 初始化概要信息数据
     */
    fun setupDetailData(info: SummaryDetailInfoModel?) {
        // An empty barInfo list turns the data into null, which leads to the no-data view; a null
        // barInfo gives a null size, which is not 0, so that info is kept.
        this.infoData = info?.takeIf {//如果bar信息为空则视为无数据
            it.barInfo?.size != 0
        }
        // Before the first load the data is only stored, and lazyLoadData renders it later.
        if (isFinishLoadData) {
            infoData?.let {
                binding.viewChart.showCharts(it)
            } ?: binding.viewChart.showNoDataView()
        }
    }

    /**
     * 取消图表高亮
     */
    fun chartHighlightCancel() {
        binding.viewChart.chartHighlightCancel()
    }

    fun showChartView() {}
}
