package com.bravobex.account.ui.activity

import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.bravobex.account.R
import com.bravobex.account.databinding.AcInviteCodeActivityBinding
import com.bravobex.account.model.InviteCodeModel
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InviteCodeActivity : BaseActionBarActivity<AcInviteCodeActivityBinding>() {

    val model: InviteCodeModel by lazy {
        getModel(InviteCodeModel::class.java)
    }

    override fun initTitle() = ""

    override fun getLayoutResId() = R.layout.ac_invite_code_activity

    override fun initView() {
        rootBinding.defaultActionBar.apply {
            this.setTitleFloatAble(true)
            this.setStatusBarFloatAble(true)
            this.setTitleBackIconVisible(false)
            this.setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.transparent)))
            this.addTitleRightKeyText(
                getString(R.string.base_skip),
                getColorValue(R.color.color_text_base)
            ) {
                DialogFactory.showWarningHorizontalDialog(
                    null,
                    getString(R.string.ac_invite_code_skip_tips),
                    "",
                    getString(R.string.base_confirm),
                    null,
                    { showNext() },
                    getString(R.string.base_cancel)
                )
            }
        }


        binding.etInviteCode.filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(6))

        binding.etInviteCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.submit.isEnabled = s.toString().length == 6
            }

        })

        binding.submit.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                val code = binding.etInviteCode.text.toString().trim()
                model.bindInviteCode(code)
            }
        })
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            if (it == 1) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        model.bindState.observe(this) {
            if (it) {
                toast(ResourceUtils.getString(R.string.ac_invite_success))
                showNext()
            }
        }
    }

    override fun autoPaddingBottomWhenKeyboardPop(): Boolean {
        return true
    }

    private fun showNext() {
        val timeFlow = 0L
        var node = ""
        when {
            getFeatureConfig().interestTagsEnable == "1" -> {
                // 感兴趣的标签
                node = "/account/InterestTagsActivity"
            }

            getFeatureConfig().completeUserInfoEnable == "1" -> {
                // 完善用户信息
                node = "/account/AddProfileActivity"
            }
        }

        if (node.isNotEmpty()) {
            finish()
            ARouterUtils.toNavigation(node)
        } else {
            // 切换到首页
            MainScope().launch(Dispatchers.IO) {
                delay(timeFlow)
                val flow = FlowHelper.hashMap.getOrPut("HOME_TAB_SWITCH") {
                    MutableSharedFlow<ToHomeEvent>()
                } as MutableSharedFlow<ToHomeEvent>
                flow.emit(ToHomeEvent("HOME", true))
            }

            // 通知检查协议
            MainScope().launch(Dispatchers.IO) {
                delay(timeFlow)
                val flow = FlowHelper.hashMap.getOrPut("CHECK_PROTOCOL") {
                    MutableSharedFlow<Boolean>()
                } as MutableSharedFlow<Boolean>
                flow.emit(true)
            }
        }
    }
}
