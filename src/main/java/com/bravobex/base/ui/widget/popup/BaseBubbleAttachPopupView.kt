/*
 * Base of the app's bubble tips attached to a view: a BubbleAttachPopupView whose bubble is a
 * CustomBubbleLayout built with the given style (a theme attribute, 0 for none).
 */
package com.bravobex.base.ui.widget.popup

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupView

open class BaseBubbleAttachPopupView(context: Context, style: Int = 0) : BubbleAttachPopupView(context) {
    init {
        bubbleContainer = CustomBubbleLayout(context, null, style)
        bubbleContainer.isClickable = true
    }
}
