/*
 * Maps the views of re_binder_quick_entry_grid into the binding fields, binds the included grid items.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Wires the grid's five containers and its ten included item bindings, and forwards invalidation,
 * pending checks, lifecycle owner and binding passes to each child.
 */
public class ReBinderQuickEntryGridBindingImpl extends ReBinderQuickEntryGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root, 1 to 4 are the grid containers, and 5 to 14 are the
        // included items.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument is the slot of the parent view: the one include inside clGrid1 (slot
        // 1) gets slot 5.
        sIncludes.setIncludes(1,
            new String[] {"re_binder_quick_entry_grid_item"},
            new int[] {5},
            new int[] {R.layout.re_binder_quick_entry_grid_item});
        // clGrid2 (slot 2) holds two includes, which get slots 6 and 7.
        sIncludes.setIncludes(2,
            new String[] {"re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item"},
            new int[] {6, 7},
            new int[] {R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item});
        // clGrid3 holds three includes in slots 8 to 10; for example, layout3Item1 is the second
        // of these and comes from bindings[9].
        sIncludes.setIncludes(3,
            new String[] {"re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item});
        // clGrid4 holds four includes in slots 11 to 14, which gives one, two, three and four
        // items for grids 1 to 4.
        sIncludes.setIncludes(4,
            new String[] {"re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item", "re_binder_quick_entry_grid_item"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item, R.layout.re_binder_quick_entry_grid_item});
        // Null because no view is found by id alone; every slot is set by tags or includes.
        sViewsWithIds = null;
    }

    public ReBinderQuickEntryGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must match the highest slot above plus one, which is 14 plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ReBinderQuickEntryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the four grid containers come from slots
        // 1 to 4 first, and the root from slot 0 comes fifth, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[5]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[6]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[7]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[8]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[9]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[10]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[11]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[12]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[13]
            , (com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBinding) bindings[14]
            );
        // Clears the tags on the root and the four grid containers after mapping.
        this.clRoot.setTag(null);
        this.clGrid1.setTag(null);
        this.clGrid2.setTag(null);
        this.clGrid3.setTag(null);
        this.clGrid4.setTag(null);
        // Registers each included item with this binding, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layout1Item0);
        setContainedBinding(this.layout2Item0);
        setContainedBinding(this.layout2Item1);
        setContainedBinding(this.layout3Item0);
        setContainedBinding(this.layout3Item1);
        setContainedBinding(this.layout3Item2);
        setContainedBinding(this.layout4Item0);
        setContainedBinding(this.layout4Item1);
        setContainedBinding(this.layout4Item2);
        setContainedBinding(this.layout4Item3);
        // Stores this binding on the root view only after all children are linked, then marks
        // everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets this binding's own dirty bit before cascading to the children.
            mDirtyFlags = 0x1L;
        }
        // Each child is invalidated in turn, so all ten item bindings report pending work after
        // this call.
        layout1Item0.invalidateAll();
        layout2Item0.invalidateAll();
        layout2Item1.invalidateAll();
        layout3Item0.invalidateAll();
        layout3Item1.invalidateAll();
        layout3Item2.invalidateAll();
        layout4Item0.invalidateAll();
        layout4Item1.invalidateAll();
        layout4Item2.invalidateAll();
        layout4Item3.invalidateAll();
        // Requested once, after all children are marked, so one scheduled pass can serve the whole
        // grid.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, under its lock, before asking any child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in grid order, and the first child with pending work returns
        // true, so later children are not asked.
        if (layout1Item0.hasPendingBindings()) {
            return true;
        }
        if (layout2Item0.hasPendingBindings()) {
            return true;
        }
        if (layout2Item1.hasPendingBindings()) {
            return true;
        }
        if (layout3Item0.hasPendingBindings()) {
            return true;
        }
        if (layout3Item1.hasPendingBindings()) {
            return true;
        }
        if (layout3Item2.hasPendingBindings()) {
            return true;
        }
        if (layout4Item0.hasPendingBindings()) {
            return true;
        }
        if (layout4Item1.hasPendingBindings()) {
            return true;
        }
        if (layout4Item2.hasPendingBindings()) {
            return true;
        }
        if (layout4Item3.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all ten children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id; no variable is passed down to the
        // children.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first and then hands the same owner, which may be null,
        // to each of the ten children.
        super.setLifecycleOwner(lifecycleOwner);
        layout1Item0.setLifecycleOwner(lifecycleOwner);
        layout2Item0.setLifecycleOwner(lifecycleOwner);
        layout2Item1.setLifecycleOwner(lifecycleOwner);
        layout3Item0.setLifecycleOwner(lifecycleOwner);
        layout3Item1.setLifecycleOwner(lifecycleOwner);
        layout3Item2.setLifecycleOwner(lifecycleOwner);
        layout4Item0.setLifecycleOwner(lifecycleOwner);
        layout4Item1.setLifecycleOwner(lifecycleOwner);
        layout4Item2.setLifecycleOwner(lifecycleOwner);
        layout4Item3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no fields of its own, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flags under its lock before running the children's passes.
            mDirtyFlags = 0;
        }
        // Runs each included item's binding pass in grid order, from layout1Item0 through
        // layout4Item3.
        executeBindingsOn(layout1Item0);
        executeBindingsOn(layout2Item0);
        executeBindingsOn(layout2Item1);
        executeBindingsOn(layout3Item0);
        executeBindingsOn(layout3Item1);
        executeBindingsOn(layout3Item2);
        executeBindingsOn(layout4Item0);
        executeBindingsOn(layout4Item1);
        executeBindingsOn(layout4Item2);
        executeBindingsOn(layout4Item3);
    }
    /**
     * All bits are set at the start, and the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
