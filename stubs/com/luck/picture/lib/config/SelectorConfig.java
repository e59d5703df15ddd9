/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the running selection as its screens read it: the options of the PictureSelectionModel it was
 * made from, the items selected so far, and the item last handed to the crop or trim hook.
 */
package com.luck.picture.lib.config;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.MediaConverterEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCustomLoadingListener;
import com.luck.picture.lib.interfaces.OnMediaEditInvoke;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.model.PictureSelectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectorConfig {
    private final PictureSelectionModel model;
    public final ListenerInfo mListenerInfo = new ListenerInfo();
    /** The selection goes through the app's own screens, not the system gallery app. */
    public final boolean systemGallery = false;
    private final List<LocalMedia> selectResult = new ArrayList<>();
    private LocalMedia editMedia;

    public SelectorConfig(PictureSelectionModel model) {
        this.model = model;
    }

    public PictureSelectionModel getModel() { return model; }
    public MediaType getMediaType() { return model.mediaType; }
    public int getTotalCount() { return model.maxSelectNum; }
    public SelectionMode getSelectionMode() { return model.selectionMode; }
    public boolean isCrop() { return model.crop; }
    public boolean isTrimmerVideo() { return model.trimmerVideo; }
    public boolean isVideoOnlyOneOrImage() { return model.videoOnlyOneOrImage; }
    public boolean isMaxSelectEnabledMask() { return model.maxSelectEnabledMask; }
    public boolean isOnlyCamera() { return model.mode == PictureSelectionModel.Mode.CAMERA; }
    public boolean isPreviewZoomEffect() { return false; }
    public int getImageSpanCount() { return model.imageSpanCount; }
    public ImageEngine getImageEngine() { return model.imageEngine; }
    public MediaConverterEngine getMediaConverterEngine() { return model.mediaConverterEngine; }
    public OnCustomLoadingListener getCustomLoadingListener() { return model.customLoadingListener; }
    public Map<LayoutSource, Integer> getLayoutSource() { return model.customLayouts; }
    public List<LocalMedia> getSelectResult() { return selectResult; }
    /** The item last handed to the crop or trim hook; their results apply to it. */
    public LocalMedia getEditMedia() { return editMedia; }

    public OnMediaEditInvoke getCropInvoke() { return edit(model.cropInvoke); }
    public OnMediaEditInvoke getTrimmerInvoke() { return edit(model.trimmerInvoke); }

    private OnMediaEditInvoke edit(OnMediaEditInvoke invoke) {
        if (invoke == null) {
            return null;
        }
        return (Fragment fragment, LocalMedia media) -> {
            editMedia = media;
            invoke.invoke(fragment, media);
        };
    }

    public Registry getRegistry() { return new Registry(); }
    public PreviewWrap getPreviewWrap() { return new PreviewWrap(); }
    public WindowAnimStyle getWindowAnimStyle() { return new WindowAnimStyle(); }

    public class ListenerInfo {
        public OnResultCallbackListener getOnResultCallbackListener() { return model.resultListener; }
    }

    /** The classes the app registered: a request for a class gives its registered subclass, else itself. */
    public class Registry {
        @SuppressWarnings("unchecked")
        public <T> Class<T> get(Class<T> cls) {
            for (Class<?> registered : model.previewHolders) {
                if (cls != registered && cls.isAssignableFrom(registered)) {
                    return (Class<T>) registered;
                }
            }
            return cls;
        }
    }

    public class PreviewWrap {
        public boolean isExternalPreview() { return model.mode == PictureSelectionModel.Mode.PREVIEW; }
        public List<LocalMedia> getSource() { return model.previewData; }
        public int getPosition() { return model.previewPosition; }
        public boolean isDisplayDelete() { return model.displayDelete; }
    }

    public static class WindowAnimStyle {
        public int getExitAnimRes() { return R.anim.ps_anim_fade_out; }
    }
}
