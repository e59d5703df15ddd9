/*
 * Renders a poll preview card from the first question of pollBean, either as a vertical text list
 * or as a two-column image grid. onFinishInflate inflates the binding and calls initView, and
 * every later pollBean assignment calls initView again. initView routes taps to clickCallback,
 * trims the options to what fits, and passes them with the user's votes to the matching adapter.
 * After layout, a posted pass reads the measured line counts of the visible items and gives every
 * item the same number of title lines so rows align.
 */
package com.bravobex.recommend.widget.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.Option
import com.bravobex.recommend.bean.OptionId
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.databinding.ReItemPollImageBinding
import com.bravobex.recommend.databinding.ReItemPollTextBinding
import com.bravobex.recommend.databinding.ReViewPollSelectBinding
import kotlin.math.max

class ReSelectPollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * Assigned in onFinishInflate; until then the pollBean setter only stores the value, and the
     * rendering happens when inflation calls initView.
     */
    lateinit var viewBinding: ReViewPollSelectBinding
    /**
     * Invoked on debounced taps of viewClick; while null, taps do nothing.
     */
    var clickCallback: (() -> Unit)? = null
    var pollBean: PollBean? = null
        set(value) {
            field = value

            // Data set before inflation is kept in the field and drawn later by onFinishInflate.
            if (!::viewBinding.isInitialized) {
                return
            }
            initView()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the binding inflation throws, the raw layout is inflated instead and viewBinding
        // stays uninitialized, so later pollBean assignments return at the guard in the setter.
        runCatching {
            viewBinding = ReViewPollSelectBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }.onFailure {
            LayoutInflater.from(context).inflate(R.layout.re_view_poll_select, this, true)
        }
    }

    private fun initView() {
        viewBinding.viewClick.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                clickCallback?.invoke()
            }
        })
        // Only the first question is drawn; a null bean or question leaves the views as they were.
        pollBean?.firstPollQuestionVO()?.let { question ->
            val multiple = question.questionType == PollBean.PollQuestionVO.QUESTION_TYPE_MULTIPLE

            // Image mode is decided by the first option alone: a non-empty optionPicture there
            // selects the grid for every option.
            val optionPicture = question.options?.firstOrNull()?.optionPicture
            val hasImage = (optionPicture?.length ?: 0) > 0
            viewBinding.tvMultiSelectDesc.run {
                visible(multiple)
                // The maximum-answers text is filled in even for single choice, where the view is
                // hidden.
                text = ResourceUtils.getString(R.string.re_max_option, question.maxAnswers ?: "")
            }
            // Example: 5 text options give maxShow 3, so groupMore is shown and options 0 to 2 are
            // passed; 3 text options are all shown and groupMore is hidden.
            val maxShow = if (hasImage) 2 else 3
            viewBinding.groupMore.visible((question.options?.size ?: 0) > maxShow)
            val options = if ((question.options?.size ?: 0) > maxShow) {
                question.options?.subList(0, maxShow)
            } else {
                question.options
            } ?: emptyList()
            // The user's votes go to the adapter as checked ids; a null list becomes empty.
            val userVoteOptions = pollBean?.userVoteOptions ?: emptyList()
            if (hasImage) {
                initPictureRecycleView(options, userVoteOptions, multiple)
            } else {
                initTextRecycleView(options, userVoteOptions, multiple)
            }
        }
    }

    /**
     * 初始化文字投票
     */
    fun initTextRecycleView(
        options: List<Option>,
        checkOptions: List<OptionId>,
        multiply: Boolean
    ) {
        // The adapter gets its own mutable copy of the trimmed list; a null isShowResult counts as
        // false.
        val adapter = PollTextAdapter(
            options.toMutableList(),
            checkOptions,
            multiply,
            pollBean?.isShowResult() ?: false
        )
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            this.adapter

            // 将各项标题统一设为所有项中的最大行数
            post {
                kotlin.runCatching {
                    var maxLine = 1
                    // Child indices are used as adapter positions. Any exception, such as a
                    // missing holder failing the cast, ends the pass inside runCatching.
                    for (index in 0 until childCount) {
                        // 获取当前 item 的 ViewHolder
                        val holder =
                            findViewHolderForAdapterPosition(index) as BaseDataBindingHolder<ReItemPollTextBinding>
                        val maxLineCount =
                            holder.dataBinding?.reProgressTextPoll?.viewBinding?.tvTitleBlack?.lineCount
                                ?: 1
                        maxLine = max(maxLine, maxLineCount)
                    }
                    for (index in 0 until childCount) {
                        // 获取当前 item 的 ViewHolder
                        val holder =
                            findViewHolderForAdapterPosition(index) as BaseDataBindingHolder<ReItemPollTextBinding>

                        holder.dataBinding?.reProgressTextPoll?.viewBinding?.tvTitleBlack?.setLines(
                            maxLine
                        )
                    }
                }
            }
        }
    }

    /**
     * 初始化图片投票
     */
    fun initPictureRecycleView(
        options: List<Option>,
        checkOptions: List<OptionId>,
        multiply: Boolean
    ) {
        val adapter =
            PollImageAdapter(
                options.toMutableList(),
                checkOptions,
                multiply,
                pollBean?.isShowResult() ?: false
            )
        viewBinding.recyclerView.apply {

            // Two columns match maxShow 2, so the trimmed image options fill one row.
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter

            post {
                kotlin.runCatching {
                    var maxLine = 1
                    for (index in 0 until childCount) {
                        // 获取当前 item 的 ViewHolder
                        val holder =
                            findViewHolderForAdapterPosition(index) as BaseDataBindingHolder<ReItemPollImageBinding>
                        // The same equalization as the text list, applied to the single tv of each
                        // image item.
                        val maxLineCount = holder.dataBinding?.tv?.lineCount ?: 1
                        maxLine = max(maxLine, maxLineCount)
                    }
                    for (index in 0 until childCount) {
                        // 获取当前 item 的 ViewHolder
                        val holder =
                            findViewHolderForAdapterPosition(index) as BaseDataBindingHolder<ReItemPollImageBinding>
                        holder.dataBinding?.tv?.setLines(maxLine)
                    }
                }
            }
        }
    }
}
