/*
 * Moves recorded videos into the shared Movies collection through MediaStore and reads their
 * durations. saveVideoByWorker hands a list of paths to a WorkManager job.
 * saveVideoToPublicMoviesFolder checks storage permission, copies one file into a pending
 * MediaStore row through addVideoToMediaStoreQ, then deletes the source. A path-based variant
 * inserts a DATA row and then fills in its duration by matching that path. Durations always come
 * from getVideoDuration, which falls back to 0.
 */
package com.bravobex.recommend.ui.activity.publish

import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bravobex.base.extension.Permission

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

fun hasWritePermission(): Boolean {
    return Permission.isGranted(Permission.storage)
}

/**
 * 通过 WorkManager 启动后台保存任务（推荐方式）
 */
fun saveVideoByWorker(context: Context, paths: List<String?>) {
    // An empty list enqueues nothing. Paths travel under the key "key_paths", so the worker must
    // read that same key, and null entries stay as nulls in the array.
    if (paths.isNotEmpty()) {
        val inputData = Data.Builder()
            .putStringArray("key_paths", paths.toTypedArray()).build()
        val request =
            OneTimeWorkRequest.Builder(SaveVideoWorker::class.java).setInputData(inputData).build()
        WorkManager.getInstance(context).enqueue(request)
    }
}

/**
 * 复制文件（需自行在协程中调用）
 */
fun saveVideoToPublicMoviesFolder(
    context: Context,
    sourcePath: String, displayName: String
): Boolean {
    val permissionsNeed = hasWritePermission()
    // Without storage permission nothing is copied and the source file stays.
    if (!permissionsNeed) return false
    try {
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) return false
        // 使用MediaStore保存
        addVideoToMediaStoreQ(context, sourceFile, displayName)
        // 删除源文件
        sourceFile.delete()
        // The source is deleted only after addVideoToMediaStoreQ returns without throwing. The
        // delete result is not checked.
        return true

    } catch (e: IOException) {
        // An IOException from the insert or the copy returns false and leaves the source file in
        // place.
        e.printStackTrace()
        return false
    }
}

/**
 * use closes both streams even when the copy throws. An existing destination is overwritten.
 */
@Throws(FileNotFoundException::class)
fun copyFile(source: File, destination: File) {
    FileInputStream(source).use { input ->
        FileOutputStream(destination).use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * Android 10+ 使用MediaStore保存视频
 */
@Throws(IOException::class)
fun addVideoToMediaStoreQ(context: Context, videoFile: File, displayName: String) {
    val resolver = context.contentResolver
    // Read before the insert, so the row is created with its duration already set, or 0 if it
    // cannot be read.
    val duration = getVideoDuration(videoFile)
    val contentValues = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        put(MediaStore.Video.Media.DURATION, duration)
        // 设置保存路径到公共目录
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        // 标记为待处理
        put(MediaStore.Video.Media.IS_PENDING, 1)
    }

    val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    // IS_PENDING=1 keeps the new row hidden from other apps until the update below clears it. A
    // null insert result becomes an IOException, which the caller catches.
    val itemUri = resolver.insert(collection, contentValues)
        ?: throw IOException("Failed to insert into MediaStore")

    // 复制文件内容
    try {
        resolver.openOutputStream(itemUri)?.use { outputStream ->
            FileInputStream(videoFile).use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    } catch (e: IOException) {
        resolver.delete(itemUri, null, null)
        throw e
    }

    // 更新状态为完成
    contentValues.clear()
    // clear() drops the earlier columns so the update touches only IS_PENDING, and setting it to 0
    // publishes the item.
    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
    resolver.update(itemUri, contentValues, null, null)
}

fun getMoviesDirectory(): File? {
    return null
}

/**
 * Android 9及以下添加视频到媒体库
 */
fun addVideoToMediaStoreLegacy(context: Context, videoFile: File) {
    // The file is registered by its absolute path in DATA. updateVideoDuration later finds the row
    // by the same path.
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.DATA, videoFile.absolutePath)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    }
    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    updateVideoDuration(context, videoFile)
}

/**
 * 获取并更新视频时长
 */
fun updateVideoDuration(context: Context, videoFile: File) {
    val duration = getVideoDuration(videoFile)
    val updateValues = ContentValues().apply {
        put(MediaStore.Video.Media.DURATION, duration)
    }
    // The path goes in as a selection argument, so characters in it are not parsed as SQL.
    val selection = "${MediaStore.Video.Media.DATA} = ?"
    val selectionArgs = arrayOf(videoFile.absolutePath)
    context.contentResolver.update(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        updateValues,
        selection,
        selectionArgs
    )
}

/**
 * 使用MediaMetadataRetriever获取视频时长
 */
fun getVideoDuration(videoFile: File): Long {
    // Any exception, from an unreadable file or non-numeric metadata, yields 0L. The duration
    // metadata is a millisecond string, for example "15320", which becomes 15320L.
    return try {
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(videoFile.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        duration?.toLong() ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
}
