/*
 * Renders one poll from a PollBean: the title of its first question, then either the versus child
 * (pollPk) or the select child (pollSelect), an underlined voter-count line and a remaining-time
 * label. The binding is created in onFinishInflate, which Android calls after XML inflation;
 * pollBean assigned earlier is only stored and is drawn by that first initView. Later pollBean
 * assignments redraw at once. Clicks on this view and on either child all end in clickCallback.
 */
package com.bravobex.recommend.widget.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.databinding.ReViewPollBinding

import okhttp3.internal.toLongOrDefault

/**
 * 投票组件
 */
class RePollView : ConstraintLayout {

    /**
     * Stays uninitialized if the binding inflate in onFinishInflate throws; the pollBean setter
     * checks for that before drawing.
     */
    lateinit var viewBinding: ReViewPollBinding

    /**
     * 数据
     */
    var pollBean: PollBean? = null
        set(value) {
            // The value is stored first so that onFinishInflate's initView can draw a bean set
            // before the binding existed.
            field = value
            if (this::viewBinding.isInitialized)
                initView()
        }

    /**
     * 动态 id
     */
    var dynamicId: String? = null

    /**
     * 组件点击事件回调
     */
    var clickCallback: (() -> Unit)? = null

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

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            viewBinding =
                ReViewPollBinding.inflate(LayoutInflater.from(context), this, true)
            initView()
        } catch (e: Throwable) {
            // Fallback inflates the same layout without a binding, so this view then shows only
            // the layout's own defaults and ignores pollBean.
            LayoutInflater.from(context).inflate(R.layout.re_view_poll, this, true)
        }
    }

    /**
     * 界面初始化
     */
    private fun initView() {
        // The listener is reinstalled on every render, even when the bean is null and the method
        // returns below.
        setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                clickCallback?.invoke()
            }
        })
        // A null bean or one with no first question leaves the earlier title, children and labels
        // as they were.
        val pollBean = pollBean ?: return
        // 只取第一个投票信息
        val pollQuestionVO = pollBean.firstPollQuestionVO() ?: return
        viewBinding.tvTitle.text = pollQuestionVO.questionName
        // 是否是 PK 类型
        val isVersus =
            pollQuestionVO.questionType == PollBean.PollQuestionVO.QUESTION_TYPE_VERSUS
        viewBinding.pollPk.visible(isVersus)
        viewBinding.pollSelect.visible(!isVersus)
        // Only the visible child receives the bean; the hidden one keeps whatever it was given
        // before.
        if (isVersus) {
            viewBinding.pollPk.pollBean = pollBean
            viewBinding.pollPk.dynamicId = dynamicId
            // The lambda reads clickCallback when a click happens, so a callback replaced after
            // rendering still fires.
            viewBinding.pollPk.clickCallback = {
                clickCallback?.invoke()
            }
        } else {
            viewBinding.pollSelect.pollBean = pollBean
            viewBinding.pollSelect.clickCallback = {
                clickCallback?.invoke()
            }
        }
        //Voter list sub-title
        SpanUtils.with(viewBinding.tvVoteCount)
            .append(
                ResourceUtils.getString(
                    R.string.re_poll_voters,
                    pollBean.userVoteCount ?: ""
                )
            )
            .setUnderline()
            .create()
        // Both lines are laid out first and then shown or hidden by the bean's flags.
        viewBinding.tvVoteCount.visible(pollBean.isShowVoterList())
        viewBinding.tvVoteTime.visible(pollBean.isShowCountdown())
        // 结束时间
        val endTime = pollBean.endTime?.toLongOrDefault(0)
        // Despite its name, second holds milliseconds left; a null or unparsable endTime becomes 0
        // and so shows "Ended".
        var second = (endTime ?: 0) - System.currentTimeMillis()
        // Example: 90,000 ms left is under one hour, giving 90,000 / 60 / 1000 = 1 minute.
        if (second <= 0) {
            viewBinding.tvVoteTime.text = "Ended"
        } else if (second < 1000 * 60 * 60) {
            // 显示分钟
            second = second / 60 / 1000
            // Under a minute left (such as 30,000 ms) truncates to 0, which is shown as 1 minute.
            second = if (second == 0L) 1 else second
            viewBinding.tvVoteTime.text =
                ResourceUtils.getString(R.string.base_remaining_minutes, second.toString())
        } else if (second < 1000 * 60 * 60 * 24) {
            // 显示小时
            second = second / 60 / 1000 / 60
            // Hours are truncated: 5,400,000 ms (1.5 h) shows 1.
            viewBinding.tvVoteTime.text =
                ResourceUtils.getString(R.string.base_remaining_hour, second.toString())
        } else {
            // 显示天数
            second = second / 60 / 1000 / 60 / 24
            // Days are truncated: 36 hours shows 1 day.
            viewBinding.tvVoteTime.text =
                ResourceUtils.getString(R.string.base_remaining_day, second.toString())
        }
    }
}
