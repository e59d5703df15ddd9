/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the base of the selector's fragments: the running selection's config, the app's loading dialog,
 * and the answers of the crop (69) and trim (8) screens, which apply to the item last handed to
 * their hook and then deliver the selection (or cancel it).
 */
package com.luck.picture.lib.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.provider.SelectorProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseSelectorFragment extends Fragment {
    public static final int REQUEST_TRIM = 8;
    public static final int REQUEST_CROP = 69;

    private Dialog loading;

    public SelectorConfig getConfig() {
        return SelectorProviders.getInstance().getConfig();
    }

    public abstract String getFragmentTag();

    public int getResourceId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int id = getResourceId();
        return id == 0 ? null : inflater.inflate(id, container, false);
    }

    public void showLoading() {
        if (loading == null && getConfig().getCustomLoadingListener() != null) {
            loading = getConfig().getCustomLoadingListener().create(requireContext());
        }
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void finishFragmentAndActivity() {
        dismissLoading();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CROP && requestCode != REQUEST_TRIM) {
            return;
        }
        LocalMedia media = getConfig().getEditMedia();
        if (resultCode != Activity.RESULT_OK || data == null || media == null) {
            onResultCanceled(requestCode, resultCode);
            return;
        }
        if (requestCode == REQUEST_CROP) {
            Uri output = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (output != null) {
                media.setAbsolutePath(output.getPath());
                media.setCompress(false);
            }
        } else if (data.getStringExtra("compress") != null) {
            media.setCompressPath(data.getStringExtra("compress"));
            media.setVideoCoverPath(data.getStringExtra("cover"));
            media.setCompress(true);
        }
        onResultCallback();
    }

    /** A crop or trim came back: delivers the selection holding the edited item, then closes. */
    public void onResultCallback() {
        List<LocalMedia> selected = getConfig().getSelectResult();
        LocalMedia media = getConfig().getEditMedia();
        deliver(selected.contains(media) ? selected : Collections.singletonList(media));
    }

    /** A crop or trim was given up: the selection is cancelled and closes. */
    public void onResultCanceled(int requestCode, int resultCode) {
        deliver(Collections.emptyList());
    }

    protected void deliver(List<LocalMedia> result) {
        OnResultCallbackListener listener = getConfig().mListenerInfo.getOnResultCallbackListener();
        if (listener != null) {
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(new ArrayList<>(result));
            }
        }
        finishFragmentAndActivity();
    }
}
