/*
 * Shows text that collapses to a set number of lines, with a toggle to expand and collapse it.
 * Attributes read in init fill the fields, and onFinishInflate pushes them into the bound views
 * through the public setters. Each setter stores its value and re-runs setText. setText calls
 * refresh, which checks whether the last visible line is ellipsized to decide whether the text
 * overflows. setFold then applies maxLines and shows or hides the toggle.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseFoldAbleTextViewBinding
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils

class FoldAbleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    val binding by lazy {
        BaseFoldAbleTextViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    private var text: String? = null
    @ColorInt
    private var textColor = -16709875
    private var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, resources.displayMetrics)

    private var foldLine = 3
    private var isFold = true
    private var foldAble = true
    private var unfoldAble = true
    private var overMaxLines = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { refresh() }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FoldAbleTextView).apply {
            text = getNonResourceString(R.styleable.FoldAbleTextView_fatv_text)
            textColor = getColor(R.styleable.FoldAbleTextView_fatv_text_color, textColor)
            // getDimension returns pixels, which is why initView passes COMPLEX_UNIT_PX rather
            // than relying on the setter's sp default.
            textSize = getDimension(R.styleable.FoldAbleTextView_fatv_text_size, textSize)
            foldLine = getInt(R.styleable.FoldAbleTextView_fatv_fold_line, foldLine)
            foldAble = getBoolean(R.styleable.FoldAbleTextView_fatv_fold_able, foldAble)
            unfoldAble = getBoolean(R.styleable.FoldAbleTextView_fatv_unfold_able, unfoldAble)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            //假如带有binding就不需要注入View
            initView()
        } catch (e: Throwable) {
            LogUtils.e(e)
            LayoutInflater.from(context).inflate(R.layout.base_fold_able_text_view, this, true)
        }
    }

    private fun initView() {
        setText(text)
        setTextSize(textSize, TypedValue.COMPLEX_UNIT_PX)
        setFoldLine(foldLine)
        setFoldAble(foldAble)
        setUnfoldAble(unfoldAble)
        // Tapping flips isFold, and later refresh calls keep whichever fold state is current.
        binding.tvFold.setOnClickListener {
            setFold(!isFold)
        }
    }

    private fun setMaxLines(maxLines: Int) {
        // Only a change is applied: setMaxLines always requests a layout, and refresh runs on every
        // global layout, so setting the same value again would lay the view out without end.
        if (binding.tvText.maxLines != maxLines) binding.tvText.setMaxLines(maxLines)
    }

    private fun refresh() {
        val lastLinePosition = binding.tvText.lineCount - 1
        val ellipsisCount = binding.tvText.layout?.getEllipsisCount(lastLinePosition) ?: -1
        overMaxLines = ellipsisCount > 0
        setFold(isFold)
    }

    fun setText(text: String?) {
        this.text = text
        binding.tvText.text = text
        refresh()
        // Line counts are known only after layout, so refresh runs again on each global layout
        // pass to pick up the measured result.
        binding.tvText.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.tvText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setTextSize(size: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP) {
        binding.tvText.setTextSize(unit, size)
        setText(text)
    }

    fun setFoldLine(foldLine: Int) {
        this.foldLine = foldLine
        setText(text)
    }

    fun setFoldAble(foldAble: Boolean) {
        this.foldAble = foldAble
        setText(text)
    }

    fun setUnfoldAble(unfoldAble: Boolean) {
        this.unfoldAble = unfoldAble
        setText(text)
    }

    /**
     * When folded, the toggle appears only if the text overflows and unfoldAble is true. When
     * unfolded, maxLines is unlimited so nothing is ellipsized, and the toggle depends on foldAble
     * alone, which lets it stay visible so the text can collapse again.
     */
    fun setFold(fold: Boolean) {
        isFold = fold
        if (isFold) {
            setMaxLines(foldLine)
            binding.ivFold.setImageResource(R.mipmap.res_arrow_down)
            binding.tvFold.text = ResourceUtils.getString(R.string.base_view_all)
            binding.ivFold.visible(overMaxLines && unfoldAble)
            binding.tvFold.visible(overMaxLines && unfoldAble)
        } else {
            setMaxLines(Int.MAX_VALUE)
            binding.ivFold.setImageResource(R.mipmap.res_arrow_up)
            binding.tvFold.text = ResourceUtils.getString(R.string.ve_fold)
            binding.ivFold.visible(foldAble)
            binding.tvFold.visible(foldAble)
        }
    }
}
