/*
 * Serializable request carrying a vehicle identifier, sequence number and a map of named command
 * bodies.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class SendT5CmdDto (
    val vin: String,
    val seqNo: String,
    val remoteType: String?,
    val instructions: Map<String,CmdBody>?,
    val securityPassword : String?,
    val type : Int?,
    val compoundCommandTemplateId:String? = null,/*复合指令模板Id 传递指令*/
):Serializable {}
