// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: input confirm.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
