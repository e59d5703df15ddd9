/*
 * Adapts the app's picture-selector interface to the PictureSelector library, for previewing
 * media, taking camera shots, picking from the gallery and using the photo picker. Each public
 * method builds a PictureSelector chain from the caller's Activity and PictureConfig, then
 * converts the returned LocalMedia list into PictureBean values for the caller's callback. Crop
 * and trim hooks get the library's current Fragment and launch UCrop or a trimmer screen from it,
 * so their results return to that fragment. Private extension properties translate between
 * mime-type strings, the app's MineType and the library's MediaType. The class keeps no state of
 * its own.
 */
package com.luck.picture.lib.gwm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import com.bravobex.base.extension.Permission
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureConfig
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl.MineType
import com.bravobex.base.picture.PictureSelectorImpl.MineType.ALL
import com.bravobex.base.picture.PictureSelectorImpl.MineType.IMAGE
import com.bravobex.base.picture.PictureSelectorInterface
import com.bravobex.base.picture.PreviewOptCallBack
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.FileUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.PathUtils
import com.bravobex.base.utils.blankj.PermissionUtils
import com.bravobex.base.utils.blankj.ThreadUtils
import com.luck.picture.lib.R
import com.luck.picture.lib.config.LayoutSource
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.gwm.adapter.GwmPreviewVideoHolder
import com.luck.picture.lib.gwm.dialog.GwmLoadingDialog
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnCustomLoadingListener
import com.luck.picture.lib.interfaces.OnExternalPreviewListener
import com.luck.picture.lib.interfaces.OnPermissionApplyListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.style.StatusBarStyle
import com.luck.picture.lib.utils.MediaUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Holds no fields, so one instance can serve any number of calls; every request builds a new
 * selector chain.
 */
class PictureExt : PictureSelectorInterface {

    /**
     * 剪切
     */
    private fun Fragment.toCrop(path: String) {
        // The crop output folder sits under the app's external cache path and is created on
        // demand, so UCrop always has somewhere to write.
        val cachePath = "${PathUtils.getExternalAppCachePath()}${File.separator}crop"
        FileUtils.createOrExistsDir(cachePath)
        // The output name is fixed, so each crop overwrites the previous result file instead of
        // adding a new one.
        val cacheFile = File(cachePath, "image_crop.jpg")
        // The source file is turned into a content or file Uri through the library helper, so
        // UCrop can read it.
        val uri = MediaUtils.parUri(requireContext(), File(path))
        // Gives a square crop, because the aspect ratio is 1:1 and free-style cropping is off. The
        // result is capped at 1080 by 1080 pixels, saved at quality 60, and can be scaled and
        // dragged but not rotated.
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setCompressionQuality(60)
            withAspectRatio(1F, 1F)
            withMaxResultSize(1080, 1080)
            isOpenWhiteStatusBar(false)
            setToolbarColor(getColorValue(R.color.color_picture_bg))
            setStatusBarColor(getColorValue(R.color.color_picture_bg))
            setNavBarColor(getColorValue(R.color.color_picture_bg))
            setRootViewBackgroundColor(getColorValue(R.color.color_picture_bg))
            setToolbarWidgetColor(getColorValue(R.color.color_picture_text_base))
            setToolbarTitle(ResourceUtils.getString(R.string.ac_crop_picture))
            setDimmedLayerColor(getColorValue(R.color.color_picture_bg))
            setDimmedLayerBorderColor(Color.TRANSPARENT)
            setFreeStyleCropEnabled(false)
            setScaleEnabled(true)
            setRotateEnabled(false)
            setDragFrameEnabled(true)
        }
        // Starts UCrop through the fragment overload, so the crop result is delivered to this
        // fragment rather than only to the Activity.
        UCrop.of(uri, Uri.fromFile(cacheFile))
            .withOptions(options)
            .start(requireActivity(), this)
    }

    private fun Fragment.toTrimmer(path: String) {
        // The trimmer screen is found through a view-intent Uri whose scheme is built from the
        // app's package name, so it only resolves inside the app that declares that scheme.
        val uri =
            Uri.parse("${AppUtils.getAppPackageName()}.video_trimmer_page://trimmer")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra("video_path", path)
        // Started with request code 8 from the fragment, so the trimmed result comes back to that
        // fragment's activity-result handling.
        startActivityForResult(intent, 8)
    }

    override fun preview(
        context: Activity,
        isDisplayDelete: Boolean,
        position: Int,
        data: List<PictureBean>,
        callBack: PreviewOptCallBack
    ) {
        // Opens a full-screen external preview with the custom layout and video holder, and
        // auto-plays videos muted. Deletions are forwarded to the caller as PictureBean values.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayDelete(isDisplayDelete)
            .isPreviewFullScreenMode(true)
            .setStatusBarStyle(StatusBarStyle().apply {
                of(
                    false,
                    getColorValue(R.color.color_picture_bg),
                    getColorValue(R.color.color_picture_bg)
                )
            })
            .inflateCustomLayout(
                LayoutSource.SELECTOR_EXTERNAL_PREVIEW,
                R.layout.ps_gwm_fragment_external_preview
            )
            .isLoopAutoVideoPlay(true)
            .isAutoVideoMuting(true)
            .registry(GwmPreviewVideoHolder::class.java)
            .setOnExternalPreviewListener(object : OnExternalPreviewListener {
                // Rebuilds a PictureBean from the deleted item's path and mime type. The cover is
                // passed as null, because LocalMedia built for the preview never carries one.
                override fun onDelete(context: Context, position: Int, media: LocalMedia) {
                    callBack.onDelete(
                        context, position,
                        PictureBean(media.path, null, media.mimeType.toMineType)
                    )
                }

                // Returning false leaves long-press handling to the library, and nothing is
                // downloaded here.
                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                    return false
                }
            })
            .forPreview(position, data.map {
                LocalMedia().apply {
                    // A local path is preferred over the url. A null or empty localPath, such as
                    // "", falls back to the url, so remote items still preview.
                    path = if (it.localPath.isNullOrEmpty()) it.url else it.localPath
                    // The mime type is guessed from the same string chosen as the path, so path
                    // and type always describe the same source.
                    mimeType = if (it.localPath.isNullOrEmpty()) it.url?.toMimType
                    else it.localPath?.toMimType
                    duration = it.duration
                }
            }.toMutableList(), true)
    }


    @SuppressLint("SourceLockedOrientationActivity")
    override fun openCamera(
        context: Activity,
        config: PictureConfig,
        callBack: PictureResultCallBack
    ) {
        // The capture type follows config.mineType. Crop runs only when config.isCrop is set, and
        // trimming is allowed for every type except IMAGE.
        PictureSelector
            .create(context)
            .openCamera(config.mineType.type)
            .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .isCrop(config.isCrop)
            .setMediaConverterEngine(MediaConverter.create())
            .setCropInvoke { fragment, media ->
                media.absolutePath?.let { fragment.toCrop(it) }
            }
            .isTrimmerVideo(config.mineType != IMAGE)
            .setTrimmerInvoke { fragment, media ->
                media.absolutePath?.let { fragment.toTrimmer(it) }
            }
            .setGwmVideoRecordMaxDuration(120)
            // 500 MB
            .setGwmVideoRecordMaxSize(524288000L)
            .forResult(object : OnResultCallbackListener {
                // Returns the compressed path when compression ran and the original absolute path
                // otherwise, so the caller always gets the final file.
                override fun onResult(result: MutableList<LocalMedia>) {
                    callBack.onResult(
                        result.map {
                            PictureBean(
                                if (it.isCompress) it.compressPath else it.absolutePath,
                                it.videoCoverPath,
                                it.mimeType.toMineType,
                                it.duration,
                                if (it.orientation == 90 || it.orientation == 270) "0" else "1",
                            )
                        }
                    )
                }

                // Cancelling is passed straight to the caller, with no partial result.
                override fun onCancel() {
                    callBack.onCancel()
                }

            })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun openGallery(
        context: Activity,
        config: PictureConfig,
        callBack: PictureResultCallBack
    ) {
        // For video, selection is forced to one item in ONLY_SINGLE mode. Otherwise maxCount
        // decides the mode: 1 gives SINGLE, and 9 allows up to 9 items in MULTIPLE mode.
        PictureSelector.create(context)
            .openGallery(config.mineType.type)
            .setMaxSelectNum(if (config.mineType.isVideo) 1 else config.maxCount)
            .setSelectionMode(
                if (config.mineType.isVideo) SelectionMode.ONLY_SINGLE else
                    if (config.maxCount == 1) SelectionMode.SINGLE else SelectionMode.MULTIPLE
            )
            .setOutputVideoDir(
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.absolutePath
            )
            .isPreviewVideo(false)
            .isPreviewImage(config.isPreview)
            .isTrimmerVideo(config.mineType != IMAGE)
            .isVideoOnlyOneOrImage(config.mineType == ALL)
            .setGwmVideoRecordMaxDuration(120)
            // 500 MB
            .setGwmVideoRecordMaxSize(524288000L)
            .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .setTrimmerInvoke { fragment, media ->
                media.absolutePath?.let { fragment.toTrimmer(it) }
            }
            .isCrop(config.isCrop)
            .setCropInvoke { fragment: Fragment, media: LocalMedia ->
                val path = if (media.isCompress) media.compressPath else media.absolutePath
                // The crop works on the compressed file when one exists, so the crop input matches
                // what would otherwise be returned.
                path?.let { fragment.toCrop(it) }
            }
            .setImageSpanCount(3)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMediaConverterEngine(MediaConverter.create())
            .inflateCustomLayout(LayoutSource.ALBUM_WINDOW_ITEM, R.layout.ps_gwm_album_item)
            .inflateCustomLayout(LayoutSource.ALBUM_WINDOW, R.layout.ps_gwm_album_window)
            .inflateCustomLayout(LayoutSource.ADAPTER_ITEM_CAMERA, R.layout.ps_gwm_item_grid_camera)
            .inflateCustomLayout(LayoutSource.ADAPTER_ITEM_IMAGE, R.layout.ps_gwm_item_grid_image)
            .inflateCustomLayout(LayoutSource.ADAPTER_ITEM_VIDEO, R.layout.ps_gwm_item_grid_video)
            .isGWMTemplate(true)
            .isPreviewFullScreenMode(true)
            .isMaxSelectEnabledMask(true)
            .isDisplayTimeAxis(false)
            .setOnCustomLoadingListener(object : OnCustomLoadingListener {
                // Replaces the library's loading indicator with the app's own dialog for long
                // operations.
                override fun create(context: Context): Dialog {
                    return GwmLoadingDialog(context)
                }
            })
            .setOnPermissionsApplyListener(object : OnPermissionApplyListener {
                // Maps the requested permissions to the app's permission bean and asks through the
                // app's permission flow. Every outcome except the first callback reports false to
                // the library.
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<out String>,
                    call: OnRequestPermissionListener
                ) {
                    // The request is posted about 100 ms later on the UI thread, so it runs after
                    // the fragment's current work finishes.
                    Permission.getPermissionBean(permissionArray)?.let { bean ->
                        ThreadUtils.runOnUiThreadDelayed({
                            Permission.requestPermission(
                                bean,
                                { call.onCall(permissionArray, true) },
                                { call.onCall(permissionArray, false) },
                                { call.onCall(permissionArray, false) }
                            )
                        }, 100L)
                    }
                }

                // Only checks the current grant state and never prompts, so the library can skip
                // the request when everything is already granted.
                override fun hasPermissions(
                    fragment: Fragment,
                    permissionArray: Array<out String>
                ): Boolean {
                    return PermissionUtils.isGranted(*permissionArray)
                }

            })
            .setOnPermissionDeniedListener(object : OnPermissionDeniedListener {
                // A denial is only logged with the denied permission list.
                override fun onDenied(
                    fragment: Fragment,
                    permissionArray: Array<out String>,
                    requestCode: Int,
                    call: OnCallbackListener<Boolean>
                ) {
                    LogUtils.w("没有权限: ${permissionArray.contentToString()}")
                }
            })
            .setStatusBarStyle(StatusBarStyle().apply {
                // Sets a non-light status bar using the picker background colour, matching the
                // preview screen.
                of(
                    false,
                    getColorValue(R.color.color_picture_bg),
                    getColorValue(R.color.color_picture_bg)
                )
            })
            .forResult(object : OnResultCallbackListener {
                // Uses the same result mapping as the camera path, so gallery results look
                // identical to the caller.
                override fun onResult(result: MutableList<LocalMedia>) {
                    callBack.onResult(result.map {
                        PictureBean(
                            if (it.isCompress) it.compressPath else it.absolutePath,
                            it.videoCoverPath,
                            it.mimeType.toMineType,
                            it.duration,
                            if (it.orientation == 90 || it.orientation == 270) "0" else "1",
                        )
                    })
                }

                // Cancelling the gallery reaches the caller unchanged.
                override fun onCancel() {
                    callBack.onCancel()
                }
            })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun openPhotoPicker(
        context: Activity,
        config: PictureConfig,
        callBack: PictureResultCallBack
    ) {
        // Uses the system photo picker with the same count, trim and crop rules as the gallery,
        // but without custom layouts or permission handling.
        PictureSelector.create(context)
            .openPhotoPicker(config.mineType.type)
            .setMaxSelectNum(if (config.mineType.isVideo) 1 else config.maxCount)
            .isTrimmerVideo(config.mineType != IMAGE)
            .setTrimmerInvoke { fragment, media ->
                media.absolutePath?.let { fragment.toTrimmer(it) }
            }
            .isCrop(config.isCrop)
            .setCropInvoke { fragment: Fragment, media: LocalMedia ->
                val path = if (media.isCompress) media.compressPath else media.absolutePath
                // Crops the compressed file when there is one, otherwise the original.
                path?.let { fragment.toCrop(it) }
            }
            .setMediaConverterEngine(MediaConverter.create())
            .isGWMTemplate(true)
            .setOnCustomLoadingListener(object : OnCustomLoadingListener {
                // Shows the same app loading dialog as the gallery path.
                override fun create(context: Context): Dialog {
                    return GwmLoadingDialog(context)
                }
            })
            .forResult(object : OnResultCallbackListener {
                // Uses the same PictureBean conversion as the gallery and camera, so all three
                // entry points return matching values.
                override fun onResult(result: MutableList<LocalMedia>) {
                    callBack.onResult(result.map {
                        PictureBean(
                            if (it.isCompress) it.compressPath else it.absolutePath,
                            it.videoCoverPath,
                            it.mimeType.toMineType,
                            it.duration,
                            if (it.orientation == 90 || it.orientation == 270) "0" else "1",
                        )
                    })
                }

                // Cancelling the picker is forwarded as it is.
                override fun onCancel() {
                    callBack.onCancel()
                }
            })
    }

    //获取文件的minType
    private val String.toMimType: String
        get() =
            MediaUtils.getUrlMimeType(this)

    //转换为标准的MineType
    internal val String.toMineType: MineType
        get() =
            when {
                // The checks run in order, image then video then audio. The first match wins, so
                // "image/jpeg" gives IMAGE, and an unrecognised or empty type falls through to
                // ALL.
                MediaUtils.hasMimeTypeOfImage(this) -> IMAGE
                MediaUtils.hasMimeTypeOfVideo(this) -> MineType.VIDEO
                MediaUtils.hasMimeTypeOfAudio(this) -> MineType.AUDIO
                else -> ALL
            }

    //是否为视频
    private val MineType.isVideo: Boolean
        get() =
            this == MineType.VIDEO

    /**
     * Maps the app's type to the library's MediaType for opening the selector. Any value not
     * listed, including AUDIO, ends up as MediaType.AUDIO.
     */
    private val MineType.type: MediaType
        get() = when (this) {
            MineType.ALL -> MediaType.ALL
            MineType.VIDEO -> MediaType.VIDEO
            MineType.IMAGE -> MediaType.IMAGE
            else -> MediaType.AUDIO
        }
}
