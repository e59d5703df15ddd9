/*
 * Turns an inflated view of one of this module's eighteen layouts into its binding object. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1
 * to 18. The view's root tag is then checked against the expected "layout/<name>_0" string before
 * the matching binding class is built. InnerLayoutIdLookup gives the reverse path from a tag
 * string back to the resource id, and InnerBrLookup turns variable ids back into names.
 * collectDependencies lists the mappers of the other modules so their layouts can be resolved too;
 * all tables are filled once in static initializers and no method here changes them.
 */
package com.bravobex.messageui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.databinding.MsgActivityMessageCenterBindingImpl;
import com.bravobex.messageui.databinding.MsgBaseListFragmentBindingImpl;
import com.bravobex.messageui.databinding.MsgFragmentActivityBindingImpl;
import com.bravobex.messageui.databinding.MsgFragmentMessageTabBindingImpl;
import com.bravobex.messageui.databinding.MsgItemCatalogListBindingImpl;
import com.bravobex.messageui.databinding.MsgItemCatalogModelBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageCommentBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageCommunityBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageEarlierBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageFensBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageLikeBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageOrderBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessagePushBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageServiceBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageSpaceBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageSystemBindingImpl;
import com.bravobex.messageui.databinding.MsgItemMessageVehicleBindingImpl;
import com.bravobex.messageui.databinding.MsgItemSpaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout constants and the lookups must stay in step: adding a layout needs a new constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes used only by the switch in getDataBinder; they start at 1 because 0 is what the
   * lookup returns for an unknown layout.
   */
  public static final int LAYOUT_MSGACTIVITYMESSAGECENTER = 1;

  public static final int LAYOUT_MSGBASELISTFRAGMENT = 2;

  public static final int LAYOUT_MSGFRAGMENTACTIVITY = 3;

  public static final int LAYOUT_MSGFRAGMENTMESSAGETAB = 4;

  public static final int LAYOUT_MSGITEMCATALOGLIST = 5;

  public static final int LAYOUT_MSGITEMCATALOGMODEL = 6;

  public static final int LAYOUT_MSGITEMMESSAGECOMMENT = 7;

  public static final int LAYOUT_MSGITEMMESSAGECOMMUNITY = 8;

  public static final int LAYOUT_MSGITEMMESSAGEEARLIER = 9;

  public static final int LAYOUT_MSGITEMMESSAGEFENS = 10;

  public static final int LAYOUT_MSGITEMMESSAGELIKE = 11;

  public static final int LAYOUT_MSGITEMMESSAGEORDER = 12;

  public static final int LAYOUT_MSGITEMMESSAGEPUSH = 13;

  public static final int LAYOUT_MSGITEMMESSAGESERVICE = 14;

  public static final int LAYOUT_MSGITEMMESSAGESPACE = 15;

  public static final int LAYOUT_MSGITEMMESSAGESYSTEM = 16;

  public static final int LAYOUT_MSGITEMMESSAGEVEHICLE = 17;

  public static final int LAYOUT_MSGITEMSPACE = 18;

  /**
   * Capacity 18 matches the number of layouts; keys are R.layout ids, values are the local
   * constants above, and a missing key reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class loads, so getDataBinder can look up any layout without further
    // setup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_message_center, LAYOUT_MSGACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_base_list_fragment, LAYOUT_MSGBASELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_activity, LAYOUT_MSGFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_message_tab, LAYOUT_MSGFRAGMENTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_catalog_list, LAYOUT_MSGITEMCATALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_catalog_model, LAYOUT_MSGITEMCATALOGMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_comment, LAYOUT_MSGITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_community, LAYOUT_MSGITEMMESSAGECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_earlier, LAYOUT_MSGITEMMESSAGEEARLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_fens, LAYOUT_MSGITEMMESSAGEFENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_like, LAYOUT_MSGITEMMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_order, LAYOUT_MSGITEMMESSAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_push, LAYOUT_MSGITEMMESSAGEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_service, LAYOUT_MSGITEMMESSAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_space, LAYOUT_MSGITEMMESSAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_system, LAYOUT_MSGITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_message_vehicle, LAYOUT_MSGITEMMESSAGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item_space, LAYOUT_MSGITEMSPACE);
  }

  /**
   * Builds a binding for a single-root view. For example, R.layout.msg_item_space maps to 18, the
   * tag must equal "layout/msg_item_space_0", and an MsgItemSpaceBindingImpl wrapping view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this module; such ids skip straight to the null
    // return without any tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MSGACTIVITYMESSAGECENTER: {
          // Matching the layout id alone is not enough: the root tag must be exactly this string,
          // and equals returns false for a tag that is not a String.
          if("layout/msg_activity_message_center_0".equals(tag)) {
            return new MsgActivityMessageCenterBindingImpl(component, view);
          }
          // Reached when a tag is present but different, for example "layout/msg_item_space_0" on
          // a view passed with the message center layout id.
          throw new IllegalArgumentException("The tag for msg_activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGBASELISTFRAGMENT: {
          if("layout/msg_base_list_fragment_0".equals(tag)) {
            return new MsgBaseListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_base_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTACTIVITY: {
          if("layout/msg_fragment_activity_0".equals(tag)) {
            return new MsgFragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMESSAGETAB: {
          if("layout/msg_fragment_message_tab_0".equals(tag)) {
            return new MsgFragmentMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMCATALOGLIST: {
          if("layout/msg_item_catalog_list_0".equals(tag)) {
            return new MsgItemCatalogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_catalog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMCATALOGMODEL: {
          if("layout/msg_item_catalog_model_0".equals(tag)) {
            return new MsgItemCatalogModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_catalog_model is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGECOMMENT: {
          if("layout/msg_item_message_comment_0".equals(tag)) {
            return new MsgItemMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGECOMMUNITY: {
          if("layout/msg_item_message_community_0".equals(tag)) {
            return new MsgItemMessageCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_community is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGEEARLIER: {
          if("layout/msg_item_message_earlier_0".equals(tag)) {
            return new MsgItemMessageEarlierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_earlier is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGEFENS: {
          if("layout/msg_item_message_fens_0".equals(tag)) {
            return new MsgItemMessageFensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_fens is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGELIKE: {
          if("layout/msg_item_message_like_0".equals(tag)) {
            return new MsgItemMessageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_like is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGEORDER: {
          if("layout/msg_item_message_order_0".equals(tag)) {
            return new MsgItemMessageOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGEPUSH: {
          if("layout/msg_item_message_push_0".equals(tag)) {
            return new MsgItemMessagePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_push is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGESERVICE: {
          if("layout/msg_item_message_service_0".equals(tag)) {
            return new MsgItemMessageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGESPACE: {
          if("layout/msg_item_message_space_0".equals(tag)) {
            return new MsgItemMessageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_space is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGESYSTEM: {
          if("layout/msg_item_message_system_0".equals(tag)) {
            return new MsgItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMMESSAGEVEHICLE: {
          if("layout/msg_item_message_vehicle_0".equals(tag)) {
            return new MsgItemMessageVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_message_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEMSPACE: {
          if("layout/msg_item_space_0".equals(tag)) {
            return new MsgItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_space is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Array form for layouts with several root views; after the same tag check as the single-view
   * form, it returns null for every input, known layout or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout
      // even though no binding follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id; "layout/msg_item_space_0" gives
   * R.layout.msg_item_space.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for not found, both for a null tag and, below, for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names only ids 0 and 1 from InnerBrLookup; any other id, such as 5, gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other modules' mappers so the layouts they own can be resolved through them; each
   * call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 7 equals the number of entries added below.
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
   * Id-to-name table read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Holds just these two entries: 0 maps to "_all" and 1 maps to "listener".
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; its keys are the same strings that getDataBinder
   * compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key wraps the layout name as "layout/<name>_0". Changing a tag here but not in
      // getDataBinder makes the two methods disagree about that layout.
      sKeys.put("layout/msg_activity_message_center_0", com.bravobex.messageui.R.layout.msg_activity_message_center);
      sKeys.put("layout/msg_base_list_fragment_0", com.bravobex.messageui.R.layout.msg_base_list_fragment);
      sKeys.put("layout/msg_fragment_activity_0", com.bravobex.messageui.R.layout.msg_fragment_activity);
      sKeys.put("layout/msg_fragment_message_tab_0", com.bravobex.messageui.R.layout.msg_fragment_message_tab);
      sKeys.put("layout/msg_item_catalog_list_0", com.bravobex.messageui.R.layout.msg_item_catalog_list);
      sKeys.put("layout/msg_item_catalog_model_0", com.bravobex.messageui.R.layout.msg_item_catalog_model);
      sKeys.put("layout/msg_item_message_comment_0", com.bravobex.messageui.R.layout.msg_item_message_comment);
      sKeys.put("layout/msg_item_message_community_0", com.bravobex.messageui.R.layout.msg_item_message_community);
      sKeys.put("layout/msg_item_message_earlier_0", com.bravobex.messageui.R.layout.msg_item_message_earlier);
      sKeys.put("layout/msg_item_message_fens_0", com.bravobex.messageui.R.layout.msg_item_message_fens);
      sKeys.put("layout/msg_item_message_like_0", com.bravobex.messageui.R.layout.msg_item_message_like);
      sKeys.put("layout/msg_item_message_order_0", com.bravobex.messageui.R.layout.msg_item_message_order);
      sKeys.put("layout/msg_item_message_push_0", com.bravobex.messageui.R.layout.msg_item_message_push);
      sKeys.put("layout/msg_item_message_service_0", com.bravobex.messageui.R.layout.msg_item_message_service);
      sKeys.put("layout/msg_item_message_space_0", com.bravobex.messageui.R.layout.msg_item_message_space);
      sKeys.put("layout/msg_item_message_system_0", com.bravobex.messageui.R.layout.msg_item_message_system);
      sKeys.put("layout/msg_item_message_vehicle_0", com.bravobex.messageui.R.layout.msg_item_message_vehicle);
      sKeys.put("layout/msg_item_space_0", com.bravobex.messageui.R.layout.msg_item_space);
    }
  }
}
