// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: popup placed next
// to a view (atView) or a touch point (atPoint), above or below it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetY = 0;
    protected int defaultOffsetX = 0;
    public boolean isShowUp;
    public boolean isShowLeft;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = addContainer(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
    }

    protected boolean isShowUpToTarget() {
        if (popupInfo == null) return isShowUp;
        return (isShowUp || popupInfo.popupPosition == PopupPosition.Top) && popupInfo.popupPosition != PopupPosition.Bottom;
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
        int screenHeight = XPopupUtils.getScreenHeight(getContext());
        float tx;
        float ty;
        if (popupInfo.touchPoint != null) {
            PointF point = popupInfo.touchPoint;
            isShowUp = point.y + h > screenHeight && point.y > screenHeight / 2f;
            isShowLeft = point.x > appWidth / 2f;
            tx = (popupInfo.isCenterHorizontal ? point.x - w / 2f : isShowLeft ? point.x - w : point.x) + defaultOffsetX;
            ty = isShowUpToTarget() ? point.y - h - defaultOffsetY : point.y + defaultOffsetY;
        } else if (popupInfo.atView != null) {
            Rect rect = popupInfo.getAtViewRect();
            rect.left -= getActivityContentLeft();
            rect.right -= getActivityContentLeft();
            isShowUp = rect.bottom + h > screenHeight && rect.top > screenHeight / 2f;
            isShowLeft = rect.centerX() > appWidth / 2;
            if (popupInfo.popupPosition == PopupPosition.Left || popupInfo.popupPosition == PopupPosition.Right) {
                tx = popupInfo.popupPosition == PopupPosition.Left ? rect.left - w - defaultOffsetX : rect.right + defaultOffsetX;
                ty = rect.top + (rect.height() - h) / 2f + defaultOffsetY;
            } else {
                tx = (popupInfo.isCenterHorizontal ? rect.centerX() - w / 2f : isShowLeft ? rect.right - w : rect.left) + defaultOffsetX;
                ty = isShowUpToTarget() ? rect.top - h - defaultOffsetY : rect.bottom + defaultOffsetY;
            }
        } else {
            // With neither a touch point nor an anchor view, this stub centers the content on the
            // screen, while the library throws IllegalArgumentException asking for atView or
            // watchView first.
            tx = (appWidth - w) / 2f;
            ty = (screenHeight - h) / 2f;
        }
        content.setTranslationX(tx);
        content.setTranslationY(ty);
        initAndStartAnimation();
    }
}
