/*
 * Lets the user pick a cover frame from a video whose path arrives in the "video_path" extra. Once
 * the VideoView is prepared, the view is sized to the video, the seek bar max is set to the
 * duration, and the thumbnail strip is filled from the VideoThumb.videoThumb cache or by
 * startShootVideoThumbs. Shot bitmaps arrive through the shared flow stored under "videoThumb",
 * which registerLiveData collects into the adapter. Dragging the seek bar moves playback and
 * records currentProgress. The next button grabs the frame at that position and returns it as
 * "cover", with the path as "compress".
 */
package com.bravobex.trimmer.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.immersive
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.trimmer.VideoThumb
import com.bravobex.trimmer.databinding.TrActivityVideoCoverSelectBinding
import com.bravobex.trimmer.utils.getVideoThumbImage
import com.bravobex.trimmer.utils.startShootVideoThumbs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 视频封面选择
 */
class VideoCoverSelectActivity : BaseActionBarActivity<TrActivityVideoCoverSelectBinding>() {
    /**
     * false is passed to immersive twice, for the status bar font and the navigation bar setting.
     */
    override var isStatusBarDarkFont = false

    override fun initStatusBar() {
        immersive(
            0, getColorValue(com.bravobex.trimmer.R.color.color_picture_bg),
            isStatusBarDarkFont, isStatusBarDarkFont, true, binding.root
        )
    }

    override fun initTitle(): String {
        return getString(com.bravobex.trimmer.R.string.tr_choose_cover)
    }

    override fun getLayoutResId(): Int {
        return com.bravobex.trimmer.R.layout.tr_activity_video_cover_select
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the cache is cleared here, the next time the screen opens it shoots thumbnails
        // again rather than reusing old ones.
        binding.videoLoader.stopPlayback()
        // Release the cached thumbnails
        VideoThumb.videoThumb = null

    }

    /**
     * Built lazily once, the first time it is added to the action bar; sizes are converted from
     * dp.
     */
    val nextBtn by lazy {
        val textView = TextView(this)
        textView.text = getString(com.bravobex.trimmer.R.string.base_next)
        textView.gravity = Gravity.CENTER
        textView.background = ResourceUtils.getDrawable(com.bravobex.trimmer.R.drawable.tr_btn_bg)
        textView.setTextColor(ResourceUtils.getColor(com.bravobex.trimmer.R.color.color_right_btn_txt))
        textView.textSize = 12f
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textView.maxWidth = getDp(180)
        layoutParams.marginEnd = getDp(10)
        textView.layoutParams = layoutParams
        textView.setPadding(getDp(16), getDp(5), getDp(16), getDp(5))
        textView
    }

    val adapter by lazy {
        VideoThumbAdapter()
    }

    override fun initView() {
        val extras = intent.extras
        var path: String? = ""
        if (extras != null) {
            path = extras.getString("video_path")
        }
        binding.bitmapList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bitmapList.adapter = adapter
        binding.videoLoader.setVideoURI(Uri.parse(path))
        binding.videoLoader.requestFocus()
        // Video size and duration are only known after prepare, so all sizing and thumbnail setup
        // waits for this callback.
        binding.videoLoader.setOnPreparedListener { mp: MediaPlayer ->
            path?.let { videoPrepared(it, mp) }
        }
        binding.seekbar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so progress set from code also seeks the video. Progress is
                // in the same milliseconds as the duration used for max.
                binding.videoLoader.seekTo(progress)
                currentProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val defaultActionBar = rootBinding.defaultActionBar
        val bg = getColorValue(com.bravobex.trimmer.R.color.color_picture_bg)
        defaultActionBar.setRootBackgroundDrawable(ColorDrawable(bg))
        defaultActionBar.setTitleTextColor(getColorValue(com.bravobex.trimmer.R.color.color_picture_text_base))
        defaultActionBar.setTitleBackIconColorFilter(getColorValue(com.bravobex.trimmer.R.color.color_white_100))
        // On failure a toast is shown and finish still runs without setResult, so the caller gets
        // the default canceled result.
        defaultActionBar.addTitleRightKeyView(nextBtn) {
            val videoThumb: String? = path?.let {
                it.getVideoThumbImage(
                    currentProgress
                )
            }
            if (videoThumb != null && FileUtils.isFileExists(path)) {
                val intent = Intent()
                intent.putExtra("cover", videoThumb)
                intent.putExtra("compress", path)
                setResult(Activity.RESULT_OK, intent)
            } else {
                toast(getString(com.bravobex.trimmer.R.string.network_fail))
            }
            finish()
        }
    }

    /**
     * Milliseconds last set through the seek bar. It stays 0 until the bar moves, so the default
     * cover is the first frame.
     */
    var currentProgress = 0

    fun videoPrepared(
        path: String,
        mediaPlayer: MediaPlayer
    ) {
        // Adjust the size of the video
        // based on it's dimensions
        val params: ViewGroup.LayoutParams = binding.videoLoader.layoutParams
        val videoWidth = mediaPlayer.videoWidth
        val videoHeight = mediaPlayer.videoHeight
        val viewWidth = binding.layoutSurfaceView.width
        val viewHeight = binding.layoutSurfaceView.height
        // Portrait video fills the container. Landscape keeps the container width and scales the
        // height, e.g. 1920x1080 in a 1080-wide view gives ratio 0.5625 and height 607.
        if (videoHeight > videoWidth) {
            params.width = viewWidth
            params.height = viewHeight
        } else {
            params.width = viewWidth
            val ratio = videoHeight.toFloat() / videoWidth.toFloat()
            params.height = (viewWidth * ratio).toInt()
        }

        //set the new layout
        binding.videoLoader.layoutParams = params
        val duration = binding.videoLoader.duration
        val videoThumb =
            VideoThumb.videoThumb
        // A non-empty cache is shown directly; otherwise frames from 0 to the duration are shot
        // and arrive later through the flow.
        if (!videoThumb.isNullOrEmpty()) {
            adapter.setList(videoThumb)
        } else {
            startShootVideoThumbs(path, endPosition = duration.toLong())
        }
        binding.videoLoader.seekTo(0)
        // Max equals the duration, so each progress value maps straight to a seekTo position.
        binding.seekbar.max = duration

    }

    override fun registerLiveData() {
        // Whichever side reaches the shared map first creates the flow. The collector runs for the
        // activity's lifecycle scope.
        lifecycleScope.launch {
            // Shared flow registered globally under "videoThumb", created on first use
            val hashMap = FlowHelper.hashMap
            var flow = hashMap["videoThumb"]
            if (flow == null) {
                // A MutableSharedFlow with default settings has no replay, so only bitmaps emitted
                // while this collector is active reach the adapter.
                flow = MutableSharedFlow<Bitmap>()
                hashMap["videoThumb"] = flow
            }
            (flow as MutableSharedFlow<Bitmap>).collect {
                adapter.addData(it)

            }
        }
    }

}
