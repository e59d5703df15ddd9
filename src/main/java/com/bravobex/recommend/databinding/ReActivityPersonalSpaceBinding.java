/*
 * Holds a typed, non-null reference to every view with an id in the re_activity_personal_space
 * layout, so callers reach widgets as fields instead of looking them up by id. Instances come from
 * the static inflate and bind factories, which pass the layout resource to ViewDataBinding. A
 * concrete subclass, such as ReActivityPersonalSpaceBindingImpl, finds the views in the inflated
 * tree and passes them to the constructor. The constructor only stores them. No variables or
 * binding expressions are declared here, so the object keeps no state beyond these view
 * references.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravobex.base.widget.flowlayout3.FlowLayout3;
import com.bravobex.recommend.R;
import com.bravobex.resource.ResLayoutStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReActivityPersonalSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group is not a container: setting its visibility changes every view it
   * references in the same ConstraintLayout, so hide or show the follow section through this
   * rather than through each view.
   */
  @NonNull
  public final Group groupFollow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFollowBtn;

  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final ImageView ivPersonTag;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleEdit;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ResLayoutStatusView reLayoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FlowLayout3 rvTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvPersonNick;

  @NonNull
  public final TextView tvPersonSign;

  /**
   * Typed as AppCompatTextView rather than TextView because the field type follows the widget
   * class used in the layout, so changing the tag in XML changes this type and every caller's
   * cast.
   */
  @NonNull
  public final AppCompatTextView tvTitleText;

  /**
   * The four plain View fields have no content logic here; their type is View because that is how
   * the layout declares them.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewFansClick;

  @NonNull
  public final View viewFollowBtnClick;

  @NonNull
  public final View viewFollowClick;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes 0. The view parameters must keep this exact order because subclasses pass array slots
   * positionally.
   */
  public ReActivityPersonalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFollow, ConstraintLayout clTitleBar, CoordinatorLayout coordinatorLayout,
      Group groupFollow, ImageView ivBackground, ImageView ivFollowBtn, ImageView ivPersonAvatar,
      ImageView ivPersonTag, ImageView ivTitleBack, ImageView ivTitleEdit, AppBarLayout layoutAppbar,
      TabLayout layoutTab, ResLayoutStatusView reLayoutStatus, SmartRefreshLayout refreshLayout,
      FlowLayout3 rvTag, Toolbar toolbar, TextView tvFansCount, TextView tvFansTitle,
      TextView tvFollowBtn, TextView tvFollowCount, TextView tvFollowTitle, TextView tvPersonNick,
      TextView tvPersonSign, AppCompatTextView tvTitleText, View viewDivider, View viewFansClick,
      View viewFollowBtnClick, View viewFollowClick, ViewPager2 viewPager) {
    // The base class must be set up first so the root and component are recorded before any field
    // is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollow = clFollow;
    this.clTitleBar = clTitleBar;
    this.coordinatorLayout = coordinatorLayout;
    this.groupFollow = groupFollow;
    this.ivBackground = ivBackground;
    this.ivFollowBtn = ivFollowBtn;
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivPersonTag = ivPersonTag;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleEdit = ivTitleEdit;
    this.layoutAppbar = layoutAppbar;
    this.layoutTab = layoutTab;
    this.reLayoutStatus = reLayoutStatus;
    this.refreshLayout = refreshLayout;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvFansCount = tvFansCount;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowTitle = tvFollowTitle;
    this.tvPersonNick = tvPersonNick;
    this.tvPersonSign = tvPersonSign;
    this.tvTitleText = tvTitleText;
    this.viewDivider = viewDivider;
    this.viewFansClick = viewFansClick;
    this.viewFollowBtnClick = viewFollowBtnClick;
    this.viewFollowClick = viewFollowClick;
    this.viewPager = viewPager;
  }

  /**
   * Uses the app-wide default component, so callers need no component of their own; with
   * attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ReActivityPersonalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form; inflateInternal inflates the
   * fixed layout and returns the binding created for its root.
   */
  @Deprecated
  @NonNull
  public static ReActivityPersonalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityPersonalSpaceBinding>inflateInternal(inflater, R.layout.re_activity_personal_space, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent-based layout params, which suits
   * setContentView-style use.
   */
  @NonNull
  public static ReActivityPersonalSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityPersonalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, which is the parentless case described above.
    return ViewDataBinding.<ReActivityPersonalSpaceBinding>inflateInternal(inflater, R.layout.re_activity_personal_space, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by setContentView, so no second
   * inflation happens.
   */
  public static ReActivityPersonalSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityPersonalSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly so the base bind builds the binding for this layout; the
    // cast relies on that binding being of this type.
    return (ReActivityPersonalSpaceBinding)bind(component, view, R.layout.re_activity_personal_space);
  }
}
