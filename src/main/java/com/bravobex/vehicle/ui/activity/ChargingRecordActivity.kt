/*
 * Shows the default vehicle's charging log as a paged list. loadData turns a page request into a
 * GetChargeLogsBean for VehicleChargingRecordModel. The model's status and pagingData LiveData are
 * passed back to the base list handling through dealLoadStatus and dealLoadData. setItemBinder
 * makes each ChargeLogsItem render through ChargingRecordListBinder, and a tip header sits above
 * the list.
 */
package com.bravobex.vehicle.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.base.ui.activity.BaseSimpleListActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.ui.adapter.ChargingRecordListBinder
import com.bravobex.vehiclecore.bean.ChargeLogsBean
import com.bravobex.vehiclecore.bean.ChargeLogsItem
import com.bravobex.vehiclecore.bean.GetChargeLogsBean
import com.bravobex.vehiclecore.model.VehicleChargingRecordModel
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that Android
 * needs to create the activity, with paging on.
 */
class ChargingRecordActivity(override var isPaging: Boolean = true) : BaseSimpleListActivity() {
    val model by lazy { getModel(VehicleChargingRecordModel::class.java) }

    override fun initTitle(): String {
        return ResourceUtils.getString(R.string.ve_charging_history)
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView, so the header is added after the base setup.
        addTopView()
    }

    fun addTopView() {
        // Passing the parent with attachToRoot false gives the header the container's layout
        // params without attaching it. The addView call below attaches it exactly once, after any
        // existing children.
        val topView = LayoutInflater.from(this)
            .inflate(
                R.layout.ve_view_charging_history_top,
                binding.llContainer,
                false
            )

        topView.findViewById<AppCompatTextView>(R.id.tvTopTip).text =
            ResourceUtils.getString(R.string.base_time_visible_hint, "3")
        binding.llContainer.addView(topView)
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            dealLoadStatus(it)
        }
        model.pagingData.observe(this) {
            // A page is forwarded only when data is non-null, and its error is sent along with the
            // list.
            it.data?.let { list ->
                dealLoadData((list as ChargeLogsBean).list, it.error)
            }
        }
    }

    override fun loadData(page: Int, pageSize: Int) {
        // If there is no default vehicle, the request still goes out with an empty VIN instead of
        // being skipped.
        model.getChargeLogs(GetChargeLogsBean(VehicleRepository.defaultVehicle?.vin ?: "", page, pageSize))
    }


    override fun setItemBinder(adapter: BaseBinderAdapter) {
        adapter.addItemBinder(ChargeLogsItem::class.java, ChargingRecordListBinder(), null)
    }
}
