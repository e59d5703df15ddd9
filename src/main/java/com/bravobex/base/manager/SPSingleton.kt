/*
 * Keeps one cached store per preferences name over SPUtils, AES-encrypting string, list and object
 * values while ints, longs, floats, booleans and string sets are stored plain. The AES key is held
 * in cipher. get() creates it on the first use of a name and saves it under sp_aes_tag after
 * passing it through JitSdkInstance.v2XSdkInterface.encrypt, so a later process recovers the same
 * key by decrypting that tag. Encrypted reads and writes call getCipher(), which regenerates the
 * key when it is not 16 characters. Failures are logged and turned into defaults rather than
 * thrown.
 */
package com.bravobex.base.manager

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.bravobex.base.net.pki.JitSdkInstance
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.aes.AES
import com.bravobex.base.utils.aes.AESUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SPUtils

class SPSingleton private constructor(sp: String) {
    @JvmField
    var spUtils: SPUtils = SPUtils.getInstance(sp)

    /**
     * Plain AES key used by put and getString. get() sets it when the instance is created, and
     * getCipher() replaces it when its length is not 16.
     */
    @JvmField
    var cipher: String? = null

    /**
     * 获取 AES 密钥，为空或长度不为 16 时重新生成，并把加密后的密钥存入 sp_aes_tag
     * @return String
     */
    fun getCipher(): String {
        // The unlocked test skips the lock in the common case. The test is repeated inside because
        // another thread may have set the key while this one waited. The lock is the AESUtils
        // class object, not the SPSingleton class object that get() locks.
        if (cipher == null || cipher!!.isEmpty() || cipher!!.length != 16) {
            synchronized(
                AESUtils::class.java
            ) {
                if (cipher == null || cipher!!.isEmpty() || cipher!!.length != 16) {
                    // A fixed 16-character string is used when AES.getUUID() returns null.
                    val cipherTemp = AES.getUUID() ?: "YOUR_AES_KEY_16B"
                    var thirdCipherTemp: String
                    try {
                        thirdCipherTemp = JitSdkInstance.v2XSdkInterface.encrypt(cipherTemp.toByteArray())
                    } catch (ignored: Throwable) {
                        thirdCipherTemp = cipherTemp
                    }
                    // isEncrypt must be false here, because encrypting would call getCipher()
                    // again while cipher is still invalid. The tag is written before cipher is
                    // set, so get() in a later process finds it.
                    put("sp_aes_tag", thirdCipherTemp, false, false)
                    // Decrypting the tag that was just stored makes cipher equal to the value a
                    // later get() would derive. A null decrypt result becomes an empty string. If
                    // decrypt throws, cipher takes the stored tag, which is the plain key when
                    // encrypt also failed.
                    try {
                        thirdCipherTemp =
                            String(
                                JitSdkInstance.v2XSdkInterface.decrypt(thirdCipherTemp) ?: ByteArray(0),
                                Charsets.UTF_8
                            )
                        cipher = thirdCipherTemp
                    } catch (ignored: Throwable) {
                        cipher = thirdCipherTemp
                    }
                    LogUtils.d("SPSingleton =================>> getCipher2")
                }
            }
        }
        LogUtils.d("SPSingleton =================>> getCipher")
        // Never returns null; an unset cipher yields an empty string.
        return cipher ?: ""
    }


    /**
     * put 键值对
     * @param key K
     * @param value V
     * @param isCommit 是否同步存到xml中
     * @param isEncrypt
     */
    fun put(key: String, value: String?, isCommit: Boolean = false, isEncrypt: Boolean = true) {
        // With isEncrypt true, a null value is encrypted as an empty string, so reading it back
        // gives an empty string. With isEncrypt false, the raw value, null included, goes to
        // SPUtils.
        try {
            var newValue: String? = value
            if (isEncrypt) {
                newValue = AESUtils.encrypt(getCipher(), value ?: "")
            }
            spUtils.put(key, newValue, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * The list is serialised to JSON and encrypted through put's default. Unlike the other
     * writers, isCommit defaults to true here.
     */
    fun <T> putList(key: String, list: List<T>, isCommit: Boolean = true) {
        this.put(key, JsonUtil.objectToJson(list), isCommit)
    }

    /**
     * Because T is reified, the anonymous TypeToken keeps the real element type, so Gson builds T
     * objects rather than generic maps.
     */
    inline fun <reified T> getList(key: String, isDecrypt: Boolean = true): List<T> {
        // A missing or empty value leaves this empty list as the result.
        var result: List<T> = ArrayList()
        val strResult = this.getString(key, "", isDecrypt)
        if (strResult.isNotEmpty()) {
            result = try {
                JsonUtil.getGson().fromJson(strResult, object : TypeToken<List<T>>() {}.type)
            } catch (e: Throwable) {
                LogUtils.e(e)
                JsonUtil.getGson().fromJson("[]", object : TypeToken<List<T?>?>() {}.type)
            }
        }
        return result
    }

    /**
     * 获取String类型的偏好设置值
     * @param key K
     * @param defaultValue 默认值
     * @param isDecrypt
     * @return String
     */
    fun getString(key: String, defaultValue: String = "", isDecrypt: Boolean = true): String {
        // With isDecrypt true and the key absent, defaultValue itself is passed to
        // AESUtils.decrypt. defaultValue is returned unchanged only when decrypt gives null or an
        // error is thrown.
        try {
            if (!isDecrypt) {
                return spUtils.getString(key, defaultValue)!!
            }
            val decrypted: String? = AESUtils.decrypt(
                getCipher(),
                spUtils.getString(key, defaultValue)
            )
            if (decrypted != null) {
                return decrypted
            }
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        return defaultValue
    }

    /**
     * put 键值对
     * @param key K
     * @param value V
     * @param isCommit 是否同步存到xml中
     */
    fun put(key: String, value: Int, isCommit: Boolean = false) {
        try {
            // Stored without encryption, like the other non-string types below, so getInt reads
            // the value straight back.
            spUtils.put(key, value, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取int类型的偏好设置值
     * @param key K
     * @param defaultValue 默认值
     * @return int
     */
    fun getInt(key: String, defaultValue: Int = -1): Int {
        // The default is -1, so a stored -1 cannot be told apart from a missing key without
        // calling contains().
        return try {
            spUtils.getInt(key, defaultValue)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
            defaultValue
        }
    }

    /**
     * put 键值对
     * @param key K
     * @param value V
     * @param isCommit 是否同步存到xml中
     */
    fun put(key: String, value: Long, isCommit: Boolean = false) {
        try {
            spUtils.put(key, value, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取Long类型的偏好值
     * @param key K
     * @param defaultValue 默认值
     * @return Long
     */
    fun getLong(key: String, defaultValue: Long = -1L): Long {
        return try {
            spUtils.getLong(key, defaultValue)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
            defaultValue
        }
    }

    /**
     * put 键值对
     * @param key K
     * @param value V
     * @param isCommit 是否同步存到xml中
     */
    fun put(key: String, value: Float, isCommit: Boolean = false) {
        try {
            spUtils.put(key, value, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取Float类型的偏好值
     * @param key K
     * @param defaultValue 默认值
     * @return Float
     */
    fun getFloat(key: String, defaultValue: Float = -1f): Float {
        return try {
            spUtils.getFloat(key, defaultValue)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
            defaultValue
        }
    }

    /**
     * put 键值对
     * @param key K
     * @param value V
     * @param isCommit 是否同步存到xml中
     */
    fun put(key: String, value: Boolean, isCommit: Boolean = false) {
        try {
            spUtils.put(key, value, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取boolean类型的偏好值
     * @param key K
     * @param defaultValue 默认值
     * @return Boolean
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return try {
            spUtils.getBoolean(key, defaultValue)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
            defaultValue
        }
    }

    /**
     * put 键值对
     * @param key K
     * @param set Set<String>
     * @param isCommit 是否同步存到xml中
     */
    fun put(key: String, set: Set<String>?, isCommit: Boolean = false) {
        try {
            spUtils.put(key, set, isCommit)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * 获取StringSet类型的偏好值
     * @param key K
     * @param defaultValue 默认值
     * @return Set<String>
     */
    fun getStringSet(key: String, defaultValue: Set<String> = setOf()): Set<String>? {
        // Unlike the other getters, an error returns null instead of defaultValue. A null from
        // SPUtils is replaced by defaultValue.
        return try {
            val result = spUtils.getStringSet(key, defaultValue)
            result ?: defaultValue
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 获取object类型的偏好设置值
     * @param key K
     * @param clazz Class<T>
     * @return T
     */
    fun <T> getObject(key: String, clazz: Class<T>, isDecrypt: Boolean = true): T? {
        // Returns null when the value is absent or empty, or when JSON parsing throws. Parse
        // errors are dropped without logging.
        var t: T? = null
        val json = getString(key, "", isDecrypt)
        if (!TextUtils.isEmpty(json)) {
            try {
                t = JsonUtil.parseJsonToObject(json, clazz)
            } catch (e: Exception) {
                //解析数据失败
            }
        }
        return t
    }

    /**
     * put 键值对
     * @param key K
     * @param value Object
     * @param isCommit 是否同步存到xml中
     */
    fun putObject(
        key: String, value: Any, isCommit: Boolean = false, isEncrypt: Boolean = true
    ) {
        // The value is encrypted by default, so getObject needs the same isDecrypt setting to read
        // it.
        put(key, JsonUtil.objectToJson(value), isCommit, isEncrypt)
    }

    /**
     * 是否包含该键
     * @param key K
     * @return Boolean
     */
    fun contains(key: String): Boolean {
        return spUtils.contains(key)
    }

    fun getAll(): Map<String, *>? {
        return spUtils.all
    }

    /**
     * 移除键值对
     * @param key K
     * @param isCommit 是否同步存到xml中
     */
    fun remove(key: String, isCommit: Boolean = false) {
        spUtils.remove(key, isCommit)
    }

    /**
     * Removes every entry, sp_aes_tag included, while cipher stays in memory. This instance keeps
     * using that key, but a new process that finds no tag makes a different one in get().
     */
    fun clear(isCommit: Boolean = false) {
        spUtils.clear(isCommit)
    }

    companion object {
        const val DEFAULT_SP_NAME = "text"

        /**
         * Holds one instance per preferences name. Entries are never removed, and writes happen
         * only inside get()'s lock.
         */
        @JvmField
        val instanceMap = HashMap<String, SPSingleton>()

        @JvmOverloads
        @JvmStatic
        fun get(sp: String? = DEFAULT_SP_NAME): SPSingleton {
            var sp = sp
            // A null name maps to DEFAULT_SP_NAME, so get(null) and get() return the same
            // instance.
            if (sp == null) {
                sp = DEFAULT_SP_NAME
            }
            if (instanceMap[sp]?.cipher == null) {
                synchronized(SPSingleton::class.java) {
                    if (instanceMap[sp] == null) {
                        instanceMap[sp] = SPSingleton(sp!!)
                        // init() runs once per new name, before the encrypt and decrypt calls
                        // below.
                        JitSdkInstance.init()
                        // The tag is read raw because it holds the SDK-wrapped key, not AES
                        // ciphertext.
                        val cipherTag = instanceMap[sp]?.getString("sp_aes_tag", isDecrypt = false)
                        // On the first run for a name, a new key is made and stored. Later
                        // processes take the else branch and recover that same key, so values
                        // encrypted earlier stay readable.
                        if (cipherTag == null || cipherTag == "" || cipherTag.isEmpty()) {
                            instanceMap[sp]?.cipher = AES.getUUID()
                                ?: "YOUR_AES_KEY_16B"
                            var thirdCipherTemp: String?
                            try {
                                thirdCipherTemp =
                                    JitSdkInstance.v2XSdkInterface.encrypt(instanceMap[sp]?.cipher?.toByteArray())
                            } catch (ignored: Throwable) {
                                LogUtils.e(
                                    "SPSingleton =================>> JitSdkInstance.v2XSdkInterface.encrypt(() error:", ignored)
                                thirdCipherTemp = instanceMap[sp]?.cipher
                            }
                            instanceMap[sp]?.put("sp_aes_tag", thirdCipherTemp ?: "", false, false)
                            LogUtils.d("SPSingleton =================>> getCipher1 null")
                        } else {
                            // If decrypt throws, the tag itself becomes the key, which covers tags
                            // written by the plain-key fallback. A null result gives an empty key,
                            // which getCipher() then replaces.
                            try {
                                instanceMap[sp]?.cipher =
                                    String(
                                        JitSdkInstance.v2XSdkInterface.decrypt(cipherTag) ?: ByteArray(0),
                                        Charsets.UTF_8
                                    )
                            } catch (ignored: Throwable) {
                                LogUtils.e(
                                    "SPSingleton =================>> JitSdkInstance.v2XSdkInterface.decrypt() error:",
                                    ignored
                                )
                                instanceMap[sp]?.cipher = cipherTag
                            }
                            LogUtils.d("SPSingleton =================>> getCipher1 sp")
                        }
                    }
                }
            }
            return instanceMap[sp]!!
        }
    }

}
