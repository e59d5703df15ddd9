/*
 * Shows a 218dp tip bubble below an anchor view, starting 16dp from the screen's start edge, with
 * its arrow moved under the anchor's center. Tapping the button reports 0 to the caller and then
 * closes the bubble. showPop measures where the anchor sits on screen and derives two values from
 * that one position: the popup shift and the arrow offset. It passes the arrow offset into the
 * constructor, and onCreate later reads it in initView to place the arrow.
 */
package com.bravobex.recommend.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReDialogBrandSwitchTipsBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

@SuppressLint("ViewConstructor")
class BrandSwitchAttachTipsDialog(
    context: Context,
    val arrowOffsetX: Int,
    val callback: (type: Int) -> Unit,
) : AttachPopupView(context) {

    /**
     * Bound lazily to the inflated popupImplView, so it can only be read once the popup content
     * exists, as it is in onCreate. The !! throws if the layout is not a data binding layout.
     */
    private val binding: ReDialogBrandSwitchTipsBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        val arrowLp = binding.viewArrow.layoutParams as? ViewGroup.MarginLayoutParams
        arrowLp?.apply {
            // For example, at 3 px per dp an anchor at x 300 that is 60 wide gives arrowOffsetX =
            // 252 + 30 = 282, so the margin becomes 282 - 27 = 255.
            marginStart = arrowOffsetX - SizeUtils.dp2px(9.0f)
        }
        binding.tvBtn.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.re_dialog_brand_switch_tips

    companion object {
        fun showPop(
            fragment: Fragment,
            anchorView: View,
            callback: (type: Int) -> Unit,
        ) {
            val loc = IntArray(2)
            anchorView.getLocationOnScreen(loc)
            val anchorStartX = loc[0]
            // Popup is shifted to start 16dp from the screen edge; the arrow points at the anchor's center
            val popupOffsetX = anchorStartX - SizeUtils.dp2px(16f)
            XPopupUtils.builder(context = fragment.requireContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .enableDrag(false)
                .atView(anchorView)
                .isLightStatusBar(true)
                .popupWidth(SizeUtils.dp2px(218f))
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .offsetX(-popupOffsetX)
                .asCustom(
                    BrandSwitchAttachTipsDialog(
                        anchorView.context,
                        popupOffsetX + (anchorView.width/2),
                        callback = callback
                    )
                )
                .show()
        }
    }
}
