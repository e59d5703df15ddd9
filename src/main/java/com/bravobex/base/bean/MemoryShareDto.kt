package com.bravobex.base.bean

/**
 *@description 二次确认分享 dto
 */
data class MemoryShareDto(
    val dynamicId: String?, val share: String?, val type: Int = 2
)
