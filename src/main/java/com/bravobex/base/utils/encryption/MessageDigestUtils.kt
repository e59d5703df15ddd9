/*
 * Message digests as lower-case hex text, used for request signatures.
 */
package com.bravobex.base.utils.encryption

import java.security.MessageDigest

object MessageDigestUtils {

    @JvmStatic
    fun sha256(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
