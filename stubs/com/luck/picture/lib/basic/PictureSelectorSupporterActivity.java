/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the selector screen. The gallery of the GWM template shows the app's grid fragment. Otherwise it asks the system for the media (the document picker for the gallery and photo picker, the camera app for the camera, a camera permission first through the app's permission listener), copies each chosen item into the app's cache, lets the app's converter run, hands a single image to the app's crop screen or a video to its trim screen when asked, and answers the result listener (or its cancel).
 */
package com.luck.picture.lib.basic;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.base.BaseSelectorFragment;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.factory.ClassFactory;
import com.luck.picture.lib.gwm.ui.GWMSelectorMainFragment;
import com.luck.picture.lib.helper.FragmentInjectManager;
import com.luck.picture.lib.model.PictureSelectionModel;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorSupporterActivity extends FragmentActivity {
    static final int REQUEST_SYSTEM = 1;
    private static final String TAG_FRAGMENT = "picture_selector";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionModel model = PictureSelectionModel.current();
        if (model == null) {
            finish();
            return;
        }
        if (model.requestedOrientation != -1) {
            setRequestedOrientation(model.requestedOrientation);
        }
        if (model.mode == PictureSelectionModel.Mode.GALLERY && model.gwmTemplate) {
            FragmentInjectManager.injectFragment(this, GWMSelectorMainFragment.class.getSimpleName(),
                new ClassFactory.NewInstance().create(model.config.getRegistry().get(GWMSelectorMainFragment.class)));
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new SelectorFragment(), TAG_FRAGMENT).commitNow();
        }
    }

    /** Runs the selection; crop and trim screens answer to it. */
    public static class SelectorFragment extends BaseSelectorFragment {
        private Uri cameraOutput;

        @Override
        public String getFragmentTag() {
            return TAG_FRAGMENT;
        }

        private PictureSelectionModel model() {
            return PictureSelectionModel.current();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PictureSelectionModel model = model();
            if (model.mode == PictureSelectionModel.Mode.CAMERA && model.permissionApplyListener != null) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (!model.permissionApplyListener.hasPermissions(this, permissions)) {
                    model.permissionApplyListener.requestPermission(this, permissions, (array, granted) -> {
                        if (granted) {
                            launch();
                        } else {
                            if (model.permissionDeniedListener != null) {
                                // The app's answer through the callback is ignored and the
                                // selection is cancelled at once, unlike the library, which waits
                                // on that callback to decide what happens after a denial.
                                model.permissionDeniedListener.onDenied(this, array, REQUEST_SYSTEM, result -> { });
                            }
                            cancel();
                        }
                    });
                    return;
                }
            }
            launch();
        }

        private String mimeFilter(MediaType type) {
            switch (type) {
                case IMAGE: return "image/*";
                case VIDEO: return "video/*";
                case AUDIO: return "audio/*";
                default: return "*/*";
            }
        }

        private void launch() {
            PictureSelectionModel model = model();
            Intent intent;
            if (model.mode == PictureSelectionModel.Mode.CAMERA) {
                boolean video = model.mediaType == MediaType.VIDEO;
                File dir = new File(requireContext().getCacheDir(), "camera");
                dir.mkdirs();
                File out = new File(dir, "CAMERA_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
                cameraOutput = Uri.fromFile(out);
                intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
                if (video && model.videoRecordMaxDuration > 0) {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, model.videoRecordMaxDuration);
                }
                if (video && model.videoRecordMaxSize > 0) {
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, model.videoRecordMaxSize);
                }
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeFilter(model.mediaType));
                if (model.mediaType == MediaType.ALL) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                }
                boolean single = model.selectionMode != SelectionMode.MULTIPLE || model.maxSelectNum <= 1;
                // The system picker enforces no maximum, so collect drops picks beyond
                // maxSelectNum in the order returned, where the library's own grid refuses a
                // selection once the limit is reached.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
            }
            try {
                startActivityForResult(intent, REQUEST_SYSTEM);
            } catch (android.content.ActivityNotFoundException e) {
                cancel();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SYSTEM) {
                if (resultCode != Activity.RESULT_OK) {
                    cancel();
                    return;
                }
                collect(data);
                edit();
            }
        }

        private void collect(@Nullable Intent data) {
            PictureSelectionModel model = model();
            List<LocalMedia> picked = getConfig().getSelectResult();
            List<Uri> uris = new ArrayList<>();
            if (model.mode == PictureSelectionModel.Mode.CAMERA) {
                uris.add(data != null && data.getData() != null ? data.getData() : cameraOutput);
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            int max = model.selectionMode == SelectionMode.MULTIPLE ? Math.max(1, model.maxSelectNum) : 1;
            Context context = requireContext();
            for (Uri uri : uris) {
                if (picked.size() >= max) {
                    break;
                }
                LocalMedia media = toLocalMedia(context, uri);
                if (media == null) {
                    continue;
                }
                if (model.videoOnlyOneOrImage && MediaUtils.hasMimeTypeOfVideo(media.getMimeType()) && !picked.isEmpty()) {
                    continue;
                }
                if (model.mediaConverterEngine != null) {
                    model.mediaConverterEngine.onMediaConverter(context, media);
                }
                picked.add(media);
            }
        }

        /** Hands a single image to crop or a single video to trim when the app asked for it. */
        private void edit() {
            List<LocalMedia> picked = getConfig().getSelectResult();
            if (picked.size() == 1) {
                LocalMedia media = picked.get(0);
                if (getConfig().isCrop() && getConfig().getCropInvoke() != null && MediaUtils.hasMimeTypeOfImage(media.getMimeType())) {
                    getConfig().getCropInvoke().invoke(this, media);
                    return;
                }
                if (getConfig().isTrimmerVideo() && getConfig().getTrimmerInvoke() != null && MediaUtils.hasMimeTypeOfVideo(media.getMimeType())) {
                    getConfig().getTrimmerInvoke().invoke(this, media);
                    return;
                }
            }
            deliver(picked);
        }

        private void cancel() {
            deliver(new ArrayList<>());
        }

        private static LocalMedia toLocalMedia(Context context, Uri uri) {
            String type = context.getContentResolver().getType(uri);
            String name = null;
            if ("content".equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(0);
                    }
                } catch (Exception ignored) {
                    // no display name
                }
            }
            if (name == null) {
                name = uri.getLastPathSegment() == null ? "media" : new File(uri.getLastPathSegment()).getName();
            }
            if (type == null) {
                type = MediaUtils.getUrlMimeType(name);
            }
            File file;
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                file = new File(uri.getPath());
            } else {
                File dir = new File(context.getCacheDir(), "picture_selector");
                dir.mkdirs();
                file = new File(dir, System.currentTimeMillis() + "_" + name);
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    return null;
                }
            }
            if (!file.isFile()) {
                return null;
            }
            LocalMedia media = MediaUtils.getAssignFileMedia(context, file.getAbsolutePath());
            media.setPath(uri.toString());
            media.setMimeType(type);
            return media;
        }
    }
}
