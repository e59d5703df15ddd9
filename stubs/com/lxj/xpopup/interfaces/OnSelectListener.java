// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: list row choice.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
