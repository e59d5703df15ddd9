/*
 * Builds a centered warning popup with a title, a message and up to two side-by-side buttons, set
 * up through chained setters before it is shown. Each setter only stores a value in a private
 * field and returns the dialog, so calls can be chained from the companion's init. When the popup
 * is created, onCreate binds the view inflated from getImplLayoutId and passes the binding to
 * invoke. invoke reads every stored field in one pass to set texts, visibility, margins and click
 * handlers. Setters therefore take effect only if they are called before creation, unless invoke
 * runs again.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bravobex.base.R
import com.bravobex.base.databinding.BaseDialogHorizontalWarningBinding
import com.bravobex.base.extension.dp
import com.lxj.xpopup.core.CenterPopupView

class HorizontalWarningDialog(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var positiveButtonTextColor: Int? = null
    private var negativeButtonText: String? = null
    private var positiveButtonClickListener: OnClickListener? = null
    private var negativeButtonClickListener: OnClickListener? = null

    companion object {
        fun init(context: Context): HorizontalWarningDialog = HorizontalWarningDialog(context)
    }

    override fun getImplLayoutId(): Int = R.layout.base_dialog_horizontal_warning
    override fun onCreate() {
        super.onCreate()

        invoke(DataBindingUtil.bind<BaseDialogHorizontalWarningBinding>(popupImplView)!!)
    }

    fun invoke(binding: BaseDialogHorizontalWarningBinding) {
        binding.apply {
            tvTitle.text = title
            (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                16.dp,
                when {
                    // Without a message the title gets a larger 34dp top margin, otherwise 24dp.
                    // The margins are set even when the title view ends up hidden.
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
                    // The message sits 8dp under a title, or 24dp from the top when there is no
                    // title. For example, a title plus a message gives 24dp then 8dp, and a
                    // message alone gives 24dp.
                    title.isNullOrEmpty() -> 24.dp
                    else -> 8.dp
                },
                16.dp,
                0.dp
            )
            tvMsg.isVisible = !message.isNullOrEmpty()

            btnPositive.apply {
                // A null or empty text hides the button, but its click handler is still attached.
                isVisible = !positiveButtonText.isNullOrEmpty()
                text = positiveButtonText
                // A null color keeps the text color from the layout; only a non-null value
                // overrides it.
                positiveButtonTextColor?.let { setTextColor(it) }
                // The listener runs first and then the popup is dismissed, so every click closes
                // the dialog even when no listener was given.
                setOnClickListener {
                    positiveButtonClickListener?.onClick(it)
                    dismiss()
                }
            }

            btnNegative.apply {
                isVisible = !negativeButtonText.isNullOrEmpty()
                text = negativeButtonText
                setOnClickListener {
                    negativeButtonClickListener?.onClick(it)
                    dismiss()
                }
            }

            // The divider is only shown when both buttons are present
            centerLineView.isVisible =
                !negativeButtonText.isNullOrEmpty() && !positiveButtonText.isNullOrEmpty()

        }
    }

    fun setTitle(title: String): HorizontalWarningDialog {
        this.title = title
        return this
    }

    fun setMessage(msg: String): HorizontalWarningDialog {
        message = msg
        return this
    }

    @JvmOverloads
    fun setPositiveButton(
        positiveButtonText: String? = null,
        positiveButtonTextColor: Int? = ContextCompat.getColor(context, R.color.color_info_base),
        positiveButtonClickListener: OnClickListener? = null
    ): HorizontalWarningDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonClickListener = positiveButtonClickListener
        this.positiveButtonTextColor = positiveButtonTextColor
        return this
    }

    /**
     * Leaving the text null or empty hides the negative button and also the divider between the
     * buttons.
     */
    @JvmOverloads
    fun setNegativeButton(
        negativeButtonText: String? = null,
        negativeButtonClickListener: OnClickListener? = null
    ): HorizontalWarningDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonClickListener = negativeButtonClickListener
        return this
    }

}
