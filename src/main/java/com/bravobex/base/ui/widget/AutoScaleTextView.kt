/*
 * AutoScaleTextView is a single-line text view that shrinks its font until the text fits the width
 * inside its padding. Every text or size change reruns adjustTextSize. It always starts from
 * originalTextSize and steps down by stepSize. If the text still overflows at minTextSize, it
 * shows an end ellipsis at that size.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.bravobex.base.R

/**
 * 单行文本自适应大小的TextView
 *
 * 文本宽度超出可用宽度时逐步缩小字号，缩到最小字号仍放不下时在末尾显示省略号
 */
class AutoScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    var stepSize =1f // 每次尝试减小的文本大小（单位像素）
    @JvmField
    var minTextSize = spToPx(8f) // 最小文本大小（单位像素）
    @JvmField
    var originalTextSize = textSize //原始文本大小（单位像素）


    init {
        initView(attrs)
    }


    fun initView(attrs: AttributeSet?) {


        // 从样式属性中获取 stepSize 和 minTextSize
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AutoScaleTextView)
            stepSize =
                typedArray.getDimension(R.styleable.AutoScaleTextView_stepSize, stepSize)
            // The attribute value is already in pixels; when it is absent, 8sp converted to
            // pixels is stored.
            minTextSize =
                typedArray.getDimension(
                    R.styleable.AutoScaleTextView_minTextSize,
                    spToPx(8f)
                )
            typedArray.recycle()
        }

        setSingleLine()
        // Single-line mode without an ellipsis keeps the full text for measuring; adjustTextSize
        // turns the ellipsis on only when it is needed.
        ellipsize = null
        originalTextSize = textSize
    }


    // 当文本发生变化时调整文本大小
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // During construction the width is still zero, so early calls return at the width check.
        adjustTextSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        adjustTextSize()
    }


    fun adjustTextSize() {
        val availableWidth = width - paddingLeft - paddingRight
        if (availableWidth <= 0) return

        val text = text ?: return
        if (text.isEmpty()) return

        val textContent = text.toString()
        val maxWidth = availableWidth.toFloat()

        // Starting from the original size each time lets the text grow back when more space
        // becomes available.
        var currentTextSize = originalTextSize
        val appliedTextSize = paint.textSize
        paint.textSize = currentTextSize
        var painterWidth = paint.measureText(textContent) // 当前的文本宽度


        // For example, with original 40px, step 1px, minimum 20px, text 300px wide at 40px and
        // 250px available, the size drops 1px at a time until the width is at most 250. The loop
        // can end one step below the minimum, such as at 19px.
        while (currentTextSize >= minTextSize && painterWidth > maxWidth) {
            currentTextSize -= stepSize
            paint.textSize = currentTextSize
            painterWidth = paint.measureText(textContent) // 当前的文本宽度
        }

        // The width at the minimum size decides the ellipsis; the setTextSize calls that follow
        // apply the chosen size.
        paint.textSize = minTextSize
        val minWidth = paint.measureText(textContent)
        paint.textSize = appliedTextSize

        // 如果达到最小值仍不适应，则设置文本省略号
        if (currentTextSize <= minTextSize && minWidth > maxWidth) {
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
        } else {
            ellipsize = null
            // coerceAtLeast catches a loop that overshot below the minimum.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,  currentTextSize.coerceAtLeast(minTextSize))
        }
    }

    // 工具方法：设置最小文本大小（sp）
    fun setMinTextSizeSp(minSp: Float) {
        // The new minimum takes effect at once because the fit is recomputed.
        minTextSize = spToPx(minSp)
        adjustTextSize()
    }

    // 工具方法：dp 转 px
    fun getDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            resources.displayMetrics
        )
    }
}
