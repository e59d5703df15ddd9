/*
 * Uploads a list of local media items to the server in sequential batches and returns a copy of
 * the list in which each successfully uploaded item carries its remote URL, and for videos its
 * remote cover URL. uploadFiles splits the list into chunks and uploads the items of each chunk
 * concurrently. For each item it builds multipart parts, sends them with retries, and maps the
 * returned comma-separated URLs back onto that item. Start, batch, progress, completion,
 * cancellation and failure events go out through uploadState. All work runs on a dedicated fixed
 * thread pool under a supervisor job, which cancelAll cancels; release shuts the pool down.
 */
package com.bravobex.recommend.ui.activity.publish

import android.util.Log
import com.bravobex.base.api.CommonApi
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.utils.blankj.FileUtils
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

class MultiFileUploader : CoroutineScope {

    /**
     * A var because uploadFiles replaces it once it is no longer active; being a SupervisorJob,
     * one failing child does not cancel its siblings.
     */
    private var job: CompletableJob = SupervisorJob()
    /**
     * A getter, so it is read again on every access and always pairs the pool with the current
     * job.
     */
    override val coroutineContext: CoroutineContext get() = uploadDispatcher + job

    // 固定线程池，线程数量根据CPU核心数确定，至少4个
    private val uploadDispatcher = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors().coerceAtLeast(4)
    ).asCoroutineDispatcher()

    // 上传状态通知
    private val _uploadState = MutableSharedFlow<UploadState>()
    /**
     * No replay and no extra buffer, so emit suspends until current subscribers take the value,
     * and events emitted while nobody collects are lost.
     */
    val uploadState: SharedFlow<UploadState> = _uploadState.asSharedFlow()

    // 最大重试次数常量化，便于调整
    companion object {
        // Each upload gets MAX_RETRY_COUNT + 1 = 3 attempts in total.
        private const val MAX_RETRY_COUNT = 2
        // 进度通知频率控制（毫秒）
        private const val PROGRESS_EMIT_INTERVAL = 150L
    }

    // 进度通知时间戳，用于控制通知频率
    private var lastProgressEmitTime = 0L

    /**
     * Returns a list with the same size and order as mediaList; items that fail, or whose files
     * are missing, come back unchanged with no remoteUrl.
     */
    suspend fun uploadFiles(
        mediaList: List<MediaBean>,
        maxConcurrent: Int = 3,
        batchSize: Int = 5
    ): List<MediaBean> {
        // cancelChildren leaves the job active, so a fresh job is created only after the job
        // itself has completed or been cancelled.
        if (!job.isActive) job = SupervisorJob() // job失效时重新创建

        // A separate copy, so results are written index-for-index without changing the caller's
        // list.
        val resultMediaList = mediaList.toMutableList() // 保持可变列表
        var completedCount = 0
        val progressMutex = Mutex()
        val totalFiles = mediaList.size
        // 智能调整并发数，不超过CPU核心数的2倍
        val adaptiveConcurrency = minOf(
            maxConcurrent,
            Runtime.getRuntime().availableProcessors() * 2
        )
        val uploadSemaphore = Semaphore(adaptiveConcurrency)

        // Cancellation and errors are caught here and reported as states rather than thrown, so
        // the caller always gets the list back.
        return try {
            // Running in this context makes the work a child of job, which is what lets cancelAll
            // stop it.
            withContext(coroutineContext) {
                _uploadState.emit(UploadState.Started(totalFiles))
                // 使用chunked分批处理
                val batches = mediaList.chunked(batchSize)
                // Batches run one after another; the next starts only when supervisorScope has
                // waited for every child of the current one.
                batches.forEachIndexed { batchIndex, batch ->
                    ensureActive()
                    // Indices are 1-based: 12 files with batchSize 5 give batches of 5, 5 and 2,
                    // so the last event is BatchStarted(3, 3, 2).
                    _uploadState.emit(UploadState.BatchStarted(batchIndex + 1, batches.size, batch.size))
                    // 每批次内并发处理
                    supervisorScope {
                        batch.mapIndexed { index, mediaBean ->
                            // 为每个任务创建独立异步块
                            async {
                                // Correct because chunked fills every chunk but the last:
                                // batchIndex 1, index 3, batchSize 5 gives position 8.
                                val originalIndex = batchIndex * batchSize + index
                                try {
                                    // 直接在协程内部调用，不创建额外的withContext
                                    val updatedMedia = uploadSemaphore.withPermit { uploadSingleMedia(mediaBean) }

                                    // 仅在成功时更新计数和通知
                                    if (updatedMedia.remoteUrl != null) progressMutex.withLock {
                                        // Counts only items that received a remote URL, so
                                        // Completed reports successes, not attempts.
                                        completedCount++
                                        // 控制进度通知频率，避免频繁通知
                                        val currentTime = System.currentTimeMillis()
                                        // Throttled by a timestamp that persists across calls:
                                        // after an emit at t=1000, a success at 1100 is skipped
                                        // and one at 1200 is emitted; the final count still
                                        // arrives via Completed.
                                        if (currentTime - lastProgressEmitTime > PROGRESS_EMIT_INTERVAL) {
                                            // Falls back to the name taken from the local path
                                            // when the item has no fileName.
                                            val name = updatedMedia.fileName.ifEmpty { FileUtils.getFileName(mediaBean.url) }
                                            _uploadState.emit(UploadState.UploadProgress(completedCount, totalFiles, name))
                                            lastProgressEmitTime = currentTime
                                        }
                                    }
                                    // Pairs the result with its original position so the collector
                                    // can place it regardless of completion order.
                                    Pair(originalIndex, updatedMedia)
                                } catch (e: CancellationException) {
                                    throw e // 重新抛出取消异常
                                } catch (e: Exception) {
                                    // Any other error keeps the original item, so one failed file
                                    // never aborts the rest of its batch.
                                    Pair(originalIndex, mediaBean)
                                }
                            }
                        }.asFlow()
                            .buffer(adaptiveConcurrency) // 使用buffer控制并发
                            .flatMapMerge(adaptiveConcurrency) { deferred ->
                                flow { emit(deferred.await()) }
                            }
                            .collect { (idx, result) ->
                                if (idx >= 0 && idx < resultMediaList.size) {
                                    // Results replace entries at their original positions;
                                    // out-of-range indices are ignored.
                                    resultMediaList[idx] = result
                                }
                            }
                    }

                    _uploadState.emit(UploadState.BatchCompleted(batchIndex + 1, batches.size))
                }

                // Reached only if no batch was cancelled; it returns the fully updated list.
                _uploadState.emit(UploadState.Completed(completedCount, totalFiles))
                resultMediaList
            }
        } catch (e: CancellationException) {
            // Reports the successes so far and returns the partially updated list instead of
            // rethrowing.
            _uploadState.emit(UploadState.Canceled(completedCount, mediaList.size))
            resultMediaList
        } catch (e: Exception) {
            _uploadState.emit(UploadState.Failed(e))
            resultMediaList
        }
    }

    // 单个媒体上传（视频+封面一次请求）
    suspend fun uploadSingleMedia(mediaBean: MediaBean): MediaBean {
        return try {
            val parts = buildMediaParts(mediaBean)
            val uploadResult = uploadFilesWithRetry(parts)
            Log.i("MultiFileUploader", "Start upload ${mediaBean.url} on thread ${Thread.currentThread().id} at ${System.currentTimeMillis()}")
            // A success with no URLs leaves the item unchanged.
            if (uploadResult.isSuccess) updateMediaWithUrls(mediaBean, uploadResult.getOrNull() ?: emptyList())
            else mediaBean
        } catch (e: Exception) {
            // Any error while building parts or uploading yields the unchanged item, so
            // uploadFiles treats it as not uploaded.
            mediaBean
        }
    }

    // 批量重试上传
    suspend fun uploadFilesWithRetry(files: List<MultipartBody.Part>): Result<List<String>> {
        var lastException: Exception? = null
        // attempt runs 0, 1, 2; a successful response returns immediately from the whole function.
        repeat(MAX_RETRY_COUNT + 1) { attempt ->
            try {
                // 直接在此处处理结果
                return when (val result = runCatchingAndHandlerErrorResult {
                    val service = NetService.getRetrofitService(CommonApi::class.java)
                    service.commonUploadFile(files.toMutableList())
                }) {
                    is ResultBean.Success -> {
                        // The response data is turned into text and split on commas, so "a,b"
                        // gives [a, b]; null data gives a success with an empty list.
                        val urls = result.data?.toString()?.split(",")?.toList() ?: emptyList()
                        Result.success(urls)
                    }
                    is ResultBean.Error -> {
                        lastException = result.exception
                        if (attempt < MAX_RETRY_COUNT) {
                            // Linear backoff: 1 s after the first failure, 2 s after the second;
                            // return@repeat moves on to the next attempt.
                            delay(1000L * (attempt + 1))
                            return@repeat
                        }
                        // Only the final attempt reaches this line, turning the last error into a
                        // failure.
                        Result.failure(lastException ?: Exception("上传失败"))
                    }
                    else -> Result.failure(lastException ?: Exception("上传失败"))
                }
            } catch (e: Exception) {
                // Thrown exceptions are retried with the same backoff as error results.
                lastException = e
                if (attempt < MAX_RETRY_COUNT) {
                    delay(1000L * (attempt + 1))
                }
            }
        }
        // Reached when every attempt threw, carrying the last exception.
        return Result.failure(lastException ?: Exception("上传失败"))
    }

    // 构建媒体文件分片
    private fun buildMediaParts(mediaBean: MediaBean): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()

        // 提取公共逻辑，减少重复代码
        fun addFile(file: File, mimeType: String) {
            // Missing files are skipped silently, so the part list can be empty.
            if (file.exists()) {
                val requestBody = object : RequestBody() {
                    override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()
                    override fun contentLength(): Long = file.length()
                    // 使用use自动关闭文件流
                    override fun writeTo(sink: BufferedSink) {
                        // The file is reopened on every writeTo call, so the same body can be
                        // written again on each retry.
                        FileInputStream(file).use { fis ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            while (fis.read(buffer).also { bytesRead = it } != -1) {
                                sink.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                }
                // Every file goes under the form field "files", in the order added.
                parts.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
            }
        }

        // Types other than image and video produce no parts.
        when (mediaBean.mineType) {
            PictureSelectorImpl.MineType.IMAGE -> addFile(File(mediaBean.url), "image/*")
            PictureSelectorImpl.MineType.VIDEO -> {
                addFile(File(mediaBean.url), "video/*")
                // The cover is added after the video, so the server's URL list puts the video
                // first and the cover second, which updateMediaWithUrls relies on.
                mediaBean.cover?.let { cover -> addFile(File(cover), "image/*") }
            }
            else -> {}
        }
        return parts
    }

    // 更新MediaBean并返回
    private fun updateMediaWithUrls(mediaBean: MediaBean, urls: List<String>): MediaBean {
        return when (mediaBean.mineType) {
            PictureSelectorImpl.MineType.IMAGE -> if (urls.isNotEmpty()) mediaBean.copy(remoteUrl = urls[0]) else mediaBean
            else -> {
                when {
                    // Maps URLs by position: the first to the video, the second to its cover.
                    urls.size >= 2 -> mediaBean.copy(remoteUrl = urls[0], remoteCover = urls[1])
                    urls.size == 1 -> mediaBean.copy(remoteUrl = urls[0])
                    else -> mediaBean
                }
            }
        }
    }

    fun cancelAll() {
        // Cancels running uploads but keeps the job itself active, so later uploadFiles calls
        // reuse it.
        job.cancelChildren()
    }

    /** Ends the pool's threads once the owner is done with this uploader. */
    fun release() = uploadDispatcher.close()
}
