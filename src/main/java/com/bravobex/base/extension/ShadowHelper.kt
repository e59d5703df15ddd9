/*
 * Draws blurred shadows onto a ViewGroup's canvas for child views tagged with a ShadowInfo.
 * drawShadow reads each direct child's tag through readShadowInfo and asks calculationShadowRect
 * for the shadow rectangle in the ViewGroup's coordinates. It then shapes that rectangle by the
 * tag's type and draws it. The list overload unions sibling bounds and hands off to the
 * single-view overload, which climbs the parent chain up to the root. Tags must be attached with
 * View.shadowInfo before drawing.
 */
package com.bravobex.base.extension

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.bravobex.base.R

object ShadowHelper {

    // tag为阴影数据
    fun drawShadow(c: Canvas, parent: ViewGroup, paint: Paint = Paint()) {
        // An exception anywhere in the pass is caught and logged, and the remaining shadows of
        // this call are not drawn.
        runCatching {
            // 只返回添加了tag的View
            val shadowTag = parent.children.mapNotNull {
                it.readShadowInfo()
            }
            shadowTag.forEach { shadow ->
                val rectF = RectF()
                val shadowViews = shadow.shadowView ?: return@forEach
                calculationShadowRect(shadowViews, parent, rectF)
                // 无高度的阴影不显示
                if (rectF.height() == 0f) return@forEach
                // cornersRadius also serves as the blur radius, and BlurMaskFilter needs a
                // positive radius, so a zero radius draws no shadow.
                if (shadow.cornersRadius == 0) return@forEach
                //绘制阴影
                paint.isAntiAlias = true
                paint.isDither = true // 防抖动
                paint.color = shadow.color
                // OUTER paints only the soft halo outside the shape, so the area under the views
                // stays unpainted.
                paint.maskFilter = BlurMaskFilter(
                    shadow.cornersRadius.toFloat(),
                    BlurMaskFilter.Blur.OUTER
                )
                when (shadow.type) {
                    ShadowInfo.TYPE_REMOVE_NORMAL -> {
                        // Example: the rect (0,0,100,50) with dx=2 and dy=4 becomes (2,4,102,54)
                        // and then (2,4,102,50), so the sides and top move while the bottom edge
                        // stays in place.
                        rectF.offset(shadow.dx.toFloat(), shadow.dy.toFloat())
                        rectF.bottom -= shadow.dy.toFloat()
                        c.drawRoundRect(
                            rectF,
                            shadow.cornersRadius.toFloat(),
                            shadow.cornersRadius.toFloat(),
                            paint
                        )
                    }

                    else -> {
                        val shadowPath = Path()
                        when (shadow.type) {
                            ShadowInfo.TYPE_REMOVE_TOP -> {
                                // Builds a shape with square top corners and rounded bottom
                                // corners. Only dx is applied here.
                                rectF.offset(shadow.dx.toFloat(), 0f)
                                shadowPath.moveTo(rectF.left, rectF.top)
                                shadowPath.lineTo(rectF.right, rectF.top)
                                // The side stops one radius above the bottom. The arc that follows
                                // sweeps 0 to 90 degrees in a 2r square oval and ends on the
                                // bottom edge, and the next arc sweeps 90 to 180 degrees to reach
                                // the left side.
                                shadowPath.lineTo(rectF.right, rectF.bottom - shadow.cornersRadius)
                                // 右下弧的位置
                                shadowPath.arcTo(
                                    RectF(
                                        rectF.right - shadow.cornersRadius - shadow.cornersRadius,
                                        rectF.bottom - shadow.cornersRadius - shadow.cornersRadius,
                                        rectF.right,
                                        rectF.bottom
                                    ),
                                    0f,
                                    90f
                                )
                                // 左下弧的位置
                                shadowPath.arcTo(
                                    RectF(
                                        rectF.left,
                                        rectF.bottom - shadow.cornersRadius - shadow.cornersRadius,
                                        rectF.left + shadow.cornersRadius + shadow.cornersRadius,
                                        rectF.bottom
                                    ),
                                    90f,
                                    90f
                                )
                                shadowPath.close()
                                c.drawPath(shadowPath, paint)
                            }

                            ShadowInfo.TYPE_REMOVE_BOTTOM -> {
                                // Uses the same shift with a fixed bottom as the normal type, but
                                // with rounded top corners and square bottom corners.
                                rectF.offset(shadow.dx.toFloat(), shadow.dy.toFloat())
                                rectF.bottom -= shadow.dy.toFloat()
                                // 左上弧的位置
                                shadowPath.addArc(
                                    RectF(
                                        rectF.left,
                                        rectF.top,
                                        rectF.left + shadow.cornersRadius + shadow.cornersRadius,
                                        rectF.top + shadow.cornersRadius + shadow.cornersRadius
                                    ),
                                    180f,
                                    90f
                                )
                                // 右上弧的位置
                                shadowPath.arcTo(
                                    RectF(
                                        rectF.right - shadow.cornersRadius - shadow.cornersRadius,
                                        rectF.top,
                                        rectF.right,
                                        rectF.top + shadow.cornersRadius + shadow.cornersRadius
                                    ),
                                    270f,
                                    90f
                                )
                                shadowPath.lineTo(rectF.right, rectF.bottom)
                                shadowPath.lineTo(rectF.left, rectF.bottom)
                                shadowPath.close()
                                c.drawPath(shadowPath, paint)
                            }

                            else -> {
                                // TYPE_REMOVE_TOP_BOTTOM and any other type land here and draw a
                                // blurred sharp-cornered rectangle shifted only horizontally.
                                rectF.offset(shadow.dx.toFloat(), 0f)
                                c.drawRect(rectF, paint)
                            }
                        }
                    }
                }
            }
        }.onFailure {
            Log.e("ShadowHelper", "ShadowHelper drawShadow ${it.message}")
        }
    }

    /**
     * 计算要画阴影的 RectF 列表
     */
    fun calculationShadowRect(
        list: List<View>,
        rootView: View,
        rectF: RectF
    ) {
        run {
            // An empty list leaves rectF empty, and drawShadow then skips the shadow. A single
            // view goes straight to the single-view overload.
            if (list.isEmpty()) {
                return@run
            }
            if (list.size == 1) {
                calculationShadowRect(list[0], rootView, rectF)
                return@run
            }
            // Bounds are unioned in the coordinates of the views' parent. The first visible view
            // seeds the empty rect, and GONE views never contribute. For example, views at
            // (0,0,50,20) and (60,0,100,40) give (0,0,100,40).
            list.forEach { view ->
                if (rectF.width() == 0f && rectF.height() == 0f && view.visibility != View.GONE) {
                    rectF.top = view.top.toFloat()
                    rectF.left = view.left.toFloat()
                    rectF.right = view.right.toFloat()
                    rectF.bottom = view.bottom.toFloat()
                } else {
                    if (view.visibility != View.GONE) {
                        val rect = Rect(view.left, view.top, view.right, view.bottom)
                        val rectF1 = RectF(rect)
                        if (rectF1.width() > 0 || rectF1.height() > 9) {
                            rectF.union(rectF1)
                        }
                    }
                }
            }
            Log.d("ShadowHelper", "ShadowHelper draw list rect  ${rectF.toShortString()}")
            // The first view's parent stands for the parent of all the views. From there the
            // non-empty rect is offset up into rootView's coordinates.
            val parent = list.getOrNull(0)?.parent
            if (parent is View && rectF.width() != 0f) {
                calculationShadowRect(parent, rootView, rectF)
            }
        }
    }

    /**
     * An empty rect is seeded with the view's own bounds, which are relative to its parent. A
     * non-empty rect is offset by the view's left and top. Example: a child at (10,20,110,70) in a
     * container at left 5, top 30 under rootView gives (15,50,115,100), and the climb stops at
     * rootView.
     */
    fun calculationShadowRect(
        view: View,
        rootView: View,
        rectF: RectF
    ) {
        run {
            if (view == rootView) {
                return@run
            }
            if (rectF.width() == 0f) {
                rectF.top = view.top.toFloat()
                rectF.bottom = view.bottom.toFloat()
                rectF.left = view.left.toFloat()
                rectF.right = view.right.toFloat()
                val parent = view.parent
                // A detached view has no parent, so the height is flattened to make drawShadow
                // skip the shadow.
                if (parent == null) {
                    rectF.top = 0f
                    rectF.bottom = 0f
                    return@run
                }
                if (parent != rootView) {
                    calculationShadowRect(parent as View, rootView, rectF)
                }
            } else {
                rectF.offset(view.left.toFloat(), view.top.toFloat())
                val parent = view.parent
                if (parent == null) {
                    rectF.top = 0f
                    rectF.bottom = 0f
                    return@run
                }
                calculationShadowRect(parent as View, rootView, rectF)
            }
        }
    }

}

/**
 * Attach this to a direct child of the ViewGroup passed to drawShadow, or it is never read.
 */
fun View.shadowInfo(shadowInfo: ShadowInfo) {
    setTag(R.id.base_shadow_info, shadowInfo)
}

fun View.readShadowInfo(): ShadowInfo? {
    // Returns null when the tag is missing or is not a ShadowInfo, and drawShadow then ignores the
    // child.
    return getTag(R.id.base_shadow_info) as? ShadowInfo
}
