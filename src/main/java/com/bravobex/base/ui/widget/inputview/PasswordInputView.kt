/*
 * A password field built as a ConstraintLayout around an inflated layout holding the edit text, a
 * clear icon, a right-hand image and an error text. After construction, the caller picks a style
 * with initLayout, which attaches a text watcher and a focus listener. Every edit and focus change
 * then runs updateFocus and checkFormat to swap the input background. On submit the caller runs
 * one of the check methods, and any failure goes through showError. While the error text is
 * visible, updateFocus does nothing until a valid entry or a passing check hides it again.
 */
package com.bravobex.base.ui.widget.inputview

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseLayoutPasswordInputBinding
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.isPassword
import com.bravobex.base.extension.show

class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Text that check passes to showError for an empty field; set it through setNullErrorMsg or
     * setErrorMsg before check is called.
     */
    var nullError = ""
    var formatError = ""

    @IntDef(VIEW_NORMOL, VIEW_ONLY_IMAGE, VIEW_ONLY_CLEAR)
    annotation class ViewStyle

    /**
     * Only setRightImage reads this, to decide whether to make ivPassword visible.
     */
    @ViewStyle
    private var viewStyle = VIEW_NORMOL
    val mBinding: BaseLayoutPasswordInputBinding

    /**
     * Call this once after construction; each call adds another text watcher, so a second call
     * makes every edit run the handlers twice.
     */
    fun initLayout(@ViewStyle viewStyle: Int) {
        this.viewStyle = viewStyle
        when (viewStyle) {
            VIEW_NORMOL -> {
                mBinding.etPassword.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The clear icon tracks the text, so typing "a" shows it and deleting that
                        // character hides it.
                        if (s.isNullOrEmpty()) {
                            gone(mBinding.ivClearPassword)
                        } else {
                            show(mBinding.ivClearPassword)
                        }
                        // Order matters: updateFocus returns early while an error is shown, and
                        // checkFormat may then hide that error once the text passes isPassword.
                        updateFocus(mBinding.etPassword, mBinding.tvErrorPassword)
                        checkFormat()
                    }
                })
                // Setting empty text fires afterTextChanged again, which hides the clear icon.
                mBinding.ivClearPassword.setOnClickListener { mBinding.etPassword.setText("") }
            }
            // No clear-icon handling in this style; the right-hand image is shown through
            // setRightImage.
            VIEW_ONLY_IMAGE -> {
                mBinding.etPassword.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateFocus(mBinding.etPassword, mBinding.tvErrorPassword)
                        checkFormat()
                    }
                })
            }
            // Same listeners as VIEW_NORMOL; the only difference is that setRightImage does not
            // make ivPassword visible in this style.
            VIEW_ONLY_CLEAR -> {
                mBinding.etPassword.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            gone(mBinding.ivClearPassword)
                        } else {
                            show(mBinding.ivClearPassword)
                        }
                        updateFocus(mBinding.etPassword, mBinding.tvErrorPassword)
                        checkFormat()
                    }
                })
                mBinding.ivClearPassword.setOnClickListener { mBinding.etPassword.setText("") }
            }
            else -> {
            }
        }
        // Focus changes recompute the background too, and are likewise skipped while the error
        // text is visible.
        mBinding.etPassword.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            updateFocus(
                mBinding.etPassword,
                mBinding.tvErrorPassword
            )
        }
    }

    //输入的密码符合规则 去掉错误样式
    fun checkFormat() {
        // This only ever clears the error state, so invalid text typed after a passing entry shows
        // no error until check or showError runs.
        if (isPassword(rawPassword)) {
            mBinding.tvErrorPassword.visibility = GONE
            mBinding.etPassword.setBackgroundDrawable(resources.getDrawable(R.drawable.base_bg_selector_input))
        }
    }

    // 更改输入框获取焦点的时候背景
    fun updateFocus(text: EditText, error: TextView) {
        // The error state wins over focus styling, and its background stays until checkFormat or a
        // check method clears it.
        if (error.visibility == VISIBLE) {
            return
        }
        if (text.hasFocus()) {
            text.setBackgroundDrawable(resources.getDrawable(R.drawable.base_shape_input_bg_focus))
        } else {
            text.setBackgroundDrawable(resources.getDrawable(R.drawable.base_bg_selector_input))
        }
    }

    fun setHint(hint: String) {
        mBinding.etPassword.hint = hint
    }

    fun setErrorMsg(nullError: String, formatError: String) {
        setNullErrorMsg(nullError)
        setFormatErrorMsg(formatError)
    }

    fun setNullErrorMsg(nullError: String) {
        this.nullError = nullError
    }

    fun setFormatErrorMsg(formatError: String) {
        this.formatError = formatError
    }

    /**
     * Read fresh from the edit text on every access, so it always reflects the current input.
     */
    val rawPassword: String
        get() = mBinding.etPassword.text.toString()

    fun clearPasswordFocus() {
        mBinding.etPassword.clearFocus()
    }

    fun check(): Boolean {
        // A hidden field always passes, which lets a form hide it without failing validation.
        if (visibility != VISIBLE) {
            return true
        }
        if (rawPassword == null || rawPassword.isEmpty()) {
            showError(nullError)
            return false
        }
        if (!isPassword(rawPassword)) {
            showError(formatError)
            return false
        }
        // On success this sets base_bg_shape_input, not the selector drawable that checkFormat and
        // updateFocus use.
        mBinding.etPassword.setBackgroundDrawable(resources.getDrawable(R.drawable.base_bg_shape_input))
        mBinding.tvErrorPassword.visibility = GONE
        return true
    }

    /**
     * Confirmation check against another field's value: it tests only emptiness and equality, with
     * no isPassword rule and no skip when hidden. For example, "abc" against "abd" shows the
     * ac_password_not_match string.
     */
    fun check(newPassword: String): Boolean {
        if (rawPassword == null || rawPassword.isEmpty()) {
            showError(nullError)
            return false
        }
        if (!TextUtils.equals(newPassword, rawPassword)) {
            val errorHint = context.getString(R.string.ac_password_not_match)
            showError(errorHint)
            return false
        }
        mBinding.etPassword.setBackgroundDrawable(resources.getDrawable(R.drawable.base_bg_shape_input))
        mBinding.tvErrorPassword.visibility = GONE
        return true
    }

    /**
     * Making the error text visible also puts updateFocus into its early return until the error is
     * hidden.
     */
    fun showError(error: String?) {
        mBinding.etPassword.setBackgroundDrawable(resources.getDrawable(R.drawable.base_shape_input_bg_error))
        mBinding.tvErrorPassword.visibility = VISIBLE
        mBinding.tvErrorPassword.text = error
    }

    fun setRightImage(resId: Int) {
        // In VIEW_ONLY_CLEAR the drawable is still set, but the image's visibility is left as it
        // is.
        if (viewStyle != VIEW_ONLY_CLEAR) {
            show(mBinding.ivPassword)
        }
        mBinding.ivPassword.setImageDrawable(resources.getDrawable(resId))
    }

    companion object {
        /**
         * Values accepted by initLayout through the ViewStyle annotation.
         */
        const val VIEW_NORMOL = 0x01
        const val VIEW_ONLY_IMAGE = 0x02
        const val VIEW_ONLY_CLEAR = 0x03
    }

    init {
        // Inflated with attachToRoot true, so the layout becomes this view's child, and the result
        // is cast to its generated binding class.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getContext()),
            R.layout.base_layout_password_input,
            this,
            true
        )
        mBinding = view as BaseLayoutPasswordInputBinding
    }
}
