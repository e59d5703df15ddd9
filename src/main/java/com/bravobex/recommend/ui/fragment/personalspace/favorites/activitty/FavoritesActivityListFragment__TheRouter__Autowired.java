/*
 * Copies a routing value named gwId into FavoritesActivityListFragment's public gwId field. Every
 * parser registered with TheRouter is asked in turn to resolve it, and each non-null result
 * overwrites the field, so the last parser that answers wins. A failure in one parser is printed
 * only in debug mode and does not stop the rest.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class FavoritesActivityListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Any other object is ignored, so a call with the wrong instance does nothing.
    if (instance instanceof FavoritesActivityListFragment) {
      FavoritesActivityListFragment text = (FavoritesActivityListFragment)instance;
      for (AutowiredParser parser: TheRouter.getParserList()) {
        try {
          java.lang.String gwIdVar = (java.lang.String)parser.parse(
                  "java.lang.String"
                  ,instance
                  ,new AutowiredItem(
                    "java.lang.String",
                    "gwId",
                     0,
                    "",
                    "com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty.FavoritesActivityListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // Null means this parser had no value; the field keeps the default or an earlier
          // parser's result.
          if (gwIdVar != null) {
            text.gwId = gwIdVar;
          }
        } catch (Exception e) {
            if (TheRouter.isDebug()) {
                e.printStackTrace();
            }
        }
      }
    }
  }

}
