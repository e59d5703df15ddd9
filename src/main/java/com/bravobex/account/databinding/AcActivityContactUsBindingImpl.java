/*
 * Keeps the contact-us screen's views in step with a ContactUsModel and a shared click listener.
 * The setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads only the affected values, and writes them to
 * the views. The email and phone LiveData are observed through slots 0 and 1. An email emission
 * therefore updates the email text and the visibility of the email group, and a phone emission
 * updates only the phone text.
 */
package com.bravobex.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravobex.account.BR;
import com.bravobex.account.R;
import com.bravobex.account.model.ContactUsModel;

public class AcActivityContactUsBindingImpl extends AcActivityContactUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed in slots 5 to 8 of the bindings
        // array. Slots 0 to 4 hold views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.txt_tip, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AcActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, one for each mapped view. Slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AcActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed fields. Slot 0 is the email LiveData and slot 1 is
        // the phone LiveData, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (Group) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.groupEmail.setTag(null);
        this.ivCopy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhoneValue.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x10 and the first pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this one bit makes the next pass
                // redo every expression.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not use, so the caller can tell the
        // value was ignored.
        if (BR.contactUsVM == variableId) {
            setContactUsVM((ContactUsModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsVM(@Nullable ContactUsModel ContactUsVM) {
        this.mContactUsVM = ContactUsVM;
        synchronized(this) {
            // Bit 0x4 is in both the email mask (0x15) and the phone mask (0x16), so a new model
            // causes both LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactUsVM);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new listener reattaches the click handlers
            // without rewriting any text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration, so 0 means email and
        // 1 means phone. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsVMEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeContactUsVMPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContactUsVMEmail(MutableLiveData<String> ContactUsVMEmail, int fieldId) {
        // Only a whole-object change counts. A LiveData emission arrives as BR._all, sets bit 0x1,
        // and the true result asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContactUsVMPhone(MutableLiveData<String> ContactUsVMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsModel contactUsVM = mContactUsVM;
        int groupEmailVisibility = 0;
        String contactUsVMEmailValue = null;
        String contactUsVMPhoneValue = null;
        View.OnClickListener listener = mListener;

        int contactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue = 0;
        LiveData<String> contactUsVMEmail = null;
        LiveData<String> contactUsVMPhone = null;

        // Mask 0x17 covers invalidate-all, a new model, email and phone, which is every case where
        // model values must be read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (contactUsVM != null) {
                        // read ContactUsVM.email
                        contactUsVMEmail = contactUsVM.getEmail();
                    }
                    // This observes the email LiveData in slot 0. When the model is null, null is
                    // registered, which drops the observer on the previous model's LiveData.
                    updateLiveDataRegistration(0, contactUsVMEmail);


                    if (contactUsVMEmail != null) {
                        // read ContactUsVM.email.getValue()
                        contactUsVMEmailValue = contactUsVMEmail.getValue();
                    }


                    // read (ContactUsVM.email.getValue()).length()
                    contactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue = (contactUsVMEmailValue) != null ? (contactUsVMEmailValue).length() : 0;


                    // read (ContactUsVM.email.getValue()).length() > 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxContactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue1 = (contactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue1) {
                            dirtyFlags |= 0x40L;
                                }
                                else {
                            dirtyFlags |= 0x20L;
                                }
                }
                    // read (ContactUsVM.email.getValue()).length() > 0 ? View.VISIBLE : View.GONE
                    groupEmailVisibility = ((androidxDatabindingViewDataBindingSafeUnboxContactUsVMEmailValueCharSequenceLengthContactUsVMEmailValue1) ? (View.VISIBLE) : (View.GONE));
            }
                if ((dirtyFlags & 0x16L) != 0) {

                if (contactUsVM != null) {
                    // read ContactUsVM.phone
                    contactUsVMPhone = contactUsVM.getPhone();
                }
                updateLiveDataRegistration(1, contactUsVMPhone);


                if (contactUsVMPhone != null) {
                    // read ContactUsVM.phone.getValue()
                    contactUsVMPhoneValue = contactUsVMPhone.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Visibility and text are written in the same block, so the group is hidden whenever
            // the email text is empty.
            this.groupEmail.setVisibility(groupEmailVisibility);
            TextViewBindingAdapter.setText(this.tvEmail, contactUsVMEmailValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three views share one listener, and the clicked view passed to onClick is what
            // tells them apart.
            this.ivCopy.setOnClickListener(listener);
            this.tvEmail.setOnClickListener(listener);
            this.tvPhoneValue.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The phone text stays null when either the model or its phone LiveData is null.
            TextViewBindingAdapter.setText(this.tvPhoneValue, contactUsVMPhoneValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsVM.email
        flag 1 (0x2L): contactUsVM.phone
        flag 2 (0x4L): contactUsVM
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): (contactUsVM.email.getValue()).length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (contactUsVM.email.getValue()).length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
