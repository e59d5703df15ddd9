/*
 * Declares a LinearLayout subclass that has the standard view constructors and adds no behavior.
 */
package com.beans.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BatteryOilViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

}
