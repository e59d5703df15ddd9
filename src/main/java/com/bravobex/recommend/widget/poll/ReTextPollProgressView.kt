/*
 * Draws a rounded horizontal bar behind a poll option row, filled to progress percent of the
 * view's width in progressColor. setData stores the selection, the count and the percent, and
 * picks the bar color. dispatchDraw paints the bar beneath the children. For the user's own option
 * with a visible count, it renders the children into an offscreen bitmap and recolors the pixels
 * that lie over the bar with an SRC_IN mask. onSizeChanged keeps that bitmap sized to the view.
 */
package com.bravobex.recommend.widget.poll

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.formatNumStr
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReViewPollTextProgressBinding

class ReTextPollProgressView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    lateinit var viewBinding: ReViewPollTextProgressBinding
    /**
     * Recomputed on every dispatchDraw from width and progress.
     */
    var pbWidth = 0f
    var progressColor: Int = context.getColor(R.color.color_btn_filled);
    /**
     * Default percent until setData replaces it.
     */
    var progress = 80
    var countStr = "0"
    var selectCurrent = true
    /**
     * The corner radius is far larger than the bar's height, which gives fully rounded ends.
     */
    val corners = getDp(999f)
    private val rectF: RectF by lazy {
        RectF()
    }
    /**
     * drawProgress resets the color from progressColor on each draw, so the color set here is only
     * a starting value.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }

    /**
     * On failure the raw layout is inflated and viewBinding stays uninitialized; setData checks
     * for this before touching views.
     */
    init {
        runCatching {
            viewBinding =
                ReViewPollTextProgressBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.re_view_poll_text_progress, this, true)
        }
    }

    var showCount = false
    private var whiteLayer: Bitmap? = null
    private var whiteCanvas: Canvas? = null
    /**
     * A new bitmap is made on each real size change; a zero size keeps the previous one, and the
     * safe calls in drawTextProgress skip a null layer.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            whiteLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            whiteCanvas = Canvas(whiteLayer!!)
        }
    }

    private val maskPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // SRC_IN keeps the layer's existing alpha, so the mask color replaces only pixels
            // where children already drew, such as text glyphs.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            color = context.getColor(R.color.re_poll_own_text)
        }
    }

    /**
     * 先绘制进度，再调用 super.dispatchDraw 绘制子 View；
     * 选中且显示计数时，子 View 先绘制到遮罩图层，使进度范围内的文字反色
     */
    public override fun dispatchDraw(canvas: Canvas) {
        // Example: width 300 and progress 5 give 15px, which is raised to 16dp if smaller, so a
        // small non-zero share stays visible; progress 0 stays 0.
        pbWidth = (width * progress) / 100f
        if (pbWidth > 0 && pbWidth < getDp(16f)) {
            pbWidth = getDp(16f)
        }
        // For an unselected option or a hidden count, the bar goes beneath and the children are
        // drawn normally on top.
        if (!selectCurrent || !showCount) {
            //把进度绘制在底下，文字在上面
            drawProgress(canvas)

            super.dispatchDraw(canvas)
            return
        }

        // With no bar there is nothing to recolor, so the children draw directly.
        if (pbWidth == 0f) {
            //没有进度条的，就直接全部透明
            super.dispatchDraw(canvas)
            return
        } else {
            drawTextProgress(canvas)
            return
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // A zero or negative width draws nothing.
        if (pbWidth <= 0) {
            return
        }
        rectF.set(0f, 0f, pbWidth, height.toFloat())
        paint.color = progressColor
        canvas.drawRoundRect(rectF, corners, corners, paint)
    }

    private fun drawTextProgress(canvas: Canvas) {
        val height = height
        // The bitmap is reused across frames, so it is cleared to transparent first.
        whiteLayer?.eraseColor(0)
        rectF.set(0f, 0f, pbWidth, height.toFloat())
        whiteCanvas?.run {
            // The children go into the offscreen layer instead of the main canvas, and the mask
            // then recolors the part inside rectF.
            super.dispatchDraw(this)
            drawRoundRect(rectF, corners, corners, maskPaint)
        }
        // The bar is drawn first and the layer after it, so the text stays above the bar.
        drawProgress(canvas)
        // 将白色图层绘制到画布上
        whiteLayer?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    fun initView() {
        viewBinding.tvCount.text = countStr
        viewBinding.tvCount.visibleOrInvisible(showCount)
    }

    fun setData(selectCurrent: Boolean, count: String?, percent: String?, showCount: Boolean) {
        this.selectCurrent = selectCurrent
        // A null percent gives progress 0.
        progress = percent?.toIntWithDefault(0) ?: 0
        countStr = formatNumStr(count)
        this.showCount = showCount
        // The user's own option gets a color_text_base bar; other options use color_btn_filled.
        progressColor = context.getColor(if (selectCurrent) {
            R.color.color_text_base
        } else {
            R.color.color_btn_filled
        })
        // The state is kept even before the binding exists; initView copies countStr and showCount
        // to tvCount.
        if (!::viewBinding.isInitialized) {
            return
        }
        initView()
    }
}
