/*
 * Configuration for a linkage wheel picker: display flags, texts, default LinkageEntity selections
 * and FirstBean source data.
 */
package com.bravobex.base.ui.widget.wheelview.bean

/**
 * Nullable title, desInfo and confirmInfo have no defaults, so callers must pass them along with
 * data and level; isRtl and showDivider default to true.
 */
data class LinkageBean(
        // Pop title
        var title: String?,
        // Center title
        var centerTitle: Boolean = false,
        // right description
        var desInfo: String?,
        // RTL display state
        var isRtl: Boolean = true,
        // desInfo Center display state
        var centerDes: Boolean = false,
        // show divider line Status
        var showDivider: Boolean = true,
        // wheel & The third level has the shadow state
        var hasCurtain: Boolean = false,
        // confirmation information
        var confirmInfo: String?,
        // default Data
        var default: List<LinkageEntity>? = null,
        // Data source
        var data: List<FirstBean>,
        // level
        var level: Int
)
