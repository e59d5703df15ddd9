/*
 * Shows a map screen in two modes, chosen by the routed VE_IS_E_FENCE extra. The plain map shows
 * the vehicle, the phone, searched or long-pressed places, favorites and send-to-vehicle. Fence
 * mode lists, edits, toggles and deletes electronic fences. Clicks in the child views (search, POI
 * panel, fence list, fence editor) call into VehicleMapViewModel, and the LiveData observers set
 * up in registerLiveData turn its results into panels, markers and toasts. Each marker kind keeps
 * its own handle list, so redrawing it first removes the previous set. Every activity lifecycle
 * callback is forwarded to the map view, and phone location and direction are only listened to
 * between onResume and onPause.
 */
package com.bravobex.vehicle.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getLocation
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.valid
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.map.MapAnchor
import com.bravobex.base.map.MapLayoutImpl
import com.bravobex.base.map.MapMarkerBean
import com.bravobex.base.map.MapMarkerCircle
import com.bravobex.base.map.geocoder.outsideWithFence
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.map.location.LocationErrorMessage
import com.bravobex.base.map.location.LocationHelper
import com.bravobex.base.map.sensor.DirectionAndLocationListener
import com.bravobex.base.map.sensor.SensorHelper
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.MapNavigateUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityVehicleMapBinding
import com.bravobex.vehicle.model.VehicleMapViewModel
import com.bravobex.vehicle.widget.VehicleMapSearchView
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Route(path = "/vehicle/bean/map")
class VehicleMapActivity : BaseActivity() {
    companion object {
        /**
         * Request code for the favorites collection screen, opened from both iv_collect and the
         * search bar's iv_collect_btn; onActivityResult only handles a result carrying this code.
         */
        const val REQUEST_COLLECT = 1001
    }

    private val TAG = VehicleMapActivity::class.java.simpleName

    /**
     * Created on first access through getModel; every observer and click handler shares this
     * single instance.
     */
    val viewModel: VehicleMapViewModel by lazy { getModel(VehicleMapViewModel::class.java) }
    lateinit var binding: VeActivityVehicleMapBinding
    /**
     * Set in initBehavior; the map-center listener and the float button read it, so touching it
     * before initBehavior throws for an uninitialized lateinit.
     */
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Injected by ARouter from the VE_IS_E_FENCE extra and null when the extra is absent; initView
     * maps null to false, and the other checks use == true or != true, so null always means plain
     * map mode.
     */
    @JvmField
    @Autowired(name = "VE_IS_E_FENCE")
    var isEFence: Boolean? = null

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_vehicle_map
    }

    override fun initBaseView() {
        // initMapView reads this lateinit right after super.onCreate, so it has to be assigned
        // here by then or that access throws.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMapView(binding.mapView, savedInstanceState)
    }

    /**
     * Sets visibility from the mode and capability "1-14". In fence mode the bottom sheet and back
     * button show, and collect and the search bar are hidden. In plain mode with the capability,
     * only the search bar shows. Without it, back and collect show instead. The child views are
     * wired afterwards so they can read viewModel.isEFenceStatus, which is copied first.
     */
    override fun initView() {
        viewModel.isEFenceStatus = isEFence ?: false
        showFloatBottomBtn(viewModel.isEFenceStatus)
        binding.clBottom.visible(viewModel.isEFenceStatus)
        binding.ivBack.visible(viewModel.isEFenceStatus || !VehicleRepository.isSupportCapability("1-14"))
        binding.ivCollect.visible(!viewModel.isEFenceStatus && !VehicleRepository.isSupportCapability("1-14"))
        binding.ivCollect.setOnClickListener(this)
        binding.searchBar.visible(!viewModel.isEFenceStatus && VehicleRepository.isSupportCapability("1-14"))
        binding.listener = this
        initSearchTriggerView()
        initSearchView(binding.veMapSearch)
        initBehavior()
        initPoiView()
        initEFenceListView()
        initEFenceEditView()
        // Passes the soft keyboard height to the fence editor on every change; onDestroy
        // unregisters this listener through the window.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            binding.viewEFenceEdit.setKeyBoardHeight(it)
        }
    }

    /**
     * Two pairs of locate buttons share one click branch in onLazyClick. The argument picks which
     * pair is visible and hides the other. Fence mode passes false while a POI panel is open and
     * true once it closes, so the fence pair only shows while no panel covers the map.
     */
    fun showFloatBottomBtn(isEFence: Boolean) {
        binding.ivBaseVehicleBtn.visible(!isEFence)
        binding.ivBasePersonBtn.visible(!isEFence)
        binding.ivVehicleBtn.visible(isEFence)
        binding.ivPersonBtn.visible(isEFence)
    }

    /**
     * Wires the fence editor. Picking a place opens the search view. A location change redraws the
     * edit marker, or clears it when the location is null. Save shows a blocking loader whose hide
     * comes from the fenceChangeLiveData observer.
     */
    fun initEFenceEditView() {
        binding.viewEFenceEdit.selectPoiCallback = {
            binding.veMapSearch.enterSearch()
        }
        binding.viewEFenceEdit.updateLocationCallback = { location, radius ->
            if (location != null) {
                addEditFenceMarker(location.getLocation(), radius.toLong())
            } else {
                binding.mapView.removeMapMarker(fenceEditMarkerList)
            }
        }
        binding.viewEFenceEdit.saveCallback = {
            showLoading(isTouchCancel = false)
            // A null or empty id marks a fence not yet stored, so it is created rather than
            // updated.
            if (!it.id.isNullOrEmpty()) {
                viewModel.updateFence(it)
            } else {
                viewModel.createFence(it)
            }
        }
    }

    /**
     * The status listener's flag splits into two paths: true starts a new fence and logs an
     * analytics click, false retries the list query after a failed load. Item clicks are
     * dispatched by the id of the clicked child view.
     */
    fun initEFenceListView() {
        binding.veEFenceList.clickStatusListener = {
            if (it) {
                LogUtils.iTag(binding.veEFenceList.TAG, "create   EFence")
                showFenceEditView()
                analysisService?.clickEvent("click_add_efence", mapOf(
                    "model_name" to (vehicleService?.modelName() ?: "")
                ))
            } else {
                LogUtils.iTag(binding.veEFenceList.TAG, "retry get  EFence List")
                showLoading(isTouchCancel = false)
                viewModel.queryEFenceList()
            }
        }
        binding.veEFenceList.clickListener = { bean, type ->
            if (type == R.id.iv_edit) {
                LogUtils.iTag(binding.veEFenceList.TAG, "edit   EFence $bean")
                showFenceEditView(bean)
            } else if (type == R.id.iv_delete) {
                LogUtils.iTag(binding.veEFenceList.TAG, "delete   EFence  $bean")
                DialogFactory.showBottomSelectorListDialog(
                    context = this,
                    items = mutableListOf(getString(R.string.base_delete)),
                    title = getString(R.string.ve_fence_delete),
                    titleColor = ResourceUtils.getColor(R.color.color_text_captionStrong),
                    itemTextColor = ResourceUtils.getColor(R.color.color_primary_base),
                    itemDividerHeight = SizeUtils.dp2px(0.5f),
                    cancelText = getString(R.string.base_cancel),
                    cancelTopMargin = getDp(8),
                    listener = object : DialogFactory.BottomSelectorListener {
                        // The dialog lists a single item, so any selection means delete; the
                        // loader is hidden when fenceChangeLiveData reports back.
                        override fun onSelect(position: Int, item: String) {
                            showLoading(isTouchCancel = false)
                            viewModel.deleteFence(bean)
                        }
                    }
                )
            } else if (type == R.id.tv_click_action) {
                showLoading(isTouchCancel = false)
                // Toggles activation by sending the inverse of the current flag, e.g. an active
                // fence is sent with false.
                viewModel.updateFence(bean, !bean.isActiveStatus)
            }
        }
    }

    /**
     * A null bean opens an empty editor for a new fence. Setting the edit flag matters because
     * backFunction, the POI panel and the save result all branch on isFenceEditStatusLiveData.
     */
    fun showFenceEditView(bean: EFenceBean? = null) {
        binding.viewEFenceEdit.showFenceInfo(bean)
        binding.veEFenceList.visible(false)
        viewModel.isFenceEditStatusLiveData.value = true
    }

    /**
     * Leaves edit mode and clears every overlay the editor may have opened. It resets the POI type
     * to 0, closes the POI panel and the editor, then restores the fence list and the fence-mode
     * buttons.
     */
    fun dismissFenceEditView() {
        viewModel.isFenceEditStatusLiveData.value = false
        viewModel.poiTypeLiveData.value = 0
        binding.veMapPoi.dismiss()
        binding.viewEFenceEdit.exit()
        showFenceListView()
        showFloatBottomBtn(true)
        binding.ivFloatBtn.visible(true)
    }

    /**
     * One listener serves the whole search bar and dispatches on the clicked child id; the
     * keyboard is hidden before leaving for the collection screen.
     */
    fun initSearchTriggerView() {
        binding.searchBar.setOnClickListener {
            when (it.id) {
                R.id.iv_search_bar_back -> backFunction()
                R.id.tv_search -> binding.veMapSearch.enterSearch()
                R.id.iv_collect_btn -> {
                    KeyboardUtils.hideSoftInput(binding.searchBar)
                    ARouterUtils.toNavigation("/vehicle/bean/map/collection", requestCode = REQUEST_COLLECT)
                }
            }
        }
    }

    /**
     * super is skipped on purpose, so system back never finishes the activity directly;
     * backFunction decides.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        backFunction()
    }

    /**
     * Back is handled in priority order. First, with the search view shown, a set searchPoiStatus
     * is cleared; otherwise search is closed and the fence editor shown again if editing. Next,
     * while editing, a confirm dialog discards the edit and the POI marker. Otherwise the activity
     * finishes. Example: editing with search results up, the first back clears the result status,
     * the second closes search and reshows the editor, the third asks to discard.
     */
    fun backFunction() {
        if (binding.veMapSearch.visibility == View.VISIBLE) {
            if (binding.veMapSearch.searchPoiStatus) {
                binding.veMapSearch.exitSearchPoiStatus()
            } else {
                binding.veMapSearch.exitSearch()
                if (viewModel.isFenceEditStatusLiveData.value == true) {
                    binding.viewEFenceEdit.reShow()
                }
            }
        } else if (viewModel.isFenceEditStatusLiveData.value == true) {
            DialogFactory.showWarningHorizontalDialog(
                context = this,
                title = getString(R.string.ve_fence_add_exit_clear_infomation),
                cancelText = getString(R.string.base_cancel),
                confirmText = getString(R.string.base_exit),
                confirmTextColor = ResourceUtils.getColor(com.bravobex.base.R.color.color_error_base),
                confirmCallback = {
                    dismissFenceEditView()
                    binding.mapView.removeMapMarker(poiMarkerList)
                }
            )
        } else {
            finish()
        }
    }

    fun showFenceListView() {
        binding.veEFenceList.visible(true)
    }

    /**
     * Collapses to a 74dp peek and starts expanded. The float button is flipped vertically with
     * scaleY -1 when collapsed and 1 when expanded, so its icon mirrors the sheet state.
     * Intermediate states such as dragging leave it unchanged.
     */
    private fun initBehavior() {
        behavior = BottomSheetBehavior.from(binding.clBottom)
        behavior.peekHeight = SizeUtils.dp2px(74f)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.ivFloatBtn.scaleY = 1f
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.ivFloatBtn.scaleY = -1f
                    }
                }
            }

            // Required by the abstract callback; nothing tracks the drag offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Handles the POI panel's buttons against the address the panel currently shows. The favorite
     * toggle passes the button's selected state to the view model. Navigation opens the navigation
     * app chooser. Send-to-vehicle shows a loader that the send2VehicleError observer hides.
     */
    fun initPoiView() {
        binding.veMapPoi.listener = View.OnClickListener {
            val poi = binding.veMapPoi.address
            when (it?.id) {
                R.id.iv_poi_collection -> {
                    if (poi != null) {
                        viewModel.changeFavorite(poi, it.isSelected)
                    }
                }
                R.id.tv_navigation -> {
                    if (poi != null) {
                        MapNavigateUtils.showNavigationMapDialog(poi.getLocation())
                    }
                }
                R.id.tv_send_to_vehicle -> {
                    showLoading(isTouchCancel = false)
                    if (poi != null) {
                        viewModel.send2Vehicle(poi)
                    }
                }
                // Confirms the shown place as the fence centre. The panel and POI marker are
                // cleared, and while editing the address is handed to the editor, which is shown
                // again.
                R.id.tv_set_center -> {
                    LogUtils.iTag(TAG, "tv_set_center")
                    if (viewModel.isEFenceStatus) {
                        showFloatBottomBtn(true)
                        binding.ivFloatBtn.visibleOrInvisible(true)
                    }
                    viewModel.poiTypeLiveData.value = 0
                    binding.veMapPoi.dismiss()
                    binding.mapView.removeMapMarker(poiMarkerList)
                    if (viewModel.isFenceEditStatusLiveData.value == true && poi != null) {
                        binding.viewEFenceEdit.setAddress(poi)
                        binding.viewEFenceEdit.reShow()
                    }
                }
                // Closing the panel without choosing returns to whatever was beneath it: the fence
                // editor while editing, otherwise the fence list.
                R.id.iv_poi_close -> {
                    LogUtils.iTag(TAG, "iv_poi_close")
                    if (viewModel.isEFenceStatus) {
                        showFloatBottomBtn(true)
                        binding.ivFloatBtn.visibleOrInvisible(true)
                    }
                    viewModel.poiTypeLiveData.value = 0
                    binding.veMapPoi.dismiss()
                    binding.mapView.removeMapMarker(poiMarkerList)
                    if (viewModel.isFenceEditStatusLiveData.value == true) {
                        binding.viewEFenceEdit.reShow()
                    } else {
                        binding.veEFenceList.visible(true)
                    }
                }
            }
        }
    }

    /**
     * The select callback is shared by search results, and by favorites through onActivityResult.
     * It shows the place in the POI panel, centres the map and drops one POI marker. The favorite
     * lookup only runs outside fence mode and only for entries whose id is null. Search text goes
     * to the view model, and the search view's UI status comes back through the lambda.
     */
    fun initSearchView(searchView: VehicleMapSearchView) {
        searchView.isEFence = viewModel.isEFenceStatus
        searchView.selectPoiCallback = {
            if (viewModel.isEFenceStatus) {
                showFloatBottomBtn(false)
                binding.ivFloatBtn.visibleOrInvisible(false)
            }
            binding.veMapPoi.showLocationPoi(it,
                viewModel.vehicleRealLocationLiveData.value,
                viewModel.send2VehicleEnable(),
                viewModel.isEFenceStatus,
                viewModel.isFenceEditStatusLiveData.value ?: false
            )
            binding.mapView.setMapCenter(it.getLocation())
            if (it.id == null && isEFence != true) {
                viewModel.isMapFavoritePoi(it.uid ?: "")
            }
            addPoiMarker(it.getLocation())
        }
        searchView.searchTextCallback = {
            viewModel.queryPoiWithText(it) {
                searchView.setUIStatus(it)
            }
        }
        searchView.exitSearchCallback = {
            backFunction()
        }
    }

    /**
     * Handles returned by addMapMarker for the fence being edited; keeping them lets the next
     * update or a null location remove exactly these markers.
     */
    var fenceEditMarkerList: List<Triple<MapMarkerBean, Any?, Any?>> = emptyList()
    /**
     * Replaces the edit marker with a pin anchored at its bottom centre. A positive radius adds a
     * circle whose size is radius times 1000, e.g. 3 becomes 3000.0; a radius of 0 or below draws
     * the pin alone.
     */
    fun addEditFenceMarker(location: Location, radius: Long = 0) {
        binding.mapView.removeMapMarker(fenceEditMarkerList)
        fenceEditMarkerList = binding.mapView.addMapMarker(listOf(
            MapMarkerBean(location, R.mipmap.ve_map_marker_poi_icon,
                MapAnchor(0.5, 1.0),
                if (radius > 0) MapMarkerCircle(
                    ResourceUtils.getColor(R.color.color_26EC2224),
                    radius * 1000.toDouble(),
                    ResourceUtils.getColor(R.color.color_80EC2224),
                    getDp(1).toDouble()
                ) else null
            )))
    }

    /**
     * Kept apart from the edit list, so the active fence drawn from activeFenceLiveData stays
     * while another fence is edited.
     */
    var fenceMarkerList: List<Triple<MapMarkerBean, Any?, Any?>> = emptyList()
    fun addFenceMarker(location: Location, radius: Long = 0) {
        binding.mapView.removeMapMarker(fenceMarkerList)
        fenceMarkerList = binding.mapView.addMapMarker(listOf(
            MapMarkerBean(location, R.mipmap.ve_map_marker_poi_icon,
                MapAnchor(0.5, 1.0),
                if (radius > 0) MapMarkerCircle(
                    ResourceUtils.getColor(R.color.color_26EC2224),
                    radius * 1000.toDouble(),
                    ResourceUtils.getColor(R.color.color_80EC2224),
                    getDp(1).toDouble()
                ) else null
            )))
    }

    var poiMarkerList: List<Triple<MapMarkerBean, Any?, Any?>> = emptyList()
    /**
     * Removes the previous POI marker first, so at most one POI pin is on the map at a time.
     */
    fun addPoiMarker(location: Location, radius: Long = 0) {
        binding.mapView.removeMapMarker(poiMarkerList)
        poiMarkerList = binding.mapView.addMapMarker(listOf(MapMarkerBean(location, R.mipmap.ve_map_marker_poi_icon, MapAnchor(0.5, 1.0))))
    }

    /**
     * The starting centre is the app's default location, replaced by the vehicle location from the
     * repository's current status when it is valid. That snapshot is also drawn as the vehicle
     * marker once the map finishes loading. Listeners are attached before mapView.onCreate, which
     * opens the map at zoom 10.0.
     */
    fun initMapView(mapView: MapLayoutImpl, savedInstanceState: Bundle?) {
        var centerLocation = baseApplication.appConfig.getDefaultCenterLocation()
        val status: VehicleStatusEntity? = VehicleRepository.instance.vehicleStatusFlow.value
        val vehicleLocation: Location? = if (status == null) null else status.location
        LogUtils.iTag(TAG, "centerLocation $centerLocation", "vehicleLocation $vehicleLocation")
        if (vehicleLocation != null && vehicleLocation.valid()) {
            centerLocation = vehicleLocation
        }
        mapView.onUserActionListener = {
            // Once the user moves the map, the vehicle location observer stops re-centring and
            // auto-opening the vehicle panel.
            viewModel.userOperationMap = true
        }
        mapView.onLongClickListener = {
            LogUtils.iTag(TAG, "Map long click $it")
            // Long presses are ignored until the load callback has set mapLoadLiveData; the loader
            // shown here is hidden in the poiAddressLiveData observer.
            if (viewModel.mapLoadLiveData.value == true) {
                showLoading(isTouchCancel = false)
                addPoiMarker(it)
                viewModel.poiLiveData.value = it
                if (isEFence == true) {
                    binding.veEFenceList.visible(false)
                }
            }
        }
        mapView.setOnClickListener {

        }
        mapView.onMapCenterListener = {
            LogUtils.iTag(TAG, "map center $it")
            // distanceTo gives metres, measured from the starting centre captured above, not from
            // the previous centre. Example: outside fence mode, panning the centre 120 m from the
            // start collapses the sheet, while 30 m leaves it.
            if (it.distanceTo(centerLocation) > 50f && !viewModel.isEFenceStatus) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        mapView.loadCallback = {
            LogUtils.iTag(TAG, "loadCallback load map success")
            viewModel.mapLoadLiveData.value = true
            if (vehicleLocation != null && vehicleLocation.valid()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    addVehicleMarker(vehicleLocation)
                }
            }
        }
        mapView.onCreate(savedInstanceState, centerLocation, 10.0)
    }

    /**
     * The flow in FlowHelper.hashMap under this key is created here if absent, so the sender and
     * this collector share one instance whichever runs first. collect suspends for as long as
     * lifecycleScope lives, which is why it runs in its own coroutine ahead of the observers.
     */
    override fun registerLiveData() {
        lifecycleScope.launch {
            // Reuse the shared flow registered under this key, creating it on first use
            val hashMap = FlowHelper.hashMap
            var flow = hashMap["REMOVE_MAP_FAVORITE_POI"]
            if (flow == null) {
                flow = MutableSharedFlow<MapFavoriteExistsBean>()
                hashMap["REMOVE_MAP_FAVORITE_POI"] = flow
            }
            @Suppress("UNCHECKED_CAST")
            (flow as SharedFlow<MapFavoriteExistsBean>).collect {
                binding.veMapPoi.updateCollectStatus(it)
            }
        }
        viewModel.firstCenterLocationLiveData.observe(this) {
            if (it == null) return@observe
            // Fence mode keeps its own centring, driven by activeFenceLiveData and the panels.
            if (viewModel.isEFenceStatus) return@observe
            binding.mapView.setMapCenter(it)
        }
        // Outside fence mode the tip stays hidden until a vehicle location exists; every vehicle
        // update below hides it again.
        if (!viewModel.isEFenceStatus && viewModel.vehicleLocationAndFenceLiveData.value == null) {
            binding.clEFenceTip.visible(false)
        }
        // Each vehicle location redraws its marker. The panel opens and the map centres on the
        // vehicle only while the user has not touched the map and the screen is not in fence mode,
        // so later updates do not pull the view away. The search view always receives the value,
        // null included.
        viewModel.vehicleLocationAndFenceLiveData.observe(this) {
            if (it != null) {
                addVehicleMarker(it)
            }
            if (it != null && !viewModel.userOperationMap && !viewModel.isEFenceStatus) {
                // postValue applies the type asynchronously, unlike the direct value writes used
                // in the click handlers.
                viewModel.poiTypeLiveData.postValue(1)
                binding.veMapPoi.showVehiclePoi(Address(Locale.getDefault()).also { address ->
                    address.latitude = it.latitude
                    address.longitude = it.longitude
                }, viewModel.phoneLocationLiveData.value, viewModel.isFenceEditStatusLiveData.value == true)
                binding.mapView.setMapCenter(it)
            }
            binding.veMapSearch.updateVehicleLocation(it)
            binding.clEFenceTip.visible(false)
        }
        viewModel.poiAddressStrLiveData.observe(this) {
            binding.veMapPoi.updateAddressStr(it)
        }
        // Result of a long press or place lookup. It hides the loader, checks the favorite state
        // outside fence mode, hides the editor behind the panel and swaps to the plain locate
        // buttons before showing the place and centring on it.
        viewModel.poiAddressLiveData.observe(this) {
            binding.clEFenceTip.visible(false)
            hideLoading()
            if (isEFence != true) {
                viewModel.isMapFavoritePoi(it!!.placeId)
            }
            if (viewModel.isFenceEditStatusLiveData.value == true) {
                binding.viewEFenceEdit.hide()
            }
            binding.ivFloatBtn.visibleOrInvisible(false)
            showFloatBottomBtn(false)
            binding.veMapPoi.showLocationPoi(it!!, viewModel.vehicleLocationAndFenceLiveData.value,
                viewModel.send2VehicleEnable(), viewModel.isEFenceStatus, viewModel.isFenceEditStatusLiveData.value ?: false)
            binding.mapView.setMapCenter(it.getLocation())
        }
        viewModel.searchPoiLiveData.observe(this) {
            binding.veMapSearch.setList(it)
        }
        viewModel.selectPoiFavoriteLiveData.observe(this) {
            binding.veMapPoi.updateCollectStatus(it)
        }
        // The loader is hidden before the null check, so a null still clears it. An empty string
        // means success and shows the success message; any other text is shown as the error.
        viewModel.send2VehicleError.observe(this) { error ->
            hideLoading()
            if (error == null) return@observe
            if (error.isNotEmpty()) error.toast() else ResourceUtils.getString(R.string.ve_map_post_vehicle_successfully).toast()
        }
        // The list replaces the loader opened by the initial query, a retry or a reload after a
        // save.
        viewModel.eFenceListLiveData.observe(this) { fenceList ->
            hideLoading()
            binding.veEFenceList.setEFenceList(fenceList!!)
            showFenceListView()
        }
        viewModel.eFenceListStatusLiveData.observe(this) {
            LogUtils.iTag(TAG, "eFenceListStatusLiveData $it")
            binding.veEFenceList.setUiStatus(it ?: 6)
        }
        // Null is ignored. True means the change was stored, so edit mode ends and the list is
        // reloaded. False only hides the loader and leaves the editor open for another try.
        viewModel.fenceChangeLiveData.observe(this) {
            if (it != null) {
                hideLoading()
                if (it) {
                    viewModel.isFenceEditStatusLiveData.value = false
                    binding.viewEFenceEdit.exit()
                    viewModel.queryEFenceList()
                    showFenceListView()
                }
            }
        }
        // A non-null active fence is drawn with its radius circle and centred; null removes the
        // fence marker.
        viewModel.activeFenceLiveData.observe(this) {
            if (it != null) {
                addFenceMarker(it.location, it.radius.toLong())
                binding.mapView.setMapCenter(it.location)
            } else {
                binding.mapView.removeMapMarker(fenceMarkerList)
            }
        }
        // In fence mode the list is requested only after all observers above are attached.
        if (isEFence == true) {
            showLoading(isTouchCancel = false)
            viewModel.queryEFenceList()
            showFenceListView()
        }
    }

    var vehicleMarkerList: List<Triple<MapMarkerBean, Any?, Any?>> = mutableListOf()
    /**
     * getOutsideWithFence is used as a flag: true shows the red vehicle icon, false the normal
     * one. The old marker is removed first, so one vehicle marker remains.
     */
    fun addVehicleMarker(vehicleLocation: Location) {
        val fenceSize = vehicleLocation.outsideWithFence
        binding.mapView.removeMapMarker(vehicleMarkerList)
        vehicleMarkerList = binding.mapView.addMapMarker(
            listOf(
                MapMarkerBean(
                    vehicleLocation,
                    if (fenceSize) R.mipmap.ve_map_vehicle_icon_red else R.mipmap.ve_map_vehicle_icon,
                    MapAnchor(0.5, 1.0)
                )
            )
        )
    }

    /**
     * One object serves both the direction sensor and the location provider, and holds the latest
     * heading and fix between their callbacks. The direction starts at -1 until the first
     * throttled sensor reading is taken.
     */
    private val directionAndLocationListener = object : DirectionAndLocationListener() {
        var direction = -1f
        var location: Location? = null
        var time = SystemClock.elapsedRealtime()
        override fun onDirectionUpdate(
            direction: Float,
            direction3: Float,
            directionAccuracy: Float
        ) {
            val currentTime = SystemClock.elapsedRealtime()
            // Headings are throttled to one every 500 ms from the last accepted one, timed from
            // this listener's creation. Example: readings at 300, 600 and 900 ms accept 600 only,
            // since 900 - 600 is not over 500.
            if (currentTime - time > 500) {
                this.direction = direction
                update(location, direction)
                time = currentTime
            }
        }

        // Errors are only logged; a null fix returns early and keeps the last stored location.
        override fun onUpdateLocation(location: Location?, error: LocationErrorMessage?) {
            error?.apply {
                LogUtils.iTag(TAG, "update location onUpdateLocation error $tag $message")
            }
            if (location == null) return
            this.location = location
            update(location, this.direction)
        }

        // Writes the heading into the fix as its bearing, which changes that Location object
        // itself. A failed marker update is only logged, so a map error cannot stop the LiveData
        // write. A direction tick before the first fix writes null to phoneLocationLiveData.
        fun update(location: Location?, direction: Float) {
            LogUtils.vTag(TAG, "update location $location")
            location?.bearing = direction
            runCatching {
                if (location != null) {
                    binding.mapView.updatePhoneMapMarker(location)
                }
            }.onFailure {
                LogUtils.dTag(TAG, it.message)
            }
            viewModel.phoneLocationLiveData.value = location
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view keeps its own state in the same bundle that onCreate later passes to
        // initMapView.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Sensor and location updates run only with location permission and are stopped again in
        // onPause.
        if (Permission.isGranted(Permission.location)) {
            SensorHelper.registerDirectionListener(directionAndLocationListener)
            LocationHelper.getLocationProvider().startLocation(directionAndLocationListener)
        }
    }

    override fun onPause() {
        super.onPause()
        // The permission check is repeated here, so listeners started after a grant in onLazyClick
        // are also stopped.
        if (Permission.isGranted(Permission.location)) {
            SensorHelper.unregisterDirectionListener(directionAndLocationListener)
            LocationHelper.getLocationProvider().stopLocation()
        }
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Pairs with the keyboard listener registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * Handles clicks that route through the activity as listener.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.iv_back -> backFunction()
            R.id.iv_collect -> {
                ARouterUtils.toNavigation("/vehicle/bean/map/collection", requestCode = REQUEST_COLLECT)
            }
            // Opens this same route with VE_IS_E_FENCE set, giving a new instance in fence mode on
            // top of this one.
            R.id.tv_e_fence -> ARouterUtils.toNavigation("/vehicle/bean/map", mapOf(Pair("VE_IS_E_FENCE", true)))
            // Both locate-vehicle buttons land here. With a known vehicle location the vehicle
            // panel opens as type 1, the fence list and editor are hidden behind it, and the map
            // centres. Without one a toast is shown and, outside fence mode, the tip is hidden.
            R.id.iv_vehicle_btn, R.id.iv_base_vehicle_btn -> {
                val location = viewModel.vehicleLocationAndFenceLiveData.value
                if (location != null) {
                    if (viewModel.isEFenceStatus) {
                        showFloatBottomBtn(false)
                        binding.ivFloatBtn.visibleOrInvisible(false)
                    }
                    viewModel.poiTypeLiveData.value = 1
                    binding.veMapPoi
                        .showVehiclePoi(Address(Locale.getDefault()).also {
                            it.latitude = location.latitude
                            it.longitude = location.longitude
                        }, viewModel.phoneLocationLiveData.value, viewModel.isFenceEditStatusLiveData.value == true)
                    if (binding.veEFenceList.isShow()) {
                        binding.veEFenceList.gone()
                    }
                    if (viewModel.isFenceEditStatusLiveData.value == true) {
                        binding.viewEFenceEdit.hide()
                    }
                    binding.mapView.setMapCenter(location)
                } else {
                    getString(R.string.ve_no_vehicle_location).toast()
                    if (!viewModel.isEFenceStatus) {
                        binding.clEFenceTip.visible(false)
                    }
                }
            }
            // Both locate-phone buttons land here. With permission and a fix, the phone panel
            // opens as type 2 and the map centres. Without a fix a toast is shown. Without
            // permission, location listening starts on grant, and the fix arrives later, so the
            // user has to tap again.
            R.id.iv_person_btn, R.id.iv_base_person_btn -> {
                if (Permission.isGranted(Permission.location)) {
                    val phoneLocation = viewModel.phoneLocationLiveData.value
                    if (phoneLocation != null) {
                        if (viewModel.isEFenceStatus) {
                            showFloatBottomBtn(false)
                            binding.ivFloatBtn.visibleOrInvisible(false)
                        }
                        viewModel.poiTypeLiveData.value = 2
                        binding.veMapPoi
                            .showPhonePoi(Address(Locale.getDefault()).also {
                                it.latitude = phoneLocation.latitude
                                it.longitude = phoneLocation.longitude
                            }, viewModel.vehicleLocationAndFenceLiveData.value,
                                viewModel.send2VehicleEnable(),
                                viewModel.isFenceEditStatusLiveData.value == true)
                        if (binding.veEFenceList.isShow()) {
                            binding.veEFenceList.gone()
                        }
                        if (viewModel.isFenceEditStatusLiveData.value == true) {
                            binding.viewEFenceEdit.hide()
                        }
                        binding.mapView.setMapCenter(phoneLocation)
                    } else {
                        getString(R.string.ve_get_location).toast()
                    }
                } else {
                    Permission.requestPermission(Permission.location, {
                        SensorHelper.registerDirectionListener(directionAndLocationListener)
                        LocationHelper.getLocationProvider()
                            .startLocation(directionAndLocationListener)
                    })
                }
            }
            // Toggles the sheet between collapsed and expanded; any other state, such as dragging
            // or settling, is left alone.
            R.id.view_float_btn_click -> {
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * A favorite picked on the collection screen closes both search states. It is marked as a
     * favorite and passed through the search view's select callback, so it is shown exactly like a
     * search result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_COLLECT) {
            if (data == null) return
            val poi = data.getParcelableExtra<MapFavorite>("poi")
            if (poi != null) {
                binding.veMapSearch.exitSearchPoiStatus()
                binding.veMapSearch.exitSearch()
                poi.favorite = true
                binding.veMapSearch.selectPoiCallback.invoke(poi)
            }
        }
    }
}
