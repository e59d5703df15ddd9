/*
 * Size and duration limits for video trimming and upload.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

public final class VideoTrimmerConstant {
    /**
     * 1024L makes the product a long: 1024 × 1024 × 500 = 524,288,000 bytes.
     */
    public static final long VIDEO_MAX_SIZE = 1024L * 1024 * 500; // 500M
    /**
     * 1024 × 1024 × 100 = 104,857,600 bytes, one fifth of the trim limit.
     */
    public static final long UPLOAD_VIDEO_MAX_SIZE = 1024L * 1024 * 100; // 100M
    public static final int VIDEO_MIN_TIME = 3; // 最小 3 秒
    public static final int VIDEO_MAX_TIME = 120; // 最大2分钟
    @NotNull
    public static final VideoTrimmerConstant INSTANCE = new VideoTrimmerConstant();

    private VideoTrimmerConstant() {
    }
}
