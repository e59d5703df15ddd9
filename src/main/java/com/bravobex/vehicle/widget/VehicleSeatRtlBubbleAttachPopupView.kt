/*
 * Positions a bubble popup next to either a touch point or an anchor view's rectangle, with
 * mirrored offsets for right-to-left layouts. doAttach first decides above/below and left/right
 * from screen halves and maxY. It then shrinks the content's layout params to fit the available
 * space. Finally it posts a runnable that, after that layout pass, computes contentTranslationX/Y and
 * the bubble arrow's side and position, applies them, and starts the animation. The protected
 * fields keep these results for subclasses. overflow keeps a margin from every screen edge.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.BubbleLayout

abstract class VehicleSeatRtlBubbleAttachPopupView(context: Context) :
    BubbleAttachPopupView(context) {
    /**
     * Written only inside the posted runnable, so they hold the last placement after layout.
     */
    protected var contentTranslationX = 0f
    protected var contentTranslationY = 0f
    /**
     * The touch y in the touch-point path, or the anchor's vertical centre in the rect path.
     */
    protected var centerY = 0f

    //内容超出Android面板时，上下延伸应该考虑的最大高度
    protected var maxY = XPopupUtils.getAppHeight(getContext()).toFloat()

    //为了防止挨着屏幕，预留给上下左右10dp的间隙
    protected var overflow = XPopupUtils.dp2px(getContext(), 10f)

    override fun doAttach() {
        if (popupInfo == null) return
        // Recomputed on every attach. With an app height of 2000 and overflow of 30 px, maxY is
        // 1970.
        maxY = (XPopupUtils.getAppHeight(context) - overflow).toFloat()
        val rtl = XPopupUtils.isLayoutRtl(context)
        if (popupInfo.touchPoint != null) { // 依附于具体的某个点，一般是由触摸或长按事件确定的坐标。
            if (XPopup.longClickPoint != null) // 优先判断静态长按的点是否为null
                popupInfo.touchPoint = XPopup.longClickPoint
            popupInfo.touchPoint.x =
                popupInfo.touchPoint.x - activityContentLeft // 减去左边侧滑栏的宽度，一般是0
            //优先考虑上面显示
            centerY = popupInfo.touchPoint.y
            // True only when the content would pass maxY below the point and the point lies in the
            // lower half of the screen. With y 1500, height 600, maxY 1970 and screen height 2000,
            // both hold, so it shows up.
            isShowUp =
                centerY + popupContentView.measuredHeight > maxY && popupInfo.touchPoint.y > XPopupUtils.getScreenHeight(
                    context
                ) / 2f
            isShowLeft = popupInfo.touchPoint.x > XPopupUtils.getAppWidth(context) / 2f
            var lp = popupContentView.layoutParams
            // 计算上下显示的可用高度
            val maxHeight: Int =
                ((if (isShowUpToTarget()) popupInfo.touchPoint.y - statusBarHeight else XPopupUtils.getScreenHeight(
                    getContext()
                ) - popupInfo.touchPoint.y) -
                    overflow).toInt()
            // 计算左右显示的可用宽度
            val maxWidth =
                ((if (isShowLeft) popupInfo.touchPoint.x else XPopupUtils.getAppWidth(context) - popupInfo.touchPoint.x) -
                    overflow).toInt()
            // Only shrinks; content smaller than the space keeps its measured size.
            if (popupContentView.measuredHeight > maxHeight)
                lp.height = maxHeight
            if (popupContentView.measuredWidth > maxWidth)
                lp.width = maxWidth
            popupContentView.layoutParams = lp
            // 当弹窗内容宽高改变的时候，充分利用屏幕的空间，去适当的显示在上下左右
            popupContentView.post(Runnable {
                // popupInfo may be cleared before the runnable runs, so placement is skipped then.
                if (popupInfo == null) return@Runnable
                //如果是Rtl，则重新设置方向
                if (popupInfo.isCenterHorizontal) { //水平居中
                    contentTranslationX = ((popupInfo.touchPoint.x) + defaultOffsetX -
                        popupContentView.measuredWidth / 2f)
                } else {
                    if (rtl) {
                        // RTL translation is negative, measured from the right edge. With app
                        // width 1080, x 800, zero offset and width 400, it is -(1080-800-200) =
                        // -80.
                        contentTranslationX = -(XPopupUtils.getAppWidth(context) -
                            popupInfo.touchPoint.x - defaultOffsetX - popupContentView.getMeasuredWidth() / 2.0f)
                    } else {
                        // Showing left puts the content's right edge at the point plus the shadow.
                        // With x 800, width 400 and shadow 10, it is 410. Showing right starts at
                        // the point minus the shadow.
                        if (isShowLeft) {
                            contentTranslationX = (popupInfo.touchPoint.x + defaultOffsetX -
                                popupContentView.measuredWidth + bubbleContainer.shadowRadius)
                        } else {
                            contentTranslationX = (popupInfo.touchPoint.x + defaultOffsetX - bubbleContainer.shadowRadius)
                        }
                    }
                }
                if (isShowUpToTarget()) {
                    contentTranslationY =
                        (popupInfo.touchPoint.y - popupContentView.measuredHeight - defaultOffsetY)
                } else {
                    contentTranslationY = (popupInfo.touchPoint.y + defaultOffsetY)
                }
                if (isShowUpToTarget()) {
                    bubbleContainer.setLook(BubbleLayout.Look.BOTTOM)
                } else {
                    bubbleContainer.setLook(BubbleLayout.Look.TOP)
                }
                if (popupInfo.isCenterHorizontal) { //水平居中
                    bubbleContainer.setLookPositionCenter(true)
                }
                // Arrow offset inside the bubble, clamped at 0. Continuing x 800 and translation
                // 410 with a look width of 20, it is 800-410-10 = 380.
                bubbleContainer.setLookPosition(
                    Math.max(
                        0.0,
                        (((popupInfo.touchPoint.x - defaultOffsetX - contentTranslationX - bubbleContainer.mLookWidth / 2).toInt()).toDouble())
                    ).toInt()
                )
                bubbleContainer.invalidate()

                popupContentView.translationX = contentTranslationX
                popupContentView.translationY = contentTranslationY
                initAndStartAnimation()
            })
            // Ends the touch-point path so the anchor-rect path below does not run.
            return
        }
        // The shift by activityContentLeft is written into popupInfo's own rect.
        val atViewRect = popupInfo.atViewRect // 传入的atView的rect，一般所有坐标都是以该rect来做依据的。
        atViewRect.left -= activityContentLeft // 减去左边侧滑栏的宽度，一般是0
        atViewRect.right -= activityContentLeft
        val centerX = (atViewRect.left + atViewRect.right) / 2
        //优先考虑上面显示
        val spaceEnough = atViewRect.bottom + popupContentView.measuredHeight > maxY
        centerY = ((atViewRect.top + atViewRect.bottom) / 2f)
        isShowUp = spaceEnough && centerY > XPopupUtils.getScreenHeight(context) / 2f
        // Integer centre of the anchor; the popup goes left when it is past half the app width.
        isShowLeft = centerX > XPopupUtils.getAppWidth(context) / 2
        var lp = popupContentView.layoutParams
        // 计算上下显示的可用高度
        val maxHeight =
            (if (isShowUpToTarget()) (atViewRect.top - statusBarHeight) else (XPopupUtils.getScreenHeight(
                context
            ) - atViewRect.bottom)) -
                overflow
        // 计算左右显示的可用宽度
        val maxWidth =
            (if (isShowLeft) atViewRect.right else XPopupUtils.getAppWidth(context) - atViewRect.left) -
                overflow
        if (popupContentView.measuredHeight > maxHeight) lp.height = maxHeight
        if (popupContentView.measuredWidth > maxWidth) lp.width = maxWidth
        popupContentView.layoutParams = lp
        // 当弹窗内容宽高改变的时候，充分利用屏幕的空间，去适当的显示在上下左右
        popupContentView.post(Runnable {
            if (popupInfo == null) return@Runnable

            if (popupInfo.isCenterHorizontal) { //水平居中
                contentTranslationX =
                    ((atViewRect.left + atViewRect.right) / 2f + defaultOffsetX -
                        popupContentView.measuredWidth / 2f)
            } else {
                // In RTL both translations are negative, from the right edge. With app width 1080,
                // right 900, zero offset and shadow 10, showing left gives -170. With left 100 and
                // width 400, showing right gives -(1080-100+10-400) = -590.
                if (rtl) {
                    if (isShowLeft) {
                        contentTranslationX =
                            -(XPopupUtils.getAppWidth(context) - atViewRect.right - defaultOffsetX - bubbleContainer.shadowRadius).toFloat()
                    } else {
                        contentTranslationX = (-(XPopupUtils.getAppWidth(context) - atViewRect.left +
                            defaultOffsetX + bubbleContainer.shadowRadius -
                            popupContentView.measuredWidth)).toFloat()
                    }
                } else {
                    // Showing left aligns the content's right edge with the anchor's right edge
                    // plus the shadow: 900-400+10 = 510. Showing right starts at the anchor's left
                    // edge minus the shadow: 90.
                    if (isShowLeft) {
                        contentTranslationX =
                            ((atViewRect.right + defaultOffsetX - popupContentView.measuredWidth + bubbleContainer.shadowRadius)).toFloat()
                    } else {
                        contentTranslationX =
                            ((atViewRect.left + defaultOffsetX - bubbleContainer.shadowRadius)).toFloat()
                    }
                }
            }

            if (isShowUpToTarget()) {
                contentTranslationY =
                    ((atViewRect.top - popupContentView.measuredHeight - defaultOffsetY)).toFloat()
            } else {
                contentTranslationY = ((atViewRect.bottom + defaultOffsetY)).toFloat()
            }

            // The arrow points down when the bubble sits above the anchor and up when it sits
            // below.
            if (isShowUpToTarget()) {
                bubbleContainer.setLook(BubbleLayout.Look.BOTTOM)
            } else {
                bubbleContainer.setLook(BubbleLayout.Look.TOP)
            }

            if (popupInfo.isCenterHorizontal) {
                bubbleContainer.setLookPositionCenter(true)
            } else {
                //如果是Rtl，则重新设置方向
                if (rtl) {
                    if (isShowLeft) {
                        // Arrow position relative to the left-shown RTL translation, shifted by
                        // half the look width.
                        val v =
                            atViewRect.right - atViewRect.width() / 2 - (XPopupUtils.getAppWidth(context) + contentTranslationX - popupContentView.measuredWidth) - bubbleContainer.mLookWidth / 2
                        bubbleContainer.setLookPosition(v.toInt())
                    } else {
                        // Uses only the anchor width, centring the arrow on the anchor's
                        // half-width minus half the look width.
                        val v = atViewRect.width() / 2 - bubbleContainer.mLookWidth / 2 - defaultOffsetX
                        bubbleContainer.setLookPosition(v)
                    }
                } else {
                    // Anchor centre minus the translation and half the arrow, clamped at 0. With
                    // anchor 700–900, translation 510 and look width 20, it is 800-510-10 = 280.
                    val v =
                        atViewRect.right - atViewRect.width() / 2 - contentTranslationX - bubbleContainer.mLookWidth / 2
                    bubbleContainer.setLookPosition(Math.max(0.0, v.toInt().toDouble()).toInt())
                }
            }

            bubbleContainer.invalidate()
            popupContentView.translationX = contentTranslationX
            popupContentView.translationY = contentTranslationY
            // Called only after both translations are applied.
            initAndStartAnimation()
        })
    }
}
