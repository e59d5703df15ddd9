/*
 * Builds a modal dialog whose body is one single-column SingleWheelView and reports the chosen
 * item to an optional OnWheelSelectedListener. The header and footer styles given to the
 * constructor go back to ModalDialog through its style hooks. The header and footer views are
 * configured by passing them to the optional initAttr callback. Setters such as setData, setRange,
 * setLabel and setStyle all act on the same wheel instance. Confirm clicks read that wheel's
 * current item and position and pass them to the listener.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StyleRes
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter

/**
 * Single column wheel picker shown in a [ModalDialog].
 */
class SingleColumnPicker @JvmOverloads constructor(
    context: Context,
    private val headerStyle: ModalDialog.HeaderStyle = ModalDialog.HeaderStyle.HeaderDefault,
    private val footerStyle: ModalDialog.FooterStyle = ModalDialog.FooterStyle.FooterDefault,
    private var initAttr: ((TvRightItem: TextView?, TvLeftItem: TextView?, TvTitle: TextView?, LeftSubTitle: TextView?, RightSubTwoTitle: TextView?, RightSubOneTitle: TextView?, RightItem: ImageView?) -> Unit)? = null,
    private var onWheelSelectedListener: OnWheelSelectedListener? = null
) : ModalDialog(context) {


    /**
     * Created on first access, whether from a setter or from createBodyView, so the setters and
     * the dialog body always share one wheel instance.
     */
    val wheelView: SingleWheelView by lazy { SingleWheelView(context) }

    override fun headerStyle(): HeaderStyle = this.headerStyle

    override fun footerStyle(): FooterStyle = this.footerStyle

    override fun initViewAttr(
        TvRightItem: TextView?,
        TvLeftItem: TextView?,
        TvTitle: TextView?,
        LeftSubTitle: TextView?,
        RightSubTwoTitle: TextView?,
        RightSubOneTitle: TextView?,
        RightItem: ImageView?
    ) {
        // Does nothing when no initAttr callback was supplied, leaving the views as ModalDialog
        // set them up.
        initAttr?.invoke(
            TvRightItem,
            TvLeftItem,
            TvTitle,
            LeftSubTitle,
            RightSubTwoTitle,
            RightSubOneTitle,
            RightItem
        )
    }

    override fun createBodyView(): View = wheelView

    override fun clickBottomOpt() {
        super.clickBottomOpt()
        // The bottom option always reports the selection, after the base class has handled the
        // click.
        wheelSelectResult()
    }

    override fun clickRightOpt() {
        super.clickRightOpt()
        // With the default footer the right option reports nothing; with any other footer style it
        // also acts as a confirm.
        if (footerStyle != FooterStyle.FooterDefault) {
            wheelSelectResult()
        }
    }


    fun setWheelFormatter(formatter: WheelFormatter) {
        wheelView.setFormatter(formatter)
    }

    fun setStyle(@StyleRes style: Int) {
        wheelView.setStyle(style)
    }

    /**
     * Set curtain enable or not.
     */
    fun setCurtainEnable(enabled: Boolean) {
        wheelView.setCurtainEnabled(enabled)
    }


    fun setLabel(label: String?, @Px textSize: Float, padding: Int) {
        // A null or empty label leaves the formatter and label drawing unchanged.
        if (label?.isNotEmpty() == true) {
            // Replaces any formatter set earlier through setWheelFormatter; Int items below 10 get
            // a leading zero, so 7 shows as "07" and 12 as "12", and every item shows the same
            // label.
            setWheelFormatter(object : WheelFormatter {
                override fun formatItem(item: Any): String = when (item) {
                    is Int -> if (item < 10) "0$item" else "$item"
                    else -> "$item"
                }

                override fun formatLabel(item: Any): String? {
                    return label
                }
            })
            wheelView.setDrawnCenterLabel(true)
            wheelView.setLabelTextSize(textSize)
            wheelView.setLabelPadding(padding)
        }
    }


    fun setData(list: List<Any>, defaultValue: Any? = null) {
        wheelView.setList(list)
        // With a null default, the wheel keeps whatever selection setList gave it.
        if (defaultValue != null) {
            wheelView.setDefaultValue(defaultValue)
        }
    }

    fun setRange(start: Int, end: Int, step: Int) {
        wheelView.setRange(start, end, step)
    }

    fun setRange(start: Float, end: Float, step: Float) {
        wheelView.setRange(start, end, step)
    }

    fun setFiveRange(from: Int, to: Int) {
        wheelView.setFiveRange(from, to)
    }

    /**
     * Reports the current item and position to the listener.
     */
    private fun wheelSelectResult() {
        // currentItem!! throws if the wheel has no current item, for example after an empty list;
        // when no listener was given, nothing is reported.
        val wheelView = wheelView
        onWheelSelectedListener?.onSelected(
            wheelView.currentItem!!,
            wheelView.currentPosition
        )
    }
}
