/*
 * Holds typed references to the views of the ve_dialog_set_comfort_seat_position layout. There are
 * six seat places, each with a ConstraintLayout container, an AppCompatTextView title and a
 * VeControlSeatPositionView, plus a confirm text view and an included
 * VeIncludeSelectTimeTitleBinding. Static inflate and bind factories pass that layout id to
 * ViewDataBinding and return the concrete subclass, which fills every field through the
 * constructor. One click listener is stored here, and the subclass forwards it only to the
 * included title during its binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeControlSeatPositionView;

/**
 * Every view field is final and non-null, assigned once by the constructor and never reassigned.
 */
public abstract class VeDialogSetComfortSeatPositionBinding extends ViewDataBinding {
  /**
   * Exposed only as a reference; the binding attaches no listener or value to it.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Containers are named First, Second and Third with Left and Right. Titles and position views of
   * the first two rows use Front and Rear instead. The subclass groups them by slot, so slots 2, 3
   * and 4 hold tvFirstLeftSeat, tvLeftFrontTitle and tvLeftFrontModel.
   */
  @NonNull
  public final ConstraintLayout tvFirstLeftSeat;

  @NonNull
  public final ConstraintLayout tvFirstRightSeat;

  /**
   * The position views receive no bound values from the binding pass; callers reach them only
   * through these fields.
   */
  @NonNull
  public final VeControlSeatPositionView tvLeftFrontModel;

  @NonNull
  public final AppCompatTextView tvLeftFrontTitle;

  @NonNull
  public final VeControlSeatPositionView tvLeftRearModel;

  @NonNull
  public final AppCompatTextView tvLeftRearTitle;

  @NonNull
  public final VeControlSeatPositionView tvRightFrontModel;

  @NonNull
  public final AppCompatTextView tvRightFrontTitle;

  @NonNull
  public final VeControlSeatPositionView tvRightRearModel;

  @NonNull
  public final AppCompatTextView tvRightRearTitle;

  @NonNull
  public final ConstraintLayout tvSecondLeftSeat;

  @NonNull
  public final ConstraintLayout tvSecondRightSeat;

  /**
   * The third-row names keep Third in all three views, so slots 14, 15 and 16 map to
   * tvThirdLeftSeat, tvThirdLeftTitle and tvThirdLeftModel.
   */
  @NonNull
  public final VeControlSeatPositionView tvThirdLeftModel;

  @NonNull
  public final ConstraintLayout tvThirdLeftSeat;

  @NonNull
  public final AppCompatTextView tvThirdLeftTitle;

  @NonNull
  public final VeControlSeatPositionView tvThirdRightModel;

  @NonNull
  public final ConstraintLayout tvThirdRightSeat;

  @NonNull
  public final AppCompatTextView tvThirdRightTitle;

  /**
   * The included layout is ve_include_select_time_title. Its binding exposes setListener, which
   * receives mListener on each relevant pass.
   */
  @NonNull
  public final VeIncludeSelectTimeTitleBinding veIncludeDialogTitle;

  /**
   * Holds the last value given to setListener. Writing the field directly neither marks anything
   * dirty nor reaches the title.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameters are in alphabetical order of field name, not slot order. Adding a view means
   * placing it consistently here and in the subclass's super call, where each argument is cast
   * from its slot.
   */
  public VeDialogSetComfortSeatPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, ConstraintLayout tvFirstLeftSeat,
      ConstraintLayout tvFirstRightSeat, VeControlSeatPositionView tvLeftFrontModel,
      AppCompatTextView tvLeftFrontTitle, VeControlSeatPositionView tvLeftRearModel,
      AppCompatTextView tvLeftRearTitle, VeControlSeatPositionView tvRightFrontModel,
      AppCompatTextView tvRightFrontTitle, VeControlSeatPositionView tvRightRearModel,
      AppCompatTextView tvRightRearTitle, ConstraintLayout tvSecondLeftSeat,
      ConstraintLayout tvSecondRightSeat, VeControlSeatPositionView tvThirdLeftModel,
      ConstraintLayout tvThirdLeftSeat, AppCompatTextView tvThirdLeftTitle,
      VeControlSeatPositionView tvThirdRightModel, ConstraintLayout tvThirdRightSeat,
      AppCompatTextView tvThirdRightTitle, VeIncludeSelectTimeTitleBinding veIncludeDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvFirstLeftSeat = tvFirstLeftSeat;
    this.tvFirstRightSeat = tvFirstRightSeat;
    this.tvLeftFrontModel = tvLeftFrontModel;
    this.tvLeftFrontTitle = tvLeftFrontTitle;
    this.tvLeftRearModel = tvLeftRearModel;
    this.tvLeftRearTitle = tvLeftRearTitle;
    this.tvRightFrontModel = tvRightFrontModel;
    this.tvRightFrontTitle = tvRightFrontTitle;
    this.tvRightRearModel = tvRightRearModel;
    this.tvRightRearTitle = tvRightRearTitle;
    this.tvSecondLeftSeat = tvSecondLeftSeat;
    this.tvSecondRightSeat = tvSecondRightSeat;
    this.tvThirdLeftModel = tvThirdLeftModel;
    this.tvThirdLeftSeat = tvThirdLeftSeat;
    this.tvThirdLeftTitle = tvThirdLeftTitle;
    this.tvThirdRightModel = tvThirdRightModel;
    this.tvThirdRightSeat = tvThirdRightSeat;
    this.tvThirdRightTitle = tvThirdRightTitle;
    this.veIncludeDialogTitle = veIncludeDialogTitle;
  }

  /**
   * The subclass implements this by storing the value, setting dirty bit 0x2 and requesting a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; the four-argument overload below does the inflation.
   */
  @NonNull
  public static VeDialogSetComfortSeatPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSetComfortSeatPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeDialogSetComfortSeatPositionBinding>inflateInternal(inflater, R.layout.ve_dialog_set_comfort_seat_position, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static VeDialogSetComfortSeatPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSetComfortSeatPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeDialogSetComfortSeatPositionBinding>inflateInternal(inflater, R.layout.ve_dialog_set_comfort_seat_position, null, false, component);
  }

  /**
   * Attaches to views already inflated from this layout instead of inflating new ones.
   */
  public static VeDialogSetComfortSeatPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogSetComfortSeatPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeDialogSetComfortSeatPositionBinding)bind(component, view, R.layout.ve_dialog_set_comfort_seat_position);
  }
}
