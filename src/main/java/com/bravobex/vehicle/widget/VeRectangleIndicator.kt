/*
 * Draws a banner page indicator as capsules: a translucent track spanning all items first, then
 * each item on top, the current one opaque and wider. onMeasure and onDraw read the same indicator
 * config, and when maxWidth is set onMeasure rewrites its widths and spacing before drawing uses
 * them.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import com.bravobex.base.extension.getColorValue
import com.bravobex.vehicle.R
import com.youth.banner.indicator.BaseIndicator

/**
 * @Package:        com.bravobex.vehicle.widget
 * @ClassName:      VeRectangleIndicator
 * @Description:    车控矩形指示器（带胶囊样式）
 */
class VeRectangleIndicator : BaseIndicator {

    /**
     * Width split evenly among the items; zero or less keeps the config's own sizes.
     */
    @JvmField
    var maxWidth = 0

    constructor(context: Context?) : super((context))
    constructor(context: Context?, maxWidth: Int) : this(context) {
        this.maxWidth = maxWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = config.indicatorSize
        if (count <= 1) {
            return
        }

        // 动态调整指示器宽度以适应布局
        if (maxWidth > 0) {
            config.indicatorSpace = 0
            // Integer division drops the remainder, so 301 over 3 items gives 100 each.
            config.normalWidth = maxWidth / count
            config.selectedWidth = maxWidth / count
        }

        // 测量按照 wrap_content 处理，保持实际胶囊宽度，不拉伸
        var measuredWidth = count * (config.normalWidth + config.indicatorSpace)
        // With normal 10, space 5, selected 20 and 3 items this is 3 * 15 + 20 - 10 = 55.
        measuredWidth += config.selectedWidth
        measuredWidth -= config.normalWidth

        setMeasuredDimension(measuredWidth, config.height)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = config.indicatorSize
        if (count <= 1) return

        // 第一步：绘制最后一个选项的半透明胶囊作为背景容器
        val lastIndex = count - 1
        // With those numbers and selection 1, the last item starts at 30 + 10 = 40, so the track
        // ends at 50.
        var x = (config.normalWidth + config.indicatorSpace) * lastIndex.toFloat()

        // 如果最后一个元素不是当前选中元素，需要添加间隔
        if (config.currentPosition < lastIndex) {
            x += config.selectedWidth - config.normalWidth
        }

        // 背景胶囊的宽度：根据当前状态决定
        val containerWidth =
            x + if (config.currentPosition == lastIndex) config.selectedWidth else config.normalWidth

        // 绘制半透明背景胶囊（整个容器）
        mPaint.setColor(getColorValue(R.color.color_white_30))
        // A corner radius of half the height makes both ends round.
        canvas.drawRoundRect(
            0f, 0f, containerWidth, config.height.toFloat(),
            config.height / 2f, config.height / 2f, mPaint
        )

        // 第二步：绘制所有指示器（包括选中的和未选中的）
        for (i in 0 until count) {
            // 基础位置：每个指示器的起始X坐标
            var startX = ((config.normalWidth + config.indicatorSpace) * i).toFloat()

            // 如果目标位置大于当前选中位置，需要添加额外宽度
            if (config.currentPosition < i) {
                // Items after the selection shift right by the selected item's extra width so that
                // none overlap.
                startX += config.selectedWidth - config.normalWidth
            }

            // 指示器宽度：根据当前位置决定
            val indicatorWidth =
                if (config.currentPosition == i) config.selectedWidth else config.normalWidth

            // 结束X坐标
            val endX = startX + indicatorWidth

            // 颜色设置：选中的用不透明白色，未选中的用半透明白色
            val color = if (config.currentPosition == i) {
                getColorValue(R.color.color_white_100) // 不透明白色
            } else {
                getColorValue(R.color.color_white_30)  // 半透明白色
            }

            // Translucent unselected items over the translucent track look denser than the gaps
            // between them.
            mPaint.setColor(color)
            canvas.drawRoundRect(
                startX, 0f, endX, config.height.toFloat(),
                config.height / 2f, config.height / 2f, mPaint
            )
        }
    }
}
