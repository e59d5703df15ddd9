/*
 * Serializable holder of certificate details whose fields are all nullable, mutable strings, with
 * equality generated from every field.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class ApplyCertificateBean(
    var commonname: String?,
    var encoded: String?,
    var issuer: String?,
    var notAfter: String?,
    var notBefore: String?,
    var serialnumber: String?,
    var subject: String?,
    var id: String?,
    var createTime: String?
) : Serializable {

}
