/*
 * Shows the preset-task screen as a list built from VeHelper.getPreTaskList, with each task's name
 * and icon in a row followed by a divider. initView sets up a transparent floating action bar and
 * attaches a binder adapter for both row types. It then fills the list and installs the click
 * listener. A click on a task row turns its title back into a route, sends the matching analytics
 * event, and navigates there.
 */
package com.bravobex.vehicle.ui.activity

import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.adapter.BaseListItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeAppointmentTaskActivityLayoutBinding
import com.bravobex.vehicle.extension.getPreTaskIcon
import com.bravobex.vehicle.extension.getPreTaskName
import com.bravobex.vehicle.extension.getPreTaskRoute
import com.bravobex.vehicle.helper.VeHelper

class AppointmentTaskActivity : BaseActionBarActivity<VeAppointmentTaskActivityLayoutBinding>() {

    private val adapter by lazy { BaseBinderAdapter() }
    /**
     * Built lazily on first access in initView, so the task list is read once per activity
     * instance.
     */
    private val list by lazy { createTaskList() }

    /**
     * Each task adds two entries, a row and then a 1 dp divider. Three tasks give six entries, so
     * the list always ends with a divider.
     */
    fun createTaskList(): List<Any> {
        val list: MutableList<Any> = ArrayList()
        for (task in VeHelper.getPreTaskList()) {
            list.addListItem(ListItemBean(task.getPreTaskName(), task.getPreTaskIcon()))
                .addListItem(ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1)))
        }
        return list
    }

    override fun initTitle(): String {
        return getString(R.string.ve_appointment_task)
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_appointment_task_activity_layout
    }

    override fun initView() {
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_00000000)))
            setTitleFloatAble(true)
            setStatusBarFloatAble(true)
        }
        binding.taskList.run {
            // The qualified this is needed because inside run on the RecyclerView, a bare adapter
            // would refer to the RecyclerView's own property.
            this@AppointmentTaskActivity.adapter.apply {
                addItemBinder(ListItemBean::class.java, BaseListItemBinder(getDp(29), 0, titleBold = true))
                addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            }
            layoutManager = LinearLayoutManager(this@AppointmentTaskActivity)
            adapter = this@AppointmentTaskActivity.adapter
        }
        adapter.run {
            setList(list)
        }
        initListener()
    }

    override fun registerLiveData() {}

    private fun initListener() {
        // Clicks on divider entries are ignored. The route is looked up from the row title both
        // for analytics and for navigation.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item is ListItemBean) {
                initAnalysis(item.title.getPreTaskRoute())
                ARouterUtils.toNavigation(item.title.getPreTaskRoute())
            }
        }
    }

    /**
     * Only these three routes produce an event. Any other route yields null and nothing is sent,
     * and model_name is null when no vehicle service is available.
     */
    fun initAnalysis(route:String) {
        when(route) {
            "/vehicle/bean/charging/chargePlan" -> Pair("click_charging_plan", mapOf("model_name" to getVehicleService()?.modelName()))
            "/vehicle/bean/car/airPreStart" -> Pair("click_AC_schedule", mapOf("model_name" to getVehicleService()?.modelName()))
            "/vehicle/bean/VehicleBatteryPreconditioning" -> Pair("click_battery_preconditioning", mapOf("model_name" to getVehicleService()?.modelName()))
            else -> null
        }?.let {
            getAnalysisService()?.clickEvent(it.first, it.second.mapValues { e -> e.value.orEmpty() })
        }
    }
}
