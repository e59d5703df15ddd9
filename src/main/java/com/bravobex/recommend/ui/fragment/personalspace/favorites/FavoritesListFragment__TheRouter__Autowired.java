/*
 * Copies the route parameter gwId into FavoritesListFragment.gwId by asking each registered
 * TheRouter parser in turn.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * AUTO GENERATE BY TheRouter APT, EDIT OF THIS FILE IS INVALID!
 */
@Keep
public class FavoritesListFragment__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

  public static void autowiredInject(Object __target) {
    // Objects of any other type are ignored, and the field is left unchanged.
    if (__target instanceof FavoritesListFragment) {
      FavoritesListFragment target = (FavoritesListFragment)__target;
      String __temp__value__Ljava_lang_String__;
      // Each parser is queried; every non-null string overwrites the field, so the last parser
      // that yields a value wins, and if none does the field keeps its prior value.
      for (AutowiredParser __item__0 : TheRouter.getParserList()) {
        try {
          __temp__value__Ljava_lang_String__ = (String)__item__0.parse("java.lang.String", target,new AutowiredItem("java.lang.String", "gwId", 0, "", "com.bravobex.recommend.ui.fragment.personalspace.favorites.FavoritesListFragment", "gwId", false, "No desc."));
          if (__temp__value__Ljava_lang_String__ != null) {
            target.gwId = __temp__value__Ljava_lang_String__;
          }
        } catch(Exception ignored) {
          // Parser exceptions are swallowed; the stack trace prints only when TheRouter runs in
          // debug mode.
          if (TheRouter.isDebug()) {
            ignored.printStackTrace();
          }
        }
      }
    }
  }
}
