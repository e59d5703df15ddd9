/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * told of deletes and long presses in the preview.
 */
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewListener {
    void onDelete(Context context, int position, LocalMedia media);

    boolean onLongPressDownload(Context context, LocalMedia media);
}
