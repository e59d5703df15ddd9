/*
 * Concrete binding for the QR invite screen, which drives two bindings from dirty flags. On a full
 * pass it builds a two-line text from string resources. When the listener changes or a full pass
 * runs, it applies mListener as the click handler of tvShare. setListener and invalidateAll set
 * the flags under a lock and request a rebind. executeBindings takes a snapshot of the flags,
 * clears them, and then updates only the parts the snapshot covers.
 */
package com.bravobex.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravobex.account.BR;
import com.bravobex.account.R;

public class AcInviteQrCodeActivityBindingImpl extends AcInviteQrCodeActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the ids whose views are not bound get entries here. Slots 1 and 2, read in the
        // constructor as tvShare and mboundView2, are filled by mapBindings without this map.
        sViewsWithIds.put(R.id.constraint_invite_qr_code, 3);
        sViewsWithIds.put(R.id.iv_invite_bg, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.tv_invite_gwm_id, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Receives the two-line text on each full pass.
     */
    @NonNull
    public final AppCompatTextView mboundView2;

    // 0x1: listener changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    public AcInviteQrCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, tvShare 1, mboundView2 2, and ids 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AcInviteQrCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on every view that the passes write to. setRootTag then stores this
        // binding on the root.
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag, and it also covers the listener by means of the 0x3
                // mask in executeBindings.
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
        // Only BR.listener is accepted, and the cast expects an OnClickListener. Any other id
        // returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is set, so a pass that sees 0x1 reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the listener property are notified before the rebind is requested.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setListener call that arrives
            // during the pass then sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once after the snapshot, so the whole pass uses one value.
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {
            // The text is built from two string resources joined by a newline. It is set only on
            // full passes, because nothing bound affects it.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.invite_poster_desc) + "\n" + this.mboundView2.getResources().getString(R.string.invite_poster_scan));
        }
        // The mask 0x3 matches either flag. For example, after the first pass a setListener call
        // leaves the flags at 0x1: 0x1 & 0x2 is 0, so the text is skipped, while 0x1 & 0x3 is
        // nonzero, so the listener is applied. A null listener removes the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShare.setOnClickListener(listener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only variable is the listener, which is not observed, so field changes never cause a
        // rebind.
        return false;
    }
}
