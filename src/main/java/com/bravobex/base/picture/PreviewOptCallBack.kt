/*
 * Preview callbacks for deleting an item; long-press download returns true unless overridden.
 */
package com.bravobex.base.picture

import android.content.Context

interface PreviewOptCallBack {
    fun onDelete(context: Context, position: Int, media: PictureBean)
    fun onLongPressDownload(context: Context, media: PictureBean): Boolean = true

}
