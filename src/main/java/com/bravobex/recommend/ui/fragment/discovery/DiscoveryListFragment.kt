/*
 * Hosts a two-page discovery screen, "New" and "Featured", inside a pull-to-refresh layout with a
 * collapsible app bar and a status view for empty and error states. A pull resets the shared
 * DiscoveryViewModel and asks each page fragment to refresh. Each page's own refresh listener
 * refreshes the view model and triggers the outer layout's auto-refresh. LiveData from the view
 * model picks the list, empty or error state, and each of these states ends the refresh animation.
 * Emissions on a shared login-status flow and calls to refreshData also start a refresh.
 */
package com.bravobex.recommend.ui.fragment.discovery

import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.RefreshLayoutUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReFragmentDiscoveryBinding
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRecycleMoveToHead
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DiscoveryListFragment : BaseDataBindingFragment<ReFragmentDiscoveryBinding>(),
    RefreshCallback {

    /**
     * The top padding is 84dp plus the status bar height. initView applies it once to clRoot, so a
     * later change only takes effect if the padding is set again.
     */
    var paddingTop = SizeUtils.dp2px(84f) + BarUtils.getStatusBarHeight()

    /**
     * The view model is created on first use and is shared by both page factories and every
     * observer below.
     */
    val viewModel: DiscoveryViewModel by lazy {
        getModel(DiscoveryViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_fragment_discovery
    }

    val adapter: ReFragmentViewPageAdapter by lazy {
        // Each Triple holds a tab title, a factory that builds the page through the router, and a
        // third lambda that is left empty. The two pages differ only in route path.
        val fragments = listOf(
            Triple(
                "New", {
                    val params = mutableMapOf<String, Any>(
                        "gwId" to ""
                    )
                    val routerRequest = TheRouter.build("/community/discovery_new_fragment").fillParams {

                    }
                    // This call runs before createFragment, so whatever it puts on the request is
                    // there when the fragment is built.
                    ARouterUtils.parseRouteParams(params, routerRequest)
                    val created: Fragment? = routerRequest.createFragment()
                    // The !! and cast throw if the router returns null or a fragment that is not a
                    // BaseFragment.
                    val fragment: BaseFragment = created!! as BaseFragment

                    fragment.setLoadDataListener { success, isClear ->
                    }
                    // autoRefresh on the outer layout runs the listener set in initView. That
                    // listener refreshes the view model again and triggers both pages.
                    fragment.setRefreshListener {
                        viewModel.refresh()
                        binding.refreshLayout.autoRefresh()
                    }
                    fragment
                }, {

                }
            ),
            Triple(
                "Featured", {
                    val params = mutableMapOf<String, Any>(
                        "gwId" to ""
                    )
                    val routerRequest = TheRouter.build("/community/discovery_featured_fragment").fillParams {

                    }
                    ARouterUtils.parseRouteParams(params, routerRequest)
                    val created: Fragment? = routerRequest.createFragment()
                    val fragment: BaseFragment = created!! as BaseFragment
                    fragment.setLoadDataListener { success, isClear ->
                    }
                    fragment.setRefreshListener {
                        viewModel.refresh()
                        binding.refreshLayout.autoRefresh()
                    }
                    fragment
                }, {

                }
            )
        )
        ReFragmentViewPageAdapter(this, fragments)
    }

    override fun initView() {
        binding.clRoot.setPadding(0, paddingTop, 0, 0)
        // When offline, the reload stops any refresh, shows the network-error message and sets
        // status 2, the same status showError uses for error code L00002.
        binding.resLayoutStatus.reload = {
            if (NetUtils.isNetworkConnected()) {
                refreshData()
            } else {
                binding.refreshLayout.finishRefresh()
                networkServerException().message?.let { toast(it) }
                binding.resLayoutStatus.changeUiStatus(2)
            }
        }
        binding.refreshLayout.apply {
            if (refreshHeader == null) {
                setRefreshHeader(RefreshLayoutUtils.createRefreshHeader())
            }
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableLoadMore(false)
            // This lets the header be dragged to 31/22 (about 1.41) times its height.
            setHeaderMaxDragRate(31f / 22)
            setOnRefreshListener { layout ->
                viewModel.release()
                viewModel.refresh()
                // The page lookups are wrapped in try, so any Throwable from getFragment or
                // triggerRefresh is swallowed and the view-model refresh still stands.
                try {
                    adapter.getFragment(0)?.let { newFragment ->
                        newFragment.triggerRefresh()
                    }
                    adapter.getFragment(1)?.let { featuredFragment ->
                        featuredFragment.triggerRefresh()
                    }
                }catch (_:Throwable){

                }

            }
        }
        binding.reDiscoveryView.callback = {
            // The index from the tab view maps straight onto adapter order: 0 is New and 1 is
            // Featured. The switch happens without animation.
            binding.viewPager.setCurrentItem(it, false)

        }
        binding.viewPager.apply {
            // A limit of 2 lets both pages stay created together.
            offscreenPageLimit = 2
            adapter = this@DiscoveryListFragment.adapter
        }
        // This is the first load. It goes through the same refresh listener as a manual pull.
        binding.refreshLayout.autoRefresh()
    }


    override fun registerLiveData() {
        viewModel.apply {
            // The observers use the fragment itself as lifecycle owner, not its view lifecycle.
            errorException.observe(this@DiscoveryListFragment) {
                // 显示错误信息
                it?.let {
                    showError(it)
                }
            }
            showEmptyViewLiveData.observe(this@DiscoveryListFragment) {
                it?.let {
                    if (it) {
                        showEmpty()
                    } else {
                        showList()
                    }
                }

            }
            featuredEmptyLiveData.observe(this@DiscoveryListFragment) { empty ->
                empty?.let {
                    // The featured page is checked here because the tab view is told whether
                    // Featured exists on the next line.
                    if (it) { //如果精选页为空，则默认展示第一个面板
                        binding.viewPager.setCurrentItem(0, false)
                    }
                    binding.reDiscoveryView.setHasFeatured(!empty)
                }

            }
            topicListLiveData.observe(this@DiscoveryListFragment) {
                it?.let {
                    binding.reDiscoveryView.setTopicData(it)
                }

            }
            lifecycleScope.launch {
                val hashMap = FlowHelper.hashMap
                // getOrPut creates the shared flow if no one has yet, so this collector subscribes
                // whether or not the emitter has run. The cast assumes any existing entry under
                // this key is a Boolean SharedFlow.
                val flow = hashMap.getOrPut("login_status") {
                    MutableSharedFlow<Boolean>()
                } as SharedFlow<Boolean>
                // collect suspends until lifecycleScope is cancelled. Every emission, whether true
                // or false, triggers a refresh.
                flow.collect {
                    LogUtils.dTag(
                        "ReBaseListFragment ",
                        "LOGIN_STATUS with  lifecycleScope",
                        it
                    )
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    /**
     * 展示列表
     */
    fun showList() {
        binding.reDiscoveryView.visibleOrInvisible(true)
        binding.viewPager.visibleOrInvisible(true)
        binding.resLayoutStatus.visible(false)
        // Each state method ends with finishRefresh, which closes the animation started by
        // autoRefresh.
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 无数据
     */
    fun showEmpty() {
        binding.reDiscoveryView.visibleOrInvisible(false)
        binding.resLayoutStatus.changeUiStatus(4)
        binding.resLayoutStatus.visible(true)
        binding.viewPager.visibleOrInvisible(false)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 展示错误信息
     */
    fun showError(it: ServerException) {
        binding.reDiscoveryView.visibleOrInvisible(false)
        // Any error code other than L00002 gets status 3.
        if (it.errorCode != "L00002") {
            binding.resLayoutStatus.changeUiStatus(3)
        } else {
            binding.resLayoutStatus.changeUiStatus(2)
        }
        binding.resLayoutStatus.visible(true)
        binding.viewPager.visibleOrInvisible(false)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * This does nothing while a refresh or load is already running. The visible rects are measured
     * before the app bar expands, so the comparison below sees the layout as it was when the call
     * was made.
     */
    override fun refreshData() {
        //未在刷新或加载时：展开头部、列表回到顶部，内容未贴顶则触发刷新
        if (binding.refreshLayout.isRefreshing.not() && binding.refreshLayout.isLoading.not()) {
            val rectIndcatorParent = Rect()
            val rectRoot = Rect()
            binding.coordinatorLayout.getGlobalVisibleRect(rectRoot)
            binding.viewPager.getGlobalVisibleRect(rectIndcatorParent)
            val behavior = binding.layoutAppbar.behavior
            // The expand, scroll-to-head and refresh steps only run when the app bar uses the
            // standard AppBarLayout.Behavior.
            if (behavior is AppBarLayout.Behavior) {
                binding.layoutAppbar.setExpanded(true, true)
                val currItem = binding.viewPager.currentItem
                triggerRecycleMoveToHead(adapter.getFragment(0), false)
                triggerRecycleMoveToHead(adapter.getFragment(1), false)
                // If the pager's top already matched the coordinator's top, the content was pinned
                // under a collapsed bar. In that case it is only expanded and scrolled, with no
                // refresh. Otherwise a refresh is triggered.
                if (rectIndcatorParent.top != rectRoot.top) {
                    binding.refreshLayout.autoRefresh()
                }
            }

        }

    }

}
