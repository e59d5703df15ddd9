/*
 * Serializable holder pairing a nullable on/off flag with an optional list of integer type ids,
 * which stays null unless set.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class UpdateMessageOnOff(

        var isOpen: Boolean?,

        var terminalMessageTypeIds: List<Int>? = null

) : Serializable
