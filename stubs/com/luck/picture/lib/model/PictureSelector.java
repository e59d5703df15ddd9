/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the entry point; each open* call starts a selection of the given kind.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.MediaType;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity());
    }

    public PictureSelectionModel openGallery(MediaType type) {
        return new PictureSelectionModel(context, PictureSelectionModel.Mode.GALLERY, type);
    }

    public PictureSelectionModel openCamera(MediaType type) {
        return new PictureSelectionModel(context, PictureSelectionModel.Mode.CAMERA, type);
    }

    public PictureSelectionModel openPhotoPicker(MediaType type) {
        return new PictureSelectionModel(context, PictureSelectionModel.Mode.PHOTO_PICKER, type);
    }

    public PictureSelectionModel openPreview() {
        return new PictureSelectionModel(context, PictureSelectionModel.Mode.PREVIEW, MediaType.ALL);
    }
}
