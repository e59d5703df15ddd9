/*
 * A BaseMessage that carries an integer space, with its code and entity defaulted.
 */
package com.bravobex.messageui.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity

class MessageSpace(val space: Int, messageCode: String = "", messageEntity: MessageInboxEntity = MessageInboxEntity())
    : BaseMessage(messageCode, messageEntity)
