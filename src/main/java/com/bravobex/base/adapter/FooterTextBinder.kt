/*
 * Renders a footer text row in a multi-type list adapter. onCreateViewBinding inflates the layout
 * without attaching it to the parent, and convert copies every style field of a FooterText onto
 * that one text view each time a row is bound. FooterText supplies the defaults: 14 sp grey text,
 * white background, 30 dp bottom padding, and a line image on each side.
 */
package com.bravobex.base.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseItemFooterTextBinding
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.ResourceUtils

class FooterTextBinder(baseBinderAdapter: BaseBinderAdapter) : BaseQuickViewBindingItemBinder<FooterTextBinder.FooterText, BaseItemFooterTextBinding>(baseBinderAdapter) {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<BaseItemFooterTextBinding>, data: FooterText) {
        holder.viewBinding.tvText.text = data.text
        // setTextSize with a plain float is read as scaled pixels, so the default 14 becomes 14
        // sp.
        holder.viewBinding.tvText.setTextSize(data.textSize.toFloat())
        holder.viewBinding.tvText.setTextColor(data.textColor)
        holder.viewBinding.tvText.setPadding(data.paddingLeft, data.paddingTop, data.paddingRight, data.paddingBottom)
        // When backgroundDrawable is set, it wins and backgroundColor is ignored.
        if (data.backgroundDrawable != null) {
            holder.viewBinding.tvText.background = data.backgroundDrawable
        } else {
            holder.viewBinding.tvText.setBackgroundColor(data.backgroundColor)
        }

        // Compound drawables and the 10 dp gap are applied only when at least one side image
        // exists; both images keep their intrinsic size, and top and bottom stay empty.
        if (data.leftDrawable != null || data.rightDrawable != null) {
            holder.viewBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(data.leftDrawable, null, data.rightDrawable, null)
            holder.viewBinding.tvText.compoundDrawablePadding = 10.getDp()
        } else {
            holder.viewBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        with(holder.viewBinding.tvText) {
            // runCatching catches any Throwable from the assertion or from create, and the current
            // typeface then stays; for example, weight 700 with italic true gives bold italic.
            runCatching {
                typeface = Typeface.create(typeface!!, data.textFontWidget, data.italic)
            }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseItemFooterTextBinding {
        return BaseItemFooterTextBinding.inflate(inflater, parent, false)
    }

    /**
     * Each instance loads its own side drawables from resources and converts its padding defaults
     * with getDp when it is constructed.
     */
    open class FooterText(
        var text: String = "",
        var textSize: Int = 14,
        var textColor: Int = 0xFFC7C7C8.toInt(),
        var paddingLeft: Int = 10.getDp(),
        var paddingTop: Int = 10.getDp(),
        var paddingRight: Int = 10.getDp(),
        var paddingBottom: Int = 30.getDp(),
        var backgroundColor: Int = 0xFFFFFFFF.toInt(),
        var backgroundDrawable: Drawable? = null,

        // 默认画线，传null时不画
        var leftDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_msg_footer_line_left),
        var rightDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_msg_footer_line_right),


        /**
         *
         * 设置文字粗细   400普通 500中等 600加粗 700超粗
         * 100   Thin       极细
         * 200   ExtraLight 超细
         * 300   Light      细体
         * 400   Normal     平常
         * 500   Medium     略粗
         * 600   SemiBold   略粗
         * 700   Bold       粗体
         * 800   ExtraBold  超粗
         * 900   Black      最粗
         * */
        var textFontWidget: Int = 400,

        /**
         *
         * 设置文字斜体
         *
         * */
        var italic: Boolean = false
    )


}
