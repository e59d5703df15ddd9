/*
 * Builds a hybrid-encrypted payload. A fresh AES key and IV, both hex strings, encrypt the content
 * through the password/iv overload of AesUtils, giving Base64 output. The key with tag appended,
 * and the IV, are RSA-encrypted with the caller's public key and URL-encoded. Either RSA failure
 * returns null.
 */
package com.bravobex.base.utils.encryption

import android.util.Base64
import com.bravobex.base.utils.blankj.LogUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object DesUtils {

    @JvmStatic
    fun encode(pubKey: String, content: String, tag: String = "haval"): CipherTextBean? {
        var keyPub = pubKey
        try {
            // pubKey is decoded as Base64 text, and removing the PEM header and footer leaves the
            // inner key body. If decoding throws, the original string is used.
            keyPub = String(Base64.decode(keyPub, Base64.DEFAULT), Charsets.UTF_8)
            keyPub = keyPub.replace("-----BEGIN PUBLIC KEY-----\n", "")
            keyPub = keyPub.replace("\n-----END PUBLIC KEY-----", "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }


        val result = CipherTextBean()
        val secretKey = AesUtils.generateKeyString()
        val iv = AesUtils.generateIvString()
        try {
            val encryptedKey = RSA.encryptByPublic(keyPub, secretKey + tag) ?: return null
            val encryptedIv = RSA.encryptByPublic(keyPub, iv) ?: return null
            result.aesSecretKey = URLEncoder.encode(encryptedKey, "utf-8")
            result.aesVector = URLEncoder.encode(encryptedIv, "utf-8")
            result.content = AesUtils.encrypt(content, secretKey, iv)
        } catch (e: UnsupportedEncodingException) {
            LogUtils.e(e)
            return null
        }
        return result
    }
}
