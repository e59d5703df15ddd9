/*
 * The trimmer view that tr_activity_video_trim uses as its root: a frame that inflates
 * tr_video_trimmer_view (the video surface, the frame strip with its start and end handles, and
 * the tips) into itself and keeps that binding. Once the video is prepared the range covers its
 * start up to VideoTrimmerUtil.MAX_SHOOT_DURATION and the strip is filled with frames; dragging a
 * handle moves that end of the range (kept at least MIN_SHOOT_DURATION and at most
 * MAX_SHOOT_DURATION long, where the video allows) and seeks the video there. Saving trims the
 * range through trimVideo; it pauses and stops with the host's lifecycle.
 */
package com.bravobex.trimmer.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravobex.base.extension.toast
import com.bravobex.trimmer.R
import com.bravobex.trimmer.databinding.TrVideoTrimmerViewBinding
import com.bravobex.trimmer.ui.VideoThumbAdapter
import com.bravobex.trimmer.ui.VideoTrimmerUtil
import com.bravobex.trimmer.utils.startShootVideoThumbs
import com.bravobex.trimmer.utils.trimVideo
import kotlin.math.roundToLong

class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    val binding: TrVideoTrimmerViewBinding =
        TrVideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The strip's frames as they arrive; the cover screen reuses them. */
    val videoThumb = mutableListOf<Bitmap>()
    private val thumbAdapter = VideoThumbAdapter()
    private var videoPath: String? = null
    private var durationMs = 0L
    var startMs = 0L
        private set
    var endMs = 0L
        private set

    init {
        binding.videoFramesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.videoFramesRecyclerView.adapter = thumbAdapter
        binding.viewStart.setOnTouchListener(HandleDrag(true))
        binding.viewEnd.setOnTouchListener(HandleDrag(false))
    }

    fun initVideoByURI(activity: FragmentActivity, path: String?) {
        videoPath = path
        binding.videoLoader.setVideoURI(Uri.parse(path))
        binding.videoLoader.setOnPreparedListener { player ->
            durationMs = player.duration.toLong()
            startMs = 0
            endMs = minOf(durationMs, VideoTrimmerUtil.MAX_SHOOT_DURATION)
            showRange()
            activity.startShootVideoThumbs(path, VideoTrimmerUtil.MAX_COUNT_RANGE, 0, durationMs)
            binding.videoLoader.seekTo(0)
        }
    }

    /** Adds a frame to the strip; isPortrait lets the video fill the whole surface. */
    fun setVideoThumb(bitmap: Bitmap? = null, isPortrait: Boolean = false) {
        bitmap?.let {
            videoThumb.add(it)
            thumbAdapter.addData(it)
        }
        if (isPortrait) {
            binding.videoLoader.layoutParams = binding.videoLoader.layoutParams.apply {
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.MATCH_PARENT
            }
        }
    }

    fun onSaveClicked(activity: FragmentActivity) {
        val path = videoPath ?: return
        if (endMs - startMs < VideoTrimmerUtil.MIN_SHOOT_DURATION) {
            toast(context.getString(R.string.tr_video_too_short, VideoTrimmerUtil.MIN_SHOOT_DURATION / 1000))
            return
        }
        onVideoPause()
        activity.trimVideo(path, startMs.toInt(), endMs.toInt())
    }

    fun onVideoPause() {
        if (binding.videoLoader.isPlaying) binding.videoLoader.pause()
    }

    override fun onPause(owner: LifecycleOwner) {
        onVideoPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding.videoLoader.stopPlayback()
    }

    /** Width the handles travel over. */
    private val track get() = (width - binding.viewStart.width - binding.viewEnd.width).coerceAtLeast(1)

    private fun showRange() {
        binding.viewStart.translationX = track * startMs.toFloat() / durationMs.coerceAtLeast(1)
        binding.viewEnd.translationX = -track * (durationMs - endMs).toFloat() / durationMs.coerceAtLeast(1)
        binding.textTip.text = context.getString(R.string.tr_selected_range, (endMs - startMs) / 1000f)
    }

    private inner class HandleDrag(private val isStart: Boolean) : OnTouchListener {
        private var lastX = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> lastX = event.rawX
                MotionEvent.ACTION_MOVE -> {
                    val deltaMs = ((event.rawX - lastX) / track * durationMs).roundToLong()
                    lastX = event.rawX
                    val min = minOf(VideoTrimmerUtil.MIN_SHOOT_DURATION, durationMs)
                    if (isStart) {
                        startMs = (startMs + deltaMs).coerceIn(maxOf(0, endMs - VideoTrimmerUtil.MAX_SHOOT_DURATION), endMs - min)
                    } else {
                        endMs = (endMs + deltaMs).coerceIn(startMs + min, minOf(durationMs, startMs + VideoTrimmerUtil.MAX_SHOOT_DURATION))
                    }
                    showRange()
                    binding.videoLoader.seekTo((if (isStart) startMs else endMs).toInt())
                }
            }
            return true
        }
    }
}
