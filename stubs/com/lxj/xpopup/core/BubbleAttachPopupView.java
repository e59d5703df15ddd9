// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: attach popup drawn
// in a BubbleLayout whose arrow points at the anchor view or touch point.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    protected BubbleLayout bubbleContainer;
    protected int defaultOffsetY = 0;
    protected int defaultOffsetX = 0;
    public boolean isShowUp;
    public boolean isShowLeft;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        bubbleContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        if (bubbleContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, true);
        }
        SizeLimitLayout holder = new SizeLimitLayout(getContext());
        holder.addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        addView(holder, params);
    }

    @Override
    public View getPopupImplView() {
        return bubbleContainer.getChildCount() > 0 ? bubbleContainer.getChildAt(0) : null;
    }

    @Override
    public void destroy() {
        bubbleContainer.removeAllViews();
        if (bubbleContainer.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) bubbleContainer.getParent()).removeView(bubbleContainer);
        }
        super.destroy();
    }

    protected boolean isShowUpToTarget() {
        if (popupInfo == null) return isShowUp;
        return (isShowUp || popupInfo.popupPosition == PopupPosition.Top) && popupInfo.popupPosition != PopupPosition.Bottom;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubbleContainer.setShadowColor(color);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubbleContainer.setShadowRadius(size);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setLookWidth(width);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setLookLength(height);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubbleContainer.setArrowRadius(radius);
        bubbleContainer.invalidate();
        return this;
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
        float targetX;
        if (popupInfo.touchPoint != null) {
            PointF point = popupInfo.touchPoint;
            isShowUp = point.y + h > screenHeight && point.y > screenHeight / 2f;
            isShowLeft = point.x > appWidth / 2f;
            targetX = point.x;
            tx = (popupInfo.isCenterHorizontal ? point.x - w / 2f : isShowLeft ? point.x - w + bubbleContainer.getShadowRadius() : point.x - bubbleContainer.getShadowRadius()) + defaultOffsetX;
            ty = isShowUpToTarget() ? point.y - h - defaultOffsetY : point.y + defaultOffsetY;
        } else {
            // With no touch point and no anchor view, this stub points at a zero-height strip
            // across the top of the screen, where the library throws IllegalArgumentException
            // asking for atView or watchView first.
            Rect rect = popupInfo.atView != null ? popupInfo.getAtViewRect() : new Rect(0, 0, appWidth, 0);
            rect.left -= getActivityContentLeft();
            rect.right -= getActivityContentLeft();
            isShowUp = rect.bottom + h > screenHeight;
            isShowLeft = rect.centerX() > appWidth / 2;
            targetX = rect.centerX();
            tx = (popupInfo.isCenterHorizontal ? rect.centerX() - w / 2f
                    : isShowLeft ? rect.right - w + bubbleContainer.getShadowRadius() : rect.left - bubbleContainer.getShadowRadius()) + defaultOffsetX;
            ty = isShowUpToTarget() ? rect.top - h - defaultOffsetY : rect.bottom + defaultOffsetY;
        }
        bubbleContainer.setLook(isShowUpToTarget() ? BubbleLayout.Look.BOTTOM : BubbleLayout.Look.TOP);
        if (popupInfo.isCenterHorizontal) {
            bubbleContainer.setLookPositionCenter(true);
        } else {
            bubbleContainer.setLookPosition(Math.max(0, (int) (targetX - tx - bubbleContainer.mLookWidth / 2f)));
        }
        bubbleContainer.invalidate();
        content.setTranslationX(tx);
        content.setTranslationY(ty);
        initAndStartAnimation();
    }
}
