/*
 * Binds one search-result row that holds a vertical list of text items. Each bind builds a fresh
 * inner BaseBinderAdapter whose SearchTextItemBinder sends taps to the callback. When the bean's
 * list is shorter than getOtherItemSize(), blank SearchTextItemBean rows are appended so the row
 * reaches that count.
 */
package com.bravobex.recommend.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.SearchTextItemBean
import com.bravobex.recommend.bean.SearchTextListBean
import com.bravobex.recommend.databinding.ReBinderSearchTextListBinding

class SearchTextListBinder(
    val baseBinderAdapter: BaseBinderAdapter,
    val callback: (SearchTextItemBean) -> Unit,
) : BaseQuickViewBindingItemBinder<SearchTextListBean, ReBinderSearchTextListBinding>(
    baseBinderAdapter
) {

    /**
     * Registering in init means building the binder is enough for the parent adapter to route
     * SearchTextListBean items to it.
     */
    init {
        baseBinderAdapter.addItemBinder(SearchTextListBean::class.java, this)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderSearchTextListBinding>,
        data: SearchTextListBean,
    ) {
        holder.viewBinding.run {
            rv.layoutManager = LinearLayoutManager(rv.context)
            // A new adapter and layout manager are made on every bind, so a recycled row keeps
            // nothing from its previous bean.
            val adapter = BaseBinderAdapter()
            adapter.addItemBinder(SearchTextItemBean::class.java, SearchTextItemBinder(adapter, callback))
            //聚类标题，同一类型数据不够的填充
            if (data.otherItemSize > data.list.size) {
                val list = arrayListOf<SearchTextItemBean>()
                list.addAll(data.list)
                // With 2 real items and getOtherItemSize() of 5, the loop runs 3 times, giving 5
                // rows where the last 3 are blank beans.
                for (i in 0 until data.otherItemSize - data.list.size) {
                    list.add(SearchTextItemBean())
                }
                adapter.setList(list)
            } else {
                // A list already at or above the target size is shown as is, with nothing trimmed.
                adapter.setList(data.list)
            }
            rv.adapter = adapter
            rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_search_text_list
}
