/*
 * Data for one span: its id, text range, colors, underline flag and optional click listener.
 */
package com.bravobex.base.utils

data class SpanAttr(
        var spanId:Int,
        var startIndex:Int,
        var endIndex:Int,
        var spanColor:Int,
        var showUnderline:Boolean,
        var spanHighlightColor:Int,
        var listener: SpanClickListener?
)
