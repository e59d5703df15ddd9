/*
 * Fetches a server flag that either warns users ahead of time or stops the app, publishes it, and
 * shows a non-cancelable bottom dialog on the top activity. querySwitchApp loads the bean on IO
 * and stores it through a setter that pushes it to FlowHelper. It then switches to Main and calls
 * showDialog. showDialog uses the two switches and a time kept in SPSingleton to decide whether to
 * show and which tag to use.
 */
package com.bravobex.base.manager

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.bravobex.base.R
import com.bravobex.base.api.CommonApi
import com.bravobex.base.bean.SwitchAppBean
import com.bravobex.base.databinding.BaseDialogSwitchDialogBinding
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.utils.APPUtil
import com.bravobex.base.utils.HtmlUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.SizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SwitchAppSingleton {

    /**
     * SPSingleton key for the epoch millis when the user last confirmed the pre-warning dialog;
     * showDialog reads it and the OK click writes it.
     */
    const val lastShowSwitchAppDialogTimeKey = "LAST_SHOW_SWITCH_APP_DIALOG_TIME"

    /**
     * Every assignment, including null, is pushed to FlowHelper under "SWITCH_APP".
     */
    var switchAppBean: SwitchAppBean? = null
        set(value) {
            field = value
            FlowHelper.sendValue("SWITCH_APP", field, 0L)
        }

    fun querySwitchApp() {
        // Does nothing unless the feature config's stopServiceEnable is exactly "1".
        if (getFeatureConfig().stopServiceEnable != "1") {
            return
        }
        // A fresh MainScope is created on every call; runCatching swallows network or parsing
        // failures, so nothing is shown and the stored bean is left unchanged.
        MainScope().launch(Dispatchers.IO) {
            runCatching {
                val api = NetService.getRetrofitService(CommonApi::class.java)
                val apiBean = api.querySwitchApp().handlerErrorResult()
                if (apiBean is ResultBean.Success) {
                    switchAppBean = apiBean.data
                    switchAppBean?.let {
                        // Dialog work must run on the main thread; the captured non-null bean is
                        // passed, not the mutable property.
                        withContext(Dispatchers.Main) {
                            showDialog(it)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "CheckResult")
    fun showDialog(switchAppBean: SwitchAppBean) {
        // Null counts as off, so nothing is shown unless at least one switch is exactly true.
        if (switchAppBean.prePopupSwitch != true && switchAppBean.stopAppSwitch != true) return
        if (switchAppBean.stopAppSwitch == true) {
            // Stop mode is shown only when there is a target package to send the user to.
            if (getFeatureConfig().updateTargetPackageName.isNullOrEmpty()) {
                return
            }
        }
        // The throttle applies only to the pre-warning. With frequency 24 and a last show 10 hours
        // ago, 36,000,000 <= 86,400,000, so it returns; a missing stored time (0) lets the first
        // show through.
        if (switchAppBean.stopAppSwitch != true && switchAppBean.prePopupSwitch == true) {
            val lastShowTime = SPSingleton.get()
                .getLong(lastShowSwitchAppDialogTimeKey, 0)
            val currentTime = System.currentTimeMillis()
            // prePopupFrequency is given in hours
            if ((currentTime - lastShowTime) <= (switchAppBean.prePopupFrequency ?: 0) * 60L * 60 * 1000) return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        // The tag tells the stop dialog apart from the pre-warning dialog.
        val tag = if (switchAppBean.stopAppSwitch == true) {
            "SWITCH_APP_STOP"
        } else {
            "SWITCH_APP_PRE"
        }

        CommonBottomDialog<BaseDialogSwitchDialogBinding>(
            activity,
            R.layout.base_dialog_switch_dialog,
            { binding, dialog ->
                binding.tvTitle.text = switchAppBean.popupTitle.orEmpty()
                // Top padding is the status bar height plus 44dp.
                binding.clRootDialog.setPadding(
                    0, BarUtils.getStatusBarHeight() +
                            SizeUtils.dp2px(44f), 0, 0,
                )
                binding.tvContent.text = HtmlUtils.formatHtml(switchAppBean.popupContent.orEmpty()).toString()
                binding.tvBtn.apply {
                    if (switchAppBean.stopAppSwitch == true) {
                        isEnabled = true
                        this.setText(R.string.oc_download_app)
                        setOnClickListener {
                            // This button never dismisses the dialog; it falls back to this app's
                            // own package if the target name is empty at click time.
                            APPUtil.gotoAppMarket(appPackageName = getFeatureConfig().updateTargetPackageName?.takeIf { it.isNotEmpty() }
                                ?: APPUtil.getAppPackageName())
                        }
                    } else if (switchAppBean.prePopupSwitch == true) {
                        isEnabled = false
                        // The button stays disabled for five seconds. The label rounds up to whole
                        // seconds, so 4300 ms left shows 4 + 1 = 5.
                        object : CountDownTimer(5000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                setText(
                                    ResourceUtils.getString(
                                        R.string.base_please_read,
                                        (millisUntilFinished / 1000 + 1).toString()
                                    )
                                )
                            }

                            override fun onFinish() {
                                isEnabled = true
                                setText(R.string.base_ok)
                            }
                        }.start()
                        // Confirming stores the current time, which starts the next throttle
                        // window, then dismisses.
                        setOnClickListener {
                            SPSingleton.get().put(
                                lastShowSwitchAppDialogTimeKey,
                                System.currentTimeMillis()
                            )
                            dialog.xDismiss()
                        }
                    }
                }
            },
            dismissOnBackPressed = false,
            dialogTag = tag
        ).xShow()
    }
}
