/*
 * Resolves the action bar views into a nine-slot array and passes each slot, cast to its view
 * type, to the parent. Slot 0 is the root LinearLayout, which the parent also stores as
 * rootContainer. The dirty-flag methods keep only the pending-rebind state, because nothing is
 * bound.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BaseCustomActionBarBindingImpl extends BaseCustomActionBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because 0 is the root. For example, R.id.tv_title maps to 6, and
        // bindings[6] becomes the tvTitle field.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.default_action_bar_container, 2);
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.action_bar_left_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.action_bar_right_container, 7);
        sViewsWithIds.put(R.id.v_bottom_line, 8);
    }

    public BaseCustomActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus eight ids. The count must exceed the largest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BaseCustomActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tag on the root container once mapping is done, then attaches this binding to
        // the root so it can be found from that view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value is already set by this point, so
                // replacing it with 0x1 keeps one rebind pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flags, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value means a rebind is pending. Reads and writes are guarded by the lock on
     * this.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
