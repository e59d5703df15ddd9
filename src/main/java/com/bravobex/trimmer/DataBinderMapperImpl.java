/*
 * Maps this module's four layouts to their binding classes. getDataBinder turns an R.layout id
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching Impl. getLayoutId goes the other way, from tag string to R.layout id. Both tables are
 * filled once in static initialisers and only read after that.
 */
package com.bravobex.trimmer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.trimmer.databinding.TrActivityVideoCoverSelectBindingImpl;
import com.bravobex.trimmer.databinding.TrActivityVideoTrimBindingImpl;
import com.bravobex.trimmer.databinding.TrProgressLoadingLayoutBindingImpl;
import com.bravobex.trimmer.databinding.TrVideoTrimmerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, so local numbers start at 1 and the method returns null. For
    // example, R.layout.tr_activity_video_trim gives 2, and a root tagged
    // "layout/tr_activity_video_trim_0" yields a TrActivityVideoTrimBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag, a known layout cannot be matched to its variant, so this fails rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRACTIVITYVIDEOCOVERSELECT: {
          if ("layout/tr_activity_video_cover_select_0".equals(tag)) {
            return new TrActivityVideoCoverSelectBindingImpl(component, view);
          }
          // Reached when the tag is set but names something else, for example a root tagged for a
          // different layout.
          throw new IllegalArgumentException("The tag for tr_activity_video_cover_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACTIVITYVIDEOTRIM: {
          if ("layout/tr_activity_video_trim_0".equals(tag)) {
            return new TrActivityVideoTrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_TRPROGRESSLOADINGLAYOUT: {
          if ("layout/tr_progress_loading_layout_0".equals(tag)) {
            return new TrProgressLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_progress_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRVIDEOTRIMMERVIEW: {
          if ("layout/tr_video_trimmer_view_0".equals(tag)) {
            return new TrVideoTrimmerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_video_trimmer_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the four layouts is handled for several root views. After the empty check and the
    // tag check, this overload returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag that is not one of the four keys below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.base.DataBinderMapperImpl());
    result.add(new com.bravobex.compressclip.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder checks: the layout path plus a _0 suffix. Values
     * are R.layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/tr_activity_video_cover_select_0", com.bravobex.trimmer.R.layout.tr_activity_video_cover_select);
      sKeys.put("layout/tr_activity_video_trim_0", com.bravobex.trimmer.R.layout.tr_activity_video_trim);
      sKeys.put("layout/tr_progress_loading_layout_0", com.bravobex.trimmer.R.layout.tr_progress_loading_layout);
      sKeys.put("layout/tr_video_trimmer_view_0", com.bravobex.trimmer.R.layout.tr_video_trimmer_view);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * These are the switch cases in getDataBinder. They start at 1 because 0 is the lookup's
   * not-found value.
   */
  public static final int LAYOUT_TRACTIVITYVIDEOCOVERSELECT = 1;

  public static final int LAYOUT_TRACTIVITYVIDEOTRIM = 2;

  public static final int LAYOUT_TRPROGRESSLOADINGLAYOUT = 3;

  public static final int LAYOUT_TRVIDEOTRIMMERVIEW = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // When a layout is added, this table, the constants above and the switch must all gain
    // matching entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravobex.trimmer.R.layout.tr_activity_video_cover_select, LAYOUT_TRACTIVITYVIDEOCOVERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravobex.trimmer.R.layout.tr_activity_video_trim, LAYOUT_TRACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravobex.trimmer.R.layout.tr_progress_loading_layout, LAYOUT_TRPROGRESSLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravobex.trimmer.R.layout.tr_video_trimmer_view, LAYOUT_TRVIDEOTRIMMERVIEW);
  }
}
