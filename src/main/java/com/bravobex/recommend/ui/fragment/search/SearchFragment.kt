/*
 * Hosts the search screen: a history list and a hot-search strip are shown until a search runs,
 * after which a tabbed ViewPager2 of routed result fragments is revealed over them. The search
 * view's callbacks drive the flow: a submitted word is saved through the view model, pushed into
 * the first result fragment and the pager jumps to page 0. The remaining tabs pick up the word
 * when they are selected. The view model's LiveData feeds the history and hot-search adapters.
 * Views are set up before observers are registered and before the view model is asked to load
 * data.
 */
package com.bravobex.recommend.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.business.goToFlutterTopicDetail
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.SearchHistoryBinder
import com.bravobex.recommend.adapter.SearchTextListBinder
import com.bravobex.recommend.adapter.SearchTopicListBinder
import com.bravobex.recommend.bean.SearchTopicListBean
import com.bravobex.recommend.databinding.ReFragmentSearchBinding
import com.bravobex.recommend.extension.ReTabDelegate
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter

/**
 * 搜索主页面
 */
class SearchFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that, including from the lazy adapters' click
     * handlers, throws for an uninitialized lateinit.
     */
    lateinit var binding: ReFragmentSearchBinding
    val viewModel by lazy { getModel(SearchViewModel::class.java) }

    /**
     * 搜索历史记录列表
     */
    private val searchHistoryAdapter by lazy {
        // Rows are Pair<String, Boolean>: the history word and a flag computed in
        // registerLiveData; the click handler casts back to that shape.
        BaseBinderAdapter().apply {
            addItemBinder(Pair::class.java as Class<Pair<String, Boolean>>, SearchHistoryBinder(this))

            // 绑定点击
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as Pair<String, Boolean>
                // 搜索
                binding.reSearchView.setNewSearchWord(item.first)
            }
        }
    }

    /**
     * 热搜列表
     */
    private val searchTextAdapter by lazy {
        // The lambdas below only act on non-empty values: a null or blank hot word, or a topic
        // without an id, leaves the click with no effect.
        BaseBinderAdapter().apply {
            SearchTextListBinder(this) {
                // 搜索
                it.word?.takeIf { data -> data.isNotEmpty() }?.let { word ->
                    binding.reSearchView.setNewSearchWord(word)
                }
            }

            // The topic detail navigation is called on the adapter (this@apply), not on the
            // fragment.
            SearchTopicListBinder(this) {
                // 跳转话题详情
                it.topic?.id?.takeIf { data -> data.isNotEmpty() }?.let { id ->
                    this@apply.goToFlutterTopicDetail(id)
                }
            }
        }
    }

    /**
     * 搜索结果分类
     */
    val list: List<Triple<String, () -> Fragment, () -> Unit>> by lazy {
        // Each entry holds a tab title, a factory that builds the result page through TheRouter
        // with empty parameters, and an action run when that page becomes current.
        ArrayList<Triple<String, () -> Fragment, () -> Unit>>().apply {
            add(
                Triple(ResourceUtils.getString(R.string.re_title_posts), {
                    val navigator = TheRouter.build("/community/search_dynamic_fragment").fillParams { }
                    ARouterUtils.parseRouteParams(null, navigator)
                    // The !! makes the factory throw a NullPointerException if the route yields no
                    // fragment.
                    navigator.createFragment<Fragment>()!!
                }, {})
            )
            add(
                Triple(ResourceUtils.getString(R.string.re_title_news), {
                    val navigator = TheRouter.build("/community/search_post_fragment").fillParams { }
                    ARouterUtils.parseRouteParams(null, navigator)
                    navigator.createFragment<Fragment>()!!
                }, {})
            )
            add(
                Triple(ResourceUtils.getString(R.string.re_title_events), {
                    val navigator = TheRouter.build("/community/search_activity_fragment").fillParams { }
                    ARouterUtils.parseRouteParams(null, navigator)
                    navigator.createFragment<Fragment>()!!
                }, {})
            )
            add(
                Triple(ResourceUtils.getString(R.string.re_title_user), {
                    val navigator = TheRouter.build("/community/search_user_fragment").fillParams { }
                    ARouterUtils.parseRouteParams(null, navigator)
                    navigator.createFragment<Fragment>()!!
                }, {})
            )
        }
    }

    val searchResultAdapter by lazy {
        // Later code asks this adapter for fragments by tab index and for allFragment, relying on
        // the order of list.
        ReFragmentViewPageAdapter(this, list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReFragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: initView wires the adapters and listeners before registerLiveData
        // starts observing, and initData triggers the loads last.
        initView()
        registerLiveData()
        initData()
    }

    private fun initView() {
        // 点击隐藏键盘
        binding.clSearchRoot.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        binding.clSearchHistory.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        binding.nsvSearchTip.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        // 防止Scroll拦截ViewPager点击事件
        binding.nsvSearchTip.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 监听结束认为点击发生在ScrollView上
                KeyboardUtils.hideSoftInput(v)
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls and
            // clicks still reach the views beneath it.
            return@setOnTouchListener false
        }
        // 点击隐藏键盘
        binding.viewClickContent.setOnClickListener { KeyboardUtils.hideSoftInput(it) }

        // 避开状态栏
        with(binding.ivBack) {
            // Adds the status bar height as a top margin so the back button sits below the bar.
            setMargins(top = BarUtils.getStatusBarHeight())
            setOnClickListener {
                activity?.finish()
            }
        }

        // 搜索
        binding.reSearchView.searchTextCallback = {
            // 添加历史
            viewModel.updateHistory(it)

            // 重置
            ((searchResultAdapter.getFragment(0) as? SearchTypeFragment<*>))?.setSearchWord(binding.reSearchView.getSearchWord())
            // Only fragment 0 is given the word here because enterSearchMode always shows page 0;
            // the other pages get it through onTabSelected when the user switches to them.
            enterSearchMode()
        }

        // 退出搜索
        binding.reSearchView.cancelCallback = {
            // 重置
            searchResultAdapter.getAllFragment().forEach {
                (it as? SearchTypeFragment<*>)?.setSearchWord("")
            }
            // Cancel clears the word in every result fragment, not just the visible one, so a
            // later tab switch cannot show stale results before the next search.
            binding.clSearchResult.visible(false)
        }

        // 搜索提示页初始化
        initSearchTip()
        // 初始化热点搜索
        initHotSearchText()
        // 搜索结果页初始化
        initSearchResult()
    }

    fun enterSearchMode() {
        binding.clSearchResult.visible(true)
        // Passing false jumps straight to the first page without a smooth scroll, even if another
        // tab was open during the previous search.
        binding.viewPagerSearchResult.setCurrentItem(0, false)
    }

    fun initSearchResult() {
        with(binding) {
            // For example, four entries give a limit of 4, which keeps every result page alive.
            // coerceAtLeast(1) avoids 0, which ViewPager2 rejects.
            viewPagerSearchResult.offscreenPageLimit = list.size.coerceAtLeast(1)
            viewPagerSearchResult.adapter = searchResultAdapter

            // 与ViewPager联动
            TabLayoutMediator(
                tabSearchResultType, viewPagerSearchResult, false
            ) { tab, position ->
                ReTabDelegate.initCommonTab(tab, list[position].first, position == list.lastIndex)
            }.attach()
            // Selecting or reselecting a tab marks its fragment selected and pushes the current
            // search word; deselecting only clears the selected state.
            tabSearchResultType.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (searchResultAdapter.getFragment(tab.position) as? SearchTypeFragment<*>)?.also {
                        it.selectStatus(true)
                        it.setSearchWord(binding.reSearchView.getSearchWord())
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (searchResultAdapter.getFragment(tab.position) as? SearchTypeFragment<*>)?.also {
                        it.selectStatus(false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    (searchResultAdapter.getFragment(tab.position) as? SearchTypeFragment<*>)?.also {
                        it.selectStatus(true)
                        it.setSearchWord(binding.reSearchView.getSearchWord())
                    }
                }
            })

            // Runs the third element of the page's entry each time ViewPager2 settles on a new
            // page.
            viewPagerSearchResult.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 页面切换回调
                    list[position].third.invoke()
                }
            })
        }
    }

    /**
     * 搜索提示页初始化
     */
    fun initSearchTip() {
        // Overscroll glow is disabled for the history list.
        with(binding.rvHistory) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchHistoryAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.ivHistoryClear.setOnClickListener {
            // 删除历史记录
            showClearHistoryDialog()
        }

        // A null value counts as false, so the first tap always expands the history.
        binding.clFoldHistory.setOnClickListener {
            // 历史记录展开/收起
            viewModel.showAllHistoryLiveData.value =
                !(viewModel.showAllHistoryLiveData.value ?: false)
        }
    }

    fun showClearHistoryDialog() {
        // The history is cleared and the toast is shown only from the confirm button; cancel just
        // closes the dialog.
        DialogFactory.showMsgDialog(
            message = getString(R.string.re_confirm_clear_history),
            title = "",
            positiveText = getString(R.string.base_confirm),
            positiveListener = {
                viewModel.clearHistory()
                toast(getString(R.string.re_ready_clear_history))
            },
            negativeText = getString(R.string.base_cancel),
        )
    }

    /**
     * 搜索热词初始化
     */
    fun initHotSearchText() {
        // This local list shadows the result-tab property. Only its titles are read here; its
        // fragment factories are never invoked.
        val list = ArrayList<Triple<String, () -> Fragment, () -> Unit>>().apply {
            add(Triple(ResourceUtils.getString(R.string.re_title_hot_search), {
                val navigator = TheRouter.build("/community/recommend_fragment").fillParams { }
                ARouterUtils.parseRouteParams(null, navigator)
                navigator.createFragment<Fragment>()!!
            }, {}))
            add(Triple(ResourceUtils.getString(R.string.re_title_hot_topic), {
                val navigator = TheRouter.build("/community/recommend_fragment").fillParams { }
                ARouterUtils.parseRouteParams(null, navigator)
                navigator.createFragment<Fragment>()!!
            }, {}))
        }

        with(binding.tabHotSearch) {
            for (i in list.indices) {
                newTab().also {
                    ReTabDelegate.initCommonTab(it, list[i].first, i == list.lastIndex)
                    // Only the first tab is added as selected, so the hot-search tab starts
                    // active.
                    addTab(it, i == 0)
                }
            }
        }

        // Snaps the horizontal list one item at a time, so each tab lines up with one full page of
        // the RecyclerView.
        val snapHelper = PagerSnapHelper()
        // 与RecyclerView联动
        binding.tabHotSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the RecyclerView position, so tab i must
                // match item i of the hot-search list.
                binding.rvHotSearch.scrollToPosition(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        with(binding.rvHotSearch) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = searchTextAdapter
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val position =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // findLastVisibleItemPosition returns a negative value when nothing is laid
                    // out, so the check skips that case.
                    if (position >= 0) {
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                        viewHolder?.itemView?.also {
                            // setScrollPosition only moves the indicator and does not select the
                            // tab, so it cannot re-enter onTabSelected and scroll the list again.
                            // For example, snapping to item 1 moves the indicator to tab 1.
                            this@SearchFragment.binding.tabHotSearch.setScrollPosition(
                                position, 0f, false
                            )
                        }
                    }
                }
            })
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun registerLiveData() {
        // Every row's flag depends on the size of the whole history, not on the shown subset: two
        // saved words mark all rows true, five mark all false.
        viewModel.showHistoryListLiveData.observe(viewLifecycleOwner) {
            // 搜索历史
            searchHistoryAdapter.setList(it.map { word ->
                Pair(
                    first = word,
                    second = (viewModel.historyListLiveData.value?.size ?: 0) < 3
                )
            })
            // 历史搜索标题
            binding.clSearchHistory.visible(it.isNotEmpty())
        }

        viewModel.showAllHistoryLiveData.observe(viewLifecycleOwner) {
            // 收起:更多 箭头上:下
            binding.tvFold.setText(if (it == true) R.string.ve_fold else R.string.base_view_all)
            // A scaleY of -1 flips the arrow vertically to point the other way while expanded.
            binding.ivFold.scaleY = if (it == true) -1f else 1f
        }

        viewModel.allHistoryVisibleLiveData.observe(viewLifecycleOwner) {
            // 历史搜索 收起:更多
            binding.clFoldHistory.visible(it)
        }

        viewModel.searchTextListLiveData.observe(viewLifecycleOwner) {
            // A null list is swapped for an empty one, so the adapter is cleared rather than kept
            // with stale rows.
            searchTextAdapter.setList(it.orEmpty())
            binding.clHotSearch.also { view ->
                // 热搜 可能是热点话题
                when {
                    it.isNullOrEmpty() -> view.visible(false)
                    else -> {
                        view.visible(true)
                        // Exactly two items switch to the tab strip. Any other non-empty size
                        // shows a single title chosen from the type of the first item.
                        if (it.size == 2) {
                            // 双热点：热搜、话题
                            binding.tabHotSearch.visible(true)
                            binding.tvHotSearchTitle.visible(false)
                        } else {
                            // 单热点：热搜 | 话题
                            binding.tabHotSearch.visible(false)
                            binding.tvHotSearchTitle.visible(true)
                            // For example, a list whose first element is a SearchTopicListBean
                            // gets the hot-topic title; any other first element gets the
                            // hot-search title.
                            binding.tvHotSearchTitle.text = when (it[0]) {
                                is SearchTopicListBean -> {
                                    ResourceUtils.getString(R.string.re_title_hot_topic)
                                }
                                else -> {
                                    ResourceUtils.getString(R.string.re_title_hot_search)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the saved history and the hot-search list through the view model, then focuses the
     * search field.
     */
    private fun initData() {
        // 初始化搜索历史
        viewModel.initHistory()
        // 热搜
        viewModel.getHotSearchTextList()
        // 搜索框聚焦
        binding.reSearchView.focusEdit()
    }
}
