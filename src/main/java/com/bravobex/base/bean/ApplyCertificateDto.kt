/*
 * Holds nullable csr and phone strings; unlike ApplyCertificateBean it is not Serializable.
 */
package com.bravobex.base.bean

data class ApplyCertificateDto(
    var csr: String?,
    var phone: String?
) {

}
