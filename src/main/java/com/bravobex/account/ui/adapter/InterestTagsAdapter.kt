/*
 * Fills a tag chip in a flow layout from an InterestTagBean, setting the label and marking the
 * chip selected or not.
 */
package com.bravobex.account.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bravobex.account.R
import com.bravobex.account.bean.InterestTagBean
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3Adapter
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3ViewHolder

/**
 * Description:标签适配器
 */
class InterestTagsAdapter : BaseFlowLayout3Adapter<InterestTagBean, InterestTagsAdapter.FlowTypeViewHolder>(R.layout.ac_interest_tags_flow_item) {
    /**
     * The holder only wraps the inflated chip view. All lookups go through the base holder's
     * getView and setText.
     */
    class FlowTypeViewHolder(val view: View) : BaseFlowLayout3ViewHolder(view)

    /**
     * When the holder or the bean is null, the method returns without touching the view.
     */
    override fun convert(holder: BaseFlowLayout3ViewHolder?, position: Int, bean: InterestTagBean?) {
        holder?.run {
            if (bean != null) {
                // isSelected is set on both the container and the text, so the selected state of
                // both views follows bean.selected.
                setText(R.id.tv, bean.tag)
                (holder.getView(R.id.con_tag) as LinearLayout).isSelected = bean.selected
                (holder.getView(R.id.tv) as TextView).isSelected = bean.selected
            }
        }
    }
}
