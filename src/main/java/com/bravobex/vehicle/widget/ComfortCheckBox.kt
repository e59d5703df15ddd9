/*
 * Wraps a check box and a tick image, inflated into this constraint layout, into one selectable
 * option. XML attributes set its label and initial checked flag, and setDefaultChecked applies the
 * checked or unchecked look. Taps on the box are forwarded to the listener registered through
 * setOnCheckListener.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

class ComfortCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val checkComfort: AppCompatCheckBox
    private val checkIv: AppCompatImageView
    private var checkListener: ((Boolean) -> Unit)? = null

    init {
        // With attachToRoot true the call returns this layout, so the lookups below search its
        // newly added children.
        val view = LayoutInflater.from(context).inflate(R.layout.ve_comfort_check_view, this, true)
        checkComfort = view.findViewById(R.id.checkbox_comfort)
        checkIv = view.findViewById(R.id.iv_check)

        checkComfort.setOnClickListener(this)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ComfortCheckBox)
        val text = a.getString(R.styleable.ComfortCheckBox_ve_text)
        val checked = a.getBoolean(R.styleable.ComfortCheckBox_ve_checked, false)
        checkComfort.text = text

        // Only the checked flag comes from XML; the tick, text colour and background change solely
        // through setDefaultChecked.
        checkComfort.isChecked = checked
        a.recycle()
    }


    fun setDefaultChecked(checked: Boolean) {
        if (checked) {
            checkComfort.isChecked = true
            checkComfort.isEnabled = false // 设置选中后不可点击取消
            checkIv.show()
            checkComfort.setTextColor(ResourceUtils.getColor(R.color.color_text_base))
            checkComfort.background = ResourceUtils.getDrawable(R.drawable.ve_rectangle_191a1d_line)
        } else {
            checkComfort.isChecked = false
            checkComfort.isEnabled = true // 未选中时可点击
            checkIv.gone()
            checkComfort.setTextColor(ResourceUtils.getColor(R.color.color_text_captionStrong))
            checkComfort.background = ResourceUtils.getDrawable(R.drawable.ve_rectangle_e0e0e0_line)
        }
    }

    fun isChecked(): Boolean {
        return checkComfort.isChecked
    }

    /**
     * The check box toggles itself before its click listener runs, so the callback receives the
     * new state; setDefaultChecked never calls it.
     */
    override fun onClick(v: View?) {
        checkListener?.let {
            it(isChecked())
        }
    }

    fun setOnCheckListener(checkChangeListener: (Boolean) -> Unit) {
        checkListener = checkChangeListener
    }


}
