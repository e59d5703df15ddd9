/*
 * Binding class for ac_occupation_tags_activity: the occupation screen: the tag list and the submit button. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

/**
 * Exposes the occupation screen's list and submit views; AcOccupationTagsActivityBindingImpl fills
 * them from a three-slot mapBindings array, with slot 1 from R.id.list_view, slot 2 from
 * R.id.submit and slot 0 the LinearLayout root.
 */
public abstract class AcOccupationTagsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView submit;

  /**
   * The subclass passes bindings[1] and then bindings[2], each cast to its parameter type, so a
   * mismatched slot shows up as a ClassCastException rather than a wrong view.
   */
  public AcOccupationTagsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView submit) {
    // The subclass passes 0, since the screen tracks no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.submit = submit;
  }

  @NonNull
  public static AcOccupationTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOccupationTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the screen view is added to root; otherwise root
    // only shapes layout params.
    return ViewDataBinding.<AcOccupationTagsActivityBinding>inflateInternal(inflater, R.layout.ac_occupation_tags_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AcOccupationTagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOccupationTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent layout
    // params.
    return ViewDataBinding.<AcOccupationTagsActivityBinding>inflateInternal(inflater, R.layout.ac_occupation_tags_activity, null, false, component);
  }

  public static AcOccupationTagsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOccupationTagsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the ViewDataBinding result.
    return (AcOccupationTagsActivityBinding)bind(component, view, R.layout.ac_occupation_tags_activity);
  }
}
