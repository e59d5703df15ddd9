/*
 * Shows a paged list of remote-control records for the default vehicle, under a tip header. The
 * base list activity calls loadData with a page and page size, and the request goes to the model.
 * The model's pagingData LiveData is observed, and its records are mixed with dividers and handed
 * to dealLoadData. Its status LiveData drives dealLoadStatus.
 */
package com.bravobex.vehicle.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.ui.activity.BaseSimpleListActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.ui.adapter.RemoteControlRecordListBinder
import com.bravobex.vehiclecore.bean.VrcHistoryPhoneDto
import com.bravobex.vehiclecore.bean.VrcRecordBean
import com.bravobex.vehiclecore.bean.VrcRecordItem
import com.bravobex.vehiclecore.model.VehicleRemoteRecordModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class RemoteControlRecordActivity(isPaging: Boolean = true) : BaseSimpleListActivity() {
    /**
     * The constructor argument replaces the base class's paging flag and defaults to true.
     */
    override var isPaging: Boolean = isPaging
    val model by lazy { getModel(VehicleRemoteRecordModel::class.java) }

    override fun initTitle() = getString(R.string.ve_remote_record)
    override fun initView() {
        super.initView()
        addTopView()
    }

    private fun addTopView() {
        val layoutInflater = LayoutInflater.from(this)
        // Passing attachToRoot false lets llContainer supply the layout params; the tip heads the
        // list (shown with its empty state too), so it covers no row.
        val inflate: View = layoutInflater.inflate(
            R.layout.ve_view_charging_history_top,
            binding.llContainer,
            false
        )
        inflate.findViewById<AppCompatTextView>(R.id.tvTopTip).text = ResourceUtils.getString(
            R.string.base_time_visible_hint, "3"
        )
        adapter.addHeaderView(inflate)
        adapter.headerWithEmptyEnable = true
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            this.dealLoadStatus(it)
        }
        model.pagingData.observe(this) { result ->
            val list = mutableListOf<Any>()
            // Null data still calls dealLoadData, with an empty list and the error. Data of any
            // type other than VrcRecordBean fails the cast.
            result.data?.let { data ->
                (data as VrcRecordBean).list?.forEachIndexed { index, vehicleRecordBean ->
                    // The first item of the first page gets no divider above it
                    if (refreshLayoutUtils.index == 1 && index == 0) {
                        list.addListItem(vehicleRecordBean)
                    } else {
                        list.addListItem(
                            ListDividerBean(
                                ResourceUtils.getColor(R.color.color_division_linerW), 1.getDp()
                            )
                        )
                        list.addListItem(vehicleRecordBean)
                    }
                }
            }
            this.dealLoadData(list, result.error)
        }
    }

    override fun loadData(page: Int, pageSize: Int) {
        // The type is 1 for an owner's default vehicle and 2 otherwise. With no default vehicle,
        // the vin is null and the type is 2.
        val dto = VrcHistoryPhoneDto(
            vin = VehicleRepository.defaultVehicle?.vin, pageNum = page,
            pageSize = pageSize, type = VehicleRepository.defaultVehicle?.let {
                if (it.isOwner()) 1 else 2
            } ?: 2
        )
        model.getRecordList(dto)
    }

    /**
     * Every class placed in the list needs a binder, so both records and dividers are registered.
     */
    override fun setItemBinder(adapter: BaseBinderAdapter) {
        adapter.addItemBinder(
            VrcRecordItem::class.java, RemoteControlRecordListBinder()
        )
        adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
    }
}
