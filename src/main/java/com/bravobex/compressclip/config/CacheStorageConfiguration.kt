/*
 * Saves output as a new, uniquely named temp file that keeps the source video's base name and
 * extension.
 */
package com.bravobex.compressclip.config

import android.content.Context

import java.io.File

/**
 * folder app:/data/user/0/[packageName]/cache
 */
class CacheStorageConfiguration: StorageConfiguration {

    override fun defaultTempDir(): File {
        return super.defaultTempDir()
    }

    override fun createFileToSave(context: Context, videoFile: File, fileName: String, overwrite: Boolean): File {
        // File.createTempFile throws if the base name is shorter than three characters, and a null
        // suffix for an extension-less video gives ".tmp".
        return  File.createTempFile(videoFile.nameWithoutExtension.padEnd(3, '_'), if (videoFile.extension.isEmpty()) null else ".${videoFile.extension}")
    }
}
