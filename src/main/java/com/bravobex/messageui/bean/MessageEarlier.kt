/*
 * A BaseMessage whose code and entity default to an empty string and a new entity.
 */
package com.bravobex.messageui.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity

class MessageEarlier(messageCode: String = "", messageEntity: MessageInboxEntity = MessageInboxEntity())
    : BaseMessage(messageCode, messageEntity)
