/*
 * Builds a bottom-sheet consent dialog where the user must tick every listed protocol before
 * agreeing, plus a centered tip dialog that appears after disagreeing and reopens the sheet. The
 * companion create() must be called first. It sets the activity, protocol list, country code and
 * language, and it subscribes to the model's signProtocolData so that a true value closes the
 * sheet. Both dialogs are built lazily on first access, so their content reads protocolList and
 * countryCode as they stand at that moment. Agreeing either sends a sign request through
 * CommonModel for a logged-in user or simply dismisses the sheet.
 */
package com.bravobex.account.ui.dialog

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bravobex.account.R
import com.bravobex.account.databinding.AcDialogProtocolBinding
import com.bravobex.account.databinding.AcDialogProtocolDisagreeTipsBinding
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.toast
import com.bravobex.base.model.CommonModel
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.ui.dialog.CommonBottomDialog
import com.bravobex.base.ui.dialog.CommonCenterDialog
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.gotoDataProtectProtocol
import com.bravobex.business.gotoDataThirdTransmissionProtocol
import com.bravobex.business.gotoPrivacyProtocol
import com.bravobex.business.gotoUserProtocol

class ProtocolDialog {
    lateinit var activity: BaseActivity
    /**
     * Protocol type codes shown as checkable rows. It is filled once by create and is also the
     * list of codes sent, as strings, when signing.
     */
    val protocolList = mutableListOf<Int>()

    /**
     * Defaults to the selected country. When create sets a different country, language is taken
     * from that country's channel info instead.
     */
    var countryCode = LanguageUtil.getSelectedCountryCodeIOS2()
    var language = LanguageUtil.getSelectedLanguage()

    /**
     * Lazy so that activity is assigned before getModel runs; create touches it right after setup
     * to register the observer.
     */
    val commonModel by lazy {
        activity.getModel(CommonModel::class.java)
    }

    private val disagreeDialog by lazy {
        CommonCenterDialog<AcDialogProtocolDisagreeTipsBinding>(
            activity, R.layout.ac_dialog_protocol_disagree_tips,
            listener = { binding, dialog ->
                binding.btnOk.setOnClickListener {
                    // The consent sheet is reopened before the tip closes, so declining always
                    // leads back to the agreement.
                    showProtocolDialog()
                    dialog.dismiss()
                }
            }, false, false)
    }

    private val protocolDialog by lazy {
        CommonBottomDialog<AcDialogProtocolBinding>(activity, R.layout.ac_dialog_protocol,
            listener = { binding, dialog ->
                val protocolNames = StringBuilder()
                ChannelInfo.localChannelInfo(countryCode).supportProtocol.forEachIndexed { index, it ->
                    if (index != 0) {
                        protocolNames.append(ResourceUtils.getString(R.string.base_split)).append(" ")
                    }
                    protocolNames.append(getProtocolName(it))
                }
                binding.tvProtocol.text =
                    ResourceUtils.getString(R.string.re_policy_content, protocolNames.toString(), ResourceUtils.getString(R.string.app_name))
                binding.tvProtocolsTitle.text =
                    ResourceUtils.getString(R.string.re_policy_select_title)

                protocolList.forEach(){
                    when (it) {
                        1 -> {
                            binding.groupUserAgreement.visibility = View.VISIBLE
                            configSelectItem(binding.ivUserAgreementSelect, binding.tvUserAgreementTitle, binding, it)
                        }

                        2 -> {
                            binding.groupPrivacyPolicy.visibility = View.VISIBLE
                            configSelectItem(binding.ivPrivacyPolicySelect, binding.tvPrivacyPolicyTitle, binding, it)
                        }

                        19 -> {
                            binding.groupDataTransfer.visibility = View.VISIBLE
                            configSelectItem(binding.ivDataTransferSelect, binding.tvDataTransferTitle, binding, it)
                        }

                        18 -> {
                            binding.groupDataProtection.visibility = View.VISIBLE
                            configSelectItem(binding.ivDataProtectionSelect, binding.tvDataProtectionTitle, binding, it)
                        }
                    }
                }
                binding.btnAgree.setOnClickListener {
                    // Agreement is refused while any visible checkbox is unticked; the sheet
                    // scrolls to the bottom, where the rows are, and shows a prompt.
                    if (!isAgreeAllProtocol(binding)) {
                        binding.sv.fullScroll(View.FOCUS_DOWN)
                        toast(ResourceUtils.getString(R.string.base_agreement_sign_prompt))
                        return@setOnClickListener
                    }
                    // For a logged-in user the sheet stays open until the observer set up in
                    // create sees signProtocolData become true. Otherwise it closes at once and no
                    // sign request is sent.
                    if (getUserAccountService().hasLogin()) {
                        commonModel.signProtocol(
                            getUserAccountService().getUserInfo().gwId,
                            protocolList.map { it.toString() }.toTypedArray(), countryCode, language
                        )
                    } else {
                        dialog.dismiss()
                    }
                }
                binding.btnDisagree.setOnClickListener {
                   // The tip dialog appears only when this dialog uses the currently selected
                   // country; for any other country, disagreeing just closes the sheet.
                   if (countryCode == LanguageUtil.getSelectedCountryCodeIOS2()){
                       showDisagreeDialog()
                   }
                    dialog.dismiss()
                }

                // 初始设置，判断是否需要隐藏渐变
                binding.sv.post {
                    updateGradientVisibility(binding.sv, binding.viewGradient)
                }
                // 监听ScrollView的布局变化
                binding.sv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        updateGradientVisibility(binding.sv, binding.viewGradient)
                        // The listener removes itself after the first layout pass, so later layout
                        // changes are not re-checked here and the scroll listener takes over.
                        binding.sv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                binding.sv.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                    val scrollView = v as ScrollView
                    val child = scrollView.getChildAt(0) ?: return@setOnScrollChangeListener
                    val scrollViewHeight = scrollView.height
                    val contentHeight = child.bottom
                    val scrollPosition = scrollY
                    // Example: scrollY 100, height 400 and child bottom 600 give 500 < 600, so the
                    // gradient shows. At scrollY 200 the sum is 600, which is not below 600, so
                    // the gradient is hidden.
                    val isAtBottom = scrollPosition + scrollViewHeight < contentHeight
                    val bottomVisibility = if (isAtBottom) View.VISIBLE else View.GONE
                    binding.viewGradient.visibility = bottomVisibility
                }
            }, false, false)
    }


    /**
     * The tick lives only in the image view's selected state, which isAgreeAllProtocol reads. It
     * is reset to unticked whenever the sheet content is built.
     */
    private fun configSelectItem(
        view: AppCompatImageView, tvProtocolTitle: TextView, binding: AcDialogProtocolBinding, protocolType: Int
    ) {
        view.isSelected = false
        view.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        tvProtocolTitle.text = getProtocolName(protocolType)
        tvProtocolTitle.paintFlags = tvProtocolTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvProtocolTitle.setOnClickListener {
            gotoProtocol(protocolType)
        }

    }

    private fun isAgreeAllProtocol(binding: AcDialogProtocolBinding): Boolean {
        val tmp = listOf(
            binding.ivUserAgreementSelect,
            binding.ivPrivacyPolicySelect,
            binding.ivDataProtectionSelect,
            binding.ivDataTransferSelect
        )
        // True when no visible checkbox is unselected. Hidden rows never block, so a list of only
        // 1 and 2 needs just those two ticks.
        return !tmp.any { it.visibility == View.VISIBLE && !it.isSelected }

    }

    /**
     * Opens the protocol page in this dialog's country and language. Any other code does nothing.
     */
    private fun gotoProtocol(protocolType: Int) {
        when (protocolType) {
            1 -> gotoUserProtocol(countryCode, language)
            2 -> gotoPrivacyProtocol(countryCode, language)
            18 -> gotoDataProtectProtocol(countryCode, language)
            19 -> gotoDataThirdTransmissionProtocol(countryCode, language)
        }
    }

    /**
     * The gradient shows only when the measured content is taller than the viewport. It is hidden
     * when the scroll view has no child.
     */
    private fun updateGradientVisibility(scrollView: ScrollView, view: View) {
        val child = scrollView.getChildAt(0)
        if (child != null) {
            val scrollViewHeight = scrollView.height
            val contentHeight = child.measuredHeight
            view.visibility = if (contentHeight > scrollViewHeight) View.VISIBLE else View.GONE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun showDisagreeDialog() {
        // The show check stops an already visible dialog from being shown a second time.
        if (!disagreeDialog.xIsShow()) disagreeDialog.xShow()
    }

    fun showProtocolDialog() {
        if (!protocolDialog.xIsShow()) protocolDialog.xShow()
    }

    fun isShowProtocolDialog(): Boolean {
        return protocolDialog.xIsShow()
    }

    private fun dismissDisagreeDialog() {
        if (disagreeDialog.xIsShow()) disagreeDialog.xDismiss()
    }

    fun dismissProtocolDialog() {
        if (protocolDialog.xIsShow()) protocolDialog.xDismiss()
    }

    /**
     * Unknown codes return an empty string, which leaves a blank title or an empty entry in the
     * joined summary.
     */
    fun getProtocolName(protocolType: Int): String {
        return when (protocolType) {
            1 -> ResourceUtils.getString(R.string.re_user_agreement2)
            2 -> ResourceUtils.getString(R.string.re_privacy_policy2)
            18 -> ResourceUtils.getString(R.string.re_policy_agreement_data2)
            19 -> ResourceUtils.getString(R.string.re_policy_agreement_data_third_transmission2)
            else -> ""
        }

    }


    companion object {
        /**
         * Returns null unless the activity is a BaseActivity, because the activity field, getModel
         * and the lifecycle observer all require that type.
         */
        fun create(
            signActivity: Activity,
            protocolList: List<Int> = ChannelInfo.localChannelInfo(LanguageUtil.getSelectedCountryCodeIOS2()).supportProtocol,
            countryCode: String = LanguageUtil.getSelectedCountryCodeIOS2()
        ): ProtocolDialog? {
            if (signActivity !is BaseActivity) return null
            val protocolDialog = ProtocolDialog()
            protocolDialog.activity = signActivity
            protocolDialog.protocolList.addAll(protocolList)
            protocolDialog.countryCode = countryCode
            // The language stays the selected language only when the country matches the current
            // selection.
            if (countryCode != LanguageUtil.getSelectedCountryCodeIOS2())
                protocolDialog.language =
                    ChannelInfo.localChannelInfo(countryCode).language
            // The observer is bound to the activity's lifecycle. Only true dismisses the sheet;
            // false leaves it open.
            protocolDialog.commonModel.signProtocolData.observe(protocolDialog.activity) {
                if (it) {
                    protocolDialog.dismissProtocolDialog()
                }
            }
            return protocolDialog
        }
    }
}
