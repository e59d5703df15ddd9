/*
 * A check box drawn with a switch icon that starts on the off image; setDefaultChecked sets the
 * checked state and swaps in the matching on or off switch image in one step.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

class ComfortNormalCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        buttonDrawable = ResourceUtils.getDrawable(R.drawable.res_switch_mid_off)
    }


    fun setDefaultChecked(checked: Boolean) {
        if (checked) {
            isChecked = true
            buttonDrawable = ResourceUtils.getDrawable(R.drawable.res_switch_mid_on)
        } else {
            isChecked = false
            buttonDrawable = ResourceUtils.getDrawable(R.drawable.res_switch_mid_off)
        }
    }

}
