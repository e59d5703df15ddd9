/*
 * An ImageView whose icon is tinted from a ColorStateList, so the tint follows the view's state
 * (pressed, selected, disabled). The tint is a colour filter on this view only, so a drawable
 * shared with other views keeps its own colours.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class FreeTintImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var tintColors: ColorStateList? = null

    /**
     * A null list removes the tint.
     */
    fun setColorStateList(colorStateList: ColorStateList?) {
        tintColors = colorStateList
        applyTint()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyTint()
    }

    private fun applyTint() {
        val colors = tintColors
        if (colors == null) {
            clearColorFilter()
        } else {
            setColorFilter(colors.getColorForState(drawableState, colors.defaultColor), PorterDuff.Mode.SRC_IN)
        }
    }
}
