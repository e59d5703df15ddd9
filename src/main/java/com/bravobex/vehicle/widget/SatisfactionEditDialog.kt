/*
 * A full-screen popup that shows a satisfaction survey with a rating row, a free-text box with a
 * character counter and a privacy-policy link, then submits the answers. The survey comes in
 * through the constructor, and onCreate binds the layout. It takes the rating options and title
 * from the first child of the first RATINGSCALE question, and the hint and word limit from the
 * first TEXT question. The lazily built popupView wraps this view and reports show and dismiss to
 * SatisfactionService, so xShow is the way to display it. onLazyClick either sends the answers or
 * records that the survey should never show and then dismisses.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.ui.widget.popup.CustomFullScreenPopupView
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.gotoPrivacyProtocol
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogSatisfactionEditBinding
import com.bravobex.vehiclecore.bean.CreateEvaluateAPPReq
import com.bravobex.vehiclecore.bean.GetTaskPullDownSurveyRes
import com.bravobex.vehiclecore.bean.QuestionsRes
import com.bravobex.vehiclecore.bean.UserAnswerReq
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

@SuppressLint("ViewConstructor")
class SatisfactionEditDialog constructor(context: Context, var data: GetTaskPullDownSurveyRes?) :
    CustomFullScreenPopupView(context), OnLazyClickListener {
    var binding: VeDialogSatisfactionEditBinding? = null
    /**
     * Taken from the TEXT question; while it is null the counter shows 500 as the limit.
     */
    var wordMax: String? = null
    /**
     * Built once, on the first xShow or close click. Its callback hands the shown popup to
     * SatisfactionService and clears it again on dismiss.
     */
    private val popupView by lazy {
        XPopupUtils.builder(context).apply {
            enableDrag(false)
            moveUpToKeyboard(false) //是否移动到软键盘上面
            autoFocusEditText(false); //是否让弹窗内的EditText自动获取焦点
            isLightStatusBar(true)
            setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    SatisfactionService.currentView = popupView
                }
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    SatisfactionService.currentView = null
                }
            })
        }.asCustom(this)
    }
    var questions: List<QuestionsRes>? = data?.questions

    override fun onClick(v: View?) {
        super<OnLazyClickListener>.onClick(v)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_dialog_satisfaction_edit
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // If binding fails, the method returns before any listener, text or filter is set up.
        val binding = DataBindingUtil.bind<VeDialogSatisfactionEditBinding>(popupImplView)
        this.binding = binding
        if (binding == null) return
        binding.listener = this
        binding.viewSatisfaction.apply {
            allSelect = false
            questionOptions = questions?.firstOrNull { it.questionType == "RATINGSCALE" }?.childQuestions?.getOrNull(0)?.questionOptions
            // Picking a rating enables submit only when some text has already been typed.
            itemClick = {
                binding.btnSatisfaction.isEnabled =
                    binding.tvSatisfactionInput.text.toString().isNotEmpty()
            }
        }
        binding.tvTitle.text =
            questions?.firstOrNull { it.questionType == "RATINGSCALE" }?.childQuestions?.getOrNull(0)?.questionTitle
        binding.tvSatisfactionInput.hint =
            questions?.firstOrNull { it.questionType == "TEXT" }?.questionTitle
        wordMax = questions?.firstOrNull { it.questionType == "TEXT" }?.wordMax
        // For example, a wordMax of "200" gives "0/200".
        binding.tvSatisfactionInputNum.text = "0/" + (wordMax ?: 500)

        val strPolicy = ResourceUtils.getString(R.string.ac_privacy_policy)
        val strPrefix = ResourceUtils.getString(R.string.ve_satisfaction_agreement_prefix, strPolicy)
        SpanUtils.with(binding.tvSatisfactionPolicy)
            .append(kotlin.runCatching { strPrefix.substring(0, strPrefix.indexOf(strPolicy)) }
                .getOrElse { strPrefix })
            .append(strPolicy)
            .setClickSpan(
                0xFF01070D.toInt(), true
            ) { binding.gotoPrivacyProtocol() }
            .create()
        // Whenever the box gains focus, the counter is redrawn from the current text length.
        binding.tvSatisfactionInput.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                true -> setSpan(binding.tvSatisfactionInputNum, "${binding.tvSatisfactionInput.text.toString().length}/" + (wordMax ?: 500))
                else -> {}
            }
        }
        binding.tvSatisfactionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Submit needs both non-empty text and a selected rating option. For example, typing
            // "abc" makes the counter read "3/500".
            override fun afterTextChanged(s: Editable?) {
                binding.btnSatisfaction.isEnabled =
                    binding.tvSatisfactionInput.text.toString().isNotEmpty() && binding.viewSatisfaction.questionOptionsRes != null
                setSpan(binding.tvSatisfactionInputNum, "${s?.toString()?.length}/${wordMax ?: 500}")
            }

        })
        // 输入框为空时不允许输入空白字符
        val spaceInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (binding.tvSatisfactionInput.text.toString().trim().isEmpty() && source.toString().trim().isEmpty()) "" else null
        }
        // The length cap is the TEXT question's limit, at most 500 characters.
        binding.tvSatisfactionInput.filters =
            arrayOf(spaceInputFilter, InputFilter.LengthFilter((wordMax?.toIntOrNull() ?: 500).coerceAtMost(500)))
    }

    /**
     * Splits at the first "/" and styles the part before it with a click span that does nothing.
     * It then appends "/" plus the limit, so whatever follows the slash in text is ignored. text
     * must contain "/", or substring throws.
     */
    fun setSpan(view: TextView, text: String) {
        SpanUtils.with(view)
            .append(text.substring(0, text.indexOf("/")))
            .setClickSpan(
                0xFF01070D.toInt(), false
            ) { }
            .append("/" + (wordMax ?: 500))
            .create()
    }

    fun xShow() {
        popupView.show()
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.btn_satisfaction -> {
                // Without a taskId, nothing is sent.
                val taskId = data?.taskId ?: return
                // The first answer comes from the selected rating option, with null fields if none
                // is picked. The second pairs the TEXT question's first option with score "0" and
                // the typed text.
                val mList: List<UserAnswerReq> = arrayOf(
                    binding?.viewSatisfaction?.questionOptionsRes.let {
                        UserAnswerReq(
                            it?.questionId,
                            it?.id,
                            it?.optionScore
                        )
                    },
                    UserAnswerReq(
                        questions?.firstOrNull { it.questionType == "TEXT" }?.questionOptions?.getOrNull(
                            0
                        )?.questionId,
                        questions?.firstOrNull { it.questionType == "TEXT" }?.questionOptions?.getOrNull(
                            0
                        )?.id,
                        "0",
                        binding?.tvSatisfactionInput?.text.toString()
                    )
                ).toMutableList()

                val req = CreateEvaluateAPPReq(
                    userAnswers = mList,
                    taskId = taskId
                )

                // The popup is not dismissed here.
                SatisfactionService.create(req)
            }
            R.id.iv_close -> {
                // The close button marks the survey as never to be shown before dismissing.
                SatisfactionService.setSatisfactionShowNever()
                popupView.dismiss()
            }
        }
    }
}
