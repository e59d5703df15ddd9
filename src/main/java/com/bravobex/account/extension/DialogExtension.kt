package com.bravobex.account.extension

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bravobex.account.R
import com.bravobex.account.databinding.AcFuelLevelSettingLayoutBinding
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.service.UserSingleton
import com.bravobex.account.ui.dialog.ProtocolDialog
import com.bravobex.base.bean.UserPreferenceDto
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.databinding.BaseUpdateVersionDialogBinding
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.load
import com.bravobex.base.extension.showLoading
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.ui.dialog.MsgDialog
import com.bravobex.base.utils.APPUtil
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.RoundCornerTransform
import com.bravobex.base.utils.blankj.ActivityUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds weak references to the most recently shown dialogs so that each show method can skip
 * opening a second copy while one is visible, without keeping a dismissed dialog or its activity
 * alive.
 */
object DialogExtension {

    @JvmField
    var updateDialogWeakReference: WeakReference<MsgDialog>? = null

    /**
     * Set by showUpdateDialog after every show, and read there to block a duplicate while the
     * previous update dialog is still showing.
     */
    @JvmField
    var updateDialogOneGlobalWeakReference: WeakReference<CommonBottomDialog<*>>? = null

    /**
     * Holds the last ProtocolDialog; it may wrap null when ProtocolDialog.create returned null,
     * which the duplicate check treats as not showing.
     */
    @JvmField
    var protocolDialogWeakReference: WeakReference<ProtocolDialog>? = null

    @JvmField
    var fuelLevelSettingDialogWeakReference: WeakReference<CommonBottomDialog<*>>? = null

    /**
     * Shows the version update bottom sheet, which cannot be dismissed by touching outside or by
     * back; a null bean shows nothing.
     */
    fun showUpdateDialog(activity: Activity, bean: VersionBean?) {
        bean ?: return
        val localDialog = updateDialogOneGlobalWeakReference?.get()
        if (localDialog != null) {
            if (localDialog.isShow) {
                return
            }
        }

        // A null isForce counts as optional: for example, 1 hides the "not now" button, while 0 or
        // null shows it.
        val isForce = bean.isForce?.toInt() == 1

        CommonBottomDialog<BaseUpdateVersionDialogBinding>(
            activity, R.layout.base_update_version_dialog, { mBind, mDialog ->
                mBind.tvTitle.text = ResourceUtils.getString(R.string.ac_version_update_title)
                // Falls back to the title text when the server sends no description.
                mBind.tvMsg.text = bean.description ?: ResourceUtils.getString(R.string.ac_version_update_title)
                mBind.ivHead.load(R.mipmap.ac_update_head_bg) {
                    transform(RoundCornerTransform(16.dp.toFloat(), 16.dp.toFloat()))
                }
                mBind.btnPositive.text = ResourceUtils.getString(R.string.ac_update_now)
                // This button only opens the app market and does not close the dialog, so a forced
                // update stays on screen.
                mBind.btnPositive.setOnClickListener {
                    APPUtil.gotoAppMarket()
                }
                if (isForce) {
                    mBind.btnNegative.visibility = View.GONE
                } else {
                    mBind.btnNegative.visibility = View.VISIBLE
                    mBind.btnNegative.text = ResourceUtils.getString(R.string.base_not_now)
                    mBind.btnNegative.setOnClickListener {
                        mDialog.xDismiss()
                    }
                }
            }, dismissOnTouchOutside = false, dismissOnBackPressed = false
        ).apply {
            this.xShow()
        }.also {
            // Stored after xShow so that the next call sees this instance as showing.
            updateDialogOneGlobalWeakReference = WeakReference(it)
        }
    }

    /**
     * Both defaults come from the currently selected country code, so a caller that passes neither
     * gets that country's supported protocols.
     */
    fun showProtocolDialog(
        protocolList: List<Int> = ChannelInfo.localChannelInfo(LanguageUtil.getSelectedCountryCodeIOS2()).supportProtocol,
        countryCode: String = LanguageUtil.getSelectedCountryCodeIOS2(),
    ) {
        if (protocolDialogWeakReference?.get()?.isShowProtocolDialog() == true) {
            return
        }

        // Uses the current top activity rather than a caller's context, and shows nothing when
        // there is no activity.
        with(ActivityUtils.getTopActivity()) {
            if (this == null) return
            val dialog = ProtocolDialog.create(this, protocolList, countryCode)
            dialog?.showProtocolDialog()
            protocolDialogWeakReference = WeakReference(dialog)
        }
    }


    /**
     * Lets the user pick the fuel quantity unit, saves it as the OilQuantityUnit preference, and
     * passes the saved value to opt. A missing preference defaults to "1". Users who are not
     * logged in are sent to login instead.
     */
    fun FragmentActivity.showFuelLevelSettingDialog(selectValue: String = UserSingleton.getPreferenceValue("OilQuantityUnit") ?: "1", opt: (String) -> Unit) {
        if (fuelLevelSettingDialogWeakReference?.get()?.xIsShow() == true) return
        if (!UserSingleton.hasLogin()) {
            RouterConstant.goToLoginPage()
            return
        }
        val model = getModel(UserAuthModel::class.java)
        // Tracks the latest tapped choice so that the flow collector reports what was saved, not
        // the initial value.
        var resultSelectValue = selectValue
        CommonBottomDialog<AcFuelLevelSettingLayoutBinding>(this, R.layout.ac_fuel_level_setting_layout, { b, dialog ->
            val job = MainScope().launch {
                // Collects results of the preference update. A false result only hides loading and
                // leaves the dialog open; a true result dismisses it, then cancels this collecting
                // scope and calls opt.
                FlowHelper.getFlow<Boolean>("preference_setting").collect {
                    hideLoading()
                    if (it) {
                        // Stop listening and report the chosen unit once the dialog is gone
                        dialog.xDismissWith {
                            this.cancel()
                            opt.invoke(resultSelectValue)
                        }
                    }
                }
            }
            // The fixed label is built as "50", a space string, and the litre unit string.
            b.acTextview.text = "50" + getString(R.string.base_space) + getString(R.string.base_l)
            b.ivClose.setOnClickListener {
                job.cancel()
                dialog.xDismiss()
            }
            b.graphicsView.setOnClickListener {
                // Tapping the option that is already selected closes the dialog without saving and
                // without calling opt.
                if (b.graphicsView.isSelected) {
                    job.cancel()
                    dialog.xDismiss()
                    return@setOnClickListener
                }
                // "1" selects the graphics option; it is saved through updatePreference, and the
                // answer arrives through the preference_setting flow collected above.
                resultSelectValue = "1"
                b.graphicsSelect.isSelected = true
                b.graphicsView.isSelected = true
                b.fuelSelect.isSelected = false
                b.fuelView.isSelected = false
                showLoading()
                model.updatePreference(UserPreferenceDto.PreferenceBean("OilQuantityUnit", resultSelectValue))
            }
            b.fuelView.setOnClickListener {
                if (b.fuelView.isSelected) {
                    job.cancel()
                    dialog.xDismiss()
                    return@setOnClickListener
                }
                // "0" selects the fuel option and is saved the same way.
                resultSelectValue = "0"
                b.graphicsSelect.isSelected = false
                b.graphicsView.isSelected = false
                b.fuelSelect.isSelected = true
                b.fuelView.isSelected = true
                showLoading()
                model.updatePreference(UserPreferenceDto.PreferenceBean("OilQuantityUnit", resultSelectValue))
            }

            // The initial state treats only "1" as graphics, so any other value, such as "0" or an
            // unknown string, starts with the fuel option selected.
            b.graphicsSelect.isSelected = selectValue == "1"
            b.graphicsView.isSelected = selectValue == "1"

            b.fuelSelect.isSelected = selectValue != "1"
            b.fuelView.isSelected = selectValue != "1"
        }).apply {
            this.xShow()
        }.also {
            fuelLevelSettingDialogWeakReference = WeakReference(it)
        }
    }

}
