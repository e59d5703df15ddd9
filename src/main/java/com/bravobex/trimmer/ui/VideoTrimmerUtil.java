/*
 * Computes the thumbnail strip sizes once, when the class loads, from the screen width and a 16dp
 * padding on each side. Later changes in screen width are not reflected, and the getters on
 * INSTANCE return these same static values.
 */
package com.bravobex.trimmer.ui;

import com.bravobex.base.utils.blankj.ScreenUtils;
import com.bravobex.base.utils.blankj.SizeUtils;

import org.jetbrains.annotations.NotNull;

public final class VideoTrimmerUtil {
    public static final int VIDEO_FRAMES_WIDTH;
    public static final int THUMB_WIDTH;
    public static final int THUMB_HEIGHT;

    public static final long MAX_SHOOT_DURATION = 120000L;
    public static final long MIN_SHOOT_DURATION = 3000L;
    public static final int MAX_COUNT_RANGE = 8;
    @NotNull
    public static final VideoTrimmerUtil INSTANCE = new VideoTrimmerUtil();

    public static final int SCREEN_WIDTH_FULL;
    public static final int RECYCLER_VIEW_PADDING;

    static {
        SCREEN_WIDTH_FULL = ScreenUtils.getScreenWidth();

        RECYCLER_VIEW_PADDING = SizeUtils.dp2px(16F);

        VIDEO_FRAMES_WIDTH = SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2;

        // If the screen is 1080px wide and dp2px(16F) returns 48, VIDEO_FRAMES_WIDTH is 984 and
        // THUMB_WIDTH is 984 / 8 = 123. The integer division drops any remainder, so eight thumbs
        // can fall up to seven pixels short of the strip.
        THUMB_WIDTH = (SCREEN_WIDTH_FULL - RECYCLER_VIEW_PADDING * 2) / MAX_COUNT_RANGE;

        THUMB_HEIGHT = SizeUtils.dp2px(50F);

    }

    public final int getRECYCLER_VIEW_PADDING() {
        return RECYCLER_VIEW_PADDING;
    }

    public final int getVIDEO_FRAMES_WIDTH() {
        return VIDEO_FRAMES_WIDTH;
    }

    public final int getTHUMB_WIDTH() {
        return THUMB_WIDTH;
    }

    public final int getTHUMB_HEIGHT() {
        return THUMB_HEIGHT;
    }
}
