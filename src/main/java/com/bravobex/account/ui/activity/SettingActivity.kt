/*
 * Builds the settings screen as one list of item rows and section dividers, where each row's
 * enable flag comes from login state and from app and feature configuration. getSettingListItem
 * produces the rows, and initView registers a binder per row type, shows the list and, when logged
 * in, adds a logout footer. Taps are routed by comparing the tapped row's title with string
 * resources. Clearing the cache, a new update version or a login-status flow emitting true
 * rebuilds the list and diffs it into the same adapter, while login status false closes the
 * screen.
 */
package com.bravobex.account.ui.activity

import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.account.R
import com.bravobex.account.bean.LanguageBean
import com.bravobex.account.databinding.AcActivitySettingBinding
import com.bravobex.account.databinding.AcSettingLogoutBtnLayoutBinding
import com.bravobex.account.model.LanguageModel
import com.bravobex.account.model.UserAuthModel
import com.bravobex.account.service.UserSingleton
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.adapter.BaseListItemBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.bean.VersionBean
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.AppUpdateSingleton
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.CommonUtils
import com.bravobex.base.utils.DataCleanManager
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.business.ReviewGuideHelper
import com.bravobex.business.gotoProtocolList
import com.bravobex.business.hasLogin

/**
 * 设置
 */
class SettingActivity : BaseActionBarActivity<AcActivitySettingBinding>() {

    //登录model
    private val loginModel: UserAuthModel by lazy {
        // Created on first access and then reused, so the logout dialog and the status observer in
        // registerLiveData share one model instance.
        getModel(this, UserAuthModel::class.java)
    }

    /**
     * The single adapter that initView fills and that the dialogs and flow observers later refresh
     * through setDiffNewData.
     */
    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter()
    }

    override fun getLayoutResId() = R.layout.ac_activity_setting

    override fun initTitle() = getString(R.string.ac_seting)

    val settingList: MutableList<Any> by lazy {
        // Built once, on its first read in initView; later refreshes call getSettingListItem
        // directly instead of reusing this list.
        getSettingListItem()
    }

    val logout: AcSettingLogoutBtnLayoutBinding by lazy {
        // Inflated lazily, so the footer view is only created when initView finds the user logged
        // in.
        AcSettingLogoutBtnLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds every row from current state on each call, so calling it again picks up new login
     * state, cache size, version info and selected names.
     */
    fun getSettingListItem(): MutableList<Any> {
        val isLogin = hasLogin(false)
        // For example, a non-empty supportCountry while logged in with
        // switchCountryWithLoginEnable "0" gives false, but the same config while logged out gives
        // true.
        val isShowCountry =
            appConfig.supportCountry.isNotEmpty() &&
                    (!isLogin || featureConfig.switchCountryWithLoginEnable == "1")
        // A single supported language gives false, because there is nothing to switch to.
        val isShowLanguage = appConfig.supportLanguages.size > 1

        return mutableListOf<Any>().apply {
            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_account_security)
                ), condition = isLogin
            )

            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_protocol)
                ), condition = isLogin
            )
            addListItem(
                ListItemBean(title = getString(R.string.ac_permission))
            )
            //推送消息
            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_notifications),
                ), condition = isLogin && featureConfig.pushManageEnable == "1"
            )
            //黑名单
            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_block_user_list),
                ), condition = isLogin && featureConfig.blockEnable == "1"
            )
            //分割线
            addListItem(
                ListDividerBean(
                    color = getColorValue(R.color.color_division_section),
                    height = getDp(12)
                ), condition = true
            )

            // The country, language and theme rows and their trailing divider are added only if at
            // least one of the three applies; otherwise this whole section and its divider are
            // left out.
            if (isShowCountry || isShowLanguage || ThemeModeSingleton.isSupport()) {
                addListItem(
                    ListItemBean(
                        title = getString(R.string.ac_country_area),
                        subInfo = LanguageUtil.getSelectedCountryName(),
                    ), condition = isShowCountry
                )

                addListItem(
                    ListItemBean(
                        title = getString(R.string.ac_language),
                        subInfo = LanguageUtil.getSelectedLanguageName()
                    ), condition = isShowLanguage
                )

                addListItem(
                    ListItemBean(
                        title = getString(R.string.ac_setting_theme),
                        subInfo = ThemeModeSingleton.getThemeModeText()
                    ), condition = ThemeModeSingleton.isSupport()
                )

                addListItem(
                    ListDividerBean(
                        color = getColorValue(R.color.color_division_section),
                        height = getDp(12)
                    ), condition = true
                )
            }

            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_clear_memory),
                    subInfo = DataCleanManager.getTotalCacheSize()
                )
            )

            // The red point shows only when a version bean exists and its versionNum is non-empty;
            // a null bean or null versionNum gives false through the comparison with true.
            addListItem(
                ListItemBean(
                    title = getString(R.string.ac_about),
                    subInfo = "V${CommonUtils.getVersionName()}",
                    showLight = AppUpdateSingleton.versionBean?.versionNum?.isNotEmpty() == true
                )
            )
            // The enable flag is false when goToRateTypes is null or empty.
            addListItem(
                ListItemBean(title = getString(R.string.ac_go_to_rate)),
                condition = featureConfig.goToRateTypes.isNullOrEmpty().not()
            )
        }
    }


    override fun initView() {
        binding.listener = this

        binding.rvSetting.also {
            // ListItemBean gets a Differ so that setDiffNewData can compare old and new rows,
            // while dividers are registered with no differ.
            adapter.addItemBinder(
                ListItemBean::class.java,
                BaseListItemBinder(),
                BaseListItemBinder.Differ()
            )
            adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder(), null)
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // The first read of settingList happens here, which runs getSettingListItem.
            adapter.setList(settingList)
            // Login is checked only once, when the view is set up, so the footer is present only
            // if the user was logged in at that point.
            if (hasLogin(false)) {
                adapter.addFooterView(logout.root)
                logout.btnLogout.setOnClickListener {
                    analysisService?.clickEvent("click_log_out")
                    showLogOutDialog()
                }
            }

            // Taps are routed by row title text, so each title resource must stay a distinct
            // string; divider rows fail the safe cast and are ignored.
            adapter.setOnItemClickListener { _, _, position ->
                (adapter.getItem(position) as? ListItemBean)?.also { item ->
                    when (item.title) {
                        getString(R.string.ac_account_security) -> {
                            ARouterUtils.toNavigation("/account/setting/AccountSecurity")
                        }

                        getString(R.string.ac_setting_theme) -> {
                            ThemeModeSingleton.showThemeModeDialog()
                        }

                        getString(R.string.ac_country_area) -> {
                            ARouterUtils.toNavigation("/account/changeCountry")
                        }

                        getString(R.string.ac_language) -> {
                            showLanguageDialog()
                        }

                        getString(R.string.ac_permission) -> {
                            ARouterUtils.toNavigation("/account/systemPermission")
                            analysisService?.clickEvent("click_permissions")
                        }

                        getString(R.string.ac_notifications) -> {
                            ARouterUtils.toNavigation("/account/push/manager")
                            analysisService?.clickEvent("click_notifications")
                        }

                        getString(R.string.ac_block_user_list) -> {
                            // The block list opens inside a generic community container route,
                            // which receives the title to show and the inner route to load.
                            ARouterUtils.toNavigation(
                                "/community/fragment_activity",
                                mapOf(
                                    Pair("title", getString(R.string.ac_block_user_list)),
                                    Pair(
                                        "routerUrl",
                                        "/community/block_fragment"
                                    ),
                                )
                            )
                        }

                        getString(R.string.ac_protocol) -> {
                            item.gotoProtocolList()
                        }

                        getString(R.string.ac_clear_memory) -> {
                            showClearCacheDialog()
                        }

                        getString(R.string.ac_about) -> {
                            analysisService?.clickEvent("click_about")
                            ARouterUtils.toNavigation("/account/my/about")
                        }

                        getString(R.string.ac_go_to_rate) -> {
                            ReviewGuideHelper.showDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示清理缓存弹框
     */
    fun showClearCacheDialog() {
        DialogFactory.showWarningHorizontalDialog(
            message = getString(R.string.ac_clear_memory_tips),
            title = "",
            confirmText = getString(R.string.base_confirm),
            confirmCallback = {
                analysisService?.clickEvent("click_confirm_clearcache")
                DataCleanManager.clearAllCache()
                toast(getString(R.string.ac_clear_memory_success_tips))
                adapter.setDiffNewData(getSettingListItem())
            },
            cancelText = getString(R.string.base_cancel)
        )
    }

    /**
     * 显示退出登录弹框
     */
    fun showLogOutDialog() {
        DialogFactory.showWarningHorizontalDialog(
            message = getString(R.string.ac_setting_logout_sure),
            title = "",
            confirmText = getString(R.string.base_confirm),
            confirmCallback = {
                if (hasLogin(false)) {
                    // Loading is shown before the logout call, and the status observer in
                    // registerLiveData hides it once the status leaves 1.
                    showLoading()
                    loginModel.logout()
                }
            },
            cancelText = getString(R.string.base_cancel)
        )
    }

    override fun registerLiveData() {
        // 退出登录
        loginModel.status.observe(this) {
            when (it) {
                // Status 1 shows the loading indicator; any other value hides it.
                1 -> showLoading()
                else -> hideLoading()
            }
        }
        FlowHelper.getFlow<VersionBean>("APP_UPDATE_VERSION").asLiveData().observe(this) {
            // A new version bean can change the About row's red point, so the whole list is
            // rebuilt and diffed.
            adapter.setDiffNewData(getSettingListItem())
        }
        FlowHelper.getFlow<Boolean>("login_status").asLiveData().observe(this) {
            // True rebuilds the rows so that login-gated entries pick up the new state; false
            // closes the settings screen.
            if (it)
                adapter.setDiffNewData(getSettingListItem())
            else
                finish()
        }

    }

    /**
     * 获取可选语言列表
     */
    fun getLanguageData(): List<LanguageBean> {
        // Language codes are iterated twice, once here to build a display-name list in the same
        // order, then again below to pair each code with its name.
        val languages = ChannelInfo.localChannelInfo().languageMap()
        val names = mutableListOf<String>().apply {
            languages.forEach {
                add(ChannelInfo.languageName(it))
            }
        }
        val languageList = ArrayList<Pair<String, String>>().apply {
            languages.forEach { key ->
                runCatching {
                    // indexOf gives the first position of the code, so with distinct codes it
                    // matches the code's own position in names; any failure is logged and that
                    // language is skipped.
                    add(Pair(key, names[languages.indexOf(key)]))
                }.onFailure {
                    LogUtils.e(it.message)
                }
            }
        }

        return ArrayList<LanguageBean>().apply {
            for (pair in languageList) {
                val item = LanguageBean(
                    name = pair.second,
                    code = pair.first,
                    selected = false
                )
                // Only the entry whose code equals the currently selected language is marked
                // selected.
                if (selectLanguage == pair.first) {
                    item.selected = true
                }
                add(item)
            }
        }
    }

    /**
     * Read on first access and kept for this activity's lifetime, so it is not refreshed after a
     * switch until the activity is recreated.
     */
    val selectLanguage by lazy { LanguageUtil.getSelectedLanguage() }
    val languageList: List<LanguageBean> by lazy {
        // Built once on first use in showLanguageDialog, so the dialog labels and the index lookup
        // in onSelect come from the same list.
        getLanguageData()
    }
    val mModel by lazy {
        getModel(this@SettingActivity, LanguageModel::class.java)
    }

    //显示语言弹出框
    fun showLanguageDialog() {
        with(DialogFactory) {
            DialogFactory.showBottomSelectorListDialog(this@SettingActivity,
                items = languageList.map {
                    it.name
                }.toMutableList(),
                cancelText = getString(R.string.base_cancel),
                listener = object : DialogFactory.BottomSelectorListener {
                    override fun onSelect(index: Int, language: String) {
                        languageList[index]?.also {
                            // Picking the language that is already selected does nothing: no
                            // analytics event and no switch.
                            if (selectLanguage != it.code) {
                                analysisService?.clickEvent(
                                    "change_language",
                                    mapOf(Pair("language", it.code))
                                )

                                // Passing the activity lets the model act on this screen when
                                // applying the new language.
                                mModel.switchLanguage(it.code, this@SettingActivity)
                            }
                        }
                    }
                }
            )
        }
    }

    fun getFuelLevelValue(): String {
        // A missing preference falls back to "1".
        val preferenceValue = UserSingleton.getPreferenceValue("OilQuantityUnit") ?: "1"
        // Returns an empty string when the user is logged out, whatever the stored preference is.
        return if (UserSingleton.hasLogin()) toFuelInfo(preferenceValue) else ""
    }

    fun toFuelInfo(preferenceValue: String): String {
        // Only "1" maps to the graphics text; any other value, including unknown ones, maps to the
        // fuel-level text.
        return when (preferenceValue) {
            "1" -> getString(R.string.ac_display_graphics)
            else -> getString(R.string.ac_display_fuel_level)
        }
    }

    /**
     * Returns the position of the first ListItemBean whose title equals filterName, or -1 if none
     * matches; dividers and other types are passed over by the safe cast.
     */
    fun findItemIndex(
        list: List<Any>,
        filterName: String
    ): Int {
        list.forEachIndexed { index, s ->
            if ((s as? ListItemBean)?.title == filterName) {
                return index
            }
        }

        return -1
    }
}
