/*
 * Compound row view that inflates a label text, a value text and a trailing image into itself and
 * styles them from GeneralLabel XML attributes. init runs only from the attribute-taking
 * constructors, reads every attribute from one TypedArray and recycles it at the end. Afterwards
 * the setters and the data-binding adapter change text and visibility, looking the child views up
 * by id on each call.
 */
package com.beans.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

class GeneralLabel : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Attaching to this FrameLayout is what makes tv_label, tv_value and iv_more findable by
        // id below.
        LayoutInflater.from(context).inflate(R.layout.wg_layout_general_label, this)
        val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.GeneralLabel)
        findViewById<TextView>(R.id.tv_label).text =
            typeArray.getString(R.styleable.GeneralLabel_labelText)
        // The fallback 14 is already in pixels, because getDimensionPixelSize returns its default
        // unconverted and the size is applied as COMPLEX_UNIT_PX.
        findViewById<TextView>(R.id.tv_label).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typeArray.getDimensionPixelSize(R.styleable.GeneralLabel_labelTextSize, 14).toFloat()
        )
        findViewById<TextView>(R.id.tv_label).setTextColor(
            typeArray.getColor(
                R.styleable.GeneralLabel_labelTextColor, Color.parseColor("#353333")
            )
        )
        findViewById<TextView>(R.id.tv_value).text =
            typeArray.getString(R.styleable.GeneralLabel_valueText)
        findViewById<TextView>(R.id.tv_value).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typeArray.getDimensionPixelSize(R.styleable.GeneralLabel_valueTextSize, 14).toFloat()
        )
        findViewById<TextView>(R.id.tv_value).setTextColor(
            typeArray.getColor(
                R.styleable.GeneralLabel_valueTextColor, Color.parseColor("#96969B")
            )
        )
        // The attribute's integer is used directly as a View visibility constant, so the value
        // text stays hidden (GONE) unless the attribute is set.
        findViewById<TextView>(R.id.tv_value).visibility = typeArray.getInt(
            R.styleable.GeneralLabel_valueTextVisible, View.GONE
        )
        findViewById<ImageView>(R.id.iv_more).visibility = typeArray.getInt(
            R.styleable.GeneralLabel_ivVisible, View.VISIBLE
        )
        val width = typeArray.getDimensionPixelSize(
            R.styleable.GeneralLabel_ivImageWidth,
            context.resources.getDimension(R.dimen.dimen_22).toInt()
        )
        val height = typeArray.getDimensionPixelSize(
            R.styleable.GeneralLabel_ivImageHeight,
            context.resources.getDimension(R.dimen.dimen_22).toInt()
        )
        // These constraints pin iv_more to the end of layout_container and center it vertically on
        // tv_label; they take effect only if iv_more sits in a ConstraintLayout holding those ids.
        val param = ConstraintLayout.LayoutParams(width, height).apply {
            endToEnd = R.id.layout_container
            topToTop = R.id.tv_label
            bottomToBottom = R.id.tv_label
            // getDimensionPixelOffset truncates the spacing to whole pixels; the default comes
            // from the dimen_4 resource.
            marginStart = typeArray.getDimensionPixelOffset(
                R.styleable.GeneralLabel_valueIvPadding,
                context.resources.getDimension(R.dimen.dimen_4).toInt()
            )
        }
        findViewById<ImageView>(R.id.iv_more).layoutParams = param
        findViewById<ImageView>(R.id.iv_more).setImageResource(
            typeArray.getResourceId(R.styleable.GeneralLabel_ivImageSrc, -1)
        )
        // Recycling must come after the last attribute read, since the TypedArray can't be used
        // afterwards.
        typeArray.recycle()

    }

    fun setValue(value: String) {
        findViewById<TextView>(R.id.tv_value).text = value
    }

    fun setValueVisible(visibility: Int) {
        findViewById<TextView>(R.id.tv_value).visibility = visibility
    }

    fun setLabel(label: String) {
        findViewById<TextView>(R.id.tv_label).text = label
    }

    fun setImageVisible(visibility: Int) {
        findViewById<ImageView>(R.id.iv_more).visibility = visibility
    }

    companion object {
        /**
         * Lets layouts bind the value attribute; requireAll=false allows it to be used on its own,
         * and the bound string is passed to setValue, with null shown as empty text.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["value"])
        fun setValue(v: GeneralLabel, info: String?) {
            v.setValue(info ?: "")
        }
    }


}
