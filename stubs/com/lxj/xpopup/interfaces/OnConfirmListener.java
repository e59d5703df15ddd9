// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: confirm button.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
