/*
 * Binding class for ac_activity_about: the about screen: one list that carries the head and the entries. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

/**
 * Abstract so that callers hold this type while the generated AcActivityAboutBindingImpl supplies
 * the root field and the rebind bookkeeping.
 */
public abstract class AcActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutList;

  /**
   * AcActivityAboutBindingImpl passes slot 1 of its mapBindings array, the view with id
   * about_list, as aboutList, and 0 local fields because the layout observes nothing.
   */
  public AcActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView aboutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutList = aboutList;
  }

  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the inflation to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here, so the layout id is fixed in this one place per root/attach
    // choice.
    return ViewDataBinding.<AcActivityAboutBinding>inflateInternal(inflater, R.layout.ac_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group;
    // the caller must add it.
    return ViewDataBinding.<AcActivityAboutBinding>inflateInternal(inflater, R.layout.ac_activity_about, null, false, component);
  }

  public static AcActivityAboutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this class.
    return (AcActivityAboutBinding)bind(component, view, R.layout.ac_activity_about);
  }
}
