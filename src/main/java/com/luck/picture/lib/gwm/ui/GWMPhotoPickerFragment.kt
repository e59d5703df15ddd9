/*
 * Bridges the system photo picker into the selector flow: when the view is created, one of three
 * launchers is started, chosen from the configured media type and total count. The picker callback
 * copies each picked content Uri to a local file and wraps it as LocalMedia. That media then goes
 * either to a crop or trim hook or straight to the result listener, after which the fragment and
 * its activity close. The launchers are property initializers, so they are registered before the
 * fragment starts, as registerForActivityResult requires. A null or empty pick means the user
 * closed the picker and ends the flow at once.
 */
package com.luck.picture.lib.gwm.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.blankj.LogUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.base.BaseSelectorFragment
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.gwm.uriToFile
import com.luck.picture.lib.utils.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 定制 PhotoPicker 逻辑
 *
 */
class GWMPhotoPickerFragment : BaseSelectorFragment() {
    /**
     * Local copy of the single image or video. It outlives the coroutine that made it so
     * onResultCallback can delete it once a crop or trim hook reports back.
     */
    private var tempUriToFilePath: String? = null  // 临时 Uri 转文件路径

    // on below line we are creating a variable for launching single image picker
    private val pickSingleImage: ActivityResultLauncher<PickVisualMediaRequest> =
        // Registers a photo picker activity launcher in single-select mode.
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker
            LogUtils.i("PhotoPicker Content of items selected: ${uri?.getPath()}")
            // A null Uri means the picker was dismissed without a choice.
            if (uri != null) {
                updatePickSingleImage(uri)
            } else {
                finishFragmentAndActivity()
            }
        }

    // on below line we are creating a variable for launching single video picker
    private val pickSingleVideo: ActivityResultLauncher<PickVisualMediaRequest> =
        // Registers a photo picker activity launcher in single-select mode.
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker
            LogUtils.i("PhotoPicker Content of items selected: ${uri?.getPath()}")
            if (uri != null) {
                updatePickSingleVideo(uri)
            } else {
                finishFragmentAndActivity()
            }
        }

    // on below line we are creating a variable for launching multiple images
    private val pickMultipleImage: ActivityResultLauncher<PickVisualMediaRequest> =
        // Registers a photo picker activity launcher in multiple-select mode.
        // It can handle up to 12 selected items
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(12)) { list ->
            LogUtils.i("PhotoPicker Number of items selected: ${list.size}")
            // The list is empty when the picker was dismissed. PickMultipleVisualMedia(12) caps it
            // at 12 items, and the configured total count trims it further.
            if (list.isNotEmpty()) {
                updatePickImage(list.take(config.totalCount))
            } else {
                finishFragmentAndActivity()
            }
        }

    override fun getFragmentTag(): String {
        return GWMPhotoPickerFragment::class.java.getSimpleName()
    }

    override fun getResourceId(): Int {
        return R.layout.ps_gwm_photo_picker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // IMAGE with totalCount 1 uses the single picker, and any other count uses the multi
        // picker. VIDEO always uses the single picker. Other media types launch nothing, so the
        // fragment stays open with no picker shown.
        when (config.mediaType) {
            MediaType.IMAGE -> {
                if (config.totalCount == 1) {
                    pickSingleImage.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    pickMultipleImage.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            }

            MediaType.VIDEO -> {
                pickSingleVideo.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                )
            }

            else -> {

            }
        }
    }

    private fun updatePickSingleImage(
        uri: Uri
    ) {
        lifecycleScope.launch {
            showLoading()
            // The copy's path is stored in the field first, so later cleanup can find it. A failed
            // copy returns null and ends the flow.
            tempUriToFilePath = uriToFile(uri, requireContext())?.path
            val path = tempUriToFilePath
            if (path == null) {
                finishFragmentAndActivity()
                return@launch
            }
            val media = MediaUtils.getAssignFileMedia(requireContext(), path)
            dismissLoading()

            // The crop hook runs only when both isCrop and cropInvoke are set. In that branch the
            // fragment stays open, and the outcome arrives later through onResultCallback or
            // onResultCanceled.
            if (config.isCrop && config.cropInvoke != null) {
                config.cropInvoke?.invoke(this@GWMPhotoPickerFragment, media)
            } else {
                config.mListenerInfo.onResultCallbackListener?.onResult(listOf(media))
                finishFragmentAndActivity()
            }
        }
    }

    private fun updatePickSingleVideo(uri: Uri) {
        lifecycleScope.launch {
            showLoading()
            tempUriToFilePath = uriToFile(uri, requireContext())?.path
            val path = tempUriToFilePath
            if (path == null) {
                finishFragmentAndActivity()
                return@launch
            }
            val media = MediaUtils.getAssignFileMedia(requireContext(), path)
            dismissLoading()

            // The video is rejected when its duration is below 3000, in the unit of
            // media.duration, or its size exceeds 1024 * 1024 * 500 = 524,288,000 bytes. A
            // rejected video only shows a toast and then falls through to finish without calling
            // the listener.
            if (media.duration < 3000) {
                toast(getString(R.string.ps_video_min_duration_tip))
            } else if (media.size > 1024 * 1024 * 500) {
                toast(getString(R.string.ps_video_max_size_tip))
            } else {
                // The trimmer path returns before finishing, so the fragment remains to receive
                // the trimmer's result.
                if (config.isTrimmerVideo) {
                    config.trimmerInvoke.invoke(this@GWMPhotoPickerFragment, media)
                    return@launch
                }
                config.mListenerInfo.onResultCallbackListener?.onResult(listOf(media))
            }
            // Reached after either a rejection toast or a direct delivery.
            finishFragmentAndActivity()
        }
    }

    private fun updatePickImage(list: List<Uri>) {
        lifecycleScope.launch {
            val result = arrayListOf<LocalMedia>()
            showLoading()
            // Copying and converting every Uri runs on the IO dispatcher. The launch then resumes
            // on the main thread to deliver.
            withContext(Dispatchers.IO) {
                val tempUriToFileList = list.map {
                    uriToFile(it, requireActivity())
                }
                tempUriToFileList.forEach {
                    val engine = config.mediaConverterEngine
                    // An item is kept when the copy succeeded and, with a mediaConverterEngine
                    // configured, the converter returned non-null. With no engine the item is the
                    // copy itself, as in the single pick. For example, three Uris with one failed
                    // copy give two items.
                    val converter = if (it != null) {
                        val activity = requireActivity()
                        val img = MediaUtils.getAssignFileMedia(requireActivity(), it.getPath())
                        if (engine != null) engine.converter(
                            activity,
                            img
                        ) else img
                    } else {
                        null
                    }
                    if (converter != null) {
                        // Records the copy's path on the converted media, which has a file of its
                        // own, so the cleanup loop below can delete it. Without an engine the copy
                        // is the item's file and stays.
                        if (engine != null) converter.tempUriToFilePath = it?.path
                        result.add(converter)
                    }
                }
            }

            // 删除 Uri 转 File 的临时文件
            result.forEach {
                // Deletion runs before onResult, so by the time the listener sees the result, the
                // files named by tempUriToFilePath are gone.
                if (it.tempUriToFilePath != null) {
                    LogUtils.i("PhotoPicker tempUriToFileVideo is delete: ${it.tempUriToFilePath}")
                    File(it.tempUriToFilePath!!).delete()
                }
            }

            dismissLoading()
            config.mListenerInfo.onResultCallbackListener?.onResult(result)
            finishFragmentAndActivity()
        }
    }

    /**
     * Cancelling the crop or trim step closes the whole selector.
     */
    override fun onResultCanceled(requestCode: Int, resultCode: Int) {
        super.onResultCanceled(requestCode, resultCode)
        finishFragmentAndActivity()
    }

    /**
     * Removes the single-item copy after the base class has handled the returned result.
     */
    override fun onResultCallback() {
        super.onResultCallback()
        // 删除 Uri 转 File 的临时文件
        if (tempUriToFilePath != null) {
            File(tempUriToFilePath!!).delete()
        }
    }
}
