/*
 * Shows a 154dp tip bubble under an anchor view, shifted 16dp along x and 8dp down, with no shadow
 * and no animation. Tapping its single action reports 0 to the caller and then dismisses the
 * bubble. showPop builds and shows the popup from the anchor's own context, and onCreate wires the
 * click once the content view has been inflated.
 */
package com.bravobex.recommend.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReDialogDynamicMoreTipsBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

@SuppressLint("ViewConstructor")
class DynamicMoreAttachTipsDialog(
    context: Context,
    val callback: (type: Int) -> Unit,
) : AttachPopupView(context) {

    /**
     * Lazily bound to popupImplView, so it is only valid after the content is inflated. The !!
     * throws if the layout has no data binding.
     */
    private val binding: ReDialogDynamicMoreTipsBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.tvBlock.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the popup is still on
            // screen.
            callback.invoke(0)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.re_dialog_dynamic_more_tips

    companion object {
        fun showPop(
            anchorView: View,
            callback: (type: Int) -> Unit,
        ) {
            XPopupUtils.builder(context = anchorView.context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(false)
                .enableDrag(false)
                .atView(anchorView)
                .isLightStatusBar(true)
                .popupWidth(SizeUtils.dp2px(154f))
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .offsetX(16.getDp())
                .offsetY(8.getDp())
                .asCustom(DynamicMoreAttachTipsDialog(anchorView.context, callback = callback))
                .show()
        }
    }
}
