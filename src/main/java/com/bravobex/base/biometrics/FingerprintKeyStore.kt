/*
 * Keeps one AES/CBC key in the Android keystore under KEY_NAME and hands out an encrypt-mode
 * Cipher for it. The key can only be used after user authentication. createCipher gets the key
 * from getSecretKey, which calls generateKeyIfNeeded when the key is absent. If init then fails
 * with a key error, the entry is deleted and recreated, and init runs a second time. All three
 * methods share the lazily loaded keystore.
 */
package com.bravobex.base.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.bravobex.base.utils.blankj.LogUtils
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * 指纹密钥管理类，支持密钥生成与获取。
 */
object FingerprintKeyStore {

  const val KEY_NAME = "command_auth_key"
  const val TAG = "FingerprintKeyStore"

  // 使用懒加载避免重复初始化
  val keyStore: KeyStore by lazy {
    KeyStore.getInstance("AndroidKeyStore").apply {
      // The AndroidKeyStore must be loaded before it can be queried, and it takes no stream or
      // password, so null is passed.
      load(null)
    }
  }

  /**
   * 如果还没有密钥就生成。
   */
  @Synchronized
  fun generateKeyIfNeeded() {
    // The method is synchronized, so concurrent callers do not generate the key twice.
    if (!keyStore.containsAlias(KEY_NAME)) {
      try {
        val keyGenerator = KeyGenerator.getInstance(
          KeyProperties.KEY_ALGORITHM_AES,
          "AndroidKeyStore"
        )
        val spec = KeyGenParameterSpec.Builder(
          KEY_NAME,
          KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
          .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
          .setUserAuthenticationRequired(true)
          .setUserAuthenticationValidityDurationSeconds(-1) // 每次使用都需要生物识别认证
          .setInvalidatedByBiometricEnrollment(true)
          .build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
        LogUtils.d(TAG, "Biometric key generated successfully.")
      } catch (e: Exception) {
        LogUtils.d(TAG, "Failed to generate key", e)
        // The original exception is kept as the cause, and no key exists under KEY_NAME
        // afterwards.
        throw RuntimeException("Unable to generate biometric key", e)
      }
    }
  }

  /**
   * 获取密钥
   * 密钥不存在时，自动生成密钥。
   */
  fun getSecretKey(): SecretKey {
    // Generation runs only when getKey returns null or a non-SecretKey, and a second miss ends in
    // IllegalStateException.
    return (keyStore.getKey(KEY_NAME, null) as? SecretKey) ?: run {
      generateKeyIfNeeded()
      keyStore.getKey(KEY_NAME, null) as? SecretKey
    } ?: throw IllegalStateException("SecretKey is null after generation")
  }

  /**
   * 生成并初始化 Cipher。若密钥无效，则尝试强制重新生成。
   */
  fun createCipher(): Cipher {
    val cipher = Cipher.getInstance(
      "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
    )
    try {
      cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
    } catch (e: Exception) {
      LogUtils.d(TAG, "Cipher init failed: ${e.message}", e)
      // Only these key errors trigger regeneration, for example a key invalidated by new biometric
      // enrollment.
      if (e is KeyPermanentlyInvalidatedException
        || e is InvalidKeyException
        || e is UnrecoverableKeyException
      ) {
        // 删除失效密钥，再重新生成
        if (keyStore.containsAlias(KEY_NAME)) {
          keyStore.deleteEntry(KEY_NAME)
          LogUtils.d(TAG, "Invalidated key deleted.")
        }
        generateKeyIfNeeded()
        // This retry sits outside the try, so a second failure goes straight to the caller.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        LogUtils.d(TAG, "Cipher reinitialized with new key.")
      } else {
        // 其他异常直接抛出
        throw e
      }
    }
    return cipher
  }

}
