/*
 * Fills a flow layout with tag chips, each TagInfoBean setting the text, the text colour and the
 * background of one re_item_personal_space_tag view.
 */
package com.bravobex.recommend.adapter

import android.view.View
import android.widget.TextView
import com.bravobex.base.utils.blankj.ColorUtils
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3Adapter
import com.bravobex.base.widget.flowlayout3.base.BaseFlowLayout3ViewHolder
import com.bravobex.recommend.R

class PersonTagAdapter :BaseFlowLayout3Adapter<TagInfoBean, PersonTagAdapter.FlowTypeViewHolder>(R.layout.re_item_personal_space_tag) {
    override fun convert(holder: BaseFlowLayout3ViewHolder?, i: Int, bean: TagInfoBean?) {
        // If the holder is null or the cast to TextView yields null, the whole bind is skipped.
        val view = holder?.getView(R.id.tv) as TextView?
        view?.apply {
            text = bean?.labelName ?: ""
            // A null bean or a null textColor falls back to 0, as does the background resource on
            // the next line.
            setTextColor(ColorUtils.getColor(bean?.textColor ?: 0))
            setBackgroundResource(bean?.backgroundDrawableId ?: 0)
        }
    }

    /**
     * Holder type named in the adapter's generic parameter; it only wraps the item view.
     */
    class FlowTypeViewHolder(val view: View) : BaseFlowLayout3ViewHolder(view)
}
