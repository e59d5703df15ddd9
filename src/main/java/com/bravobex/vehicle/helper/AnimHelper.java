/*
 * Builds Android view animations on request: an endless spin, a one-shot scale between two sizes,
 * and an endless pulse. Each call returns a new animation object.
 */
package com.bravobex.vehicle.helper;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import org.jetbrains.annotations.NotNull;

/**
 * @description 动画工具类
 */
public final class AnimHelper {
    @NotNull
    public static final AnimHelper INSTANCE = new AnimHelper();

    @NotNull
    public final RotateAnimation createRotateAnim() {
        // Turns from 0 to 360 degrees about the view centre; the pivot is relative to the view
        // itself, and 0.5 is its middle. One turn takes 1000 ms, and an infinite repeat count loops
        // until the animation is cancelled.
        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(1000L);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    @NotNull
    public final ScaleAnimation createScaleAnim(boolean shrink, float max, float min) {
        // shrink picks the direction. With max 1.0 and min 0.8, true scales from 1.0 down to 0.8
        // and false scales from 0.8 up to 1.0. Fill-after keeps the end size once the 100 ms are
        // over.
        ScaleAnimation animation = new ScaleAnimation(shrink ? max : min,
                shrink ? min : max, shrink ? max : min, shrink ? min : max, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(100L);
        animation.setFillAfter(true);
        return animation;
    }

    @NotNull
    public final ScaleAnimation createScaleAnim() {
        // Scales down to 80% about the centre over 800 ms and repeats without end.
        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(800L);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
