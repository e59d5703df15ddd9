/*
 * Shows the signed-in user's account-security screen: account, phone, email, password and
 * delete-account rows, plus a group of third-party account links, and handles taps on them.
 * getListItem builds the whole list from UserSingleton.userInfo, the feature and app config, and
 * the current value of loginModel.thirdBindData. The list is rebuilt on every resume, on each
 * emission of the shared "USER_INFO" flow, and whenever thirdBindData changes. Tapping a link row
 * opens a confirm dialog that either unbinds through the model or runs the provider login and
 * passes the token to bindThird. Each success observer shows a toast and refetches the third list,
 * which rebuilds the rows.
 */
package com.bravobex.account.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.ListItemTypeBean
import com.bravobex.account.bean.ThirdPartyLoginBean
import com.bravobex.account.databinding.AcActivityAccountSecurityBinding
import com.bravobex.account.model.PointModel
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.service.UserSingleton
import com.bravobex.account.ui.adapter.ListItemTypeBinder
import com.bravobex.account.ui.adapter.ThirdPartyLoginBinder
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.adapter.BaseListItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.bean.MineData
import com.bravobex.base.extension.*
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.thirdlogin.ThirdLoginHelper
import com.bravobex.base.thirdlogin.ThirdLoginListener
import com.bravobex.base.thirdlogin.ThirdLoginType
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.*
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AccountSecurityActivity : BaseActionBarActivity<AcActivityAccountSecurityBinding>() {

    private val loginModel by lazy {
        getModel(this, UserAuthModel::class.java)
    }

    private val pointModel by lazy {
        getModel(this, PointModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.ac_activity_account_security

    override fun initTitle() = getString(R.string.ac_account_security)

    /**
     * Prefixes the country code read from the account service, e.g. code "86" and str "1234" give
     * "+86 1234"; when the code is null or empty, str is returned unchanged and may be null.
     */
    fun plusPhoneCode(str: String?): String? {
        val countryCode = getUserAccountService().getUserInfo().countryCode
        return if (countryCode.isNullOrEmpty()) {
            str
        } else {
            "+$countryCode $str"
        }
    }

    fun getListItem():List<Any>{
        val listItems = mutableListOf<Any>()
        // Row contents come from UserSingleton.userInfo, while plusPhoneCode reads the country
        // code from getUserAccountService(), so both sources feed a single row.
        val userThridInfo = UserSingleton.getUserInfo()
        // Each addListItem call is chained on the result of the previous one, and the optional
        // boolean argument is the condition attached to that row.
        val setAccountGroup = listItems.addListItem(
            ListItemTypeBean(
                getString(R.string.ac_set_up_account),
                R.color.color_text_base
            )
        )
        // Accounts of type "1" show the account with the country code prefixed; other types show
        // it as stored, and a null value becomes "".
        val account = setAccountGroup.addListItem(
            ListItemBean(
                getString(R.string.ac_account),
                subInfo = if (userThridInfo.accountType == "1") {
                    plusPhoneCode(userThridInfo.account) ?: ""
                } else {
                    userThridInfo.account ?: ""
                }
            )
        )
        // Shown only when phone binding is enabled ("1") and accountType is "2"; an empty phone
        // shows the set-up prompt in the info color instead of a number.
        val phoneNumber = account.addListItem(
            ListItemBean(
                getString(R.string.ac_phone_number),
                subInfo = if (!userThridInfo.phone.isNullOrEmpty())
                    plusPhoneCode(userThridInfo.phone) ?: ""
                else
                    getString(R.string.ac_set_up),
                subColor = getColorValue(if (!userThridInfo.phone.isNullOrEmpty()) R.color.color_text_captionStrong else R.color.color_info_base)
            ),
            condition = getFeatureConfig().bindPhoneNum == "1" && userThridInfo.accountType == "2"
        )
        // Mirrors the phone row but requires bindEmail "1" and accountType "1", so at most one of
        // the phone and email rows appears for a given account type.
        val email =
            phoneNumber.addListItem(
                ListItemBean(
                    getString(R.string.ac_email),
                    subInfo = if (!userThridInfo.email.isNullOrEmpty()) userThridInfo.email ?: "" else getString(
                        R.string.ac_set_up
                    ),
                    subColor = getColorValue(if (!userThridInfo.email.isNullOrEmpty()) R.color.color_text_captionStrong else R.color.color_info_base)
                ),
                condition = getFeatureConfig().bindEmail == "1" && userThridInfo.accountType == "1"
            )
        val passWord =
            email.addListItem(ListItemBean(getString(R.string.ac_account_password)))
        // The delete-account row is tied to the account not being official.
        passWord.addListItem(
            ListItemBean(getString(R.string.ac_delete_account)),
            !UserSingleton.getUserInfo().isOfficialAccount()
        )
        // The link group is added only when at least one provider is configured; each provider row
        // is tied to its name being in supportThirdLoginProvider.
        if (getAppConfig().supportThirdLoginProvider.isNotEmpty()) {
            val linkAccount = listItems.addListItem(ListDividerBean(height = getDp(16)))
                .addListItem(
                    ListItemTypeBean(
                        getString(R.string.ac_link_account),
                        R.color.color_text_base
                    )
                ).addListItem(
                    ThirdPartyLoginBean(
                        R.mipmap.res_third_login_facebook,
                        getString(R.string.ac_third_party_facebook),
                        1,
                        loginModel.thirdBindData.value?.firstOrNull { it.type == 1 } != null
                    ),
                    getAppConfig().supportThirdLoginProvider.contains("facebook")
                ).addListItem(
                    ThirdPartyLoginBean(
                        R.mipmap.res_third_login_google,
                        getString(R.string.ac_third_party_google),
                        5,
                        loginModel.thirdBindData.value?.firstOrNull { it.type == 5 } != null
                    ),
                    getAppConfig().supportThirdLoginProvider.contains("google")
                ).addListItem(
                    ThirdPartyLoginBean(
                        R.mipmap.res_third_login_vk,
                        getString(R.string.ac_third_party_vk),
                        7,
                        loginModel.thirdBindData.value?.firstOrNull { it.type == 7 } != null
                    ),
                    getAppConfig().supportThirdLoginProvider.contains("vk")
                ).addListItem(
                    ThirdPartyLoginBean(
                        R.mipmap.res_third_login_x,
                        getString(R.string.ac_third_party_twitter),
                        4,
                        loginModel.thirdBindData.value?.firstOrNull { it.type == 4 } != null
                    ),
                    getAppConfig().supportThirdLoginProvider.contains("twitter")
                )
            // Line is chained onto the result of the group built above, under the same rule as the
            // other providers.
            linkAccount.addListItem(
                ThirdPartyLoginBean(
                    R.mipmap.res_third_login_line,
                    getString(R.string.ac_third_party_line),
                    3,
                    loginModel.thirdBindData.value?.firstOrNull { it.type == 3 } != null
                ),
                getAppConfig().supportThirdLoginProvider.contains("line")
            )
        }
        return listItems
    }

    /**
     * One adapter instance is shared by initView, onResume and every observer, each of which
     * replaces its whole list with setList.
     */
    internal val adapter by lazy {
        BaseBinderAdapter()
    }

    override fun initView() {
        binding.listView.apply {
            adapter = this@AccountSecurityActivity.adapter.apply {
                addItemBinder(ThirdPartyLoginBean::class.java, ThirdPartyLoginBinder())
                addItemBinder(ListItemBean::class.java, BaseListItemBinder(maxLines = 3))
                addItemBinder(ListItemTypeBean::class.java, ListItemTypeBinder())
                addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
            }
            layoutManager = LinearLayoutManager(context)
        }
        // Starts the bound-provider fetch; the result arrives through the thirdBindData observer,
        // which rebuilds the list.
        loginModel.getThirdList(0)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume picks up user info that changed while the user was on another
        // screen.
        adapter.setList(getListItem())
    }

    private fun initListener() {
        // Link rows open the bind or unbind dialog; plain rows are told apart by comparing their
        // title with the localized strings, so those titles must stay distinct from one another.
        adapter.setOnItemClickListener { _, _, position ->
            when (val data = adapter.getItem(position)) {
                is ThirdPartyLoginBean -> {
                    showOptToastDialog(data)
                }

                is ListItemBean -> {
                    when (data.title) {
                        getString(R.string.ac_account) -> {
                            data.goToFlutterChangeAccount()
                        }

                        getString(R.string.ac_account_password) -> {
                            // The password page also receives the flag from the account service's
                            // user info.
                            data.goToFlutterChangePwd(getUserAccountService().getUserInfo().flag)
                        }

                        getString(R.string.ac_email) -> {
                            data.goToFlutterBindEmailOrPhone()
                        }

                        getString(R.string.ac_phone_number) -> {
                            // Phone and email rows both open the same bind page; the bean passed
                            // in tells which row was tapped.
                            data.goToFlutterBindEmailOrPhone()
                        }

                        getString(R.string.ac_delete_account) -> {
                            data.goToFlutterDeleteAccount()
                        }
                    }
                }
            }
        }
    }

    public override fun registerLiveData() {
        lifecycleScope.launch {
            // Shared "USER_INFO" flow, created on first use; rebuild the list on each user info change
            val hashMap = FlowHelper.hashMap
            var userInfoFlow = hashMap["USER_INFO"]
            if (userInfoFlow == null) {
                userInfoFlow = MutableSharedFlow<MineData>()
                hashMap["USER_INFO"] = userInfoFlow
            }
            // The shared map does not type its values, so the stored flow is cast back to
            // MineData; collection runs until lifecycleScope is cancelled with the activity.
            @Suppress("UNCHECKED_CAST")
            (userInfoFlow as MutableSharedFlow<MineData>).collect {
                adapter.setList(getListItem())
            }
        }
        loginModel.status.observe(this) {
            // A status of 1 shows the loading indicator; any other value hides it.
            when (it) {
                1 -> {
                    showLoading()
                }

                else -> {
                    hideLoading()
                }
            }
        }

        loginModel.thirdBindData.observe(this) {
            // Null values are skipped, so the list is rebuilt only once real bind data exists.
            it ?: return@observe
            adapter.setList(getListItem())
        }

        loginModel.bindThirdData.observe(this) {
            // False values are ignored; on success the user sees a toast and may earn points.
            if (it) {
                toast(getString(R.string.ac_association_success))
                val pointTaskBusinessIdBindThird =
                    getFeatureConfig().pointTaskBusinessIdBindThird
                val pointTaskCodeBindThird =
                    getFeatureConfig().pointTaskCodeBindThird
                // Points are requested only when both the business id and the task code are
                // configured and non-empty.
                if (!pointTaskBusinessIdBindThird.isNullOrEmpty() && !pointTaskCodeBindThird.isNullOrEmpty()) {
                    pointModel.addPoint(
                        pointTaskBusinessIdBindThird,
                        pointTaskCodeBindThird
                    )
                }
                // Refetching the bound providers makes the tapped row flip to the bound state
                // through the thirdBindData observer.
                loginModel.getThirdList(0)
            }
        }
        loginModel.unBindThirdData.observe(this) {
            if (it) {
                toast(getString(R.string.ac_disassociate_success))
                // Same refetch after unbinding, so the row returns to the unbound state.
                loginModel.getThirdList(0)
            }
        }
    }

    /**
     * For an unbound provider, the title names the app and provider and the message is the connect
     * hint, with a Continue button; for a bound one, the disconnect hint becomes the title, there
     * is no message, and the button reads Disassociate.
     */
    fun showOptToastDialog(bean: ThirdPartyLoginBean) {
        val title = getString(
            R.string.ac_connect_account,
            getString(R.string.app_name),
            bean.label
        )
        val unt1 = getString(
            if (bean.state) R.string.ac_disconnect_account_toast else R.string.ac_connect_account_toast,
        )

        val unt2 = getString(
            if (bean.state) R.string.ac_disassociate else R.string.base_continue,
        )
        DialogFactory.showMsgDialog(
            title = if (!bean.state) title else unt1,
            message = if (!bean.state) unt1 else null,
            positiveText = if (bean.state) unt2 else unt2,
            positiveListener = {
                if (bean.state) {
                    unBindThird(bean.type)
                } else {
                    loginThird(bean.type)
                }
            },
            negativeText = getString(R.string.base_cancel)
        )
    }

    fun unBindThird(thirdType: Int) {
        loginModel.unBindThird(thirdType)
    }

    /**
     * The int type is mapped to a provider; if none is returned, the call does nothing.
     */
    fun loginThird(thirdType: Int) {
        ThirdLoginHelper.getProvider(ThirdLoginType.INSTANCE.tranThirdLoginType(thirdType))
            ?.login(this, null, object : ThirdLoginListener {
                override fun onError(message: String?) {
                    // Every provider error shows the generic network-failure toast, whatever
                    // message it carries.
                    toast(ResourceUtils.getString(R.string.network_fail))
                }

                // Cancelling leaves the list and the model untouched.
                override fun onCancel() {

                }

                override fun onSuccess(token: String?, phoneNumber: String?) {
                    // The provider token, and the phone number if one is returned, go to
                    // bindThird; the result comes back through bindThirdData.
                    loginModel.bindThird(token, thirdType, phoneNumber)
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets providers that finish their login through an activity result
        // deliver their callbacks.
        ThirdLoginHelper.onActivityResult(requestCode, resultCode, data)
    }
}
