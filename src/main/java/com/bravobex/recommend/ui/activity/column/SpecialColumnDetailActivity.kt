/*
 * Shows one special column: a collapsing header with the column's title, description and
 * background image, then a tab per child column, each backed by a routed fragment in a ViewPager2.
 * The view model holds the ids and loads the details; the observer fills the header and builds the
 * pager. The app bar's scroll offset sets the toolbar fade and tells the current fragment whether
 * it may load, through isExpanded. Pull-to-refresh and each child fragment are linked both ways:
 * the fragment can start the header's refresh, and reports back when its data has loaded so the
 * refresh indicator stops.
 */
package com.bravobex.recommend.ui.activity.column

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bravobex.base.callback.RefreshEnableCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.SpecialColumnDetailsBean
import com.bravobex.recommend.databinding.ReActivityColumnDetailBinding
import com.bravobex.recommend.extension.ReTabDelegate
import com.bravobex.recommend.extension.loadImage
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter
import com.therouter.router.Navigator
import kotlin.jvm.JvmField
import kotlin.math.abs

class SpecialColumnDetailActivity : BaseActivity() {

    /**
     * Created on first access from getModel, so every reference in this activity shares one view
     * model instance.
     */
    val viewModel: SpecialColumnDetailViewModel by lazy { getModel(SpecialColumnDetailViewModel::class.java) }

    @JvmField
    var specialColumnId: String? = null

    @JvmField
    var specialChildId: String? = null

    lateinit var dataBinding: ReActivityColumnDetailBinding
    /**
     * Each entry holds a tab title, a factory that builds that tab's fragment, and a no-op action;
     * initViewPager fills it from the loaded details.
     */
    var list: List<Triple<String, () -> Fragment, () -> Unit>> = listOf()
    /**
     * Tracks whether the app bar is fully open (offset 0); it starts true because the header is
     * shown expanded.
     */
    var isExpanded = true
    /**
     * Built lazily from list as it is at first access, so later reassigning list does not change
     * the adapter. initViewPager sets list before attaching the adapter.
     */
    val reFragmentViewPageAdapter: ReFragmentViewPageAdapter by lazy { ReFragmentViewPageAdapter(this, list) }

    override fun getLayoutResId(): Int = R.layout.re_activity_column_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids are handed to the view model after super.onCreate; querySpecialColumnDetails and
        // initViewPager read them from there.
        viewModel.specialColumnId = specialColumnId
        viewModel.specialChildId = specialChildId
    }

    override fun initBaseView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * Converts a 0..1 fraction to a 0..255 drawable alpha; for example 0.5 gives 127.
     */
    fun updateToolbarBackgroundAlpha(alpha: Float) {
        val alphaInt = (255 * alpha).toInt()
        dataBinding.toolbar.background?.let {
            // Skips the work when the alpha is unchanged, since this runs on every scroll offset.
            if (it.alpha != alphaInt) {
                // mutate() keeps the alpha change on this drawable alone and away from the shared
                // constant state.
                dataBinding.toolbar.background = it.mutate().apply { this.alpha = alphaInt }
            }
        }
    }

    override fun initView() {
        dataBinding.toolbar.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
            updatePadding(top = BarUtils.getStatusBarHeight())
        }

        dataBinding.clTitleBar.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44f)
            updatePadding(top = BarUtils.getStatusBarHeight())
        }

        dataBinding.ivTitleBack.setOnClickListener { finish() }
        // Scroll distance over which the toolbar fades in, for example 72px status bar plus 132px
        // (44dp at density 3) gives 204px.
        val  distanceToTrigger = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44F)
        dataBinding.layoutAppbar.addOnOffsetChangedListener { _, verticalOffset ->
            val changeExpanded = verticalOffset == 0
            // Whichever offset listener runs first flips isExpanded, so the other sees no change
            // and does not notify the fragment again.
            if (changeExpanded != isExpanded) {
                isExpanded = !isExpanded
                val currentFragment = (dataBinding.viewPager.adapter as? ReFragmentViewPageAdapter)?.getFragment(dataBinding.viewPager.currentItem)
                (currentFragment as? RefreshEnableCallback)?.enableLoading(isExpanded)
            }
            // With a distance of 204px, an offset of -102 gives alpha 0.5; anything past 204px is
            // clamped to 1.
            val alpha = if (abs(verticalOffset) > distanceToTrigger) {
                1f
            } else abs(verticalOffset).toFloat() / distanceToTrigger
            updateToolbarBackgroundAlpha(alpha)
            dataBinding.tvTitleText.alpha = alpha
        }
        dataBinding.layoutAppbar.addOnOffsetChangedListener { _, verticalOffset ->
            val changeExpanded = verticalOffset == 0
            if (changeExpanded != isExpanded) {
                isExpanded = !isExpanded
                val currentFragment = (dataBinding.viewPager.adapter as? ReFragmentViewPageAdapter)?.getFragment(dataBinding.viewPager.currentItem)
                (currentFragment as? RefreshEnableCallback)?.enableLoading(isExpanded)
            }
            LogUtils.dTag("PersonalSpace", verticalOffset)
            // Positive offsets are ignored; only offsets of zero or below, seen as the header
            // collapses, change the fade.
            if (verticalOffset > 0)return@addOnOffsetChangedListener
            val alpha = if (abs(verticalOffset) > distanceToTrigger) {
                // Once fully faded in, the back icon takes the theme's text color, white in dark
                // mode; while fading it stays white over the image.
                dataBinding.ivTitleBack.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(if (ThemeModeSingleton.isDarkMode()) R.color.color_white_100 else R.color.color_text_base))
                1f
            } else {
                dataBinding.ivTitleBack.imageTintList =
                    ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                abs(verticalOffset).toFloat() / distanceToTrigger
            }
            updateToolbarBackgroundAlpha(alpha)
            dataBinding.tvTitleText.alpha = alpha
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            // While viewModel.autoTrigger is true, the pull gesture is not forwarded to the
            // current fragment.
            if (!viewModel.autoTrigger) (dataBinding.viewPager.adapter as? ReFragmentViewPageAdapter)?.getFragment(dataBinding.viewPager.currentItem)?.triggerRefresh()
        }

        dataBinding.reLayoutStatus.reload = {
            // Retries the details query only when connected; otherwise it shows the network error
            // message and leaves the status layout as it is.
            if (NetUtils.isNetworkConnected()) {
                viewModel.querySpecialColumnDetails()
            } else {
                networkServerException().message?.let { toast(it) }
            }
        }
    }

    override fun registerLiveData() {
        viewModel.serviceException.observe(this) {
            it?.let {
                // Both branches make the toolbar opaque with a white back icon and show the status
                // layout; only the status passed to changeUiStatus differs.
                if (it.errorCode == "L00002") {
                    it.message?.let { message -> toast(message) }
                    dataBinding.ivTitleBack.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                    updateToolbarBackgroundAlpha(1f)
                    (dataBinding.reLayoutStatus).visible(true)
                    (dataBinding.reLayoutStatus).changeUiStatus(2)
                } else {
                    it.message?.let { message -> toast(message) }
                    dataBinding.ivTitleBack.imageTintList =
                        ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_white_100))
                    updateToolbarBackgroundAlpha(1f)
                    (dataBinding.reLayoutStatus).visible(true)
                    (dataBinding.reLayoutStatus).changeUiStatus(3)
                }
                // Clears the event after handling so the same error is not shown again when the
                // observer becomes active once more.
                viewModel.serviceException.value = null
            }
        }
        viewModel.specialColumnDetailsLiveData.observe(this) {
            if (it == null) return@observe
            dataBinding.reLayoutStatus.visible(false)
            dataBinding.tvTitleText.text = it.title ?: ""
            dataBinding.tvColumnTitle.text = it.title ?: ""
            // With the title hidden, the description switches to the base text color instead of
            // the secondary one.
            dataBinding.tvColumnTitle.visible(!it.isHideTitle())
            dataBinding.tvColumnDescription.setTextColor(
                ColorStateList.valueOf(
                    dataBinding.tvColumnDescription.context.getColor(
                        if (it.isHideTitle()) R.color.color_text_base else R.color.color_text_secondary
                    )
                )
            )
            dataBinding.tvColumnDescription.text = it.explanation ?: ""
            val lightColor = it.backgroundImageUrl ?: ""
            // The dark-mode image falls back to the light one when no dark URL is given.
            val darkColor = it.darkBackgroundImageUrl ?: lightColor
            val image = if (ThemeModeSingleton.isDarkMode()) darkColor else lightColor
            dataBinding.ivBackground.loadImage(image)
            initViewPager(it)
        }
        viewModel.querySpecialColumnDetails()
    }

    fun initViewPager(specialColumnDetailsBean: SpecialColumnDetailsBean) {
        // Finds the tab to open from the requested child id; with ids [a, b, c] and "b" this gives
        // 1, while a missing id or list gives 0.
        var currentPosition = specialColumnDetailsBean.appChildSpecialColumnConfigDTOS?.indexOfFirst { it?.id == viewModel.specialChildId }
        currentPosition = if (currentPosition == null || currentPosition < 0) 0 else currentPosition
        // Cleared so the requested child is used only once, when the pager is first built.
        viewModel.specialChildId = null
        list = specialColumnDetailsBean.appChildSpecialColumnConfigDTOS?.mapIndexed { index, it ->
            Triple(
                it?.title ?: "",
                {
                    val navigator: Navigator = TheRouter.build("/community/special_column_child_fragment").fillParams { }
                    // Only the starting tab receives need_trigger_refresh true, so other tabs are
                    // not told to refresh when first created.
                    ARouterUtils.parseRouteParams(
                        mapOf(
                            Pair("specialId", it?.id),
                            Pair("special_column_type", specialColumnDetailsBean.type),
                            Pair("need_trigger_refresh", index == currentPosition)
                        ),
                        navigator
                    )
                    // Throws if the route yields no fragment.
                    val fragment = navigator.createFragment<Fragment>()!!
                    fragment.setRefreshListener {
                        // A refresh started by the fragment first expands the header, then shows
                        // the refresh indicator.
                        dataBinding.layoutAppbar.setExpanded(true)
                        dataBinding.refreshLayout.autoRefresh()
                    }
                    fragment.setLoadDataListener { _, _ ->
                        viewModel.autoTrigger = false
                        // The fragment's load callback ends the indicator and resets autoTrigger,
                        // so later pulls go back through triggerRefresh.
                        dataBinding.refreshLayout.finishRefresh()
                    }
                    fragment
                },
                {})
        } ?: listOf()
        // With no child columns, refresh is disabled, the empty view replaces tabs and pager, and
        // the header's scroll flags are cleared so it no longer collapses.
        if (list.isEmpty()){
            dataBinding.refreshLayout.setEnableRefresh(false)
            dataBinding.layoutEmpty.visible(true)
            dataBinding.layoutTab.visible(false)
            dataBinding.viewPager.visible(false)
            (dataBinding.layoutAppbar.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            return
        }

        dataBinding.viewPager.adapter = reFragmentViewPageAdapter
        // Jumps straight to the requested tab without animation; position 0 is already the
        // default.
        if (currentPosition != 0)dataBinding.viewPager.setCurrentItem(currentPosition, false)
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A newly selected fragment gets the current header state, so its loading matches
                // whether the header is expanded.
                val currentFragment = reFragmentViewPageAdapter.getFragment(position)
                (currentFragment as? RefreshEnableCallback)?.enableLoading(isExpanded)
            }
        })
        // Passing false makes the mediator not recreate tabs on adapter changes; the last tab is
        // marked so ReTabDelegate can style it.
        TabLayoutMediator(dataBinding.layoutTab, dataBinding.viewPager, false) { tab, position ->
            ReTabDelegate.initCommonTab(tab, list[position].first, position == list.lastIndex)
        }.attach()
    }

}
