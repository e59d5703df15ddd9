/*
 * A text field with a fixed label above it (base_fixed_title_edit_layout), a clear button shown
 * while the focused field has text, and a status: NORMAL, FOCUS and ERROR colour the label, and
 * DISABLE makes the field read-only (e.g. a submitted form shown for review). Text, filters,
 * focus and text listeners go to the inner field.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseFixedTitleEditLayoutBinding
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils

class FixedLabelEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: BaseFixedTitleEditLayoutBinding =
        BaseFixedTitleEditLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var status = NORMAL
    private var focusListener: OnFocusChangeListener? = null

    /**
     * The field's text as a string ("" when empty).
     */
    val content: String
        get() = binding.fixedEdit.text?.toString() ?: ""

    var filters: Array<InputFilter>
        get() = binding.fixedEdit.filters
        set(value) {
            binding.fixedEdit.filters = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedLabelEditText)
        binding.fixedLabel.text = typedArray.getString(R.styleable.FixedLabelEditText_label)
        binding.fixedEdit.hint = typedArray.getString(R.styleable.FixedLabelEditText_android_hint)
        typedArray.recycle()

        binding.fixedEdit.setOnFocusChangeListener { v, hasFocus ->
            if (status != DISABLE && status != ERROR) setStatus(if (hasFocus) FOCUS else NORMAL)
            updateClose()
            focusListener?.onFocusChange(v, hasFocus)
        }
        addTextChangedListener {
            if (status == ERROR) setStatus(if (binding.fixedEdit.hasFocus()) FOCUS else NORMAL)
            updateClose()
        }
        binding.imgClose.setOnClickListener { binding.fixedEdit.setText("") }
        setStatus(NORMAL)
    }

    fun setText(text: CharSequence?) {
        binding.fixedEdit.setText(text)
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusListener = l
    }

    fun addTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
        binding.fixedEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke(s)
            }
        })
    }

    fun setStatus(status: Int) {
        this.status = status
        binding.fixedEdit.isEnabled = status != DISABLE
        binding.fixedLabel.setTextColor(
            ResourceUtils.getColor(
                when (status) {
                    FOCUS -> R.color.color_primary_base
                    ERROR -> R.color.color_error_base
                    else -> R.color.color_text_captionWeak
                }
            )
        )
        updateClose()
    }

    private fun updateClose() {
        binding.imgClose.visible(status != DISABLE && binding.fixedEdit.hasFocus() && content.isNotEmpty())
    }

    companion object {
        const val NORMAL = 0
        const val FOCUS = 1
        const val ERROR = 2
        const val DISABLE = 3
    }
}
