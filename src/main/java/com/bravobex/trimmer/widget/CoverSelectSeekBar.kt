/*
 * A seek bar that paints a filled circle over its thumb after the normal drawing, using a paint
 * set up once at construction.
 */
package com.bravobex.trimmer.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.trimmer.R

class CoverSelectSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) :
    AppCompatSeekBar(context, attrs, defStyleAttr) {
    val thumbPaint = Paint()

    init {
        thumbPaint.color = ResourceUtils.getColor(R.color.color_FFFFFFFF)
        thumbPaint.isAntiAlias = true
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The centre is the thumb's left bound plus thumbOffset, halfway down the view, and the
        // radius is half the thumb's intrinsic width, so a 40 px thumb gives radius 20.
        canvas.drawCircle(
            thumb.bounds.left + thumbOffset.toFloat(),
            (height / 2).toFloat(),
            (thumb.intrinsicWidth / 2f),
            thumbPaint
        )
    }
}
