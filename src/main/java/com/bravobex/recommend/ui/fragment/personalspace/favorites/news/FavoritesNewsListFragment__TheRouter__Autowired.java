/*
 * Resolves a String routing value named gwId for FavoritesNewsListFragment. Each parser in
 * TheRouter's list is tried in order, and every non-null result replaces the field, so the last
 * one to answer decides the value. Exceptions, including a failed String cast, are swallowed per
 * parser and printed only when TheRouter is in debug mode.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.news;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class FavoritesNewsListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Other types fall through untouched.
    if (instance instanceof FavoritesNewsListFragment) {
      FavoritesNewsListFragment text = (FavoritesNewsListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.favorites.news.FavoritesNewsListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // A null result leaves the current field value in place.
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
