/*
 * Lists country codes, each row showing "（code）name", a flag image and a tick on the row at
 * selectedIndex. Clicks on tv_label are reported as child clicks.
 */
package com.bravobex.base.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.R
import com.bravobex.base.configure.bean.CountryCodeBean
import com.bravobex.base.extension.visible

class CountryCodeSelectorAdapter :
    BaseQuickAdapter<CountryCodeBean, BaseViewHolder>(R.layout.base_item_country_code_selector) {

    /**
     * Starts at 0, so the first row shows the tick; setting it does not redraw rows by itself.
     */
    var selectedIndex: Int = 0

    init {
        // 为 item 里面的子 View 设置点击事件
        addChildClickViewIds(R.id.tv_label)

    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CountryCodeBean) {

        // 设置 TextView
        helper.getView<AppCompatTextView>(R.id.tv_label).apply {
            text = "（${item.code}）${item.text}"
        }

        // 设置 ImageView
        helper.getView<View>(R.id.iv_tick).let { imageView ->
            imageView.visible(selectedIndex == helper.adapterPosition)
        }

        helper.setImageResource(R.id.iv_flag, item.srcResId)
    }
}
