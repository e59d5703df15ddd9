/*
 * Draws the banner's page indicator as a row of narrow drawables, with the current page drawn
 * wider. onMeasure sizes the row and onDraw places each item, both reading BaseIndicator's config
 * and adding nothing for one page or none.
 */
package com.bravobex.recommend.widget.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.youth.banner.indicator.BaseIndicator

/**
 * 自定义banner指示器BaseIndicator（选中项绘制为加宽的矩形）
 */

class ReVarRectangleIndicator @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * Loaded on first draw; a missing resource throws at the null assertion.
     */
    private val selectDraw: Drawable by lazy {
        ResourceUtils.getDrawable(R.drawable.re_banner_indicator_selected)!!
    }

    private val unSelectDraw: Drawable by lazy {
        ResourceUtils.getDrawable(R.drawable.re_banner_indicator_unselected)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (config.indicatorSize <= 1) return
        val normalWidth = config.indicatorSpace + config.normalWidth
        val selectedWidth = config.selectedWidth - config.normalWidth
        // Each item takes its width plus one space, and the selected one adds its extra width: 3
        // items, normal 10, space 5, selected 30 give 3*15 + 20 = 65.
        val measuredWidth = config.indicatorSize * normalWidth + selectedWidth
        setMeasuredDimension(
            measuredWidth, config.height
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (config.indicatorSize <= 1) return
        for (index in 0 until config.indicatorSize) {
            val left =
                (config.normalWidth + config.indicatorSpace) * index + if (config.currentPosition < index) config.selectedWidth - config.normalWidth else 0
            val drawable = if (config.currentPosition == index) selectDraw else unSelectDraw
            drawable.setBounds(
                left, 0, left + if (config.currentPosition == index) config.selectedWidth else config.normalWidth, config.height
            )
            drawable.draw(canvas)
        }
    }

}
