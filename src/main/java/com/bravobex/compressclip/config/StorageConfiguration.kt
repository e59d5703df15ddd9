/*
 * Gives compression temporary files a default cache subdirectory, created on first request, and
 * leaves building each output file to implementers.
 */
package com.bravobex.compressclip.config

import android.content.Context
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.PathUtils
import java.io.File

interface StorageConfiguration {

    fun defaultTempDir(): File {
        val path = "${PathUtils.getInternalAppCachePath()}${File.separator}compress_clip_temp"
        // The directory is created only when absent, so repeated calls reuse it.
        FileUtils.createOrExistsDir(path)
        return FileUtils.getFileByPath(path)
    }

    /**
     * Implementers decide what overwrite means for an existing file.
     */
    fun createFileToSave(context: Context,
                         dir: File,
                         fileName: String,
                         overwrite: Boolean): File

}
