/*
 * Creates and configures one shared V2X PKI SDK instance and reads the state of its certificate.
 * Storage folders sit under the app's files directory, and the key password is a random pin stored
 * in the "text" preferences. The SDK is built lazily on first access, and init() uses it to
 * install the whitebox key, set the log path and generate a keypair once. Certificate subjects are
 * built from the app name, country code, a hash of ids and the current time. The query methods
 * treat key/cert status 3 as the only state that holds a usable certificate.
 */
package com.bravobex.base.net.pki

import com.bean.pki.util.FileKit
import com.bean.pki.v2x.V2XSdkImpl
import com.bean.pki.v2x.V2XSdkInterface
import com.bean.pki.v2x.V2XWhiteboxImpl
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.copyFromAssetsFile
import com.bravobex.base.extension.safeSubstring
import com.bravobex.base.utils.DeviceIdUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.EncryptUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SPUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.base.utils.blankj.Utils
import com.sun.jna.Pointer
import com.sun.jna.ptr.PointerByReference
import java.io.File
import java.util.Date
import java.util.UUID

object JitSdkInstance {
    const val TAG = "JitSdkInstance"
    const val COMMON_CERTIFICATE_INDEX = 0x0// 通用证书
    const val CERTIFICATE_INDEX = 0x1// 当前业务使用证书
    /**
     * SDK 存储根目录
     */
    val pkiDir by lazy {
        // The app files directory is used as the root as-is; the "pki/log" and "pki/cert"
        // subfolders are created beneath it.
        val dir = Utils.getApp().filesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        dir
    }

    val logDir by lazy {
        val dir = File(pkiDir, "pki/log")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        dir
    }

    /**
     * 首次使用时随机生成并保存的 pin
     */
    val pin: String
        get() {
            // An empty stored value makes a fresh UUID, which is saved, so every later call
            // returns the same pin passed to the SDK as the private key password.
            var pin: String = SPUtils.getInstance("text").getString("pkiPin")
            if (pin.isEmpty()) {
                pin = UUID.randomUUID().toString()
                SPUtils.getInstance("text").put("pkiPin", pin)
            }
            return pin
        }

    /**
     * 生成证书subject
     * [gwId] 车辆唯一id
     */
    fun getCertSubject(gwId: String): String {
        val countryCodeISO2 = ChannelInfo.localChannelInfo().countryCodeISO2
        val appName: String? = AppUtils.getAppInfo()?.name
        // The app name is cut to 15 minus the country code length, e.g. "DE" leaves 13 chars; if
        // the app name is null, the string concatenation below yields "null-AD-…".
        val subName = appName?.run {
            safeSubstring(0, 15 - countryCodeISO2.length)
        }
        val packageName = AppUtils.getAppInfo()?.packageName
        val deviceId = DeviceIdUtils.getDeviceId(Utils.getApp())
        var common_name_temp: String = subName + "-AD-" + countryCodeISO2
        common_name_temp = common_name_temp.safeSubstring(0, 19)
        val common_name_hash =
            EncryptUtils.encryptSHA256ToString("$packageName$gwId$deviceId")
        // "LGW" (3) plus at most 19 plus 32 hash chars plus a 10-digit seconds value comes to at
        // most 64 chars, matching the cut below.
        val common_name =
            "LGW" + common_name_temp + common_name_hash.safeSubstring(16,48) + System.currentTimeMillis() / 1000
        val commonNameValue = common_name.safeSubstring(0, 64)
        val commonName = "CN=${commonNameValue}"
        val configPath = "${appEnv.assetsPkiDir}/gwm_config"
        val region = "ST=" + FileKit.readAssetsJson(
            Utils.getApp(), configPath, "cert_subject_st"
        )//地区 ST
        val company = "O=Example Motor Co., Ltd."
        val department = "OU=EE System Design Dept"
        // 通用名（CN）/公司/部门/地区
        val subjectName = "/$commonName/$company/$department/$region"
        LogUtils.dTag(
            "JitSdkInstance",
            "use gwm_config: $configPath, subjectName: $subjectName"
        )
        return subjectName
    }

    /**
     * jit SDK 提供的实例
     */
    val v2XSdkInterface: V2XSdkInterface by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val certPath = File(pkiDir, "pki/cert")
        if (!certPath.exists()) {
            certPath.mkdirs()
        }
        val rootPemPath = "${appEnv.assetsPkiDir}/gwm_root.pem"
        val gwmRootFile =
            copyFromAssetsFile(File(pkiDir, "gwm_root.pem"), rootPemPath, true)
        LogUtils.dTag(
            "JitSdkInstance",
            "use gwm_root.pem: $rootPemPath"
        )
        //获取证书实例
        V2XSdkImpl.getInstance(
            pin,//证书私钥访问密码
            pkiDir.absolutePath,//证书私钥存储路径
            certPath.absolutePath,//证书存储路径
            gwmRootFile.absolutePath// CA证书（作为CA信任根）
        )
    }

    /**
     * Accessing v2XSdkInterface here triggers its lazy creation. The whitebox key is fetched and
     * set as the default seal before the log path is set and the keypair is generated.
     */
    fun init() {
        LogUtils.dTag("JitSdkInstance", "JitSdkInstance.init() start")
        //初始化SDK：获取白盒密钥并设为默认
        val pointByReference = PointerByReference(Pointer.NULL)
        V2XWhiteboxImpl.getInstance().get_bean(pointByReference)
        v2XSdkInterface.seal_assign_default(pointByReference.value)
        V2XWhiteboxImpl.getInstance().set_current_bean_num("1")

        val pki_log_name = "/jit_log.txt"
        v2XSdkInterface.log_set_path(logDir.toString() + pki_log_name)

        // The keypair is generated until a call returns 0; only then is the flag saved, so a
        // failed attempt is retried on the next init().
        if (!SPUtils.getInstance("text").getBoolean("white_box_key", false)) {
            val result = v2XSdkInterface.gen_keypair()
            LogUtils.dTag("JitSdkInstance", "v2XSdkInterface.gen_keypair() result:$result")
            if (result == 0) {
                SPUtils.getInstance("text").put("white_box_key", true)
            }
        }
        LogUtils.dTag("JitSdkInstance", "JitSdkInstance.init() end")
    }

    /**
     * 检查证书是否有效
     * @param timeAddMillis Long = 0L 缩短有效期
     */
    fun verifyCertExpired(timeAddMillis: Long = 0L): Boolean {
        try {
            if (listOf(3).contains(v2XSdkInterface.keyCertStatus)) {
                //确保证书有效
                return v2XSdkInterface.certValidityNotAfter.time > Date().time + timeAddMillis
            }
        } catch (e: Throwable) {
            LogUtils.eTag("verifyCertExpired error", e)
            return false
        }
        return false
    }

    /**
     * 判断证书是否今天生成/申请的
     * @return Boolean true 是今天生成的  false 不是今天生成的
     */
    fun verifyCertIsTodayApply(): Boolean {
        try {
            if (listOf(3).contains(v2XSdkInterface.keyCertStatus)) {
                //获取本地证书生效时间，入参为毫秒
                return TimeUtils.isToday(v2XSdkInterface.certValidityNotBefore.time)
            }
        } catch (e: Throwable) {
            LogUtils.eTag("verifyCertIsTodayApply error", e)
            return false
        }
        return false
    }

    /**
     * Returns notBefore only in status 3; otherwise, or on any throwable, it returns null.
     */
    fun certValidityNotBeforeTime(): Date? {
        try {
            if (3 == v2XSdkInterface.keyCertStatus) {
                return v2XSdkInterface.certValidityNotBefore
            }
            return null
        } catch (e: Throwable) {
            LogUtils.eTag("certValidityNotBeforeTime error", e)
            return null
        }
    }
}
