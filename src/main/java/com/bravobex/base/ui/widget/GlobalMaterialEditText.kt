/*
 * A material-style text field: a floating label (the hint by default) drawn above the text once
 * there is text, an underline in the normal, focus or error colour, and the error text drawn under
 * the line instead of the framework's error popup. Room for the label and the error is added to
 * the inner padding that callers set with setPaddings; setIconPadding keeps extra room at the end
 * for a button laid over the field. With a country calling code set (setCountryCode), the typed
 * number is grouped with spaces the way that country writes its numbers.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils
import java.util.Locale

class GlobalMaterialEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelSpace = (labelPaint.fontSpacing + 4 * density).toInt()
    private val errorSpace = (labelPaint.fontSpacing + 6 * density).toInt()

    private var floatingLabelText: CharSequence? = hint
    private var errorText: CharSequence? = null
    private var iconPadding = 0
    private var countryCode: String? = null
    private var formatting = false
    /** Where a single space was just deleted, or -1. */
    private var deletedSpace = -1

    var innerPaddingLeft = paddingLeft
        private set
    var innerPaddingTop = paddingTop
        private set
    var innerPaddingRight = paddingRight
        private set
    var innerPaddingBottom = paddingBottom
        private set

    init {
        background = null
        applyPaddings()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                deletedSpace = if (s != null && count == 1 && after == 0 && s[start] == ' ') start else -1
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) formatPhoneNumber(s)
            }
        })
    }

    fun setPaddings(left: Int, top: Int, right: Int, bottom: Int) {
        innerPaddingLeft = left
        innerPaddingTop = top
        innerPaddingRight = right
        innerPaddingBottom = bottom
        applyPaddings()
    }

    fun setIconPadding(iconPadding: Int) {
        this.iconPadding = iconPadding
        applyPaddings()
    }

    fun setFloatingLabelText(text: CharSequence?) {
        floatingLabelText = text
        invalidate()
    }

    /**
     * The calling code such as "+7" (the "+" is optional); null or blank stops grouping.
     */
    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode?.trim()?.trimStart('+')?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        errorText = error
        invalidate()
    }

    override fun getError(): CharSequence? = errorText

    private fun applyPaddings() {
        super.setPadding(
            innerPaddingLeft,
            innerPaddingTop + labelSpace,
            innerPaddingRight + iconPadding,
            innerPaddingBottom + errorSpace
        )
    }

    /**
     * Formats the number in international form for the calling code and keeps the national part,
     * with digit groups split by single spaces, e.g. "9161234567" with "+7" becomes
     * "916 123 45 67". A deleted grouping space takes the digit before it along, as grouping would
     * put the space back, and the cursor stays after the same digits.
     */
    private fun formatPhoneNumber(s: Editable) {
        val code = countryCode ?: return
        if (formatting) return
        val cut = deletedSpace > 0 && s[deletedSpace - 1].isDigit()
        val text = if (cut) s.removeRange(deletedSpace - 1, deletedSpace) else s
        val cursor = Selection.getSelectionEnd(s).let { if (cut && it >= deletedSpace) it - 1 else it }
        val digits = text.filter { it.isDigit() }.toString()
        if (digits.isEmpty()) return
        val formatted = PhoneNumberUtils.formatNumber("+$code$digits", Locale.getDefault().country)
            ?.removePrefix("+$code")
            ?.replace('-', ' ')
            ?.trim()
            ?.replace(Regex("\\s+"), " ")
            ?: return
        if (formatted.filter { it.isDigit() } != digits || formatted == s.toString()) return
        val before = text.take(cursor.coerceAtLeast(0)).count { it.isDigit() }
        var seen = 0
        formatting = true
        s.replace(0, s.length, formatted)
        if (cursor >= 0) Selection.setSelection(s, if (before == 0) 0 else formatted.indexOfFirst { it.isDigit() && ++seen == before } + 1)
        formatting = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = scrollX + innerPaddingLeft.toFloat()
        val right = scrollX + width - innerPaddingRight.toFloat()
        val label = floatingLabelText
        if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(text)) {
            labelPaint.color = ResourceUtils.getColor(if (hasFocus()) R.color.color_primary_base else R.color.color_text_captionWeak)
            canvas.drawText(label.toString(), left, scrollY + innerPaddingTop - labelPaint.ascent(), labelPaint)
        }
        val lineY = scrollY + height - innerPaddingBottom - errorSpace.toFloat()
        val error = errorText
        linePaint.color = ResourceUtils.getColor(
            when {
                !TextUtils.isEmpty(error) -> R.color.color_error_base
                hasFocus() -> R.color.color_primary_base
                else -> R.color.color_division_linerW
            }
        )
        linePaint.strokeWidth = if (hasFocus() || !TextUtils.isEmpty(error)) 2 * density else density
        canvas.drawLine(left, lineY, right, lineY, linePaint)
        if (!TextUtils.isEmpty(error)) {
            labelPaint.color = ResourceUtils.getColor(R.color.color_error_base)
            val shown = TextUtils.ellipsize(error, labelPaint, right - left, TextUtils.TruncateAt.END)
            canvas.drawText(shown.toString(), left, lineY + 4 * density - labelPaint.ascent(), labelPaint)
        }
    }
}
