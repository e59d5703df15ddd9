/*
 * Full-screen popup that slides its content up when the soft keyboard opens and back down when it
 * closes. onKeyboardHeightChange drives both moves and records the state in the inherited
 * hasMoveUp flag. A nonzero height leads to moveUpToKeyboard, which places the focused EditText
 * above the keyboard and adds an extra 62dp margin. A zero height leads to moveDown, which resets
 * the translation.
 */
package com.bravobex.base.ui.widget.popup

import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.bravobex.base.extension.getDp
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * DESC: 全屏基类，如果使用了软键盘输入，可以继承于它
 */
open class CustomFullScreenPopupView(context: Context) : FullScreenPopupView(context) {
    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        if (height == 0) {
            // 键盘关闭
            post { moveDown(this) }
            hasMoveUp = false
        } else { //键盘显示
            // No shift happens while the popup is still in the Showing state.
            if (popupStatus == PopupStatus.Showing) {
                //弹窗正在显示中
                return
            }
            moveUpToKeyboard(height, this)
            hasMoveUp = true
        }
    }

    /**
     * 上移到键盘上方
     */
    fun moveUpToKeyboard(keyboardHeight: Int, pop: BasePopupView) {
        val content = pop
        //所有的EditText
        val editList = ArrayList<EditText>()
        XPopupUtils.findAllEditText(editList, pop)
        //获取焦点的view
        val focusEdit = editList.firstOrNull { it.isFocused }
        // The reference height is the whole popup's measured height, not the focused field's.
        val focusViewHeight = pop.measuredHeight
        var focusViewLocation = 0
        if (focusEdit != null) {
            val location = IntArray(2)
            focusEdit.getLocationInWindow(location)
            focusViewLocation = location[1] + focusEdit.measuredHeight
        }
        //添加上偏移，获取偏移的顶部高度
        val offsetTop = (focusViewLocation + keyboardHeight - focusViewHeight - content.popupContentView.translationY).toInt()
        val moveUp = (focusEdit != null && offsetTop > 0)
        // Without a focused EditText, or when the offset is not positive, the content still rises
        // by the 62dp margin.
        val scallMove =
            (if (moveUp) offsetTop else 0).plus(getDp(62)) // 额外上移 62dp

        content.popupContentView.animate()
            .translationY(-scallMove.toFloat())
            .setDuration(180)
            .setInterpolator(LinearOutSlowInInterpolator()).start()
    }

    /**
     * Returns the content to translationY 0 over 100 ms.
     */
    fun moveDown(pop: BasePopupView) {
        pop.popupContentView.animate().translationY(0f)
            .setInterpolator(LinearInterpolator()).setDuration(100).start()
    }
}
