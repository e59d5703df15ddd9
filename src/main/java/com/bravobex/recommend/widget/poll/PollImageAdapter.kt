/*
 * Binds each poll option into a cell of a two-column image grid. It loads the option picture and,
 * before the user has voted, shows a single- or multi-choice checkbox. After a vote it hides the
 * checkbox and shows the result bar instead. Voted state comes only from the constructor's selects
 * list, so cells reflect a new vote only when given a new list.
 */
package com.bravobex.recommend.widget.poll

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.visible
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.Option
import com.bravobex.recommend.bean.OptionId
import com.bravobex.recommend.databinding.ReItemPollImageBinding
import com.bravobex.recommend.extension.loadImage

/**
 * 投票动态 图文类型
 */
class PollImageAdapter(
    list: MutableList<Option>? = null,
    val selects: List<OptionId>,
    val multiSelect: Boolean,
    val showResult: Boolean
) :
    BaseQuickAdapter<Option, BaseDataBindingHolder<ReItemPollImageBinding>>(
        R.layout.re_item_poll_image,
        list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ReItemPollImageBinding>,
        item: Option
    ) {
        holder.dataBinding?.apply {
            val position = holder.absoluteAdapterPosition
            // Even positions get a 4dp right margin and odd ones a 4dp left margin, so paired
            // cells are 4dp apart; e.g. position 3 gets left 4dp, right 0.
            root.setMargins(
                if (position % 2 == 0) 0 else getDp(4),
                0,
                if (position % 2 == 0) getDp(4) else 0,
                0
            )
            // Any selection means the user has voted, so every cell switches to result mode, not
            // only the chosen ones.
            val isVote = selects.isNotEmpty()
            val isSelect = selects.map { it.optionId }.contains(item.id)
            iv.loadImage(item.optionPicture ?: "",placeHolderRes= R.drawable.res_place_holder_logo_loading_30,backgroundDrawableId = R.color.transparent)
            cb.visible(!isVote)
            cb.setButtonDrawable(
                if (multiSelect) R.drawable.re_icon_multiple_img_selector
                else R.drawable.re_icon_single_img_selector
            )
            tv.text = item.optionText

            groupChoice.visible(isSelect)
            reTextProgress.visible(isVote)
            if (isVote) {
                reTextProgress.setData(isSelect, item.voteCount, item.percentage, showResult)
            }
        }
    }
}
