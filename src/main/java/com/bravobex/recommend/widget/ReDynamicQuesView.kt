/*
 * A ConstraintLayout that shows a title with an optional description and then adjusts its vertical
 * spacing by how many lines the title wraps to. setupData fills the texts, shows or hides the
 * description, and then starts the margin adjustment. That adjustment is posted twice, once here
 * and once inside adjustMarginsByTitleLines, so it reads the title's line count only after layout
 * has run. If the binding cannot be inflated in init, the plain layout is inflated instead.
 */
package com.bravobex.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReViewDynamicQuesViewBinding

/**
 * Description: 动态问卷view
 */
class ReDynamicQuesView : ConstraintLayout {

    /**
     * Inflating with attachToRoot true adds the layout as this view's child; the first access
     * happens in init.
     */
    val viewBinding: ReViewDynamicQuesViewBinding by lazy {
        ReViewDynamicQuesViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        this.setWillNotDraw(true)
        // runCatching forces the lazy binding; if the initializer threw, a later viewBinding
        // access runs it again.
        if (runCatching { viewBinding }.exceptionOrNull() != null) {
            LayoutInflater.from(context).inflate(R.layout.re_view_dynamic_ques_view, this, true)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleAttr, defStyleRes)


    fun setupData(title: String, desc: String?) {
        viewBinding.tvTitle.text = title
        desc?.let {
            viewBinding.tvDesc.text = desc
            viewBinding.tvDesc.show()
        } ?: kotlin.run {
            viewBinding.tvDesc.gone()
        }
        // The title's line count is only valid after layout, so the adjustment is deferred.
        viewBinding.root.post {
            adjustMarginsByTitleLines()
        }
    }

    /**
     * 根据标题行数动态调整间距
     */
    fun adjustMarginsByTitleLines() {
        viewBinding.root.post {
            val lineCount = viewBinding.tvTitle.getLineCount()
            // This is true for three or more lines: two lines give 4dp and 16dp, three give
            // 8dp and 24dp.
            val isThreeOrMoreLines = lineCount >= 3

            val descTopMargin = SizeUtils.dp2px(
                if (isThreeOrMoreLines) 8f else 4f
            )

            // Despite the name, this value becomes tvGetStart's top margin.
            val lastViewBottomMargin = SizeUtils.dp2px(
                if (isThreeOrMoreLines) 24f else 16f
            )

            // LayoutParams here resolves to ConstraintLayout.LayoutParams; the cast throws if the
            // view holds another type.
            val params =
                viewBinding.tvDesc.layoutParams as LayoutParams
            params.topMargin = descTopMargin
            // Reassigning the params makes the view apply the new margin.
            viewBinding.tvDesc.layoutParams = params

            val lastViewParams =
                viewBinding.tvGetStart.layoutParams as LayoutParams
            lastViewParams.topMargin = lastViewBottomMargin
            viewBinding.tvGetStart.layoutParams = lastViewParams
            viewBinding.root.requestLayout()
        }
    }
}
