/*
 * The result of DesUtils.encode: the AES key and IV, each RSA-encrypted and URL-encoded, and the
 * AES-encrypted content.
 */
package com.bravobex.base.utils.encryption

data class CipherTextBean(
    var aesSecretKey: String? = null,
    var aesVector: String? = null,
    var content: String? = null,
)
