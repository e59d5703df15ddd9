/*
 * Drives a paged recommendation feed: it wires a RecyclerView to a ReBaseModel view model,
 * registers a binder for each card bean type and routes taps to handlers kept per bean class. Page
 * requests go to viewModel.loadData, and the results come back through the status and pagingData
 * LiveData, which feed the base class's loading and list handling plus the refreshStatus hook.
 * After loading, two flows keep the list current: "USER_ATTENTION_CHANGE" patches like, delete,
 * follow, sign-up and poll state in place, and "login_status" reloads everything. Subclasses
 * supply paddingTop and the concrete viewModel.
 */
package com.bravobex.recommend.ui.fragment

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.configure.router.RouterConstant
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.fragment.BaseSimpleListFragment
import com.bravobex.base.callback.RecycleMoveToHeadCallback
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.business.gotoOutSiteWebView
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.goToFlutterInformationDetail
import com.bravobex.business.goToFlutterMomentsDetail
import com.bravobex.business.goToFlutterTopicDetail
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.adapter.ActivityBinder
import com.bravobex.recommend.adapter.BannerBinder
import com.bravobex.recommend.adapter.BlockUserBinder
import com.bravobex.recommend.adapter.DynamicBinder
import com.bravobex.recommend.adapter.ExcitingActivityBannerBinder
import com.bravobex.recommend.adapter.GalleryBinder
import com.bravobex.recommend.adapter.MyActivityBinder
import com.bravobex.recommend.adapter.PostLargeBinder
import com.bravobex.recommend.adapter.PostSmallBinder
import com.bravobex.recommend.adapter.QuickEntryGridBinder
import com.bravobex.recommend.adapter.QuickEntryLinearBinder
import com.bravobex.recommend.adapter.SpecialColumnGroupBinder
import com.bravobex.recommend.adapter.TitleBinder
import com.bravobex.recommend.adapter.TopicBinder
import com.bravobex.recommend.adapter.TopicGroupBinder
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.bean.PostLargeBean
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.extension.OffsetLinearLayoutManager
import com.bravobex.resource.ResLayoutStatusView
import kotlinx.coroutines.launch

/**
 * Generic over the model type so each subclass exposes its own view model; moveToHead lets outside
 * code scroll the list back to the top.
 */
abstract class ReBaseListFragment<T : ReBaseModel> : BaseSimpleListFragment(),
    RecycleMoveToHeadCallback {

    /**
     * Applied as top padding of clRoot in initView only when non-zero; zero keeps the layout's own
     * padding.
     */
    abstract var paddingTop: Int
    abstract val viewModel: T
    override var initStatusBarAble: Boolean = false
    var isRefresh: Boolean = false

    override var statusView: ResLayoutStatusView? = null
        get() {
            // Created lazily on first read and only once a context exists, so reads before attach
            // return null; later reads return the same instance.
            if (field == null && context != null) {
                // Retry clears the adapter's empty view before reloading, so a failed state does
                // not stay on screen over fresh data.
                field = ResLayoutStatusView(requireContext(), reload = {
                    adapter.removeEmptyView()
                    reload()
                }, login = {
                    //登录页面
                    RouterConstant.goToLoginPage()
                })
                field?.setScrollEnable(false)
            }
            return field
        }

    override var isPaging: Boolean = true

    /**
     * Keyed by the class given to addItemClick; the click listener matches with isInstance, so a
     * subclass item also matches its superclass key, and the first matching key in insertion order
     * wins. Registering the same type again replaces the earlier handler.
     */
    val itemClickMap = mutableMapOf<Class<*>, (Any) -> Unit>()
    @Suppress("UNCHECKED_CAST")
    inline fun <reified TT> addItemClick(noinline click: (TT) -> Unit) {
        // The unchecked cast holds only because the listener calls a handler just for items that
        // passed isInstance for that handler's key.
        itemClickMap[TT::class.java] = click as (Any) -> Unit
    }


    override fun initRecyclerView() {
        super.initRecyclerView()
        // Must run after super.initRecyclerView, otherwise the base class's layout manager would
        // replace this one.
        binding.recyclerView.layoutManager = OffsetLinearLayoutManager(requireContext())
        // With no animator, the in-place notifyItemChanged calls from the flows rebind the rows
        // without the default change animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun initView() {
        if (paddingTop != 0) {
            binding.clRoot.apply {
                // The qualified this is needed because inside apply a bare paddingTop would read
                // the view's own padding.
                setPadding(paddingLeft, this@ReBaseListFragment.paddingTop, paddingRight, paddingBottom)
            }
        }
        // A drag rate of 1f makes the pull distance follow the finger one to one.
        binding.refreshLayout.setDragRate(1f)
        super.initView()
    }

    override fun loadData(page: Int, pageSize: Int) {
        viewModel.loadData(page, pageSize)
    }

    override fun endView(): View? {
        return binding.endView.apply {
            loadBinding.txtEnd.text = endTip
        }
    }

    /**
     * Hook called from the pagingData observer on the first page or on any error; empty is true
     * only when the data is a list with no elements.
     */
    open fun refreshStatus(e: ServerException?, empty: Boolean) {}


    /**
     * Binders without an addItemClick call get no tap handling here, so taps on those cards reach
     * only the logging branch of the listener.
     */
    override fun setItemBinder(adapter: BaseBinderAdapter) {
        TitleBinder(adapter)
        val largeBinder = PostLargeBinder(adapter)
        addItemClick<PostLargeBean> {
            largeBinder.goToFlutterInformationDetail(it.data.id)
            triggerLoginGuide()
        }
        val smallBinder = PostSmallBinder(adapter)
        addItemClick<PostSmallBean> {
            smallBinder.goToFlutterInformationDetail(it.data.id)
            triggerLoginGuide()
        }
        BannerBinder(adapter)
        QuickEntryLinearBinder(adapter)
        QuickEntryGridBinder(adapter)
        MyActivityBinder(adapter)
        val activityBinder = ActivityBinder(adapter)
        addItemClick<ActivityBean> {
            // Off-site link activities open the detail URL in a web view only when detail is
            // non-null and skip the login guide; other off-site activities open the event detail
            // with id "0"; in-app ones use activityId.
            if (it.isOutSiteActivityType){
                //站外活动
                if(it.isLinkDetailType){
                    //链接
                    it.detail?.let{url->
                        url.gotoOutSiteWebView()
                    }
                }else{
                    //去flutter活动详情
                    activityBinder.goToFlutterEventsDetail("0")
                    triggerLoginGuide()
                }
            }else{
                activityBinder.goToFlutterEventsDetail(it.activityId)
                triggerLoginGuide()
            }
        }
        val topicBinder = TopicBinder(adapter)
        addItemClick<TopicBean> {
            //话题详情
            it.id?.let { topicId ->
                topicBinder.goToFlutterTopicDetail(topicId)
                triggerLoginGuide()
            }
        }
        ExcitingActivityBannerBinder(adapter)
        val dynamicBinder = DynamicBinder(adapter)
        addItemClick<DynamicBean> {
            dynamicBinder.goToFlutterMomentsDetail(it.dynamicId)
            triggerLoginGuide()
        }
        TopicGroupBinder(adapter)
        SpecialColumnGroupBinder(adapter)
        GalleryBinder(adapter)

        BlockUserBinder(adapter)


        // Local to this call but captured by the listener, so a single throttle covers every card
        // type.
        var lastClickTime = 0L
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: Any = adapter.getItemOrNull(position) ?: return@setOnItemClickListener // 不加非空断言的写法

            // Scans every registered class, since the item's exact class need not equal a key.
            val clazz =
                itemClickMap.keys.filter { it.isInstance(item) }.getOrNull(0)
            if (clazz == null) {
                // Unhandled item types are logged only in inner-test builds; otherwise the tap is
                // dropped silently.
                if (baseApplication.appConfig.isInnerTest) {
                    LogUtils.dTag("ReBaseListFragment click", "${item.javaClass} not add Item click")
                }
                return@setOnItemClickListener
            }
            // 1 秒内的重复点击不处理
            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                lastClickTime = SystemClock.elapsedRealtime()
                itemClickMap[clazz]?.invoke(item)
            }
        }
    }

    override fun registerLiveData() {
        // Status values go straight to the base class, which handles the loading, error and empty
        // display.
        viewModel.status.observe(this) {
            dealLoadStatus(it)
        }
        viewModel.pagingData.observe(this) { pageData ->
            if (refreshLayoutUtils.index == 1 || pageData.error != null) {
                refreshStatus(pageData.error, (pageData.data as? List<*>)?.isEmpty() ?: false)
            }
            // dealLoadData gets every page, including failed ones, together with the error.
            dealLoadData(pageData.data as List<Any>, pageData.error)
        }

        // Tied to the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            FlowHelper.getFlow<MessageNotificationDto?>("USER_ATTENTION_CHANGE")
                .collect { messageBean ->
                    if (messageBean == null) return@collect
                    // A type that does not parse becomes -1, and since the when has no else
                    // branch, unknown types are ignored.
                    when (messageBean.type?.toIntWithDefault(-1)) {
                        MessageNotificationDto.TYPE_LIKE -> {//点赞或者取消
                            val index = adapter.data.indexOfFirst {
                                it is DynamicBean && it.dynamicId == messageBean.id
                            }
                            if (index == -1) return@collect
                            val dataBean: DynamicBean =
                                adapter.data[index] as DynamicBean
                            // State flips only when it differs from the message, so a repeated
                            // notice cannot count twice: whetherLike false plus STATUS_LIKE sets
                            // true and adds one, and a second STATUS_LIKE is ignored. A null
                            // whetherLike matches neither branch.
                            if (messageBean.status == MessageNotificationDto.STATUS_LIKE.toString() && dataBean.whetherLike == false) {
                                dataBean.whetherLike = true
                                dataBean.likeCountPlusOne()
                                adapter.notifyItemChanged(index)
                            } else if (messageBean.status == MessageNotificationDto.STATUS_DISLIKE.toString() && dataBean.whetherLike == true) {
                                dataBean.whetherLike = false
                                dataBean.likeCountMinusOne()
                                adapter.notifyItemChanged(index)
                            }
                        }

                        MessageNotificationDto.TYPE_MOMENT_DELETE -> {
                            //动态被删除
                            val idIndex = adapter.data.indexOfFirst {
                                it is DynamicBean && it.dynamicId == messageBean.id
                            }
                            if (idIndex == -1) return@collect
                            // Only the first DynamicBean with that id is removed.
                            adapter.removeAt(idIndex)
                        }

                        MessageNotificationDto.TYPE_FOLLOW -> {
                            //关注或取消关注
                            //用户id匹配的cards进行刷新
                            adapter.data.filterIsInstance<DynamicBean>()
                                //匹配id和状态
                                .filter {
                                    // Matches every card by the same author whose relType differs
                                    // from the new status, so cards already showing that status
                                    // are skipped.
                                    it.attentionRel?.gwId == messageBean.id && it.attentionRel?.relType != messageBean.status
                                }.let { list ->
                                    if (list.isEmpty()) return@collect
                                    list.forEach {
                                        it.attentionRel?.relType = messageBean.status
                                        // Each changed bean is found by identity to get the
                                        // adapter position to refresh.
                                        val index = adapter.data.indexOf(it)
                                        if (index != -1) {
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                }
                        }

                        MessageNotificationDto.TYPE_JOIN_ACTIVITY -> {
                            val index = adapter.data.indexOfFirst {
                                it is ActivityBean && it.activityId == messageBean.id
                            }
                            if (index == -1) return@collect
                            val item = adapter.data[index] as ActivityBean
                            // Only the first matching activity is marked signed up.
                            item.signUpStatus = "sign_up_ed"
                            adapter.notifyItemChanged(index)
                        }
                        MessageNotificationDto.TYPE_POLL_BEAN->{
                            //投票
                            val index = adapter.data.indexOfFirst {
                                it is DynamicBean && it.dynamicId == messageBean.id
                            }
                            if (index == -1) return@collect
                            val dataBean: DynamicBean =
                                adapter.data[index] as DynamicBean

                            // A failed poll parse is caught and logged, so the collector keeps
                            // running; data that is not a String changes nothing.
                            val result = runCatching {
                                (messageBean.data as? String)?.let {
                                    dataBean.poll=GsonUtils.fromJson(it,PollBean::class.java)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            result.onFailure {
                                LogUtils.dTag("USER_ATTENTION_CHANGE", it.message)
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Every emitted value, login or logout, clears the empty view and reloads from the
            // start.
            FlowHelper.getFlow<Boolean>("login_status").collect {
                LogUtils.dTag("ReBaseListFragment ", "LOGIN_STATUS with  lifecycleScope", it)
                //刷新列表
                adapter.removeEmptyView()
                reload()
            }
        }
    }

    override fun changeUiStatus(status: Int) {
        super.changeUiStatus(status)
    }

    /**
     * Smooth scrolling animates through the items, while the other path jumps to position 0 at
     * once.
     */
    override fun moveToHead(smooth: Boolean) {
        if (smooth) {
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    interface ClickItem<T> {
        fun click(item: T?)
    }
}
