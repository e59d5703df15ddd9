/*
 * Shows saved map favorites as a paged list where the user can pick one, delete one, or open
 * navigation to it. The base list screen calls loadData with a page and page size, and the view
 * model fetches that page. Results come back through pagingData into dealLoadData, while status
 * drives the load state. The binder made in setItemBinder is kept in a field so the vehicle status
 * stream can pass the car's current location to it; until setItemBinder runs, that field is null
 * and those updates are dropped.
 */
package com.bravobex.vehicle.ui.activity

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.lifecycle.asLiveData
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseSimpleListActivity
import com.bravobex.base.utils.MapNavigateUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.model.VehicleCollectionViewModel
import com.bravobex.vehicle.ui.adapter.VehicleMapPoiBinder
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.bean.MapFavoriteBean
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * isPaging defaults to true, so the base list asks for data one page at a time through loadData.
 */
class VehicleMapCollectionActivity(override var isPaging: Boolean = true) :
    BaseSimpleListActivity() {
    private val TAG = VehicleMapCollectionActivity::class.java.simpleName
    val viewModel: VehicleCollectionViewModel by lazy {
        getModel(
            this,
            VehicleCollectionViewModel::class.java
        )
    }
    override fun initTitle(): String = ResourceUtils.getString(R.string.ve_map_my_collection)
    var vehicleMapPoiBinder: VehicleMapPoiBinder? = null
    override fun loadData(page: Int, pageSize: Int) {
        viewModel.requestCollect(page, pageSize)
    }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        val binder = VehicleMapPoiBinder(adapter, true)
        vehicleMapPoiBinder = binder
        adapter.addItemBinder(
            MapFavorite::class.java,
            binder
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position] as? MapFavorite
            data ?: return@setOnItemChildClickListener
            // Child clicks are handled by view id, and only for rows that hold a MapFavorite.
            when (view.id) {
                R.id.cl_content -> {
                    // Picking a favorite hands it back to the calling screen under the "poi" extra
                    // with RESULT_OK, then closes this screen.
                    val intent = Intent()
                    intent.putExtra("poi", data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                R.id.cl_delete -> {
                    viewModel.removeMapFavoritePoi(data)
                }
                R.id.iv_distance -> {
                    val location = Location("")
                    // Missing coordinates fall back to 0.0, so a favorite without a position still
                    // opens the dialog, pointed at latitude 0, longitude 0.
                    location.latitude = data.latitude ?: 0.0
                    location.longitude = data.longitude ?: 0.0
                    MapNavigateUtils.showNavigationMapDialog(location)
                }
            }
        }
    }

    override fun registerLiveData() {
        viewModel.status.observe(this) {
            dealLoadStatus(it)
        }
        viewModel.pagingData.observe(this) {
            it.data?.also { data ->
                dealLoadData((data as? MapFavoriteBean)?.pageData, it.error)
            }
        }
        VehicleRepository.instance.vehicleStatusFlow.asLiveData().observe(this) {
            // Null status values are skipped; otherwise the car's location goes to the binder.
            if (it == null) return@observe
            it.location?.let { location -> vehicleMapPoiBinder?.updateVehicleLocation(location) }
        }
        viewModel.showLoadingLiveData.observe(this) {
            if (it == true) {
                showLoading()
            } else if (it == false) {
                hideLoading()
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
