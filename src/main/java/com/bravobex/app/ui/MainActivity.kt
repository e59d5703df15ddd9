/*
 * Runs the app's bottom-navigation home screen. A list of tab descriptors is built once from
 * feature flags, and it feeds both the navigation menu and a ViewPager of fragments. Every tab
 * change goes through selectedTab. Tab requests come from menu taps, shared-flow events, launch or
 * new intents and app-link query parameters, and initPos turns each into a pager index. When
 * countries are configured but no country code is set, init() returns false and almost every entry
 * point exits early, while the splash callback opens the country-change screen and finishes.
 * Network status changes are re-emitted on a shared flow, and onResume refreshes account, message
 * and configuration singletons.
 */
package com.bravobex.app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import com.bravobex.account.extension.DialogExtension
import com.bravobex.app.R
import com.bravobex.app.databinding.ActivityMainBinding
import com.bravobex.app.helper.EventHelper
import com.bravobex.app.helper.MessageHelper
import com.bravobex.base.bean.MainTabInfo
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.event.ToHomeEvent
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.analysisService
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.immersive
import com.bravobex.base.extension.supportMall
import com.bravobex.base.extension.supportMessageTab
import com.bravobex.base.extension.supportPointMall
import com.bravobex.base.extension.supportRecommend
import com.bravobex.base.extension.supportVehicle
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.flow.StateFlowHelper
import com.bravobex.base.impl.OnBackPressedListener
import com.bravobex.base.manager.AccountTypeSingleton
import com.bravobex.base.manager.AppUpdateSingleton
import com.bravobex.base.manager.ContentConfigSingleton
import com.bravobex.base.manager.SwitchAppSingleton
import com.bravobex.base.manager.SwitchConfigSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.TrackableDialog
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.ui.web.BaseWebViewFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.NetworkUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.bravobex.business.hasLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the navigation view's own item listener, so every menu tap goes through
 * onNavigationItemSelected.
 */
class MainActivity : BaseActionBarActivity<ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener {
    /**
     * Time of the last back press that showed the exit toast; starting at zero means the first
     * press always shows the toast.
     */
    private var lastClickBackTimestamp = 0L
    /**
     * Tab that selectedTab last accepted, compared by equality to ignore a repeated selection;
     * null until the first acceptance.
     */
    private var lastSelectedMainTabInfo: MainTabInfo? = null
    /**
     * Menu item last checked by the page-change listener.
     */
    private var menuItem: MenuItem? = null

    /**
     * Built on first access, so the feature flags are read once per activity. The order of the
     * addListItem calls fixes both the menu order and the pager positions, so every index used
     * elsewhere, such as 0 for the login redirect, depends on it.
     */
    private val tabs by lazy {
        ArrayList<MainTabInfo>()
            .addListItem(supportRecommend) {
                // The trailing lambda is the tab's change check: selectedTab goes on only when it
                // returns true.
                MainTabInfo(
                    R.id.tab_home, "HOME", R.drawable.res_tab_home_selector, R.string.app_name,
                    R.color.color_bg_grey_container, R.color.color_division_linerW,
                    ARouterUtils.getRouteFragment<BaseFragment>("/community/main", null)?.apply {
                        // Status-bar setup starts off for each tab fragment; selectedTab switches
                        // it on when that tab becomes current.
                        initStatusBarAble = false
                    }
                ) { _, isChecked ->
                    if (isChecked) {
                        // isChecked is true when the tapped item was already checked, that is, a
                        // tap on the current home tab, and that asks the recommend content to
                        // refresh.
                        FlowHelper.sendValue("REFRESH_RECOMMEND_CONTENT", true)
                    }
                    analysisService?.clickEvent("click_community_module")
                    // Always true, so the home tab always passes the change check, even on a
                    // repeat tap.
                    true
                }
            }
            .addListItem(supportVehicle) {
                MainTabInfo(
                    R.id.tab_car, "VEHICLE", R.drawable.res_tab_vehicle_selector, R.string.app_name,
                    R.color.color_bg_grey_container, R.color.color_division_linerW,
                    with(ARouterUtils) {
                        getRouteFragment<BaseFragment>(
                            "/vehicle/bean/main",
                            this@MainActivity.params("page", if (supportMall) "" else "")
                        )
                    }?.apply {
                        initStatusBarAble = false
                    }
                ) { _, _ ->
                    analysisService?.clickEvent("click_vehicle_module")
                    true
                }
            }
            .addListItem(supportMessageTab) {
                MainTabInfo(
                    R.id.tab_message, "MESSAGE", R.drawable.res_tab_message_selector, R.string.app_name,
                    R.color.color_bg_grey_container, R.color.color_division_linerW,
                    ARouterUtils.getRouteFragment<BaseFragment>("/message/main", null)?.apply {
                        initStatusBarAble = false
                    }
                ) { _, _ ->
                    hasLogin()
                }
            }
            .addListItem(supportMall) {
                MainTabInfo(
                    R.id.tab_mall, "MALL", R.drawable.res_tab_mall_selector, R.string.app_name,
                    R.color.color_bg_grey_container, R.color.color_division_linerW,
                    with(ARouterUtils) {
                        // Loads appEnv.mallH5Url in a web view fragment with its action bar
                        // hidden.
                        getRouteFragment<BaseWebViewFragment>(
                            "/webview/fragment",
                            this@MainActivity.params("page", appEnv.mallH5Url)
                                .params("showActionBar", false)
                        )
                    }?.apply {
                        initStatusBarAble = false
                    }
                ) { _, _ ->
                    analysisService?.clickEvent("click_mall_module")
                    true
                }
            }
            .addListItem(supportPointMall) {
                // The point-mall check always returns true and sends no click event.
                MainTabInfo(
                    R.id.tab_point_mall, "POINT_MALL", R.drawable.res_tab_point_mall_selector,
                    R.string.app_name, R.color.color_bg_grey_container, R.color.color_division_linerW,
                    with(ARouterUtils) {
                        getRouteFragment<BaseFragment>(
                            "/webview/fragment",
                            this@MainActivity.params("page", appEnv.pointMallH5Url)
                                .params("showActionBar", false)
                        )
                    }?.apply {
                        initStatusBarAble = false
                    }
                ) { _, _ ->
                    true
                }
            }
            .addListItem(true) {
                MainTabInfo(
                    R.id.tab_my_account, "ACCOUNT", R.drawable.res_tab_me_selector, R.string.app_name,
                    R.color.color_bg_grey_container, R.color.color_division_linerW,
                    ARouterUtils.getRouteFragment<BaseFragment>("/account/main", null)?.apply {
                        initStatusBarAble = false
                    }
                ) { _, _ ->
                    analysisService?.clickEvent("click_me_module")
                    true
                }
            }
    }

    /**
     * Runs only from the splash callback. If a country must still be chosen, it opens that screen
     * and finishes this activity. Otherwise it re-applies the current pager page and handles the
     * launch extras 500 ms later on the UI thread.
     */
    private fun onSplashFinish() {
        if (needChangeCountry) {
            ARouterUtils.toNavigation(
                "/account/changeCountry",
                enterAnim = R.anim.init_activity_open_enter,
                exitAnim = R.anim.init_activity_close_exit
            )
            finish()
            return
        }
        selectedTab(binding.viewpagerContainer.currentItem, false)
        ThreadUtils.runOnUiThreadDelayed({
            MessageHelper.checkHandlePushWhenClickFromBundle(intent.extras)
            handlerAppLink(intent.getStringExtra("uriString"))
            EventHelper.onLaunchOrLogin()
            FlowHelper.sendValue("CHECK_PROTOCOL", true)
            if (intent?.getBooleanExtra("toLogin", false) == true) {
                // Position 0 is selected first, so the login page opens over the first tab.
                selectedTab(0, false)
                RouterConstant.goToLoginPage()
            }
            vehicleService?.handleVehicleRemoteCmd(
                intent?.getStringExtra("vehicleRemoteControlCmdName")
            )
            Permission.requestPermission(Permission.push, showSettingOnDenied = false, checkPreviouslyRequested = true)
            SwitchAppSingleton.querySwitchApp()
        }, 500)
    }

    /**
     * Each call creates a new MainScope that is not tied to this activity, so onDestroy does not
     * cancel an emission already under way.
     */
    private fun sendNetStatusFlow(connected: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            FlowHelper.getShareFlow<Boolean>("NET_CHANGE").emit(connected)
        }
    }

    /**
     * Lazy, so onDestroy unregisters the same listener instance that onCreate registered.
     */
    private val networkStatusChangedListener by lazy {
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                sendNetStatusFlow(true)
            }

            override fun onDisconnected() {
                sendNetStatusFlow(false)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun attachBaseContext(context: Context) {
        //设置国家信息
        LanguageUtil.loginUserSetDefaultCountry()
        // The default country is set before super.attachBaseContext, so it is in place when the
        // base context is attached.
        super.attachBaseContext(context)
    }

    /**
     * Computed once per activity: true when configured countries exist but the real country code
     * is null or empty. A country chosen later does not change it for this instance.
     */
    private val needChangeCountry by lazy {
        appConfig.supportCountry.isNotEmpty() && LanguageUtil.getRealCountryCodeIOS2()
            .isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash is shown unless the intent passes showSplash=false. Without it,
        // onSplashFinish never runs, so the push, app-link and login extras are not handled at
        // launch.
        if (intent.getBooleanExtra("showSplash", true)) {
            LogUtils.w("need showSplash")
            SplashPopupDialog.show(this) {
                onSplashFinish()
                initStatusBar()
            }
        } else {
            LogUtils.w("not need showSplash")
            window.setBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_bg_grey_container)))
        }
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
    }

    override fun initTitle(): String {
        return getString(R.string.app_name)
    }

    override fun initStatusBar() {
        // Leave the status bar untouched while a trackable dialog is showing
        if (TrackableDialog.isShowingOn(thisActivity)) {
            return
        }
        immersive(
            navigationBarColor = getColorValue(R.color.color_bg_grey_container),
            isStatusBarDarkFont = isStatusBarDarkFont, isNavBarDarkFont = isNavBarDarkFont,
            isDealBarHeight = isDealBarHeight,
            topView = edgeView()
        )
    }

    /**
     * Returns early when init() is false, which leaves the navigation and pager empty. The order
     * matters: listeners, then menu items, then long-click suppression, then the adapter, and the
     * initial tab last.
     */
    override fun initView() {
        if (!init()) {
            return
        }
        rootBinding.defaultActionBar.apply {
            setStatusBarVisible(false)
            setTitleVisible(false)
        }
        // A null tint list lets the icon selectors show their own colours.
        binding.navigation.itemIconTintList = null
        binding.navigation.setOnItemSelectedListener(this)
        // The listener returns the insets untouched, replacing the navigation view's own inset
        // handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigation) { _, insets -> insets }
        binding.viewpagerContainer.apply {
            // Cleared first, so calling initView again does not stack page listeners.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // A pager position equals a menu index because both are built from tabs in the
                    // same order. This listener is what checks the menu item, because
                    // onNavigationItemSelected always returns false.
                    menuItem = binding.navigation.menu.getItem(position)
                    menuItem?.setChecked(true)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        KeyboardUtils.hideSoftInput(window)
        binding.navigation.apply {
            tabs.forEachIndexed { index, mainTabInfo ->
                menu.add(0, mainTabInfo.id, index, mainTabInfo.title)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menu.getItem(index).setIcon(mainTabInfo.icon)
            }
        }
        // Relies on the navigation view's first child being the menu view, with its children in
        // tab order.
        val menuView = binding.navigation.getChildAt(0) as ViewGroup
        tabs.forEachIndexed { index, mainTab ->
            menuView.getChildAt(index).findViewById<View>(mainTab.id)?.setOnLongClickListener {
                true // If you won't consume this event and let it continue, onItemSelected will be called.
            }
        }
        // A limit equal to the tab count keeps every tab page alive once created.
        binding.viewpagerContainer.offscreenPageLimit = tabs.size
        // A null fragment becomes an empty Fragment, so pager positions stay aligned with tabs.
        val fragments = tabs.map { it.fragment ?: Fragment() }
        binding.viewpagerContainer.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]
            }
        // The pos extra wins if it is in range; otherwise the tab extra is looked up by event
        // name; otherwise 0.
        val pos =
            initPos(intent?.getIntExtra("pos", -1) ?: -1, intent?.getStringExtra("tab"))
        selectedTab(pos, false)
    }

    override fun registerLiveData() {
        if (!init()) {
            return
        }
        // Collectors run in lifecycleScope until the activity is destroyed. HOME_TAB_SWITCH
        // carries a ToHomeEvent with the tab event name and HOME_TAB_CHECK carries an index.
        lifecycleScope.launch {
            FlowHelper.getShareFlow<ToHomeEvent>("HOME_TAB_SWITCH").collect {
                if (it.clearTop) ActivityUtils.finishOtherActivities(MainActivity::class.java)
                selectedTab(initPos(-1, it.tab), false)
            }
        }
        lifecycleScope.launch {
            FlowHelper.getShareFlow<Int>("HOME_TAB_CHECK").collect {
                selectedTab(initPos(it, null), false)
            }
        }
        lifecycleScope.launch {
            FlowHelper.getShareFlow<Int>("unread_message_count").collect { count ->
                if (binding.navigation.menu.findItem(R.id.tab_message) != null) {
                    binding.navigation.getOrCreateBadge(R.id.tab_message).apply {
                        setVisible(count > 0)
                        number = count
                    }
                }
            }
        }
        lifecycleScope.launch {
            FlowHelper.getShareFlow<Boolean>("login_status").collect {
                if (it) {
                    EventHelper.onLaunchOrLogin()
                }
            }
        }
    }

    override fun init(): Boolean {
        if (needChangeCountry) {
            return false
        }
        return true
    }

    /**
     * Each resume, once init() passes, refreshes the user info, the message count and the
     * configuration singletons.
     */
    override fun onResume() {
        super.onResume()
        if (!init()) {
            return
        }
        userAccountService.refreshUserInfo()
        FlowHelper.sendValue("REFRESH_MESSAGE_COUNT", true)
        SwitchConfigSingleton.checkInitSwitchConfig()
        AccountTypeSingleton.checkInitAccountTypeConfig()
        AppUpdateSingleton.findLastVersion()
        ContentConfigSingleton.initContentConfig()
        SwitchAppSingleton.querySwitchApp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!init()) {
            return
        }
        // Only the visible tab's fragment is asked; if it returns true it consumes the press.
        val mainTabInfo = tabs.getOrNull(binding.viewpagerContainer.currentItem)
        if ((mainTabInfo?.fragment as? OnBackPressedListener)?.onBackPressed() == true) {
            return
        }
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 (1500 ≤
        // 2000) finishes; a press at 12500 (2500 > 2000) shows the toast again.
        if (System.currentTimeMillis() - lastClickBackTimestamp > 2000L) {
            toast(getString(R.string.one_more_click_back))
            lastClickBackTimestamp = System.currentTimeMillis()
            if (appConfig.isDebug()) {
                binding.root.postDelayed({}, 2000L)
            }
        } else {
            finish()
            // The whole app exits 200 ms after this activity finishes.
            ThreadUtils.runOnUiThreadDelayed({
                AppUtils.exitApp()
            }, 200)
        }
    }

    // Ignores tab selections for 200 ms after each accepted one
    var switchAble = true
    /**
     * Always returns false, so the view does not check the item itself; it is checked when
     * selectedTab moves the pager and onPageSelected fires.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!init()) {
            return false
        }
        if (switchAble) {
            switchAble = false
            lifecycleScope.launch {
                delay(200)
                switchAble = true
            }
            val pos = tabs.indexOfFirst {
                it.id == item.itemId
            }
            // item.isChecked tells selectedTab whether this was a tap on the tab already showing.
            selectedTab(pos, item.isChecked)
        }
        return false
    }

    /**
     * Needs pos in 0 until tabs.size. It runs the tab's check first, then ignores a repeat of the
     * last tab. It then publishes the tab event, moves the pager without animation, refreshes the
     * message count, applies the tab colours and re-initialises the status bar.
     */
    private fun selectedTab(pos: Int, isChecked: Boolean) {
        val mainTabInfo = tabs[pos]
        LogUtils.d("lldd onNavigationItemSelected, ${mainTabInfo.toHomeEvent}")
        // The check runs even for a repeated tab, so the home tab's refresh still fires before the
        // equality check returns.
        if (mainTabInfo.changeEvent.invoke(mainTabInfo.fragment, isChecked)) {
            //重复点击不响应
            if (lastSelectedMainTabInfo == mainTabInfo) {
                return
            }
            StateFlowHelper.sendValue("MAIN_TAB_CHANGED_STATUS", mainTabInfo.toHomeEvent)
            lastSelectedMainTabInfo = mainTabInfo
            binding.viewpagerContainer.setCurrentItem(pos, false)
            FlowHelper.sendValue("REFRESH_MESSAGE_COUNT", true)
            refreshTabBgColor(
                mainTabInfo.tabSelectedBgColor, mainTabInfo.tabSelectedLineColor
            )
            (mainTabInfo.fragment as? BaseFragment)?.apply {
                initStatusBarAble = true
                ViewCompat.requestApplyInsets(window.decorView)
                initStatusBar()
            }
        }
    }

    /**
     * Sets the window background, navigation-bar colour and navigation view background from
     * bgColor, and the divider line from lineColor.
     */
    private fun refreshTabBgColor(
        @ColorRes bgColor: Int = R.color.color_bg_grey_container,
        @ColorRes lineColor: Int = R.color.color_division_linerW
    ) {
        window.setBackgroundDrawable(ColorDrawable(ResourceUtils.getColor(bgColor)))
        val color = ResourceUtils.getColor(bgColor)
        window.navigationBarColor=color
        binding.navigation.setBackgroundColor(color)
        binding.navigationLine.setBackgroundColor(ResourceUtils.getColor(lineColor))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // super.onNewIntent runs before the init() check, so every extra is ignored while a
        // country is unset.
        if (!init()) {
            return
        }
        LogUtils.w("lldd onNewIntent")
        val pos = intent?.getIntExtra("pos", -1) ?: -1
        val tab = intent?.getStringExtra("tab")
        val childPos = intent?.getIntExtra("childPos", 0) ?: 0
        // Switches tabs only when the intent carries a pos of 0 or more, or a non-empty tab name.
        if (pos >= 0 || (!tab.isNullOrEmpty())) {
            selectedTab(initPos(pos, tab), false)
        }
        // Sent on every new intent, with 0 when childPos is absent.
        FlowHelper.sendValue("RECOMMEND_TAB_SWITCH", childPos)
        MessageHelper.checkHandlePushWhenClickFromBundle(intent?.extras)
        handlerAppLink(intent?.getStringExtra("uriString"))
        if (intent?.getBooleanExtra("clearProtocol", false) == true) {
            ThreadUtils.runOnUiThreadDelayed({
                DialogExtension.showProtocolDialog()
            }, 500)
        }
        if (intent?.getBooleanExtra("deleteAccount", false) == true) {
            EventHelper.showDeleteAccountDialog()
        }
        if (intent?.getBooleanExtra("toLogin", false) == true) {
            // The first tab is selected at once, and the login page opens 200 ms later.
            selectedTab(0, false)
            ThreadUtils.runOnUiThreadDelayed({
                RouterConstant.goToLoginPage()
            }, 200)
        }
        vehicleService?.handleVehicleRemoteCmd(
            intent?.getStringExtra("vehicleRemoteControlCmdName")
        )
    }

    /**
     * Example: a uri whose route parameter is /home/main and tab parameter is ACCOUNT selects the
     * account tab and returns without navigating. Any other route falls through to
     * toNavigationByUrl, and any exception is only logged.
     */
    private fun handlerAppLink(uriString: String?) {
        try {
            LogUtils.e("uriString is $uriString")
            val uri: Uri? = uriString?.let { Uri.parse(it) }
            val pos = try {
                // A missing or non-numeric pos becomes -1, so initPos falls back to the tab name.
                uri?.getQueryParameter("pos")?.toInt() ?: -1
            } catch (e: Exception) {
                -1
            }
            val tab = try {
                uri?.getQueryParameter("tab")
            } catch (e: Exception) {
                ""
            }
            when (uri?.getQueryParameter("route")) {
                "/home/main" -> {
                    selectedTab(initPos(pos, tab), false)
                    return
                }
                "/account/login" -> {
                    // An already logged-in user is not sent to the login route; otherwise it falls
                    // through to the URL navigation.
                    if (hasLogin(false)) {
                        return
                    }
                }
            }
            ARouterUtils.toNavigationByUrl(uriString)
        } catch (e: Exception) {
            LogUtils.e("error: uriString is $uriString")
        }
    }

    /**
     * Example with tabs HOME, VEHICLE, ACCOUNT: initPos(1, "ACCOUNT") gives 1; initPos(5,
     * "ACCOUNT") is out of range and gives 2; initPos(-1, "X") finds no match (-1) and gives 0.
     */
    private fun initPos(pos: Int, tab: String?): Int {
        // Last tab whose event name matches, -1 when none does
        val index = tabs.indexOfLast { it.toHomeEvent == tab }
        if (pos >= 0 && pos < tabs.size) {
            return pos
        }
        return 0.coerceAtLeast(index)
    }
}
