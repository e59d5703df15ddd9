/*
 * Stand-in for the picture-selector fork (com.luck.picture.lib; the served 3.11.1 lacks most names
 * the app uses), called members only:
 * the gallery grid's adapter: one cell a picture or video, in the item layouts the app gave (or a
 * plain square image), drawn through the app's image engine; a selected cell is dimmed and
 * activated, and a tap is handed to the fragment.
 */
package com.luck.picture.lib.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.LayoutSource;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.provider.SelectorProviders;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseMediaListAdapter extends RecyclerView.Adapter<BaseMediaListAdapter.MediaHolder> {
    private final List<LocalMedia> data = new ArrayList<>();
    private boolean displayCamera;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, LocalMedia media);
    }

    public static class MediaHolder extends RecyclerView.ViewHolder {
        public MediaHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    protected SelectorConfig getConfig() {
        return SelectorProviders.getInstance().getConfig();
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void setData(List<LocalMedia> media) {
        data.clear();
        data.addAll(media);
        notifyDataSetChanged();
    }

    /**
     * Always false in this stub, since nothing sets it, so no camera cell precedes the media and
     * adapter positions equal indices into data.
     */
    public boolean isDisplayCamera() {
        return displayCamera;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return MediaUtils.hasMimeTypeOfVideo(data.get(position).getMimeType()) ? 1 : 0;
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer layout = getConfig().getLayoutSource().get(viewType == 1 ? LayoutSource.ADAPTER_ITEM_VIDEO : LayoutSource.ADAPTER_ITEM_IMAGE);
        View view = layout != null ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false) : new ImageView(parent.getContext());
        int size = parent.getWidth() / Math.max(1, getConfig().getImageSpanCount());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MediaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
        LocalMedia media = data.get(position);
        // An inflated item layout that is not itself an ImageView gets no picture, duration or
        // selection number bound in this stub; only its activated state and alpha follow the
        // selection.
        ImageView image = holder.itemView instanceof ImageView ? (ImageView) holder.itemView : null;
        if (image != null) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (getConfig().getImageEngine() != null) {
                getConfig().getImageEngine().loadImage(holder.itemView.getContext(), media.getAbsolutePath(), image);
            }
        }
        boolean selected = getConfig().getSelectResult().contains(media);
        holder.itemView.setActivated(selected);
        holder.itemView.setAlpha(selected ? 0.5f : 1f);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition(), media);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
