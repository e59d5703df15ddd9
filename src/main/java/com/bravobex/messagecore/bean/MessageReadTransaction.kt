/*
 * Holds one transaction id, which defaults to an empty string.
 */
package com.bravobex.messagecore.bean

class MessageReadTransaction(val transactionId: String? = "")
