/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * mime-type checks and file URIs.
 */
package com.luck.picture.lib.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Locale;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static Uri parUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** The mime type guessed from a path's or URL's extension; "image/jpeg" when unknown. */
    public static String getUrlMimeType(String url) {
        if (url != null) {
            String clean = url.split("[?#]")[0];
            int dot = clean.lastIndexOf('.');
            if (dot >= 0) {
                String ext = clean.substring(dot + 1).toLowerCase(Locale.ROOT);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (type != null) {
                    return type;
                }
                switch (ext) {
                    case "jpg": case "jpeg": return "image/jpeg";
                    case "png": return "image/png";
                    case "gif": return "image/gif";
                    case "webp": return "image/webp";
                    case "mp4": return "video/mp4";
                    case "3gp": return "video/3gpp";
                    case "mp3": return "audio/mpeg";
                    default: break;
                }
            }
        }
        return "image/jpeg";
    }

    /**
     * The item for a local file: its type from the name, size, and the picture's rotation or the
     * video's duration (ms) and rotation as the platform's retriever reads them.
     */
    public static LocalMedia getAssignFileMedia(Context context, String path) {
        File file = new File(path);
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setAbsolutePath(file.getAbsolutePath());
        media.setMimeType(getUrlMimeType(file.getName()));
        media.setSize(file.length());
        if (hasMimeTypeOfImage(media.getMimeType())) {
            try {
                media.setOrientation(new ExifInterface(file.getAbsolutePath()).getRotationDegrees());
            } catch (Exception ignored) {
                // no exif
            }
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                media.setDuration(duration == null ? 0 : Long.parseLong(duration));
                media.setOrientation(rotation == null ? 0 : Integer.parseInt(rotation));
            } catch (Exception ignored) {
                // unreadable metadata
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }
        return media;
    }

    public static boolean hasMimeTypeOfImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean hasMimeTypeOfVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean hasMimeTypeOfAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }
}
