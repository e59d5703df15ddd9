/*
 * Shows a menu below an anchor view with two choices, photos and video, which report 0 and 1 to
 * the caller and then close the popup. showPop sets the placement and the navigation bar color and
 * then shows the menu. getMaxWidth keeps its width to the screen width minus 16dp, and onCreate
 * wires the two clicks.
 */
package com.bravobex.recommend.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReDialogPublishSelectTypeBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition

class PublishTypeSelectDialog(
    context: Context,
    val callback: (type: Int) -> Unit,
) : AttachPopupView(context) {

    private val binding: ReDialogPublishSelectTypeBinding by lazy {
        DataBindingUtil.bind(popupImplView)!!
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.txtPhotos.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
        binding.txtVideo.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.re_dialog_publish_select_type

    override fun getMaxWidth(): Int {
        // Leaves 16dp of the screen width uncovered: for example, a screen 1080 px wide at 3 px
        // per dp allows at most 1032 px.
        return ScreenUtils.getScreenWidth() - 16.getDp()
    }

    companion object {
        fun showPop(
            fragment: Fragment,
            anchorView: View,
            callback: (type: Int) -> Unit,
        ) {
            // The builder takes the fragment's context, and requireContext throws if the fragment
            // is not attached. The popup view itself is created from the anchor's context.
            XPopupUtils.builder(context = fragment.requireContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isViewMode(false)
                .navigationBarColor(getColorValue(R.color.color_bg_base))
                .enableDrag(false)
                .atView(anchorView)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .offsetX(8.getDp())
                .asCustom(PublishTypeSelectDialog(anchorView.context, callback = callback))
                .show()
        }
    }
}
