/*
 * Wraps a DateWheelLayout in a ModalDialog as its body, and when the bottom option is clicked
 * reports the selected year, month and day to an optional OnDatePickedListener.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.view.View

import com.bravobex.base.ui.widget.wheelview.common.ModalDialog
import com.bravobex.base.ui.widget.wheelview.common.WheelLayoutConfig
import com.bravobex.base.ui.widget.wheelview.contract.OnDatePickedListener

/**
 * DatePicker for Ymd
 */
open class DatePicker @JvmOverloads constructor(
    context: Context,
    var isLtr: Boolean = true,
) : ModalDialog(context) {

    private var onDatePickedListener: OnDatePickedListener? = null

    /**
     * Created on first access, and the direction flag is set in WheelLayoutConfig before the
     * layout is constructed.
     */
    open val wheelLayout: DateWheelLayout by lazy {
        WheelLayoutConfig.setIsLtr(isLtr)
        DateWheelLayout(context)
    }

    override fun createBodyView(): View = wheelLayout

    override fun clickBottomOpt() {
        super.clickBottomOpt()
        // Skipped when no listener is set.
        onDatePickedListener?.onDatePicked(
            wheelLayout.selectedYear,
            wheelLayout.selectedMonth,
            wheelLayout.selectedDay
        )
    }

    fun setOnDatePickedListener(onDatePickedListener: OnDatePickedListener?) {
        this.onDatePickedListener = onDatePickedListener
    }

}
