/*
 * BoldTextView draws its text in fake bold by setting the paint flag once at construction.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@Deprecated("不要用，修改系统字体后显示会有问题")
class BoldTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {
    init {
        paint.isFakeBoldText = true
    }
}
