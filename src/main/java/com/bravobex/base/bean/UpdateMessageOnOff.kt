/*
 * Serializable pair of a nullable open flag and optional terminal message type ids.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class UpdateMessageOnOff(
    var isOpen: Boolean?,
    var terminalMessageTypeIds: List<Int>? = null,
) : Serializable
