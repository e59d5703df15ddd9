/*
 * Forwards every picker and preview call to one PictureSelectorInterface built at construction.
 * The default factory creates PictureExt by reflection through its no-argument constructor and
 * casts it. The init block stores that result, so each override is a plain delegation. The shared
 * instance is created lazily once; if construction throws, the error is logged and instance stays
 * null for the whole process, so callers must null-check it.
 */
package com.bravobex.base.picture

import android.app.Activity
import com.bravobex.base.utils.blankj.LogUtils
import com.luck.picture.lib.gwm.PictureExt

class PictureSelectorImpl private constructor(
        private val geocoder: () -> PictureSelectorInterface = {
            PictureExt::class.java.getConstructor().newInstance() as PictureSelectorInterface
        }
) : PictureSelectorInterface {
    private val pictureSelectorInterface: PictureSelectorInterface

    companion object {
        val instance: PictureSelectorImpl? by lazy {
            try {
                PictureSelectorImpl()
            } catch (e: Throwable) {
                LogUtils.e(e)
                null
            }
        }
    }

    override fun openCamera(
            activity: Activity,
            config: PictureConfig,
            callBack: PictureResultCallBack
    ) {
        pictureSelectorInterface.openCamera(activity, config, callBack)
    }

    override fun openPhotoPicker(
            activity: Activity,
            config: PictureConfig,
            callBack: PictureResultCallBack
    ) {
        pictureSelectorInterface.openPhotoPicker(activity, config, callBack)
    }

    override fun openGallery(
            activity: Activity,
            config: PictureConfig,
            callBack: PictureResultCallBack
    ) {
        pictureSelectorInterface.openGallery(activity, config, callBack)
    }

    override fun preview(
            context: Activity,
            showAll: Boolean,
            position: Int,
            data: List<PictureBean>,
            callBack: PreviewOptCallBack
    ) {
        pictureSelectorInterface.preview(context, showAll, position, data, callBack)
    }

    enum class MineType {
        ALL, IMAGE, VIDEO, AUDIO
    }

    init {
        pictureSelectorInterface = geocoder()
    }
}
