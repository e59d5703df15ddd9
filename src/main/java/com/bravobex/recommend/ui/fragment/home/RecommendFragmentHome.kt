/*
 * Hosts the recommend home screen: a top bar with logo, brand selector, search, message and
 * publish buttons, and below it channel tabs shown in a ViewPager2. The view model's channel list
 * feeds a shared list of title, fragment factory and on-select callback, which initViewPage turns
 * into pages and tabs; when the list is missing or empty, a pull-to-refresh status page is shown
 * instead. Shared flows from FlowHelper drive the current page's refresh, the unread badge and
 * login state. A one-time brand switch tip is retried each second until the selector arrow has
 * been laid out and the fragment is resumed.
 */
package com.bravobex.recommend.ui.fragment.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.RefreshLayoutUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.business.hasLogin
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReFragmentRecommendHomeBinding
import com.bravobex.recommend.extension.ReTabDelegate
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.dialog.BrandSwitchAttachTipsDialog
import com.bravobex.recommend.ui.dialog.PublishTypeSelectDialog
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 推荐首页
 */
class RecommendFragmentHome : BaseDataBindingFragment<ReFragmentRecommendHomeBinding>() {

    override fun getLayoutResId() = R.layout.re_fragment_recommend_home

    val viewModel: RecommendHomeViewModel by lazy { getModel(RecommendHomeViewModel::class.java) }

    //当前
    var pos = 0

    /**
     * One entry per channel: the tab title, a factory that builds the page fragment, and a
     * callback run when that page is selected. It is cleared and refilled on each good channel
     * load, then read by initViewPage.
     */
    val list = mutableListOf<Triple<String, () -> Fragment, () -> Unit>>()

    private var tabMediator: TabLayoutMediator? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initView() {
        binding.viewStatusBar.layoutParams.height = BarUtils.getStatusBarHeight()

        // Pushes the refresh layout down by the status bar height plus 44dp, so the status page
        // starts below the top bar area.
        binding.refreshLayout.setMargins(
            top = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
        )

        binding.refreshLayout.apply {
            setRefreshHeader(RefreshLayoutUtils.createRefreshHeader())
            // When offline, the refresh ends at once with a toast. Otherwise a new channel request
            // is made, and the channelListLiveData observer ends the refresh.
            setOnRefreshListener {
                if (NetUtils.isNetworkConnected().not()) {
                    networkServerException().message?.let { toast(it) }
                    binding.refreshLayout.finishRefresh()
                } else
                    viewModel.channelList()
            }
        }

        // Reload on the status view calls autoRefresh, which runs the same refresh listener as a
        // manual pull.
        binding.reLayoutStatus.reload = {
            binding.refreshLayout.autoRefresh()
        }

        binding.ivMessage.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (hasLogin(true)) messageInboxService?.handlePushClickDefault(0)
            }
        })

        val clickListener = object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // The arrow is visible only when a brand is set, so taps on the logo or arrow do
                // nothing without a brand. A tap emits "select_brand" on the shared
                // REQUEST_BRAND_INFO flow.
                if (binding.ivSelectArrow.visibility != View.VISIBLE) return
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    FlowHelper.getShareFlow<Any>("REQUEST_BRAND_INFO").emit("select_brand")
                }
            }
        }
        binding.ivSelectArrow.setOnClickListener(clickListener)
        binding.ivLogo.setOnClickListener(clickListener)

        binding.ivLogo.apply {
            // The generic logo is the default. A known brand swaps in its own icon and gets a 16dp
            // start margin instead of 10dp, e.g. WEY gets re_fragment_logo_icon_wey at 16dp.
            var res = R.drawable.re_fragment_logo_icon
            when (CommunityBrandSingleton.getBrand()) {
                CommunityBrandSingleton.Brand.ORA.brand -> res = R.drawable.re_fragment_logo_icon_ora

                CommunityBrandSingleton.Brand.WEY.brand -> res = R.drawable.re_fragment_logo_icon_wey

                CommunityBrandSingleton.Brand.TANK.brand -> res = R.drawable.re_fragment_logo_icon_tank

                CommunityBrandSingleton.Brand.HAVAL.brand -> res = R.drawable.re_fragment_logo_icon_haval
            }

            (layoutParams as? ConstraintLayout.LayoutParams)?.marginStart =
                SizeUtils.dp2px(if (res == R.drawable.re_fragment_logo_icon) 10f else 16f)
            setImageResource(res)
        }

        binding.ivSelectArrow.visible(CommunityBrandSingleton.getBrand().isNotEmpty())

        binding.ivSearch.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                ARouterUtils.toNavigation(
                    "/community/fragment_not_title_bar_activity", mapOf("routerUrl" to "/community/search_fragment")
                )
            }
        })
        binding.ivSearch.visible(featureConfig.recommendSearch == "1")

        binding.ivPublish.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Publishing needs hasLogin(true) to pass and shouldShowJoinTankTip to return
                // false. With the mixed publish switch set to "1" the app goes straight to the
                // publish page with type 2; otherwise the popup's chosen type is passed on.
                if (hasLogin(true))
                    if (!CommunityBrandSingleton.shouldShowJoinTankTip(requireActivity())) {
                        if (featureConfig.publishMixedPost == "1") {  //混合发布开关
                            ARouterUtils.toNavigation(
                                "/community/publish", ARouterUtils.params(this, "type", 2)
                            )
                        } else {
                            PublishTypeSelectDialog.showPop(this@RecommendFragmentHome, binding.ivPublish) {
                                ARouterUtils.toNavigation(
                                    "/community/publish", ARouterUtils.params(this, "type", it)
                                )
                            }
                        }
                    }
            }
        })

        binding.reLoginGuide.closeCallback = {
            // Closing the login guide only sets a flag in the view model; the guide's visibility
            // is still driven by loginVisibleLiveData.
            viewModel.hideLoginGuideLivedata.value = true
        }
    }

    fun initViewPage() {
        binding.apply {
            // ViewPager2 rejects a limit below 1, so an empty list still uses 1. A limit equal to
            // the tab count keeps every channel page alive once created.
            viewPager.offscreenPageLimit = list.size.coerceAtLeast(1)
            //加载viewPage
            viewPager.adapter = ReFragmentViewPageAdapter(this@RecommendFragmentHome, list)
            //tab&title联动
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                tableTitle, viewPager, false
            ) { tab, position ->
                ReTabDelegate.initCommonTab(tab, list[position].first, position == list.size - 1)
            }.apply { attach() }
            // pos is reset to 0 by the channel observer before this is called, so a reload always
            // opens the first tab.
            viewPager.currentItem = pos
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selected page reports through its callback whether it is the attention
                    // page.
                    list[position].third()
                }
            }.also { pageChangeCallback = it })
        }
    }

    override fun registerLiveData() {
        // Tabs are built only when data.second maps to a non-empty list and data.first is null.
        // For example, (null, [A, B]) gives two tabs, while any non-null first or an empty list
        // shows the status page.
        viewModel.channelListLiveData.observe(this) { data ->
            pos = 0
            binding.refreshLayout.finishRefresh()
            if (data?.second?.map {
                    Triple(
                        it.name.orEmpty(),
                        {
                            // Each page fragment is created lazily from the channel's routeUrl
                            // with parsed route params. The !! throws if the route yields no
                            // fragment.
                            val navigator = TheRouter.build(it.routeUrl).fillParams { }
                            ARouterUtils.parseRouteParams(null, navigator)
                            navigator.createFragment<Fragment>()!!
                        },
                        {
                            viewModel.isAttentionFragmentLiveData.value = it.isAttentionFragment()
                        },
                    )
                }.takeIf { !it.isNullOrEmpty() && data?.first == null }?.also {
                    binding.viewPager.visible(true)
                    // The guide needs the pager visible, which is set just above, and
                    // loginVisibleLiveData true. The observer further below checks the same pair
                    // from the other side.
                    binding.reLoginGuide.visible(viewModel.loginVisibleLiveData.value == true)
                    binding.tableTitle.visible(true)
                    binding.refreshLayout.visible(false)
                    list.clear()
                    list.addAll(it)
                    initViewPage()
                } == null) {
                binding.viewPager.visible(false)
                binding.tableTitle.visible(false)
                binding.refreshLayout.visible(true)
                //根据网络状态显示异常或错误页
                if (NetUtils.isNetworkConnected().not())
                    // The status page takes 2 when offline and 3 otherwise.
                    binding.reLayoutStatus.changeUiStatus(2)
                else
                    binding.reLayoutStatus.changeUiStatus(3)
            }
        }

        //显示/隐藏发布按钮
        viewModel.hasVisiblePublishIcon.observe(this) {
            binding.ivPublish.visible(it)
        }

        viewModel.loginGuideTextLiveData.observe(viewLifecycleOwner) {
            binding.reLoginGuide.setTipText(it)
        }
        viewModel.loginVisibleLiveData.observe(viewLifecycleOwner) {
            binding.reLoginGuide.visible(it == true && binding.viewPager.visibility == View.VISIBLE)
        }

        // These are the first data requests. Later channel loads come only from pull-to-refresh or
        // reload.
        viewModel.channelList()
        viewModel.queryLoginTipText()

        lifecycleScope.launch {
            FlowHelper.getFlow<Boolean>("REFRESH_RECOMMEND_CONTENT").onCompletion { cause ->
                // 在 Flow 收集结束后执行操作，传递结束的异常信息
                if (cause != null) {
                    LogUtils.e("FlowHelper Flow completed with cause: $cause")
                } else {
                    LogUtils.d("FlowHelper Flow completed normally")
                }
            }.catch { e ->
                LogUtils.e("FlowHelper Caught exception: $e")
            }.collect {
                LogUtils.d("FlowHelper collect default")
                // A refresh event only reaches the page now selected. It is skipped if no adapter
                // is set yet or that page's fragment can't be found.
                val fragment =
                    (binding.viewPager.adapter as? ReFragmentViewPageAdapter)?.getFragment(binding.viewPager.currentItem)
                        ?: return@collect
                fragment.triggerRefresh()
            }
        }

        lifecycleScope.launch {
            FlowHelper.getShareFlow<Int>("unread_message_count").collect {
                if (it > 0) {
                    binding.tvMsgUnread.visibility = View.VISIBLE
                    // Counts above 99 are capped in the text, so 120 shows "99+", and 0 or less
                    // hides the badge.
                    binding.tvMsgUnread.text = if (it > 99) "99+" else it.toString()
                } else binding.tvMsgUnread.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            // The current login state is posted first, so the view model has a value before the
            // shared flow emits.
            viewModel.loginStatus.postValue(hasLogin(false))
            FlowHelper.getShareFlow<Boolean>("login_status").collect {
                viewModel.loginStatus.postValue(it)
            }
        }

        lifecycleScope.launch {
            // Runs only while the brand selector is still in its first-use state. The loop ends
            // when showBrandSwitchTips returns true, or when lifecycleScope is cancelled.
            if (CommunityBrandSingleton.isisFirstSelector().not()) return@launch
            delay(1000)
            //等待标签栏渲染完成
            while (true) {
                if (showBrandSwitchTips()) break
                delay(1000)
            }
        }
    }

    /**
     * Returns true when no tip is needed or the tip was shown. Returns false, so the caller
     * retries, while the arrow's screen x is still 0 or the fragment is not resumed.
     */
    fun showBrandSwitchTips(): Boolean {
        if (CommunityBrandSingleton.isisFirstSelector().not()) return true
        val location = IntArray(2)
        binding.ivSelectArrow.getLocationOnScreen(location)
        if (location[0] == 0) return false
        //页面处于前台时才显示
        if (isResumed().not()) return false
        BrandSwitchAttachTipsDialog.showPop(this, binding.ivSelectArrow) {
            CommunityBrandSingleton.changeGuide()
        }
        // changeGuide runs right after the popup is shown as well as in its callback, so the tip
        // is not offered again even if that callback never runs.
        CommunityBrandSingleton.changeGuide()
        return true
    }
}
