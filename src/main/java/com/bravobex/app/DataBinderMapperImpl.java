/*
 * Resolves data binding classes for this module's three layouts and delegates every other layout
 * to the dependency mappers. A layout resource id is turned into a local constant, the inflated
 * root's tag is checked against the expected string, and the matching binding implementation is
 * built. Reverse lookups turn tags back into layout ids and variable ids back into names.
 */
package com.bravobex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.app.databinding.ActivityMainBindingImpl;
import com.bravobex.app.databinding.ActivitySplashBindingImpl;
import com.bravobex.app.databinding.SplashPopupViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSPLASH = 2;

  public static final int LAYOUT_SPLASHPOPUPVIEW = 3;

  /**
   * Maps R.layout ids to the local constants 1 to 3; SparseIntArray.get returns 0 for an unknown
   * key, so 0 is kept free to mean "not this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_popup_view, LAYOUT_SPLASHPOPUPVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to the final null, so a
    // dependency mapper can handle it.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYMAIN) {
        // Only the exact tag string for this layout is accepted; any other tag throws instead of
        // building the wrong binding class.
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYSPLASH) {
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_SPLASHPOPUPVIEW) {
        if (!"layout/splash_popup_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for splash_popup_view is invalid. Received: " + tag);
        }
        return new SplashPopupViewBindingImpl(component, view);
      }
    }
    // Null is returned both for unknown layouts and, in practice, when none of the branches above
    // matched.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that a known layout's first root view carries a tag; it always returns null
    // after that check.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check, for example "layout/activity_splash_0" gives
    // R.layout.activity_splash; a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example 5 gives "firstSelect"; ids outside 0 to 12 give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 19 matches the number of mappers added below, one for each library or
    // feature module whose layouts may be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bean.pki.DataBinderMapperImpl());
    result.add(new com.beans.widget.DataBinderMapperImpl());
    result.add(new com.bravobex.account.DataBinderMapperImpl());
    result.add(new com.bravobex.base.DataBinderMapperImpl());
    result.add(new com.bravobex.business.DataBinderMapperImpl());
    result.add(new com.bravobex.map_yandex.DataBinderMapperImpl());
    result.add(new com.bravobex.messageui.DataBinderMapperImpl());
    result.add(new com.bravobex.mqtt.DataBinderMapperImpl());
    result.add(new com.bravobex.push.google.DataBinderMapperImpl());
    result.add(new com.bravobex.push.huawei.DataBinderMapperImpl());
    result.add(new com.bravobex.recommend.DataBinderMapperImpl());
    result.add(new com.bravobex.resource.DataBinderMapperImpl());
    result.add(new com.bravobex.thirdshare.vkontakte.DataBinderMapperImpl());
    result.add(new com.bravobex.trimmer.DataBinderMapperImpl());
    result.add(new com.bravobex.vehicle.DataBinderMapperImpl());
    result.add(new com.bravobex.vehiclecore.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(3);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/splash_popup_view_0", R.layout.splash_popup_view);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "carInfo");
      sKeys.put(2, "contactUsVM");
      sKeys.put(3, "data");
      sKeys.put(4, "defaultVehicle");
      sKeys.put(5, "firstSelect");
      sKeys.put(6, "listener");
      sKeys.put(7, "mode");
      sKeys.put(8, "model");
      sKeys.put(9, "onClick");
      sKeys.put(10, "tipData");
      sKeys.put(11, "vehicleModel");
      sKeys.put(12, "vm");
    }
  }
}
