/*
 * Provides a multi-line text input with a floating label, a hint, a maximum length and an
 * "entered/max" counter below it. The init block reads the styled attributes and sets the counter
 * to "0/max" before initView attaches the focus, text, touch and length-filter handlers. Every
 * text change rebuilds the counter and then notifies the optional ChildTextChangeListener.
 * checkContent and getContent let callers validate the text and read it.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeLongContentInputviewLayoutBinding

/**
 *  描述：长文本输入控件
 */
class VeLongContentInputView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
): ConstraintLayout(context, set, defStyle) {

    val binding: VeLongContentInputviewLayoutBinding by lazy {
        VeLongContentInputviewLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private var label: String? = null
    private var hintString: String? = null
    private var maxLength: Int = 0
    private var errorString: String? = null
    private var childFocusChangeListener:ChildFocusChangeListener?=null
    private var textChangeListener:ChildTextChangeListener?=null
    init {
        val ta = context.obtainStyledAttributes(set, R.styleable.VeLongContentInputView)
        label = ta.getString(R.styleable.VeLongContentInputView_ve_input_label)
        hintString = ta.getString(R.styleable.VeLongContentInputView_ve_input_hint)
        // The limit defaults to 250 characters. It drives both the counter text and the
        // LengthFilter.
        maxLength = ta.getInteger(R.styleable.VeLongContentInputView_ve_input_max_length, 250)
        errorString = ta.getString(R.styleable.VeLongContentInputView_ve_input_error_text)
        binding.tvContentLength.text = "0/${maxLength}"
        initView()
        ta.recycle()
    }

    private fun initView() {
        val contentEt = binding.etContent
        contentEt.setFloatingLabelText(label)
        contentEt.hint = hintString
        // The soft keyboard is shown only when focus is gained. The child listener is called on
        // every focus change, whether focus was gained or lost.
        contentEt.setOnFocusChangeListener { view, b ->
            if (b) KeyboardUtils.showSoftInput()
            childFocusChangeListener?.focusMissListener()
        }
        contentEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The count is read from the field itself rather than from s.
                val i = contentEt.text?.length ?: 0
                val content = "$i/$maxLength";
                if (i == 0) {
                    binding.tvContentLength.text = content
                } else {
                    val part = i.toString();
                    // With maxLength 250 and 12 characters, content is "12/250" and part is "12"
                    // at offset 0, so index is 2. The span step appends "", then the coloured
                    // "12", then "/250".
                    val index = content.indexOf(part) + part.length
                    SpanUtils.with(binding.tvContentLength)
                        .append(content.substring(0, content.indexOf(part)))
                        .append(part)
                        .setClickSpan(ResourceUtils.getColor(R.color.color_text_base), false, null)
                        .append(content.substring(index))
                        .create()
                }

                textChangeListener?.textChangeListener()
            }
        })
        // Stops the parent from intercepting touches from ACTION_DOWN until ACTION_UP, so drags
        // inside the field scroll the text. Returning false lets the EditText still handle the
        // event itself.
        contentEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else if (MotionEvent.ACTION_UP == event.action) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        contentEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Only sets the error when the field is empty. A non-empty field leaves any earlier error in
     * place.
     */
    fun checkContent(){
        if (binding.etContent.text.isNullOrEmpty()) {
            binding.etContent.error = errorString
        }
    }

    fun getContent(): String {
        return binding.etContent.text.toString()
    }

    /**
     * Replaces every current filter with the given ones. The maxLength LengthFilter is always put
     * back first, so callers cannot drop the limit.
     */
    fun setFilters(array: Array<InputFilter>){
        val filterList = arrayListOf<InputFilter>()
        filterList.add(InputFilter.LengthFilter(maxLength))
        for (inputFilter in array) {
            filterList.add(inputFilter)
        }
        binding.etContent.filters = filterList.toTypedArray()

    }

    fun setChildOnFocusChangeListener(childFocusChangeListener: ChildFocusChangeListener){
        this.childFocusChangeListener = childFocusChangeListener
    }

    fun setChildTextChangeListener(textChangeListener: ChildTextChangeListener){
        this.textChangeListener = textChangeListener
    }
}
