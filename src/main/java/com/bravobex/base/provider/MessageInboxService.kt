/*
 * Declares the message-center operations: reset and refresh, push-click handling, clearing stored
 * messages, read tracking and supported categories.
 */
package com.bravobex.base.provider

/**
 * Message center Service
 */
interface MessageInboxService {

    fun reset()

    fun startRefreshMessage()

    fun onPushCLick(message: Any): Boolean

    suspend fun clearMessageData()

    fun handlePushClickDefault(message: Any): Boolean

    /**
     * Unless overridden, every transaction counts as unread.
     */
    fun isReadTransaction(transactionId: String): Boolean {
        return false
    }

    fun readTransaction(transactionId: String)

    /**
     * 支持的消息分类
     */
    fun getSupportMessageCatalogCodes(): List<String>?
}
