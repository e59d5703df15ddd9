/*
 * Builds spanned text for TextViews: clickable ranges with their own color and underline, color
 * highlights by regex or by range, text appearance and size spans, and typefaces from assets. The
 * click helpers share one flow. Each range becomes a ClickableSpan that paints itself in
 * updateDrawState and forwards taps. The builder is then set as the view's text, along with a
 * movement method so taps reach the spans. The highlight, specialText and scaledText helpers only
 * attach spans, then return or change a SpannableString for the caller to show.
 */
package com.bravobex.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.bravobex.base.R
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * @description: 提供自定义不同的文本操作方法，如不同颜色、不同字体大小、加粗、指定部位点击事件等
 */
object HTextUtil {


    /**
     * 设置多个可点击文字－通用
     * @param content 文字内容
     * @param spanTexts 需要点击的字符串数组
     * @param spanColor 可点击的文字颜色
     * @param spanHighlightColor 点击切成背景色
     * @param listener 字符串被点击的监听器
     */
    fun setSimpleTextClickSpannable(textView : TextView,
                                    content:String,
                                    spanTexts: Array<String>,
                                    spanId : Int = 0,
                                    spanColor: Int = ResourceUtils.getColor(R.color.color_primary_base),
                                    showUnderline: Boolean = false,
                                    spanHighlightColor: Int  = Color.TRANSPARENT,
                                    listener: SpanClickListener ? = null) {

        // Each entry in spanTexts found in content becomes one SpanAttr. All of them share spanId, colors, the
        // underline flag and the listener, so the listener cannot tell them apart by id.
        val simpleSpanElements: MutableList<SpanAttr> = mutableListOf()
        spanTexts.forEach { str ->
            val strStartIndex = content.indexOf(str)
            if (strStartIndex < 0) return@forEach
            val strEndIndex = strStartIndex + str.length
            val spanElement = SpanAttr(spanId,strStartIndex,strEndIndex,spanColor,showUnderline,spanHighlightColor,listener)
            simpleSpanElements.add(spanElement)
        }
        // Wraps the view in a WeakReference so it can reuse the list overload below.
        setSimpleTextClickSpannable(content, WeakReference(textView),simpleSpanElements)
    }

    /**
     * 设置多个Span的文本格式
     * @param content 文字内容
     * @param spanTextView 文字载体
     * @param spanElements 可点击的文字元素
     */
    fun setSimpleTextClickSpannable(
        content: String,
        spanTextView: WeakReference<TextView>,
        spanElements: List<SpanAttr>
    ) {
        // Does nothing when the referenced view is gone. Otherwise all spans are built on one
        // builder and applied in a single text assignment.
        spanTextView.get()?.also { textView ->
            val spannableString = SpannableStringBuilder(content)
            for (element in spanElements) {
                val textSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Passes spanId so that one listener shared by several spans can tell
                        // which one was tapped.
                        element.listener?.onLazyClick(widget,element.spanId) // 在不改变当前文本颜色的情况下将View状态改变为按下状态
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the default link color and underline first, and the lines
                        // below then override both for each element.
                        super.updateDrawState(ds)
                        ds.color = element.spanColor // 可点击文字的颜色
                        ds.isUnderlineText = element.showUnderline // 为该字段添加下划线
                    }
                }
                element.apply {
                    // This return leaves the whole method, not just the loop, because apply is
                    // inline. The view keeps its old text, and any spans already built are
                    // dropped. For content of length 5, a start of 5 or an end of 6 ends it.
                    if (startIndex >= content.length || endIndex > content.length) {
                        return
                    }
                    // 参数1：点击事件，参数2：点击的文字的开始位置，参数3：点击的文字的结束位置
                    spannableString.setSpan(textSpan, startIndex , endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // highlightColor belongs to the view, so with several elements the last one
                    // applied wins.
                    textView.highlightColor = element.spanHighlightColor
                }
            }
            textView.text = spannableString
            // Without a movement method, TextView does not pass touches to ClickableSpans, and
            // onClick would never run.
            textView.movementMethod = LinkClickMovementMethod
        }

    }

    /**
     * @param content 文本内容
     * @param startIndex 下标范围起始值
     * @param endIndex 下标范围终点值
     * @param spannableColor 颜色（已转int）
     */
    @JvmStatic
    fun setSingleTextClickSpannable(
        content: String,
        targetView: TextView,
        showUnderline: Boolean,
        startIndex: Int,
        endIndex: Int,
        spannableColor: Int,
        showHighlight: Boolean,
        listener: View.OnClickListener
    ) {
        //先判断按下后是否显示高亮，如果不显示则将背景色改为透明色显示
        if (!showHighlight) {
            // This is set before the bounds check below, so it takes effect even when no span is
            // set.
            targetView.highlightColor = Color.TRANSPARENT
        }
        //防止越界以至程序崩溃
        if (startIndex >= content.length || endIndex > content.length) return
        val spannableString = SpannableStringBuilder(content)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //此处设置需要设置的效果（如颜色）
                ds.color = spannableColor
                ds.isUnderlineText = showUnderline
            }
        }
        // The end is exclusive, so startIndex 2 and endIndex 5 cover characters 2, 3 and 4.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        targetView.text = spannableString
        targetView.movementMethod = LinkClickMovementMethod
    }


    /**
     * 设置多个Span的文本格式
     * @param content 文字内容
     * @param spanTextView 文字载体
     * @param spanElements 可点击的文字元素
     */
    @JvmStatic
    fun setTextClickSpannable(
        content: String,
        spanTextView: WeakReference<TextView>,
        vararg spanElements: SpanAttr
    ) {
        // Follows the same flow as the list overload but takes elements as varargs. The same early
        // return drops all spans when any element is out of range.
        spanTextView.get()?.also { textView ->
            val spannableString = SpannableStringBuilder(content)
            for (element in spanElements) {
                val textSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        element.listener?.onLazyClick(widget,element.spanId) // 在不改变当前文本颜色的情况下将View状态改变为按下状态
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = element.spanColor // 可点击文字的颜色
                        ds.isUnderlineText = element.showUnderline // 为该字段添加下划线
                    }
                }
                element.apply {
                    if (startIndex >= content.length || endIndex > content.length) {
                        return
                    }
                    // 参数1：点击事件，参数2：点击的文字的开始位置，参数3：点击的文字的结束位置
                    spannableString.setSpan(textSpan, startIndex , endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.highlightColor = element.spanHighlightColor
                }
            }
            textView.text = spannableString
            textView.movementMethod = LinkClickMovementMethod
        }

    }

    /**
     * 通过正则表达式,高亮一个字符串
     * @param text 原字符串
     * @param target  正则
     * @param targetColor  目标字符串颜色
     * @return SpannableString 设置高亮后的结果
     */
    @JvmStatic
    fun highlight(text: String, target: String, @ColorRes targetColor: Int, startOffset: Int, endOffset: Int): SpannableString {
        val spannableString = SpannableString(text)
        val pattern = Pattern.compile(target)
        val matcher = pattern.matcher(text)
        // Each match is widened by startOffset to the left and endOffset to the right: for text
        // "a12b", pattern "[0-9]+" and offsets 1 and 0, the span covers 0 to 3. The color resource
        // is looked up again for every match.
        while (matcher.find()) {
            spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(targetColor)),
                matcher.start() - startOffset,
                matcher.end() + endOffset,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * 高亮文本中的部分颜色
     * @param text 原文字
     * @param color 高亮色
     * @param start 高亮起始位置
     * @param end 高亮结束位置
     */
    @JvmStatic
    fun highlight(text: String, color: String, start: Int, end: Int): SpannableString {
        val spannable = SpannableString(text)
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * 针对部分文本设置特殊效果
     * @param text 原字符串
     * @param appearance  文本样式资源
     * @param startOffset 左偏移量
     * @param endOffset  右偏移量
     */
    @JvmStatic
    fun specialText(context: Context, text: String, appearance: Int, startOffset: Int, endOffset: Int): SpannableString {
        val spannableString = SpannableString(text)
        // appearance is a style resource. The TextAppearanceSpan takes its text attributes from it
        // over the range startOffset to endOffset.
        spannableString.setSpan(TextAppearanceSpan(context, appearance), startOffset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 设置自定义字体
     * @param context  上下文
     * @param typeAssetsPath assets中文件路径
     */
    @JvmStatic
    fun typeface(context: Context, typeAssetsPath: String?): Typeface? {
        return try {
            // A null or empty path is thrown into the catch below. Every failure, including a
            // missing asset, therefore ends in Typeface.DEFAULT, and null is never returned.
            if (typeAssetsPath == null || TextUtils.isEmpty(typeAssetsPath)) {
                throw FileNotFoundException("invalid typeAssetsPath:$typeAssetsPath")
            }
            Typeface.createFromAsset(context.assets, typeAssetsPath)
        } catch (e: Exception) {
            e.printStackTrace()
            Typeface.DEFAULT
        }
    }

    /**
     * 针对部分文本设置字体缩放效果
     * @param spannableString 原字符串
     * @param sizeProportion 字体缩放比例
     * @param startOffset 左偏移量
     * @param endOffset 右偏移量
     * @param ignoreBold  为 false 时同时设置常规字体样式
     */
    fun scaledText(spannableString: SpannableString, sizeProportion: Float = 1.0f, startOffset: Int, endOffset: Int, ignoreBold: Boolean = false) {
        // Changes the given string in place. INCLUSIVE_EXCLUSIVE makes text inserted at the start
        // of the range take the span too. A proportion of 0.5 draws the range at half the
        // surrounding size.
        spannableString.setSpan(RelativeSizeSpan(sizeProportion), startOffset, endOffset, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (!ignoreBold) {
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), startOffset, endOffset, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
