/*
 * Base of the layouts that hold several wheels. It inflates the layout from provideLayoutRes,
 * lets the subclass find its views in onInit, listens to every wheel from provideWheelViews and
 * then hands the XML attributes to onAttributeSet. Style, curtain and cycling settings go to all of its
 * wheels at once.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelChangedListener

abstract class BaseWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), OnWheelChangedListener {

    init {
        inflate(context, provideLayoutRes(), this)
        onInit(context)
        provideWheelViews().forEach { it?.setOnWheelChangedListener(this) }
        onAttributeSet(context, attrs)
    }

    @LayoutRes
    protected abstract fun provideLayoutRes(): Int

    protected abstract fun provideWheelViews(): List<WheelView?>

    protected open fun onInit(context: Context) {
    }

    protected open fun onAttributeSet(context: Context, attrs: AttributeSet?) {
    }

    override fun onWheelSelected(view: WheelView, position: Int) {
    }

    override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
    }

    fun setStyle(@StyleRes style: Int) {
        provideWheelViews().forEach { it?.setStyle(style) }
    }

    fun setCurtainEnabled(enabled: Boolean) {
        provideWheelViews().forEach { it?.setCurtainEnabled(enabled) }
    }

    fun setCyclicEnabled(enabled: Boolean) {
        provideWheelViews().forEach { it?.setCyclicEnabled(enabled) }
    }
}
