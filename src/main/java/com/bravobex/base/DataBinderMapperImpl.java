/*
 * Maps this module's layout resources to their data-binding classes and back. A layout resource id
 * is first turned into a local number from 1 to 36 through a static sparse table. A switch on that
 * number checks the root view's tag against one exact string, and the matching binding class is
 * built from the given component and view. The reverse direction, from a tag string to a resource
 * id, uses a separate hash table, and binding-variable numbers are turned into names through a
 * third small table. All three tables are filled once in static initializers and only read
 * afterwards, and the mapper also lists the mappers of the packages it depends on.
 */
package com.bravobex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.databinding.BaseActionbarLayoutBindingImpl;
import com.bravobex.base.databinding.BaseActivityLottieDemoBindingImpl;
import com.bravobex.base.databinding.BaseActivityPdfViewerBindingImpl;
import com.bravobex.base.databinding.BaseActivityScanBindingImpl;
import com.bravobex.base.databinding.BaseActivityScanExceptionLayoutBindingImpl;
import com.bravobex.base.databinding.BaseBottomMsgDialogLayoutBindingImpl;
import com.bravobex.base.databinding.BaseBottomSelectorListImplBindingImpl;
import com.bravobex.base.databinding.BaseContainerLayoutBindingImpl;
import com.bravobex.base.databinding.BaseCustomActionBarBindingImpl;
import com.bravobex.base.databinding.BaseDialogAppBaffleBindingImpl;
import com.bravobex.base.databinding.BaseDialogCountryCodeSelectBindingImpl;
import com.bravobex.base.databinding.BaseDialogHorizontalWarningBindingImpl;
import com.bravobex.base.databinding.BaseDialogMsgBindingImpl;
import com.bravobex.base.databinding.BaseDialogOpenFingerprintBindingImpl;
import com.bravobex.base.databinding.BaseDialogSwitchDialogBindingImpl;
import com.bravobex.base.databinding.BaseDialogVerticalWarningBindingImpl;
import com.bravobex.base.databinding.BaseFixedTitleEditLayoutBindingImpl;
import com.bravobex.base.databinding.BaseFloatEditLayoutBindingImpl;
import com.bravobex.base.databinding.BaseFoldAbleTextViewBindingImpl;
import com.bravobex.base.databinding.BaseItemFooterTextBindingImpl;
import com.bravobex.base.databinding.BaseJoinCommunityDialogLayoutBindingImpl;
import com.bravobex.base.databinding.BaseLayoutPasswordInputBindingImpl;
import com.bravobex.base.databinding.BaseListDividerBinderItemBindingImpl;
import com.bravobex.base.databinding.BaseListItemLayoutBindingImpl;
import com.bravobex.base.databinding.BaseLoadMoreEndLayoutBindingImpl;
import com.bravobex.base.databinding.BaseModalDialogLayoutBindingImpl;
import com.bravobex.base.databinding.BasePdfListItemPageBindingImpl;
import com.bravobex.base.databinding.BaseShareDialogBindingImpl;
import com.bravobex.base.databinding.BaseSimpleListActivityBindingImpl;
import com.bravobex.base.databinding.BaseSimpleListFragmentBindingImpl;
import com.bravobex.base.databinding.BaseTabViewBindingImpl;
import com.bravobex.base.databinding.BaseUpdateDialogMsgBindingImpl;
import com.bravobex.base.databinding.BaseUpdateVersionDialogBindingImpl;
import com.bravobex.base.databinding.BaseViewLoadMoreBindingImpl;
import com.bravobex.base.databinding.BaseViewWifiTipBindingImpl;
import com.bravobex.base.databinding.BaseWebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 36 layouts appears in four places that must agree: its local number constant, its
 * row in INTERNAL_LAYOUT_ID_LOOKUP, its case in the single-view switch, and its tag row in
 * InnerLayoutIdLookup. If any one of these is left out, that layout is either not recognised here
 * (a null binding or a layout id of 0) or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 without gaps. Starting at 1 matters because the sparse lookup
   * reports a missing key as 0, so 0 must never be a real local number. These are public static
   * final ints, so classes compiled against them copy the value in, and renumbering means
   * recompiling those users too.
   */
  public static final int LAYOUT_BASEACTIONBARLAYOUT = 1;

  public static final int LAYOUT_BASEACTIVITYLOTTIEDEMO = 2;

  public static final int LAYOUT_BASEACTIVITYPDFVIEWER = 3;

  public static final int LAYOUT_BASEACTIVITYSCAN = 4;

  public static final int LAYOUT_BASEACTIVITYSCANEXCEPTIONLAYOUT = 5;

  public static final int LAYOUT_BASEBOTTOMMSGDIALOGLAYOUT = 6;

  public static final int LAYOUT_BASEBOTTOMSELECTORLISTIMPL = 7;

  public static final int LAYOUT_BASECONTAINERLAYOUT = 8;

  public static final int LAYOUT_BASECUSTOMACTIONBAR = 9;

  public static final int LAYOUT_BASEDIALOGAPPBAFFLE = 10;

  public static final int LAYOUT_BASEDIALOGCOUNTRYCODESELECT = 11;

  public static final int LAYOUT_BASEDIALOGHORIZONTALWARNING = 12;

  public static final int LAYOUT_BASEDIALOGMSG = 13;

  public static final int LAYOUT_BASEDIALOGOPENFINGERPRINT = 14;

  public static final int LAYOUT_BASEDIALOGSWITCHDIALOG = 15;

  public static final int LAYOUT_BASEDIALOGVERTICALWARNING = 16;

  public static final int LAYOUT_BASEFIXEDTITLEEDITLAYOUT = 17;

  public static final int LAYOUT_BASEFLOATEDITLAYOUT = 18;

  public static final int LAYOUT_BASEFOLDABLETEXTVIEW = 19;

  public static final int LAYOUT_BASEITEMFOOTERTEXT = 20;

  public static final int LAYOUT_BASEJOINCOMMUNITYDIALOGLAYOUT = 21;

  public static final int LAYOUT_BASELAYOUTPASSWORDINPUT = 22;

  public static final int LAYOUT_BASELISTDIVIDERBINDERITEM = 23;

  public static final int LAYOUT_BASELISTITEMLAYOUT = 24;

  public static final int LAYOUT_BASELOADMOREENDLAYOUT = 25;

  public static final int LAYOUT_BASEMODALDIALOGLAYOUT = 26;

  public static final int LAYOUT_BASEPDFLISTITEMPAGE = 27;

  public static final int LAYOUT_BASESHAREDIALOG = 28;

  public static final int LAYOUT_BASESIMPLELISTACTIVITY = 29;

  public static final int LAYOUT_BASESIMPLELISTFRAGMENT = 30;

  public static final int LAYOUT_BASETABVIEW = 31;

  public static final int LAYOUT_BASEUPDATEDIALOGMSG = 32;

  public static final int LAYOUT_BASEUPDATEVERSIONDIALOG = 33;

  public static final int LAYOUT_BASEVIEWLOADMORE = 34;

  public static final int LAYOUT_BASEVIEWWIFITIP = 35;

  public static final int LAYOUT_BASEWEBVIEWFRAGMENT = 36;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity of 36 equals
   * the number of entries put in below, so the array need not grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each row pairs a resource id with its local number. A resource id missing from these rows
    // makes both getDataBinder overloads return null for it, even when the switch has a case for
    // its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_actionbar_layout, LAYOUT_BASEACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_lottie_demo, LAYOUT_BASEACTIVITYLOTTIEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_pdf_viewer, LAYOUT_BASEACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_scan, LAYOUT_BASEACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_scan_exception_layout, LAYOUT_BASEACTIVITYSCANEXCEPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_msg_dialog_layout, LAYOUT_BASEBOTTOMMSGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_selector_list_impl, LAYOUT_BASEBOTTOMSELECTORLISTIMPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_container_layout, LAYOUT_BASECONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_custom_action_bar, LAYOUT_BASECUSTOMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_baffle, LAYOUT_BASEDIALOGAPPBAFFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_country_code_select, LAYOUT_BASEDIALOGCOUNTRYCODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_horizontal_warning, LAYOUT_BASEDIALOGHORIZONTALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_msg, LAYOUT_BASEDIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_open_fingerprint, LAYOUT_BASEDIALOGOPENFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_switch_dialog, LAYOUT_BASEDIALOGSWITCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_vertical_warning, LAYOUT_BASEDIALOGVERTICALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fixed_title_edit_layout, LAYOUT_BASEFIXEDTITLEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_float_edit_layout, LAYOUT_BASEFLOATEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fold_able_text_view, LAYOUT_BASEFOLDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_footer_text, LAYOUT_BASEITEMFOOTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_join_community_dialog_layout, LAYOUT_BASEJOINCOMMUNITYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_password_input, LAYOUT_BASELAYOUTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_divider_binder_item, LAYOUT_BASELISTDIVIDERBINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_item_layout, LAYOUT_BASELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_more_end_layout, LAYOUT_BASELOADMOREENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_modal_dialog_layout, LAYOUT_BASEMODALDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pdf_list_item_page, LAYOUT_BASEPDFLISTITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_share_dialog, LAYOUT_BASESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_simple_list_activity, LAYOUT_BASESIMPLELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_simple_list_fragment, LAYOUT_BASESIMPLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tab_view, LAYOUT_BASETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_update_dialog_msg, LAYOUT_BASEUPDATEDIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_update_version_dialog, LAYOUT_BASEUPDATEVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_load_more, LAYOUT_BASEVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_wifi_tip, LAYOUT_BASEVIEWWIFITIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_webview_fragment, LAYOUT_BASEWEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. It returns a new binding when layoutId belongs to
   * this module and the tag matches, and null when layoutId is not in the table. It throws when
   * the layout is known but the tag is absent or different. Example: R.layout.base_dialog_msg
   * looks up 13 and reaches the LAYOUT_BASEDIALOGMSG case; with the tag "layout/base_dialog_msg_0"
   * it returns a BaseDialogMsgBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is absent, so a resource id from
    // another package yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers. A 0 skips the whole block and the method returns
    // null instead of throwing, so an unknown layout is never an error for this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // need not carry a tag when they pass through this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case, so this fails with a
      // plain RuntimeException rather than returning null. Callers get a crash, not a silently
      // missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through to the next. Only a local
      // number with no case, and none exists for 1 to 36, would leave the switch and reach the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIONBARLAYOUT: {
          // equals is called on the literal, so the tag may be any Object. A non-String tag such
          // as an Integer is never equal and ends in the exception below.
          if ("layout/base_actionbar_layout_0".equals(tag)) {
            return new BaseActionbarLayoutBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows both the layout
          // name and the value actually received.
          throw new IllegalArgumentException("The tag for base_actionbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYLOTTIEDEMO: {
          if ("layout/base_activity_lottie_demo_0".equals(tag)) {
            return new BaseActivityLottieDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_lottie_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYPDFVIEWER: {
          if ("layout/base_activity_pdf_viewer_0".equals(tag)) {
            return new BaseActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYSCAN: {
          if ("layout/base_activity_scan_0".equals(tag)) {
            return new BaseActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYSCANEXCEPTIONLAYOUT: {
          if ("layout/base_activity_scan_exception_layout_0".equals(tag)) {
            return new BaseActivityScanExceptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_scan_exception_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMMSGDIALOGLAYOUT: {
          if ("layout/base_bottom_msg_dialog_layout_0".equals(tag)) {
            return new BaseBottomMsgDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_msg_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMSELECTORLISTIMPL: {
          if ("layout/base_bottom_selector_list_impl_0".equals(tag)) {
            return new BaseBottomSelectorListImplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_selector_list_impl is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONTAINERLAYOUT: {
          if ("layout/base_container_layout_0".equals(tag)) {
            return new BaseContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECUSTOMACTIONBAR: {
          if ("layout/base_custom_action_bar_0".equals(tag)) {
            return new BaseCustomActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_custom_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPBAFFLE: {
          if ("layout/base_dialog_app_baffle_0".equals(tag)) {
            return new BaseDialogAppBaffleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_app_baffle is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCOUNTRYCODESELECT: {
          if ("layout/base_dialog_country_code_select_0".equals(tag)) {
            return new BaseDialogCountryCodeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_country_code_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGHORIZONTALWARNING: {
          if ("layout/base_dialog_horizontal_warning_0".equals(tag)) {
            return new BaseDialogHorizontalWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_horizontal_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGMSG: {
          if ("layout/base_dialog_msg_0".equals(tag)) {
            return new BaseDialogMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGOPENFINGERPRINT: {
          if ("layout/base_dialog_open_fingerprint_0".equals(tag)) {
            return new BaseDialogOpenFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_open_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSWITCHDIALOG: {
          if ("layout/base_dialog_switch_dialog_0".equals(tag)) {
            return new BaseDialogSwitchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_switch_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGVERTICALWARNING: {
          if ("layout/base_dialog_vertical_warning_0".equals(tag)) {
            return new BaseDialogVerticalWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_vertical_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFIXEDTITLEEDITLAYOUT: {
          if ("layout/base_fixed_title_edit_layout_0".equals(tag)) {
            return new BaseFixedTitleEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fixed_title_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFLOATEDITLAYOUT: {
          if ("layout/base_float_edit_layout_0".equals(tag)) {
            return new BaseFloatEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_float_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFOLDABLETEXTVIEW: {
          if ("layout/base_fold_able_text_view_0".equals(tag)) {
            return new BaseFoldAbleTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fold_able_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMFOOTERTEXT: {
          if ("layout/base_item_footer_text_0".equals(tag)) {
            return new BaseItemFooterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_footer_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEJOINCOMMUNITYDIALOGLAYOUT: {
          if ("layout/base_join_community_dialog_layout_0".equals(tag)) {
            return new BaseJoinCommunityDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_join_community_dialog_layout is invalid. Received: " + tag);
        }
        // Case 22. The comparison is exact and case-sensitive, so
        // "layout/base_layout_password_input" without the trailing "_0", or with any other suffix,
        // does not match and throws below.
        case  LAYOUT_BASELAYOUTPASSWORDINPUT: {
          if ("layout/base_layout_password_input_0".equals(tag)) {
            return new BaseLayoutPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTDIVIDERBINDERITEM: {
          if ("layout/base_list_divider_binder_item_0".equals(tag)) {
            return new BaseListDividerBinderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_divider_binder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTITEMLAYOUT: {
          if ("layout/base_list_item_layout_0".equals(tag)) {
            return new BaseListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELOADMOREENDLAYOUT: {
          if ("layout/base_load_more_end_layout_0".equals(tag)) {
            return new BaseLoadMoreEndLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_load_more_end_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEMODALDIALOGLAYOUT: {
          if ("layout/base_modal_dialog_layout_0".equals(tag)) {
            return new BaseModalDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_modal_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPDFLISTITEMPAGE: {
          if ("layout/base_pdf_list_item_page_0".equals(tag)) {
            return new BasePdfListItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pdf_list_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESHAREDIALOG: {
          if ("layout/base_share_dialog_0".equals(tag)) {
            return new BaseShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESIMPLELISTACTIVITY: {
          if ("layout/base_simple_list_activity_0".equals(tag)) {
            return new BaseSimpleListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_simple_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESIMPLELISTFRAGMENT: {
          if ("layout/base_simple_list_fragment_0".equals(tag)) {
            return new BaseSimpleListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_simple_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABVIEW: {
          if ("layout/base_tab_view_0".equals(tag)) {
            return new BaseTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUPDATEDIALOGMSG: {
          if ("layout/base_update_dialog_msg_0".equals(tag)) {
            return new BaseUpdateDialogMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_update_dialog_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEUPDATEVERSIONDIALOG: {
          if ("layout/base_update_version_dialog_0".equals(tag)) {
            return new BaseUpdateVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_update_version_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWLOADMORE: {
          if ("layout/base_view_load_more_0".equals(tag)) {
            return new BaseViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEWWIFITIP: {
          if ("layout/base_view_wifi_tip_0".equals(tag)) {
            return new BaseViewWifiTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_view_wifi_tip is invalid. Received: " + tag);
        }
        // Last case, local number 36. A layout added after it needs the constant 37, a row in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a row in InnerLayoutIdLookup. The sparse
        // array's capacity of 36 would then be one short, which only costs a resize.
        case  LAYOUT_BASEWEBVIEWFRAGMENT: {
          if ("layout/base_webview_fragment_0".equals(tag)) {
            return new BaseWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, because every case inside the switch
    // returns or throws.
    return null;
  }

  /**
   * Overload for bindings whose layout spans several root views. It checks the array, the layout
   * id and the first view's tag in the same way as the single-view method. Its switch has no
   * cases, so for every layout of this module it returns null once the first tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same rule as the single-view method: an absent key gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so control always leaves the switch and reaches
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps an exact tag string back to its R.layout
   * id. For example, getLayoutId("layout/base_tab_view_0") returns R.layout.base_tab_view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. The HashMap would accept a null key but holds none, so the
    // result would be the same; the check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gets null from the map, and the next line turns that into 0. The value is a
    // boxed Integer, so it is tested against null before unboxing to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup: 0 gives "_all" and 1
   * gives "listener". Any other number gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding five fresh mapper instances on each call. Nothing is cached here,
   * so repeated calls allocate new objects. The capacity of 5 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the mapper from the androidx data-binding base adapters library; the
    // other four come from other packages and are added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding-variable ids for convertBrIdToString; its two entries are the only ids this
   * module can turn into names.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 2 equals the number of keys put in below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 pairs with "_all" and key 1 with "listener"; keys are dense from 0, so adding a name
      // means adding key 2 and raising the capacity.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Its 36 keys are the same
   * strings the switch in getDataBinder compares against, so the two must be edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(36) rounds the table up to 64 buckets, with a resize threshold of 48 at the
     * default load factor of 0.75. The 36 puts below therefore never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the exact tag string expected on the root view, and each value is a resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number. So getLayoutId on a tag,
      // followed by getDataBinder on a view with that tag, returns a binding.
      sKeys.put("layout/base_actionbar_layout_0", R.layout.base_actionbar_layout);
      sKeys.put("layout/base_activity_lottie_demo_0", R.layout.base_activity_lottie_demo);
      sKeys.put("layout/base_activity_pdf_viewer_0", R.layout.base_activity_pdf_viewer);
      sKeys.put("layout/base_activity_scan_0", R.layout.base_activity_scan);
      sKeys.put("layout/base_activity_scan_exception_layout_0", R.layout.base_activity_scan_exception_layout);
      sKeys.put("layout/base_bottom_msg_dialog_layout_0", R.layout.base_bottom_msg_dialog_layout);
      sKeys.put("layout/base_bottom_selector_list_impl_0", R.layout.base_bottom_selector_list_impl);
      sKeys.put("layout/base_container_layout_0", R.layout.base_container_layout);
      sKeys.put("layout/base_custom_action_bar_0", R.layout.base_custom_action_bar);
      sKeys.put("layout/base_dialog_app_baffle_0", R.layout.base_dialog_app_baffle);
      sKeys.put("layout/base_dialog_country_code_select_0", R.layout.base_dialog_country_code_select);
      sKeys.put("layout/base_dialog_horizontal_warning_0", R.layout.base_dialog_horizontal_warning);
      sKeys.put("layout/base_dialog_msg_0", R.layout.base_dialog_msg);
      sKeys.put("layout/base_dialog_open_fingerprint_0", R.layout.base_dialog_open_fingerprint);
      sKeys.put("layout/base_dialog_switch_dialog_0", R.layout.base_dialog_switch_dialog);
      sKeys.put("layout/base_dialog_vertical_warning_0", R.layout.base_dialog_vertical_warning);
      sKeys.put("layout/base_fixed_title_edit_layout_0", R.layout.base_fixed_title_edit_layout);
      sKeys.put("layout/base_float_edit_layout_0", R.layout.base_float_edit_layout);
      sKeys.put("layout/base_fold_able_text_view_0", R.layout.base_fold_able_text_view);
      sKeys.put("layout/base_item_footer_text_0", R.layout.base_item_footer_text);
      sKeys.put("layout/base_join_community_dialog_layout_0", R.layout.base_join_community_dialog_layout);
      sKeys.put("layout/base_layout_password_input_0", R.layout.base_layout_password_input);
      sKeys.put("layout/base_list_divider_binder_item_0", R.layout.base_list_divider_binder_item);
      sKeys.put("layout/base_list_item_layout_0", R.layout.base_list_item_layout);
      sKeys.put("layout/base_load_more_end_layout_0", R.layout.base_load_more_end_layout);
      sKeys.put("layout/base_modal_dialog_layout_0", R.layout.base_modal_dialog_layout);
      sKeys.put("layout/base_pdf_list_item_page_0", R.layout.base_pdf_list_item_page);
      sKeys.put("layout/base_share_dialog_0", R.layout.base_share_dialog);
      sKeys.put("layout/base_simple_list_activity_0", R.layout.base_simple_list_activity);
      sKeys.put("layout/base_simple_list_fragment_0", R.layout.base_simple_list_fragment);
      sKeys.put("layout/base_tab_view_0", R.layout.base_tab_view);
      sKeys.put("layout/base_update_dialog_msg_0", R.layout.base_update_dialog_msg);
      sKeys.put("layout/base_update_version_dialog_0", R.layout.base_update_version_dialog);
      sKeys.put("layout/base_view_load_more_0", R.layout.base_view_load_more);
      sKeys.put("layout/base_view_wifi_tip_0", R.layout.base_view_wifi_tip);
      // Last of the 36 rows. A tag missing from these rows makes getLayoutId return 0, even where
      // getDataBinder can still build the binding from the resource id.
      sKeys.put("layout/base_webview_fragment_0", R.layout.base_webview_fragment);
    }
  }
}
