/*
 * Shows one user's personal space: a collapsible header with profile details, counts, tags and
 * follow state, above a pager of four content tabs whose pull-to-refresh goes through the shared
 * refresh layout. The view model is given the target gwId, fetches account info, and publishes
 * either a person bean or a server exception. Observers in registerLiveData either render the
 * header and build the pager once, or switch to a status view. App bar offsets fade in the toolbar
 * and title and switch loading on the current tab. Two shared flows from FlowHelper cause a
 * refetch when the own user info or this user's follow state changes.
 */
package com.bravobex.recommend.ui.activity.personalspace

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.bean.MineData
import com.bravobex.base.callback.RefreshEnableCallback
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.goToFlutterFansList
import com.bravobex.business.goToFlutterUserInfoCenterPage
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.PersonTagAdapter
import com.bravobex.recommend.adapter.TagInfoBean
import com.bravobex.recommend.bean.AttentionRelationBean
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.databinding.ReActivityPersonalSpaceBinding
import com.bravobex.recommend.extension.AttentionHelper
import com.bravobex.recommend.extension.ReTabDelegate
import com.bravobex.recommend.extension.formatNickStr
import com.bravobex.recommend.extension.loadAvatar
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.bravobex.resource.ResLayoutStatusView
import com.therouter.TheRouter
import com.therouter.router.Autowired
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

class PersonalSpaceActivity : BaseActivity() {
    private val TAG = PersonalSpaceActivity::class.java.name
    lateinit var dataBinding: ReActivityPersonalSpaceBinding

    /**
     * Created on first access through getModel, so every reference here shares one view model
     * instance that holds gwId, autoTrigger and the LiveData the observers use.
     */
    val viewModel: PersonalSpaceViewModel by lazy {
        getModel(this, PersonalSpaceViewModel::class.java)
    }
    /**
     * Each entry is a tab title, a factory that builds that tab's fragment, and a no-op action; it
     * stays empty until initViewPager fills it, and that emptiness is the guard that builds the
     * pager only once.
     */
    var list = listOf<Triple<String, () -> Fragment, () -> Unit>>()

    /**
     * Filled by TheRouter from the route parameter of the same name; stays null if the caller
     * passed none, and is compared with the logged-in user's gwId to decide own-space behaviour.
     */
    @Autowired(name = "gwId")
    @JvmField
    var gwId: String? = null

    /**
     * Tracks whether the app bar is fully open (offset 0), so enableLoading is sent to the current
     * tab only when that state flips, not on every offset event.
     */
    var isExpanded = true
    /**
     * Lazy, so the adapter is built on first access with the list object referenced at that
     * moment; initViewPager assigns the list before it touches the adapter.
     */
    val reFragmentViewPageAdapter: ReFragmentViewPageAdapter by lazy {
        ReFragmentViewPageAdapter(this, list)
    }

    override fun getLayoutResId() = R.layout.re_activity_personal_space

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gwid = gwId.orEmpty()
        LogUtils.dTag("gwid", gwid)
        // Hands the target user id to the view model, which getBaseAccountInfo uses for every
        // fetch.
        viewModel.gwId = gwId
    }

    override fun initBaseView() {
        // Inflates the layout through data binding instead of a plain setContentView, so
        // dataBinding must be set here before initView or the observers reach any view.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * 根据透明度更新toolbar背景
     */
    fun updateToolbarBackgroundAlpha(alpha: Float) {
        // Maps 0..1 to the 0..255 drawable alpha with truncation, e.g. 0.5 gives 127.
        val alphaIn = (alpha * 255).toInt()
        val background = dataBinding.toolbar.background
        // Skips a null background and skips the work when the alpha is already current, since the
        // offset listener calls this on every scroll step.
        if (background == null || background.alpha == alphaIn) return
        // mutate() gives this view its own drawable state, so changing alpha does not spread to
        // other users of the same drawable resource.
        dataBinding.toolbar.background = background.mutate().apply { this.alpha = alphaIn }
    }

    /**
     * Gives both the toolbar and the title bar a height of status bar plus 44dp and pads them down
     * by the status bar height, so their content sits below the status bar in a full-screen
     * layout.
     */
    override fun initView() {
        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
        dataBinding.toolbar.updatePadding(top = BarUtils.getStatusBarHeight())
        (dataBinding.clTitleBar.layoutParams as ViewGroup.MarginLayoutParams).height =
            BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
        dataBinding.clTitleBar.updatePadding(top = BarUtils.getStatusBarHeight())
        dataBinding.ivTitleBack.setOnClickListener {
            finish()
        }
        LogUtils.dTag("FOLLOW_ENABLE", featureConfig.followEnable)
        // The edit icon is shown only when the space belongs to the logged-in user.
        dataBinding.ivTitleEdit.visibleOrInvisible(userAccountService.getUserInfo().gwId == gwId)
        dataBinding.ivTitleEdit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                goToFlutterUserInfoCenterPage()
            }
        })
        // With the follow feature on, the follow and fans counts open the list page only in the
        // user's own space, index 0 from the follow count and 1 from the fans count; with it off,
        // the whole follow group is hidden.
        if (featureConfig.followEnable == "1") {
            dataBinding.viewFollowClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    if (userAccountService.getUserInfo()
                            .gwId == this@PersonalSpaceActivity.gwId
                    ) {
                        goToFlutterFansList(0)
                    }
                }
            })
            dataBinding.viewFansClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    if (userAccountService.getUserInfo()
                            .gwId == this@PersonalSpaceActivity.gwId
                    ) {
                        goToFlutterFansList(1)
                    }
                }
            })
            dataBinding.groupFollow.visible(true)
        } else {
            dataBinding.groupFollow.visible(false)
        }

        // Collapse distance over which the toolbar fades in; e.g. a 72px status bar plus 44dp at
        // 3x density (132px) gives 204px.
        val toolbarHeight = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)

        dataBinding.layoutAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //非展开即收缩
            val newExpanded = verticalOffset == 0 //判断收缩展开状态
            // The current tab gets enableLoading(true) only while the app bar is fully open, and
            // false as soon as it starts to collapse.
            if (newExpanded != isExpanded) { //当展开收缩的状态发生改变时，更改刷新和加载
                isExpanded = !isExpanded
                if (list.isNotEmpty()) (reFragmentViewPageAdapter.getFragment(dataBinding.viewPager.currentItem) as? RefreshEnableCallback)?.enableLoading(
                    isExpanded
                )
            }

            LogUtils.dTag("PersonalSpace", verticalOffset)

            val alpha: Float
            // Positive offsets leave tint and alpha unchanged; only zero or upward scroll is
            // handled below.
            if (verticalOffset > 0) return@OnOffsetChangedListener

            // Past the toolbar height the toolbar is opaque and icons take the theme text colour
            // (white in dark mode); before that they stay white over the header image.
            if (abs(verticalOffset) > toolbarHeight) {
                dataBinding.ivTitleBack.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(if (ThemeModeSingleton.isDarkMode()) R.color.color_white_100 else R.color.color_text_base))
                dataBinding.ivTitleEdit.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(if (ThemeModeSingleton.isDarkMode()) R.color.color_white_100 else R.color.color_text_base))
                alpha = 1f
            } else {
                dataBinding.ivTitleBack.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                dataBinding.ivTitleEdit.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                // Linear fade, e.g. offset -102 with toolbarHeight 204 gives alpha 0.5, and offset
                // 0 gives 0.
                alpha = abs(verticalOffset).toFloat() / toolbarHeight
            }
            // The title fades with the same alpha as the toolbar background.
            updateToolbarBackgroundAlpha(alpha)
            dataBinding.tvTitleText.alpha = alpha
        })

        // A pull refreshes the fragment on the visible page unless the view model's autoTrigger
        // flag is set; the tabs' load listeners reset that flag to false.
        dataBinding.refreshLayout.setOnRefreshListener {
            if (!viewModel.autoTrigger && list.isNotEmpty()) {
                LogUtils.dTag(TAG, "trigger refreshLayout")
                reFragmentViewPageAdapter.getFragment(dataBinding.viewPager.currentItem).triggerRefresh()
            }
        }
        // Retry from the status view refetches only when a network is connected; otherwise it
        // toasts the message of networkServerException().
        dataBinding.reLayoutStatus.reload = {
            if (NetUtils.isNetworkConnected()) {
                viewModel.getBaseAccountInfo()
            } else {
                networkServerException().message?.let { toast(it) }
            }
        }
    }

    override fun registerLiveData() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // getOrPut makes this collector and any emitter using the same key share one flow
            // instance; whichever side comes first creates it.
            val userInfoFlow = FlowHelper.hashMap.getOrPut("USER_INFO") {
                MutableSharedFlow<MineData>()
            } as SharedFlow<MineData>
            userInfoFlow.collect {
                //监听用户信息更新
                if (gwId == userAccountService.getUserInfo().gwId) {
                    viewModel.getBaseAccountInfo()
                }
            }
        }
        viewModel.serviceException.observe(this) { networkServerException ->
            networkServerException ?: return@observe
            // One error code shows a toast and closes the page; every other branch shows a white
            // back icon and an opaque toolbar over the status view, in a different status for each
            // code.
            when (networkServerException.errorCode) {
                "712401" -> {
                    toast(ResourceUtils.getString(R.string.re_toast_visit_disable))
                    finish()
                }
                "307999" -> {
                    //无账号的错误码是这个 不显示错误提示
                    dataBinding.ivTitleBack.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                    updateToolbarBackgroundAlpha(1f)
                    dataBinding.reLayoutStatus.visible(true)
                    dataBinding.reLayoutStatus.changeUiStatus(ResLayoutStatusView.STATUS_NO_ACCOUNT)
                }
                "L00002" -> {
                    networkServerException.message?.let { toast(it) }
                    dataBinding.ivTitleBack.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                    updateToolbarBackgroundAlpha(1f)
                    dataBinding.reLayoutStatus.visible(true)
                    dataBinding.reLayoutStatus.changeUiStatus(2)
                }
                else -> {
                    networkServerException.message?.let { toast(it) }
                    dataBinding.ivTitleBack.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                    updateToolbarBackgroundAlpha(1f)
                    dataBinding.reLayoutStatus.visible(true)
                    dataBinding.reLayoutStatus.changeUiStatus(3)
                }
            }
            // Clearing the value after handling keeps the same exception from being handled again
            // when the LiveData is observed anew.
            viewModel.serviceException.value = null
        }

        // Runs on each fetched result, rewriting every header view and the follow click handler
        // with the latest bean and hiding the status view.
        viewModel.personInfoBeanLiveData.observe(this) { personInfo ->
            personInfo ?: return@observe
            dataBinding.reLayoutStatus.visible(false)

            //title
            dataBinding.tvTitleText.text = formatNickStr(personInfo.nick, personInfo.gwId)

            //个人信息
            SpanUtils.with(dataBinding.tvPersonNick).apply {
                // Car owners get an icon and a 4dp gap before the nickname inside one spannable
                // text.
                if (personInfo.isCarOwner() == true) {
                    appendImage(R.drawable.re_car_owner_icon, 0)
                    appendSpace(SizeUtils.dp2px(4f))
                }
            }.append(formatNickStr(personInfo.nick, personInfo.gwId)).create()

            // 头像
            dataBinding.ivPersonAvatar.loadAvatar(personInfo.avatar)
            dataBinding.tvPersonSign.visible(!personInfo.signature.isNullOrEmpty())
            dataBinding.tvPersonSign.text = personInfo.signature.orEmpty()

            //品牌标志
            dataBinding.ivPersonTag.visible(personInfo.isGWM() == true)
            // A missing tag URL becomes an empty string, so Glide shows the error drawable instead
            // of failing.
            Glide.with(dataBinding.ivPersonTag.context).load(personInfo.gwmTagUrl().orEmpty())
                .placeholder(R.mipmap.res_user_tag_v).error(R.mipmap.res_user_tag_v)
                .into(dataBinding.ivPersonTag)

            // A null count sets the text to null and leaves the view empty.
            dataBinding.tvFansCount.text = personInfo.fansNumber?.formatNumStr()
            dataBinding.tvFollowCount.text = personInfo.concernNumber?.formatNumStr()

            //标签
            var hasTag = false
            val clTag = dataBinding.rvTag
            val adapter = PersonTagAdapter()
            val tagList = mutableListOf<TagInfoBean>()
            // Without wear tags, up to three plain tags are shown, e.g. 5 tags give subList(0, 3)
            // and 2 tags give subList(0, 2); with wear tags, car tags come first and community
            // tags follow, each only when its flag is true and with no cap.
            if (personInfo.userAllWearTagsVO == null) {
                personInfo.tagVOS?.let {
                    tagList.addAll(it.subList(0, it.size.coerceAtMost(3)).map { tag ->
                        TagInfoBean(tag.labelName)
                    })
                }
            } else {
                personInfo.userAllWearTagsVO?.also { tagVO ->
                    if (tagVO.hasUserCarTag == true) {
                        tagVO.userCarAppVOS?.map { it.transformTagInfoBean() }
                            ?.let(tagList::addAll)
                    }
                    if (tagVO.hasCommunityTag == true) {
                        tagVO.communityTags?.map { tag ->
                            TagInfoBean(tag.labelName)
                        }?.let(tagList::addAll)
                    }
                }
            }
            // A fresh adapter is attached only when there is at least one tag; otherwise the list
            // is hidden and the earlier adapter stays in place.
            if (tagList.size > 0) {
                hasTag = true
                adapter.setNewData(tagList)
                clTag.setAdapter(adapter)
            }
            clTag.visible(hasTag)


            // 关注
            dataBinding.clFollow.visible(featureConfig.followEnable == "1")
            // The follow block is first made visible according to the feature flag; an unknown or
            // null relation type then hides it again in the else branch.
            when (personInfo.attentionRel?.relType) {
                AttentionRelationBean.REL_TYPE_DEFAULT -> {
                    dataBinding.viewFollowBtnClick.setBackgroundResource(R.drawable.re_btn_personal_attach_follow)
                    dataBinding.ivFollowBtn.setImageResource(R.drawable.re_attach_follow)
                    dataBinding.tvFollowBtn.setText(R.string.ac_user_follow)
                    dataBinding.tvFollowBtn.setTextColor(ResourceUtils.getColor(R.color.color_text_reverse))
                }
                AttentionRelationBean.REL_TYPE_FOLLOWED -> {
                    dataBinding.viewFollowBtnClick.setBackgroundResource(R.drawable.re_btn_personal_attach_followed)
                    dataBinding.ivFollowBtn.setImageResource(R.drawable.re_attach_followed)
                    dataBinding.tvFollowBtn.setText(R.string.re_user_followed)
                    dataBinding.tvFollowBtn.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                }
                AttentionRelationBean.REL_TYPE_INTERCONNECTION -> {
                    dataBinding.viewFollowBtnClick.setBackgroundResource(R.drawable.re_btn_personal_attach_followed)
                    dataBinding.ivFollowBtn.setImageResource(R.drawable.re_attach_friend)
                    dataBinding.tvFollowBtn.setText(R.string.re_user_friends)
                    dataBinding.tvFollowBtn.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
                }
                else -> {
                    dataBinding.clFollow.visible(false)
                }
            }
            // Re-bound on every emission, so a click always sends the relation of the latest bean.
            dataBinding.viewFollowBtnClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    personInfo.attentionRel?.also {
                        AttentionHelper.changeFollowStatus(it.gwId, it.relType)
                    }
                }
            })

            // Builds the pager only on the first result, so tab fragments keep the isOrdinary
            // value of that first bean.
            initViewPager(personInfo)
        }
        //监听关注修改，刷新当前个人信息
        (FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") {
            MutableSharedFlow<MessageNotificationDto>()
        } as SharedFlow<MessageNotificationDto>)
            .asLiveData()
            .observe(this) {
                // Refetches only for follow-type events about the user shown now; before the first
                // result there is no gwId to match, so events are ignored.
                if (it.type == MessageNotificationDto.TYPE_FOLLOW.toString() && it.id == viewModel.personInfoBeanLiveData.value?.gwId) {
                    viewModel.getBaseAccountInfo()
                }
            }
        // The first fetch is issued only after every observer above is attached.
        viewModel.getBaseAccountInfo()
    }

    /**
     * 初始化viewPager
     */
    fun initViewPager(personInfo: PersonInfoBean) {
        // A non-empty list means the pager already exists, so repeat results leave tabs and
        // fragments as they are.
        if (list.isNotEmpty()) return
        val release = ResourceUtils.getString(R.string.re_tab_title_publish)
        val photo = ResourceUtils.getString(R.string.re_tab_title_album)
        val like = ResourceUtils.getString(R.string.re_tab_title_like)
        val collect = ResourceUtils.getString(R.string.re_tab_title_collection)
        // The four factories share one pattern: route parameters are built from a map, the
        // fragment is created through TheRouter, then two listeners are attached; they differ only
        // in route and in whether need_trigger_refresh and is_ordinary are passed.
        list = listOf(Triple(release, {
            val params = mapOf(
                "gwId" to this.gwId,
                "need_trigger_refresh" to true,
                "is_ordinary" to personInfo.isOrdinary()
            )
            // fillParams is left empty because ARouterUtils.parseRouteParams copies the map
            // entries into the navigator next.
            val navigator = TheRouter
                .build("/community/personal_space_release_fragment")
                .fillParams { }
            ARouterUtils.parseRouteParams(params, navigator)
            // The non-null assertion throws if the route does not produce a fragment.
            val fragment = navigator.createFragment<Fragment>()!!
            // When the tab asks for a refresh, the header is expanded first so the shared refresh
            // layout can show its indicator, then refresh starts.
            fragment.setRefreshListener {
                dataBinding.layoutAppbar.setExpanded(true)
                dataBinding.refreshLayout.autoRefresh()
            }
            // Any finished load, with or without data, clears autoTrigger and ends the refresh
            // indicator, so later pulls reach the fragment again through triggerRefresh.
            fragment.setLoadDataListener { triggerCall, hasData ->
                viewModel.autoTrigger = false
                dataBinding.refreshLayout.finishRefresh()
            }
            fragment
        }, {}), Triple(photo, {
            val params = mapOf(
                "gwId" to this.gwId
            )
            val navigator = TheRouter
                .build("/community/personal_space_gallery_fragment")
                .fillParams { }
            ARouterUtils.parseRouteParams(params, navigator)
            val fragment = navigator.createFragment<Fragment>()!!
            fragment.setRefreshListener {
                dataBinding.layoutAppbar.setExpanded(true)
                dataBinding.refreshLayout.autoRefresh()
            }
            fragment.setLoadDataListener { triggerCall, hasData ->
                viewModel.autoTrigger = false
                dataBinding.refreshLayout.finishRefresh()
            }
            fragment
        }, {}), Triple(like, {
            val params = mapOf(
                "gwId" to this.gwId,
                "is_ordinary" to personInfo.isOrdinary()
            )
            val navigator = TheRouter
                .build("/community/personal_space_likes_fragment")
                .fillParams { }
            ARouterUtils.parseRouteParams(params, navigator)
            val fragment = navigator.createFragment<Fragment>()!!
            fragment.setRefreshListener {
                dataBinding.layoutAppbar.setExpanded(true)
                dataBinding.refreshLayout.autoRefresh()
            }
            fragment.setLoadDataListener { triggerCall, hasData ->
                viewModel.autoTrigger = false
                dataBinding.refreshLayout.finishRefresh()
            }
            fragment
        }, {}), Triple(collect, {
            val params = mapOf(
                "gwId" to this.gwId,
                "is_ordinary" to personInfo.isOrdinary()
            )
            val navigator = TheRouter
                .build("/community/personal_space_favorites_fragment")
                .fillParams { }
            ARouterUtils.parseRouteParams(params, navigator)
            val fragment = navigator.createFragment<Fragment>()!!
            fragment.setRefreshListener {
                dataBinding.layoutAppbar.setExpanded(true)
                dataBinding.refreshLayout.autoRefresh()
            }

            fragment.setLoadDataListener { triggerCall, hasData ->
                viewModel.autoTrigger = false
                dataBinding.refreshLayout.finishRefresh()
            }
            fragment
        }, {}))

        // The adapter is attached only after list is filled; the tab mediator is made with
        // autoRefresh false and sets tab titles from list, marking the last position for
        // initCommonTab.
        dataBinding.viewPager.adapter = reFragmentViewPageAdapter
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

        })
        // Tab联动
        TabLayoutMediator(
            dataBinding.layoutTab,
            dataBinding.viewPager,
            false
        ) { tab, position ->
            ReTabDelegate.initCommonTab(tab, list[position].first, position == list.lastIndex)
        }.attach()
    }
}
