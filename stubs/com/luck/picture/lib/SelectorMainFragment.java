/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the gallery grid. It lists the device's pictures and videos of the asked type from the media
 * store, newest first; a tap selects or deselects (one item in the single modes; at most the total
 * count, and a video only alone when videos and pictures don't mix); complete runs the app's
 * converter, hands a single picture to crop or a single video to trim when asked, and otherwise
 * delivers the selection.
 */
package com.luck.picture.lib;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.base.BaseMediaListAdapter;
import com.luck.picture.lib.base.BaseSelectorFragment;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectorMainFragment extends BaseSelectorFragment {
    protected RecyclerView mRecycler;
    protected BaseMediaListAdapter mAdapter;
    protected TextView mTvPreview;
    protected TextView mTvComplete;

    public List<LocalMedia> getSelectResult() {
        return getConfig().getSelectResult();
    }

    public BaseMediaListAdapter createMediaAdapter() {
        return new BaseMediaListAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = view.findViewById(R.id.ps_recycler);
        // The preview button is looked up but given no click handler, so, unlike the library's
        // preview, it does nothing in this stub.
        mTvPreview = view.findViewById(R.id.ps_tv_preview);
        mTvComplete = view.findViewById(R.id.ps_tv_complete);
        mAdapter = createMediaAdapter();
        mRecycler.setLayoutManager(new GridLayoutManager(requireContext(), getConfig().getImageSpanCount()));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, media) -> toggle(media));
        mTvComplete.setOnClickListener(v -> complete());
        // The whole list comes from one media store query run on the main thread, with no albums
        // or paging, unlike the library, which loads media in pages off the main thread.
        mAdapter.setData(loadMedia());
        onSelectionResultChange(null);
    }

    public void onSelectionResultChange(@Nullable LocalMedia currentLocalMedia) {
        mTvComplete.setEnabled(!getSelectResult().isEmpty());
        mTvComplete.setText(getString(R.string.ps_completed, getSelectResult().size(), getConfig().getTotalCount()));
    }

    private void toggle(LocalMedia media) {
        SelectorConfig config = getConfig();
        List<LocalMedia> selected = getSelectResult();
        if (selected.remove(media)) {
            onSelectionResultChange(media);
        } else {
            if (config.getSelectionMode() != SelectionMode.MULTIPLE) {
                selected.clear();
            } else if (selected.size() >= config.getTotalCount()) {
                return;
            } else if (config.isVideoOnlyOneOrImage() && !selected.isEmpty()
                && (MediaUtils.hasMimeTypeOfVideo(media.getMimeType()) || MediaUtils.hasMimeTypeOfVideo(selected.get(0).getMimeType()))) {
                return;
            }
            selected.add(media);
            onSelectionResultChange(media);
        }
        mAdapter.notifyItemChanged(mAdapter.getData().indexOf(media));
    }

    private void complete() {
        SelectorConfig config = getConfig();
        List<LocalMedia> selected = getSelectResult();
        if (selected.isEmpty()) {
            return;
        }
        for (LocalMedia media : selected) {
            if (config.getMediaConverterEngine() != null) {
                config.getMediaConverterEngine().onMediaConverter(requireContext(), media);
            }
        }
        if (selected.size() == 1) {
            LocalMedia media = selected.get(0);
            if (config.isCrop() && config.getCropInvoke() != null && MediaUtils.hasMimeTypeOfImage(media.getMimeType())) {
                config.getCropInvoke().invoke(this, media);
                return;
            }
            if (config.isTrimmerVideo() && config.getTrimmerInvoke() != null && MediaUtils.hasMimeTypeOfVideo(media.getMimeType())) {
                config.getTrimmerInvoke().invoke(this, media);
                return;
            }
        }
        deliver(selected);
    }

    private List<LocalMedia> loadMedia() {
        MediaType type = getConfig().getMediaType();
        String images = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String videos = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        String selection = type == MediaType.IMAGE ? images : type == MediaType.VIDEO ? videos : images + " OR " + videos;
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DURATION};
        Uri uri = MediaStore.Files.getContentUri("external");
        List<LocalMedia> result = new ArrayList<>();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, selection, null,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia media = new LocalMedia();
                media.setPath(cursor.getString(0));
                media.setAbsolutePath(cursor.getString(0));
                media.setMimeType(cursor.getString(1));
                media.setSize(cursor.getLong(2));
                media.setDuration(cursor.getLong(3));
                result.add(media);
            }
        }
        return result;
    }
}
