/*
 * Models an upload's lifecycle as a closed set of states: the start with a file count, per-batch
 * start and completion, per-file progress, and the outcomes completed, failed or canceled.
 */
package com.bravobex.recommend.ui.activity.publish

// 上传状态
sealed class UploadState {
    data class Started(val totalFiles: Int) : UploadState()
    data class BatchStarted(val currentBatch: Int, val totalBatches: Int, val batchSize: Int) : UploadState()
    /**
     * progressText defaults to the counts joined by a slash, so 3 of 10 gives "3/10".
     */
    data class UploadProgress(
        val successCount: Int,
        val totalCount: Int,
        val currentFile: String,
        val progressText: String = "$successCount/$totalCount"
    ) : UploadState()
    data class BatchCompleted(val currentBatch: Int, val totalBatches: Int) : UploadState()
    data class Completed(val successCount: Int, val totalCount: Int) : UploadState()
    data class Failed(val exception: Exception) : UploadState()
    /**
     * Canceled carries the same counts as Completed, so partial success can still be reported.
     */
    data class Canceled(val successCount: Int, val totalCount: Int) : UploadState()
}
