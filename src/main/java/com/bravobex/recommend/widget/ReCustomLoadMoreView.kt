/*
 * Supplies the load-more footer for the adapter library. getRootView inflates re_view_load_more,
 * and each state getter returns one child of that layout for the library to show in that state.
 * The only runtime styling is the loading text colour, which is reapplied on every getLoadingView
 * call. A non-empty endTip changes how the end state looks.
 */
package com.bravobex.recommend.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R

class ReCustomLoadMoreView @JvmOverloads constructor(
    var endTip: String? = null,
    @ColorRes
    var loadingTxtColor: Int = R.color.color_primary_base,
    @ColorRes
    var endTipTxtColor: Int = R.color.color_black_40
) : BaseLoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View {

        val loadView = holder.getView<View>(R.id.re_load_more_loading_view)

        holder.getView<TextView>(R.id.re_loading_text).setTextColor(ResourceUtils.getColor(loadingTxtColor))
        return loadView
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.re_load_more_load_complete_view)
    }

    /**
     * When endTip is non-null and non-empty, both divider lines and the end text become INVISIBLE.
     * The end view is then blank but still takes up its space. A null or empty endTip leaves these
     * views as the layout defines them.
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        val holderView = holder.getView<View>(R.id.re_load_more_load_end_view)
        endTip?.let {
            if (it.isNotEmpty()) {
                val vEndLeft = holder.getView<View>(R.id.vEndLeft)
                val vEndRight = holder.getView<View>(R.id.vEndRight)
                val txtEnd = holder.getView<TextView>(R.id.txt_end)
                vEndLeft.visibility = View.INVISIBLE
                vEndRight.visibility = View.INVISIBLE
                txtEnd.visibility = View.INVISIBLE

            }
        }

        return holderView
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.re_load_more_load_fail_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.re_view_load_more)
    }
}
