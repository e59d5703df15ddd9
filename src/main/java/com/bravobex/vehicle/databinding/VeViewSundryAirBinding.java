/*
 * Holds typed references to the sundry air layout's views: a card background, a title, temperature
 * text views, a group and placeholder for the inner temperature, and a switch view. It also holds
 * a rapid-control container with cold, heat and description controls. Alongside these fixed fields
 * it carries one bindable click listener, which subclasses store through setListener and callers
 * read with getListener. All inflate and bind helpers resolve to R.layout.ve_view_sundry_air,
 * passing DataBindingUtil's default component unless a component is given.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.AirRapidControlDesView;
import com.bravobex.vehicle.widget.AirRapidControlView;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeViewSundryAirBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardBackground;

  /**
   * A ConstraintLayout Group, so a visibility change set on it applies to each view it references.
   */
  @NonNull
  public final Group groupInnerTemp;

  @NonNull
  public final AppCompatTextView innerTempPlaceholder;

  @NonNull
  public final ConstraintLayout layoutRapid;

  @NonNull
  public final AirRapidControlView rapidCold;

  @NonNull
  public final AirRapidControlDesView rapidControl;

  @NonNull
  public final AirRapidControlView rapidHeat;

  @NonNull
  public final VehicleRemoteControlSwitchView switchView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvInnerTemp;

  @NonNull
  public final AppCompatTextView tvInnerTempValue;

  @NonNull
  public final AppCompatTextView tvTempValue;

  /**
   * Null until setListener runs; getListener returns the last stored value as it is.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Several parameters share a type, such as rapidCold and rapidHeat or the four text views at the
   * end. A subclass that passes them out of order still compiles but binds the wrong views.
   */
  public VeViewSundryAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardBackground, Group groupInnerTemp,
      AppCompatTextView innerTempPlaceholder, ConstraintLayout layoutRapid,
      AirRapidControlView rapidCold, AirRapidControlDesView rapidControl,
      AirRapidControlView rapidHeat, VehicleRemoteControlSwitchView switchView,
      AppCompatTextView title, AppCompatTextView tvInnerTemp, AppCompatTextView tvInnerTempValue,
      AppCompatTextView tvTempValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.groupInnerTemp = groupInnerTemp;
    this.innerTempPlaceholder = innerTempPlaceholder;
    this.layoutRapid = layoutRapid;
    this.rapidCold = rapidCold;
    this.rapidControl = rapidControl;
    this.rapidHeat = rapidHeat;
    this.switchView = switchView;
    this.title = title;
    this.tvInnerTemp = tvInnerTemp;
    this.tvInnerTempValue = tvInnerTempValue;
    this.tvTempValue = tvTempValue;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewSundryAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundryAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewSundryAirBinding>inflateInternal(inflater, R.layout.ve_view_sundry_air, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewSundryAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundryAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<VeViewSundryAirBinding>inflateInternal(inflater, R.layout.ve_view_sundry_air, null, false, component);
  }

  public static VeViewSundryAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewSundryAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ve_view_sundry_air layout.
    return (VeViewSundryAirBinding)bind(component, view, R.layout.ve_view_sundry_air);
  }
}
