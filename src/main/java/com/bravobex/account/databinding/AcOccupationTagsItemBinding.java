/*
 * Binding class for ac_occupation_tags_item: one occupation tag: its box, icon text, label and selected mark. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Views of one occupation tag: AcOccupationTagsItemBindingImpl maps R.id.con_tag, icon_tag, tv and
 * iv_selected to slots 1 to 4 and keeps the FrameLayout root in slot 0 of the five-slot array.
 */
public abstract class AcOccupationTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTag;

  @NonNull
  public final TextView iconTag;

  /**
   * Taken from slot 4, even though it is the third constructor argument.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tv;

  /**
   * Parameters run in field-name order, so the subclass passes slots 1, 2, 4, 3; iconTag and tv
   * are both TextView, so swapping them would compile and bind each field to the other's view.
   */
  public AcOccupationTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conTag, TextView iconTag, ImageView ivSelected, TextView tv) {
    // Receives 0 for _localFieldCount, as the item binds nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTag = conTag;
    this.iconTag = iconTag;
    this.ivSelected = ivSelected;
    this.tv = tv;
  }

  @NonNull
  public static AcOccupationTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOccupationTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A tag inflated with a non-null root and attachToRoot false takes root's layout params
    // without being added to it.
    return ViewDataBinding.<AcOccupationTagsItemBinding>inflateInternal(inflater, R.layout.ac_occupation_tags_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcOccupationTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOccupationTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the FrameLayout root gets no parent layout params.
    return ViewDataBinding.<AcOccupationTagsItemBinding>inflateInternal(inflater, R.layout.ac_occupation_tags_item, null, false, component);
  }

  public static AcOccupationTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOccupationTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result; the view must come from this layout.
    return (AcOccupationTagsItemBinding)bind(component, view, R.layout.ac_occupation_tags_item);
  }
}
