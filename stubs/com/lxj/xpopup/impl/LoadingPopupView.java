// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: centred loading
// indicator with a title. A given layout is used as is; its view with id "tv_title" shows the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner, ProgressBar
    }

    private final int bindLayoutId;
    /**
     * The style is kept and returned but never changes what is drawn: the built-in view always
     * shows a ProgressBar. XPopup instead shows its spinner or a progress bar according to this
     * style.
     */
    private Style style = Style.Spinner;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId == 0) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            box.addView(text);
            centerPopupContainer.addView(box);
            tvTitle = text;
        } else {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View found = id == 0 ? null : centerPopupContainer.findViewById(id);
            tvTitle = found instanceof TextView ? (TextView) found : null;
        }
        setup();
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    private void setup() {
        if (tvTitle == null) return;
        boolean has = title != null && title.length() > 0;
        tvTitle.setVisibility(has ? View.VISIBLE : View.GONE);
        tvTitle.setText(has ? title : "");
    }
}
