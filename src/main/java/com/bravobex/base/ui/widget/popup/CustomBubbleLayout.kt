/*
 * The bubble (rounded box with an arrow) of the app's tip popups; it can also stand in a layout
 * as a static tip. A style attribute or resource given to the constructor styles it like any view.
 */
package com.bravobex.base.ui.widget.popup

import android.content.Context
import android.util.AttributeSet
import com.lxj.xpopup.widget.BubbleLayout

class CustomBubbleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BubbleLayout(context, attrs, defStyleAttr)
