/*
 * An ImageView whose icon is tinted from a ColorStateList, so the tint follows the view's state
 * (pressed, selected, disabled). The tint is a colour filter on this view only, so a drawable
 * shared with other views keeps its own colours.
 */
package com.bravobex.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class FreeTintImageView extends AppCompatImageView {
    private ColorStateList tintColors;

    public FreeTintImageView(Context context) {
        super(context);
    }

    public FreeTintImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeTintImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null list removes the tint.
     */
    public void setColorStateList(@Nullable ColorStateList colorStateList) {
        tintColors = colorStateList;
        applyTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Also called from the super constructor, before the field is set.
        if (tintColors != null) {
            applyTint();
        }
    }

    private void applyTint() {
        if (tintColors == null) {
            clearColorFilter();
        } else {
            setColorFilter(tintColors.getColorForState(getDrawableState(), tintColors.getDefaultColor()), PorterDuff.Mode.SRC_IN);
        }
    }
}
