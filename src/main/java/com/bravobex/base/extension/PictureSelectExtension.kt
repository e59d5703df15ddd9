/*
 * Lets an Activity pick images or videos from a bottom sheet with two choices, camera or album,
 * and sends the result to a native callback and, when an H5 handler is given, to that handler. The
 * JSON overload reads the H5 parameters, then calls the typed overload on the UI thread. The typed
 * overload routes the chosen index to toPhotoTaker or toPhotoPicker. Each route opens
 * PictureSelectorImpl and passes every result to the same two receivers. onCallBackToH5 uploads
 * the files off the main thread and completes the handler with JSON, showing a loading indicator
 * while it works.
 */
package com.bravobex.base.extension

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.bravobex.base.R
import com.bravobex.base.model.UploadModel
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureConfig
import com.bravobex.base.picture.PictureResultCallBack
import com.bravobex.base.picture.PictureSelectorImpl
import com.bravobex.base.picture.PictureSelectorImpl.MineType
import com.bravobex.base.picture.PictureUploadResult
import com.bravobex.base.picture.PictureUploadResultBean
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.web.dsbridgex5.CompletionHandler
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 描述： picture_selector 相关扩展
 */

fun Activity.showPicturePickerDialog(
    json: String,
    handler: CompletionHandler<JSONObject>? = null,
    isPreview: Boolean = true,
    cancelable: Boolean = false /* 返回键是否可返回*/
) {
    // These defaults apply when json is empty or parsing fails: up to 9 items, images only, no
    // crop.
    var imgMaxCount = 9
    var mineType = MineType.IMAGE
    var isCrop = false
    // runCatching swallows malformed JSON; a missing key keeps its default, so for example
    // {"maxCount":3} gives 3 items with the type as IMAGE and crop off.
    kotlin.runCatching {
        if (!TextUtils.isEmpty(json)) {
            val jsonObject = JSONObject(json)
            imgMaxCount = jsonObject.optInt("maxCount", imgMaxCount)
            val pickerType = jsonObject.optString("pickerType", "")

            // The containment test runs first, so "IMAGE,VIDEO" gives ALL; a value that is neither
            // this nor exactly IMAGE or VIDEO keeps the default IMAGE.
            if (pickerType.contains("IMAGE") && pickerType.contains("VIDEO")) {
                mineType = MineType.ALL
            } else if (pickerType == "IMAGE") {
                mineType = MineType.IMAGE
            } else if (pickerType == "VIDEO") {
                mineType = MineType.VIDEO
            }

            isCrop = jsonObject.optBoolean("isCrop", isCrop)
        }
    }

    // Showing the dialog is posted to the UI thread, so this overload can be called from any
    // thread.
    runOnUiThread {
        showPicturePickerDialog(
            imgMaxCount = imgMaxCount, mineType = mineType,
            isCrop = isCrop, isPreview = isPreview,
            h5CompletionHandler = handler, cancelable = cancelable
        )
    }
}

/**
 *
 * 添加图片或视频
 *
 * 1.原生调用
 * 2.h5或者原生混合调用
 */
fun Activity.showPicturePickerDialog(
    imgMaxCount: Int = 1 /*最大数量*/,
    mineType: MineType = MineType.IMAGE /*选择类型*/,
    isCrop: Boolean = false /*图片是否需要裁剪*/,
    isPreview: Boolean = true,
    /*是否预览*/
    h5CompletionHandler: CompletionHandler<JSONObject>? = null,
    /*h5环境非空*/
    nativeResultCallBack: PictureResultCallBack? = null,
    /*结果回调 */
    cancelable: Boolean = false /* 返回键是否可返回*/
) {

    // The order of this list sets the indices: 0 is the camera and 1 is the album; any other index
    // does nothing.
    DialogFactory.showBottomSelectorListDialog(this,
        mutableListOf(getString(R.string.base_take_photo),getString(R.string.ac_choose_photo_album)),"",
        radius = 8.dp,
        listener = object : DialogFactory.BottomSelectorListener {
           override  fun onSelect(index: Int, str: String) {
                when (index) {

                    //拍攝
                    0 -> {
                        // The camera route takes neither imgMaxCount nor isPreview.
                        toPhotoTaker(
                            this@showPicturePickerDialog,
                            isCrop,
                            mineType,
                            h5CompletionHandler,
                            nativeResultCallBack
                        )
                    }
                    //相册选择
                    1 -> {
                        toPhotoPicker(
                            this@showPicturePickerDialog,
                            imgMaxCount,
                            mineType,
                            isCrop,
                            isPreview,
                            h5CompletionHandler,
                            nativeResultCallBack
                        )
                    }
                }

            }

        }, cancelable = cancelable
    )

}

fun toPhotoPicker(
    activity: Activity,
    imgMaxCount: Int,
    mineType: MineType,
    isCrop: Boolean,
    isPreview: Boolean,
    h5CompletionHandler: CompletionHandler<JSONObject>?,
    nativeResultCallBack: PictureResultCallBack?,
) {
    // The system photo picker is used only when the device supports it and the feature flag
    // googlePhotoPickerEnable is "1"; that route requests no storage permission, while the
    // fallback asks for storage permission before opening the gallery.
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(activity) && getFeatureConfig().run { this.googlePhotoPickerEnable == "1" }) {

        PictureSelectorImpl.instance?.openPhotoPicker(
            activity,
            PictureConfig(mineType, imgMaxCount, isCrop, isPreview),
            object : PictureResultCallBack {
                // Both receivers can be set: the native callback gets the list first, then the H5
                // upload starts.
                override fun onResult(pictureBeanList: MutableList<PictureBean>) {
                    nativeResultCallBack?.onResult(pictureBeanList)
                    h5CompletionHandler?.let {
                        onCallBackToH5(pictureBeanList, it)
                    }
                }

                // Cancelling runs the default behaviour, then tells both receivers, so an H5
                // handler still gets a completion.
                override fun onCancel() {
                    super.onCancel()
                    nativeResultCallBack?.onCancel()
                    h5CompletionHandler?.let { onCancelToH5(it) }
                }
            })
    } else {
        Permission.requestPermission(
            Permission.storage,
            permanentGrantedCallback = {
                PictureSelectorImpl.instance?.openGallery(
                    activity,
                    PictureConfig(mineType, imgMaxCount, isCrop, isPreview),
                    object : PictureResultCallBack {
                        override fun onResult(pictureBeanList: MutableList<PictureBean>) {
                            nativeResultCallBack?.onResult(pictureBeanList)
                            h5CompletionHandler?.let {
                                onCallBackToH5(pictureBeanList, it)
                            }
                        }

                        override fun onCancel() {
                            super.onCancel()
                            nativeResultCallBack?.onCancel()
                            h5CompletionHandler?.let { onCancelToH5(it) }
                        }
                    })
            }
        )

    }
}

fun toPhotoTaker(
    activity: Activity,
    isCrop: Boolean,
    mineType: MineType,
    handler: CompletionHandler<JSONObject>?,
    back: PictureResultCallBack?
) {
    // The camera opens only after camera permission is granted; if it is denied, no callback
    // fires.
    Permission.requestPermission(
        Permission.camera,
        permanentGrantedCallback = {
            PictureSelectorImpl.instance
                ?.openCamera(
                    activity,
                    PictureConfig(mineType, isCrop = isCrop),
                    object : PictureResultCallBack {
                        override fun onResult(pictureBeanList: MutableList<PictureBean>) {
                            back?.onResult(pictureBeanList)
                            handler?.let {
                                onCallBackToH5(pictureBeanList, it)
                            }
                        }

                        override fun onCancel() {
                            super.onCancel()
                            back?.onCancel()
                            handler?.let { onCancelToH5(it) }
                        }
                    }
                )
        }
    )
}

private fun onCancelToH5(handler: CompletionHandler<JSONObject>) {
    handler.complete(JSONObject(JsonUtil.objectToJson(PictureUploadResult(null)) ?: "{}"))
}

//回调h5
internal fun onCallBackToH5(
    list: MutableList<PictureBean>,
    handler: CompletionHandler<JSONObject>
) {
    // The upload is synchronous, so it runs on the IO dispatcher; each call creates a fresh
    // MainScope that is not tied to any activity.
    MainScope().launch(Dispatchers.IO) {
        withContext(Dispatchers.Main){ ActivityUtils.getTopActivity().showLoading()}
        // If uploadFilesSync returns null, map is skipped and let still wraps null, so a
        // PictureUploadResult holding null is serialized.
        val bean = UploadModel.uploadFilesSync(list,false)?.map {
            PictureUploadResultBean(
                it
            )
        }.let {
            PictureUploadResult(it)
        }
        // Falls back to "{}" when serialization returns null, so the JSONObject constructor always
        // gets text to parse.
        val result = JsonUtil.objectToJson(bean) ?: "{}"
        val jsonObject = JSONObject(result)

        // The loading indicator is hidden on whichever activity is on top at this moment, which
        // may not be the one it was shown on.
        withContext(Dispatchers.Main){ ActivityUtils.getTopActivity().hideLoading()}
        // complete is called on the IO dispatcher, not on the main thread.
        handler.complete(jsonObject)
    }

}
