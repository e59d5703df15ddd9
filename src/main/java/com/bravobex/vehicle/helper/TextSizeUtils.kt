/*
 * Fits span-styled, single-line text into its TextView by shrinking every AbsoluteSizeSpan in
 * steps until the first laid-out line fits within the width between the paddings.
 * autoFitSpannableByScalingSpans drives the loop, and it first waits for layout when the view has
 * none yet. scaleAllSizeSpans builds each trial copy from the original text, and isTextOverflow
 * measures the result.
 */
package com.bravobex.vehicle.helper

import android.text.Layout
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

object TextSizeUtils {

    /**
     * 自动缩放指定尺寸的Spannable到TextView
     * @param textView 目标TextView
     * @param originalSpannable 原始的SpannableString
     * @param defaultTextSizeSp 需要坚守的字体大小
     * @param minTextSizeSp 最小允许字体大小
     */
    fun autoFitSpannableByScalingSpans(
        textView: TextView,
        originalSpannable: SpannableString,
        defaultTextSizeSp: Float,
        minTextSizeSp: Float = 8f
    ) {

        // 1. 先设置基础属性和文本
        textView.maxLines = 1 // 强制单行
        textView.isSingleLine = true
        textView.ellipsize = null // 禁用省略号
        textView.text = originalSpannable // 先设原始文本

        fun applyAutoFit() {
            val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight
            // Until the view has a width, nothing is scaled and the original text set above stays.
            if (availableWidth <= 0) return

            // 初始缩放比例（从1.0开始减小）
            var currentScale = 1.0f
            // Lowest scale allowed. For example, a minimum of 8 and a default of 16 give 0.5, so
            // the trials run 1.0, 0.95 and so on down to about 0.5.
            val minScale = minTextSizeSp / defaultTextSizeSp

            // 最终使用的Spannable
            var finalSpannable = originalSpannable

            // 尝试各种缩放比例
            while (currentScale >= minScale) {
                // 创建缩放后的Spannable
                val scaledSpannable = scaleAllSizeSpans(originalSpannable, currentScale)
                // This is kept even when it overflows, so if no scale fits, the smallest copy
                // tried is applied.
                finalSpannable = scaledSpannable

                // 测试缩放后的文本是否适合
                textView.text = scaledSpannable
                // Text outside the size spans stays at this default size on every trial.
                textView.textSize = defaultTextSizeSp // 宿主默认字体大小
                if (!isTextOverflow(textView)) {
                    break
                }

                // 减小缩放比例（减小5%）
                currentScale -= 0.05f
            }

            // 设置最终文本
            textView.text = finalSpannable
        }

        // 确保View已经布局完成
        if (!textView.isLaidOut || textView.isLayoutRequested) {
            // Runs the fit once on the next layout change, then removes itself so later layouts
            // don't rescale.
            textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    applyAutoFit()
                }
            })
        } else {
            applyAutoFit()
        }
    }

    /**
     * 缩放Spannable中的所有尺寸Span
     */
    fun scaleAllSizeSpans(spannable: SpannableString, scale: Float): SpannableString {
        // Works on a copy of the caller's text, so each trial scales from the unscaled sizes
        // instead of compounding.
        val scaledSpannable = SpannableString(spannable)

        // 获取所有AbsoluteSizeSpan（尺寸跨度）
        val sizeSpans = spannable.getSpans(0, spannable.length, AbsoluteSizeSpan::class.java)

        sizeSpans.forEach { span ->
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            val spanFlags = spannable.getSpanFlags(span)

            // 缩放尺寸
            val scaledSize = (span.size * scale).toInt()

            // 在同一范围添加缩放后的span
            scaledSpannable.setSpan(AbsoluteSizeSpan(scaledSize, span.dip), spanStart, spanEnd, spanFlags)
        }

        return scaledSpannable
    }

    /**
     * 检查文本是否超出可用宽度
     */
    fun isTextOverflow(view: TextView): Boolean {
        // A view with no layout yet counts as fitting.
        val layout = view.layout ?: return false
        return layout.lineCount > 0 &&
                // 只取第一行判断
                layout.getLineWidth(0) > view.width - view.paddingLeft - view.paddingRight
    }
}
