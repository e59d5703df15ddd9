// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: bubble popup shown
// to the left or right of its anchor, arrow pointing sideways.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {
    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        if (popupInfo == null) return;
        defaultOffsetX = popupInfo.offsetX;
        defaultOffsetY = popupInfo.offsetY;
        View content = getPopupContentView();
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int appWidth = XPopupUtils.getAppWidth(getContext());
        Rect rect;
        if (popupInfo.touchPoint != null) {
            rect = new Rect((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y, (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y);
        } else {
            rect = popupInfo.atView != null ? popupInfo.getAtViewRect() : new Rect();
        }
        boolean left = popupInfo.popupPosition == PopupPosition.Left
                || (popupInfo.popupPosition != PopupPosition.Right && rect.centerX() > appWidth / 2);
        isShowLeft = left;
        float tx = left ? rect.left - w - defaultOffsetX : rect.right + defaultOffsetX;
        float ty = rect.centerY() - h / 2f + defaultOffsetY;
        bubbleContainer.setLook(left ? BubbleLayout.Look.RIGHT : BubbleLayout.Look.LEFT);
        bubbleContainer.setLookPositionCenter(true);
        bubbleContainer.invalidate();
        content.setTranslationX(tx);
        content.setTranslationY(ty);
        initAndStartAnimation();
    }
}
