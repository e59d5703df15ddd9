/*
 * Picks where a compressed video ends up. When copyToExternalFilesDir is set, the video is copied
 * to the fixed outputFile path given at construction. Otherwise an empty, uniquely named temp file
 * is made in the default temp directory.
 */
package com.bravobex.trimmer.utils

import android.content.Context
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.compressclip.config.StorageConfiguration
import java.io.File

class CompressOutputFileConfiguration(val outputFile: String) : StorageConfiguration {
    override fun defaultTempDir(): File {
        return super.defaultTempDir()
    }

    override fun createFileToSave(
        context: Context,
        videoFile: File,
        fileName: String,
        copyToExternalFilesDir: Boolean
    ): File {
        if (copyToExternalFilesDir) {
            val file = FileUtils.getFileByPath(outputFile)
            FileUtils.copy(videoFile, file)
            return file!!
        } else {
            // Files without an extension fall back to mp4, so clip.mov gives a name like
            // clip_123.mov and clip gives clip_123.mp4.
            val extension = videoFile.extension.ifEmpty { "mp4" }
            return File.createTempFile(
                "${videoFile.nameWithoutExtension}_".padEnd(3, '_'),
                ".$extension",
                defaultTempDir()
            )
        }
    }
}
