package com.bravobex.account.bean

/**
 * @description 消息开关列表
 */
data class MessageSwitchManagerDto(
    var isOpen: Boolean = false,
    var terminalMessageTypeId: Int = -1,
    var name: String? = null
)
