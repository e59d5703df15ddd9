/*
 * Shortens text that would need more than maxLines lines to the start of its first line, " ... ",
 * and the end of its last line. onDraw triggers the shortening once per new text, and
 * ellipsizeText measures it with a StaticLayout at the padded width. The setText override records
 * each new text and re-arms the check.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class EllipsizeMiddleTextView : AppCompatTextView {

    private var originalText: String? = null
    private var isEllipsized = false


    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * Runs after the superclass constructor, so it captures any text the XML attributes set.
     */
    private fun init() {
        isEllipsized = false
        originalText = text.toString()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isEllipsized) {
            originalText = text.toString()
            ellipsizeText()
            // This must follow ellipsizeText, whose setText call clears the flag; setting it again
            // stops the shortened text from being shortened on the next draw.
            isEllipsized = true
        }
        super.onDraw(canvas)
    }

    fun ellipsizeText() {
        val paint = paint
        val withoutPadding = width - paddingLeft - paddingRight
        val staticLayout = originalText?.let {
            StaticLayout.Builder.obtain(it, 0, it.length, paint, withoutPadding)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, 1f)
                .setIncludePad(false).build()
        }

        if (staticLayout != null && staticLayout.lineCount > maxLines) {
            val firstLine =
                originalText!!.substring(staticLayout.getLineStart(0), staticLayout.getLineEnd(0))
                    .trim { it <= ' ' }
            val lastLine = originalText!!.substring(
                staticLayout.getLineStart(staticLayout.lineCount - 1),
                staticLayout.getLineEnd(staticLayout.lineCount - 1)
            ).trim { it <= ' ' }

            // 首行取开头、末行取结尾，中间用省略号连接
            val headCount =
                paint.breakText(firstLine, true, withoutPadding.toFloat() - paint.measureText(" ... "), null)
            val tailCount =
                paint.breakText(lastLine, false, withoutPadding.toFloat() - paint.measureText(" ... "), null)

            // Each side gets the free width minus the ellipsis width; with 300 px free and " ... "
            // at 30 px, up to 270 px of the first line's head and of the last line's tail are
            // kept.
            val text = firstLine.substring(0, headCount) + " ... " + lastLine.substring(lastLine.length - tailCount)
            setText(text)
        }
    }

    override fun setText(text: CharSequence, type: TextView.BufferType?) {
        originalText = text.toString()
        isEllipsized = false
        super.setText(text, type)
    }

}
