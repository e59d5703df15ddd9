/*
 * Bottom sheet of the wheel pickers: a header (tip, title with optional left and right options, a
 * close icon, a description), the body the subclass builds in createBodyView, and a footer confirm
 * button. After the views are built the subclass may style the header in initViewAttr and finish
 * its set-up in initData. The footer calls clickBottomOpt, the right option and the close icon call
 * clickRightOpt, and the left options close the sheet; each closes it by default.
 */
package com.bravobex.base.ui.widget.wheelview.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseModalDialogLayoutBinding
import com.lxj.xpopup.core.BottomPopupView

abstract class ModalDialog(context: Context) : BottomPopupView(context) {

    enum class HeaderStyle { HeaderDefault }

    enum class FooterStyle { FooterDefault }

    /**
     * Text of the footer button; null keeps its confirm wording.
     */
    var footerText: CharSequence? = null

    override fun getImplLayoutId(): Int = R.layout.base_modal_dialog_layout

    open fun headerStyle(): HeaderStyle = HeaderStyle.HeaderDefault

    open fun footerStyle(): FooterStyle = FooterStyle.FooterDefault

    protected abstract fun createBodyView(): View

    open fun initViewAttr(
        tvTip: TextView?,
        tvTitle: TextView?,
        tvContent: TextView?,
        btnLeft: TextView?,
        btnLeft1: TextView?,
        btnRight: TextView?,
        btnRight1: ImageView?
    ) {
    }

    open fun initData() {
    }

    open fun clickBottomOpt() {
        dismiss()
    }

    open fun clickRightOpt() {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val container = DataBindingUtil.bind<BaseModalDialogLayoutBinding>(popupImplView)!!.container
        val inflater = LayoutInflater.from(context)
        val header = inflater.inflate(R.layout.base_modal_dialog_header, container, false)
        container.addView(header)
        container.addView(createBodyView())
        val footer = inflater.inflate(R.layout.base_modal_dialog_footer, container, false) as TextView
        footerText?.let { footer.text = it }
        footer.setOnClickListener { clickBottomOpt() }
        container.addView(footer)

        val btnLeft = header.findViewById<TextView>(R.id.btn_left)
        val btnLeft1 = header.findViewById<TextView>(R.id.btn_left1)
        val btnRight = header.findViewById<TextView>(R.id.btn_right)
        val btnRight1 = header.findViewById<ImageView>(R.id.btn_right1)
        btnLeft.setOnClickListener { dismiss() }
        btnLeft1.setOnClickListener { dismiss() }
        btnRight.setOnClickListener { clickRightOpt() }
        btnRight1.setOnClickListener { clickRightOpt() }
        initViewAttr(
            header.findViewById(R.id.tv_tip),
            header.findViewById(R.id.tv_title),
            header.findViewById(R.id.tv_content),
            btnLeft, btnLeft1, btnRight, btnRight1
        )
        initData()
    }
}
