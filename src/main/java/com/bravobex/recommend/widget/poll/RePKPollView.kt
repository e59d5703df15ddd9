/*
 * Shows a two-sided PK poll using the first two options of the first question. Each side has a
 * click area, title, percentage and progress bar. Setting pollBean redraws through initView once
 * the binding exists, and onFinishInflate creates the binding and draws first. A tap before voting
 * calls VoteHelper.vote, whose callback writes isVoting and userVoteOptions back into pollBean and
 * redraws. A tap after voting goes to clickCallback.
 */
package com.bravobex.recommend.widget.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.extension.visibleOrInvisible
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.Option
import com.bravobex.recommend.bean.OptionId
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.databinding.ReViewPollPkBinding
import com.bravobex.recommend.extension.VoteHelper

/**
 * pk投票 动态
 */
class RePKPollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned only in onFinishInflate; if that throws, it stays uninitialised and pollBean
     * changes are not drawn.
     */
    lateinit var viewBinding: ReViewPollPkBinding
    /**
     * Invoked when a side is tapped and the user already has a vote.
     */
    var clickCallback: (() -> Unit)? = null

    var dynamicId: String? = null

    var pollBean: PollBean? = null
        set(value) {
            // The isInitialized guard is needed because pollBean can be set before inflation;
            // initView reads viewBinding and would throw on the unset lateinit.
            field = value
            if (::viewBinding.isInitialized) {
                initView()
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        runCatching {
            viewBinding =
                ReViewPollPkBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        }.onFailure {
            // The fallback inflates the layout without a binding, so the view appears but never
            // shows poll data.
            LayoutInflater.from(context).inflate(R.layout.re_view_poll_pk, this, true)
        }


    }

    private fun initView() {
        // Only the first voted option is used, since a PK poll has one chosen side; null means no
        // vote yet.
        val selectId = pollBean?.userVoteOptions?.firstOrNull()?.optionId
        val loading = pollBean?.isVoting == true
        // Without a first question nothing is redrawn, and earlier content stays.
        pollBean?.firstPollQuestionVO()?.let {
            setOptionInfo(
                0,
                it.options?.getOrNull(0),
                selectId,
                loading,
                viewBinding.viewClick1,
                viewBinding.tvSelect1Title,
                viewBinding.tvSelect1Percentage,
                viewBinding.pbSelect1,
                viewBinding.ivVoteLoading1,
                viewBinding.tvVoteLoading1,
            )
            setOptionInfo(
                1,
                it.options?.getOrNull(1),
                selectId,
                loading,
                viewBinding.viewClick2,
                viewBinding.tvSelect2Title,
                viewBinding.tvSelect2Percentage,
                viewBinding.pbSelect2,
                viewBinding.ivVoteLoading2,
                viewBinding.tvVoteLoading2
            )
            // The percentage bar appears only when a vote exists and no vote is in progress.
            viewBinding.clProgress.visible(!loading && selectId != null)

        }
    }

    /**
     * An index of 0 marks the left side, which decides which end of the percentage text gets the
     * vote icon.
     */
    fun setOptionInfo(
        index: Int,
        option: Option?,
        selectId: String?,
        isLoading: Boolean,
        clickView: View,
        titleView: AppCompatTextView,
        percentageView: AppCompatTextView,
        progressBar: ProgressBar,
        loadingView: ImageView,
        loadingTextView: TextView
    ) {
        // The listener captures selectId and isLoading from this draw; every initView installs a
        // fresh one, so the values stay current.
        clickView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {

                // Taps while a vote is in progress are ignored.
                if (isLoading) return
                if (selectId != null) {
                    clickCallback?.invoke()
                } else {


                    pollBean?.let { poll ->
                        option?.let {
                            // An option id that is not an integer returns from onDebouncingClick
                            // without voting.
                            VoteHelper.vote(
                                dynamicId,
                                poll,
                                it.id?.toIntOrNull() ?: return
                            ) { isSuccess ->
                                if (isSuccess) {
                                    // On success the bean is marked as voting, with this option as
                                    // the user's choice, so the redraw puts the loading state on
                                    // this side.
                                    pollBean?.let { bean ->
                                        bean.isVoting = true
                                        bean.userVoteOptions = mutableListOf(OptionId(it.id))
                                    }
                                } else {
                                    // On failure the vote is cleared, and both sides become
                                    // tappable for a new vote.
                                    pollBean?.let { bean ->
                                        bean.isVoting = false
                                        bean.userVoteOptions = null
                                    }
                                }
                                // Redraws in both cases so the view matches the updated bean.
                                initView()
                            }
                        }

                    }
                }
            }
        })
        val isLeft = index == 0
        titleView.text = option?.optionText ?: ""
        // The text shows only when results are public; e.g. "42%", with a null percentage shown as
        // "0%".
        percentageView.text =
            if (pollBean?.isShowResult() == true) "${option?.percentage ?: "0"}%" else ""
        progressBar.progress =
            option?.percentage.toIntWithDefault(0)
        val itemSelect = selectId == option?.id
        if (isLoading) {
            // The chosen side's title gives way to its loading text and spinning icon; the other
            // side keeps its title.
            titleView.visibleOrInvisible(!itemSelect)
            TextViewCompat.setTextAppearance(titleView, R.style.body_02_m)
            loadingTextView.visible(itemSelect)
            loadingView.visible(itemSelect)
            if (itemSelect) {
                // Spins the icon about its own centre once per second, repeating until cleared.
                loadingView.startAnimation(RotateAnimation(
                    0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 1000
                    repeatCount = Animation.INFINITE
                })
            } else {
                loadingView.clearAnimation()
            }
        } else {
            // Stops any spin left from an earlier loading draw.
            loadingView.clearAnimation()
            val hasSelect = selectId != null
            titleView.visible(true)
            // Once a vote exists, titles switch to the smaller caption style next to the results.
            TextViewCompat.setTextAppearance(titleView, if (hasSelect) R.style.caption_01_s else R.style.body_02_m)

            // The vote icon sits on the inner edge: at the end of the left percentage, or at the
            // start of the right one.
            percentageView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (!isLeft && itemSelect) R.drawable.re_icon_vote else 0,
                0,
                if (isLeft && itemSelect) R.drawable.re_icon_vote else 0,
                0
            )

            loadingTextView.visible(false)
            loadingView.visible(false)
        }

    }


}
