// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: options a Builder
// collects and a popup reads.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public PointF touchPoint;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public int borderRadius;
    public int animationDuration = -1;
    public boolean isMoveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public boolean isLightStatusBar;
    public boolean isLightNavigationBar;
    public int navigationBarColor;
    public XPopupCallback xPopupCallback;

    /** Screen rectangle of {@link #atView}, measured anew on each call. */
    public Rect getAtViewRect() {
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + atView.getMeasuredWidth(),
                location[1] + atView.getMeasuredHeight());
    }
}
