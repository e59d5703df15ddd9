// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: cancel button.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
