/*
 * Concrete binding for the load-more end layout. It maps the root and three id-tagged views into a
 * 4-slot array, passes three of them to the parent, keeps the root LinearLayout itself, clears the
 * root's tag, stores itself on root and requests a first rebind. The layout has no variables, so
 * executeBindings only clears mDirtyFlags. invalidateAll and hasPendingBindings share that flag
 * under synchronized(this).
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BaseLoadMoreEndLayoutBindingImpl extends BaseLoadMoreEndLayoutBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views with ids; slot 0 is the root. For example, a view with
        // R.id.txt_end goes to bindings[2] and becomes txtEnd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vEndLeft, 1);
        sViewsWithIds.put(R.id.txt_end, 2);
        sViewsWithIds.put(R.id.vEndRight, 3);
    }
    /**
     * The root LinearLayout, held only here because the parent exposes no field for it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;
    public BaseLoadMoreEndLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseLoadMoreEndLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; the other views are found by their ids.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is the only dirty state.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // No variables exist, so any id gets true and nothing is stored.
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
            // Nothing to write into views; the cleared flag stops hasPendingBindings reporting
            // work.
            mDirtyFlags = 0;
        }
    }
}
