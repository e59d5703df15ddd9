/*
 * Hosts the release pages for one account in a view pager. When isOrdinary is true there is only a
 * post page; otherwise a news page sits at index 0 and a post page at index 1, switched by a
 * radio-group tab bar. Each child is created through a router path with gwId as a route parameter.
 * Its refresh and load-status callbacks are forwarded to this fragment's own listeners.
 * refreshData asks whichever page is current to reload, so gwId and isOrdinary must be set before
 * onCreate and before the adapter is first built.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.visible
import com.bravobex.base.net.ServerException
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.fragment.BaseFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceReleaseBinding
import com.bravobex.recommend.extension.LoadDataStatusInterface
import com.bravobex.recommend.extension.setLoadDataListener
import com.bravobex.recommend.extension.setRefreshListener
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReFragmentViewPageAdapter
import com.therouter.TheRouter

class ReleaseListFragment : BaseDataBindingFragment<ReFragmentPersonalSpaceReleaseBinding>(),
    RefreshCallback, LoadDataStatusInterface {

    @JvmField
    var gwId: String? = null

    /**
     * Null is treated like false, so the News page and the tab bar are shown.
     */
    @JvmField
    var isOrdinary: Boolean? = null

    /**
     * Receives child load results. The news page forwards only results that did not end empty.
     */
    override var loadStatusListener: ((ServerException?, Boolean) -> Unit)? = null

    override var refreshListener: (() -> Unit)? = null

    val viewModel: ReleaseViewModel by lazy {
        getModel(ReleaseViewModel::class.java)
    }

    /**
     * Built on first access from initView, so gwId and isOrdinary are read once and later changes
     * do not rebuild the pages.
     */
    val adapter: ReFragmentViewPageAdapter by lazy {
        val list = mutableListOf<Triple<String, () -> BaseFragment, () -> Unit>>(
            Triple(
                "Post",
                {
                    val navigator = TheRouter.build("/community/personal_space_release_post_fragment").fillParams { }
                    ARouterUtils.parseRouteParams(
                        mutableMapOf("gwId" to gwId, "need_trigger_refresh" to (isOrdinary == true)),
                        navigator
                    )
                    (navigator.createFragment<Fragment>()!! as BaseFragment)
                        .also {
                            // A refresh from the post page is passed upward only for ordinary
                            // users. Otherwise the news page owns that signal.
                            it.setRefreshListener {
                                if (isOrdinary == true) {
                                    refreshListener?.invoke()
                                }
                            }
                            it.setLoadDataListener { t, b ->
                                loadStatusListener?.invoke(t, b)
                            }
                        }
                },
                { }
            )
        )
        // Inserting at 0 puts News first, so in this branch News is page 0 and Post is page 1,
        // matching the indices the tab listener uses.
        if (isOrdinary != true) {
            list.add(
                0,
                Triple(
                    "News",
                    {
                        val navigator = TheRouter.build("/community/personal_space_release_news_fragment").fillParams { }
                        ARouterUtils.parseRouteParams(
                            mutableMapOf("gwId" to gwId, "need_trigger_refresh" to true),
                            navigator
                        )
                        (navigator.createFragment<Fragment>()!! as BaseFragment)
                            .also {
                                it.setRefreshListener {
                                    refreshListener?.invoke()
                                }
                                it.setLoadDataListener { t, b ->
                                    LogUtils.dTag(
                                        "Load News",
                                        " $b ${t?.errorCode}"
                                    )
                                    // No news loaded: switch to the post page and hide the tabs
                                    if (t == null && b) {
                                        // Page 1 exists only in this branch, where Post follows
                                        // News. refreshData then reloads the post page because it
                                        // has just become current.
                                        binding.viewPager.setCurrentItem(1, false)
                                        binding.rgTitle.visible(false)
                                        refreshData()
                                    } else {
                                        // An error, or a null error with b false, keeps the tabs
                                        // visible and passes the status upward.
                                        binding.rgTitle.visible(true)
                                        loadStatusListener?.invoke(t, b)
                                    }
                                }
                            }
                    },
                    { }
                )
            )
        }
        ReFragmentViewPageAdapter(this, list)
    }

    override fun getLayoutResId(): Int = R.layout.re_fragment_personal_space_release

    override fun registerLiveData() {

    }

    override fun initView() {
        binding.viewPager.adapter = adapter
        if (isOrdinary == true) {
            binding.rgTitle.visible(false)
        } else {
            // The checked tab gets the medium font and the unchecked one the normal font, both
            // created from font names held in string resources.
            binding.rbNews.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = Typeface.create(
                    ResourceUtils.getString(if (isChecked) com.bravobex.base.R.string.res_font_medium else com.bravobex.base.R.string.res_font_normal),
                    Typeface.NORMAL
                )
            }

            binding.rbPost.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = Typeface.create(
                    ResourceUtils.getString(if (isChecked) com.bravobex.base.R.string.res_font_medium else com.bravobex.base.R.string.res_font_normal),
                    Typeface.NORMAL
                )
            }

            // Any checked id other than rbNews selects page 1.
            binding.rgTitle.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == binding.rbNews.id) {
                    binding.viewPager.setCurrentItem(0, false)
                } else {
                    binding.viewPager.setCurrentItem(1, false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies gwId into the view model, so the fragment's gwId must already be set when
        // onCreate runs.
        viewModel.gwId = gwId
    }

    override fun refreshData() {
        // Delegates to the current child. With only the post page, that child is always index 0.
        adapter.getFragment(binding.viewPager.currentItem).triggerRefresh()
    }

}
