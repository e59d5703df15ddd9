/*
 * Converts between Base64 text and images: a string, optionally carrying a PNG data-URI prefix, is
 * decoded into a Bitmap, and a file's bytes are encoded into a string. Both methods return null
 * rather than throwing when the input is null or when decoding or reading fails.
 */
package com.bravobex.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bravobex.base.utils.blankj.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object Base64Utils {

    /**
     * Base64格式的字符串(可带png header)转为Bitmap
     */
    fun base64ToBitmap(base64Data: String?): Bitmap? = base64Data?.let {
        try {
            val base64String =
                if (it.startsWith("data:image/png;base64,"))
                    it.substringAfter("data:image/png;base64,")
                else it
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
        null
    }

    /**
     * 将图片文件转换成各种Base64格式的字符串
     * @param file 要读取的文件
     * @param flag 读取模式(默认为NO_WRAP)
     */
    fun imageToBase64(file: File?, flag: Int = Base64.NO_WRAP): String? {
        if (file == null) return null
        var inputFile: FileInputStream? = null
        var result: String? = null
        try {
            inputFile = FileInputStream(file)
            val buffer = ByteArray(inputFile.available())
            inputFile.read(buffer)
            // With the NO_WRAP default the result is a single line without line breaks.
            result = Base64.encodeToString(buffer, flag)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

}
