/*
 * Lists the topics page by page. Opened from the publishing screen (from_publish_activity), a tap
 * hands the topic back as the "topic_bean" result; otherwise a tap opens the topic's detail, as
 * ReBaseListFragment's topic handler does.
 */
package com.bravobex.recommend.ui.fragment.topic

import android.app.Activity
import android.content.Intent
import com.bravobex.base.callback.RefreshCallback
import com.bravobex.base.extension.getModel
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.extension.triggerRefresh
import com.bravobex.recommend.ui.fragment.ReBaseListFragment

class TopicListFragment : ReBaseListFragment<TopicViewModel>(), RefreshCallback {

    override var paddingTop: Int = 0

    @JvmField
    var isFromPublish = false

    override val viewModel: TopicViewModel by lazy { getModel(TopicViewModel::class.java) }

    override fun initView() {
        super.initView()
        if (isFromPublish) {
            addItemClick<TopicBean> { topic ->
                activity?.let { act ->
                    act.setResult(Activity.RESULT_OK, Intent().putExtra("topic_bean", topic))
                    act.finish()
                }
            }
        }
    }

    override fun refreshData() {
        binding.recyclerView.triggerRefresh(binding.refreshLayout)
    }
}
