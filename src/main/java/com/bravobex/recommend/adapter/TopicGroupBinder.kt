/*
 * Binds a group of topics: the topics of a TopicListBean are listed in the group's inner list,
 * each row showing its cover, its name between "# " and " #" and its post count, the way
 * TopicBinder shows a single topic.
 */
package com.bravobex.recommend.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.bean.TopicListBean
import com.bravobex.recommend.databinding.ReBinderTopicGroupBinding
import com.bravobex.recommend.databinding.ReBinderTopicGroupItemBinding
import com.bravobex.recommend.extension.loadImage

/**
 * 话题组
 */
class TopicGroupBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<TopicListBean, ReBinderTopicGroupBinding>(baseBinderAdapter) {

    /**
     * Constructing this binder also registers it for TopicListBean items with the given adapter.
     */
    init {
        baseBinderAdapter.addItemBinder(TopicListBean::class.java, this)
    }

    /**
     * Each bind replaces the layout manager and the adapter, so a recycled row never shows the
     * previous group's topics.
     */
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderTopicGroupBinding>, data: TopicListBean) {
        holder.viewBinding.run {
            // LinearLayoutManager's default orientation, so the topics are stacked vertically.
            rvTopic.layoutManager = LinearLayoutManager(rvTopic.context)
            // The inner adapter gets its own mutable copy of data.list, in the same order.
            rvTopic.adapter = object : BaseQuickAdapter<TopicBean, BaseDataBindingHolder<ReBinderTopicGroupItemBinding>>(
                R.layout.re_binder_topic_group_item,
                data.list.toMutableList(),
            ) {
                override fun convert(holder: BaseDataBindingHolder<ReBinderTopicGroupItemBinding>, item: TopicBean) {
                    holder.dataBinding?.apply {
                        ivImg.loadImage(item.picture)
                        // A null name still produces the surrounding marks with nothing between
                        // them: "#  #".
                        tvTitle.text = "# ${item.name ?: ""} #"
                        // postNumber goes through toIntWithDefault with 0 given as the default;
                        // this integer only chooses the plural form and the digits to look for.
                        val toIntWithDefault = item.postNumber.toIntWithDefault(0)
                        // The plural text is picked by the integer, then every occurrence of that
                        // integer's plain digits is replaced by formatNumStr's text for
                        // postNumber; with a count of 1, the singular form is chosen and each "1"
                        // in it gets the formatted number.
                        tvPostCount.text = ResourceUtils.getQuantityString(R.plurals.re_post_number, toIntWithDefault).replace(
                            toIntWithDefault.toString(),
                            item.postNumber.formatNumStr()
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_topic_group
}
