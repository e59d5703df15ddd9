package com.bravobex.account.bean

/**
 * @description 消息列表
 */
data class MessageManagerDto(
    var isOpen: Boolean = false,
    var title: String? = null,
    var subInfo: String? = null
)
