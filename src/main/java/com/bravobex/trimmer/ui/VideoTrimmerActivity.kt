/*
 * Hosts the video trim screen: it reads a video path from the launching intent, hands it to the
 * trimmer view, and adds a next button that asks the view to save. The save and compress work
 * reports back through shared flows, which are looked up by string key in FlowHelper.hashMap.
 * registerLiveData collects these flows to show or hide a progress dialog, pass thumbnails and
 * orientation to the trimmer view, and open the cover picker on success. The cover picker's result
 * comes back through launcher, which is registered at construction, and this activity returns it as its own
 * result.
 */
package com.bravobex.trimmer.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.immersive
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.trimmer.R
import com.bravobex.trimmer.VideoThumb
import com.bravobex.trimmer.databinding.TrActivityVideoTrimBinding
import com.bravobex.trimmer.databinding.TrProgressLoadingLayoutBinding
import com.bravobex.trimmer.utils.cancelCompress
import com.bravobex.trimmer.widget.ProgressLoadingDialog
import com.bravobex.trimmer.widget.ProgressLoadingListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VideoTrimmerActivity : BaseActionBarActivity<TrActivityVideoTrimBinding>() {
    companion object {
        /**
         * Key for the video path extra, both in this activity's intent and in the bundle sent to
         * the cover picker.
         */
        const val VIDEO_PATH_KEY = "video_path"
    }

    override var isStatusBarDarkFont: Boolean = false

    /**
     * Registered once when the activity is constructed, and toCover launches only through this
     * reference.
     */
    // When the result is RESULT_OK, the cover and compress strings from the picker are copied
    // into a new intent, set as this activity's result, and the activity finishes. Any other
    // result code leaves the trim screen open.
    var launcher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val cover = it.data?.getStringExtra("cover")
                val compress = it.data?.getStringExtra("compress")
                val intent = Intent()
                intent.putExtra("cover", cover)
                intent.putExtra("compress", compress)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    /**
     * Created lazily on first use in initView; its width is capped at 180 dp, with a 10 dp end
     * margin.
     */
    private val nextBtn by lazy {
        TextView(this)
            .apply {
                text = getString(R.string.base_next)
                gravity = Gravity.CENTER
                background = ResourceUtils.getDrawable(R.drawable.tr_btn_bg)
                setTextColor(ResourceUtils.getColor(R.color.color_right_btn_txt))
                textSize = 12f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    maxWidth = getDp(180)
                    marginEnd = getDp(10)
                }
                setPadding(getDp(16), getDp(5), getDp(16), getDp(5))
            }
    }

    /**
     * When the dialog reports dismissal, the listener calls cancelCompress, which cancels the
     * compress task.
     */
    val loading by lazy {
        ProgressLoadingDialog<TrProgressLoadingLayoutBinding>(
            this,
            R.layout.tr_progress_loading_layout,
            object : ProgressLoadingListener {
                override fun onDismiss() {
                    //取消压缩任务
                    cancelCompress()
                }
            }
        ).create()
    }

    override fun initStatusBar() {
        immersive(
            this,
            navigationBarColor = getColorValue(R.color.color_picture_bg),
            isStatusBarDarkFont = isStatusBarDarkFont,
            isNavBarDarkFont = isStatusBarDarkFont,
            isDealBarHeight = true,
            topView = binding.trimmerView
        )
    }

    override fun initTitle(): String {
        return getString(R.string.tr_edit_video)
    }

    override fun getLayoutResId(): Int {
        return R.layout.tr_activity_video_trim
    }

    override fun initView() {
        val extras = intent.extras
        // With no extras the path is an empty string; if extras exist but lack the key, getString
        // yields null.
        val videoPath = if (extras != null) extras.getString(VIDEO_PATH_KEY) else ""
        binding.trimmerView.initVideoByURI(this, videoPath)
        // Registering the view as a lifecycle observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(binding.trimmerView)
        rootBinding.defaultActionBar.apply {
            setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_picture_bg)))
            setTitleTextColor(getColorValue(R.color.color_picture_text_base))
            setTitleBackIconColorFilter(getColorValue(R.color.color_white_100))
            addTitleRightKeyView(nextBtn) {
                binding.trimmerView.onSaveClicked(this@VideoTrimmerActivity)
            }
        }
    }

    /**
     * 跳转到选择封面页面
     * @param activity Activity
     * @param videoPath String
     */
    fun toCover(activity: Activity, videoPath: String) {
        // If the file does not exist, nothing happens: no cover page opens and no message is
        // shown.
        val exists = FileUtils.isFileExists(videoPath)
        if (exists) {
            cancelCompress()
            // The thumbnail travels through the VideoThumb holder rather than the intent, so the
            // cover page can read it.
            VideoThumb.videoThumb = binding.trimmerView.videoThumb
            val bundle = Bundle().apply {
                putString(VIDEO_PATH_KEY, videoPath)
            }
            val intent = Intent(activity, VideoCoverSelectActivity::class.java)
            intent.putExtras(bundle)
            launcher?.launch(intent)
        }
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // A dialog that already exists and is hidden is simply shown. In every other case it is
        // created again and shown, including when it is already visible.
        if (loading.popupInfo != null && !loading.isShow()) loading.show()
        else loading.create().show()
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        // The dialog is dismissed only if it is showing; the progress bar is then reset to 0 so
        // the next show starts empty.
        if (loading.popupInfo != null && loading.isShow()) {
            loading.dismissWith {
                loading.binding?.progress?.setProgress(0f)
            }
        }
    }

    override fun registerLiveData() {

        lifecycleScope.launch {
            // getOrPut returns the same flow instance to every user of the key, and whichever side
            // asks first creates it. The cast assumes every user stores the same element type
            // under the key.
            val videoStatus =
                FlowHelper.hashMap.getOrPut("videoStatus") {
                    MutableSharedFlow<Pair<Int, String>>()
                } as MutableSharedFlow<Pair<Int, String>>

            videoStatus.collect {
                // Status codes: 1 shows the dialog; 2 hides it and opens the cover picker, using
                // second as the video path; 3 only hides it; any other code hides it and toasts
                // the network failure text.
                when (it.first) {
                    1 -> {
                        showLoading()
                    }
                    2 -> {
                        hideLoading()
                        toCover(this@VideoTrimmerActivity, it.second)
                    }
                    3 -> {
                        hideLoading()
                    }
                    else -> {
                        hideLoading()
                        val errorInfo = getString(R.string.network_fail)
                        toast(errorInfo)
                    }
                }
            }
        }

        lifecycleScope.launch {
            val videoProgress =
                FlowHelper.hashMap.getOrPut("videoProgress") {
                    MutableSharedFlow<Float>()
                } as MutableSharedFlow<Float>

            videoProgress.collect {
                // Progress is applied only while the dialog is showing, and each update also
                // pauses playback, so values arriving while it is hidden are dropped.
                if (loading.isShow()) {
                    loading.binding?.progress?.setProgress(it)
                    binding.trimmerView.onVideoPause()
                }
            }
        }

        lifecycleScope.launch {
            val videoThumb =
                FlowHelper.hashMap.getOrPut("videoThumb") {
                    MutableSharedFlow<Bitmap?>()
                } as MutableSharedFlow<Bitmap?>

            videoThumb.collect {
                binding.trimmerView.apply {
                    // Emitted values, including null, are passed straight to the trimmer view.
                    setVideoThumb(it)
                }
            }
        }

        lifecycleScope.launch {
            val state =
                FlowHelper.hashMap.getOrPut("state") {
                    MutableSharedFlow<Boolean>()
                } as MutableSharedFlow<Boolean>

            state.collect {
                binding.trimmerView.apply {
                    // The emitted Boolean is passed as isPortrait, with the other setVideoThumb
                    // arguments left at their defaults.
                    setVideoThumb(isPortrait = it)
                }
            }
        }
    }
}
