/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the options of one selection or preview. forResult and forPreview keep it as the running selection and start its screen, which reads it from there:
 * the app's preview host for a preview, its photo-picker host for the photo picker of the `gwmTemplate` selection, and the selector screen otherwise.
 */
package com.luck.picture.lib.model;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.gwm.ui.GWMPhotoPickerTransparentActivity;
import com.luck.picture.lib.gwm.ui.GWMSelectorTransparentActivity;
import com.luck.picture.lib.config.LayoutSource;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.MediaConverterEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewListener;
import com.luck.picture.lib.interfaces.OnMediaEditInvoke;
import com.luck.picture.lib.interfaces.OnPermissionApplyListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.StatusBarStyle;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the options of one selection or preview through chained setters that each return the same
 * model. forResult or forPreview stores the listener or the preview list, publishes the model as
 * the static current one under the class lock, and starts the chosen activity.
 * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, since Android refuses to
 * start an activity from such a context without it.
 */
public class PictureSelectionModel {
    public enum Mode { GALLERY, CAMERA, PHOTO_PICKER, PREVIEW }

    private static PictureSelectionModel current;

    public final Mode mode;
    public final MediaType mediaType;
    private final Context context;
    public int maxSelectNum = 1;
    public SelectionMode selectionMode = SelectionMode.MULTIPLE;
    public String outputVideoDir;
    public boolean previewVideo = true;
    public boolean previewImage = true;
    public boolean trimmerVideo;
    public boolean videoOnlyOneOrImage;
    public int videoRecordMaxDuration;
    public long videoRecordMaxSize;
    public int requestedOrientation = -1;
    public boolean crop;
    public OnMediaEditInvoke cropInvoke;
    public OnMediaEditInvoke trimmerInvoke;
    public int imageSpanCount = 4;
    public ImageEngine imageEngine;
    public MediaConverterEngine mediaConverterEngine;
    public final Map<LayoutSource, Integer> customLayouts = new EnumMap<>(LayoutSource.class);
    public boolean gwmTemplate;
    public boolean previewFullScreenMode;
    public boolean maxSelectEnabledMask;
    public boolean displayTimeAxis = true;
    public boolean displayDelete;
    public boolean loopAutoVideoPlay;
    public boolean autoVideoMuting;
    public final List<Class<?>> previewHolders = new ArrayList<>();
    public StatusBarStyle statusBarStyle = new StatusBarStyle();
    public OnCustomLoadingListener customLoadingListener;
    public OnPermissionApplyListener permissionApplyListener;
    public OnPermissionDeniedListener permissionDeniedListener;
    public OnExternalPreviewListener externalPreviewListener;
    public OnResultCallbackListener resultListener;
    public final List<LocalMedia> previewData = new ArrayList<>();
    public int previewPosition;
    public final SelectorConfig config = new SelectorConfig(this);

    PictureSelectionModel(Context context, Mode mode, MediaType mediaType) {
        this.context = context;
        this.mode = mode;
        this.mediaType = mediaType;
    }

    /** The selection the selector screen is serving. */
    public static synchronized PictureSelectionModel current() {
        return current;
    }

    public PictureSelectionModel setMaxSelectNum(int n) { maxSelectNum = n; return this; }
    public PictureSelectionModel setSelectionMode(SelectionMode m) { selectionMode = m; return this; }
    public PictureSelectionModel setOutputVideoDir(String dir) { outputVideoDir = dir; return this; }
    public PictureSelectionModel isPreviewVideo(boolean b) { previewVideo = b; return this; }
    public PictureSelectionModel isPreviewImage(boolean b) { previewImage = b; return this; }
    public PictureSelectionModel isTrimmerVideo(boolean b) { trimmerVideo = b; return this; }
    public PictureSelectionModel isVideoOnlyOneOrImage(boolean b) { videoOnlyOneOrImage = b; return this; }
    public PictureSelectionModel setGwmVideoRecordMaxDuration(int seconds) { videoRecordMaxDuration = seconds; return this; }
    public PictureSelectionModel setGwmVideoRecordMaxSize(long bytes) { videoRecordMaxSize = bytes; return this; }
    public PictureSelectionModel setRequestedOrientation(int o) { requestedOrientation = o; return this; }
    public PictureSelectionModel isCrop(boolean b) { crop = b; return this; }
    public PictureSelectionModel setCropInvoke(OnMediaEditInvoke invoke) { cropInvoke = invoke; return this; }
    public PictureSelectionModel setTrimmerInvoke(OnMediaEditInvoke invoke) { trimmerInvoke = invoke; return this; }
    public PictureSelectionModel setImageSpanCount(int n) { imageSpanCount = n; return this; }
    public PictureSelectionModel setImageEngine(ImageEngine engine) { imageEngine = engine; return this; }
    public PictureSelectionModel setMediaConverterEngine(MediaConverterEngine engine) { mediaConverterEngine = engine; return this; }
    public PictureSelectionModel inflateCustomLayout(LayoutSource source, int layoutId) { customLayouts.put(source, layoutId); return this; }
    public PictureSelectionModel isGWMTemplate(boolean b) { gwmTemplate = b; return this; }
    public PictureSelectionModel isPreviewFullScreenMode(boolean b) { previewFullScreenMode = b; return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean b) { maxSelectEnabledMask = b; return this; }
    public PictureSelectionModel isDisplayTimeAxis(boolean b) { displayTimeAxis = b; return this; }
    public PictureSelectionModel isDisplayDelete(boolean b) { displayDelete = b; return this; }
    public PictureSelectionModel isLoopAutoVideoPlay(boolean b) { loopAutoVideoPlay = b; return this; }
    public PictureSelectionModel isAutoVideoMuting(boolean b) { autoVideoMuting = b; return this; }
    public PictureSelectionModel registry(Class<?> holder) { previewHolders.add(holder); return this; }
    public PictureSelectionModel setStatusBarStyle(StatusBarStyle style) { statusBarStyle = style; return this; }
    public PictureSelectionModel setOnCustomLoadingListener(OnCustomLoadingListener l) { customLoadingListener = l; return this; }
    public PictureSelectionModel setOnPermissionsApplyListener(OnPermissionApplyListener l) { permissionApplyListener = l; return this; }
    public PictureSelectionModel setOnPermissionDeniedListener(OnPermissionDeniedListener l) { permissionDeniedListener = l; return this; }
    public PictureSelectionModel setOnExternalPreviewListener(OnExternalPreviewListener l) { externalPreviewListener = l; return this; }

    public void forResult(OnResultCallbackListener listener) {
        resultListener = listener;
        start();
    }

    public void forPreview(int position, List<LocalMedia> data, boolean isExternalPreview) {
        previewPosition = position;
        previewData.clear();
        previewData.addAll(data);
        start();
    }

    private void start() {
        synchronized (PictureSelectionModel.class) {
            current = this;
        }
        Class<?> screen = mode == Mode.PREVIEW ? GWMSelectorTransparentActivity.class
            : mode == Mode.PHOTO_PICKER && gwmTemplate ? GWMPhotoPickerTransparentActivity.class
            : PictureSelectorSupporterActivity.class;
        Intent intent = new Intent(context, screen);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
