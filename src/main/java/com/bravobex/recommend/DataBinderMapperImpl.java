/*
 * Turns the root views of this package's inflated layouts into their binding objects, and
 * translates between tag strings, layout resource ids and binding-variable ids. A layout resource
 * id is first changed into a dense internal id from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then splits those ids into blocks of 50 and hands each block to
 * internalGetViewDataBinding0 or internalGetViewDataBinding1, whose switch checks the root view's
 * tag and constructs the matching binding. The View[] overload handles only the layouts whose
 * bindings take an array of root views. getLayoutId reverses the tag check by mapping a tag string
 * back to its resource id, convertBrIdToString reads InnerBrLookup, and collectDependencies
 * returns mappers from other packages; all tables are static, filled once in static initializers
 * and only read afterwards.
 */
package com.bravobex.recommend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.databinding.ReActivityColumnDetailBindingImpl;
import com.bravobex.recommend.databinding.ReActivityCurrentPositionBindingImpl;
import com.bravobex.recommend.databinding.ReActivityFragmentBindingImpl;
import com.bravobex.recommend.databinding.ReActivityPersonalSpaceBindingImpl;
import com.bravobex.recommend.databinding.ReActivityPublishMotionBindingImpl;
import com.bravobex.recommend.databinding.ReBinderActivityBindingImpl;
import com.bravobex.recommend.databinding.ReBinderBanner34BindingImpl;
import com.bravobex.recommend.databinding.ReBinderBannerBindingImpl;
import com.bravobex.recommend.databinding.ReBinderBlockUserBindingImpl;
import com.bravobex.recommend.databinding.ReBinderColumnGroupBindingImpl;
import com.bravobex.recommend.databinding.ReBinderColumnGroupItemBindingImpl;
import com.bravobex.recommend.databinding.ReBinderDynamicBindingImpl;
import com.bravobex.recommend.databinding.ReBinderDynamicPictureItemBindingImpl;
import com.bravobex.recommend.databinding.ReBinderExcitingActivityBannerBindingImpl;
import com.bravobex.recommend.databinding.ReBinderGalleryBindingImpl;
import com.bravobex.recommend.databinding.ReBinderGalleryItemBindingImpl;
import com.bravobex.recommend.databinding.ReBinderMyActivityBindingImpl;
import com.bravobex.recommend.databinding.ReBinderPersonInfoBindingImpl;
import com.bravobex.recommend.databinding.ReBinderPoiAddressBindingImpl;
import com.bravobex.recommend.databinding.ReBinderPostLargeBindingImpl;
import com.bravobex.recommend.databinding.ReBinderPostSmallBindingImpl;
import com.bravobex.recommend.databinding.ReBinderQuickEntryGridBindingImpl;
import com.bravobex.recommend.databinding.ReBinderQuickEntryGridItemBindingImpl;
import com.bravobex.recommend.databinding.ReBinderQuickEntryLinearBindingImpl;
import com.bravobex.recommend.databinding.ReBinderQuickEntryLinearItemBindingImpl;
import com.bravobex.recommend.databinding.ReBinderSearchHistoryBindingImpl;
import com.bravobex.recommend.databinding.ReBinderSearchTextListBindingImpl;
import com.bravobex.recommend.databinding.ReBinderTitleBindingImpl;
import com.bravobex.recommend.databinding.ReBinderTopicBindingImpl;
import com.bravobex.recommend.databinding.ReBinderTopicGroupBindingImpl;
import com.bravobex.recommend.databinding.ReBinderTopicGroupItemBindingImpl;
import com.bravobex.recommend.databinding.ReDialogBrandSwitchTipsBindingImpl;
import com.bravobex.recommend.databinding.ReDialogDynamicMoreTipsBindingImpl;
import com.bravobex.recommend.databinding.ReDialogPublishSelectTypeBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentDiscoveryBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceChildBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceFavoritesBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceLikesBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentPersonalSpaceReleaseBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentRecommendBrandBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentRecommendBrandChildrenBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentRecommendHomeBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentRecommendMainBindingImpl;
import com.bravobex.recommend.databinding.ReFragmentSearchBindingImpl;
import com.bravobex.recommend.databinding.ReHomeBaseListFragmentBindingImpl;
import com.bravobex.recommend.databinding.ReItemBannerExcitingActivityBindingImpl;
import com.bravobex.recommend.databinding.ReItemPersonalSpaceTagBindingImpl;
import com.bravobex.recommend.databinding.ReItemPollImageBindingImpl;
import com.bravobex.recommend.databinding.ReItemPollTextBindingImpl;
import com.bravobex.recommend.databinding.ReItemSearchTextBindingImpl;
import com.bravobex.recommend.databinding.RePublishBackConfirmDialogLayoutBindingImpl;
import com.bravobex.recommend.databinding.RePublishBinderItemBindingImpl;
import com.bravobex.recommend.databinding.RePublishMotionHeaderBindingImpl;
import com.bravobex.recommend.databinding.RePublishUserListItemLayoutBindingImpl;
import com.bravobex.recommend.databinding.ReViewDiscoveryHeadBindingImpl;
import com.bravobex.recommend.databinding.ReViewDynamicHybridMediaBindingImpl;
import com.bravobex.recommend.databinding.ReViewDynamicPictureListBindingImpl;
import com.bravobex.recommend.databinding.ReViewDynamicQuesViewBindingImpl;
import com.bravobex.recommend.databinding.ReViewDynamicUserInfoBindingImpl;
import com.bravobex.recommend.databinding.ReViewLoadMoreBindingImpl;
import com.bravobex.recommend.databinding.ReViewLoginGuideBindingImpl;
import com.bravobex.recommend.databinding.ReViewPollBindingImpl;
import com.bravobex.recommend.databinding.ReViewPollPkBindingImpl;
import com.bravobex.recommend.databinding.ReViewPollProgressTextBindingImpl;
import com.bravobex.recommend.databinding.ReViewPollSelectBindingImpl;
import com.bravobex.recommend.databinding.ReViewPollTextProgressBindingImpl;
import com.bravobex.recommend.databinding.ReViewSearchEditBindingImpl;
import com.bravobex.recommend.databinding.ReViewUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout touches several places that must stay in step: a LAYOUT_ constant,
 * its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper that owns its block of 50, its
 * InnerLayoutIdLookup key, and a case in the View[] overload if its binding takes an array of
 * views. The capacity hints of 68 should follow the count.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1, so 0 is free to mean "not a layout of this mapper",
   * which is the value SparseIntArray.get returns for a missing key in getDataBinder. Ids 1 to 50
   * are served by internalGetViewDataBinding0.
   */
  public static final int LAYOUT_REACTIVITYCOLUMNDETAIL = 1;

  /**
   * Ids 2 to 5, like id 1, have no case in the View[] overload, so they are bound only through the
   * single-view getDataBinder.
   */
  public static final int LAYOUT_REACTIVITYCURRENTPOSITION = 2;

  public static final int LAYOUT_REACTIVITYFRAGMENT = 3;

  public static final int LAYOUT_REACTIVITYPERSONALSPACE = 4;

  public static final int LAYOUT_REACTIVITYPUBLISHMOTION = 5;

  /**
   * Ids 6 to 31 share a common prefix in their tags, but the prefix means nothing to this class:
   * each id is matched against its full tag string.
   */
  public static final int LAYOUT_REBINDERACTIVITY = 6;

  public static final int LAYOUT_REBINDERBANNER = 7;

  /**
   * Banner and banner 34 are separate layouts with separate ids; the tag checked for id 8 ends in
   * "_34_0", so a view of one never passes the tag check of the other.
   */
  public static final int LAYOUT_REBINDERBANNER34 = 8;

  public static final int LAYOUT_REBINDERBLOCKUSER = 9;

  public static final int LAYOUT_REBINDERCOLUMNGROUP = 10;

  public static final int LAYOUT_REBINDERCOLUMNGROUPITEM = 11;

  public static final int LAYOUT_REBINDERDYNAMIC = 12;

  public static final int LAYOUT_REBINDERDYNAMICPICTUREITEM = 13;

  public static final int LAYOUT_REBINDEREXCITINGACTIVITYBANNER = 14;

  public static final int LAYOUT_REBINDERGALLERY = 15;

  public static final int LAYOUT_REBINDERGALLERYITEM = 16;

  public static final int LAYOUT_REBINDERMYACTIVITY = 17;

  public static final int LAYOUT_REBINDERPERSONINFO = 18;

  public static final int LAYOUT_REBINDERPOIADDRESS = 19;

  public static final int LAYOUT_REBINDERPOSTLARGE = 20;

  public static final int LAYOUT_REBINDERPOSTSMALL = 21;

  public static final int LAYOUT_REBINDERQUICKENTRYGRID = 22;

  public static final int LAYOUT_REBINDERQUICKENTRYGRIDITEM = 23;

  public static final int LAYOUT_REBINDERQUICKENTRYLINEAR = 24;

  public static final int LAYOUT_REBINDERQUICKENTRYLINEARITEM = 25;

  public static final int LAYOUT_REBINDERSEARCHHISTORY = 26;

  public static final int LAYOUT_REBINDERSEARCHTEXTLIST = 27;

  public static final int LAYOUT_REBINDERTITLE = 28;

  public static final int LAYOUT_REBINDERTOPIC = 29;

  public static final int LAYOUT_REBINDERTOPICGROUP = 30;

  public static final int LAYOUT_REBINDERTOPICGROUPITEM = 31;

  /**
   * Ids 32 to 34 follow; their cases sit in the first helper, since every id up to 50 belongs to
   * it.
   */
  public static final int LAYOUT_REDIALOGBRANDSWITCHTIPS = 32;

  public static final int LAYOUT_REDIALOGDYNAMICMORETIPS = 33;

  public static final int LAYOUT_REDIALOGPUBLISHSELECTTYPE = 34;

  /**
   * Ids 35 to 45 follow in name order, which is also the order of the cases in the first helper
   * and of the keys in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_REFRAGMENTDISCOVERY = 35;

  public static final int LAYOUT_REFRAGMENTPERSONALSPACECHILD = 36;

  public static final int LAYOUT_REFRAGMENTPERSONALSPACEFAVORITES = 37;

  public static final int LAYOUT_REFRAGMENTPERSONALSPACELIKES = 38;

  public static final int LAYOUT_REFRAGMENTPERSONALSPACERELEASE = 39;

  public static final int LAYOUT_REFRAGMENTRECOMMENDBRAND = 40;

  public static final int LAYOUT_REFRAGMENTRECOMMENDBRANDCHILDREN = 41;

  public static final int LAYOUT_REFRAGMENTRECOMMENDHOME = 42;

  public static final int LAYOUT_REFRAGMENTRECOMMENDMAIN = 43;

  public static final int LAYOUT_REFRAGMENTSEARCH = 44;

  public static final int LAYOUT_REHOMEBASELISTFRAGMENT = 45;

  /**
   * Ids 46 to 50 close the first block of the dispatch.
   */
  public static final int LAYOUT_REITEMBANNEREXCITINGACTIVITY = 46;

  public static final int LAYOUT_REITEMPERSONALSPACETAG = 47;

  public static final int LAYOUT_REITEMPOLLIMAGE = 48;

  public static final int LAYOUT_REITEMPOLLTEXT = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0, so it still goes to
   * internalGetViewDataBinding0, whose last case it is.
   */
  public static final int LAYOUT_REITEMSEARCHTEXT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so this and every later constant are resolved
   * by internalGetViewDataBinding1.
   */
  public static final int LAYOUT_REPUBLISHBACKCONFIRMDIALOGLAYOUT = 51;

  public static final int LAYOUT_REPUBLISHBINDERITEM = 52;

  public static final int LAYOUT_REPUBLISHMOTIONHEADER = 53;

  /**
   * Id 54 is the last id of the second block before the run of layouts whose bindings are built
   * from arrays of views.
   */
  public static final int LAYOUT_REPUBLISHUSERLISTITEMLAYOUT = 54;

  /**
   * From here on most layouts have bindings constructed from an array of root views; of ids 55 to
   * 68 only 58 and 60 take a single view, and only the other twelve appear in the View[] overload
   * of getDataBinder.
   */
  public static final int LAYOUT_REVIEWDISCOVERYHEAD = 55;

  /**
   * Id 56 is bound either through a one-element array in the single-view path or through the
   * caller's array in the View[] overload; both paths use the same constructor.
   */
  public static final int LAYOUT_REVIEWDYNAMICHYBRIDMEDIA = 56;

  public static final int LAYOUT_REVIEWDYNAMICPICTURELIST = 57;

  /**
   * Id 58 is one of the two ids in the second block bound from a single view; the View[] overload
   * has no case for it.
   */
  public static final int LAYOUT_REVIEWDYNAMICQUESVIEW = 58;

  public static final int LAYOUT_REVIEWDYNAMICUSERINFO = 59;

  /**
   * Id 60 is the other id in the second block bound from a single view, and is also absent from
   * the View[] overload.
   */
  public static final int LAYOUT_REVIEWLOADMORE = 60;

  public static final int LAYOUT_REVIEWLOGINGUIDE = 61;

  /**
   * Ids 62 to 66 have bindings constructed from arrays of views in both getDataBinder paths.
   */
  public static final int LAYOUT_REVIEWPOLL = 62;

  public static final int LAYOUT_REVIEWPOLLPK = 63;

  public static final int LAYOUT_REVIEWPOLLPROGRESSTEXT = 64;

  public static final int LAYOUT_REVIEWPOLLSELECT = 65;

  public static final int LAYOUT_REVIEWPOLLTEXTPROGRESS = 66;

  public static final int LAYOUT_REVIEWSEARCHEDIT = 67;

  /**
   * 68 is both the highest id and the number of layouts, matching the capacity 68 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  public static final int LAYOUT_REVIEWUSERINFO = 68;

  /**
   * Keyed by R.layout resource id, valued by internal id. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts below does not matter, and the initial
   * capacity of 68 holds every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each entry pairs one resource id with its constant. A layout absent here is never bound by
    // getDataBinder even if a switch case exists for it, because the lookup yields 0 and the
    // dispatch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_activity_column_detail, LAYOUT_REACTIVITYCOLUMNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_activity_current_position, LAYOUT_REACTIVITYCURRENTPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_activity_fragment, LAYOUT_REACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_activity_personal_space, LAYOUT_REACTIVITYPERSONALSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_activity_publish_motion, LAYOUT_REACTIVITYPUBLISHMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_activity, LAYOUT_REBINDERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_banner, LAYOUT_REBINDERBANNER);
        // re_binder_banner_34 maps to 8, right after re_binder_banner at 7; swapping the two
        // values here would make every such view fail the tag check in the helper instead of
        // binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_banner_34, LAYOUT_REBINDERBANNER34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_block_user, LAYOUT_REBINDERBLOCKUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_column_group, LAYOUT_REBINDERCOLUMNGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_column_group_item, LAYOUT_REBINDERCOLUMNGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_dynamic, LAYOUT_REBINDERDYNAMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_dynamic_picture_item, LAYOUT_REBINDERDYNAMICPICTUREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_exciting_activity_banner, LAYOUT_REBINDEREXCITINGACTIVITYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_gallery, LAYOUT_REBINDERGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_gallery_item, LAYOUT_REBINDERGALLERYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_my_activity, LAYOUT_REBINDERMYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_person_info, LAYOUT_REBINDERPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_poi_address, LAYOUT_REBINDERPOIADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_post_large, LAYOUT_REBINDERPOSTLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_post_small, LAYOUT_REBINDERPOSTSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_quick_entry_grid, LAYOUT_REBINDERQUICKENTRYGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_quick_entry_grid_item, LAYOUT_REBINDERQUICKENTRYGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_quick_entry_linear, LAYOUT_REBINDERQUICKENTRYLINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_quick_entry_linear_item, LAYOUT_REBINDERQUICKENTRYLINEARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_search_history, LAYOUT_REBINDERSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_search_text_list, LAYOUT_REBINDERSEARCHTEXTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_title, LAYOUT_REBINDERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_topic, LAYOUT_REBINDERTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_topic_group, LAYOUT_REBINDERTOPICGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_binder_topic_group_item, LAYOUT_REBINDERTOPICGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_dialog_brand_switch_tips, LAYOUT_REDIALOGBRANDSWITCHTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_dialog_dynamic_more_tips, LAYOUT_REDIALOGDYNAMICMORETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_dialog_publish_select_type, LAYOUT_REDIALOGPUBLISHSELECTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_discovery, LAYOUT_REFRAGMENTDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_personal_space_child, LAYOUT_REFRAGMENTPERSONALSPACECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_personal_space_favorites, LAYOUT_REFRAGMENTPERSONALSPACEFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_personal_space_likes, LAYOUT_REFRAGMENTPERSONALSPACELIKES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_personal_space_release, LAYOUT_REFRAGMENTPERSONALSPACERELEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_recommend_brand, LAYOUT_REFRAGMENTRECOMMENDBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_recommend_brand_children, LAYOUT_REFRAGMENTRECOMMENDBRANDCHILDREN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_recommend_home, LAYOUT_REFRAGMENTRECOMMENDHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_recommend_main, LAYOUT_REFRAGMENTRECOMMENDMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_fragment_search, LAYOUT_REFRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_home_base_list_fragment, LAYOUT_REHOMEBASELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_item_banner_exciting_activity, LAYOUT_REITEMBANNEREXCITINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_item_personal_space_tag, LAYOUT_REITEMPERSONALSPACETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_item_poll_image, LAYOUT_REITEMPOLLIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_item_poll_text, LAYOUT_REITEMPOLLTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_item_search_text, LAYOUT_REITEMSEARCHTEXT);
        // Entries from here map to ids 51 and above; for example R.layout.re_view_poll maps to 62,
        // and (62 - 1) / 50 = 1 sends it to the second helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_publish_back_confirm_dialog_layout, LAYOUT_REPUBLISHBACKCONFIRMDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_publish_binder_item, LAYOUT_REPUBLISHBINDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_publish_motion_header, LAYOUT_REPUBLISHMOTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_publish_user_list_item_layout, LAYOUT_REPUBLISHUSERLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_discovery_head, LAYOUT_REVIEWDISCOVERYHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_dynamic_hybrid_media, LAYOUT_REVIEWDYNAMICHYBRIDMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_dynamic_picture_list, LAYOUT_REVIEWDYNAMICPICTURELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_dynamic_ques_view, LAYOUT_REVIEWDYNAMICQUESVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_dynamic_user_info, LAYOUT_REVIEWDYNAMICUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_load_more, LAYOUT_REVIEWLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_login_guide, LAYOUT_REVIEWLOGINGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_poll, LAYOUT_REVIEWPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_poll_pk, LAYOUT_REVIEWPOLLPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_poll_progress_text, LAYOUT_REVIEWPOLLPROGRESSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_poll_select, LAYOUT_REVIEWPOLLSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_poll_text_progress, LAYOUT_REVIEWPOLLTEXTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_search_edit, LAYOUT_REVIEWSEARCHEDIT);
        // Last entry; after 68 puts the preallocated storage is exactly full, and any further put
        // would make the array grow.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_view_user_info, LAYOUT_REVIEWUSERINFO);
  }

  /**
   * Builds the binding for internal ids 1 to 50 by switching on internalId, which must already be
   * an internal id, not a resource id. For each layout the tag must equal that layout's exact
   * string; a mismatch, including a null tag from a direct caller, throws IllegalArgumentException
   * naming the layout and the tag received. An id outside 1 to 50 matches no case and yields null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // Every case either returns a new binding or throws, so no case falls into the next one even
      // though there are no break statements.
      switch(internalId) {
        // Id 1. Here and in every case below, equals is called on the constant string, so a null
        // tag compares false instead of raising a NullPointerException and reaches the throw.
        case  LAYOUT_REACTIVITYCOLUMNDETAIL: {
          if ("layout/re_activity_column_detail_0".equals(tag)) {
            // A new binding object is created on each call and nothing is cached here, so two
            // calls for the same view produce two distinct binding objects.
            return new ReActivityColumnDetailBindingImpl(component, view);
          }
          // The message concatenates the received tag, so a mismatch shows what the view actually
          // carried, for example a view tagged for re_activity_fragment passed in with id 1.
          throw new IllegalArgumentException("The tag for re_activity_column_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REACTIVITYCURRENTPOSITION: {
          if ("layout/re_activity_current_position_0".equals(tag)) {
            return new ReActivityCurrentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_activity_current_position is invalid. Received: " + tag);
        }
        // Id 3. Passing a resource id here instead of an internal id would pick an unrelated case
        // or none, because the switch compares against the LAYOUT_ constants only.
        case  LAYOUT_REACTIVITYFRAGMENT: {
          if ("layout/re_activity_fragment_0".equals(tag)) {
            return new ReActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REACTIVITYPERSONALSPACE: {
          if ("layout/re_activity_personal_space_0".equals(tag)) {
            return new ReActivityPersonalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_activity_personal_space is invalid. Received: " + tag);
        }
        case  LAYOUT_REACTIVITYPUBLISHMOTION: {
          if ("layout/re_activity_publish_motion_0".equals(tag)) {
            return new ReActivityPublishMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_activity_publish_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERACTIVITY: {
          if ("layout/re_binder_activity_0".equals(tag)) {
            return new ReBinderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERBANNER: {
          if ("layout/re_binder_banner_0".equals(tag)) {
            return new ReBinderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_banner is invalid. Received: " + tag);
        }
        // Id 8 requires the banner 34 tag; a view tagged for re_binder_banner that arrives with id
        // 8 throws rather than being bound with this class.
        case  LAYOUT_REBINDERBANNER34: {
          if ("layout/re_binder_banner_34_0".equals(tag)) {
            return new ReBinderBanner34BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_banner_34 is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERBLOCKUSER: {
          if ("layout/re_binder_block_user_0".equals(tag)) {
            return new ReBinderBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERCOLUMNGROUP: {
          if ("layout/re_binder_column_group_0".equals(tag)) {
            return new ReBinderColumnGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_column_group is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERCOLUMNGROUPITEM: {
          if ("layout/re_binder_column_group_item_0".equals(tag)) {
            return new ReBinderColumnGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_column_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERDYNAMIC: {
          if ("layout/re_binder_dynamic_0".equals(tag)) {
            return new ReBinderDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_dynamic is invalid. Received: " + tag);
        }
        // Id 13. The match is on the whole string, so a view carrying the tag of re_binder_dynamic
        // throws here even though the two names share a prefix.
        case  LAYOUT_REBINDERDYNAMICPICTUREITEM: {
          if ("layout/re_binder_dynamic_picture_item_0".equals(tag)) {
            return new ReBinderDynamicPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_dynamic_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDEREXCITINGACTIVITYBANNER: {
          if ("layout/re_binder_exciting_activity_banner_0".equals(tag)) {
            return new ReBinderExcitingActivityBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_exciting_activity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERGALLERY: {
          if ("layout/re_binder_gallery_0".equals(tag)) {
            return new ReBinderGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERGALLERYITEM: {
          if ("layout/re_binder_gallery_item_0".equals(tag)) {
            return new ReBinderGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERMYACTIVITY: {
          if ("layout/re_binder_my_activity_0".equals(tag)) {
            return new ReBinderMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERPERSONINFO: {
          if ("layout/re_binder_person_info_0".equals(tag)) {
            return new ReBinderPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERPOIADDRESS: {
          if ("layout/re_binder_poi_address_0".equals(tag)) {
            return new ReBinderPoiAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_poi_address is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERPOSTLARGE: {
          if ("layout/re_binder_post_large_0".equals(tag)) {
            return new ReBinderPostLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_post_large is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERPOSTSMALL: {
          if ("layout/re_binder_post_small_0".equals(tag)) {
            return new ReBinderPostSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_post_small is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERQUICKENTRYGRID: {
          if ("layout/re_binder_quick_entry_grid_0".equals(tag)) {
            return new ReBinderQuickEntryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_quick_entry_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERQUICKENTRYGRIDITEM: {
          if ("layout/re_binder_quick_entry_grid_item_0".equals(tag)) {
            return new ReBinderQuickEntryGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_quick_entry_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERQUICKENTRYLINEAR: {
          if ("layout/re_binder_quick_entry_linear_0".equals(tag)) {
            return new ReBinderQuickEntryLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_quick_entry_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERQUICKENTRYLINEARITEM: {
          if ("layout/re_binder_quick_entry_linear_item_0".equals(tag)) {
            return new ReBinderQuickEntryLinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_quick_entry_linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERSEARCHHISTORY: {
          if ("layout/re_binder_search_history_0".equals(tag)) {
            return new ReBinderSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERSEARCHTEXTLIST: {
          if ("layout/re_binder_search_text_list_0".equals(tag)) {
            return new ReBinderSearchTextListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_search_text_list is invalid. Received: " + tag);
        }
        // Id 28. The binding class is chosen only from the internal id and confirmed by the tag;
        // the view's own type is never inspected.
        case  LAYOUT_REBINDERTITLE: {
          if ("layout/re_binder_title_0".equals(tag)) {
            return new ReBinderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_title is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERTOPIC: {
          if ("layout/re_binder_topic_0".equals(tag)) {
            return new ReBinderTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERTOPICGROUP: {
          if ("layout/re_binder_topic_group_0".equals(tag)) {
            return new ReBinderTopicGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_topic_group is invalid. Received: " + tag);
        }
        case  LAYOUT_REBINDERTOPICGROUPITEM: {
          if ("layout/re_binder_topic_group_item_0".equals(tag)) {
            return new ReBinderTopicGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_binder_topic_group_item is invalid. Received: " + tag);
        }
        // Id 32. The component given to getDataBinder reaches the binding constructor unchanged,
        // whatever value the caller passed.
        case  LAYOUT_REDIALOGBRANDSWITCHTIPS: {
          if ("layout/re_dialog_brand_switch_tips_0".equals(tag)) {
            return new ReDialogBrandSwitchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_dialog_brand_switch_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_REDIALOGDYNAMICMORETIPS: {
          if ("layout/re_dialog_dynamic_more_tips_0".equals(tag)) {
            return new ReDialogDynamicMoreTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_dialog_dynamic_more_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_REDIALOGPUBLISHSELECTTYPE: {
          if ("layout/re_dialog_publish_select_type_0".equals(tag)) {
            return new ReDialogPublishSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_dialog_publish_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTDISCOVERY: {
          if ("layout/re_fragment_discovery_0".equals(tag)) {
            return new ReFragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTPERSONALSPACECHILD: {
          if ("layout/re_fragment_personal_space_child_0".equals(tag)) {
            return new ReFragmentPersonalSpaceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_personal_space_child is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTPERSONALSPACEFAVORITES: {
          if ("layout/re_fragment_personal_space_favorites_0".equals(tag)) {
            return new ReFragmentPersonalSpaceFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_personal_space_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTPERSONALSPACELIKES: {
          if ("layout/re_fragment_personal_space_likes_0".equals(tag)) {
            return new ReFragmentPersonalSpaceLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_personal_space_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTPERSONALSPACERELEASE: {
          if ("layout/re_fragment_personal_space_release_0".equals(tag)) {
            return new ReFragmentPersonalSpaceReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_personal_space_release is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTRECOMMENDBRAND: {
          if ("layout/re_fragment_recommend_brand_0".equals(tag)) {
            return new ReFragmentRecommendBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_recommend_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTRECOMMENDBRANDCHILDREN: {
          if ("layout/re_fragment_recommend_brand_children_0".equals(tag)) {
            return new ReFragmentRecommendBrandChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_recommend_brand_children is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTRECOMMENDHOME: {
          if ("layout/re_fragment_recommend_home_0".equals(tag)) {
            return new ReFragmentRecommendHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_recommend_home is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTRECOMMENDMAIN: {
          if ("layout/re_fragment_recommend_main_0".equals(tag)) {
            return new ReFragmentRecommendMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_recommend_main is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRAGMENTSEARCH: {
          if ("layout/re_fragment_search_0".equals(tag)) {
            return new ReFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_fragment_search is invalid. Received: " + tag);
        }
        // Id 45, still well inside the first block: (45 - 1) / 50 = 0.
        case  LAYOUT_REHOMEBASELISTFRAGMENT: {
          if ("layout/re_home_base_list_fragment_0".equals(tag)) {
            return new ReHomeBaseListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_home_base_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REITEMBANNEREXCITINGACTIVITY: {
          if ("layout/re_item_banner_exciting_activity_0".equals(tag)) {
            return new ReItemBannerExcitingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_item_banner_exciting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REITEMPERSONALSPACETAG: {
          if ("layout/re_item_personal_space_tag_0".equals(tag)) {
            return new ReItemPersonalSpaceTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_item_personal_space_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_REITEMPOLLIMAGE: {
          if ("layout/re_item_poll_image_0".equals(tag)) {
            return new ReItemPollImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_item_poll_image is invalid. Received: " + tag);
        }
        case  LAYOUT_REITEMPOLLTEXT: {
          if ("layout/re_item_poll_text_0".equals(tag)) {
            return new ReItemPollTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_item_poll_text is invalid. Received: " + tag);
        }
        // Id 50, the last id routed here. An id of 51 would match no case in this switch and fall
        // through to the null below.
        case  LAYOUT_REITEMSEARCHTEXT: {
          if ("layout/re_item_search_text_0".equals(tag)) {
            return new ReItemSearchTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_item_search_text is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId is not in 1 to 50; getDataBinder never sends such an id here,
    // so this null is seen only by direct callers.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 68 with the same tag check and exception as
   * internalGetViewDataBinding0. Most of these bindings have constructors taking an array of root
   * views, so the single view is wrapped into a one-element array; ids 58 and 60 take the view
   * directly. Ids outside 51 to 68 yield null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
      // As in the first helper, each case returns or throws, and none falls through.
      switch(internalId) {
        // Id 51, the first of this block: getDataBinder computes (51 - 1) / 50 = 1 and sends it
        // here.
        case  LAYOUT_REPUBLISHBACKCONFIRMDIALOGLAYOUT: {
          if ("layout/re_publish_back_confirm_dialog_layout_0".equals(tag)) {
            return new RePublishBackConfirmDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_publish_back_confirm_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPUBLISHBINDERITEM: {
          if ("layout/re_publish_binder_item_0".equals(tag)) {
            return new RePublishBinderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_publish_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPUBLISHMOTIONHEADER: {
          if ("layout/re_publish_motion_header_0".equals(tag)) {
            return new RePublishMotionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_publish_motion_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REPUBLISHUSERLISTITEMLAYOUT: {
          if ("layout/re_publish_user_list_item_layout_0".equals(tag)) {
            return new RePublishUserListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_publish_user_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDISCOVERYHEAD: {
          if ("layout/re_view_discovery_head_0".equals(tag)) {
            // The one-element array lets this single-view call use the same constructor as the
            // View[] overload of getDataBinder, which passes the caller's array on unchanged.
            return new ReViewDiscoveryHeadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_discovery_head is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICHYBRIDMEDIA: {
          if ("layout/re_view_dynamic_hybrid_media_0".equals(tag)) {
            return new ReViewDynamicHybridMediaBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_hybrid_media is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICPICTURELIST: {
          if ("layout/re_view_dynamic_picture_list_0".equals(tag)) {
            return new ReViewDynamicPictureListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICQUESVIEW: {
          if ("layout/re_view_dynamic_ques_view_0".equals(tag)) {
            // Id 58 takes the view itself, and the View[] overload has no case for it, so asking
            // for it with an array of views returns null there.
            return new ReViewDynamicQuesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_ques_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICUSERINFO: {
          if ("layout/re_view_dynamic_user_info_0".equals(tag)) {
            return new ReViewDynamicUserInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLOADMORE: {
          if ("layout/re_view_load_more_0".equals(tag)) {
            // Like id 58, id 60 is bound only through the single-view path.
            return new ReViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_view_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLOGINGUIDE: {
          if ("layout/re_view_login_guide_0".equals(tag)) {
            return new ReViewLoginGuideBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLL: {
          if ("layout/re_view_poll_0".equals(tag)) {
            return new ReViewPollBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLPK: {
          if ("layout/re_view_poll_pk_0".equals(tag)) {
            return new ReViewPollPkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_poll_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLPROGRESSTEXT: {
          if ("layout/re_view_poll_progress_text_0".equals(tag)) {
            return new ReViewPollProgressTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_poll_progress_text is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLSELECT: {
          if ("layout/re_view_poll_select_0".equals(tag)) {
            return new ReViewPollSelectBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_poll_select is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLTEXTPROGRESS: {
          if ("layout/re_view_poll_text_progress_0".equals(tag)) {
            return new ReViewPollTextProgressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_poll_text_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSEARCHEDIT: {
          if ("layout/re_view_search_edit_0".equals(tag)) {
            return new ReViewSearchEditBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_search_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWUSERINFO: {
          if ("layout/re_view_user_info_0".equals(tag)) {
            // Id 68, the highest id: (68 - 1) / 50 = 1, so this is the last case the dispatch can
            // reach.
            return new ReViewUserInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for re_view_user_info is invalid. Received: " + tag);
        }
      }
    // Reached for ids below 51 or above 68, which only a direct caller can pass.
    return null;
  }

  /**
   * Resolves a binding from a layout resource id: the id becomes an internal id, the view's tag is
   * required, and the internal id picks the helper. A resource id from another package yields
   * null, which tells the caller this mapper does not own the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no internal id is 0, so 0 cleanly marks
    // a foreign layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check also guards the tag read, so a view without a tag passes silently when its layout
    // is not one of this mapper's.
    if(localizedLayoutId > 0) {
      // The tag is read only from the given root view; child views are not consulted.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any helper runs, so the helpers'
      // IllegalArgumentException is reserved for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1; each helper handles a block of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 45 gives (45 - 1) / 50 = 0 and goes to the first helper; id 62
      // gives 61 / 50 = 1 and goes to the second. Integer division truncates, so each block spans
      // exactly 50 ids, and an id of 101 would give 2, which has no case.
      switch(methodIndex) {
        case 0: {
          // Index 0 holds ids 1 to 50, all of which have cases in the first helper, so a known
          // layout here yields a binding or an exception.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Index 1 holds ids 51 to 100, of which only 51 to 68 exist.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for any index other than 0 and 1, which the current 68
    // ids never produce.
    return null;
  }

  /**
   * Resolves a binding for layouts whose root is given as several views. It switches on the
   * internal id directly, with no block split, and lists only the twelve layouts whose bindings
   * take an array; every other known layout leaves the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and compared; the tags of the later views are not
      // checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout; an unknown layout with untagged views returns null
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // Cases return or throw; a known layout without a case here, such as id 58, leaves the
      // switch and returns null.
      switch(localizedLayoutId) {
        // Id 55. The caller's array is passed on unchanged; the single-view helper builds a
        // one-element array for the same constructor.
        case  LAYOUT_REVIEWDISCOVERYHEAD: {
          if ("layout/re_view_discovery_head_0".equals(tag)) {
            return new ReViewDiscoveryHeadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_discovery_head is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICHYBRIDMEDIA: {
          if ("layout/re_view_dynamic_hybrid_media_0".equals(tag)) {
            return new ReViewDynamicHybridMediaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_hybrid_media is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDYNAMICPICTURELIST: {
          if ("layout/re_view_dynamic_picture_list_0".equals(tag)) {
            return new ReViewDynamicPictureListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_picture_list is invalid. Received: " + tag);
        }
        // Id 59 is present here while its neighbour 58 is not, because only the bindings that take
        // an array of views are listed.
        case  LAYOUT_REVIEWDYNAMICUSERINFO: {
          if ("layout/re_view_dynamic_user_info_0".equals(tag)) {
            return new ReViewDynamicUserInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_dynamic_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLOGINGUIDE: {
          if ("layout/re_view_login_guide_0".equals(tag)) {
            return new ReViewLoginGuideBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLL: {
          if ("layout/re_view_poll_0".equals(tag)) {
            return new ReViewPollBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLPK: {
          if ("layout/re_view_poll_pk_0".equals(tag)) {
            return new ReViewPollPkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_poll_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLPROGRESSTEXT: {
          if ("layout/re_view_poll_progress_text_0".equals(tag)) {
            return new ReViewPollProgressTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_poll_progress_text is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLSELECT: {
          if ("layout/re_view_poll_select_0".equals(tag)) {
            return new ReViewPollSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_poll_select is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPOLLTEXTPROGRESS: {
          if ("layout/re_view_poll_text_progress_0".equals(tag)) {
            return new ReViewPollTextProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_poll_text_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSEARCHEDIT: {
          if ("layout/re_view_search_edit_0".equals(tag)) {
            return new ReViewSearchEditBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_search_edit is invalid. Received: " + tag);
        }
        // Id 68, the last layout with an array constructor; every case between 55 and 68 except 58
        // and 60 appears in this switch.
        case  LAYOUT_REVIEWUSERINFO: {
          if ("layout/re_view_user_info_0".equals(tag)) {
            return new ReViewUserInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for re_view_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for known ones bound from a single view, namely ids 1 to
    // 54, 58 and 60.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id using InnerLayoutIdLookup, the inverse of the
   * tag checks in the helpers. For example "layout/re_view_poll_0" yields R.layout.re_view_poll,
   * which getDataBinder then turns into internal id 62.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers can treat 0 as "no layout
    // of this mapper".
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive; any tag not listed, including one from another
    // package, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; returning tmpVal directly when it is null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name kept in InnerBrLookup for the given id: 0 gives "_all", 1 gives "data", 2
   * gives "listener". Any other id gives null, since SparseArray.get returns null for a missing
   * key, and the value is passed back with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance from each of eight packages
   * in a fixed order. The capacity 8 matches the number of adds, so the list never grows while it
   * is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries come from other packages; each is constructed anew here, so no
    // instance is shared between calls.
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.base.DataBinderMapperImpl());
    result.add(new com.bravobex.business.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList; changing it affects only the list of that call.
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. The ids are consecutive from 0, so the
   * capacity of 3 is exact.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These three entries are the only ids convertBrIdToString can name; any further id needs an
      // entry here or the method returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "listener");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its 68 keys must match, character for character, the
   * strings the helper switches compare against, or a tag would resolve here but fail the check
   * there. A HashMap with initial capacity 68 is sized to 128 buckets, so all 68 entries fit
   * without a rehash.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Listed in the same order as the internal ids, so the n-th key belongs to internal id n;
      // the order helps reading only, since a HashMap keeps none.
      sKeys.put("layout/re_activity_column_detail_0", R.layout.re_activity_column_detail);
      sKeys.put("layout/re_activity_current_position_0", R.layout.re_activity_current_position);
      sKeys.put("layout/re_activity_fragment_0", R.layout.re_activity_fragment);
      sKeys.put("layout/re_activity_personal_space_0", R.layout.re_activity_personal_space);
      sKeys.put("layout/re_activity_publish_motion_0", R.layout.re_activity_publish_motion);
      sKeys.put("layout/re_binder_activity_0", R.layout.re_binder_activity);
      sKeys.put("layout/re_binder_banner_0", R.layout.re_binder_banner);
      // Key for id 8: the "_34" belongs to the layout name, and the key still ends with the same
      // "_0" suffix as every other key.
      sKeys.put("layout/re_binder_banner_34_0", R.layout.re_binder_banner_34);
      sKeys.put("layout/re_binder_block_user_0", R.layout.re_binder_block_user);
      sKeys.put("layout/re_binder_column_group_0", R.layout.re_binder_column_group);
      sKeys.put("layout/re_binder_column_group_item_0", R.layout.re_binder_column_group_item);
      sKeys.put("layout/re_binder_dynamic_0", R.layout.re_binder_dynamic);
      sKeys.put("layout/re_binder_dynamic_picture_item_0", R.layout.re_binder_dynamic_picture_item);
      sKeys.put("layout/re_binder_exciting_activity_banner_0", R.layout.re_binder_exciting_activity_banner);
      sKeys.put("layout/re_binder_gallery_0", R.layout.re_binder_gallery);
      sKeys.put("layout/re_binder_gallery_item_0", R.layout.re_binder_gallery_item);
      sKeys.put("layout/re_binder_my_activity_0", R.layout.re_binder_my_activity);
      sKeys.put("layout/re_binder_person_info_0", R.layout.re_binder_person_info);
      sKeys.put("layout/re_binder_poi_address_0", R.layout.re_binder_poi_address);
      sKeys.put("layout/re_binder_post_large_0", R.layout.re_binder_post_large);
      sKeys.put("layout/re_binder_post_small_0", R.layout.re_binder_post_small);
      sKeys.put("layout/re_binder_quick_entry_grid_0", R.layout.re_binder_quick_entry_grid);
      sKeys.put("layout/re_binder_quick_entry_grid_item_0", R.layout.re_binder_quick_entry_grid_item);
      sKeys.put("layout/re_binder_quick_entry_linear_0", R.layout.re_binder_quick_entry_linear);
      sKeys.put("layout/re_binder_quick_entry_linear_item_0", R.layout.re_binder_quick_entry_linear_item);
      sKeys.put("layout/re_binder_search_history_0", R.layout.re_binder_search_history);
      sKeys.put("layout/re_binder_search_text_list_0", R.layout.re_binder_search_text_list);
      sKeys.put("layout/re_binder_title_0", R.layout.re_binder_title);
      sKeys.put("layout/re_binder_topic_0", R.layout.re_binder_topic);
      sKeys.put("layout/re_binder_topic_group_0", R.layout.re_binder_topic_group);
      sKeys.put("layout/re_binder_topic_group_item_0", R.layout.re_binder_topic_group_item);
      sKeys.put("layout/re_dialog_brand_switch_tips_0", R.layout.re_dialog_brand_switch_tips);
      sKeys.put("layout/re_dialog_dynamic_more_tips_0", R.layout.re_dialog_dynamic_more_tips);
      sKeys.put("layout/re_dialog_publish_select_type_0", R.layout.re_dialog_publish_select_type);
      sKeys.put("layout/re_fragment_discovery_0", R.layout.re_fragment_discovery);
      sKeys.put("layout/re_fragment_personal_space_child_0", R.layout.re_fragment_personal_space_child);
      sKeys.put("layout/re_fragment_personal_space_favorites_0", R.layout.re_fragment_personal_space_favorites);
      sKeys.put("layout/re_fragment_personal_space_likes_0", R.layout.re_fragment_personal_space_likes);
      sKeys.put("layout/re_fragment_personal_space_release_0", R.layout.re_fragment_personal_space_release);
      sKeys.put("layout/re_fragment_recommend_brand_0", R.layout.re_fragment_recommend_brand);
      sKeys.put("layout/re_fragment_recommend_brand_children_0", R.layout.re_fragment_recommend_brand_children);
      sKeys.put("layout/re_fragment_recommend_home_0", R.layout.re_fragment_recommend_home);
      sKeys.put("layout/re_fragment_recommend_main_0", R.layout.re_fragment_recommend_main);
      sKeys.put("layout/re_fragment_search_0", R.layout.re_fragment_search);
      sKeys.put("layout/re_home_base_list_fragment_0", R.layout.re_home_base_list_fragment);
      sKeys.put("layout/re_item_banner_exciting_activity_0", R.layout.re_item_banner_exciting_activity);
      sKeys.put("layout/re_item_personal_space_tag_0", R.layout.re_item_personal_space_tag);
      sKeys.put("layout/re_item_poll_image_0", R.layout.re_item_poll_image);
      sKeys.put("layout/re_item_poll_text_0", R.layout.re_item_poll_text);
      sKeys.put("layout/re_item_search_text_0", R.layout.re_item_search_text);
      sKeys.put("layout/re_publish_back_confirm_dialog_layout_0", R.layout.re_publish_back_confirm_dialog_layout);
      sKeys.put("layout/re_publish_binder_item_0", R.layout.re_publish_binder_item);
      sKeys.put("layout/re_publish_motion_header_0", R.layout.re_publish_motion_header);
      sKeys.put("layout/re_publish_user_list_item_layout_0", R.layout.re_publish_user_list_item_layout);
      // Keys from here correspond to ids 55 onward, where most layouts also have a case in the
      // View[] overload of getDataBinder.
      sKeys.put("layout/re_view_discovery_head_0", R.layout.re_view_discovery_head);
      sKeys.put("layout/re_view_dynamic_hybrid_media_0", R.layout.re_view_dynamic_hybrid_media);
      sKeys.put("layout/re_view_dynamic_picture_list_0", R.layout.re_view_dynamic_picture_list);
      sKeys.put("layout/re_view_dynamic_ques_view_0", R.layout.re_view_dynamic_ques_view);
      sKeys.put("layout/re_view_dynamic_user_info_0", R.layout.re_view_dynamic_user_info);
      sKeys.put("layout/re_view_load_more_0", R.layout.re_view_load_more);
      sKeys.put("layout/re_view_login_guide_0", R.layout.re_view_login_guide);
      sKeys.put("layout/re_view_poll_0", R.layout.re_view_poll);
      sKeys.put("layout/re_view_poll_pk_0", R.layout.re_view_poll_pk);
      sKeys.put("layout/re_view_poll_progress_text_0", R.layout.re_view_poll_progress_text);
      sKeys.put("layout/re_view_poll_select_0", R.layout.re_view_poll_select);
      sKeys.put("layout/re_view_poll_text_progress_0", R.layout.re_view_poll_text_progress);
      sKeys.put("layout/re_view_search_edit_0", R.layout.re_view_search_edit);
      // Last key, for id 68; there is no key for any layout outside this package, so getLayoutId
      // returns 0 for those.
      sKeys.put("layout/re_view_user_info_0", R.layout.re_view_user_info);
    }
  }
}
