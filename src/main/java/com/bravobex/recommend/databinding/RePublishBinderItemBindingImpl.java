/*
 * Maps the views of re_publish_binder_item into the binding fields and binds the list item bean to the title and the icons.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravobex.recommend.BR;
import com.bravobex.recommend.R;

/**
 * Concrete binding for re_publish_binder_item that reads a ListItemBean from the data variable and
 * writes its title and two visibility flags to the item views.
 */
public class RePublishBinderItemBindingImpl extends RePublishBinderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon needs an id entry, at slot 4; the root and the three views written in
        // executeBindings fill slots 0 to 3 through their binding tags, which is why those four
        // have their tags cleared below.
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    public RePublishBinderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: rootItem 0, ivMore 1, ivTitleLight 2, txtTitle 3, the iv_icon view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RePublishBinderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The abstract constructor takes the iv_icon view first, so slot 4 is passed before slots
        // 1, 2, 0 and 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that let mapBindings find these four views.
        this.rootItem.setTag(null);
        this.ivMore.setTag(null);
        this.ivTitleLight.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the invalidate-all bit; bit 0 is kept for changes to data, as the
            // flag mapping at the end lists.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false; a value that is not a
        // ListItemBean fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.bravobex.base.bean.ListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings hides both icons and sets the title text to
     * null.
     */
    public void setData(@Nullable com.bravobex.base.bean.ListItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0 so the next executeBindings sees a data change even when no invalidate is
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's data property hear of the change; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setData during the update sets
            // a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataShowNav = false;
        java.lang.String dataTitle = null;
        boolean dataShowLight = false;
        int dataShowNavViewVISIBLEViewGONE = 0;
        int dataShowLightViewVISIBLEViewGONE = 0;
        com.bravobex.base.bean.ListItemBean data = mData;

        // Mask 0x3 covers the data bit and the invalidate-all bit, so either refreshes all three
        // views; the constructor leaves 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the getters are skipped and the defaults stay: both flags false
                // and title null, so both icons end up GONE.
                if (data != null) {
                    // read data.showNav
                    dataShowNav = data.getShowNav();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showLight
                    dataShowLight = data.getShowLight();
                }
                // read data.showNav ? View.VISIBLE : View.GONE
                dataShowNavViewVISIBLEViewGONE = ((dataShowNav) ? (View.VISIBLE) : (View.GONE));
                // read data.showLight ? View.VISIBLE : View.GONE
                dataShowLightViewVISIBLEViewGONE = ((dataShowLight) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.ivMore.setVisibility(dataShowNavViewVISIBLEViewGONE);
            this.ivTitleLight.setVisibility(dataShowLightViewVISIBLEViewGONE);
            // A bean with showNav true, showLight false and title Hi ends with ivMore VISIBLE,
            // ivTitleLight GONE and the text Hi.
            TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
