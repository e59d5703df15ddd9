/*
 * Draws an image span centred on the text line, rather than sitting on the baseline.
 */
package com.bravobex.vehicle.widget.tagtextview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        val fm = paint.fontMetricsInt
        // The first term is the midpoint between ascent and descent, measured from the baseline y.
        // For example, with y=100, ascent=-30, descent=8 and bounds.bottom=20, the result is
        // (108+70)/2 - 10 = 79, so the image covers 79..99 and is centred on 89.
        val transY =
            ((y + fm.descent + y + fm.ascent) / 2 - b.bounds.bottom / 2).toFloat() // 计算y方向的位移
        // The translation is undone in finally so later spans draw at the canvas's original origin
        // even if draw throws.
        val saveCount = canvas.save()
        canvas.translate(x, transY)
        try {
            b.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
