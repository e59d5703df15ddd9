/*
 * Places a bubble popup next to either a touch point or an anchor view's rectangle, replacing the
 * base class's attach step. Both branches follow the same order. They choose whether the bubble
 * sits above or below and left or right of the target. They shrink the content view's layout
 * params so it fits within the screen minus an `overflow` margin. Then they post a runnable that
 * computes the translation and sets the bubble arrow's direction and offset before starting the
 * show animation. The post defers the placement math to a later main-thread pass, after the size
 * caps have been applied.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.BubbleLayout
import kotlin.math.max

abstract class VeBubbleAttachPopupView(context: Context) : BubbleAttachPopupView(context) {

    private var centerY = 0f
    private var contentTranslationX = 0f
    private var contentTranslationY = 0f
    /**
     * Lowest y the popup may reach; recomputed on every attach as app height minus `overflow`.
     */
    private var maxY = XPopupUtils.getAppHeight(context).toFloat()
    /**
     * A 10dp margin kept from the screen edges, subtracted from `maxY` and from every size cap.
     */
    private var overflow = XPopupUtils.dp2px(context, 10f)

    override fun doAttach() {
        // Nothing is positioned until `popupInfo` exists.
        if (popupInfo == null) return
        maxY = (XPopupUtils.getAppHeight(context) - overflow).toFloat()
        // Placement always assumes a left-to-right layout
        val isRtl = false
        when (popupInfo.touchPoint != null) {
            true -> {
                // A recorded long-click point takes priority over the touch point given in
                // `popupInfo`.
                if (XPopup.longClickPoint != null) {
                    popupInfo.touchPoint = XPopup.longClickPoint
                }
                // Shifts x into content-area coordinates; this mutates `popupInfo.touchPoint` in
                // place.
                popupInfo.touchPoint.x = popupInfo.touchPoint.x - activityContentLeft
                centerY = popupInfo.touchPoint.y

                // The popup goes above only if it would pass `maxY` and the touch is in the lower
                // half of the screen. With a 2000px screen, touch y 1500 and content height 600,
                // 2100 passes `maxY` and 1500 > 1000, so it shows above. At touch y 900 with
                // height 1200 it still goes below.
                isShowUp = if (centerY + popupContentView.measuredHeight > maxY) {
                    popupInfo.touchPoint.y > XPopupUtils.getScreenHeight(context) / 2f
                } else {
                    false
                }
                isShowLeft = popupInfo.touchPoint.x > XPopupUtils.getAppWidth(context) / 2f
                val layoutParams = popupContentView.layoutParams
                // Room available on the side reported by `isShowUpToTarget()`: above the touch
                // less the status bar and margin, or below it down to the screen bottom less the
                // margin.
                val maxHeight: Int =
                    if (isShowUpToTarget()) (popupInfo.touchPoint.y - statusBarHeight - overflow).toInt() else (XPopupUtils.getScreenHeight(context) - popupInfo.touchPoint.y - overflow).toInt()
                val maxWidth: Int =
                    if (isShowLeft) (popupInfo.touchPoint.x - overflow).toInt() else (XPopupUtils.getAppWidth(context) - popupInfo.touchPoint.x - overflow).toInt()
                // Caps only ever shrink the view; a smaller popup keeps its measured size.
                if (popupContentView.measuredHeight > maxHeight) layoutParams.height = maxHeight
                if (popupContentView.measuredWidth > maxWidth) layoutParams.width = maxWidth
                popupContentView.layoutParams = layoutParams

                popupContentView.post {
                    if (popupInfo != null) {
                        if (popupInfo.isCenterHorizontal) {
                            // Centres the bubble on the touch x. For example, touch x 500, width
                            // 200 and offset 0 give 400.
                            contentTranslationX =
                                popupInfo.touchPoint.x + defaultOffsetX - popupContentView.measuredWidth / 2f
                        } else {
                            if (isRtl) {
                                contentTranslationX =
                                    -(XPopupUtils.getAppWidth(context) - popupInfo.touchPoint.x - defaultOffsetX - popupContentView.measuredWidth / 2f)
                            } else {
                                // On the left, puts the bubble's right edge at the touch x, adding
                                // `shadowRadius` so the shadow padding does not push the body
                                // left. For example, touch x 500, width 200 and shadow 10 give
                                // 310. On the right, puts its left edge there, less `shadowRadius`.
                                contentTranslationX = if (isShowLeft)
                                    popupInfo.touchPoint.x + defaultOffsetX - popupContentView.measuredWidth + bubbleContainer.shadowRadius
                                else
                                    popupInfo.touchPoint.x + defaultOffsetX - bubbleContainer.shadowRadius
                            }
                        }
                        // Above puts the bottom edge `defaultOffsetY` over the touch; below puts
                        // the top edge that far under it.
                        contentTranslationY = if (isShowUpToTarget()) {
                            popupInfo.touchPoint.y - popupContentView.measuredHeight - defaultOffsetY
                        } else {
                            popupInfo.touchPoint.y + defaultOffsetY
                        }
                        // The arrow direction is always set; when centred, the arrow position is
                        // also centred.
                        if (isShowUpToTarget()) {
                            bubbleContainer.setLook(BubbleLayout.Look.BOTTOM)
                        } else {
                            bubbleContainer.setLook(BubbleLayout.Look.TOP)
                        }
                        if (popupInfo.isCenterHorizontal) {
                            bubbleContainer.setLookPositionCenter(true)
                        }
                        // The arrow offset is the touch x relative to the bubble's left edge, less
                        // half the arrow width, clamped at 0. With touch x 500, translation 310
                        // and arrow width 20, the offset is 180.
                        bubbleContainer.setLookPosition(max(0.0, (popupInfo.touchPoint.x - defaultOffsetX - contentTranslationX - bubbleContainer.mLookWidth / 2).toInt().toDouble()).toInt())
                        bubbleContainer.invalidate()
                        popupContentView.translationX = contentTranslationX
                        popupContentView.translationY = contentTranslationY
                        // Runs only after translation and arrow are final, so the animation starts
                        // from the placed position.
                        initAndStartAnimation()
                    }
                }
            }
            false -> {

                val rect = popupInfo.atViewRect
                // Converts the anchor rect into content-area coordinates by mutating
                // `popupInfo.atViewRect` itself.
                rect.left = rect.left - activityContentLeft
                rect.right = rect.right - activityContentLeft

                val centerX = (rect.left + rect.right) / 2
                // As in the touch branch, the popup goes above only if it would pass `maxY` below
                // the anchor and the anchor's centre is in the lower half of the screen.
                centerY = (rect.top + rect.bottom) / 2f
                isShowUp =
                    (rect.bottom + popupContentView.measuredHeight) > maxY && centerY > XPopupUtils.getScreenHeight(context) / 2f
                isShowLeft = centerX > XPopupUtils.getAppWidth(context) / 2
                val layoutParams = popupContentView.layoutParams
                val maxHeight: Int =
                    if (isShowUpToTarget()) rect.top - statusBarHeight - overflow else XPopupUtils.getScreenHeight(
                        context
                    ) - rect.bottom - overflow
                // On the left side the room runs from 0 to the anchor's right edge; on the right
                // side it runs from the anchor's left edge to the app width, each less the margin.
                val maxWidth: Int =
                    if (isShowLeft) rect.right - overflow else XPopupUtils.getAppWidth(context) - rect.left - overflow
                if (popupContentView.measuredHeight > maxHeight) layoutParams.height =
                    maxHeight
                if (popupContentView.measuredWidth > maxWidth) layoutParams.width =
                    maxWidth
                popupContentView.layoutParams = layoutParams

                popupContentView.post {
                    if (popupInfo != null) {
                        if (popupInfo.isCenterHorizontal) {
                            contentTranslationX =
                                (rect.left + rect.right) / 2.toFloat() + defaultOffsetX - popupContentView.measuredWidth / 2f
                        } else if (isRtl) {
                            if (isShowLeft) {
                                contentTranslationX =
                                    (-(XPopupUtils.getAppWidth(context) - rect.right - defaultOffsetX - bubbleContainer.shadowRadius)).toFloat()
                            } else {
                                contentTranslationX =
                                    (-(XPopupUtils.getAppWidth(context) - rect.left + defaultOffsetX + bubbleContainer.shadowRadius - popupContentView.measuredWidth)).toFloat()
                            }
                        } else if (isShowLeft) {
                            // Aligns the bubble's right edge with the anchor's right edge,
                            // corrected by `shadowRadius`.
                            contentTranslationX =
                                (rect.right + defaultOffsetX - popupContentView.measuredWidth + bubbleContainer.shadowRadius).toFloat()
                        } else {
                            // Aligns the bubble's left edge with the anchor's left edge, pulled
                            // back by `shadowRadius`.
                            contentTranslationX =
                                (rect.left + defaultOffsetX - bubbleContainer.shadowRadius).toFloat()
                        }
                        contentTranslationY =
                            (if (isShowUpToTarget()) rect.top - popupContentView.measuredHeight - defaultOffsetY else rect.bottom + defaultOffsetY).toFloat()
                        // Here the arrow direction is set even when the bubble is centred, before
                        // the centring below.
                        if (isShowUpToTarget()) {
                            bubbleContainer.setLook(BubbleLayout.Look.BOTTOM)
                        } else {
                            bubbleContainer.setLook(BubbleLayout.Look.TOP)
                        }
                        if (popupInfo.isCenterHorizontal) {
                            bubbleContainer.setLookPositionCenter(true)
                        } else if (isRtl) {
                            if (isShowLeft) {
                                bubbleContainer.setLookPosition(
                                    max(0.0, (-contentTranslationX - rect.width() / 2 - defaultOffsetX + bubbleContainer.mLookWidth / 2).toInt().toDouble()).toInt()
                                )
                            } else {
                                bubbleContainer.setLookPosition(
                                    max(0.0, (rect.width() / 2 - defaultOffsetX + bubbleContainer.mLookWidth / 2).toDouble()).toInt()
                                )
                            }
                        } else {
                            // Points the arrow at the anchor's horizontal centre relative to the
                            // bubble. With the anchor spanning 100..300, translation 110 and arrow
                            // width 20, the offset is 200 − 110 − 10 = 80.
                            bubbleContainer.setLookPosition(
                                max(0.0, (rect.right - rect.width() / 2 - contentTranslationX - bubbleContainer.mLookWidth / 2).toInt().toDouble()).toInt()
                            )
                        }
                        bubbleContainer.invalidate()
                        popupContentView.translationX = contentTranslationX
                        popupContentView.translationY = contentTranslationY
                        initAndStartAnimation()
                    }
                }
            }
        }
    }
}
