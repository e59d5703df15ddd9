/*
 * Draws a battery charge bar: a rounded track filling the view and, over it, a rounded gradient
 * fill as long as the progress percentage of the width. onSizeChanged sizes the track and builds
 * the gradient for the layout direction. onDraw lays out the fill each frame, and updateProgress
 * parses a text percentage and redraws.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R

class ChargingStatusProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paint by lazy { Paint().apply { isAntiAlias = true } }
    private val paintBg by lazy { Paint().apply { isAntiAlias = true } }
    private val paintProgress by lazy { Paint().apply { isAntiAlias = true } }

    private val rect = RectF()
    /**
     * Track bounds; the view has no size yet at construction, so onSizeChanged fills them in.
     */
    var srcRect = RectF(
        0f, 0f, width.toFloat(), height.toFloat()
    )
    val path = Path()

    /**
     * Percentage of the width to fill; 0 or below draws only the track.
     */
    var progress = 90

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        srcRect.left = 0f
        srcRect.top = 0f
        srcRect.right = width.toFloat()
        srcRect.bottom = height.toFloat()

        //RTL
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // The colours are swapped so the start colour lands on the right edge, where the
            // right-to-left fill begins.
            paintProgress.shader = LinearGradient(
                0f,
                rect.top,
                width.toFloat(),
                height.toFloat(),
                context.getColor(R.color.color_charge_end),
                context.getColor(R.color.color_charge_start),
                Shader.TileMode.CLAMP
            )
        } else {
            paintProgress.shader = LinearGradient(
                rect.left,
                rect.top,
                width.toFloat(),
                height.toFloat(),
                context.getColor(R.color.color_charge_start),
                context.getColor(R.color.color_charge_end),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) {
            return
        }
        paint.color = context.getColor(R.color.color_surface_container)
        canvas.drawRoundRect(srcRect, getDp(8f), getDp(8f), paint)
        if(progress>0) {
            var width2 = progress * width / 100f
            // An 8 dp floor keeps the rounded fill drawable; progress 2 on a 200 px view gives 4
            // px, which is raised to 8 dp.
            if(width2 < getDp(8)) {
                width2 = getDp(8).toFloat()
            }

            //RTL
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // Width 400 and progress 45 give width2 180, so the fill spans 220 to 400 here and
                // 0 to 180 in the other branch.
                rect.left = width - width2
                rect.top = 0f
                rect.bottom = height.toFloat()
                rect.right = width.toFloat()
            } else {
                rect.left = 0f
                rect.top = 0f
                rect.bottom = height.toFloat()
                rect.right = width2
            }
            canvas.drawRoundRect(rect, getDp(8f), getDp(8f), paintProgress)
        }
    }

    fun updateProgress(currentBattery: String) {
        try {
            progress = currentBattery.toInt()
            invalidate()
        } catch (e: Exception) {
            // Text that is not a whole number, such as "45.5", sets progress to 0, prints the
            // error and redraws.
            progress = 0
            System.out.println(e.message)
            invalidate()
        }
    }

}
