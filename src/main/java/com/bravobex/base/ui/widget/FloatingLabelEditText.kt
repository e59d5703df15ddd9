/*
 * Builds a bordered text field whose label floats above the input, driven by three states: NORMAL,
 * FOCUS and ERROR. XML attributes are read into the fields in init, and then initView wires
 * text-change and focus listeners onto the inner EditText. Each listener works out the next state,
 * stores it in state and passes it to setBorder. setBorder swaps the background and then calls
 * setLabel, which toggles the floating label against the hint. ERROR arises only when isMatch
 * rejects the current text.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseFloatEditLayoutBinding
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import java.util.regex.Pattern

@Deprecated("未完善")
class FloatingLabelEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Inflating with attachToRoot true adds the layout's views to this widget on first access.
     * That access happens inside initView during init, so every later use gets the same attached
     * views.
     */
    val binding by lazy {
        BaseFloatEditLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var label: String = "Label"
    /**
     * Always held in pixels, whether it comes from the sp default through sp2px or from
     * getDimensionPixelSize.
     */
    private var labelTextSize = SizeUtils.sp2px(DEFAULT_LABEL_TEXT_SIZE)

    @ColorInt
    private var labelColor: Int = DEFAULT_LABEL_COLOR

    @ColorInt
    private var borderColor: Int = DEFAULT_BORDER_COLOR

    @ColorInt
    private var borderErrorColor: Int = DEFAULT_ERROR_BORDER_COLOR

    @ColorInt
    private var borderFocusColor: Int = DEFAULT_FOCUSED_BORDER_COLOR

    private var borderRes = R.drawable.res_border_btn_bg_default

    var regex = ""

    private var state = NORMAL

    init {
        // Each attribute falls back to the default the field already holds. The array is recycled
        // before initView, which reads only the fields.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingLabelEditText)
        labelTextSize = typedArray.getDimensionPixelSize(
            R.styleable.FloatingLabelEditText_labelTextSize, SizeUtils.sp2px(
                DEFAULT_LABEL_TEXT_SIZE
            )
        )
        label = typedArray.getString(R.styleable.FloatingLabelEditText_label) ?: "Label"
        labelColor =
            typedArray.getColor(R.styleable.FloatingLabelEditText_labelColor, DEFAULT_LABEL_COLOR)

        borderColor =
            typedArray.getColor(R.styleable.FloatingLabelEditText_borderColor, DEFAULT_BORDER_COLOR)
        borderRes = typedArray.getResourceId(
            R.styleable.FloatingLabelEditText_borderRes, R.drawable.res_border_btn_bg_default
        )

        borderFocusColor = typedArray.getColor(
            R.styleable.FloatingLabelEditText_borderFocusColor, DEFAULT_FOCUSED_BORDER_COLOR
        )
        borderErrorColor = typedArray.getColor(
            R.styleable.FloatingLabelEditText_borderErrorColor, DEFAULT_ERROR_BORDER_COLOR
        )
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        with(binding) {
            floatingLabel.setBackgroundColor(Color.WHITE)
            // labelTextSize is already in pixels
            floatingLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
            floatingLabel.setTextColor(labelColor)
            setBorder(state)

            val editText = editText
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // This runs after every edit, so typing while focused moves the state from
                    // FOCUS to NORMAL or ERROR.
                    val state = if (isMatch()) NORMAL else ERROR
                    this@FloatingLabelEditText.state = state
                    setBorder(state)
                }
            })
            editText.setOnFocusChangeListener { v, hasFocus ->
                val state = if (hasFocus) {
                    floatingLabel.setTextColor(borderFocusColor)
                    FOCUS
                } else {
                    floatingLabel.setTextColor(labelColor)
                    // An empty field that loses focus is NORMAL even if the regex would reject
                    // empty text, so a blank field never gets the error border.
                    if (editText.text.isNullOrEmpty()) {
                        NORMAL
                    } else {
                        if (isMatch()) {
                            NORMAL
                        } else {
                            ERROR
                        }
                    }
                }
                this@FloatingLabelEditText.state = state
                setBorder(state)
            }
        }
    }

    /**
     * The whole text must match, not a substring. With a regex such as \d+, the text 12a gives
     * false and the field becomes ERROR. A blank regex accepts everything, and the pattern is
     * compiled anew on each call.
     */
    private fun isMatch(): Boolean {
        val text = binding.editText.text
        if (regex.isBlank()) {
            return true
        }
        val pattern = Pattern.compile(regex)
        return pattern.matcher(text ?: "").matches()
    }

    /**
     * FOCUS and ERROR show the floating label and clear the hint. In NORMAL the hint is set to
     * label, and the floating label shows only when there is text, so an empty unfocused field
     * shows just the hint.
     */
    private fun setLabel(state: Int) {
        if (state == FOCUS || state == ERROR) {
            binding.floatingLabel.visible(true)
            binding.editText.hint = ""
        } else {
            val text = binding.editText.text
            if (text.isNullOrEmpty()) {
                binding.editText.hint = label
                binding.floatingLabel.visible(false)
            } else {
                binding.editText.hint = label
                binding.floatingLabel.visible(true)
            }
        }
    }

    /**
     * Any state other than FOCUS or ERROR takes the NORMAL branch. setLabel runs last for every
     * state, so the background and the label always reflect the same value.
     */
    private fun setBorder(state: Int) {
        when (state) {
            FOCUS -> {
                binding.editText.tineDrawable(borderRes, borderFocusColor)
            }
            ERROR -> {
                binding.editText.tineDrawable(borderRes, borderErrorColor)
            }
            else -> {
                binding.editText.tineDrawable(borderRes, borderColor)
            }
        }
        setLabel(state)
    }

    private fun View.tineDrawable(@DrawableRes drawable: Int, @ColorInt color: Int) {
        val d = ResourceUtils.getDrawable(drawable)?.mutate()
        d?.setTint(color)
        setBackground(d)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If building the binding throws, the catch inflates the layout directly into this view,
        // so the children still appear without the listeners or border setup.
        try {
            binding.root
            initView()
            setBorder(state)
        } catch (e: Throwable) {
            LayoutInflater.from(context).inflate(R.layout.base_float_edit_layout, this, true)
        }
    }

    companion object {
        const val DEFAULT_LABEL_COLOR = -16709875
        const val DEFAULT_LABEL_TEXT_SIZE = 12F
        const val DEFAULT_BORDER_COLOR = -16709875
        const val DEFAULT_ERROR_BORDER_COLOR = -1301980
        const val DEFAULT_FOCUSED_BORDER_COLOR = -15825163
        /**
         * These are the state codes shared by the listeners, setBorder and setLabel.
         */
        const val NORMAL = 0
        const val FOCUS = 1
        const val ERROR = 2
    }
}
