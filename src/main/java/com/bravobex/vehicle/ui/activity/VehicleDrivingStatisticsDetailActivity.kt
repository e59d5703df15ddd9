/*
 * Shows one driving-statistics metric as charts over four periods (yesterday, week, month, year),
 * one tab and one chart fragment per period. Choosing a tab passes that period to the view model.
 * The view model's summary, loading and error LiveData are sent to the fragment that matches
 * viewModel.timeType. The fragment fields stay null until `list` is first read, which happens in
 * initTabLayout through the adapter. initView therefore builds the tabs before it requests data,
 * so incoming results have a fragment to land in.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityDrivingStatisticsDetailBinding
import com.bravobex.vehicle.model.SummaryDetailModel
import com.bravobex.vehicle.model.VehicleDrivingStatisticsPage
import com.bravobex.vehicle.model.VehicleDrivingStatisticsSummaryViewModel
import com.bravobex.vehicle.ui.fragment.VeDrivingStatisticsViewPageAdapter
import com.bravobex.vehicle.ui.fragment.VehicleDrivingStatisticsDetailFragment
import com.bravobex.vehicle.widget.DrivingStatisticsType
import com.therouter.TheRouter

class VehicleDrivingStatisticsDetailActivity :
    BaseActionBarActivity<VeActivityDrivingStatisticsDetailBinding>() {
    /**
     * Parsed by setupDefaultData into drivingStatisticsType; a null or unrecognized code leaves
     * averageSpeed.
     */
    @JvmField
    var VehicleDrivingStatisticsCode: String? = null
    /**
     * Matched against the tab titles to pick the start page, and parsed by
     * DrivingStatisticsType.safeValueOf in getData to pick the first request.
     */
    @JvmField
    var drivingStatisticsTime: String? = null
    @JvmField
    var drivingStatisticsTitle: String? = null

    /**
     * Holds the latest pageIsLoading value received by handleChartLoading.
     */
    @JvmField
    var isPageLoading: Boolean = false

    private val viewModel: VehicleDrivingStatisticsSummaryViewModel by lazy { VehicleDrivingStatisticsSummaryViewModel() }
    var drivingStatisticsType = VehicleDrivingStatisticsDetailType.averageSpeed
    var yesterdayChartFragment: VehicleDrivingStatisticsDetailFragment? = null
    var weekChartFragment: VehicleDrivingStatisticsDetailFragment? = null
    var monthChartFragment: VehicleDrivingStatisticsDetailFragment? = null
    var yearChartFragment: VehicleDrivingStatisticsDetailFragment? = null

    /**
     * Each entry is (pager position, tab title, fragment factory). Building it creates all four
     * fragments at once, or takes the pages the pager restored after a recreation, and each
     * factory falls back to an empty Fragment if its field is null.
     */
    private val list: List<Triple<Int, String, () -> Fragment>> by lazy {
        val yesterdayType = DrivingStatisticsType.YESTERDAY
        yesterdayChartFragment = supportFragmentManager.findFragmentByTag("f0") as? VehicleDrivingStatisticsDetailFragment ?: getChartFragment(yesterdayType)

        val weekType = DrivingStatisticsType.WEEK
        weekChartFragment = supportFragmentManager.findFragmentByTag("f1") as? VehicleDrivingStatisticsDetailFragment ?: getChartFragment(weekType)

        val monthType = DrivingStatisticsType.MONTH
        monthChartFragment = supportFragmentManager.findFragmentByTag("f2") as? VehicleDrivingStatisticsDetailFragment ?: getChartFragment(monthType)

        val yearType = DrivingStatisticsType.YEAR
        yearChartFragment = supportFragmentManager.findFragmentByTag("f3") as? VehicleDrivingStatisticsDetailFragment ?: getChartFragment(yearType)

        mutableListOf(
            Triple(0, yesterdayType.itemName()) { yesterdayChartFragment ?: Fragment() },
            Triple(1, weekType.itemName()) { weekChartFragment ?: Fragment() },
            Triple(2, monthType.itemName()) { monthChartFragment ?: Fragment() },
            Triple(3, yearType.itemName()) { yearChartFragment ?: Fragment() })
    }

    /**
     * Reading this for the first time also builds `list` and the four chart fragments.
     */
    val viewPageAdapter by lazy {
        VeDrivingStatisticsViewPageAdapter(supportFragmentManager, lifecycle, list)
    }

    override fun initTitle(): String = ""

    override fun getLayoutResId(): Int = R.layout.ve_activity_driving_statistics_detail

    /**
     * The steps run in this order so the fragments exist before getData can deliver results to
     * them.
     */
    override fun initView() {
        binding.listener = this
        binding.tvTitle.text = drivingStatisticsTitle

        //  加载Tab和ViewPage
        initTabLayout()

        //  获取相应数据以及设置变量
        getData()

        //  设置默认选项

        setupDefaultData()
    }

    fun initTabLayout() {

        binding.viewPager.apply {
            adapter = viewPageAdapter
            // Swiping is off, so pages change only through tabs, and those tabs are locked while
            // loading.
            offscreenPageLimit = 2
            isUserInputEnabled = false
            // If drivingStatisticsTime equals the week title, the index is 1 and the pager opens
            // on page 1; with no match it stays on page 0.
            val currentFragmentIndex = list.find { it.second == drivingStatisticsTime }?.first
            if (currentFragmentIndex != null) {
                setCurrentItem(currentFragmentIndex, false)
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = list[position].second
        }.attach()
        // Clears the highlight on the pager's current fragment, switches pages without animation,
        // then requests data for the new period.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (viewPageAdapter.getCurrentFragment(binding.viewPager.currentItem) as? VehicleDrivingStatisticsDetailFragment)?.chartHighlightCancel()
                binding.viewPager.setCurrentItem(tab.position, false)
                handleSelectType(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun registerLiveData() {
        viewModel.apply {

            summaryInfoLiveData.observe(this@VehicleDrivingStatisticsDetailActivity) {
                it?.apply {
                    handleViewModel(this)
                }
            }

            pageIsLoading.observe(this@VehicleDrivingStatisticsDetailActivity) {
                handleChartLoading(it)
            }

            pageError.observe(this@VehicleDrivingStatisticsDetailActivity) {
                handleChartError(it)
            }
        }
    }

    /**
     * The `when` covers every enum value, so a new metric type forces an edit here.
     */
    private fun handleViewModel(model: SummaryDetailModel) {
        val info = when (drivingStatisticsType) {
            VehicleDrivingStatisticsDetailType.averageSpeed -> {
                model.average
            }
            VehicleDrivingStatisticsDetailType.drivingDistance -> {
                model.drivingDistance
            }
            VehicleDrivingStatisticsDetailType.tripDuration -> {
                model.tripDuration
            }
            VehicleDrivingStatisticsDetailType.numberOfTrips -> {
                model.numberOfTrips
            }
        }
        // Goes to the fragment for viewModel.timeType, i.e. the period most recently handed to the
        // view model.
        getChartFragment()?.setupDetailData(info)
    }

    /**
     * Only a true error clears the chart, by passing null; false changes nothing.
     */
    fun handleChartError(error: Boolean) {
        val fragment = getChartFragment()
        if (error && fragment != null) {
            fragment.setupDetailData(null)
        }
    }

    /**
     * Tabs are locked for the whole load, so the period cannot change while a request is running.
     */
    fun handleChartLoading(isPageLoading: Boolean) {
        val fragment = getChartFragment()
        this.isPageLoading = isPageLoading

        disableAllTabClicks(isPageLoading)

        if (isPageLoading) {
            fragment?.showChartLoading()
        } else {
            fragment?.hiddenChartLoading()
        }
    }

    /**
     * Returns null if `list` has not been read yet.
     */
    fun getChartFragment(): VehicleDrivingStatisticsDetailFragment? {
        return when (viewModel.timeType) {
            DrivingStatisticsType.YESTERDAY -> {
                yesterdayChartFragment
            }
            DrivingStatisticsType.WEEK -> {
                weekChartFragment
            }
            DrivingStatisticsType.MONTH -> {
                monthChartFragment
            }
            DrivingStatisticsType.YEAR -> {
                yearChartFragment
            }
        }
    }

    fun setupDefaultData() {
        VehicleDrivingStatisticsDetailType.safeValueOf(VehicleDrivingStatisticsCode)?.apply {
            drivingStatisticsType = this
        }

    }

    /**
     * If drivingStatisticsTime parses, that type goes to the view model; otherwise the summary is
     * fetched with whatever timeType the view model already holds.
     */
    private fun getData() {
        viewModel.page = VehicleDrivingStatisticsPage.Detail
        DrivingStatisticsType.safeValueOf(drivingStatisticsTime)?.apply {
            viewModel.setupDrivingStatisticsType(this)
        } ?: viewModel.getDrivingStatisticsSummaryInfo()
    }

    /**
     * Maps the tab index to its title and then to a type; a title that safeValueOf rejects is
     * ignored.
     */
    fun handleSelectType(index: Int) {
        list[index].second.let {
            DrivingStatisticsType.safeValueOf(it)?.apply {
                viewModel.setupDrivingStatisticsType(this)
            }
        }
    }

    /**
     * Creates the fragment through the route, passing type.type as "driving_statistics_time". If
     * the route yields no VehicleDrivingStatisticsDetailFragment, a bare instance without that
     * parameter is returned.
     */
    fun getChartFragment(type: DrivingStatisticsType): VehicleDrivingStatisticsDetailFragment {

        val navigator = TheRouter.build("/vehicle/bean/drivingStatisticsDetail/fragment")
            .fillParams { }
        ARouterUtils.parseRouteParams(
            mapOf(
                "driving_statistics_time" to type.type,
            ), navigator
        )
        val fragment = navigator.createFragment<Fragment>() as? VehicleDrivingStatisticsDetailFragment

        return fragment ?: VehicleDrivingStatisticsDetailFragment()
    }


    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // A tap on the constraint view clears any chart highlight on the visible page.
            R.id.constraint -> {
                (viewPageAdapter.getCurrentFragment(binding.viewPager.currentItem) as? VehicleDrivingStatisticsDetailFragment)?.chartHighlightCancel()
            }
        }
    }

    /**
     * Sets both clickable and enabled on each tab view; passing true locks every tab and false
     * unlocks them.
     */
    fun disableAllTabClicks(disable: Boolean) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.isClickable = !disable
            tab?.view?.isEnabled = !disable
        }
    }


}
