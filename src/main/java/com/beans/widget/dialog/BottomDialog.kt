/*
 * Shows a bottom sheet dialog whose sheet is transparent and collapses to a fixed height on every
 * start. The setContentView overrides record the content view, and fixHeight walks to that view's
 * parent sheet to set the peek height and top-centred gravity, so content must be set before the
 * dialog is shown.
 */
package com.beans.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.beans.widget.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialog /**
     * 底部弹窗
     *
     * @param mContext
     * @param peekHeight 底部弹窗折叠时的高度
     */
constructor(@JvmField val mContext: Context, @JvmField val peekHeight: Int, @JvmField val style: Int = R.style.CustomBottomSheetDialogTheme) :
    BottomSheetDialog(mContext, style) {

    // Stays null until any setContentView overload runs, and while it is null fixHeight does
    // nothing.
    @JvmField
    var mContentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        //设置全透明背景
        val win: Window? = window
        // This is reapplied on each start, since the sheet is looked up again each time.
        win?.let{
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }

        //设置折叠高度，并让内容靠顶部水平居中
        fixHeight(peekHeight)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        mContentView = view
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        mContentView = view
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        mContentView = findViewById<ViewGroup>(R.id.design_bottom_sheet)?.getChildAt(0)
    }

    fun fixHeight(peekHeight: Int) {
        val contentView = mContentView ?: return
        val parent = contentView.parent as View
        // Expects the parent to carry the bottom sheet behavior; otherwise this lookup throws.
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = peekHeight
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // Assigning the params back requests a relayout with the new gravity.
        parent.layoutParams = params
    }
}
