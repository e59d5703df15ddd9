/*
 * Gates a caller's action behind a user protocol agreement. checkAndJumpActivity asks the server
 * whether the current user has signed protocol "10", runs the action directly if so, and otherwise
 * shows a dialog. The dialog's confirm button launches signProtocol, which signs the same protocol
 * id and, on success, dismisses the dialog and runs the same action. Loading indicators, dialogs
 * and toasts for success are switched to the main thread with withContext, while the network calls
 * run on whatever dispatcher the caller is using.
 */
package com.bravobex.vehicle.helper

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.dialog.CommonCenterDialog
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.gotoPrivacyProtocol
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogRoadsideAssistanceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RoadsideAssistanceHelper {
    /**
     * 检查协议签署状态，已签署则直接跳转，否则弹出签署弹框
     */
    suspend fun checkAndJumpActivity(
        activity: FragmentActivity?,
        function: () -> Unit
    ) {
        // Loading is shown before the request and is hidden again on both the Success and Error
        // branches below.
        withContext(Dispatchers.Main) { activity?.showLoading() }
        val result = runCatchingAndHandlerErrorResult {
            NetService.getRetrofitService(CommonApi::class.java).checkUserProtocols(
                featureConfig.apiCheckuserprotocols!!, SignProtocolReq(
                    userAccountService.userInfo.gwId, arrayOf("10")
                )
            )
        }
        if (result is ResultBean.Success) {
            // Jumping is allowed only when data is Boolean true or an empty ArrayList. Mapping
            // keeps the list size, so a list such as ["10.0"] becomes [10], is not empty, and
            // leads to the dialog. Any other data type, or an exception during mapping, gives
            // false.
            val canJmp =
                (result.data is Boolean && result.data == true) || ((result.data is ArrayList<*>) && runCatching {
                    (result.data as ArrayList<*>).map {
                        it.toString().toFloatOrNull()?.toInt() ?: 0
                    }.isEmpty()
                }.getOrNull() ?:false)
            withContext(Dispatchers.Main) { activity?.hideLoading() }
            if (canJmp) {
                // Unlike the signing path, the action runs on the caller's dispatcher and is not
                // forced onto Main.
                function.invoke()
            } else {
                withContext(Dispatchers.Main) { showDialog(activity, function) }
            }
        } else if (result is ResultBean.Error) {
            withContext(Dispatchers.Main) { activity?.hideLoading() }
            // Only the error message is shown, and the caller's action is not run.
            result.exception.message?.toast()
        }
    }

    /**
     * 弹签署协议弹框
     */
    suspend fun showDialog(activity: FragmentActivity?, function: () -> Unit) {
        (activity ?: ActivityUtils.getTopActivity() ?: return)
            .let {
                // The dialog is built on the given activity, or on the top activity when none is
                // passed. With neither available, nothing is shown.
                CommonCenterDialog<VeDialogRoadsideAssistanceBinding>(
                it,
                R.layout.ve_dialog_roadside_assistance, { vb, dialog ->
                    ResourceUtils.getString(R.string.ve_you_can_read, ResourceUtils.getString(R.string.re_privacy_policy))
                        .let { string ->
                            val lastIndex = string.indexOf(ResourceUtils.getString(R.string.re_privacy_policy))
                            // The localized sentence is split around the first occurrence of the
                            // privacy policy title. For example, "You can read Privacy Policy now"
                            // gives the grey prefix "You can read ", the clickable coloured title,
                            // and the grey suffix " now".
                            SpanUtils.with(vb.tvAgreement)
                                .append(string.substring(0, lastIndex))
                                .setForegroundColor(ResourceUtils.getColor(R.color.color_black_60))
                                .append(ResourceUtils.getString(R.string.re_privacy_policy))
                                .setClickSpan(
                                    ResourceUtils.getColor(R.color.color_primary_base),
                                    true,
                                    object : ClickUtils.OnDebouncingClickListener() {
                                        override fun onDebouncingClick(v: View?) {
                                            // The debounced listener keeps rapid taps from opening
                                            // the protocol page repeatedly.
                                            gotoPrivacyProtocol()
                                        }
                                    }
                                )
                                .append(string.subSequence((lastIndex + ResourceUtils.getString(R.string.re_privacy_policy).length), string.length))
                                .setForegroundColor(ResourceUtils.getColor(R.color.color_black_60))
                                .create()
                        }
                    vb.tvConfirm.setOnClickListener { _ ->
                        // Signing runs on IO in the lifecycleScope of the activity the dialog was
                        // built on, either the passed one or the fallback top activity.
                        val host = it as? FragmentActivity
                        host?.lifecycleScope?.launch(Dispatchers.IO) {
                            signProtocol(host, dialog,function)
                        }

                    }
                    vb.tvCancel.setOnClickListener {
                        // Cancel only closes the dialog; the action is never run.
                        dialog.xDismiss()
                    }
                }).xShow()
            }
    }

    /**
     * 签署协议
     */
    suspend fun <T : ViewDataBinding> signProtocol(
        activity: FragmentActivity,
        dialog: CommonCenterDialog<T>,
        function: () -> Unit
    ) {
        withContext(Dispatchers.Main) { activity.showLoading() }
        val result = runCatchingAndHandlerErrorResult {
            NetService.getRetrofitService(CommonApi::class.java).signProtocolNew(
                SignProtocolReq(
                    userAccountService.userInfo.gwId, arrayOf("10")
                )
            )
        }
        // Loading is hidden before the result is examined, so both branches leave it hidden.
        withContext(Dispatchers.Main) { activity.hideLoading() }

        when (result) {
            is ResultBean.Success -> {
                withContext(Dispatchers.Main) {
                    // The dialog is dismissed and the action runs only after a successful sign.
                    dialog.xDismiss()
                    function.invoke()

                }

            }

            is ResultBean.Error -> {
                // On error the dialog stays open with its confirm listener still active, so
                // confirm can be pressed again.
                result.exception.message?.toast()
            }
        }
    }
}
