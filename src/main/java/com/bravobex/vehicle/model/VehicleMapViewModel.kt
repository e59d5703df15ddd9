/*
 * Holds the map screen's state as LiveData. Vehicle and phone locations feed derived streams for
 * the first map center, the vehicle marker with its fence flag, and reverse-geocoded addresses for
 * the selected point. Reading the vehicle location stream for the first time launches a background
 * job, and mediators combine that stream with the map-loaded flag, the active fence and the phone
 * location. Reverse geocoding and text search go through GeocoderImpl, and a cached address per
 * mode avoids repeat lookups. Favorites, send-to-vehicle and fence create, delete and update run
 * in viewModelScope as flow requests whose collectors receive this view model.
 */
package com.bravobex.vehicle.model

import android.location.Address
import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.getLocation
import com.bravobex.base.extension.valid
import com.bravobex.base.map.geocoder.GeocoderImpl
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.id
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.map.geocoder.title
import com.bravobex.base.map.geocoder.putOutsideWithFence
import com.bravobex.base.map.geocoder.putUseType
import com.bravobex.base.map.geocoder.putVehicleVin
import com.bravobex.base.model.BaseModel
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.EFenceBean
import com.bravobex.vehiclecore.bean.FenceSaveDto
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean
import com.bravobex.vehiclecore.repository.VehicleBaseRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleMapViewModel : BaseModel() {

    val TAG: String = VehicleMapViewModel::class.java.simpleName

    val poiTypeLiveData by lazy { MutableLiveData<Int>() }

    val mapLoadLiveData by lazy {
        //地图加载完成
        MutableLiveData<Boolean>()
    }

    val poiLiveData by lazy {
        MutableLiveData<Location>()
    }

    /**
     * The first read launches VehicleMapViewModelVehicleRealLocation on
     * VehicleBaseRepository.bgDispatcher, with this mediator as its target. The initial value is
     * null, so observers must accept null until the job supplies a location.
     */
    val vehicleRealLocationLiveData by lazy {
        MediatorLiveData<Location>(null).apply {
            val lastLocation = Ref.ObjectRef<Location?>()
            val lastLanguage = Ref.ObjectRef<String>()
            VehicleBaseRepository.bgDispatcher.launch {
                VehicleMapViewModelVehicleRealLocation(this@apply, lastLocation, lastLanguage)()
            }
        }
    }

    val vehicleLocationAndFenceLiveData by lazy {
        MediatorLiveData<Location>().apply {
            addSource(vehicleRealLocationLiveData) {
                // Vehicle locations are ignored until the map reports it has loaded, so the marker
                // is never placed on a map that isn't ready.
                if (it != null && mapLoadLiveData.value == true) {
                    updateAddress(this, it, activeFenceLiveData.value)
                }
            }
            addSource(mapLoadLiveData) {
                if (it == true) {
                    vehicleRealLocationLiveData.value?.let {
                        // When the map loads, the current vehicle location is reposted through
                        // updateAddress so the fence flag is applied.
                        updateAddress(this, it, activeFenceLiveData.value)
                    }
                }
            }
            // A fence change reapplies the fence flag whenever a vehicle location exists, even
            // before the map has loaded.
            addSource(activeFenceLiveData) { activeFence ->
                vehicleRealLocationLiveData.value?.let {
                    updateAddress(this, it, activeFence)
                }
            }
        }
    }


    private fun updateAddress(
        data: MediatorLiveData<Location>,
        it: Location,
        activeFence: EFenceBean?
    ) {
        // distanceTo returns meters while radius is multiplied by 1000. For example, a radius of 2
        // gives 2000, so a vehicle 2500 m from the fence center gives true. The flag is false
        // whenever there is no active fence or the fence is not active.
        it.putOutsideWithFence(
            activeFence != null && activeFence.isActiveStatus && activeFence.radius * 1000 < it.distanceTo(
                activeFence.location
            )
        )
        // Uses setValue, which LiveData allows only on the main thread; the addSource callbacks
        // that call this method run there.
        data.value = it
    }

    /**
     * Only the first non-null location becomes the center, and none does once the user has moved
     * the map. For example, if the phone fix arrives before the vehicle fix, the map centers on
     * the phone and the later vehicle location is dropped.
     */
    private fun changeValue(data: MediatorLiveData<Location>, location: Location?) {
        if (userOperationMap) {
            return
        }
        if (data.value != null) {
            return
        }
        if (location == null) {
            return
        }
        data.value = location
    }

    val phoneLocationLiveData by lazy {
        MutableLiveData<Location?>(null)
    }

    val firstCenterLocationLiveData by lazy {
        MediatorLiveData<Location>().apply {
            addSource(vehicleRealLocationLiveData) {
                changeValue(this, it)
            }
            addSource(phoneLocationLiveData) {
                changeValue(this, it)
            }
        }
    }

    var vehicleAddress: Address? = null

    var phoneAddress: Address? = null

    /**
     * Read by changeValue; once this is true, automatic centering stops.
     */
    var userOperationMap = false

    /**
     * A poiTypeLiveData value of 1 resolves the vehicle location and 2 resolves the phone
     * location; any other value leaves the address unchanged.
     */
    val poiAddressStrLiveData by lazy {
        MediatorLiveData<Address>().apply {
            addSource(poiTypeLiveData) {
                when (it) {
                    1 -> {
                        updatePoiAddress(this, vehicleRealLocationLiveData.value, it)
                    }
                    2 -> {
                        updatePoiAddress(this, phoneLocationLiveData.value, it)
                    }
                    else -> {
                    }
                }
            }
        }

    }

    val selectPoiFavoriteLiveData by lazy {
        MutableLiveData<MapFavoriteExistsBean>()
    }

    private fun updatePoiAddress(
        data: MediatorLiveData<Address>,
        it: Location?,
        mode: Int
    ) {
        //规则
        //首先判断是 mode 对应的什么地址
        //距离缓存地址 50m 以内直接复用，否则重新逆地理编码
        val address: Address? = when (mode) {
            1 -> {
                vehicleAddress
            }
            2 -> {
                phoneAddress
            }
            else -> null
        }
        if (it == null) {
            data.postValue(null)
            return
        }
        val calcLocation = address?.getLocation()
        // With no cached address, distance defaults to 100, which is above the 50 m threshold, so
        // a lookup always runs. A cached address 30 m away is reused, while one 80 m away triggers
        // a new lookup.
        val distance = calcLocation?.distanceTo(it) ?: 100F
        if (distance < 50F) {
            data.postValue(address)
            return
        }
        // Tags the location with the default vehicle's VIN before the lookup; the use type is
        // added only for the phone mode and other non-vehicle modes.
        it.putVehicleVin(VehicleRepository.defaultVehicle?.vin)
        if (mode != 1) {
            it.putUseType()
        }
        LogUtils.dTag(TAG,"locationToAddress with $mode ${it.latitude},${it.longitude}")
        GeocoderImpl.getInstance()?.locationToAddress(it) {
            // The result is posted even when its text is empty, but only a non-empty result
            // replaces the cache for this mode, so an empty result is never reused.
            data.postValue(it)
            if (it.getAddressText().isEmpty()) {
                return@locationToAddress
            }
            when (mode) {
                1 -> {
                    vehicleAddress = it
                }
                2 -> {
                    phoneAddress = it
                }
                else -> {
                }
            }
        }
    }

    val poiAddressLiveData by lazy {
        MediatorLiveData<Address>().apply {
            addSource(poiLiveData) {
                // A null or invalid POI clears the address at once, without a lookup.
                if (it == null || !it.valid()) {
                    setValue(null)
                } else {
                    LogUtils.iTag(TAG, "poi $it")
                    it.putVehicleVin(VehicleRepository.defaultVehicle?.vin)
                    it.putUseType()
                    GeocoderImpl.getInstance()
                        ?.locationToAddress(it) callBack@{ poiAddress ->
                            val currentLocation = poiLiveData.value ?: return@callBack
                            if (it == currentLocation) {
                                poiAddress.longitude = currentLocation.longitude
                                poiAddress.latitude = currentLocation.latitude
                                postValue(poiAddress)
                            }
                        }
                }
            }

        }
    }

    fun send2VehicleEnable(): Boolean = VehicleRepository.supportSendToVehicleAbility()

    val searchPoiLiveData by lazy {
        MutableLiveData<List<Any>>()
    }

    var isEFenceStatus = false

    val isFenceEditStatusLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    var pageNumber = 100

    /**
     * Results are reported through function. It gets 5 when the map has no vehicle location and 2
     * when offline, and both cases clear the search results. It gets 6 when the geocoder answers,
     * before the answers are turned into MapFavorite entries; the search is centered on the map's
     * vehicle location. If GeocoderImpl.getInstance() is null, neither the callback nor the
     * results change.
     */
    fun queryPoiWithText(text: String, function: ((Int) -> Unit)? = null) {
        val mapLocation = vehicleLocationAndFenceLiveData.value
        if (mapLocation == null) {
            function?.invoke(5)
            searchPoiLiveData.setValue(null)
            return
        }
        if (!NetUtils.isNetworkConnected()) {
            function?.invoke(2)
            searchPoiLiveData.setValue(null)
            return
        }
        GeocoderImpl
            .getInstance()
            ?.queryPoiWithText(text, mapLocation, 50000L) {
                function?.invoke(6)
                searchPoiLiveData.setValue(it.map { mapAddress ->
                    MapFavorite(
                        mapAddress.getAddressText(),
                        null,
                        mapAddress.latitude,
                        mapAddress.longitude,
                        mapAddress.title,
                        mapAddress.placeId,
                        null
                    )
                })
            }
    }

    /**
     * Runs on the IO dispatcher; the outcome goes to the collector built for this view model and
     * poiId.
     */
    fun isMapFavoritePoi(poiId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtils.iTag(TAG, "isMapFavoritePoi $poiId")
            baseFlowRequest({ isMapFavoritePoiRequest(poiId) })
                .collect(IsMapFavoritePoiCollector(this@VehicleMapViewModel, poiId))
        }
    }

    fun addMapFavoritePoi(address: Address) {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtils.iTag(TAG, "isMapFavoritePoi ${address.placeId}")
            baseFlowRequest({ addMapFavoritePoiRequest(address) })
                .collect(AddMapFavoritePoiCollector(this@VehicleMapViewModel, address))
        }
    }

    fun removeMapFavoritePoi(address: Address) {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtils.iTag(TAG, "removeMapFavoritePoi ${address.id} ${address.placeId}")
            // An address whose id is -1 sends no remove request.
            if (address.id == -1) {
                return@launch
            }
            baseFlowRequest({ RemoveMapFavoritePoiRequest(address)() })
                .collect(RemoveMapFavoritePoiCollector(this@VehicleMapViewModel, address))
        }
    }

    /**
     * Passing remove as true deletes the favorite; false adds it.
     */
    fun changeFavorite(it: Address, remove: Boolean) {
        if (remove) {
            removeMapFavoritePoi(it)
        } else {
            addMapFavoritePoi(it)
        }
    }

    val send2VehicleError by lazy {
        MutableLiveData<String>()
    }

    /**
     * Runs on the IO dispatcher; the collector receives this view model, which exposes
     * send2VehicleError.
     */
    fun send2Vehicle(address: Address) {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtils.iTag(TAG, "send2Vehicle ${address.id} ${address.placeId}")
            baseFlowRequest({ Send2VehicleRequest(address)() })
                .collect(Send2VehicleCollector(this@VehicleMapViewModel))
        }
    }


    val eFenceListLiveData by lazy {
        MutableLiveData<List<EFenceBean>>()
    }

    /**
     * Holds the first fence with active status, or null while fence editing is on. Holding null
     * stops the vehicle marker from being checked against a fence that is being edited. When
     * editing ends, the value is recomputed from the current list.
     */
    val activeFenceLiveData by lazy {
        MediatorLiveData<EFenceBean>().apply {
            addSource(eFenceListLiveData) {
                if (isFenceEditStatusLiveData.value == true) {
                    setValue(null)
                    return@addSource
                }
                setValue(it!!.find { fence -> fence.isActiveStatus })
            }
            addSource(isFenceEditStatusLiveData) {
                if (it == true) {
                    setValue(null)
                    return@addSource
                }
                setValue(eFenceListLiveData.value?.find { fence -> fence.isActiveStatus })
            }
        }
    }

    val eFenceListStatusLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Sends no request when there is no default vehicle. eFenceListStatusLiveData is passed to
     * baseFlowRequest together with the request.
     */
    fun queryEFenceList() {
        viewModelScope.launch(Dispatchers.IO) {
            val vin = VehicleRepository.defaultVehicle?.vin
            LogUtils.iTag(TAG, "queryEFenceList vin: $vin")
            vin ?: return@launch
            baseFlowRequest({ QueryEFenceListRequest(vin)() }, status = eFenceListStatusLiveData, postStatusContent = false)
                .collect(QueryEFenceListCollector(this@VehicleMapViewModel))
        }
    }

    val fenceChangeLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Unlike the favorite calls, this runs on viewModelScope's default dispatcher. The DTO takes
     * its fields from eFenceBean and from the default vehicle's VIN, which is read a second time
     * here.
     */
    fun createFence(eFenceBean: EFenceBean) {
        viewModelScope.launch {
            val vin = VehicleRepository.defaultVehicle?.vin
            LogUtils.iTag(TAG, "createFence vin: $vin")
            vin ?: return@launch
            val dto = FenceSaveDto(
                VehicleRepository.defaultVehicle?.vin,
                eFenceBean.id,
                eFenceBean.name,
                eFenceBean.lon,
                eFenceBean.lat,
                eFenceBean.address,
                eFenceBean.radius.toDouble(),
                1,
                1,
                1
            )
            baseFlowRequest({ createFenceRequest(dto, vin) }, postStatusContent = false)
                .collect(CreateFenceCollector(this@VehicleMapViewModel))
        }
    }

    /**
     * The work is done by deleteFence, which receives this view model.
     */
    fun deleteFence(eFenceBean: EFenceBean) {
        viewModelScope.launch {
            deleteFence(this@VehicleMapViewModel, eFenceBean)
        }
    }

    /**
     * isUsed is passed through to VehicleMapViewModelUpdateFence and is null unless given.
     */
    fun updateFence(eFenceBean: EFenceBean, isUsed: Boolean? = null) {
        viewModelScope.launch {
            VehicleMapViewModelUpdateFence(eFenceBean, this@VehicleMapViewModel, isUsed)()
        }
    }
}
