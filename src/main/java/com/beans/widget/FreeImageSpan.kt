/*
 * Draws an image span with margins: getSize adds the left and right margins to the reserved width,
 * and draw shifts the image right by the left margin and aligns it vertically to the midpoint
 * between the font's ascent and descent.
 */
package com.beans.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class FreeImageSpan @JvmOverloads constructor(
    drawable: Drawable?,
    private val mMarginLeft: Int = 0,
    private val mMarginRight: Int = 0,
    private val mMarginTop: Int = 0,
    private val mMarginBottom: Int = 0,
) : ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        val transY: Int
        val transX = x + mMarginLeft
        // Top margin takes precedence over bottom margin. E.g. y=100, ascent=-40, descent=10 gives
        // midpoint 85; with bounds.bottom 30 the plain case yields transY 55, so the image's
        // bottom sits at 85, and mMarginTop moves it further down.
        if (mMarginTop > 0) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom + mMarginTop
        } else if (mMarginBottom > 0) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - mMarginBottom
        } else {
            transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom
        }
        canvas.save()
        canvas.translate(transX, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return super.getSize(paint, text, start, end, fm) + mMarginLeft + mMarginRight
    }
}
