/*
 * Renders SearchTopicListBean rows with the same layout and inner item binder as
 * SearchTextListBinder. A new inner adapter is built per bind, and its rows pass taps to the
 * callback. If the topic list holds fewer entries than getOtherItemSize(), empty
 * SearchTextItemBean placeholders fill the gap.
 */
package com.bravobex.recommend.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.SearchTextItemBean
import com.bravobex.recommend.bean.SearchTopicListBean
import com.bravobex.recommend.databinding.ReBinderSearchTextListBinding

class SearchTopicListBinder(
    val baseBinderAdapter: BaseBinderAdapter,
    val callback: (SearchTextItemBean) -> Unit,
) : BaseQuickViewBindingItemBinder<SearchTopicListBean, ReBinderSearchTextListBinding>(
    baseBinderAdapter
) {

    /**
     * The binder adds itself to the parent adapter for SearchTopicListBean when it is constructed,
     * so no separate registration call is needed.
     */
    init {
        baseBinderAdapter.addItemBinder(SearchTopicListBean::class.java, this)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderSearchTextListBinding>,
        data: SearchTopicListBean,
    ) {
        holder.viewBinding.run {
            rv.layoutManager = LinearLayoutManager(rv.context)
            // Creating the adapter inside convert keeps each recycled row's contents tied only to
            // the bean it is showing now.
            val adapter = BaseBinderAdapter()
            adapter.addItemBinder(SearchTextItemBean::class.java, SearchTextItemBinder(adapter, callback))
            //聚类标题，同一类型数据不够的填充
            if (data.otherItemSize > data.list.size) {
                val list = arrayListOf<SearchTextItemBean>()
                list.addAll(data.list)
                // For example, 1 topic with getOtherItemSize() of 4 appends 3 placeholders; equal
                // sizes skip this branch.
                for (i in 0 until data.otherItemSize - data.list.size) {
                    list.add(SearchTextItemBean())
                }
                adapter.setList(list)
            } else {
                // Longer lists go straight to the adapter and all of their entries are shown.
                adapter.setList(data.list)
            }
            rv.adapter = adapter
            rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_search_text_list
}
