/*
 * Trims and compresses video clips, extracts thumbnail frames and cover images, and clears the
 * cache folders they are written to. Results reach the UI as events on shared flows kept in
 * FlowHelper.hashMap under string keys, all sent through sendFlowEvent. trimVideo tries
 * CompressorClip first. If that fails, it falls back to ffmpegCompressClip, which builds its
 * command with createCmd and retries once without hardware acceleration. "videoStatus" carries a
 * pair: 1 means started, 2 means success with the output path, 3 means cancelled and 4 means
 * FFmpeg failed on its final try.
 */
package com.bravobex.trimmer.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.antonkarpenko.ffmpegkit.FFmpegKit
import com.antonkarpenko.ffmpegkit.ReturnCode
import com.bravobex.base.extension.analysisService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.DeviceUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.PathUtils
import com.bravobex.base.utils.blankj.UriUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.compressclip.CompressionListener
import com.bravobex.compressclip.CompressorClip
import com.bravobex.compressclip.config.Configuration
import com.bravobex.compressclip.config.VideoQuality
import com.bravobex.compressclip.config.VideoResizer
import com.bravobex.trimmer.ui.VideoTrimmerUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Key and values for the analytics maps sent with NATIVE_EVENT and FFMPEG_EVENT.
 */
const val COMPRESS_STATE = "compress_state"
const val FAILED = "compress_failure"
const val FFMPEG_EVENT = "ffmpeg_compress_event"
/**
 * Fallback size used by createCmd when the metadata gives no width or height.
 */
const val MIN_HEIGHT = 640.0
const val MIN_WIDTH = 368.0
const val NATIVE_EVENT = "native_compress_event"
const val SUCCESS = "compress_success"

// Emits the value on the shared flow registered under this key, creating the flow on first use
private fun String.sendFlowEvent(value: Any?, delayMs: Long? = 0L) {
    val key = this
    // Every call starts its own coroutine, so events sent by separate calls are not guaranteed to
    // arrive in the order they were sent. A null delayMs skips the delay.
    MainScope().launch(Dispatchers.IO) {
        delayMs?.let { delay(it) }
        @Suppress("UNCHECKED_CAST")
        val flow = FlowHelper.hashMap.getOrPut(key) { MutableSharedFlow<Any?>() } as MutableSharedFlow<Any?>
        flow.emit(value)
    }
}

/**
 * Sends totalThumbsCount frames, spread evenly from startPosition to endPosition (milliseconds),
 * as scaled bitmaps on "videoThumb". It then sends true on "state".
 */
fun FragmentActivity.startShootVideoThumbs(
    videoPath: String?,
    totalThumbsCount: Int = 8,
    startPosition: Long = 0,
    endPosition: Long
) {
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(videoPath)
                // This is the gap in milliseconds between frames, so the first frame falls on
                // startPosition and the last on endPosition. For example, 0 to 7000 with 8 thumbs
                // gives 1000. A count of 1 divides by zero, and the outer catch then ends the run
                // with no events.
                val interval = (endPosition - startPosition) / (totalThumbsCount - 1)
                for (i in 0 until totalThumbsCount) {
                    // getFrameAtTime takes microseconds. OPTION_CLOSEST_SYNC returns the nearest
                    // keyframe, so a frame can come from near the requested time rather than
                    // exactly at it.
                    val frameTime = (startPosition + interval * i) * 1000
                    val bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime, OPTION_CLOSEST_SYNC)
                    if (bitmap != null) {
                        try {
                            val scaledBitmap = Bitmap.createScaledBitmap(
                                bitmap,
                                VideoTrimmerUtil.THUMB_WIDTH,
                                VideoTrimmerUtil.THUMB_HEIGHT,
                                false
                            )
                            "videoThumb".sendFlowEvent(scaledBitmap)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        } finally {
                            bitmap.recycle()
                        }
                    }
                }

                // "state" is sent only after the loop ends normally. It is not sent when
                // setDataSource or the interval calculation throws.
                "state".sendFlowEvent(true)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                mediaMetadataRetriever.release()
            }
        }
    }
}


/**
 * Either engine may be running, so both are cancelled. Each then reports status 3, through
 * onCancelled or through the isCancel branch.
 */
fun cancelCompress() {
    CompressorClip.cancel()
    FFmpegKit.cancel()
}

fun FragmentActivity.trimVideo(input: String, startMs: Int, endMs: Int) {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = dateFormat.format(Date())
    // The name has one-second resolution, so two trims started in the same second write to the
    // same path.
    val filename = "compressClipVideo_$timestamp.mp4"
    val dir = PathUtils.getExternalAppCachePath() + File.separator + "compressclip"
    FileUtils.createOrExistsDir(dir)
    val output = dir + File.separator + filename
    Log.d("---------", "start trim startMs:$startMs , endMs:$endMs")
    lifecycleScope.launch {
        // The trim range startMs..endMs is passed through Configuration. All outcomes are reported
        // on "videoStatus" and "videoProgress".
        CompressorClip.start(Utils.getApp().applicationContext,
            UriUtils.path2Uri(input),
            CompressOutputFileConfiguration(output),
            Configuration(
                VideoQuality.VERY_HIGH,
                false,
                null,
                false,
                VideoResizer.customAuto,
                startMs,
                endMs,
                100,
                null
            ),
            object : CompressionListener {
                override fun onStart(index: Int) {
                    //Compression start
                    LogUtils.dTag("wkj", "CompressorClip start: $input")
                    "videoStatus".sendFlowEvent(
                        1 to null
                    )
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    // Converts bytes to megabytes. For example, 5,242,880 becomes 5.0.
                    val fileSize = (size * 1.0F) / 1024 / 1024
                    LogUtils.dTag("wkj", "CompressorClip success: compressed file size = $fileSize MB , path = $path")
                    analysisService?.clickEvent(NATIVE_EVENT, mapOf(COMPRESS_STATE to SUCCESS))
                    "videoStatus".sendFlowEvent(
                        2 to path
                    )
                }

                override fun onCancelled(index: Int) {
                    //Compression Cancelled
                    LogUtils.dTag("wkj", "CompressorClip cancelled ")
                    "videoStatus".sendFlowEvent(
                        3 to null
                    )
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    //Compression Failed
                    LogUtils.dTag("wkj", "CompressorClip Failed: $failureMessage try use ffmpeg to compress video")
                    analysisService?.clickEvent(
                        NATIVE_EVENT,
                        mapOf(
                            COMPRESS_STATE to FAILED,
                            "otherInfo" to "${DeviceUtils.getManufacturer()}--${DeviceUtils.getSDKVersionName()}"
                        )
                    )
                    // The fallback uses the same input and range. No failure status is sent here,
                    // so the UI sees status 4 only if FFmpeg fails too.
                    ffmpegCompressClip(input, startMs, endMs)
                }

                override fun onProgress(index: Int, percent: Float) {
                    //Update UI with progress value
                    "videoProgress".sendFlowEvent(percent)
                    LogUtils.dTag("compressProgress", "CompressorClip progress: ${percent.toInt()}%")
                }
            })
    }
}

/**
 * tryIndex 1 runs with hardware acceleration. Any higher value runs in software mode and is the
 * last attempt: its failure sends status 4 instead of retrying.
 */
fun ffmpegCompressClip(input: String, startMs: Int, endMs: Int, tryIndex: Int = 1) {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = dateFormat.format(Date())
    val filename = "compressVideo_$timestamp.mp4"
    val dir = PathUtils.getExternalAppCachePath() + File.separator + "compress"
    FileUtils.createOrExistsDir(dir)
    val output = dir + File.separator + filename
    val metaRetriever = MediaMetadataRetriever()
    val cmd = createCmd(metaRetriever, input, output, startMs, endMs, tryIndex > 1)
    // This progress state is captured by the statistics callback below and lives for one FFmpeg
    // session.
    var loopCount = 0
    var ptsTime = 0.0
    var cachePtsTime = 0.0

    LogUtils.dTag("wkj", "compressCmd: $cmd")
    FFmpegKit.executeAsync(cmd, { session ->
        session?.run {
            if (ReturnCode.isSuccess(session.returnCode)) {
                LogUtils.dTag(
                    "wkj",
                    "ffmpeg compress success $output size:${FileUtils.getFileLength(output) * 1.0F / 1024 / 1024} MB"
                )
                analysisService?.clickEvent(FFMPEG_EVENT, mapOf(COMPRESS_STATE to SUCCESS))
                "videoStatus".sendFlowEvent(
                    2 to output
                )
            } else if (ReturnCode.isCancel(session.returnCode)) {
                "videoStatus".sendFlowEvent(
                    3 to null
                )
            } else {
                if (tryIndex > 1) {
                    analysisService?.clickEvent(FFMPEG_EVENT, mapOf(COMPRESS_STATE to FAILED))
                    "videoStatus".sendFlowEvent(
                        4 to null
                    )
                } else {
                    LogUtils.dTag("wkj", "ffmpeg try switch cmd to compress")
                    // The retry builds a fresh command and a new timestamped output file in
                    // software mode.
                    ffmpegCompressClip(input, startMs, endMs, 2)
                }
            }
        }
    }, {
        LogUtils.dTag("wkj", it.message)
    }, {
        it?.run {
            // The percentage is (loopCount * 60000 + ptsTime) / (endMs - startMs) * 100, all in
            // milliseconds. For example, a 10000 ms range, no loops and ptsTime 5000 give 50.
            val videoDuration: Int = endMs - startMs
            val seconds = it.time
            // A reported time lower than the previous one is counted as a wrap. loopCount adds
            // 60000 and ptsTime restarts from the new time.
            if (seconds < cachePtsTime) {
                loopCount++
                ptsTime = seconds
            } else {
                // Adds only the increase since the last report, so ptsTime grows by deltas.
                ptsTime += seconds - cachePtsTime
            }
            cachePtsTime = seconds
            val processPercent = (loopCount * 60000 + ptsTime) / videoDuration * 100
            "videoProgress".sendFlowEvent(processPercent.toFloat())
        }
    })
}

// 计算缩放比例的函数
fun autoResizePercentage(originalWidth: Double, originalHeight: Double): Double {
    // Both sides are tested, so one large side picks the band. For example, 1080x1920 gets 0.5 and
    // becomes 540x960. Below 960 the factor is 0.9, which shrinks more than the 0.95 band.
    return when {
        originalWidth >= 1920 || originalHeight >= 1920 -> 0.5 // 超高分辨率，缩小1/2
        originalWidth >= 1280 || originalHeight >= 1280 -> 0.75 // 高分辨率，缩小1/4
        originalWidth >= 960 || originalHeight >= 960 -> 0.95 // 中等分辨率，缩小1/20
        else -> 0.9 // 低分辨率，默认缩小1/10
    }
}
fun roundEven(number: Int): Int {
    // Adding 1 and then clearing the lowest bit rounds up to an even number. For example, 7 gives
    // 8 and 8 stays 8.
    return (number + 1) and -2 // 位运算向上取偶
}
fun roundDimension(value: Double): Int {
    // Rounds to the nearest multiple of 16, which is already even, so roundEven leaves it
    // unchanged. For example, 540 becomes 544 (33.75 rounds to 34, times 16).
    return roundEven((value / 16).roundToInt() * 16)
}
/**
 * Builds the FFmpeg argument string: optional hardware acceleration, input, range, H.264 settings,
 * scale, bitrate, output. If reading the metadata throws, a fixed scale and bitrate are used
 * instead.
 */
fun createCmd(
    metaRetriever: MediaMetadataRetriever,
    input: String,
    output: String,
    startMs: Int,
    endMs: Int,
    softwareMode: Boolean = false
): String {
    val cmdBuilder = StringBuilder()

    var outputWidth: Int
    var outputHeight: Int

    if (!softwareMode) {
        // -hwaccel must come before -i so that it applies to that input.
        cmdBuilder.append("-hwaccel auto ")
    }

    // 输入文件
    cmdBuilder.append("-i \"$input\" ")

    // Because these sit after -i, they act as output options: the input is decoded from its start,
    // and frames before the seek point are dropped. Both are positions in milliseconds.
    cmdBuilder.append("-ss ${startMs}ms -to ${endMs}ms ")
    // 编码设置
    cmdBuilder.append("-c:v libx264 ")
    // 线程数控制
    cmdBuilder.append("-threads 3 ")
    // 帧率设置（30fps）
    cmdBuilder.append("-r 30 ")
    cmdBuilder.append("-preset superfast ")

    try {
        val videoUri = Uri.parse(input)
        // Metadata is read through the top activity as the context. Any exception here, including
        // a missing activity, switches to the fixed settings in the catch block.
        metaRetriever.setDataSource(ActivityUtils.getTopActivity(), videoUri)

        val videoWidth = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val videoHeight = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val rotation = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)

        // Missing bitrate defaults to 2,000,000. A non-numeric value throws and takes the fallback
        // path.
        val inputBitrate = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt() ?: 2000000
        // The target is 30% of at least 2 Mbps, in kbps. For example, 8,000,000 gives 2400 and the
        // default gives 600.
        val bitRate = (0.3 * max(2000000, inputBitrate) / 1000).roundToInt()
        val width = if (videoWidth.isNullOrEmpty()) MIN_WIDTH else videoWidth.toDouble()
        val height = if (videoHeight.isNullOrEmpty()) MIN_HEIGHT else videoHeight.toDouble()

        val scale = autoResizePercentage(width, height)

        val (newWidth, newHeight) = Pair(width * scale, height * scale)

        outputWidth = roundDimension(newWidth)
        outputHeight = roundDimension(newHeight)
        // For 90 or 270 rotation, width and height are swapped so the scale target matches the
        // displayed orientation.
        if (rotation?.toIntOrNull() in listOf(90, 270)) {
            outputWidth = outputHeight.also { outputHeight = outputWidth }
        }

        cmdBuilder.append("-vf scale=$outputWidth:$outputHeight ")

        cmdBuilder.append("-b:v ${bitRate}k ")

        // 输出文件
        cmdBuilder.append("\"$output\"")

        return cmdBuilder.toString()
    } catch (e: Exception) {
        // With -1, FFmpeg keeps the aspect ratio at width 540. The bitrate is fixed at 2000k.
        return cmdBuilder.append("-vf scale=540:-1 ")
            .append("-b:v 2000k ")
            .append("\"$output\"")
            .toString()
    } finally {
        // The retriever is released on both the normal and fallback paths, so the caller's
        // instance cannot be reused afterwards.
        metaRetriever.release()
    }
}

/**
 * Empties the three output folders used by the compression paths and by saveBitmapToFile. The
 * folders themselves remain.
 */
fun clearVideoCache() {
    val cacheDir = PathUtils.getExternalAppCachePath() + File.separator + "compress"
    val compressClipDir = PathUtils.getExternalAppCachePath() + File.separator + "compressclip"
    val coverDir = PathUtils.getExternalAppCachePath() + File.separator + "cover"
    FileUtils.deleteAllInDir(cacheDir)
    FileUtils.deleteAllInDir(compressClipDir)
    FileUtils.deleteAllInDir(coverDir)
}

/**
 * Grabs the frame near second durationS and saves it as a JPEG cover. Returns its absolute path,
 * or null if the file is missing, no frame is found or the save fails.
 */
fun String.getVideoThumbImage(durationS: Int): String? {
    val videoBitmap = getVideoBitmap(durationS)
    val imageFile = videoBitmap?.saveBitmapToFile()
    return imageFile?.absolutePath
}

fun String.getVideoBitmap(durationS: Int): Bitmap? {
    return if (FileUtils.isFileExists(this)){
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(this)
            // Seconds are converted to the microseconds that getFrameAtTime expects.
            val newTime = durationS * 1000L
            retriever.getFrameAtTime(newTime, OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            retriever.release()
        }
    }else{
        null
    }
}


/**
 * Writes a full-quality JPEG into the "cover" cache folder. Names have one-second resolution, so a
 * second save within the same second overwrites the first.
 */
fun Bitmap.saveBitmapToFile(): File? {
    val dir = PathUtils.getExternalAppCachePath() + File.separator + "cover"
    val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = sdf.format(Date())
    val fileName = "VideoCover_$timestamp.jpg"
    FileUtils.createOrExistsDir(dir)
    val file = File(dir, fileName)

    return try {
        val out = FileOutputStream(file)
        compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.close()
        file
    } catch (e: IOException) {
        e.printStackTrace()
        // On an IOException the caller gets null instead of a file.
        null
    }
}
