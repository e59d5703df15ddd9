/*
 * Turns upload states into status text and a final result on the view model, and logs each stage.
 * The Ref.LongRef start time is shared with the caller: Started writes it and Completed reads it,
 * so Started must come before Completed for the elapsed time to be meaningful. Only Completed,
 * Failed and Canceled set the final result, and progress only updates the status text.
 */
package com.bravobex.recommend.ui.activity.publish

import android.util.Log
import com.bravobex.base.utils.blankj.TimeUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UploadStateCollector(
    private val viewModel: PublishViewModel,
    private val start: Ref.LongRef
) : FlowCollector<UploadState> {
    override suspend fun emit(value: UploadState) {
        when (value) {
            is UploadState.Started -> {
                // Status text starts as zero of the total, for example 0/5 for five files.
                // postValue lets this run off the main thread.
                viewModel.statusInfo.postValue("0/${value.totalFiles}")
                start.element = TimeUtils.getNowMills()
                Log.d("wkj", "开始上传，总文件数: ${value.totalFiles}")
            }

            is UploadState.UploadProgress -> {
                Log.e("wkj", "onProgress: $value")
                viewModel.statusInfo.postValue(value.progressText)
            }

            is UploadState.BatchStarted -> {
                Log.d("wkj", "开始上传第${value.currentBatch}批次，本批次${value.batchSize}个文件")
            }

            is UploadState.BatchCompleted -> {
                // Remaining batches are the total minus the current one, so batch 2 of 5 logs 3
                // left.
                Log.d("wkj", "第${value.currentBatch}批次上传完成，余${value.totalBatches - value.currentBatch}批次")
            }

            is UploadState.Completed -> {
                viewModel._finalUploadResult.value = PublishViewModel.UploadResultType.Completed
                // Elapsed time since Started is measured in 1000 ms units, giving the seconds that
                // the log line labels.
                val timeSpanByNow = TimeUtils.getTimeSpanByNow(start.element, 1000)
                Log.d("wkj", "上传完成，成功: ${value.successCount}/${value.totalCount}" + "-----" +
                        timeSpanByNow + " 秒")
            }

            is UploadState.Failed -> {
                viewModel._finalUploadResult.value = PublishViewModel.UploadResultType.Failed
                Log.e("wkj", "上传失败: ${value.exception.message}")
            }

            is UploadState.Canceled -> {
                viewModel._finalUploadResult.value = PublishViewModel.UploadResultType.Canceled
                Log.e("wkj", "上传取消: ${value.successCount}/${value.totalCount}")
            }
        }
    }
}
