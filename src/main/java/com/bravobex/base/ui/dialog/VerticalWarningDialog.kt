/*
 * Builds a centered warning popup with a title, a message and up to three buttons (delete,
 * positive and negative). Each button has its own separator line that is shown and hidden together
 * with it. Chained setters only store values in private fields. When the popup is created,
 * onCreate binds the inflated layout and invoke applies every field to the views in one pass.
 * Values set after creation are not shown unless invoke runs again. Unlike the horizontal dialog,
 * the positive button here has no default color.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bravobex.base.R
import com.bravobex.base.databinding.BaseDialogVerticalWarningBinding
import com.bravobex.base.extension.dp
import com.lxj.xpopup.core.CenterPopupView

class VerticalWarningDialog(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var message: String? = null
    private var deleteButtonText: String? = null
    private var positiveButtonText: String? = null
    private var positiveButtonTextColor: Int? = null
    private var negativeButtonText: String? = null
    private var deleteButtonClickListener: OnClickListener? = null
    private var positiveButtonClickListener: OnClickListener? = null
    private var negativeButtonClickListener: OnClickListener? = null

    companion object {
        fun init(context: Context): VerticalWarningDialog = VerticalWarningDialog(context)
    }

    override fun getImplLayoutId(): Int = R.layout.base_dialog_vertical_warning
    override fun onCreate() {
        super.onCreate()

        invoke(DataBindingUtil.bind<BaseDialogVerticalWarningBinding>(popupImplView)!!)
    }

    fun invoke(binding: BaseDialogVerticalWarningBinding) {
        binding.apply {
            tvTitle.text = title
            (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                16.dp,
                when {
                    // The title's top margin is 34dp when there is no message and 24dp otherwise.
                    // The margins are applied even if the title is hidden.
                    message.isNullOrEmpty() -> 34.dp
                    else -> 24.dp
                },
                16.dp,
                0.dp
            )
            tvTitle.isVisible = !title.isNullOrEmpty()

            tvMsg.text = message
            (tvMsg.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                16.dp,
                when {
                    // The message's top margin is 8dp below a title, or 24dp when the message
                    // stands alone. For example, a message with no title starts 24dp from the top.
                    title.isNullOrEmpty() -> 24.dp
                    else -> 8.dp
                },
                16.dp,
                0.dp
            )
            tvMsg.isVisible = !message.isNullOrEmpty()

            btnDelete.apply {
                isVisible = !deleteButtonText.isNullOrEmpty()
                // The delete separator follows the delete text, so an empty delete text removes
                // both the button and its line.
                viewDeleteLine.isVisible = !deleteButtonText.isNullOrEmpty()
                text = deleteButtonText
                // Every button runs its listener, if one was set, and then dismisses the popup, so
                // a click always closes it.
                setOnClickListener {
                    deleteButtonClickListener?.onClick(it)
                    dismiss()
                }
            }

            btnPositive.apply {
                isVisible = !positiveButtonText.isNullOrEmpty()
                viewPositiveLine.isVisible = !positiveButtonText.isNullOrEmpty()
                text = positiveButtonText
                // The color is applied only when it is non-null; the default null keeps the
                // layout's text color.
                positiveButtonTextColor?.let { setTextColor(it) }
                setOnClickListener {
                    positiveButtonClickListener?.onClick(it)
                    dismiss()
                }
            }

            btnNegative.apply {
                isVisible = !negativeButtonText.isNullOrEmpty()
                viewNegativeLine.isVisible = !negativeButtonText.isNullOrEmpty()
                text = negativeButtonText
                setOnClickListener {
                    negativeButtonClickListener?.onClick(it)
                    dismiss()
                }
            }
        }
    }

    fun setTitle(title: String): VerticalWarningDialog {
        this.title = title
        return this
    }

    fun setMessage(msg: String): VerticalWarningDialog {
        message = msg
        return this
    }

    @JvmOverloads
    fun setDeleteButton(
        deleteButtonText: String? = null,
        deleteButtonClickListener: OnClickListener? = null
    ): VerticalWarningDialog {
        this.deleteButtonText = deleteButtonText
        this.deleteButtonClickListener = deleteButtonClickListener
        return this
    }

    /**
     * The defaults are no text, no color override and no listener, which leaves the positive
     * button and its line hidden.
     */
    @JvmOverloads
    fun setPositiveButton(
        positiveButtonText: String? = null,
        positiveButtonTextColor: Int? = null,
        positiveButtonClickListener: OnClickListener? = null
    ): VerticalWarningDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonTextColor = positiveButtonTextColor
        this.positiveButtonClickListener = positiveButtonClickListener
        return this
    }

    /**
     * The negative button and its line stay hidden until a non-empty text is given here.
     */
    @JvmOverloads
    fun setNegativeButton(
        negativeButtonText: String? = null,
        negativeButtonClickListener: OnClickListener? = null
    ): VerticalWarningDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonClickListener = negativeButtonClickListener
        return this
    }

}
