/*
 * Lets the user pick a country or region from the app's configured list and then switches the app
 * to it, handling the signed-in state first. The list is built once from app config, sorted, and
 * marked with the current selection. Tapping a row writes the code into
 * mModel.selectCountryLiveData, which both the Done action and the select button read.
 * checkLoginAndChangeCountry picks the switch path: a direct change, clearing user info first, or
 * a protocol check. The protocol check's result, signed-protocol events and token-invalid events
 * arrive through shared flows observed in initData, and each path ends in mModel.changeCountry.
 */
package com.bravobex.account.ui.activity

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.CountryBean
import com.bravobex.account.databinding.AcActivityCountryBinding
import com.bravobex.account.extension.DialogExtension
import com.bravobex.account.model.AcCountryModel
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.ui.adapter.CountryBinder
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.SignProtocolReq
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.event.TokenInvalidEvent
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getFeatureConfig
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getUserAccountService
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.model.CommonModel
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.business.hasLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryActivity : BaseActionBarActivity<AcActivityCountryBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.ac_activity_country
    }

    override fun initTitle(): String {
        return getString(R.string.ac_country_area)
    }

    /**
     * Holds both CountryBean rows and ListDividerBean items, each drawn by the binder registered
     * for its class in initView.
     */
    var adapter = BaseBinderAdapter()

    val countryAdapter: CountryBinder by lazy {
        CountryBinder()
    }

    val mModel: AcCountryModel by lazy { getModel(this, AcCountryModel::class.java) }

    private val commonModel: CommonModel by lazy {
        getModel(this, CommonModel::class.java)
    }

    private val loginModel: UserAuthModel by lazy {
        getModel(this, UserAuthModel::class.java)
    }

    /**
     * Read once on first access and true only when the feature config value is exactly "1".
     */
    val SWITCH_COUNTRY_EXIT_LOGIN: Boolean by lazy {
        getFeatureConfig().switchCountryExitLogin == "1"
    }

    /**
     * Built once, so selection changes after this are kept by mutating the beans' isSelected, not
     * by rebuilding. Names are lowercased before sorting so case does not decide order: "albania"
     * sorts before "Brazil", while a raw comparison would put "Brazil" first because 'B' (66) is
     * less than 'a' (97). A row starts selected when its ISO2 code equals
     * mModel.selectCountryCode.
     */
    val list: List<Any> by lazy {
        val list = mutableListOf<Any>()
        val supportCountryChannelInfo = getAppConfig().supportCountryChannelInfo.toMutableList()
        if (supportCountryChannelInfo.size > 1) {
            supportCountryChannelInfo.sortBy { channel -> channel.countryNameEnglish.lowercase() }
        }
        list.addAll(supportCountryChannelInfo.map { channel ->
            CountryBean(
                channel.countryCodeISO2,
                channel.countryName,
                channel.countryFlag,
                channel.countryCodeISO2 == mModel.selectCountryCode
            )
        })
        list
    }

    override fun initView() {
        binding.tvWelcome.text = ResourceUtils.getString(
            com.bravobex.account.R.string.ac_welcome_to_tip,
            ResourceUtils.getString(R.string.app_name)
        )
        // Stays disabled until an item click or the selectCountryLiveData observer in initData
        // sees a non-empty code.
        binding.btnSelectCountry.isEnabled = false
        binding.firstSelect = mModel.firstSelect
        // On a first selection the action bar title and status bar are hidden.
        rootBinding.defaultActionBar.setTitleVisible(!mModel.firstSelect)
        rootBinding.defaultActionBar.setStatusBarVisible(!mModel.firstSelect)
        // The explanatory text shows only when switching country signs the user out and this is
        // not the first selection.
        binding.tvSelectCountryDesc.visible(SWITCH_COUNTRY_EXIT_LOGIN && !mModel.firstSelect)
        binding.rvCountry.layoutManager = LinearLayoutManager(this)
        binding.rvCountry.adapter = adapter
        adapter.addItemBinder(CountryBean::class.java, countryAdapter)
        adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
        rootBinding.defaultActionBar.addTitleRightKeyText(
            getString(R.string.base_done),
            ResourceUtils.getColor(R.color.color_primary_base)
        ) {
            // Done just closes the screen when nothing is picked or the pick equals the current
            // country; otherwise it starts the switch flow.
            if (mModel.selectCountryLiveData.value == null || mModel.selectCountryLiveData.value == mModel.selectCountryCode) {
                finish()
                return@addTitleRightKeyText
            }
            mModel.selectCountryLiveData.value?.let(::checkLoginAndChangeCountry)
        }
        countryAdapter.listener = object : CountryBinder.OnItemClickListener {
            override fun onItemClick(countryBean: CountryBean) {
                // Keeps a single selection by clearing every row's flag before setting the tapped
                // one, then rebinds the whole range so the old row redraws.
                adapter.data.forEach { if (it is CountryBean) it.selected = false }
                countryBean.selected = true
                mModel.selectCountryLiveData.value = countryBean.countryCodeISO2
                adapter.notifyItemRangeChanged(0, adapter.data.size)
                binding.btnSelectCountry.isEnabled = true
            }
        }
        // A status of 1 shows the loading indicator; null or any other value hides it.
        mModel.status.observe(this) { if (it == null || it != 1) hideLoading() else showLoading() }
        binding.btnSelectCountry.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                mModel.selectCountryLiveData.value?.let(::checkLoginAndChangeCountry)
            }
        })
        initData()
    }

    private fun initData() {
        adapter.setList(list)
        mModel.selectCountryLiveData.observe(this) {
            binding.btnSelectCountry.isEnabled = !it.isNullOrEmpty()
        }
        // Shared flows are created on first use and cached by key in FlowHelper
        val protocolUpdateFlow = FlowHelper.hashMap.getOrPut("protocol_update") {
            MutableSharedFlow<Pair<SignProtocolReq, List<Int>>>()
        } as SharedFlow<Pair<SignProtocolReq, List<Int>>>
        // Only the list in the pair's second slot is used. A non-empty list means protocols must
        // be accepted, so loading is hidden and a dialog opens if the top activity is a
        // BaseActivity. An empty list switches right away. Events are ignored while finishing or
        // with no selection.
        protocolUpdateFlow.asLiveData().observe(this) {
            if (isFinishing || isDestroyed) return@observe
            val country = mModel.selectCountryLiveData.value ?: return@observe
            if (it.second.isNotEmpty()) {
                val activity = ActivityUtils.getTopActivity()
                if (activity != null && activity is BaseActivity) {
                    activity.hideLoading()
                    DialogExtension.showProtocolDialog(it.second, country)
                }
            } else {
                mModel.changeCountry(country, this)
            }
        }

        val signProtocolFlow = FlowHelper.hashMap.getOrPut("signProtocol") {
            MutableSharedFlow<Boolean>()
        } as SharedFlow<Boolean>
        // A zero timeout stops collection as soon as there are no active observers, and collection
        // runs in the ViewModel's coroutine context. Only a true value switches the country.
        signProtocolFlow.asLiveData(mModel.viewModelScope.coroutineContext, 0L).observe(this) {
            val countryBean = mModel.selectCountryLiveData.value ?: return@observe
            if (it) mModel.changeCountry(countryBean, this)
        }

        val tokenInvalidFlow = FlowHelper.hashMap.getOrPut("token_is_invalid") {
            MutableSharedFlow<TokenInvalidEvent>()
        } as SharedFlow<TokenInvalidEvent>
        // Local user info is cleared before the switch, so the change proceeds without the stale
        // session.
        tokenInvalidFlow.asLiveData().observe(this) {
            getUserAccountService().clearUserInfo()
            val country = mModel.selectCountryLiveData.value ?: return@observe
            mModel.changeCountry(country, this)
        }
    }

    override fun registerLiveData() {
    }

    /**
     * Loading is shown here for all three paths: not signed in switches directly, signed in with
     * SWITCH_COUNTRY_EXIT_LOGIN signs out first, and otherwise the protocols are checked.
     */
    fun checkLoginAndChangeCountry(countryCode: String) {
        showLoading()
        if (hasLogin(false)) {
            if (SWITCH_COUNTRY_EXIT_LOGIN) {
                // clearUserInfoSync runs off the main thread, and changeCountry runs afterwards on
                // Main, so the switch starts only after sign-out completes.
                lifecycleScope.launch(Dispatchers.IO) {
                    getUserAccountService().clearUserInfoSync()
                    withContext(Dispatchers.Main) {
                        mModel.changeCountry(countryCode, thisActivity)
                    }
                }
            } else {
                checkProtocolsUpdate(countryCode)
            }
        } else {
            mModel.changeCountry(countryCode, this)
        }
    }

    /**
     * Sends the user's gwId and the selected country's supported protocol ids as strings. The
     * outcome comes back through the "protocol_update" flow observed in initData, not as a return
     * value.
     */
    fun checkProtocolsUpdate(countryCode: String) {
        commonModel.checkUserProtocols(
            getUserAccountService().mineData.gwId,
            ChannelInfo.localChannelInfo(countryCode)
                .supportProtocol.map { it.toString() }.toTypedArray(), countryCode
        )
    }
}
