/*
 * Draws a soft shadow behind a constraint layout's background and children. The shadow is a
 * rounded rectangle inside the padding area, adjusted by shadowDx and shadowDy. Its paint takes
 * color and blur from shadowColor and shadowBlur, so setPaint must run after either changes, while
 * offset changes only need a redraw. Each draw first wraps the background in an InsetDrawable
 * sized by the padding, so the background covers only the inner area and the padding is left for
 * the blur. Attributes are read once in init; after that the setters update the fields and
 * invalidate.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import kotlin.jvm.JvmOverloads

open class ShadowConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The default is black at alpha 90 out of 255.
     */
    private var shadowColor = Color.argb(90, 0, 0, 0)
    private var shadowRadius = 0f
    /**
     * Blur radius in pixels; only values above zero enable the mask filter.
     */
    private var shadowBlur = 30f

    /**
     * shadow offset x
     */
    private var shadowDx = 0f

    /**
     * shadow offset y
     */
    private var shadowDy = 0f

    /**
     * Attributes are read before setPaint so that the paint uses them.
     */
    init {
        dealAttrs(context, attrs)
        setPaint()
    }

    /**
     * The shadow is drawn before super.draw, so the background and children paint over it.
     */
    override fun draw(canvas: Canvas) {
        setInsetBackground()
        canvas.drawRoundRect(
            getRectF(), shadowRadius, shadowRadius, mPaint
        )
        super.draw(canvas)
    }

    /**
     * Wraps only once: a null background or an InsetDrawable is left alone and false is returned.
     * The insets are the padding at the moment of wrapping, so later padding changes do not resize
     * a background that is already wrapped.
     */
    fun setInsetBackground(background: Drawable? = getBackground()): Boolean {
        if (background != null && background !is InsetDrawable) {
            setBackground(
                InsetDrawable(
                    background,
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            )
            return true
        }
        return false
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        // Wraps the loaded drawable at once instead of passing the id to the superclass.
        val drawable = if (resId != 0) ResourceUtils.getDrawable(resId) else null
        if (!setInsetBackground(drawable)) {
            setBackground(drawable)
        }
    }

    fun setShadowDy(shadowDy: Float) {
        this.shadowDy = shadowDy
        invalidate()
    }

    fun setShadowDx(shadowDx: Float) {
        this.shadowDx = shadowDx
        invalidate()
    }

    fun setShadowBlur(shadowBlur: Float) {
        this.shadowBlur = shadowBlur
        setPaint()
        invalidate()
    }

    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        setPaint()
        invalidate()
    }

    fun setShadow(dx: Float, dy: Float, blur: Float, radius: Float, color: Int) {
        this.shadowDx = dx
        this.shadowDy = dy
        this.shadowBlur = blur
        this.shadowRadius = radius
        this.shadowColor = color
        setPaint()
        invalidate()
    }

    fun clearShadow() {
        this.shadowDx = 0f
        this.shadowDy = 0f
        this.shadowBlur = 0f
        // Only the paint is cleared. shadowColor keeps its value, so a later setShadowColor,
        // setShadowBlur or setShadow brings back a visible shadow.
        @Suppress("DEPRECATION") mPaint.color = ResourceUtils.getColor(R.color.transparent)
        mPaint.maskFilter = null
        invalidate()
    }

    /**
     * A positive offset moves the leading edge inward, and a negative one pushes the trailing edge
     * outward. Width 200, height 100, padding 20, dx 5 and dy -4 give (25, 20, 180, 84).
     */
    private fun getRectF(): RectF {
        return RectF(
            paddingLeft.toFloat() + if (shadowDx > 0f) shadowDx else 0f,
            paddingTop.toFloat() + if (shadowDy > 0f) shadowDy else 0f,
            width - if (shadowDx > 0f) paddingRight.toFloat() else (paddingRight + shadowDx),
            height - if (shadowDy > 0f) paddingBottom.toFloat() else (paddingBottom + shadowDy)
        )
    }

    /**
     * Missing attributes keep the current field values, and getDimension returns the dimensions in
     * pixels.
     */
    fun dealAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ShadowConstraintLayout)
        shadowColor = typedArray.getColor(
            R.styleable.ShadowConstraintLayout_scl_shadow_color, Color.argb(90, 0, 0, 0)
        )
        shadowRadius = typedArray.getDimension(
            R.styleable.ShadowConstraintLayout_scl_shadow_radius, shadowRadius
        )
        shadowBlur = typedArray.getDimension(
            R.styleable.ShadowConstraintLayout_scl_shadow_blur, shadowBlur
        )
        shadowDx = typedArray.getDimension(
            R.styleable.ShadowConstraintLayout_scl_shadow_dx, shadowDx
        )
        shadowDy = typedArray.getDimension(
            R.styleable.ShadowConstraintLayout_scl_shadow_dy, shadowDy
        )
        typedArray.recycle()
    }

    fun setPaint() {
        mPaint.isAntiAlias = true

        mPaint.color = shadowColor
        // An OUTER blur draws only the halo outside the shape and leaves the inside empty. With no
        // filter, the rectangle is filled solid with shadowColor.
        if (shadowBlur > 0f) {
            // 设置blur阴影效果
            mPaint.maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.OUTER)
        } else {
            mPaint.maskFilter = null
        }
    }

    /**
     * Reports the view as not opaque, so views behind it are still drawn under the translucent
     * shadow.
     */
    override fun isOpaque(): Boolean = false
}
