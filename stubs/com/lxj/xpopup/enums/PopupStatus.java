// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: popup life states.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
