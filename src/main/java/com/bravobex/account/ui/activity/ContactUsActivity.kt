/*
 * Shows a contact screen that binds a ContactUsModel into the layout, requests the customer
 * service phone once the view is set up, and handles taps on the email, phone and copy views. The
 * model's status LiveData drives both the loading indicator and statusManager's UI state. The
 * retry button on each custom error or empty layout calls reload, which repeats the phone request
 * when the network is connected.
 */
package com.bravobex.account.ui.activity

import android.annotation.SuppressLint
import android.view.View
import com.bravobex.account.R
import com.bravobex.account.databinding.AcActivityContactUsBinding
import com.bravobex.account.model.ContactUsModel
import com.bravobex.base.extension.callPhone
import com.bravobex.base.extension.copy
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.sendEmail
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.dialog.DialogFactory.BottomSelectorListener
import com.bravobex.base.utils.blankj.NetworkUtils

/**
 *    desc   联系我们
 */
class ContactUsActivity : BaseActionBarActivity<AcActivityContactUsBinding>() {
    /**
     * Created on first access and shared by the binding, the click handlers and the status
     * observer.
     */
    val mModel by lazy { getModel(this, ContactUsModel::class.java) }

    override fun getLayoutResId()=R.layout.ac_activity_contact_us

    override fun initView() {
        binding.apply {
            lifecycleOwner = this@ContactUsActivity
            listener = this@ContactUsActivity
            contactUsVM = mModel
        }
        // The result is not returned here; it comes back through the model's LiveData, including
        // the status watched in registerLiveData.
        mModel.getCustomerServicePhone()
    }

    override fun initTitle() = getString(R.string.ac_contact_us)

    override fun statusBindId(): Int = R.id.status_layout

    /**
     *单击事件
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when(v.id){
            // A null email makes the tap do nothing; when sendEmail returns false, the address is
            // copied instead.
            R.id.tv_email -> mModel.email.value?.let {
                if (!sendEmail(this,it)){
                    copy(it)
                }
            }
            R.id.tv_phone_value ->{
                // Skips the dialog once the activity is finishing.
                if (!isFinishing){
                    DialogFactory.showBottomSelectorListDialog(this, mutableListOf(
                        getString(R.string.ac_call_phone,mModel.phone.value)),cancelTopMargin = getDp(10),listener = object :BottomSelectorListener{
                        // The list has a single entry, so position is ignored; a null phone is
                        // passed on as an empty string.
                        override fun onSelect(position: Int, str: String) =callPhone(this@ContactUsActivity,mModel.phone.value?:"")},
                            cancelText = getString(R.string.base_cancel),
                        )
                }
            }
            R.id.iv_copy ->  mModel.email.value?.let {
                copy(it)
            }
        }
    }
    /**
     * 初始化自定义UI view
     */
    override fun initCustomerStatus() {
        statusManager.apply {
            //设置网络异常状态
            addUiStatusConfig( 2, R.layout.res_layout_no_network, R.id.tv_reload){
                    _, _, _ -> reload()
            }
            //设置加载失败状态
            addUiStatusConfig(3, R.layout.res_layout_load_failed, R.id.tv_reload){
                    _, _, _ -> reload()
            }
            //设置空数据状态
            addUiStatusConfig(4, R.layout.res_layout_empty, R.id.tv_reload){
                    _, _, _ -> reload()
            }

        }
    }

    /**
     * 监听LiveData数据
     */
    override fun registerLiveData() {
        mModel.apply {
            status.observe(this@ContactUsActivity){
                when(it){
                    // Status 1 shows loading; any other value, null included, hides it, and only
                    // non-null values reach statusManager.
                    1 -> this@ContactUsActivity.showLoading()
                    else -> {
                        if (it != null) statusManager.changeUiStatus(it)
                        this@ContactUsActivity.hideLoading()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun reload() {
        // When offline, shows a toast and switches to the no-network state 2 instead of retrying.
        if (NetworkUtils.isConnected()) {
            mModel.getCustomerServicePhone()
            statusManager.changeUiStatus(6)
        }
        else  {
            networkServerException().message?.let { toast(it) }
            statusManager.changeUiStatus(2)
        }
    }

}
