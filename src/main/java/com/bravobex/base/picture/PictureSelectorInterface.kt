/*
 * Contract for camera, gallery and preview actions: each open call takes a PictureConfig and
 * reports through PictureResultCallBack, while preview takes items and a start position.
 */
package com.bravobex.base.picture

import android.app.Activity

interface PictureSelectorInterface {
    companion object {
        /**
         * Fully qualified name of the PictureExt class that PictureSelectorImpl creates.
         */
        const val pictureClass = "com.luck.picture.lib.gwm.PictureExt"
    }

    /**
     * 打开相机
     */
    fun openCamera(activity: Activity, config: PictureConfig, callBack: PictureResultCallBack)


    /**
     * 打开相册选择  同时  可拍照图片
     */
    fun openPhotoPicker(activity: Activity, config: PictureConfig, callBack: PictureResultCallBack)


    /**
     * 打开相册选择
     */
    fun openGallery(activity: Activity, config: PictureConfig, callBack: PictureResultCallBack)


    /**
     * 预览
     */
    fun preview(
        context: Activity,
        showAll: Boolean = true,
        position: Int,
        data: List<PictureBean>,
        callBack: PreviewOptCallBack
    )
}
