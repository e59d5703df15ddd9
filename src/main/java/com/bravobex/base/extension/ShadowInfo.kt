/*
 * Holds the settings for one shadow drawn by ShadowHelper.drawShadow: offset, color, corner
 * radius, the views it covers and its shape type.
 */
package com.bravobex.base.extension

import android.graphics.Color
import android.view.View

/**
 * shadowView has no default value, and a null list makes drawShadow skip this shadow.
 */
data class ShadowInfo(
    var dx: Int = 0, // 阴影偏移
    var dy: Int = 0, // 阴影偏移
    var color: Int = Color.parseColor("#0f000000"), // 阴影颜色
    var blur: Int = 20, // 阴影大小
    var cornersRadius: Int = 0, // 阴影圆角
    var shadowView: List<View>?, // 关联View
    @Companion.TypeRemove var type: Int = Companion.TYPE_REMOVE_NORMAL // 支持去除阴影
) {
    companion object {
        const val TYPE_REMOVE_NORMAL = 0 // 不去除阴影
        const val TYPE_REMOVE_TOP = 1 // 去除顶阴影
        const val TYPE_REMOVE_BOTTOM = 2 // 去除底阴影
        const val TYPE_REMOVE_TOP_BOTTOM = 3 // 去除顶底阴影

        @Retention(AnnotationRetention.RUNTIME)
        annotation class TypeRemove
    }
}
