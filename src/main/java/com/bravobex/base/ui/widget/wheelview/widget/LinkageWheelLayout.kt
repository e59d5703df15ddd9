/*
 * Three linked wheels fed by a LinkageProvider: the second wheel lists what the provider gives for
 * the chosen first item, and the third what it gives for the chosen first and second items.
 * Choosing on a wheel refills the wheels after it from their first entry. Defaults given before
 * setData are looked up through the provider when the data arrives. The provider also says whether
 * the first and third wheels show; a hidden third wheel holds nothing.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravobex.base.R
import com.bravobex.base.ui.widget.wheelview.common.WheelLayoutConfig
import com.bravobex.base.ui.widget.wheelview.contract.LinkageProvider
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter

open class LinkageWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseWheelLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var firstWheelView: WheelView
        private set
    lateinit var secondWheelView: WheelView
        private set
    lateinit var thirdWheelView: WheelView
        private set
    private lateinit var dividerLine1: View
    private lateinit var dividerLine2: View

    private var dataProvider: LinkageProvider? = null
    private var firstValue: Any? = null
    private var secondValue: Any? = null
    private var thirdValue: Any? = null

    override fun provideLayoutRes(): Int = R.layout.base_linkage_wheel_layout

    override fun provideWheelViews(): List<WheelView?> = listOf(firstWheelView, secondWheelView, thirdWheelView)

    override fun onInit(context: Context) {
        firstWheelView = findViewById(R.id.first_wheel)
        secondWheelView = findViewById(R.id.second_wheel)
        thirdWheelView = findViewById(R.id.third_wheel)
        dividerLine1 = findViewById(R.id.view_divider1)
        dividerLine2 = findViewById(R.id.view_divider2)
        // The direction is read from WheelLayoutConfig once, while this layout is built, so it has
        // to be set before the layout is created; later changes to WheelLayoutConfig leave an
        // existing layout as it is.
        layoutDirection = if (WheelLayoutConfig.isLtr()) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
    }

    fun setData(provider: LinkageProvider) {
        dataProvider = provider
        setFirstVisible(provider.firstLevelVisible())
        setThirdVisible(provider.thirdLevelVisible())
        // A default the provider cannot find gives -1, which becomes 0, the first item. Each wheel
        // gets its data before its position, because WheelView.setData moves a wheel back to its
        // first item.
        val firstIndex = provider.findFirstIndex(firstValue).coerceAtLeast(0)
        firstWheelView.setData(provider.provideFirstData())
        firstWheelView.setDefaultPosition(firstIndex)
        // The second default is searched in the column of the first index just chosen, so when the
        // first default is not found it is looked for among the first item's children.
        val secondIndex = provider.findSecondIndex(firstIndex, secondValue).coerceAtLeast(0)
        secondWheelView.setData(provider.linkageSecondData(firstIndex))
        secondWheelView.setDefaultPosition(secondIndex)
        changeThird(provider, firstIndex, secondIndex, provider.findThirdIndex(firstIndex, secondIndex, thirdValue))
    }

    /**
     * Only stores the values; they take effect at the next setData, so calling this after the data
     * is set leaves the wheels where they are.
     */
    fun setDefaultValue(first: Any?, second: Any?, third: Any?) {
        firstValue = first
        secondValue = second
        thirdValue = third
    }

    fun setFormatter(first: WheelFormatter?, second: WheelFormatter?, third: WheelFormatter?) {
        firstWheelView.setFormatter(first)
        secondWheelView.setFormatter(second)
        thirdWheelView.setFormatter(third)
    }

    fun setFirstVisible(visible: Boolean) {
        firstWheelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setThirdVisible(visible: Boolean) {
        thirdWheelView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setShowDivider(show: Boolean) {
        // Each divider follows the visibility the first or third wheel has right now, so calling
        // this before setData or a later visibility change can leave a divider out of step with
        // its wheel.
        dividerLine1.visibility = if (show && firstWheelView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        dividerLine2.visibility = if (show && thirdWheelView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Called by a wheel when it settles on a different item; before setData there is no provider
     * and the choice is ignored. Refilled wheels start at their first item, and a choice on the
     * third wheel changes nothing else.
     */
    override fun onWheelSelected(view: WheelView, position: Int) {
        val provider = dataProvider ?: return
        when (view.id) {
            R.id.first_wheel -> {
                secondWheelView.setData(provider.linkageSecondData(position))
                changeThird(provider, position, 0, 0)
            }
            R.id.second_wheel -> changeThird(provider, firstWheelView.currentPosition, position, 0)
        }
    }

    private fun changeThird(provider: LinkageProvider, firstIndex: Int, secondIndex: Int, thirdIndex: Int) {
        // A hidden third level gets an empty list, and setDefaultPosition does nothing on an empty
        // wheel, so the index passed does not matter then.
        thirdWheelView.setData(if (provider.thirdLevelVisible()) provider.linkageThirdData(firstIndex, secondIndex) else emptyList<Any>())
        thirdWheelView.setDefaultPosition(thirdIndex.coerceAtLeast(0))
    }
}
