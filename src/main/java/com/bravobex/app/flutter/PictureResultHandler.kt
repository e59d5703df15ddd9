/*
 * Uploads the first selected picture as the user's head image and answers Flutter with "true" or
 * "false" through the held MethodChannel result.
 */
package com.bravobex.app.flutter

import com.bravobex.base.extension.userAccountService
import com.bravobex.base.picture.PictureBean
import com.bravobex.base.picture.PictureResultCallBack
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片选择回调
 * Comment  :上传所选图片作为头像，并把结果回传给Flutter
 *
 */
class PictureResultHandler(private val result: MethodChannel.Result) :
    PictureResultCallBack {

    override fun onResult(pictureBeanList: MutableList<PictureBean>) {
        // The upload runs on the IO dispatcher; only the withContext(Main) blocks run on the main
        // thread.
        MainScope().launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showAvatarUploadingLoading()
            }
            //上传结果，默认失败
            var state = "false"
            // An empty list or a null url skips the upload, so the state stays "false".
            val url = pictureBeanList.firstOrNull()?.url
            url?.let {
                val uploaded = userAccountService.updateHeadSync(it)
                if (uploaded == true) {
                    state = "true"
                }
            }
            // Runs after both the upload path and the skipped-upload path.
            withContext(Dispatchers.Main) {
                sendUploadResult(state, result)
            }
        }

    }

}
