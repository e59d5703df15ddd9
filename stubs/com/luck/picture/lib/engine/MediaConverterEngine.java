/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * converts a picked item (e.g. compresses it) before it is handed back; sets compressPath and the compress flag when it made a new file.
 * converter gives the item for the result in a file of its own: the converted one, or else a copy in
 * the selector's cache, so that the source the item was read from can be deleted.
 */
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public interface MediaConverterEngine {
    void onMediaConverter(Context context, LocalMedia media);

    default LocalMedia converter(Context context, LocalMedia media) {
        onMediaConverter(context, media);
        if (!media.isCompress() && media.getAbsolutePath() != null) {
            File source = new File(media.getAbsolutePath());
            File dir = new File(context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            File copy = new File(dir, System.currentTimeMillis() + "_" + source.getName());
            try {
                Files.copy(source.toPath(), copy.toPath());
            } catch (IOException e) {
                return null;
            }
            media.setAbsolutePath(copy.getAbsolutePath());
        }
        return media;
    }
}
