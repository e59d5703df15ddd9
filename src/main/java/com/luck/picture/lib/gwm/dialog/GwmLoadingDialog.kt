/*
 * Shows a cancelable, centered loading dialog in the picture theme, sized to its content and given
 * a window animation; all setup runs in the constructor, so it is ready to show once created.
 */
package com.luck.picture.lib.gwm.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.luck.picture.lib.R

class GwmLoadingDialog(context:Context): Dialog(context, R.style.Picture_Theme_AlertDialog) {


    init {


        setContentView(R.layout.base_loading_dialog_view)


        setCancelable(true)
        setCanceledOnTouchOutside(false)


        setDialogSize()
    }


    /**
     * 设置宽,高,动画等配置
     */
    private fun setDialogSize() {
        val window = window
        window?.attributes?.run {
            width = WindowManager.LayoutParams.WRAP_CONTENT //宽度
            height = WindowManager.LayoutParams.WRAP_CONTENT //高度
            gravity = Gravity.CENTER
            window?.setWindowAnimations(R.style.PictureThemeDialogWindowStyle)
            // Writing the edited attributes back is what makes the window apply the new size and
            // gravity.
            window?.attributes = this
        }
    }


}
