/*
 * Gives typed access to the views of the ve_view_vehicle_map_search layout and holds a single
 * bindable click listener. That layout contains a search bar with back, clear and collect icons, a
 * text field, a type filter row, and history and result lists. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.ve_view_vehicle_map_search. Through that path the concrete subclass is created, and it
 * hands the located views into the constructor. The subclass supplies setListener, while
 * getListener reads the shared mListener field directly. Adapters, text and visibility are left to
 * callers; this class only holds references.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.widget.flowlayout3.FlowLayout3;
import com.bravobex.vehicle.R;

/**
 * This class holds the {@link android.view.View.OnClickListener} listener.
 */
public abstract class VeViewVehicleMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  /**
   * A FlowLayout3 from the base widgets package; nothing here fills it.
   */
  @NonNull
  public final FlowLayout3 flowSearchType;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout rather than to one view.
   */
  @NonNull
  public final Group groupSearchTip;

  @NonNull
  public final ImageView ivCollectBtn;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final ImageView ivSearchBarClear;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Its adapter and layout manager are not set here; callers must attach them before items show.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  /**
   * Like the history list, it has no adapter until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * The layout's root: the subclass passes the same view both as _root and as this field.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  @NonNull
  public final View viewSearchHistoryLine;

  /**
   * Read through getListener and written only by the subclass's setListener. It stays null until
   * set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the views are stored in declaration
   * order.
   */
  public VeViewVehicleMapSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, FlowLayout3 flowSearchType, Group groupSearchTip,
      ImageView ivCollectBtn, ImageView ivDeleteHistory, ImageView ivSearchBarBack,
      ImageView ivSearchBarClear, ImageView ivSearchIcon, RecyclerView rvSearchHistory,
      RecyclerView rvSearchResult, ConstraintLayout searchBar, TextView tvSearchHistoryTitle,
      View viewSearchHistoryLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flowSearchType = flowSearchType;
    this.groupSearchTip = groupSearchTip;
    this.ivCollectBtn = ivCollectBtn;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearchBarBack = ivSearchBarBack;
    this.ivSearchBarClear = ivSearchBarClear;
    this.ivSearchIcon = ivSearchIcon;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
    this.viewSearchHistoryLine = viewSearchHistoryLine;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewVehicleMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<VeViewVehicleMapSearchBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_search, null, false, component);
  }

  @NonNull
  public static VeViewVehicleMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it matches the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views become children of root.
    return ViewDataBinding.<VeViewVehicleMapSearchBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_search, root, attachToRoot, component);
  }

  public static VeViewVehicleMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewVehicleMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for view; the result is cast to
    // this type.
    return (VeViewVehicleMapSearchBinding)bind(component, view, R.layout.ve_view_vehicle_map_search);
  }
}
