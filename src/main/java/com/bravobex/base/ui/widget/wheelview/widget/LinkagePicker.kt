/*
 * Wraps a DefaultLinkageWheelLayout of two or three linked wheels in a ModalDialog and reports the
 * chosen items to an OnLinkageSelectedListener. The constructor takes the header and footer styles
 * and an optional callback, and initViewAttr hands the dialog's text views and buttons to that
 * callback. Callers pass data and defaults through setLinkageData, which applies the defaults
 * before the data. A bottom click always reads the wheels' current items and passes them to the
 * listener. A right click does so only when the footer is not the default one.
 */
package com.bravobex.base.ui.widget.wheelview.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes

import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageData
import com.bravobex.base.ui.widget.wheelview.bean.LinkageEntity
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog.FooterStyle
import com.bravobex.base.ui.widget.wheelview.common.ModalDialog.HeaderStyle
import com.bravobex.base.ui.widget.wheelview.common.WheelLayoutConfig
import com.bravobex.base.ui.widget.wheelview.contract.OnLinkageSelectedListener

class LinkagePicker @JvmOverloads constructor(
    context: Context,
    private var headerStyle: HeaderStyle = HeaderStyle.HeaderDefault,
    private var footerStyle: FooterStyle = FooterStyle.FooterDefault,
    private var initAttr: ((
        tvTip: TextView?,
        tvTitle: TextView?,
        tvContent: TextView?,
        btnLeft: TextView?,
        btnLeft1: TextView?,
        btnRight: TextView?,
        btnRight1: ImageView?
    ) -> Unit)? = null,
    private var isRtl: Boolean = false,
    private var onLinkageSelectedListener: OnLinkageSelectedListener? = null
) : ModalDialog(context) {

    /**
     * Built on first access, so the layout config call runs just before the layout is created.
     * createBodyView and every setter share this single instance.
     */
    val linkageWheelLayout: DefaultLinkageWheelLayout by lazy {
        WheelLayoutConfig.setIsLtr(!isRtl)
        DefaultLinkageWheelLayout(context)
    }

    override fun headerStyle(): HeaderStyle = headerStyle

    override fun footerStyle(): FooterStyle = footerStyle

    override fun initViewAttr(
        tvTip: TextView?,
        tvTitle: TextView?,
        tvContent: TextView?,
        btnLeft: TextView?,
        btnLeft1: TextView?,
        btnRight: TextView?,
        btnRight1: ImageView?
    ) {
        // When no callback was given, the views are left as the dialog set them.
        initAttr?.invoke(tvTip, tvTitle, tvContent, btnLeft, btnLeft1, btnRight, btnRight1)
    }

    override fun createBodyView(): View = linkageWheelLayout

    override fun clickBottomOpt() {
        super.clickBottomOpt()
        wheelSelectResult()
    }

    override fun clickRightOpt() {
        super.clickRightOpt()
        // With the default footer, a right click runs only the superclass handling and reports
        // nothing.
        if (this.footerStyle != FooterStyle.FooterDefault) {
            wheelSelectResult()
        }
    }

    fun setLinkageData(data: LinkageBean) {
        // Only defaults of size 2 or 3 are applied. For example, [a, b] sets a and b with no third
        // value, while [a, b, c] sets all three. Any other size is ignored.
        if (!data.default.isNullOrEmpty()) {
            data.default?.let {
                if (it.size == 2)
                    linkageWheelLayout.setDefaultValue(it.first(), it.last(), null)
                if (it.size == 3)
                    linkageWheelLayout.setDefaultValue(it.first(), it[1], it.last())
            }
        }
        linkageWheelLayout.setLinkageData(data)
    }

    fun setShowDivider(show: Boolean) = linkageWheelLayout.setShowDivider(show)

    fun setStyle(@StyleRes textId: Int) = linkageWheelLayout.setStyle(textId)

    fun setCurtainEnable(isEnable: Boolean) {
        linkageWheelLayout.setCurtainEnabled(isEnable)
    }

    private fun wheelSelectResult() {
        linkageWheelLayout
        // Nothing is read from the wheels when no listener is set. The first two items are cast to
        // non-null LinkageData, so those wheels must hold an item. The third item may be null.
        val linkageSelectedListener = onLinkageSelectedListener ?: return
        val selectedLeft = linkageWheelLayout.firstWheelView.currentItem as LinkageData
        val selectedMiddle = linkageWheelLayout.secondWheelView.currentItem as LinkageData
        val selectedRight = linkageWheelLayout.thirdWheelView.currentItem as LinkageData?
        linkageSelectedListener.onLinkageSelected(
            LinkageEntity(selectedLeft.id, selectedLeft.info),
            LinkageEntity(selectedMiddle.id, selectedMiddle.info),
            selectedRight?.apply { LinkageEntity(id, info) })
    }
}
