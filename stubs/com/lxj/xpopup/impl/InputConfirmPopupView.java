// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: confirm popup with
// a text field; confirm hands the typed text to OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener) {
        this.inputConfirmListener = inputConfirmListener;
    }

    public EditText getEditText() {
        return etInput;
    }

    @Override
    protected void addExtraViews(LinearLayout box) {
        etInput = new EditText(getContext());
        box.addView(etInput);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (etInput == null) {
            TextView found = find("et_input");
            if (found instanceof EditText) etInput = (EditText) found;
        }
        if (etInput != null) {
            etInput.setVisibility(VISIBLE);
            if (hint != null) etInput.setHint(hint);
            etInput.setText(inputContent);
            if (inputContent != null) etInput.setSelection(inputContent.length());
        }
    }

    /**
     * This stub always dismisses after passing on the trimmed text, while XPopup leaves the popup
     * open when autoDismiss is turned off.
     */
    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(etInput == null ? "" : etInput.getText().toString().trim());
        }
        dismiss();
    }
}
