/*
 * Connects the account module's binding layouts to their binding classes, so inflated views can be
 * wrapped in typed binding objects. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root
 * view's tag and builds the matching AcXxxBindingImpl. getLayoutId runs the other way, from tag
 * string to resource id, using InnerLayoutIdLookup. collectDependencies hands back the mappers of
 * the other modules, so ids this class does not know can be resolved by them. All tables are
 * static, filled once when the class loads, and only read afterwards.
 */
package com.bravobex.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.databinding.AcAboutHeadLayoutBindingImpl;
import com.bravobex.account.databinding.AcAccountMineHeadBindingImpl;
import com.bravobex.account.databinding.AcActivityAboutBindingImpl;
import com.bravobex.account.databinding.AcActivityAccountSecurityBindingImpl;
import com.bravobex.account.databinding.AcActivityContactUsBindingImpl;
import com.bravobex.account.databinding.AcActivityCountryBindingImpl;
import com.bravobex.account.databinding.AcActivityPushManageBindingImpl;
import com.bravobex.account.databinding.AcActivitySettingBindingImpl;
import com.bravobex.account.databinding.AcActivitySystemPermissionBindingImpl;
import com.bravobex.account.databinding.AcAddProfileActivityBindingImpl;
import com.bravobex.account.databinding.AcBinderItemMineBindingImpl;
import com.bravobex.account.databinding.AcBinderItemMineBtnBindingImpl;
import com.bravobex.account.databinding.AcDialogProtocolBindingImpl;
import com.bravobex.account.databinding.AcDialogProtocolDisagreeTipsBindingImpl;
import com.bravobex.account.databinding.AcFragmentMainBindingImpl;
import com.bravobex.account.databinding.AcFuelLevelSettingLayoutBindingImpl;
import com.bravobex.account.databinding.AcInterestTagsActivityBindingImpl;
import com.bravobex.account.databinding.AcInterestTagsActivityOldBindingImpl;
import com.bravobex.account.databinding.AcInterestTagsFlowItemBindingImpl;
import com.bravobex.account.databinding.AcInviteCodeActivityBindingImpl;
import com.bravobex.account.databinding.AcInviteQrCodeActivityBindingImpl;
import com.bravobex.account.databinding.AcItemBindVehicleBindingImpl;
import com.bravobex.account.databinding.AcItemCountryBindingImpl;
import com.bravobex.account.databinding.AcItemPushBindingImpl;
import com.bravobex.account.databinding.AcListItemLayoutBindingImpl;
import com.bravobex.account.databinding.AcListItemTypeLayoutBindingImpl;
import com.bravobex.account.databinding.AcOccupationTagsActivityBindingImpl;
import com.bravobex.account.databinding.AcOccupationTagsItemBindingImpl;
import com.bravobex.account.databinding.AcPushLargeManagerItemBindingImpl;
import com.bravobex.account.databinding.AcSettingLogoutBtnLayoutBindingImpl;
import com.bravobex.account.databinding.AcThirdPartyLoginRecyclerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout is listed in four places that must agree: a LAYOUT_ constant, a put in the static
 * block, a switch case with its tag string, and an InnerLayoutIdLookup entry; leaving one out
 * makes that layout resolve to null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 with no gaps; 0 is never used, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder relies on that to tell unknown layouts apart.
   */
  public static final int LAYOUT_ACABOUTHEADLAYOUT = 1;

  public static final int LAYOUT_ACACCOUNTMINEHEAD = 2;

  public static final int LAYOUT_ACACTIVITYABOUT = 3;

  public static final int LAYOUT_ACACTIVITYACCOUNTSECURITY = 4;

  public static final int LAYOUT_ACACTIVITYCONTACTUS = 5;

  public static final int LAYOUT_ACACTIVITYCOUNTRY = 6;

  public static final int LAYOUT_ACACTIVITYPUSHMANAGE = 7;

  public static final int LAYOUT_ACACTIVITYSETTING = 8;

  public static final int LAYOUT_ACACTIVITYSYSTEMPERMISSION = 9;

  public static final int LAYOUT_ACADDPROFILEACTIVITY = 10;

  public static final int LAYOUT_ACBINDERITEMMINE = 11;

  public static final int LAYOUT_ACBINDERITEMMINEBTN = 12;

  public static final int LAYOUT_ACDIALOGPROTOCOL = 13;

  public static final int LAYOUT_ACDIALOGPROTOCOLDISAGREETIPS = 14;

  public static final int LAYOUT_ACFRAGMENTMAIN = 15;

  public static final int LAYOUT_ACFUELLEVELSETTINGLAYOUT = 16;

  public static final int LAYOUT_ACINTERESTTAGSACTIVITY = 17;

  public static final int LAYOUT_ACINTERESTTAGSACTIVITYOLD = 18;

  public static final int LAYOUT_ACINTERESTTAGSFLOWITEM = 19;

  public static final int LAYOUT_ACINVITECODEACTIVITY = 20;

  public static final int LAYOUT_ACINVITEQRCODEACTIVITY = 21;

  public static final int LAYOUT_ACITEMBINDVEHICLE = 22;

  public static final int LAYOUT_ACITEMCOUNTRY = 23;

  public static final int LAYOUT_ACITEMPUSH = 24;

  public static final int LAYOUT_ACLISTITEMLAYOUT = 25;

  public static final int LAYOUT_ACLISTITEMTYPELAYOUT = 26;

  public static final int LAYOUT_ACOCCUPATIONTAGSACTIVITY = 27;

  public static final int LAYOUT_ACOCCUPATIONTAGSITEM = 28;

  public static final int LAYOUT_ACPUSHLARGEMANAGERITEM = 29;

  public static final int LAYOUT_ACSETTINGLOGOUTBTNLAYOUT = 30;

  public static final int LAYOUT_ACTHIRDPARTYLOGINRECYCLERITEM = 31;

  /**
   * Maps each R.layout resource id to its local LAYOUT_ constant; the capacity of 31 equals the
   * number of puts below, so filling it needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once at class load, before any getDataBinder call can read the table; each resource id
    // appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about_head_layout, LAYOUT_ACABOUTHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_account_mine_head, LAYOUT_ACACCOUNTMINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_about, LAYOUT_ACACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_account_security, LAYOUT_ACACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_contact_us, LAYOUT_ACACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_country, LAYOUT_ACACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_push_manage, LAYOUT_ACACTIVITYPUSHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_setting, LAYOUT_ACACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_activity_system_permission, LAYOUT_ACACTIVITYSYSTEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_profile_activity, LAYOUT_ACADDPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_binder_item_mine, LAYOUT_ACBINDERITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_binder_item_mine_btn, LAYOUT_ACBINDERITEMMINEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_dialog_protocol, LAYOUT_ACDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_dialog_protocol_disagree_tips, LAYOUT_ACDIALOGPROTOCOLDISAGREETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fragment_main, LAYOUT_ACFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fuel_level_setting_layout, LAYOUT_ACFUELLEVELSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_interest_tags_activity, LAYOUT_ACINTERESTTAGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_interest_tags_activity_old, LAYOUT_ACINTERESTTAGSACTIVITYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_interest_tags_flow_item, LAYOUT_ACINTERESTTAGSFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_invite_code_activity, LAYOUT_ACINVITECODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_invite_qr_code_activity, LAYOUT_ACINVITEQRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_item_bind_vehicle, LAYOUT_ACITEMBINDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_item_country, LAYOUT_ACITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_item_push, LAYOUT_ACITEMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_list_item_layout, LAYOUT_ACLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_list_item_type_layout, LAYOUT_ACLISTITEMTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_occupation_tags_activity, LAYOUT_ACOCCUPATIONTAGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_occupation_tags_item, LAYOUT_ACOCCUPATIONTAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_push_large_manager_item, LAYOUT_ACPUSHLARGEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_setting_logout_btn_layout, LAYOUT_ACSETTINGLOGOUTBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_third_party_login_recycler_item, LAYOUT_ACTHIRDPARTYLOGINRECYCLERITEM);
  }

  /**
   * Builds the binding for a single root view: the resource id gives a local id, the tag gives a
   * check, and the switch picks the constructor; null means this module does not own the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, such as a layout from another module, comes back as 0 from the SparseIntArray
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows, so a view from a foreign layout never
      // reaches the null-tag exception.
      final Object tag = view.getTag();
      // A known layout id whose root view has no tag cannot be matched to any case, so this fails
      // hard with a RuntimeException rather than returning null and being mistaken for a foreign
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag exactly with one fixed string and
      // build the binding, or throw; there is no default, so a local id outside 1–31 falls through
      // to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACABOUTHEADLAYOUT: {
          // Worked case: layoutId R.layout.ac_about_head_layout gives local id 1, the tag must
          // equal this string, and the view gets wrapped in AcAboutHeadLayoutBindingImpl; the
          // string must match the key in InnerLayoutIdLookup for the same layout.
          if("layout/ac_about_head_layout_0".equals(tag)) {
            return new AcAboutHeadLayoutBindingImpl(component, view);
          }
          // A known layout with the wrong tag, for example one copied from another layout's root,
          // throws IllegalArgumentException naming the layout and showing the tag that was
          // received.
          throw new IllegalArgumentException("The tag for ac_about_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACCOUNTMINEHEAD: {
          if("layout/ac_account_mine_head_0".equals(tag)) {
            return new AcAccountMineHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_mine_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYABOUT: {
          if("layout/ac_activity_about_0".equals(tag)) {
            return new AcActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYACCOUNTSECURITY: {
          if("layout/ac_activity_account_security_0".equals(tag)) {
            return new AcActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYCONTACTUS: {
          if("layout/ac_activity_contact_us_0".equals(tag)) {
            return new AcActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYCOUNTRY: {
          if("layout/ac_activity_country_0".equals(tag)) {
            return new AcActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYPUSHMANAGE: {
          if("layout/ac_activity_push_manage_0".equals(tag)) {
            return new AcActivityPushManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_push_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYSETTING: {
          if("layout/ac_activity_setting_0".equals(tag)) {
            return new AcActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACTIVITYSYSTEMPERMISSION: {
          if("layout/ac_activity_system_permission_0".equals(tag)) {
            return new AcActivitySystemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_activity_system_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDPROFILEACTIVITY: {
          if("layout/ac_add_profile_activity_0".equals(tag)) {
            return new AcAddProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBINDERITEMMINE: {
          if("layout/ac_binder_item_mine_0".equals(tag)) {
            return new AcBinderItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_binder_item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBINDERITEMMINEBTN: {
          if("layout/ac_binder_item_mine_btn_0".equals(tag)) {
            return new AcBinderItemMineBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_binder_item_mine_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDIALOGPROTOCOL: {
          if("layout/ac_dialog_protocol_0".equals(tag)) {
            return new AcDialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDIALOGPROTOCOLDISAGREETIPS: {
          if("layout/ac_dialog_protocol_disagree_tips_0".equals(tag)) {
            return new AcDialogProtocolDisagreeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_dialog_protocol_disagree_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFRAGMENTMAIN: {
          if("layout/ac_fragment_main_0".equals(tag)) {
            return new AcFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFUELLEVELSETTINGLAYOUT: {
          if("layout/ac_fuel_level_setting_layout_0".equals(tag)) {
            return new AcFuelLevelSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fuel_level_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINTERESTTAGSACTIVITY: {
          if("layout/ac_interest_tags_activity_0".equals(tag)) {
            return new AcInterestTagsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_interest_tags_activity is invalid. Received: " + tag);
        }
        // The old and new interest-tag layouts have separate ids, tags and binding classes, so
        // changing one leaves the other as it is.
        case  LAYOUT_ACINTERESTTAGSACTIVITYOLD: {
          if("layout/ac_interest_tags_activity_old_0".equals(tag)) {
            return new AcInterestTagsActivityOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_interest_tags_activity_old is invalid. Received: " + tag);
        }
        // A flow-item layout is bound the same way as a full screen; each inflated item view
        // carries its own tag and gets its own binding object.
        case  LAYOUT_ACINTERESTTAGSFLOWITEM: {
          if("layout/ac_interest_tags_flow_item_0".equals(tag)) {
            return new AcInterestTagsFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_interest_tags_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINVITECODEACTIVITY: {
          if("layout/ac_invite_code_activity_0".equals(tag)) {
            return new AcInviteCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_invite_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACINVITEQRCODEACTIVITY: {
          if("layout/ac_invite_qr_code_activity_0".equals(tag)) {
            return new AcInviteQrCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_invite_qr_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMBINDVEHICLE: {
          if("layout/ac_item_bind_vehicle_0".equals(tag)) {
            return new AcItemBindVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_bind_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMCOUNTRY: {
          if("layout/ac_item_country_0".equals(tag)) {
            return new AcItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMPUSH: {
          if("layout/ac_item_push_0".equals(tag)) {
            return new AcItemPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLISTITEMLAYOUT: {
          if("layout/ac_list_item_layout_0".equals(tag)) {
            return new AcListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLISTITEMTYPELAYOUT: {
          if("layout/ac_list_item_type_layout_0".equals(tag)) {
            return new AcListItemTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_list_item_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOCCUPATIONTAGSACTIVITY: {
          if("layout/ac_occupation_tags_activity_0".equals(tag)) {
            return new AcOccupationTagsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_occupation_tags_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOCCUPATIONTAGSITEM: {
          if("layout/ac_occupation_tags_item_0".equals(tag)) {
            return new AcOccupationTagsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_occupation_tags_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPUSHLARGEMANAGERITEM: {
          if("layout/ac_push_large_manager_item_0".equals(tag)) {
            return new AcPushLargeManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_push_large_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSETTINGLOGOUTBTNLAYOUT: {
          if("layout/ac_setting_logout_btn_layout_0".equals(tag)) {
            return new AcSettingLogoutBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_setting_logout_btn_layout is invalid. Received: " + tag);
        }
        // Last case, local id 31, the highest value in the table; a new layout would take 32 and
        // need a case added here.
        case  LAYOUT_ACTHIRDPARTYLOGINRECYCLERITEM: {
          if("layout/ac_third_party_login_recycler_item_0".equals(tag)) {
            return new AcThirdPartyLoginRecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_third_party_login_recycler_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; returning null instead
    // of throwing lets the caller pass the id on to the mappers from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views; every path in it ends in null, and its
   * only other effect is the missing-tag exception for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/ac_item_push_0"
   * into R.layout.ac_item_push, and any tag this module does not list into 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; looking up a null key in the HashMap would also end in 0, so
    // this only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check keeps an unknown tag from throwing NullPointerException when the
    // Integer is unboxed; 0 is the "not found" value, matching the convention used for local ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id: 0 gives "_all" and 4 gives "vm", while an id with
   * no entry, such as 5, gives null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper per dependent module; its capacity of
   * 7 equals the number of adds, and callers can use the entries to resolve layouts that
   * getDataBinder returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.base.DataBinderMapperImpl());
    result.add(new com.bravobex.business.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable ids 0–4 and their names, read only through convertBrIdToString; its
   * keys are dense, so the capacity of 5 fits exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is given the name "_all" and the other names follow from id 1 in alphabetical order;
      // an id must not be reused, or the later put replaces the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "contactUsVM");
      sKeys.put(2, "firstSelect");
      sKeys.put(3, "listener");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId; each key must be exactly the same
   * string that the matching switch case in getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized at 31, one slot per layout, to match INTERNAL_LAYOUT_ID_LOOKUP; HashMap still resizes
     * on its own load factor, so the number is only an initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // One entry per layout, in the same order as the static block of the outer class, which
      // makes it easy to check that both lists still cover the same layouts.
      sKeys.put("layout/ac_about_head_layout_0", R.layout.ac_about_head_layout);
      sKeys.put("layout/ac_account_mine_head_0", R.layout.ac_account_mine_head);
      sKeys.put("layout/ac_activity_about_0", R.layout.ac_activity_about);
      sKeys.put("layout/ac_activity_account_security_0", R.layout.ac_activity_account_security);
      sKeys.put("layout/ac_activity_contact_us_0", R.layout.ac_activity_contact_us);
      sKeys.put("layout/ac_activity_country_0", R.layout.ac_activity_country);
      sKeys.put("layout/ac_activity_push_manage_0", R.layout.ac_activity_push_manage);
      sKeys.put("layout/ac_activity_setting_0", R.layout.ac_activity_setting);
      sKeys.put("layout/ac_activity_system_permission_0", R.layout.ac_activity_system_permission);
      sKeys.put("layout/ac_add_profile_activity_0", R.layout.ac_add_profile_activity);
      sKeys.put("layout/ac_binder_item_mine_0", R.layout.ac_binder_item_mine);
      sKeys.put("layout/ac_binder_item_mine_btn_0", R.layout.ac_binder_item_mine_btn);
      sKeys.put("layout/ac_dialog_protocol_0", R.layout.ac_dialog_protocol);
      sKeys.put("layout/ac_dialog_protocol_disagree_tips_0", R.layout.ac_dialog_protocol_disagree_tips);
      sKeys.put("layout/ac_fragment_main_0", R.layout.ac_fragment_main);
      sKeys.put("layout/ac_fuel_level_setting_layout_0", R.layout.ac_fuel_level_setting_layout);
      sKeys.put("layout/ac_interest_tags_activity_0", R.layout.ac_interest_tags_activity);
      sKeys.put("layout/ac_interest_tags_activity_old_0", R.layout.ac_interest_tags_activity_old);
      sKeys.put("layout/ac_interest_tags_flow_item_0", R.layout.ac_interest_tags_flow_item);
      sKeys.put("layout/ac_invite_code_activity_0", R.layout.ac_invite_code_activity);
      sKeys.put("layout/ac_invite_qr_code_activity_0", R.layout.ac_invite_qr_code_activity);
      sKeys.put("layout/ac_item_bind_vehicle_0", R.layout.ac_item_bind_vehicle);
      sKeys.put("layout/ac_item_country_0", R.layout.ac_item_country);
      sKeys.put("layout/ac_item_push_0", R.layout.ac_item_push);
      sKeys.put("layout/ac_list_item_layout_0", R.layout.ac_list_item_layout);
      sKeys.put("layout/ac_list_item_type_layout_0", R.layout.ac_list_item_type_layout);
      sKeys.put("layout/ac_occupation_tags_activity_0", R.layout.ac_occupation_tags_activity);
      sKeys.put("layout/ac_occupation_tags_item_0", R.layout.ac_occupation_tags_item);
      sKeys.put("layout/ac_push_large_manager_item_0", R.layout.ac_push_large_manager_item);
      sKeys.put("layout/ac_setting_logout_btn_layout_0", R.layout.ac_setting_logout_btn_layout);
      // Final entry; a layout left out here still binds in getDataBinder, but getLayoutId returns
      // 0 for its tag.
      sKeys.put("layout/ac_third_party_login_recycler_item_0", R.layout.ac_third_party_login_recycler_item);
    }
  }
}
