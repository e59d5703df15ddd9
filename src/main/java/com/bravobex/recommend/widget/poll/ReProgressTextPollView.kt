/*
 * Draws one poll option row: option text, optional vote count, and either a checkbox or a
 * percentage bar. setData decides whether any option is selected and whether this one is, and
 * initView turns that into views, bar color and progress. dispatchDraw then paints the bar. Other
 * options get it under their children. The selected option renders its children into an offscreen
 * bitmap, and maskPaint recolors the text pixels that fall inside the bar. onSizeChanged keeps
 * that bitmap the size of the view.
 */
package com.bravobex.recommend.widget.poll

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.Option
import com.bravobex.recommend.bean.OptionId
import com.bravobex.recommend.databinding.ReViewPollProgressTextBinding

class ReProgressTextPollView : ConstraintLayout {

    /**
     * Assigned in the constructor; if that inflate throws, it stays uninitialized and setData
     * skips initView.
     */
    lateinit var viewBinding: ReViewPollProgressTextBinding

    /**
     * Read by drawProgress on every draw, so the color initView picks takes effect at the next
     * draw.
     */
    var progressColor = context.getColor(R.color.color_btn_filled)

    /**
     * Percent of the view width, 0 to 100; keeps this default until initView reads the option's
     * percentage.
     */
    var progress = 80

    private val rectF: RectF by lazy { RectF() }

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }
    /**
     * SRC_IN keeps only pixels where the offscreen layer already has content, so only text inside
     * the bar rectangle turns the reverse color.
     */
    private val maskPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            color = context.getColor(R.color.re_poll_own_text)
        }
    }
    /**
     * Recomputed in each dispatchDraw and read by drawProgress, so it only holds a value during
     * drawing.
     */
    var pbWidth: Float = 0.0f
    /**
     * Offscreen layer for children's content, replaced whenever the size changes; whiteCanvas
     * draws into it.
     */
    private var whiteLayer: Bitmap? = null
    private var whiteCanvas: Canvas? = null

    /**
     * 数据
     */
    var data: Option? = null


    /**
     * 选中的数据
     */
    var selects: List<OptionId>? = null

    /**
     * 是否为多选
     */
    var isMultiSelect = false

    /**
     * 是否展示投票总数,默认不展示
     */
    var showCount = false

    /**
     * 是否有选择（所有选项是否都为未选择状态）
     */
    var hasSelect: Boolean = true

    /**
     * 当前是否选中状态
     */
    var selectCurrent: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Unlike RePollView, the binding is built here, so setData can render before the view is
        // attached.
        try {
            viewBinding =
                ReViewPollProgressTextBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.re_view_poll_progress_text, this, true)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are skipped because Bitmap.createBitmap rejects a zero width or height.
        if (w > 0 && h > 0) {
            whiteLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            whiteCanvas = Canvas(whiteLayer!!)
        }
    }

    /**
     * 需要绘制的方法
     */
    override fun dispatchDraw(canvas: Canvas) {
        // With no selection at all the row is in voting mode, showing a checkbox and no bar.
        if (!hasSelect) {
            // 无任何选择，直接绘制组件
            super.dispatchDraw(canvas)
            return
        }
        // Example: a 300 px view at progress 1 gives 3 px, which is raised to 8 dp so the rounded
        // bar stays visible.
        pbWidth = width * progress / 100f
        // Only a nonzero width is raised; 0 stays 0 so an empty option shows no bar.
        if (pbWidth > 0 && pbWidth < getDp(8f)) {
            // 进度条可开始最小 8dp
            pbWidth = getDp(8f)
        }
        // For unselected options the bar is painted first so the children's text draws normally on
        // top.
        if (!selectCurrent) {
            // 非当前选项：先绘制背景，再绘制组件
            drawProgress(canvas)
            super.dispatchDraw(canvas)
            return
        }
        // The selected option at 0 progress has no bar to mask, so the children are drawn
        // directly.
        if (pbWidth == 0f) {
            // 进度为 0
            super.dispatchDraw(canvas)
        } else {
            drawTextProgress(canvas)
        }
    }

    /**
     * 绘制背景进度条
     */
    fun drawProgress(canvas: Canvas) {
        if (pbWidth <= 0) return
        // rectF is also the mask rectangle in drawTextProgress, so this must run before the mask
        // is drawn.
        rectF.set(0f, 0f, pbWidth, height.toFloat())
        // The color is set again because initView may have changed progressColor after paint was
        // created.
        paint.color = progressColor
        canvas.drawRoundRect(rectF, getDp(8f), getDp(8f), paint)
    }

    /**
     * 绘制字体位于进度条之上
     */
    fun drawTextProgress(canvas: Canvas) {
        val viewHeight = height
        // The bitmap is reused across frames, so last frame's text is cleared first.
        whiteLayer?.eraseColor(Color.TRANSPARENT)
        // 绘制进度条（同时更新遮罩区域）
        drawProgress(canvas)
        // The children go into the layer, then the mask recolors their pixels over the bar; the
        // layer is then drawn over the bar on the real canvas.
        whiteCanvas?.let { whiteCanvas ->
            // 先绘制组件文字
            super.dispatchDraw(whiteCanvas)
            // 绘制遮罩区域
            whiteCanvas.drawRoundRect(rectF, getDp(8f), getDp(8f), maskPaint)
        }
        whiteLayer?.let {
            // 绘制文字
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    /**
     * Called from the constructor with default state and again from setData whenever the binding
     * exists.
     */
    fun initView() {
        viewBinding.tvTitleBlack.text = data?.optionText ?: ""
        viewBinding.tvCountBlack.text = formatNumStr(data?.voteCount)
        viewBinding.tvCountBlack.visibleOrInvisible(showCount)
        // Voting mode shows an unchecked checkbox styled for multi or single choice and hides the
        // count; progress is left as it was.
        if (!hasSelect) {
            viewBinding.let {
                it.tvCountBlack.visibleOrInvisible(false)
                it.cb.visible(true)
                it.cb.setButtonDrawable(
                    if (isMultiSelect) {
                        R.drawable.re_icon_multiple_text_selector
                    } else {
                        R.drawable.re_icon_single_text_selector
                    }
                )
                it.cb.isChecked = false
            }
            return
        }
        viewBinding.let {
            it.tvCountBlack.visibleOrInvisible(showCount)
            it.cb.visible(false)
            // The selected option gets a base-text-color bar, with its text reversed by maskPaint;
            // others get the filled-button color.
            if (selectCurrent) {
                // 选中状态
                progressColor = context.getColor(R.color.color_text_base)
            } else {
                progressColor = context.getColor(R.color.color_btn_filled)
            }
            // The percentage is converted with a default of 0; for example, "42" gives a bar 42%
            // of the width.
            progress = data?.percentage.toIntWithDefault(0)
        }
    }

    fun setData(
        data: Option,
        selects: List<OptionId>,
        isMultiSelect: Boolean,
        showCount: Boolean
    ) {
        this.data = data
        this.selects = selects
        this.isMultiSelect = isMultiSelect
        this.showCount = showCount
        // An empty selection list means nobody has voted in this poll view yet, which switches
        // rows to voting mode.
        this.hasSelect = selects.isNotEmpty()
        // True when this option's id is among the selected ids; repeated ids make no difference.
        this.selectCurrent = selects.map { it.optionId }.contains(data.id)
        if (this::viewBinding.isInitialized) {
            initView()
        }
    }
}
