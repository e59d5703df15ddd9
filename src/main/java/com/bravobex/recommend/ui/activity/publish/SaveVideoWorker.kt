/*
 * A WorkManager job that saves each path in its input with saveVideoToPublicMoviesFolder and
 * counts the paths whose save returns false or throws. The paths must be given as a string array
 * under KEY_PATHS; if they are missing, the job fails at once.
 */
package com.bravobex.recommend.ui.activity.publish

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bravobex.base.utils.blankj.FileUtils

class SaveVideoWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        const val KEY_PATHS = "key_paths"
    }

    // 执行耗时操作的方法
    override suspend fun doWork(): Result {
        val paths = inputData.getStringArray(KEY_PATHS) ?: return Result.failure()
        var tempcount = 0
        paths.forEach { path ->
            try {
                // 获取文件名
                val filename = FileUtils.getFileName(path!!)
                if (saveVideoToPublicMoviesFolder(applicationContext, path, filename)){
                    // return@forEach moves on to the next path, so only unsuccessful saves reach
                    // the counter.
                    return@forEach
                }
            } catch (e: Exception) {
            }
            tempcount++
        }
        // Any single failure fails the whole job. For example, one failure among three paths
        // means a failure, and the paths that were saved are not saved again.
        return if (tempcount == 0) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
