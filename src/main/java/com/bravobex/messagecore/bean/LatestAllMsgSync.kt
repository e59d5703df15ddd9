/*
 * Pairs a withdrawn message list with an increment list; either may be null.
 */
package com.bravobex.messagecore.bean

import com.bravobex.messagecore.db.entity.MessageInboxEntity

data class LatestAllMsgSync(
    val withdrawMsgList: List<MessageInboxEntity>?,
    val incrementMsgList: List<MessageInboxEntity>?
)
