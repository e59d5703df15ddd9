/*
 * A loading popup whose content box sits at a chosen gravity and can show an optional title.
 * Touches outside the content box count as taps when the finger moves less than the touch slop. A
 * tap inside one of the clickBackArea rects calls the listener with true, and when there are no
 * rects any outside tap calls it with false. Title changes made after the first show animate with
 * a fade and a bounds change.
 */
package com.bravobex.recommend.ui.activity.publish

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.material.transition.MaterialFade
import com.bravobex.recommend.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 局部loading
 */
class PartLoadingPopupView @JvmOverloads constructor(
    context: Context,
    private var gravity:Int = Gravity.CENTER,
    private var clickBackArea:ArrayList<Rect> = arrayListOf(),
    private var clickOutsideListener: (Boolean) -> Unit = {}) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var tvTitle: TextView? = null
    // These hold the ACTION_DOWN position in view coordinates and are reset to 0 when a cancel or
    // up event is handled.
    private var x = 0f
    private var y = 0f
    // This stays true until onShow and is set back to true in onDismiss. setup only animates when
    // it is false.
    private var firstShow = true

    override fun getImplLayoutId(): Int {
        return R.layout.re_part_loading_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        // The cast throws unless ll sits in a FrameLayout. The constructor's gravity places the
        // content box.
        val layoutParams = findViewById<View>(R.id.ll).layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = gravity
        // This runs after tvTitle is found, so a title set before creation is applied.
        setup()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Child 0 is the popup content. Its window rectangle is compared with the event's raw
        // coordinates.
        val child = getChildAt(0)
        val childLocation = IntArray(2)
        child.getLocationInWindow(childLocation)
        val childRect = Rect(childLocation[0],
            childLocation[1],
            childLocation[0] + child.measuredWidth,
            childLocation[1] + child.measuredHeight)
        XPopupUtils.isInRect(event!!.rawX, event.rawY, childRect)
        //没有点击在中间内容上
        if (!XPopupUtils.isInRect(event.rawX, event.rawY, childRect)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event.x
                    y = event.y
                }

                // Example: down at (100,100), lift at (103,104) gives distance sqrt(9+16) = 5 px,
                // which is a tap if the slop is larger. x and y reset to 0 when the gesture ends.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    val dx = event.x - x
                    val dy = event.y - y
                    val distance = sqrt(dx.toDouble().pow(2.0) + dy.toDouble()
                        .pow(2.0)).toFloat()
                    if (distance < ViewConfiguration.get(context).scaledTouchSlop) {
                        // With rects present, a tap outside all of them calls nothing.
                        if (clickBackArea.isNotEmpty()) {
                            clickBackArea.any {
                                XPopupUtils.isInRect(event.rawX, event.rawY, it)
                            }.let { inArea ->
                                if (inArea) {
                                    clickOutsideListener(true)
                                }
                            }
                        } else {
                            clickOutsideListener(false)
                        }
                    }
                    x = 0f
                    y = 0f
                }
            }
        }
        // Returning true consumes every touch, inside or outside the content, so views below the
        // popup never get it.
        return true
    }

    override fun onShow() {
        super.onShow()
        firstShow = false
    }

    private fun setup() {
        // post defers the work until the view is attached. The call from onCreate runs while
        // firstShow is still true, so it does not animate.
        post {
            if (!firstShow) {
                TransitionManager.beginDelayedTransition(centerPopupContainer,
                    TransitionSet().setDuration(animationDuration).addTransition(MaterialFade())
                        .addTransition(ChangeBounds()))
            }
            if (tvTitle != null) {
                // The title view is hidden for a null or empty title, and its text falls back to
                // "".
                XPopupUtils.setVisible(tvTitle, !title.isNullOrEmpty())
                tvTitle?.text = title ?: ""
            }
        }
    }


    // This returns the popup so calls can be chained, and it can be called before or after the
    // popup is shown.
    fun setTitle(title: CharSequence?): PartLoadingPopupView {
        this.title = title
        setup()
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
        firstShow = true
    }
}
