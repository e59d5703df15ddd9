/*
 * Renders the vehicle summary card, which holds the car image, the total range, the fuel and
 * battery gauges, the signal bars, the park or drive status with an address, a charging panel, an
 * exception list and an OTA overlay, all inside a view-bound ConstraintLayout. Callers push data
 * in through setVehicle for the car entity and image, setVehicleStatus for live status plus a
 * geocoded Address, and the exception and OTA setters. setVehicleStatus fans out to the signal,
 * energy and location helpers, then derives two flags for the gray divider. One animation value
 * runs from 0 (folded) to 1 (expanded), driven by runShrinkAnim and runRestoreAnim;
 * handlerViewStatus turns it into scales, offsets and alphas and also passes it to
 * animValueCallback. setVehicle should run before setVehicleStatus, because the energy logic reads
 * etype from the stored car entity and hides both gauges while it is null.
 */
package com.bravobex.vehicle.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.location.Address
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.forceVisible
import com.bravobex.base.extension.forceVisibleClose
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.load
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.weakVisible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeViewBasicInfoBinding
import com.bravobex.vehicle.extension.getMainAndAuxTotalRangeWithUnitChange
import com.bravobex.vehicle.extension.getTotalRangeWithUnitChange
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.VirtualVehicleConfig
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

internal class VehicleBasicInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Log tag shared by every LogUtils call in this view.
     */
    val TAG = VehicleBasicInfoView::class.java.simpleName
    /**
     * Inflated lazily and attached to this view (attachToParent true), so the first access, in
     * onFinishInflate, is what actually adds the layout's children.
     */
    val viewBinding: VeViewBasicInfoBinding by lazy { VeViewBasicInfoBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Car entity from the last setVehicle call; setEnergyInfo reads its etype to pick the gauge
     * layout, and it stays null until setVehicle runs.
     */
    var vehicleCardInfoEntity: VehicleCarInfoEntity? = null
    /**
     * Length of a full 0-to-1 animation in milliseconds; partial runs scale it by the distance
     * still left to cover.
     */
    val animDuration = 200

    /**
     * Read once at construction, so the pivots and translations follow the layout direction that
     * was active when the view was created.
     */
    private val isRtl = LanguageUtil.isRtl()
    /**
     * True while the card is in its expanded state (runAnimScale called with true);
     * startChargingAnim plays the charging Lottie only while this is set.
     */
    var scale = false
    /**
     * Receives every frame value, from 0 (folded) to 1 (expanded), so an outer view can follow the
     * same animation.
     */
    var animValueCallback: ((animValue: Float) -> Unit)? = null

    /**
     * Accessing viewBinding.root forces the lazy inflation. If the binding or the pivot setup
     * throws, the layout is inflated directly instead, so the view still gets its children, but
     * the pivot setup is skipped on that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            viewBinding.root
            initAnimInfo()
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.ve_view_basic_info, this, true)
        }
    }

    /**
     * Sets the pivots the scale animation uses before any frame runs; pivot values are pixel
     * offsets, and the choice between 0 and 1 on one axis follows isRtl.
     */
    private fun initAnimInfo() {
        viewBinding.clTraveled.pivotX = if (isRtl) 1f else 0f
        viewBinding.clTraveled.pivotY = 1f

        viewBinding.ivCar.pivotY = if (isRtl) 1f else 0f
        viewBinding.ivCar.pivotX = 1f

        viewBinding.ivCarLottieTop.pivotY = if (isRtl) 1f else 0f
        viewBinding.ivCarLottieTop.pivotX = 1f

        viewBinding.ivCarLottieBottom.pivotY = if (isRtl) 1f else 0f
        viewBinding.ivCarLottieBottom.pivotX = 1f
    }

    /**
     * Places the mileage block below a title bar of the given pixel height plus 20dp. Only the
     * existing params object is changed and requestLayout is not called, so the new margin applies
     * at the next layout pass.
     */
    fun setTitleBarHeight(titleHeight: Int) {
        (viewBinding.clTraveled.layoutParams as ConstraintLayout.LayoutParams).topMargin = titleHeight + 20.getDp()
    }

    /**
     * Passes one click listener to both the data-bound layout and the fuel gauge view, so clicks
     * on either reach the same handler.
     */
    fun setListener(listener: OnClickListener) {
        viewBinding.listener = listener
        viewBinding.veEnergyProgressOil.setListener(listener)
    }

    /**
     * Stores the car entity, loads the body image, picks the text palette, then updates the
     * charging panel from the given status. In virtual mode the image is always the bundled
     * virtual body. Otherwise a driving status selects dynamicImageUrl, and any other status,
     * including null, selects staticImageUrl. The same drawable serves as placeholder and error
     * image, so a failed load still shows a body.
     */
    @SuppressLint("CheckResult")
    fun setVehicle(carInfo: VehicleCarInfoEntity, vehicleStatus: VehicleStatusEntity?) {
        vehicleCardInfoEntity = carInfo
        val imageUrl: Any? = if (VehicleRepository.isVirtualVehicleMode) {
            R.mipmap.ve_virtual_vehicle_body
        } else if (vehicleStatus?.isDriving() == true) {
            carInfo.dynamicImageUrl
        } else {
            carInfo.staticImageUrl
        }
        val placeholder = if (VehicleRepository.isVirtualVehicleMode) {
            R.mipmap.ve_virtual_vehicle_body
        } else {
            R.mipmap.ve_default_color_body
        }
        viewBinding.ivCar.load(imageUrl) {
            placeholder(placeholder)
            error(placeholder)
        }
        // The dark palette applies only when the car asks for dark font and the app is not in dark
        // mode. The divider color is the same in both branches; only the text colors and the
        // dark-font flag of the three gauges differ.
        if (carInfo.isDarkFont() && !ThemeModeSingleton.isDarkMode()) {
            viewBinding.tvTraveledMiles.setTextColor(context.getColor(R.color.color_text_base))

            viewBinding.tvRemainingRange.setTextColor(context.getColor(R.color.color_text_captionWeak))
            viewBinding.tvTraveledMilesUnit.setTextColor(context.getColor(R.color.color_text_base))
            viewBinding.tvVehicleParkStatus.setTextColor(context.getColor(R.color.color_text_base))
            viewBinding.viewGrayLine.setBackgroundColor(context.getColor(R.color.color_division_linerW))
            viewBinding.veEnergyProgressEle.isDarkFont = true
            viewBinding.veEnergyProgressOil.setDarkFont(true)
            viewBinding.veEnergyProgressOilAux.setDarkFont(true)
        } else {
            viewBinding.tvTraveledMiles.setTextColor(context.getColor(R.color.color_white_100))

            viewBinding.tvRemainingRange.setTextColor(context.getColor(R.color.color_white_60))
            viewBinding.tvTraveledMilesUnit.setTextColor(context.getColor(R.color.color_white_100))
            viewBinding.tvVehicleParkStatus.setTextColor(context.getColor(R.color.color_white_100))
            viewBinding.viewGrayLine.setBackgroundColor(context.getColor(R.color.color_division_linerW))
            viewBinding.veEnergyProgressEle.isDarkFont = false
            viewBinding.veEnergyProgressOil.setDarkFont(false)
            viewBinding.veEnergyProgressOilAux.setDarkFont(false)
        }
        // Also evaluated in setVehicleStatus, so the charging panel already matches the status
        // passed in together with the car.
        showChargingStatusProgress(vehicleStatus)
    }

    /**
     * Records the target state and syncs the charging Lottie before deciding whether to animate.
     * An expand request (scale true) is skipped when clTraveled's scaleX is already 1. A fold
     * request is skipped whenever its scaleY is not exactly 1, so folding only starts from a fully
     * expanded card. Each animation therefore starts from its far end: restore from 0, shrink from
     * 1.
     */
    fun runAnimScale(scale: Boolean, vehicleStatus: VehicleStatusEntity?) {
        this.scale = scale
        startChargingAnim(vehicleStatus)
        if (scale && viewBinding.clTraveled.scaleX == 1f) {
            LogUtils.iTag(TAG, "runAnimScale not run shrink")
            return
        }
        if (!scale && viewBinding.clTraveled.scaleY != 1f) {
            LogUtils.iTag(TAG, "runAnimScale not run restore")
            return
        }
        LogUtils.iTag(TAG, "runAnimScale  ${if (this.scale) "restore" else "shrink"}")
        if (scale) {
            runRestoreAnim(0f)
        } else {
            runShrinkAnim(1f)
        }
    }

    /**
     * Animates the shared value from `from` up to 1 (expanded), with a duration proportional to
     * the distance left: from 0.25 the duration is (1 - 0.25) * 200 = 150 ms. If `from` is already
     * 1, endInvoke runs at once and no animator is created. Otherwise endInvoke runs from the
     * update listener, but only on a frame whose value equals exactly 1.
     */
    fun runRestoreAnim(from: Float, endInvoke: (() -> Unit)? = null) {
        if (from == 1f) {
            endInvoke?.invoke()
            return
        }
        val animator = ValueAnimator.ofFloat(from, 1f).apply {
            duration = ((1 - from) * animDuration).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                handlerViewStatus(animValue)
                if (animValue == 1f) {
                    endInvoke?.invoke()
                }
            }
        }
        animator.start()
    }

    /**
     * Mirror of runRestoreAnim toward 0 (folded): the duration is from * 200 ms, so a run from 1
     * takes 200 ms and a run from 0.5 takes 100 ms. It first calls startChargingAnim(null), which
     * hides the charging Lottie for the fold whatever the scale flag says.
     */
    fun runShrinkAnim(from: Float, endInvoke: (() -> Unit)? = null) {
        if (from == 0f) {
            endInvoke?.invoke()
            return
        }
        startChargingAnim(null)
        val animator = ValueAnimator.ofFloat(from, 0f).apply {
            duration = (from * animDuration).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val animValue = it.animatedValue as Float
                handlerViewStatus(animValue)
                if (animValue == 0f) {
                    endInvoke?.invoke()
                }
            }
        }
        animator.start()
    }

    /**
     * Maps one value v (0 folded, 1 expanded) onto every animated view. The mileage block scales
     * from 0.7 to 1, for example to 0.85 at v = 0.5. As it shrinks it shifts down by up to 30% of
     * its height, and sideways as well under RTL. The car image scales from 0.6 to 1, its top
     * margin runs from 0 to 100dp, and in LTR it slides right by up to 40% of the screen width.
     */
    fun handlerViewStatus(animValue: Float) {
        viewBinding.clTraveled.scaleX = 0.7f + 0.3f * animValue
        viewBinding.clTraveled.scaleY = 0.7f + 0.3f * animValue
        viewBinding.clTraveled.translationX = if (!isRtl) 0f else viewBinding.clTraveled.width * (1 - animValue) * 0.3f
        viewBinding.clTraveled.translationY = viewBinding.clTraveled.height * (1 - animValue) * 0.3f
        // The sub-row lifts as the card folds: v = 0 gives -7.5dp and v = 1 gives 0.
        viewBinding.clTraveledSub.translationY = (animValue - 1) * SizeUtils.dp2px(7.5f)


        viewBinding.ivCar.let {
            // Reassigning layoutParams, instead of only changing their fields, makes the view
            // request a layout on every frame, so the margin change takes effect during the
            // animation.
            it.layoutParams = (it.layoutParams as LayoutParams).apply {
                setMargins(0, (100.getDp() * animValue).toInt(), 0, 0)
            }
            it.scaleX = 0.6f + 0.4f * animValue
            it.scaleY = it.scaleX
            it.translationX = if (isRtl) 0f else (1 - animValue) * 0.4f * ScreenUtils.getAppScreenWidth()
        }

        // The two Lottie overlays copy the car's scale and X translation on every frame so they
        // stay aligned with the image.
        viewBinding.ivCarLottieTop.let {
            it.scaleX = viewBinding.ivCar.scaleX
            it.scaleY = viewBinding.ivCar.scaleY
            it.translationX = viewBinding.ivCar.translationX
        }

        viewBinding.ivCarLottieBottom.let {
            it.scaleX = viewBinding.ivCar.scaleX
            it.scaleY = viewBinding.ivCar.scaleY
            it.translationX = viewBinding.ivCar.translationX
        }

        // The park status fades in as the card folds while the three gauges fade out. The divider
        // alpha is recomputed afterwards because it depends on the electric gauge's new alpha.
        viewBinding.tvVehicleParkStatus.alpha = 1 - animValue
        viewBinding.veEnergyProgressEle.alpha = animValue
        viewBinding.veEnergyProgressOil.alpha = animValue
        viewBinding.veEnergyProgressOilAux.alpha = animValue
        animValueCallback?.invoke(animValue)

        handlerGrayLineViewAlpha()
    }

    /**
     * Applies a status update in order: signal icon, energy gauges and mileage, status and address
     * rows, then the divider flags and alpha. Here isPark also counts a driving car. A null
     * status, or the -1 default given here, makes setSignalStatus hide the icon.
     */
    fun setVehicleStatus(vehicleStatus: VehicleStatusEntity?, locationAddress: Address?) {
        LogUtils.iTag(TAG, "networkSignalStrength ${vehicleStatus?.networkSignalStrength} ")
        val isPark = vehicleStatus?.isPark() == true || vehicleStatus?.isDriving() == true
        val networkSignalStrengthValid = setSignalStatus(vehicleStatus?.networkSignalStrength?.toIntWithDefault(-1))
        val energyViewsVisible = setEnergyInfo(vehicleStatus)
        setVehicleInfo(vehicleStatus, locationAddress)
        // The divider tags must be stored before handlerGrayLineViewAlpha reads them on the next
        // line.
        handlerViewGrayLineVisibleTag(networkSignalStrengthValid, energyViewsVisible, isPark)
        handlerGrayLineViewAlpha()
    }

    /**
     * Picks which tag controls the divider from the electric gauge's alpha. Above 0.5 the card
     * counts as unfolded and the un_fold tag decides; otherwise the fold tag decides. For example,
     * mid-animation at v = 0.6 the un_fold tag applies, and at v = 0.4 the fold tag does. The
     * divider is fully shown only when the chosen tag is Boolean true, and it is hidden when the
     * tag was never set.
     */
    private fun handlerGrayLineViewAlpha() {
        if (viewBinding.veEnergyProgressEle.alpha > 0.5f) {
            viewBinding.viewGrayLine.alpha = if (viewBinding.viewGrayLine.getTag(R.id.ve_view_grey_line_tag_un_fold) == true) 1f else 0f
        } else {
            viewBinding.viewGrayLine.alpha = if (viewBinding.viewGrayLine.getTag(R.id.ve_view_grey_line_tag_fold) == true) 1f else 0f
        }

    }

    /**
     * Stores two booleans on the divider so that each animation frame can switch between them
     * without needing the status. When folded, the divider shows if the signal icon is valid or
     * the car is parked or driving. When unfolded, it shows if the signal icon is valid or any
     * energy gauge is visible.
     */
    private fun handlerViewGrayLineVisibleTag(
        networkSignalStrengthValid: Boolean, energyViewsVisible: Boolean, isPark: Boolean
    ) {
        viewBinding.viewGrayLine.apply {
            setTag(R.id.ve_view_grey_line_tag_fold, (networkSignalStrengthValid || isPark))
            setTag(R.id.ve_view_grey_line_tag_un_fold, (networkSignalStrengthValid || energyViewsVisible))
        }
    }

    /**
     * Fills the park or drive label, the status row and the address row. A null status hides the
     * rows, the navigation arrow, the park label, the charging Lottie and the charging panel, sets
     * the exception margin to 44dp and returns early, which skips the charging updates at the end. Otherwise
     * both rows share one visibility, which becomes visible only in virtual mode or when location
     * is supported and present.
     */
    private fun setVehicleInfo(vehicleStatus: VehicleStatusEntity?, locationAddress: Address?) {
        // The navigation arrow starts hidden, with 4 (the value of View.INVISIBLE), and is shown
        // again only by the branches that append a virtual address or a real one.
        weakVisible(viewBinding.ivNavigation, 4)
        when (vehicleStatus) {
            null -> {
                weakVisible(viewBinding.tvVehicleParkInfoAddress, 8)
                weakVisible(viewBinding.tvVehicleParkInfoStatus, 8)
                viewBinding.vehicleException.setMargins(top = SizeUtils.dp2px(44f))
                weakVisible(viewBinding.ivNavigation, 4)
                weakVisible(viewBinding.tvVehicleParkStatus, 4)
                weakVisible(viewBinding.lottieCharging, 4)
                viewBinding.lottieCharging.pauseAnimation()
                showChargingStatusProgress(null)
                return
            }

            else -> {
                // Capability key queried exactly as given; without this capability a real vehicle
                // never shows the address row.
                val supportGetLocation = VehicleRepository.isSupportCapability("1-2-17")
                val isPark = vehicleStatus.isPark()
                val isDriving = vehicleStatus.isDriving()

                // The large label and the status row repeat the same park or drive word. A status
                // that is neither leaves the label empty but still visible.
                when {
                    isPark -> viewBinding.tvVehicleParkStatus.text = context.getString(R.string.ve_parking)
                    isDriving -> viewBinding.tvVehicleParkStatus.text = context.getString(R.string.ve_driving)
                    else -> viewBinding.tvVehicleParkStatus.text = ""
                }
                viewBinding.tvVehicleParkStatus.visibility = View.VISIBLE

                viewBinding.tvVehicleParkInfoStatus.apply {
                    val statusSpan = StringBuilder()
                    if (isPark) {
                        statusSpan.append(context.getString(R.string.ve_parking))
                    } else if (isDriving) {
                        statusSpan.append(this.context.getString(R.string.ve_driving))
                    }
                    // The " · " separator is added only when location text will follow, that is in
                    // virtual mode or when location is supported and present. A parked car with no
                    // location therefore shows just the word.
                    if (statusSpan.isNotEmpty()) {
                        when {
                            VehicleRepository.isVirtualVehicleMode -> {
                                statusSpan.append(" · ")
                            }

                            supportGetLocation && vehicleStatus.hasLocation() -> {
                                statusSpan.append(" · ")
                            }
                        }
                    }
                    text = statusSpan.toString()
                }

                // address and status lines are only shown when an address text is provided
                var infoVisibility = 8
                // SpanUtils builds the styled text for the address row, and create() applies it.
                // Exactly one branch appends; the else branch appends an empty string, so the
                // row's previous text is still replaced.
                SpanUtils.with(viewBinding.tvVehicleParkInfoAddress).apply {
                    when {
                        VehicleRepository.isVirtualVehicleMode -> {
                            // Virtual mode resolves its address through a string-resource name
                            // taken from the virtual vehicle config, always colors it as base
                            // text, and shows the navigation arrow.
                            val addressStringKey = VirtualVehicleConfig.config?.carAddressStringKey ?: ""
                            append(ResourceUtils.getStringByResName(addressStringKey))
                                .setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                            weakVisible(viewBinding.ivNavigation, 0)
                            infoVisibility = 0
                        }

                        supportGetLocation && vehicleStatus.hasLocation() -> {
                            // With GPS enabled, a missing Address or one whose text is empty shows
                            // the loading text in the weak caption color and leaves the navigation
                            // arrow hidden; only a non-empty address brings the arrow back.
                            if (vehicleStatus.gpsEnable()) {
                                if (locationAddress == null) {
                                    append(context.getString(R.string.ve_loading_car_location)).setForegroundColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
                                } else {
                                    val addressText = locationAddress.getAddressText()
                                    if (addressText.isNotEmpty()) {
                                        append(addressText).setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                                        weakVisible(viewBinding.ivNavigation, 0)
                                    } else {
                                        append(context.getString(R.string.ve_loading_car_location)).setForegroundColor(ResourceUtils.getColor(R.color.color_text_captionWeak))
                                    }
                                }
                            } else {
                                // With GPS off, the row shows the generic loading text while
                                // VeHelper reports the command with this key as executing, and
                                // otherwise shows the GPS-off tip followed by " >>".
                                when {
                                    VeHelper.isCmdExecute(
                                        "1-1-15", 0
                                    ) -> {
                                        val reservedCropping = context.getString(R.string.base_loading)
                                        append(reservedCropping).setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                                    }

                                    else -> {
                                        val text = "${context.getString(R.string.ve_gps_turned_off_tip)} >>"
                                        append(text).setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                                    }
                                }
                            }
                            // Every location-capable path makes both rows visible, even when the
                            // row holds only loading text.
                            infoVisibility = 0
                        }

                        else -> append("")
                    }
                }.create()

                weakVisible(viewBinding.tvVehicleParkInfoAddress, infoVisibility)
                weakVisible(viewBinding.tvVehicleParkInfoStatus, infoVisibility)
            }
        }

        // The charging checks run after the rows are filled because showChargingStatusProgress
        // hides the address row, the status row and the arrow while a charging gun is connected or
        // faulted, which overrides what was just set.
        startChargingAnim(vehicleStatus)
        showChargingStatusProgress(vehicleStatus)
        // Reads the address row's visibility only after both charging calls above, so whatever
        // they left decides between 44dp and 38dp.
        viewBinding.vehicleException.setMargins(top = if (viewBinding.tvVehicleParkInfoAddress.visibility == View.VISIBLE) SizeUtils.dp2px(44f) else SizeUtils.dp2px(38f))
    }

    /**
     * Shows the charging panel, fed with the full status, when a charging gun is connected or
     * reports an exception, and then hides the address row, the status row and the navigation
     * arrow. A null status or any other state hides the panel but does not bring those views back;
     * only setVehicleInfo decides that.
     */
    private fun showChargingStatusProgress(vehicleStatus: VehicleStatusEntity?) {
        when (vehicleStatus) {
            null -> {
                weakVisible(viewBinding.chargingViewBack, 8)
            }

            else -> {
                if (vehicleStatus.isChargingConnect() || vehicleStatus.isChargingGunException()) {
                    weakVisible(viewBinding.chargingViewBack, 0)
                    viewBinding.chargingView.setInfo(vehicleStatus)
                    weakVisible(viewBinding.tvVehicleParkInfoAddress, 8)
                    weakVisible(viewBinding.tvVehicleParkInfoStatus, 8)
                    weakVisible(viewBinding.ivNavigation, 4)
                } else {
                    weakVisible(viewBinding.chargingViewBack, 8)
                }
            }
        }
    }

    /**
     * Forwards a remote charging-control result to the charging panel and leaves the rest of the
     * card unchanged.
     */
    fun updateChargeControlStatus(remoteConvertBean: RemoteConvertBean) {
        viewBinding.chargingView.updateChargeControlStatus(remoteConvertBean)
    }

    /**
     * Plays the charging Lottie only when the status reports charging and the card is expanded
     * (scale true). playAnimation is skipped while the Lottie is already animating, so repeated
     * status updates do not restart it. Every other case, including a null status, makes the
     * Lottie invisible and calls pauseAnimation on it.
     */
    private fun startChargingAnim(vehicleStatus: VehicleStatusEntity?) {
        if (vehicleStatus?.isChargingStatus() == true && scale) {
            if (!viewBinding.lottieCharging.isAnimating) {
                viewBinding.lottieCharging.playAnimation()
                viewBinding.lottieCharging.visibility = View.VISIBLE
            }
        } else {
            viewBinding.lottieCharging.visibility = View.INVISIBLE
            viewBinding.lottieCharging.pauseAnimation()
        }
    }

    /**
     * Shows the total range together with the account's mileage unit text, or hides both views
     * when there is no status or totalRange is null. A missing account record sets the unit text
     * to null.
     */
    fun setMileage(vehicleStatus: VehicleStatusEntity?) {
        if (vehicleStatus?.totalRange == null) {
            viewBinding.tvTraveledMiles.gone()
            viewBinding.tvTraveledMilesUnit.gone()
        } else {
            viewBinding.tvTraveledMiles.show()
            viewBinding.tvTraveledMilesUnit.show()
            viewBinding.tvTraveledMiles.text = vehicleStatus.getTotalRangeWithUnitChange(false)
            viewBinding.tvTraveledMilesUnit.text = getUserAccountService().getMineData()?.getMileageUnitText()
        }
    }

    /**
     * Chooses which gauges to show from the car's etype and the status fields, and returns whether
     * any gauge ended up visible, which becomes the divider's un_fold flag. A fuel car (etype 0)
     * with auxiliary tank data takes its own path, shown first. Every other case first hides both
     * fuel views, updates the mileage, and then branches on etype.
     */
    private fun setEnergyInfo(vehicleStatus: VehicleStatusEntity?): Boolean {
        LogUtils.iTag(
            TAG,
            "all:${vehicleStatus?.totalRange} etype:${vehicleCardInfoEntity?.etype} fuelState:${vehicleStatus?.fuelState} oilQty:${vehicleStatus?.oilQty} oil:${vehicleStatus?.oilRange}km, eleBattery:${vehicleStatus?.veCarBattery}% ele:${vehicleStatus?.electricRange}  "
        )
        // This path runs only for etype 0 when either the auxiliary level or the auxiliary range
        // is present. It writes the combined main and auxiliary range itself, never calls
        // setMileage, and always returns true, even if both fuel views end up hidden.
        if (vehicleCardInfoEntity?.etype == 0 && (vehicleStatus?.fuelAuxLvl != null || vehicleStatus?.auxOilRange != null) // 油的辅油箱油量、续航
        ) {
            viewBinding.tvTraveledMiles.text = vehicleStatus.getMainAndAuxTotalRangeWithUnitChange(false)
            viewBinding.tvTraveledMilesUnit.text = getUserAccountService().getMineData()?.getMileageUnitText()
            viewBinding.veEnergyProgressEle.let {
                weakVisible(it, 8)
            }
            viewBinding.veEnergyProgressOilAux.let {
                when (vehicleStatus?.fuelAuxLvl) {
                    null -> weakVisible(it, 8)
                    else -> {
                        it.setEnergyInfo(
                            VehicleOilEnergyProgressView.EnergyProgressInfo(
                                isOil = true,
                                isLarge = false,
                                info = StringBuilder().apply {
                                    // The text is the raw level followed by the liter string, or
                                    // "- -" when the level converts to -1, the default given here.
                                    val vInt = vehicleStatus?.fuelAuxLvl?.toIntWithDefault(-1)
                                    if (vInt == -1) append("- -")
                                    else append("${vehicleStatus?.fuelAuxLvl}${ResourceUtils.getString(R.string.base_l)}")
                                }.toString(),
                                oilModel = true,
                                energyTypeSrc = R.mipmap.ve_vehicle_basic_oil_aux
                            )
                        )
                        weakVisible(it, 0)
                    }
                }
            }

            // The main fuel gauge on this path shows only the fuel amount text and carries no
            // start or end progress values, unlike the etype 0/1 branch below.
            viewBinding.veEnergyProgressOil.let { view ->
                when (vehicleStatus?.fuelAmount) {
                    null -> weakVisible(view, 8)
                    else -> {
                        view.setEnergyInfo(
                            VehicleOilEnergyProgressView.EnergyProgressInfo(
                                isOil = true,
                                isLarge = false,
                                info = StringBuilder().apply {
                                    val vInt = vehicleStatus?.fuelAmount?.toIntWithDefault(-1)
                                    if (vInt == -1) append("- -")
                                    else append("${vehicleStatus?.fuelAmount}${ResourceUtils.getString(R.string.base_l)}")
                                }.toString(),
                                oilModel = true
                            )
                        )
                        weakVisible(view, 0)
                    }
                }
            }
            return true
        }

        // Both visibility results start false and each etype branch overwrites the ones it
        // handles. The fuel and auxiliary views are hidden up front so that an earlier update
        // cannot leave them showing.
        var eleViewVisible = false
        var oilViewVisible = viewBinding.veEnergyProgressOil.let {
            weakVisible(it, 8) // 先重置隐藏 ， 避免重复触发渲染
            false
        }
        viewBinding.veEnergyProgressOilAux.let {
            weakVisible(it, 8) // 先重置隐藏 ， 避免重复触发渲染
        }
        // Mileage is updated only on this path; the auxiliary path above writes the combined range
        // itself.
        setMileage(vehicleStatus)
        when (vehicleStatus) {
            null -> {
                weakVisible(viewBinding.veEnergyProgressEle, 8)
                weakVisible(viewBinding.veEnergyProgressOil, 8)
                weakVisible(viewBinding.veEnergyProgressOilAux, 8) // 隐藏进度, 避免遗留
            }

            else -> {
                // Sorts the fuel data into only fuelAmount, only oilQty, or both. When neither is
                // present, defaultIsOil falls back to the account's oil-model flag.
                val isOnlyFuel = (vehicleStatus.oilQty == null && vehicleStatus.fuelAmount != null)
                val isOnlyOil = (vehicleStatus.oilQty != null && vehicleStatus.fuelAmount == null)
                val isFuelAndOil = vehicleStatus.oilQty != null && vehicleStatus.fuelAmount != null // 主燃油箱 & 主写其他油箱同时存在
                // isAuxOil is true only when oilQty is exactly 0, the same level for which
                // calculationOilProgress returns (null, 12).
                val isAuxOil = vehicleStatus.oilQty != null && vehicleStatus.oilQty == 0 // 辅油箱

                // 都没有就是混动， 油是主活辅的，电池是电量
                val defaultIsOil = if (isOnlyFuel) true else if (isOnlyOil) false else getUserAccountService().isOilModel()
                // etype selects the layout. 0 and 1 show only the fuel gauge, 2 only the battery
                // gauge, and 4 both. Any other value, or a null car entity, hides both.
                when (vehicleCardInfoEntity?.etype) {
                    0, 1 -> { // 油车
                        eleViewVisible = viewBinding.veEnergyProgressEle.let {
                            weakVisible(it, 8)
                            false
                        }

                        // Example: oilQty 3 gives progress (75, null), and oilQty 0 gives (null,
                        // 12).
                        val oilProgress = calculationOilProgress(vehicleStatus.oilQty)
                        oilViewVisible = viewBinding.veEnergyProgressOil.let {
                            when {
                                // The gauge is hidden only when both oilQty and fuelAmount are
                                // missing. Otherwise it is shown large, with the fuel amount
                                // text only when defaultIsOil is true.
                                vehicleStatus.oilQty == null && vehicleStatus.fuelAmount == null -> {
                                    weakVisible(it, 8)
                                    false
                                }

                                else -> {
                                    weakVisible(it, 0)
                                    it.setEnergyInfo(
                                        VehicleOilEnergyProgressView.EnergyProgressInfo(
                                            isOil = true,
                                            isLarge = true,
                                            info = if (!defaultIsOil) null else StringBuilder().apply {
                                                // The text is built only when defaultIsOil is true,
                                                // which here means fuelAmount is present: isOnlyOil
                                                // forces false, and the case with neither value was
                                                // hidden above.
                                                val vInt = vehicleStatus.fuelAmount.toIntWithDefault(-1)
                                                if (vInt == -1) append("- -")
                                                else append("${vehicleStatus.fuelAmount}${ResourceUtils.getString(R.string.base_l)}")
                                            }.toString(),
                                            firstProgress = oilProgress?.first,
                                            secondProgress = oilProgress?.second,
                                            oilChangeVisible = isFuelAndOil,
                                            oilModel = defaultIsOil,
                                            oilLow = isAuxOil
                                        )
                                    )
                                    true
                                }
                            }
                        }
                    }

                    // Battery-only car. The gauge is hidden when the battery level is missing or a
                    // charging gun is connected or faulted, leaving that state to the charging
                    // panel; otherwise it shows the percentage in large mode.
                    2 -> {
                        oilViewVisible = viewBinding.veEnergyProgressOil.let {
                            weakVisible(it, 8)
                            false
                        }
                        eleViewVisible = viewBinding.veEnergyProgressEle.let {
                            when {

                                vehicleStatus.veCarBattery == null || vehicleStatus.isChargingConnect() || vehicleStatus.isChargingGunException() -> {
                                    weakVisible(it, 8)
                                    false
                                }

                                else -> {
                                    // A level that converts to -1, the default here, shows "- -"
                                    // with its progress clamped to 0. A level of "80" shows "80%"
                                    // at progress 80.
                                    val progress = vehicleStatus.veCarBattery.toIntWithDefault(-1)
                                    val text = when {
                                        progress != -1 -> "${progress}%"
                                        else -> "- -"
                                    }
                                    it.setEnergyInfo(
                                        VehicleEnergyProgressView.EnergyProgressInfo(
                                            isOil = false,
                                            isLarge = true,
                                            info = text,
                                            firstProgress = progress.coerceAtLeast(0),
                                            secondProgress = null
                                        )
                                    )
                                    weakVisible(it, 0)
                                    true
                                }
                            }
                        }
                    }

                    4 -> { // 插混
                        // Both gauges can show here. The fuel gauge is hidden only when the range,
                        // the level and the amount are all missing.
                        val oilProgress = calculationOilProgress(vehicleStatus.oilQty)
                        oilViewVisible = viewBinding.veEnergyProgressOil.let {
                            when {
                                vehicleStatus.oilRange == null && vehicleStatus.oilQty == null && vehicleStatus.fuelAmount == null -> {
                                    weakVisible(it, 8)
                                    false
                                }

                                else -> {
                                    // The fuel text joins amount and range. With defaultIsOil
                                    // true, fuelAmount "40" and oilRange "350" give "40", the
                                    // liter string, "/", then the formatted 350. The "/" is added
                                    // only when a range exists and something comes before it. A
                                    // range converting to -1 shows "- -", and a null range adds
                                    // nothing.
                                    val vInt = vehicleStatus.oilRange?.toIntWithDefault(-1)
                                    val texts = StringBuilder().apply {
                                        if (defaultIsOil) {
                                            when (val fuelAmount = vehicleStatus.fuelAmount) {
                                                null -> {}
                                                else -> {
                                                    val amount = fuelAmount.toIntWithDefault(-1)
                                                    if (amount == -1) append("- -")
                                                    else {
                                                        append(fuelAmount)
                                                        append(ResourceUtils.getString(R.string.base_l))
                                                    }
                                                }
                                            }
                                            // 拼接取不到的情况
                                            if (vInt != null && isNotEmpty()) append("/")
                                        }

                                        append(
                                            when (vInt) {
                                                null -> ""
                                                -1 -> "- -"
                                                else -> {
                                                    // 阿拉伯处理单位在前 能量在后
                                                    if (isNotEmpty() && LanguageUtil.isRtl()) "\u202A${getUserAccountService().getMineData()?.getMileageUnitText()}\u202C ${
                                                        mileageFormat(vInt?.toString(), showUnit = false)
                                                    }"
                                                    else mileageFormat(vInt.toString())
                                                }
                                            }
                                        )
                                    }.toString()

                                    it.setEnergyInfo(
                                        VehicleOilEnergyProgressView.EnergyProgressInfo(
                                            isOil = true,
                                            isLarge = false,
                                            info = texts,
                                            firstProgress = oilProgress?.first,
                                            secondProgress = oilProgress?.second,
                                            oilChangeVisible = isFuelAndOil,
                                            oilModel = defaultIsOil,
                                            oilLow = isAuxOil
                                        )
                                    )
                                    weakVisible(it, 0)
                                    true
                                }
                            }
                        }

                        eleViewVisible = viewBinding.veEnergyProgressEle.let {
                            when {
                                // The electric gauge is hidden only when both the electric range
                                // and the battery level are missing. Its text is the formatted
                                // electric range or null. Battery progress uses 0 as its
                                // conversion default and stays null when the level is missing.
                                vehicleStatus.electricRange == null && vehicleStatus.veCarBattery == null -> {
                                    weakVisible(it, 8)
                                    false
                                }

                                else -> {
                                    val vInt = vehicleStatus.electricRange?.toIntWithDefault(-1)
                                    val elect = when (vInt) {
                                        null -> null
                                        -1 -> "- -"
                                        else -> mileageFormat(vInt.toString())
                                    }
                                    val progress = vehicleStatus.veCarBattery?.toIntWithDefault(0)

                                    it.setEnergyInfo(
                                        VehicleEnergyProgressView.EnergyProgressInfo(
                                            isOil = false,
                                            isLarge = false,
                                            info = elect,
                                            firstProgress = progress,
                                            secondProgress = null
                                        )
                                    )
                                    weakVisible(it, 0)
                                    true
                                }
                            }
                        }

                    }

                    else -> {
                        // An unknown etype, or a null car entity, hides both gauges, so the
                        // function returns false.
                        eleViewVisible = viewBinding.veEnergyProgressEle.let {
                            weakVisible(it, 8)
                            false
                        }
                        oilViewVisible = viewBinding.veEnergyProgressOil.let {
                            weakVisible(it, 8)
                            false
                        }
                    }
                }
            }

        }

        // True when any gauge was made visible; setVehicleStatus passes it on as
        // energyViewsVisible for the divider's un_fold flag.
        return eleViewVisible || oilViewVisible
    }


    /**
     * 根据油量阶位计算进度
     * @param oilValue 油量阶位
     * @return first 为阶位 1、2、3 及以上对应的 25、50、75、100，阶位为空或 0 时为 null；
     * second 仅在阶位为 0 时为 12，否则为 null。
     */
    private fun calculationOilProgress(oilValue: Int?): Pair<Int?, Int?> {
        // Levels 0 through 3 each map to their own value; any level above 3, and any negative
        // level, falls to the else branch and yields 100.
        val endValue = if (oilValue == 0) 12 else null
        val startValue = when {
            oilValue == null || oilValue == 0 -> null
            oilValue == 1 -> 25
            oilValue == 2 -> 50
            oilValue == 3 -> 75
            else -> 100
        }

        return Pair(startValue, endValue)
    }

    /**
     * For any strength other than null or -1, shows the signal icon, returns true, and tints the
     * four bar layers: bar n is blue when strength >= n and uses the disabled color otherwise.
     * Strength 2 lights bars 1 and 2. Strength 0 lights no bars and tints the no-signal layer with
     * the error color; any other valid strength makes that layer transparent. A drawable that is
     * not a LayerDrawable is shown without tinting. The result feeds both divider flags.
     */
    fun setSignalStatus(networkSignalStrength: Int? = null): Boolean {
        return if (networkSignalStrength != null && networkSignalStrength != -1) {
            val networkDrawable = viewBinding.ivNetworkStatus.drawable
            if (networkDrawable is LayerDrawable) {
                fun calculatingColor(signalIntervalValue: Int): Int {
                    return if (networkSignalStrength >= signalIntervalValue) {
                        ResourceUtils.getColor(R.color.color_blue_6)
                    } else {
                        ResourceUtils.getColor(R.color.color_text_disabled)
                    }
                }
                networkDrawable.findDrawableByLayerId(R.id.ve_signal_1).setTint(calculatingColor(1))
                networkDrawable.findDrawableByLayerId(R.id.ve_signal_2).setTint(calculatingColor(2))
                networkDrawable.findDrawableByLayerId(R.id.ve_signal_3).setTint(calculatingColor(3))
                networkDrawable.findDrawableByLayerId(R.id.ve_signal_4).setTint(calculatingColor(4))
                if (networkSignalStrength == 0) {
                    networkDrawable.findDrawableByLayerId(R.id.ve_signal_not).setTint(ResourceUtils.getColor(R.color.color_error_base))
                } else {
                    networkDrawable.findDrawableByLayerId(R.id.ve_signal_not).setTint(ResourceUtils.getColor(R.color.transparent))
                }
            }
            viewBinding.ivNetworkStatus.visible(true)
            true
        } else {
            viewBinding.ivNetworkStatus.visible(false)
            false
        }
    }

    /**
     * Hands the list and the starting index to the exception view, then shows it (0) or removes it
     * (8) according to the boolean it returns.
     */
    fun setExceptionList(list: List<ExceptionValue>?, currentExceptionIndex: Int = -1) {
        val setExceptionList = viewBinding.vehicleException.setExceptionList(list, currentExceptionIndex)
        weakVisible(viewBinding.vehicleException, if (setExceptionList) 0 else 8)
    }

    /**
     * Moves the exception view to the given index without changing its visibility.
     */
    fun setCurrentException(currentException: Int) {
        viewBinding.vehicleException.setCurrentException(currentException)
    }

    /**
     * Switches the card into or out of OTA mode with forceVisible. While on, the address row,
     * status row and navigation arrow get 4, the exception list and charging panel get 8, and the
     * OTA view gets 0. Turning it off calls forceVisibleClose on the same six views instead of
     * setting visibilities, so any view added to one branch must also be added to the other.
     */
    fun notifyOta(notify: Boolean) {
        LogUtils.iTag(TAG, "notifyOta $notify")
        viewBinding.apply {
            when (notify) {
                true -> {
                    tvVehicleParkInfoAddress.forceVisible(4)
                    tvVehicleParkInfoStatus.forceVisible(4)
                    ivNavigation.forceVisible(4)
                    vehicleException.forceVisible(8)
                    chargingViewBack.forceVisible(8)
                    viewOta.forceVisible(0)
                }

                else -> {
                    tvVehicleParkInfoAddress.forceVisibleClose()
                    tvVehicleParkInfoStatus.forceVisibleClose()
                    ivNavigation.forceVisibleClose()
                    vehicleException.forceVisibleClose()
                    chargingViewBack.forceVisibleClose()
                    viewOta.forceVisibleClose()
                }
            }
        }
    }

}
