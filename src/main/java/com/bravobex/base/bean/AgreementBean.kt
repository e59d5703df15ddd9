/*
 * Holds one agreement's text, version, type and signing details as a Java-serializable record.
 */
package com.bravobex.base.bean

import java.io.Serializable

/**
 * Every field is mutable and non-null; protocolType is the only numeric one.
 */
data class AgreementBean(
    var content: String,
    var contentType: String,
    var effectTime: String,
    var protocolCode: String,
    var protocolDescription: String,
    var protocolName: String,
    var protocolSn: String,
    var protocolType: Int,
    var protocolVersion: String,
    var signRule: String,
    var terminal: String,
    var url: String
) : Serializable
