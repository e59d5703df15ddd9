/*
 * Binds each text poll option by passing the option, the user's selected ids, the single/multi
 * flag and the count flag to the row's progress view, which lays out the whole row itself.
 */
package com.bravobex.recommend.widget.poll

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.Option
import com.bravobex.recommend.bean.OptionId
import com.bravobex.recommend.databinding.ReItemPollTextBinding

/**
 * 投票动态 文本类型
 */
class PollTextAdapter(
    list: MutableList<Option>? = null,
    val select: List<OptionId>,
    val multiSelect: Boolean,
    val showCount: Boolean
) : BaseQuickAdapter<Option, BaseDataBindingHolder<ReItemPollTextBinding>>(
    R.layout.re_item_poll_text,
    list
) {

    override fun convert(holder: BaseDataBindingHolder<ReItemPollTextBinding>, item: Option) {
        holder.dataBinding?.apply {
            // Every row gets the same select list and checks its own membership.
            reProgressTextPoll.setData(item, select, multiSelect, showCount)
        }
    }
}
