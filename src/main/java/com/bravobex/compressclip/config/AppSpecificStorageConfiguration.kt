/*
 * Builds the output File under the app's internal files directory, optionally inside
 * subFolderName, and creates missing parent folders first; the temp directory comes from the
 * interface's default.
 */
package com.bravobex.compressclip.config

import android.content.Context

import java.io.File

/**
 * folder app:/data/user/0/[packageName]/files
 * @param subFolderName folder inner app such as /compressed/
 */
class AppSpecificStorageConfiguration(val subFolderName: String? = null) : StorageConfiguration {

    override fun defaultTempDir(): File {
        return super.defaultTempDir()
    }

    override fun createFileToSave(
        context: Context,
        videoFile: File,
        fileName: String,
            overwrite: Boolean
    ): File {
        // With subFolderName "compressed" and fileName "a.mp4" the path is compressed/a.mp4; with
        // a null subFolderName it is just a.mp4.
        val desFilePath: String = subFolderName?.run {
            "$subFolderName/$fileName"
        } ?: kotlin.run { fileName }

        if (!File("${context.filesDir}/$desFilePath").exists()) {
            File("${context.filesDir}/$desFilePath").parentFile?.mkdirs()
        }
        return File(context.filesDir, desFilePath)
    }
}
