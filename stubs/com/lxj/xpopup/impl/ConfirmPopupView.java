// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: title, content and
// cancel/confirm buttons. A given layout is used as is, through its views with the ids "tv_title",
// "tv_content", "tv_cancel" and "tv_confirm"; without one, plain views are built.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected boolean isHideCancel;
    protected TextView tvTitle;
    protected TextView tvContent;
    protected TextView tvCancel;
    protected TextView tvConfirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public void setHideCancel(boolean hideCancel) {
        this.isHideCancel = hideCancel;
    }

    protected TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id == 0 ? null : centerPopupContainer.findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }

    /** Adds views the default layout of a kind needs below its content. */
    protected void addExtraViews(LinearLayout box) { }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId == 0) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            tvTitle = new TextView(getContext());
            tvContent = new TextView(getContext());
            tvCancel = new Button(getContext());
            tvConfirm = new Button(getContext());
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.addView(tvCancel);
            buttons.addView(tvConfirm);
            box.addView(tvTitle);
            box.addView(tvContent);
            addExtraViews(box);
            box.addView(buttons);
            centerPopupContainer.addView(box);
        } else {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        }
        bindText(tvTitle, title);
        bindText(tvContent, content);
        if (tvContent != null && hint != null) tvContent.setHint(hint);
        if (tvCancel != null) {
            if (cancelText != null && cancelText.length() > 0) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (confirmText != null && confirmText.length() > 0) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    /**
     * This stub dismisses on every confirm click, while XPopup skips the dismiss when its
     * autoDismiss option is turned off.
     */
    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }

    private static void bindText(TextView view, CharSequence text) {
        if (view == null) return;
        boolean has = text != null && text.length() > 0;
        view.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) view.setText(text);
    }
}
