/*
 * Binds a topic row with a cover image, a styled title and a post count. SpanUtils builds the
 * title on tvTitle with optional hot and new icons, each followed by a 4dp gap, then the name
 * between "# " and " #". The post count picks a plural form from the integer value, then swaps
 * that integer's digits in the text for the formatted number string.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.databinding.ReBinderTopicBinding
import com.bravobex.recommend.extension.loadImage

/**
 * 话题
 */
class TopicBinder(baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<TopicBean, ReBinderTopicBinding>(
    baseBinderAdapter
) {
    /**
     * Building the binder is enough to register it for TopicBean on the parent adapter.
     */
    init {
        baseBinderAdapter.addItemBinder(TopicBean::class.java, this)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderTopicBinding>, data: TopicBean) {
        holder.viewBinding.run {
            ivImg.loadImage(data.picture)
            val spanUtils = SpanUtils.with(tvTitle).apply {
                // Hot and new are checked separately, so a topic can show both icons, always hot
                // first.
                if (data.hasHotTag()) {
                    //图片
                    appendImage(R.drawable.re_icon_topic_hot, 3)
                    appendSpace(SizeUtils.dp2px(4f))
                }
                if (data.hasNewTag()) {
                    //图片
                    appendImage(R.drawable.re_icon_topic_new, 3)
                    appendSpace(SizeUtils.dp2px(4f))
                }
            }
            // A null name still yields the markers with nothing between them, and create() applies
            // the result to tvTitle.
            spanUtils.append("# ")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                .append(data.name ?: "")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                .append(" #")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_text_base))
                .create()
            // The post number is converted to an Int, with 0 passed as the default, only to choose
            // the plural form.
            val toIntWithDefault = data.postNumber.toIntWithDefault(0)
            // The replace only changes the text when the plural string contains that integer's
            // decimal digits; otherwise the plain quantity string is shown.
            tvPostCount.text = ResourceUtils.getQuantityString(R.plurals.re_post_number, toIntWithDefault).replace(
                toIntWithDefault.toString(),
                data.postNumber.formatNumStr()
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_topic
}
