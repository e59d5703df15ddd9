/*
 * Confirms a QR-based login. initView registers observers and then sends engineCode(seqNo). Submit
 * sends engineLogin(seqNo, qrType), and status 1 toggles a loading indicator. A non-null
 * engineLoginResult closes the screen with a success toast. Every exit (title back, cancel,
 * success) goes through toPrevious(true), so the caller always gets RESULT_OK with need_close set.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import com.bravobex.base.extension.delayToast
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityEngineScanLoginBinding
import com.bravobex.vehiclecore.model.HuServiceModel
import kotlin.jvm.JvmField

class EngineScanLoginActivity : BaseActionBarActivity<VeActivityEngineScanLoginBinding>() {

    private val huServiceModel by lazy { getModel(HuServiceModel::class.java) }
    /**
     * Both fields are nullable but start non-null, and they are passed unchanged to the model
     * calls.
     */
    @JvmField
    var seqNo: String? = ""
    @JvmField
    var qrType: Int? = -1
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_engine_scan_login
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        binding.setListener(this)
        val defaultActionBar = rootBinding.defaultActionBar
        ResourceUtils.getDrawable(R.drawable.res_base_ic_close)?.let {
            defaultActionBar.setTitleBackIcon(it)
        }
        registerLiveData()
        // The request is sent only after registerLiveData, so the status and result observers are
        // already attached.
        huServiceModel.engineCode(seqNo)
    }

    override fun onTitleBackClick() {
        toPrevious(true)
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
        huServiceModel.engineLoginResult.observe(this) {
            // Null results are ignored and leave the screen open.
            it ?: return@observe
            toPrevious(true)
            // The message is resolved here and shown through delayToast while the activity closes.
            getString(R.string.ve_vehicle_login_successful).delayToast()
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.submit -> {
                huServiceModel.engineLogin(seqNo, qrType)
                return
            }

            R.id.cancel -> {
                toPrevious(true)
                return
            }

        }
    }

    private fun toPrevious(needClose: Boolean) {
        if (needClose) {
            // The flag is put on the activity's own launch intent, which is returned as the result
            // data.
            intent.apply {
                putExtra("need_close", true)
            }
            setResult(RESULT_OK, intent)
        }
        // The result is set before onBackPressed runs, so it is in place when the screen exits;
        // with needClose false no result is set.
        onBackPressed()
    }
}
