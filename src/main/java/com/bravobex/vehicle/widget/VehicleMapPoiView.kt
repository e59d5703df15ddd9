/*
 * Shows a card on the vehicle map for one selected place: the car's position, the phone's
 * position, or a searched or favorite POI. Each show method records the type and the Address. It
 * then fills the title, the address text and the distance from the given Location, picks which
 * action buttons and favorite controls appear, and makes the card visible. All button taps go to
 * the single external listener, which tells them apart by view. The stored address links later
 * asynchronous calls to the shown place: updateAddressStr refreshes its text, updateCollectStatus
 * applies a favorite lookup only when the uid matches, and dismiss clears the link.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.location.Address
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getLocation
import com.bravobex.base.extension.visible
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.placeId
import com.bravobex.base.map.geocoder.isFavorite
import com.bravobex.base.map.geocoder.putCollection
import com.bravobex.base.map.geocoder.putExtrasInfo
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewVehicleMapPoiBinding
import com.bravobex.vehicle.extension.formatNumberReplace
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehiclecore.bean.MapFavorite
import com.bravobex.vehiclecore.bean.MapFavoriteExistsBean
import java.util.Locale

/**
 * 车辆页面地图模块-地图实地信息
 */
class VehicleMapPoiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Values for type, recording which show method last filled the card.
     */
    companion object {
        const val TYPE_VEHICLE = 1
        const val TYPE_PHONE = 2
        const val TYPE_POI = 3
    }
    /**
     * Each show method sets this. setVisibility overwrites it whenever the card is hidden, and
     * updateAddressStr reads it to decide whether to keep a new address.
     */
    var type: Int = 0
    var listener: OnClickListener? = null

    //位置信息 用于判断更新
    var address: Address? = null
    val widgetHeight = 263.dp

    /**
     * Inflating with attach set to true adds the layout as children of this view, and the lazy
     * delegate only inflates on first access.
     */
    val viewBinding by lazy { VeViewVehicleMapPoiBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            // Reading root forces the lazy inflation here. If that throws, the catch inflates the
            // layout without a binding and initView is never run, so no click handlers are
            // attached.
            viewBinding.root
            initView()
        } catch (throwable: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.ve_view_vehicle_map_poi, this, true)
        }
    }

    private fun initView() {
        viewBinding.ivPoiClose.setOnClickListener {
            listener?.onClick(it)
        }
        viewBinding.ivPoiCollection.setOnClickListener {
            // This acts only while the star is visible, so after one tap further taps do nothing.
            // The spinner stands in until updateCollectStatus or a show method makes the star
            // visible again.
            if (it.visibility == VISIBLE) {
                it.visibility = INVISIBLE
                viewBinding.ivCollectionLoading.visible(true)
                listener?.onClick(it)
            }
        }
        viewBinding.tvSendToVehicle.setOnClickListener {
            listener?.onClick(it)
        }
        viewBinding.tvNavigation.setOnClickListener {
            listener?.onClick(it)
        }
        viewBinding.tvSetCenter.setOnClickListener {
            listener?.onClick(it)
        }
        // 拦截点击，避免穿透到下层
        this@VehicleMapPoiView.setOnClickListener {

        }
    }

    /**
     * Dropping address detaches the card from its place before it is hidden.
     */
    fun dismiss() {
        address = null
        this.visible(false)
    }

    /**
     * Turns a saved favorite into an Address and delegates to the Address overload. Missing
     * coordinates become 0.0, and the favorite's uid, name, address, flag and id are put into the
     * address extras.
     */
    fun showLocationPoi(favoriteBean: MapFavorite, location: Location?, canSendToVehicle:Boolean = false, hideCollection: Boolean = false, centerMode: Boolean = false) {
        val address = Address(Locale.getDefault())
        address.latitude = favoriteBean.latitude?:0.0
        address.longitude = favoriteBean.longitude?:0.0
        address.putExtrasInfo("", favoriteBean.uid, favoriteBean.name, favoriteBean.address, "", favoriteBean.favorite,  favoriteBean.id)
        showLocationPoi(address, location, canSendToVehicle, hideCollection, centerMode)
    }

    fun showLocationPoi(locationAddress: Address, location: Location?, canSendToVehicle:Boolean = false, hideCollection: Boolean = false, centerMode: Boolean = false) {
        type = TYPE_POI
        // isFavorite may return null, meaning the favorite status is not yet known. That case
        // below shows the loading spinner in place of the star.
        val collection = locationAddress.isFavorite
        address = locationAddress
        viewBinding.tvPoiTitle.text = ResourceUtils.getString(R.string.ve_map_location)
        viewBinding.tvAddress.text = locationAddress.getAddressText()?:""
        val distance = location?.distanceTo(locationAddress.getLocation())
        // distance is null when no current location was passed, and the length check then falls
        // through to the placeholder. Example: 1234.5 m becomes the string 1234.5, which is
        // converted to 1.2345 km before mileageFormat.
        if ((distance?.toString()?.length?:0) > 0) {
            viewBinding.tvDistance.text = ResourceUtils.getString(R.string.ve_map_distance_car, mileageFormat(convertDistance2Km(distance.toString()), true, true))
        } else {
            viewBinding.tvDistance.text = "- -"
        }
        if (hideCollection) {
            viewBinding.ivPoiCollection.visibility = INVISIBLE
            viewBinding.ivCollectionLoading.visible(false)
        } else if(collection != null){
            viewBinding.ivPoiCollection.isSelected = collection
            viewBinding.ivPoiCollection.visibility = VISIBLE
            viewBinding.ivCollectionLoading.visible(false)
        } else {
            viewBinding.ivPoiCollection.isSelected = false
            viewBinding.ivPoiCollection.visibility = INVISIBLE
            viewBinding.ivCollectionLoading.visible(true)
        }
        // Center mode only applies when the collection is hidden, and it then leaves set-center as
        // the only action.
        if (hideCollection && centerMode) {
            viewBinding.tvSetCenter.visible(true)
            viewBinding.tvSendToVehicle.visible(false)
            viewBinding.tvNavigation.visible(false)
        } else {
            viewBinding.tvSendToVehicle.visible(canSendToVehicle)
            viewBinding.tvNavigation.visible(true)
            viewBinding.tvSetCenter.visible(false)
        }
        this@VehicleMapPoiView.visible(true)
    }

    /**
     * The phone's own position is never a favorite, so the star and spinner stay hidden and
     * navigation is always hidden. When sending is not allowed, send-to-vehicle is set to
     * INVISIBLE.
     */
    fun showPhonePoi(phoneAddress: Address, location: Location?, canSendToVehicle: Boolean, showSetCenter: Boolean) {
        type = TYPE_PHONE
        address = phoneAddress
        viewBinding.tvPoiTitle.setText(R.string.ve_map_my_position)
        viewBinding.ivPoiCollection.visibility = INVISIBLE
        viewBinding.ivCollectionLoading.visible(false)
        viewBinding.tvAddress.text = phoneAddress.getAddressText("")
        val distance = location?.distanceTo(phoneAddress.getLocation())
        if ((distance?.toString()?.length?:0) > 0) {
            viewBinding.tvDistance.text = ResourceUtils.getString(R.string.ve_map_distance_car, mileageFormat(convertDistance2Km(distance.toString()), true, true))
        } else {
            viewBinding.tvDistance.text = "- -"
        }
        if (showSetCenter) {
            viewBinding.tvSendToVehicle.visible(false)
        } else {
            viewBinding.tvSendToVehicle.visibility = if(canSendToVehicle)VISIBLE else INVISIBLE
        }
        viewBinding.tvSetCenter.visible(showSetCenter)
        viewBinding.tvNavigation.visible(false)
        viewBinding.ivCollectionLoading.visible(false)
        this.visible(true)
    }

    /**
     * On the vehicle card, the distance is worded as from me and send-to-vehicle is always hidden.
     * showSetCenter switches between set-center and navigation.
     */
    fun showVehiclePoi(vehicleAddress: Address, location: Location?, showSetCenter: Boolean) {
        type = TYPE_VEHICLE
        address = vehicleAddress
        viewBinding.tvPoiTitle.setText(R.string.ve_map_vehicle_location)
        viewBinding.ivPoiCollection.visibility = INVISIBLE
        viewBinding.tvAddress.text = vehicleAddress.getAddressText("")
        val distance = location?.distanceTo(vehicleAddress.getLocation())
        if ((distance?.toString()?.length?:0) > 0) {
            viewBinding.tvDistance.text = ResourceUtils.getString(R.string.ve_map_distance_from_me, mileageFormat(convertDistance2Km(distance.toString()), true, true))
        } else {
            viewBinding.tvDistance.text = "- -"
        }
        viewBinding.ivCollectionLoading.visible(false)
        viewBinding.tvSendToVehicle.visible(false)
        if (showSetCenter) {
            viewBinding.tvSetCenter.visible(true)
            viewBinding.tvNavigation.visible(false)
        } else {
            viewBinding.tvNavigation.visible(true)
            viewBinding.tvSetCenter.visible(false)
        }
        this.visible(true)
    }

    override fun setVisibility(visibility: Int) {
        // Every non-visible state, including the one dismiss sets, overwrites type with the value
        // of GONE, which matches none of the TYPE constants.
        if (visibility != VISIBLE) {
            type = GONE
        }
        super.setVisibility(visibility)
    }

    /**
     * Parses a metre string and divides it by 1000. A null string counts as 0, but a non-numeric
     * one makes toFloat throw NumberFormatException.
     */
    fun convertDistance2Km(s: String?): String {
        return ((s?.toFloat() ?: 0F) / 1000).formatNumberReplace(3)
    }

    /**
     * 更新地址
     */
    fun updateAddressStr(address: Address?) {
        if (address == null) {
            return
        }
        // Only the phone card adopts the new Address as its stored place. For the other types,
        // only the displayed text changes.
        if (type == TYPE_PHONE) {
            this.address = address
        }
        viewBinding.tvAddress.text = address.getAddressText("")
    }

    fun updateCollectStatus(bean: MapFavoriteExistsBean?) {
        // A null result means the lookup returned nothing, so both the star and the spinner are
        // hidden.
        if (bean == null) {
            viewBinding.ivPoiCollection.visibility = INVISIBLE
            viewBinding.ivCollectionLoading.visible(false)
            return
        }
        // A reply for a place other than the shown one is ignored, and the spinner keeps running.
        // On a match, the flag and id are stored into the address and the star is shown, with a
        // null flag counting as not a favorite.
        if (address?.placeId == bean.uid) {
            address?.putCollection(bean.flag?:false, bean.id)
            viewBinding.ivCollectionLoading.visible(false)
            viewBinding.ivPoiCollection.isSelected = (bean.flag?:false)
            viewBinding.ivPoiCollection.visible(true)
        }
    }

}
