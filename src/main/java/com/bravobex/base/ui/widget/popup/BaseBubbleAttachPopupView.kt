/*
 * Base of the app's bubble tips attached to a view: a BubbleAttachPopupView whose bubble is a
 * CustomBubbleLayout built with the given style (a theme attribute, 0 for none).
 */
package com.bravobex.base.ui.widget.popup

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.core.BubbleAttachPopupView

open class BaseBubbleAttachPopupView(context: Context, style: Int = 0) : BubbleAttachPopupView(context) {
    init {
        val oldBubble = bubbleContainer
        bubbleContainer = CustomBubbleLayout(context, null, style)
        // Where the library has already placed its bubble in the popup's layout, the new one
        // takes its place there.
        (oldBubble.parent as? ViewGroup)?.let { bubbleParent ->
            val bubbleIndex = bubbleParent.indexOfChild(oldBubble)
            bubbleParent.removeView(oldBubble)
            bubbleContainer.id = oldBubble.id
            bubbleContainer.alpha = oldBubble.alpha
            bubbleParent.addView(bubbleContainer, bubbleIndex, oldBubble.layoutParams)
        }
        bubbleContainer.isClickable = true
    }
}
