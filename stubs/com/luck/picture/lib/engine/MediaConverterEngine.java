/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * converts a picked item (e.g. compresses it) before it is handed back; sets compressPath and the compress flag when it made a new file.
 */
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaConverterEngine {
    void onMediaConverter(Context context, LocalMedia media);
}
