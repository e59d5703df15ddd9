/*
 * Shows a paged list of activities in one of two modes, chosen by isFromPublish: browsing the
 * user's own activities, or picking one to hand back to a publishing screen. The flag is copied
 * into MyActivityViewModel in onCreate, so it must be set before the fragment is created. In pick
 * mode, initView turns off pull-to-refresh and the default first load, and loadWhenVisible loads
 * the first page instead. A click on an item either returns it as a result or opens its detail
 * page.
 */
package com.bravobex.recommend.ui.fragment.myActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.NetUtils
import com.bravobex.business.goToFlutterEventRegistrationDetail
import com.bravobex.recommend.bean.ActivitySimpleBean
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment

class MyActivityListFragment : ReBaseListFragment<MyActivityViewModel>(), RefreshCallback {

    override var paddingTop: Int = 0

    @JvmField
    var isFromPublish = false

    override val viewModel: MyActivityViewModel by lazy { getModel(MyActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to happen before any page is requested, because the view model picks its
        // endpoint from this copy.
        viewModel.isFromPublish = isFromPublish
        isPaging = isFromPublish
    }

    override fun initView() {
        super.initView()
        if (isFromPublish) {
            binding.refreshLayout.setEnableRefresh(false)
            firstLoadData = false
        }

        //---<活动详情
        itemClickMap[ActivitySimpleBean::class.java] = { item: ActivitySimpleBean ->
            if (isFromPublish) {
                // Hand the picked activity back to the publishing screen
                activity?.let { act ->
                    Intent().apply {
                        putExtra("activity_sample_bean", item)
                        // The result is set before finish(), so the caller receives the picked
                        // item.
                        act.setResult(Activity.RESULT_OK, this)
                    }
                }
                finish()
            } else {
                goToFlutterEventRegistrationDetail(item.activityId, true)
            }
        } as (Any) -> Unit
    }

    /**
     * This is a separate one-shot guard, so pick mode loads its first page only on the first
     * visible call, whether or not the network is up.
     */
    private var firstLoadData2 = true

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // Refresh is disabled when picking for a publish, so the first page is loaded here once
        if (isFromPublish && firstLoadData2) {
            if (NetUtils.isNetworkConnected()) {
                refreshLayoutUtils.loadData(
                    refreshLayoutUtils.index, refreshLayoutUtils.pageSize
                )
            } else {
                networkServerException().message?.toast()
                changeUiStatus(2)
            }
            firstLoadData2 = false
        }
    }

    override fun refreshData() {
        binding.recyclerView.triggerRefresh(binding.refreshLayout)
    }

}
