/*
 * Binds one vehicle entry to a list row, deciding from the owner flag, agreement state, SIM
 * verification and remote feature flags which status rows, entry points and button states are
 * visible. onCreateViewBinding inflates the row layout, then convert runs on every bind: it first
 * resets the agreement views to hidden, then chooses a non-owner or owner path, and finally
 * attaches click handlers and styles the default/switch button. Taps either navigate by route path
 * with the vehicle's vin or are forwarded to onNotSignedClickListener, which the hosting screen
 * sets.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.getStringValue
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.load
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.business.gotoDataRenewal
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemCarListBinding
import com.bravobex.vehicle.utils.second2millis
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity

class CarListBinder : QuickViewBindingItemBinder<VehicleCarInfoEntity, VeItemCarListBinding>() {

    /**
     * Callback for taps on the not-signed label of a shared vehicle; while it is null, those taps
     * do nothing.
     */
    @JvmField
    var onNotSignedClickListener: ((View) -> Unit)? = null

    fun setOnNotSignedClickListener(onClickListener: (View) -> Unit) {
        onNotSignedClickListener = onClickListener
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemCarListBinding {
        // attachToRoot is false because the list attaches the row itself.
        return VeItemCarListBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<VeItemCarListBinding>,
        data: VehicleCarInfoEntity
    ) {
        with(holder.viewBinding) {
            // Mirrors the background horizontally in right-to-left layouts.
            ivBg.scaleX = if (LanguageUtil.isRtl()) -1f else 1f
            ivVehicleImg.load(data.staticImageUrl) {
                placeholder(R.mipmap.ve_default_color_body).error(R.mipmap.ve_default_color_body)
            }
            tvVehicleName.text = data.getShowName()
            tvTag.visible(!data.isOwner())
            //车架号
            tvVehicleVin.text = "${ResourceUtils.getString(R.string.ve_vin_num_format, data.newVin)}"
            if (getFeatureConfig().showCopyVin == "1") {
                tvCopyImageBtn.show()
                tvCopyImage.show()
            } else {
                tvCopyImageBtn.gone()
                tvCopyImage.gone()
            }
            // Rows are reused, so these views are hidden on every bind before a branch shows the
            // ones it needs; otherwise a previous vehicle's state would stay visible.
            tvRemoteProtocolTitle.gone()
            lineRemoteControl.gone()
            tvNotSigned.gone()
            tvRemoteProtocolContent.gone()
            if (!data.isOwner()) {//非车主
                // Shared vehicles never get the verification, data-renewal or red-point entries,
                // only the share period.
                viewVerifiedClick.gone()
                viewDataRenewalClick.gone()
                tvVehicleShareTime.show()
                ivVehicleRedPoint.gone()
                // Hiding the verification entry just above keeps the divider here gone, so only
                // the title and the not-signed label appear.
                if (data.isUnSignAgreement()) {//未签署远控授权协议
                    tvRemoteProtocolTitle.show()
                    lineRemoteControl.visibility =
                        if (viewVerifiedClick.isGone) View.GONE else View.VISIBLE
                    tvNotSigned.show()
                    tvRemoteProtocolContent.gone()
                }
                // Both times must be non-blank, otherwise "- -" is shown; each value goes through
                // second2millis and is formatted as DD_MM_YYYY, and the two dates are joined with
                // "-".
                tvVehicleShareTime.text = if (data.authInfo?.startTime.isNullOrBlank() ||
                    data.authInfo?.closingTime.isNullOrBlank()
                ) {
                    "- -"
                } else {
                    "${
                        TimeUtils.millis2String(
                            second2millis(data.authInfo?.startTime),
                            TimePattern.DD_MM_YYYY
                        )
                    }-" +
                            TimeUtils.millis2String(
                                second2millis(data.authInfo?.closingTime),
                                TimePattern.DD_MM_YYYY
                            )
                }

            } else {//车主
                tvVehicleShareTime.gone()
                // Set before the agreement branch because the divider visibility below copies
                // whether this entry is gone.
                if (getFeatureConfig().realNameEnable == "1" && !data.isSimVerify()) {
                    viewVerifiedClick.show()
                } else {
                    viewVerifiedClick.gone()
                }
                // The red point replaces the agreement title, divider and text when the update is
                // not forced.
                if (data.isNotForceToUpdateAgreement()) {//车主 && 非强更，显示小红点箭头，不显示标题，分割线和更新文案
                    ivVehicleRedPoint.show()
                    tvRemoteProtocolTitle.gone()
                    lineRemoteControl.gone()
                    tvRemoteProtocolContent.gone()
                } else {//车主 && 强更
                    ivVehicleRedPoint.gone()
                    // Under a forced update, SIGNED hides the agreement row, TO_BE_UPDATED shows
                    // the update text, and every other state shows the sign text.
                    when (data.signAgreementState) {
                        TServiceAgreementState.SIGNED -> {
                            tvRemoteProtocolTitle.gone()
                            lineRemoteControl.gone()
                            tvRemoteProtocolContent.gone()
                        }

                        TServiceAgreementState.TO_BE_UPDATED -> {
                            tvRemoteProtocolTitle.show()
                            // The divider is shown only when the verification entry above is
                            // visible.
                            lineRemoteControl.visibility =
                                if (viewVerifiedClick.isGone) View.GONE else View.VISIBLE
                            tvRemoteProtocolContent.show()
                            tvRemoteProtocolContent.text =
                                ResourceUtils.getString(R.string.ve_to_update)
                        }

                        else -> {
                            tvRemoteProtocolTitle.show()
                            lineRemoteControl.visibility =
                                if (viewVerifiedClick.isGone) View.GONE else View.VISIBLE
                            tvRemoteProtocolContent.show()
                            tvRemoteProtocolContent.text =
                                ResourceUtils.getString(R.string.ve_to_sign)
                        }
                    }
                }
                // Data renewal needs both the feature flag and an unsigned agreement.
                if (getFeatureConfig().dataRenewalEnable == "1" && data.isUnSignAgreement()) {
                    viewDataRenewalClick.show()
                } else {
                    viewDataRenewalClick.gone()
                }
            }

            tvRemoteProtocolContent.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    // Taps on a signed vehicle are ignored; any other state opens the service
                    // agreement page for this vin.
                    if (data.signAgreementState != TServiceAgreementState.SIGNED) {
                        // params is called on this click listener inside the ARouterUtils scope,
                        // so the listener is captured under a plain name first.
                        val listener = this
                        with(ARouterUtils) {
                            toNavigation(
                                "/vehicle/bean/tServiceWeb",
                                listener.params("vin", data.vin)
                            )
                        }
                    }
                }
            })
            tvNotSigned.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    // Forwards the tap to the hosting screen's callback.
                    onNotSignedClickListener?.invoke(v)
                }
            })
            tvVehicleVerifiedContent.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    val listener = this
                    with(ARouterUtils) {
                        toNavigation(
                            "/vehicle/bean/realNameVerification",
                            listener.params("realNameVehicleVin", data.vin)
                        )
                    }
                }
            })
            tvDataRenewalContent.setOnClickListener(object : OnLazyClickListener {
                override fun onLazyClick(v: View) {
                    gotoDataRenewal(data.vin)
                }
            })
            // Re-enabled on every bind so that a reused row starts with the copy button enabled.
            tvCopyImageBtn.isEnabled = true
            // The default vehicle gets an enabled, selected button with the default label.
            if (data.isDefault()) {//默认车辆
                tvVehicleUse.isEnabled = true
                tvVehicleUse.isSelected = true
                tvVehicleUse.text = getStringValue(R.string.ve_default)
            } else {//非默认车辆
                // Switching is allowed when the agreement is signed or not force-updated, and
                // either real-name checking is off or the SIM is verified; for example, with
                // realNameEnable "1" and isSimVerify false the button is disabled even if the
                // agreement is SIGNED.
                val isSwitchBtn =
                    (getFeatureConfig().realNameEnable != "1" && (data.signAgreementState == TServiceAgreementState.SIGNED || data.isNotForceToUpdateAgreement()))
                            || (getFeatureConfig().realNameEnable == "1" && data.isSimVerify() && (data.signAgreementState == TServiceAgreementState.SIGNED || data.isNotForceToUpdateAgreement()))
                tvVehicleUse.text = getStringValue(R.string.ve_switch)
                if (isSwitchBtn) {
                    tvVehicleUse.isEnabled = true
                    tvVehicleUse.isSelected = false
                } else {
                    tvVehicleUse.isEnabled = false
                    tvVehicleUse.isSelected = false
                }
            }
            // Non-default rows get null, which clears an icon left over from a reused default row.
            val drawable = if (data.isDefault()) ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.ve_icon_list_default_car
            ) else null
            tvVehicleUse.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}
