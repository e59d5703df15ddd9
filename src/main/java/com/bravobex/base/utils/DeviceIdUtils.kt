/*
 * Supplies one device identifier for the app by checking several sources in order: an in-memory
 * cache, then a private SharedPreferences entry, then the Android ID, and finally a UUID kept in a
 * file in the shared Downloads collection. getDeviceId goes through these sources and saves any
 * newly found value through setDeviceId, which updates both the memory cache and the preferences.
 * createUUID queries MediaStore by file title, so a UUID written on an earlier run is read back
 * instead of a new one being made.
 */
package com.bravobex.base.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.UUID

/**
 * 描述 : 设备id 统一获取该设备id
 */
object DeviceIdUtils {

    @JvmField
    val TAG = DeviceIdUtils::class.java.simpleName
    const val SP_NAME = "device_info"
    const val SP_KEY_DEVICE_ID = "device_id"

    /**
     * Holds the last id that was resolved or set in this process. getDeviceId returns it straight
     * away when it is non-empty.
     */
    @JvmField
    var cacheDeviceId: String? = null
    const val TEMP_FILE_NAME = "gwm_system_file"
    const val TEMP_FILE_NAME_MIME_TYPE = "application/octet-stream"
    const val TEMP_DIR = "gwm_system_config"

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // Any exception from the settings lookup gives an empty string, which getDeviceId treats
        // as having no usable Android ID.
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignore: Exception) {
            return ""
        }
        // One fixed Android ID value is mapped to an empty string, so callers fall back to a UUID
        // instead.
        return if ("9774d56d682e549c" == androidId!!) "" else androidId
    }

    fun createUUID(context: Context): String {
        // A fresh 32-character hex id is made first. It is replaced by the first line of the
        // stored file when that file exists; otherwise it is the value written to a new file.
        var uuid = UUID.randomUUID().toString().replace("-", "")
        //在下载目录中查找已保存的uuid文件，找到则读取其内容，否则新建该文件并写入当前uuid

        val internalContentUri: Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val contentResolver: ContentResolver = context.contentResolver
        val cursor = contentResolver.query(
            internalContentUri,
            arrayOf<String>(MediaStore.Downloads._ID),
            MediaStore.Downloads.TITLE + "=?",
            arrayOf<String>(TEMP_FILE_NAME),
            null
        )
        // Only the first row with the matching title is used. The cursor is closed before any
        // reading starts.
        if (null != cursor && cursor.moveToFirst()) {
            val id = cursor.getLong(0)
            val contentUri = ContentUris.withAppendedId(internalContentUri, id)
            cursor.close()
            var inputStream: InputStream? = null
            var reader: BufferedReader? = null
            try {
                inputStream = contentResolver.openInputStream(contentUri)
                if (inputStream != null) {
                    reader = BufferedReader(InputStreamReader(inputStream))
                    //读取内容
                    uuid = reader.readLine() ?: uuid
                }
            } catch (e: IOException) {
                // On a read failure, uuid keeps the freshly generated value rather than the stored
                // one.
                LogUtils.e(e)
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: IOException) {
                        LogUtils.e(e)
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        LogUtils.e(e)
                    }
                }
            }
        } else {
            cursor?.close()
            try {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Downloads.TITLE, TEMP_FILE_NAME)
                contentValues.put(MediaStore.Downloads.MIME_TYPE, TEMP_FILE_NAME_MIME_TYPE)
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, TEMP_FILE_NAME)
                // The file goes into the TEMP_DIR subfolder of the public Downloads directory.
                contentValues.put(
                    MediaStore.Downloads.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + File.separator + TEMP_DIR
                )
                val insertUri = contentResolver.insert(internalContentUri, contentValues)
                if (null != insertUri) {
                    var outputStream: OutputStream? = null
                    try {
                        outputStream = contentResolver.openOutputStream(insertUri)
                        if (null != outputStream) {
                            outputStream.write(uuid.toByteArray(Charsets.UTF_8))
                        }
                    } catch (e: IOException) {
                        LogUtils.e(e)
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close()
                            } catch (e: IOException) {
                                LogUtils.e(e)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Insert and write failures are only logged, and the generated uuid is still
                // returned.
                LogUtils.e(e)
            }
        }
        return uuid
    }

    /**
     * Checks the memory cache, then preferences, then the Android ID, then the stored or new UUID.
     * For example, on a first run with nothing saved and an empty Android ID, createUUID runs,
     * setDeviceId stores its result, and later calls return it from cacheDeviceId.
     */
    fun getDeviceId(context: Context = Utils.getApp()): String {
        var deviceId = cacheDeviceId
        if (!deviceId.isNullOrEmpty()) {
            return deviceId
        }
        //先从缓存中获取
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        deviceId = sp.getString(SP_KEY_DEVICE_ID, null)
        if (deviceId.isNullOrEmpty()) {
            deviceId = getAndroidId(context)
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = createUUID(context)
            }
            setDeviceId(context, deviceId)
        }
        Log.d(SP_KEY_DEVICE_ID, "lldd get deviceId: $deviceId")
        cacheDeviceId = deviceId
        return deviceId
    }

    /**
     * Sets the memory cache before the asynchronous apply() write, so later getDeviceId calls see
     * the new value at once.
     */
    fun setDeviceId(context: Context, deviceId: String?) {
        this.cacheDeviceId = deviceId
        Log.d(SP_KEY_DEVICE_ID, "lldd set deviceId: $deviceId")
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.edit()
            .putString(SP_KEY_DEVICE_ID, deviceId)
            .apply()
    }

}
