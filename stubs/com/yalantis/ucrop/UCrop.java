/*
 * Stand-in for uCrop for AndroidX (com.yalantis.ucrop; the served 2.2.0 is support-library only),
 * called members only. UCrop.of(source, destination).withOptions(options).start(activity, fragment)
 * starts UCropActivity for the fragment with request code 69; the result carries the output URI
 * under EXTRA_OUTPUT_URI. The look options are kept; the crop itself uses the aspect ratio, the
 * maximum result size and the compression quality.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The crop screen it starts is this package's UCropActivity, which reads only the aspect ratio,
 * maximum size and compression quality keys from the options.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity, Fragment fragment) {
        intent.setClass(activity, UCropActivity.class).putExtras(extras);
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        static final String ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
        static final String ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String MAX_X = "com.yalantis.ucrop.MaxSizeX";
        static final String MAX_Y = "com.yalantis.ucrop.MaxSizeY";
        static final String QUALITY = "com.yalantis.ucrop.CompressionQuality";
        final Bundle bundle = new Bundle();

        /**
         * The look setters store values under short keys that nothing here reads, so toolbar,
         * colour, control and gesture settings have no effect, whereas uCrop's own screen applies
         * them.
         */
        public void setHideBottomControls(boolean hide) { bundle.putBoolean("HideBottomControls", hide); }
        public void setCompressionQuality(int quality) { bundle.putInt(QUALITY, quality); }
        public void withAspectRatio(float x, float y) { bundle.putFloat(ASPECT_X, x); bundle.putFloat(ASPECT_Y, y); }
        public void withMaxResultSize(int width, int height) { bundle.putInt(MAX_X, width); bundle.putInt(MAX_Y, height); }
        public void isOpenWhiteStatusBar(boolean white) { bundle.putBoolean("OpenWhiteStatusBar", white); }
        public void setToolbarColor(int color) { bundle.putInt("ToolbarColor", color); }
        public void setStatusBarColor(int color) { bundle.putInt("StatusBarColor", color); }
        public void setNavBarColor(int color) { bundle.putInt("NavBarColor", color); }
        public void setRootViewBackgroundColor(int color) { bundle.putInt("RootViewBackgroundColor", color); }
        public void setToolbarWidgetColor(int color) { bundle.putInt("ToolbarWidgetColor", color); }
        public void setToolbarTitle(String title) { bundle.putString("ToolbarTitle", title); }
        public void setDimmedLayerColor(int color) { bundle.putInt("DimmedLayerColor", color); }
        public void setDimmedLayerBorderColor(int color) { bundle.putInt("DimmedLayerBorderColor", color); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("FreeStyleCrop", enabled); }
        public void setScaleEnabled(boolean enabled) { bundle.putBoolean("ScaleEnabled", enabled); }
        public void setRotateEnabled(boolean enabled) { bundle.putBoolean("RotateEnabled", enabled); }
        public void setDragFrameEnabled(boolean enabled) { bundle.putBoolean("DragFrameEnabled", enabled); }
    }
}
