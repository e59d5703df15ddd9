/*
 * Shows the avatar-uploading loading message on whichever activity is currently on top; the
 * first step of PictureResultHandler.
 */
package com.bravobex.app.flutter

import com.bravobex.app.R
import com.bravobex.base.extension.showLoading
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils

fun showAvatarUploadingLoading() {
    ActivityUtils.getTopActivity().showLoading(
            defaultContent = ResourceUtils.getString(R.string.ac_avatar_uploading)
    )
}
