/*
 * The list footer for load more (BaseRecyclerViewAdapterHelper): loading, failed, complete and end
 * states from base_view_load_more. loadingTxtColor (a colour resource, 0 keeps the layout's) tints
 * the loading text; the end state shows endTip, when given, in tvTipsColor.
 */
package com.bravobex.base.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomLoadMoreView(
    var endTip: String? = null,
    @ColorRes
    var loadingTxtColor: Int = 0,
    @ColorRes
    var tvTipsColor: Int = R.color.color_black_40
) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.base_view_load_more)

    override fun getLoadingView(holder: BaseViewHolder): View {
        if (loadingTxtColor != 0) {
            holder.getView<TextView>(R.id.loading_text).setTextColor(ResourceUtils.getColor(loadingTxtColor))
        }
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View {
        val endView = holder.getView<BaseLoadMoreEndView>(R.id.load_more_load_end_view)
        val tip = endView.findViewById<TextView>(R.id.txt_end)
        if (!endTip.isNullOrEmpty()) {
            tip?.text = endTip
        }
        tip?.setTextColor(ResourceUtils.getColor(tvTipsColor))
        return endView
    }

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
