/*
 * Base type for the country-selection screen binding. It exposes the views the screen code uses
 * and the firstSelect flag that the subclass turns into view visibility. Static inflate and bind
 * methods create or attach an instance for layout ac_activity_country.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

public abstract class AcActivityCountryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnSelectCountry;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final AppCompatImageView titleBg;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectCountryDesc;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Backing value for firstSelect, read by getFirstSelect and by the subclass's executeBindings.
   * Change it through setFirstSelect so a rebind is scheduled.
   */
  @Bindable
  public boolean mFirstSelect;

  /**
   * The subclass passes in views it has already resolved. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public AcActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, TextView btnSelectCountry, RecyclerView rvCountry,
      AppCompatImageView titleBg, TextView tvSelect, TextView tvSelectCountryDesc,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnSelectCountry = btnSelectCountry;
    this.rvCountry = rvCountry;
    this.titleBg = titleBg;
    this.tvSelect = tvSelect;
    this.tvSelectCountryDesc = tvSelectCountryDesc;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Implementations store the value and mark it dirty so the dependent visibilities are reapplied.
   */
  public abstract void setFirstSelect(boolean firstSelect);

  public boolean getFirstSelect() {
    return mFirstSelect;
  }

  @NonNull
  public static AcActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parent as root view.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AcActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root is only used
    // to build layout params.
    return ViewDataBinding.<AcActivityCountryBinding>inflateInternal(inflater, R.layout.ac_activity_country, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives no specified root view.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AcActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AcActivityCountryBinding>inflateInternal(inflater, R.layout.ac_activity_country, null, false, component);
  }

  public static AcActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AcActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_activity_country layout for the cast to hold.
    return (AcActivityCountryBinding)bind(component, view, R.layout.ac_activity_country);
  }
}
