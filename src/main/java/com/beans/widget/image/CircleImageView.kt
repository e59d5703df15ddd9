/*
 * An image view that shows its picture cropped to the largest circle that fits the view.
 */
package com.beans.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter padded side; e.g. a 200x100 view with no padding gives
        // 50, and the centre is (100, 50).
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        // The same Path is reused on every draw, so reset drops the previous circle before the new
        // one is added.
        clipPath.reset()
        clipPath.addCircle(
            paddingLeft + (width - paddingLeft - paddingRight) / 2f,
            paddingTop + (height - paddingTop - paddingBottom) / 2f,
            radius,
            Path.Direction.CW
        )
        // save and restore bracket the clip, so it limits only what super.onDraw draws and is gone
        // for later drawing on this canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
