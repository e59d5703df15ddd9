/*
 * Gives typed access to each view in the re_binder_dynamic layout: user info, text, pictures,
 * media, poll, comment preview, location, an activity block and the like and comment controls.
 * Callers get an instance from inflate, which builds a new view tree, or from bind, which wraps a
 * tree that already exists. In both cases a subclass such as ReBinderDynamicBindingImpl finds each
 * view and passes it to the constructor here. The fields never change after construction, and the
 * binding holds no variables, so callers set view content directly through these references.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.FoldText;
import com.bravobex.recommend.widget.ReDynamicHybridMediaView;
import com.bravobex.recommend.widget.ReDynamicPictureListView;
import com.bravobex.recommend.widget.ReDynamicQuesView;
import com.bravobex.recommend.widget.ReDynamicUserInfoView;
import com.bravobex.recommend.widget.poll.RePollView;

/**
 * Abstract so that only a subclass that has already found every view can create it. Each public
 * field below is final and set once, by the constructor.
 */
public abstract class ReBinderDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clOperate;

  /**
   * A plain View rather than an image or text, so only its bounds and listeners matter. Pairs with
   * ivComment and tvCommentCount inside clOperate.
   */
  @NonNull
  public final View dynamicViewCommentClick;

  @NonNull
  public final View dynamicViewLikeClick;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once, not only itself.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final ImageView ivActivityImg;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivCommentAvatars;

  @NonNull
  public final ImageView ivCommentTag;

  @NonNull
  public final ImageView ivEditMore;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ImageView ivSink;

  /**
   * Appears beside ivLike in the same operate row. That lets callers swap a static like icon for
   * an animation.
   */
  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final ReDynamicHybridMediaView reHybridMedia;

  @NonNull
  public final RePollView rePollView;

  @NonNull
  public final ReDynamicPictureListView rvPicture;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNick;

  @NonNull
  public final FoldText tvContent;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDynamicStatus;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ReDynamicQuesView tvQues;

  @NonNull
  public final ReDynamicUserInfoView userInfoView;

  /**
   * Parameters after _localFieldCount are in alphabetical field order, not layout order. A
   * subclass must pass each view in the matching slot, or a view ends up in the wrong field
   * without any error.
   */
  public ReBinderDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivity, ConstraintLayout clComment, ConstraintLayout clEdit,
      ConstraintLayout clOperate, View dynamicViewCommentClick, View dynamicViewLikeClick,
      Group groupLocation, ImageView ivActivityImg, AppCompatImageView ivComment,
      ImageView ivCommentAvatars, ImageView ivCommentTag, ImageView ivEditMore, ImageView ivLike,
      AppCompatImageView ivLocation, ImageView ivSink, LottieAnimationView lottieLike,
      ReDynamicHybridMediaView reHybridMedia, RePollView rePollView,
      ReDynamicPictureListView rvPicture, TextView tvActivityStatus, TextView tvActivityTime,
      TextView tvActivityTitle, TextView tvCommentContent, TextView tvCommentCount,
      TextView tvCommentNick, FoldText tvContent, TextView tvDateTitle, TextView tvDynamicStatus,
      TextView tvDynamicTime, TextView tvLikeCount, AppCompatTextView tvLink, TextView tvLocation,
      ReDynamicQuesView tvQues, ReDynamicUserInfoView userInfoView) {
    // _localFieldCount is the number of observable fields the binding watches.
    // ReBinderDynamicBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivity = clActivity;
    this.clComment = clComment;
    this.clEdit = clEdit;
    this.clOperate = clOperate;
    this.dynamicViewCommentClick = dynamicViewCommentClick;
    this.dynamicViewLikeClick = dynamicViewLikeClick;
    this.groupLocation = groupLocation;
    this.ivActivityImg = ivActivityImg;
    this.ivComment = ivComment;
    this.ivCommentAvatars = ivCommentAvatars;
    this.ivCommentTag = ivCommentTag;
    this.ivEditMore = ivEditMore;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivSink = ivSink;
    this.lottieLike = lottieLike;
    this.reHybridMedia = reHybridMedia;
    this.rePollView = rePollView;
    this.rvPicture = rvPicture;
    this.tvActivityStatus = tvActivityStatus;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNick = tvCommentNick;
    this.tvContent = tvContent;
    this.tvDateTitle = tvDateTitle;
    this.tvDynamicStatus = tvDynamicStatus;
    this.tvDynamicTime = tvDynamicTime;
    this.tvLikeCount = tvLikeCount;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvQues = tvQues;
    this.userInfoView = userInfoView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root is only used to resolve
   * the layout params of the layout's top view.
   */
  @NonNull
  public static ReBinderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates re_binder_dynamic through DataBindingUtil and returns the binding
    // that the library's mapper creates for that layout id.
    return ViewDataBinding.<ReBinderDynamicBinding>inflateInternal(inflater, R.layout.re_binder_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout params on the layout's top view are
   * not applied until a caller adds the view to a container.
   */
  @NonNull
  public static ReBinderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root-taking overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ReBinderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderDynamicBinding>inflateInternal(inflater, R.layout.re_binder_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from re_binder_dynamic, for example one handed to a list holder,
   * without inflating again.
   */
  public static ReBinderDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library bind, which checks the view against the given layout id. The cast
    // holds only if that id is re_binder_dynamic's.
    return (ReBinderDynamicBinding)bind(component, view, R.layout.re_binder_dynamic);
  }
}
