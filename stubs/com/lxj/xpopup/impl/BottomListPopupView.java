// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: bottom sheet with
// a title and a list of rows; a tap reports the row through OnSelectListener and dismisses. A
// given layout/item layout is used as is, through the ids "tv_title", "recyclerView" (any
// ViewGroup) and "tv_text", "iv_image" in the item layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private CharSequence title;
    private String[] data = new String[0];
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    private View find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup rows;
        View titleView;
        if (bindLayoutId == 0) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            titleView = new TextView(getContext());
            box.addView(titleView);
            ScrollView scroll = new ScrollView(getContext());
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            box.addView(scroll);
            bottomPopupContainer.addView(box);
            rows = list;
        } else {
            titleView = find(bottomPopupContainer, "tv_title");
            View list = find(bottomPopupContainer, "recyclerView");
            rows = list instanceof ViewGroup ? (ViewGroup) list : bottomPopupContainer;
        }
        if (titleView instanceof TextView) {
            boolean has = title != null && title.length() > 0;
            titleView.setVisibility(has ? View.VISIBLE : View.GONE);
            ((TextView) titleView).setText(title);
        }
        for (int i = 0; i < data.length; i++) {
            rows.addView(makeRow(rows, i));
        }
    }

    private View makeRow(ViewGroup parent, int position) {
        TextView text;
        ImageView image = null;
        View row;
        if (bindItemLayoutId != 0) {
            row = LayoutInflater.from(getContext()).inflate(bindItemLayoutId, parent, false);
            View t = find(row, "tv_text");
            View img = find(row, "iv_image");
            text = t instanceof TextView ? (TextView) t : null;
            if (img instanceof ImageView) image = (ImageView) img;
        } else {
            LinearLayout line = new LinearLayout(getContext());
            image = new ImageView(getContext());
            text = new TextView(getContext());
            line.addView(image);
            line.addView(text);
            row = line;
        }
        if (text != null) {
            text.setText(data[position]);
            // The checked row is marked here only by bold text. XPopup instead tints the checked
            // row with its primary color and shows a check mark where the item layout has one.
            text.setTypeface(null, position == checkedPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (image != null) {
            if (iconIds != null && position < iconIds.length) {
                image.setVisibility(View.VISIBLE);
                image.setImageResource(iconIds[position]);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        row.setOnClickListener(v -> {
            if (selectListener != null) selectListener.onSelect(position, data[position]);
            dismiss();
        });
        return row;
    }
}
