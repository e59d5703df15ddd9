// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: where a popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
