package com.bravobex.vehicle

import com.bravobex.app.Launcher
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsActivity
import com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity
import com.bravobex.vehicle.widget.DrivingStatisticsType
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubserver.VehicleStatistics
import java.time.LocalDate

/** J41 from the program's start: driving statistics summed by the stand-in from the vehicle's stored trips. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class DrivingStatisticsTest {

    @Before
    fun signedIn() = Screens.signedIn()

    /** Yesterday's summary counts the trip added to the seeded one; the month's trip-count detail has a bar per day so far. */
    @Test
    fun summaryAndDetailFromStoredTrips() {
        val yesterday = LocalDate.now().minusDays(1)
        // the seeded trip of yesterday: 17 km in 1530 s; this one: 50 km in an hour
        VehicleStatistics.addTrip(VehicleRepository.defaultVehicle!!.vin, yesterday, 50.0, 3600, 95.0)
        val home = Screens.home()
        Screens.tap(home.findViewById(R.id.more_iv))
        Screens.tapText(home, home.getString(R.string.ve_driving_statistics_title))
        val summary = Screens.next<VehicleDrivingStatisticsActivity>()
        Screens.await(message = { "summary shown" }) { summary.viewModel.pageIsLoading.value == false }
        val model = summary.viewModel.summaryInfoLiveData.value!!
        assertEquals("2", model.numberOfTrips!!.spannable.toString())
        assertEquals("67 " + summary.getString(R.string.base_km), model.drivingDistance!!.spannable.toString())
        assertEquals(5, model.numberOfTrips.barInfo!!.size)
        // bars padded in front of yesterday's one stand in order at 0 to 4, under their tracks
        assertEquals(listOf(0f, 1f, 2f, 3f, 4f), model.numberOfTrips.barInfo.map { it.x })
        // the tile's value bars stand apart from their track
        val bars = summary.binding.layoutNumberOfTrips.findViewById<android.view.View>(R.id.chart_wrap).findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.chart)
        assertEquals(2, bars.barData.dataSets.map { it.color }.distinct().size)
        // the bars stand on the tile's floor and reach its top at the configured maximum, as its average line does
        fun pixelY(value: Float) = floatArrayOf(0f, value).also(bars.getTransformer(bars.barData.getDataSetByIndex(1).axisDependency)::pointValuesToPixel)[1]
        bars.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bars.width, bars.height, android.graphics.Bitmap.Config.ARGB_8888)))
        assertTrue(bars.viewPortHandler.contentHeight() > 0)
        assertEquals(bars.viewPortHandler.contentBottom(), pixelY(0f), 0.5f)
        assertEquals(bars.viewPortHandler.contentTop(), pixelY(model.numberOfTrips.chartConfig!!.yConfig!!.maxDisplayValue), 0.5f)

        Screens.tap(summary.binding.tvType)
        // the period rows are rows to tap, the picked one's mark beside its name
        fun rows() = summary.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_type)?.let { r -> (0 until r.childCount).map(r::getChildAt) }.orEmpty()
        Screens.await { rows().size == 4 }
        assertTrue(rows().all { it.height >= 40 * it.resources.displayMetrics.density })
        fun rect(v: android.view.View) = IntArray(2).also(v::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val (mark, name) = rows().single { it.findViewById<android.view.View>(R.id.iv_type).isShown }.let { row -> listOf(R.id.iv_type, R.id.tv_type).map { rect(row.findViewById(it)) } }
        assertTrue("$mark $name", !mark.isEmpty && !android.graphics.Rect.intersects(mark, name))
        Screens.tapText(summary, DrivingStatisticsType.MONTH.itemName())
        Screens.await(message = { "month shown" }) { summary.viewModel.timeType == DrivingStatisticsType.MONTH && summary.pageIsLoading.not() }
        Screens.tap(summary.binding.layoutNumberOfTrips)
        val detail = Screens.next<VehicleDrivingStatisticsDetailActivity>()
        Screens.await(message = { "month's detail shown" }) { detail.monthChartFragment?.infoData != null }
        val days = LocalDate.now().dayOfMonth
        assertEquals(days, detail.monthChartFragment!!.infoData!!.barInfo!!.size)
        assertEquals(days, detail.monthChartFragment!!.infoData!!.dateArray!!.size)
        // rebuilt after a rotation, the pager's restored page is the live one its tabs reach
        val rebuilt = Robolectric.buildActivity(VehicleDrivingStatisticsDetailActivity::class.java, detail.intent).setup()
        Launcher.run(1000)
        val again = rebuilt.recreate().get().also { Launcher.run(1000) }
        assertTrue(again.viewPageAdapter.getCurrentFragment(again.binding.viewPager.currentItem)?.isAdded == true)
        assertTrue(again.getChartFragment()?.isAdded == true)
        com.bravobex.tools.Screenshots.save(summary, "vehicle-statistics")
        com.bravobex.tools.Screenshots.save(detail, "vehicle-statistics-detail")
    }
}
