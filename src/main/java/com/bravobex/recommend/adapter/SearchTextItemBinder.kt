/*
 * Binds a search-ranking row that holds either a word or a topic. It draws a rank marker, a badge
 * background and the text from the item and its adapter position, and passes row taps to the
 * supplied callback.
 */
package com.bravobex.recommend.adapter

import android.content.res.ColorStateList
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.SearchTextItemBean
import com.bravobex.recommend.databinding.ReItemSearchTextBinding

class SearchTextItemBinder(val baseBinderAdapter: BaseBinderAdapter,
                           val callback: (SearchTextItemBean) -> Unit) :
    BaseQuickViewBindingItemBinder<SearchTextItemBean, ReItemSearchTextBinding>(baseBinderAdapter) {

    init {
        baseBinderAdapter.addItemBinder(SearchTextItemBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReItemSearchTextBinding>, data: SearchTextItemBean) {
        holder.viewBinding.apply {
            // && binds tighter than ||. A topic in the top three shows #, and a non-empty word
            // shows position+1 anywhere, so position 0 shows 1. A topic below the top three shows
            // its number, and an item with neither shows an empty string.
            tvRank.text =
                if (holder.absoluteAdapterPosition < 3 && data.topic != null) "#" else if (!data.word.isNullOrEmpty() || data.topic != null && holder.absoluteAdapterPosition >= 3) (holder.absoluteAdapterPosition + 1).toString() else ""
            // Rank text color depends only on position: the first three use the white color and
            // the rest use captionWeak.
            tvRank.setTextColor(ColorStateList.valueOf(if (holder.absoluteAdapterPosition < 3) ResourceUtils.getColor(R.color.color_FFFFFFFF) else ResourceUtils.getColor(R.color.color_text_captionWeak)))
            ivRankBg.setImageResource(
                if (!data.word.isNullOrEmpty() || data.topic != null) when (holder.absoluteAdapterPosition) {
                    0 -> R.mipmap.re_search_rank_icon_1
                    1 -> R.mipmap.re_search_rank_icon_2
                    2 -> R.mipmap.re_search_rank_icon_3
                    else -> R.color.transparent
                } else R.color.transparent
            )
            // A non-empty word takes priority over a topic, and a topic is shown as # name #. A
            // null topic name leaves just the two markers.
            tvText.text = if (!data.word.isNullOrEmpty()) data.word ?: "" else if (data.topic != null) {
                "# ${data.topic?.name ?: ""} #"
            } else ""
            // Passes the bound bean to the callback on tap.
            root.setOnClickListener { callback.invoke(data) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_item_search_text
    }
}
