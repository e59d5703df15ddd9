/*
 * Wraps AES.encryptToBase64 and AES.decryptFromBase64 so that no exception reaches the caller. An
 * empty cipher passes the value through unchanged. A failure yields null when encrypting but the
 * original input when decrypting.
 */
package com.bravobex.base.utils.aes

import com.bravobex.base.utils.blankj.LogUtils

object AESUtils {
    /**
     * AES加密
     *
     * @param cipher 密钥
     * @param value  需加密的值
     * @return
     */
    fun encrypt(cipher: String, value: String): String? {
        if (cipher.isEmpty()) return value

        var encrypted: String?
        encrypted = try {
            AES.encryptToBase64(value, cipher)
        } catch (e: Throwable) {
            LogUtils.e("$e")
            null
        }

        return encrypted
    }

    /**
     * AES解密
     *
     * @param cipher 密钥
     * @param value  需解密的值
     * @return
     */
    fun decrypt(cipher: String, value: String): String? {
        if (cipher.isEmpty()) return value

        var decrypted: String
        decrypted = try {
            AES.decryptFromBase64(value, cipher)
        } catch (e: Throwable) {
            LogUtils.e("$e")
            // Falling back to the input means the caller cannot tell a failed decryption from text
            // that was never encrypted.
            value
        }
        return decrypted
    }
}
