/*
 * Node of a serializable message catalog tree, holding type codes, child catalogs, an unread count
 * and a last message. Equality and hashing cover only the descriptive fields. Unread totals add up
 * over the whole subtree, while the last message looks at the node itself and then only its direct
 * children.
 */
package com.bravobex.messagecore.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity
import java.io.Serializable

class MessageInboxCatalog(var code: String? = null) : Serializable {

    var id: String? = null
    var msgBgTypeCodes: List<String>? = null
    var title: String? = null
    var childCatalogs: List<MessageInboxCatalog>? = null
    var countryCode: String? = null
    var unreadCount = 0
    var lastMessage: MessageInboxEntity? = null
    var isMuteStatus = false

    /**
     * unreadCount, lastMessage and isMuteStatus are ignored, so two catalogs that differ only in
     * counts or mute state are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MessageInboxCatalog
        if (code != other.code) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.msgBgTypeCodes != other.msgBgTypeCodes) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (childCatalogs != other.childCatalogs) {
            return false
        }
        if (countryCode != other.countryCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so unset fields still hash.
        var result = code.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + msgBgTypeCodes.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + childCatalogs.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    fun getTotalUnreadCount(): Int {
        // A blank catalog serves as the running total, with its unreadCount starting at 0.
        val counter = MessageInboxCatalog()
        recursionSetUnreadCount(this, counter)
        return counter.unreadCount
    }

    /**
     * 遍历消息下的所有结构 找到最后一条消息
     */
    fun getTreeLastMessage(): MessageInboxEntity? {
        // The node's own lastMessage takes priority over any child's.
        lastMessage?.let {
            return it
        }
        var msgInboxEntity: MessageInboxEntity? = null
        var max = 0L
        childCatalogs?.let {
            for (catalog in childCatalogs!!) {
                val curTime = catalog.lastMessage?.sendTime ?: 0L
                // Because of >=, later children win ties, e.g. send times 5 and 5 pick the second.
                // A child with no message counts as 0, so if all children lack one the result is
                // null.
                if (curTime >= max) {
                    max = curTime
                    msgInboxEntity = catalog.lastMessage
                }
            }
        }
        return msgInboxEntity
    }

    private fun recursionSetUnreadCount(catalog: MessageInboxCatalog, counter: MessageInboxCatalog) {
        counter.unreadCount = counter.unreadCount + catalog.unreadCount
        if (!catalog.childCatalogs.isNullOrEmpty()) {
            if (catalog.childCatalogs != null) {
                for (subCatalog in catalog.childCatalogs!!) {
                    recursionSetUnreadCount(subCatalog, counter)
                }
            }
        }
    }
}
