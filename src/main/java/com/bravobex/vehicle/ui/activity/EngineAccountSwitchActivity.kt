/*
 * Confirms an account switch. Submit sends requestId to HuServiceModel.engineChangeAccount. While
 * the model's status is 1 a loading indicator shows, and a true engineReleaseResult closes the
 * screen with a success toast. Cancel simply finishes. requestId is only set in onNewIntent in
 * this code, so it stays null until a new intent arrives.
 */
package com.bravobex.vehicle.ui.activity

import android.content.Intent
import android.view.View
import com.bravobex.base.extension.finishAndToast
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityEngineAccountSwitchBinding
import com.bravobex.vehiclecore.model.HuServiceModel
import kotlin.jvm.JvmField

class EngineAccountSwitchActivity : BaseActionBarActivity<VeActivityEngineAccountSwitchBinding>() {

    val huServiceModel by lazy { getModel(HuServiceModel::class.java) }
    @JvmField
    var requestId: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_engine_account_switch
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        // The activity is the layout's listener, and the submit and cancel clicks are handled in
        // onLazyClick.
        binding.setListener(this)
        val defaultActionBar = rootBinding.defaultActionBar
        // The close icon replaces the back icon only when the drawable resolves to non-null.
        ResourceUtils.getDrawable(R.drawable.res_base_ic_close)?.let {
            defaultActionBar.setTitleBackIcon(it)
        }
        registerLiveData()
    }

    override fun registerLiveData() {
        huServiceModel.status.observe(this) {
            // 1 means a request is in progress
            if (it == 1) {
               showLoading()
            } else {
                hideLoading()

            }
        }
        // A false result is ignored, so the screen stays open and submit can be pressed again.
        huServiceModel.engineReleaseResult.observe(this) {
            if (it) {
                finishAndToast(R.string.ve_vehicle_login_successful)
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> {
                // A null requestId is sent as an empty string.
                huServiceModel.engineChangeAccount(requestId ?: "")
                return
            }

            R.id.cancel -> {
                finish()
                return
            }

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Each new intent overwrites requestId, and it becomes null when the extra is absent.
        requestId = intent?.getStringExtra("requestId")
    }
}
