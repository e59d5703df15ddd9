/*
 * Binds ListItemBean rows that show an icon, a title, up to maxLines of sub text, two indicator
 * images and a navigation arrow. Padding, colors, bold title and background come from constructor
 * settings shared by every row of this binder, while each bean controls content and visibility.
 * The full convert builds a row from scratch, and the payload convert repeats most of that work
 * when a refresh carries ITEM_PAYLOAD. Differ lets DiffUtil match rows by title and detect content
 * changes.
 */
package com.bravobex.base.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.R
import com.bravobex.base.bean.ListItemBean
import com.bravobex.base.databinding.BaseListItemLayoutBinding
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.visible

class BaseListItemBinder constructor(
    var paddingVer: Int = 16.getDp(),
    var paddingHor: Int = 16.getDp(),
    var titleColor: Int = getColorValue(R.color.color_text_base),
    var titleBold: Boolean = false,
    var subColor: Int = getColorValue(R.color.color_text_captionStrong),
    var maxLines: Int = 2,
    private var itemBg: Int = getColorValue(R.color.color_bg_base),
) : QuickViewBindingItemBinder<ListItemBean, BaseListItemLayoutBinding>() {
    companion object {
        /**
         * Marker payload that the three-argument convert looks for; refreshes with any other
         * payload leave the row unchanged.
         */
        const val ITEM_PAYLOAD = "base_list_item_binder_load"
    }

    class Differ : DiffUtil.ItemCallback<ListItemBean>() {
        /**
         * Title is the identity, so two beans with equal titles count as the same row.
         */
        override fun areItemsTheSame(oldItem: ListItemBean, newItem: ListItemBean): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ListItemBean, newItem: ListItemBean): Boolean {
            // subColor is not compared, so a change only to a bean's subColor leaves its contents
            // counted as unchanged.
            return oldItem.title == newItem.title && oldItem.subInfo == newItem.subInfo && oldItem.showLight == newItem.showLight && oldItem.icon == newItem.icon && oldItem.titleLight == newItem.titleLight && oldItem.showNav == newItem.showNav
        }
    }

    override fun convert(
        holder: BinderVBHolder<BaseListItemLayoutBinding>,
        data: ListItemBean
    ) {
        holder.viewBinding.run {
            ivIcon.visible(data.icon != null)
            txtTitle.run {
                text = data.title
                setTextColor(titleColor)
                // Only ever sets bold; a false titleBold leaves the typeface as it already is.
                if (titleBold){
                    setTypeface(Typeface.DEFAULT_BOLD)
                }
                setPadding(0, paddingVer, 0, paddingVer)
            }
            txtSubInfo.run {
              // Qualified with the binder because inside this block maxLines refers to the
              // TextView's own property.
              maxLines = this@BaseListItemBinder.maxLines
              text = data.subInfo
              visible(data.subInfo.isNotEmpty())
                setTextColor(subColor)
                // Runs after the shared subColor, so a bean's own color overrides it for that row.
                data.subColor?.let { txtSubInfo.setTextColor(it) }
            }
            ivTitleLight.visible(data.titleLight != null)
            ivLight.visible(data.showLight)
            ivMore.visible(data.showNav)
            // Images are set only when present; the matching views were already hidden above when
            // the value is null.
            data.icon?.let { ivIcon.setImageResource(it) }
            data.titleLight?.let { ivTitleLight.setImageResource(it) }
            rootItem.setPadding(paddingHor, 0, paddingHor, 0)
            rootItem.setBackgroundColor(itemBg)
        }
    }

    override fun convert(
        holder: BinderVBHolder<BaseListItemLayoutBinding>,
        data: ListItemBean,
        payloads: List<Any>
    ) {
        // Each matching payload rebinds the row, skipping maxLines and the bean's own subColor, so
        // a row keeps those values from its last full bind.
        payloads.forEach { payload ->
            if (payload is String && payload== ITEM_PAYLOAD){
                holder.viewBinding.run {
                    ivIcon.visible(data.icon != null)
                    txtTitle.text = data.title
                    ivTitleLight.visible(data.titleLight != null)
                    ivLight.visible(data.showLight)
                    txtSubInfo.text = data.subInfo
                    txtSubInfo.visible(data.subInfo.isNotEmpty())
                    ivMore.visible(data.showNav)
                    data.icon?.let { ivIcon.setImageResource(it) }
                    data.titleLight?.let { ivTitleLight.setImageResource(it) }
                    rootItem.setPadding(paddingHor, 0, paddingHor, 0)
                    rootItem.setBackgroundColor(itemBg)
                    txtTitle.setTextColor(titleColor)
                    if (titleBold){
                        txtTitle.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    txtTitle.setPadding(0, paddingVer, 0, paddingVer)
                    if (data.subColor == null) txtSubInfo.setTextColor(subColor)
                }
            }
        }
    }

    /**
     * Inflated without attaching so the RecyclerView adds the row itself.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseListItemLayoutBinding = BaseListItemLayoutBinding.inflate(layoutInflater, parent, false)
}
