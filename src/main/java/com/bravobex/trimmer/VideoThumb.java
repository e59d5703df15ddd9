/*
 * Holds one process-wide list of bitmaps in a static field. The INSTANCE getter and setter read
 * and replace that same field, so all callers share it, and it stays null until set.
 */
package com.bravobex.trimmer;

import android.graphics.Bitmap;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoThumb {
    @Nullable
    public static List<Bitmap> videoThumb;
    @NotNull
    public static final VideoThumb INSTANCE = new VideoThumb();

    @Nullable
    public final List<Bitmap> getVideoThumb() {
        return videoThumb;
    }

    public final void setVideoThumb(@Nullable List<Bitmap> videoThumb) {
        VideoThumb.videoThumb = videoThumb;
    }

    private VideoThumb() {
    }
}
