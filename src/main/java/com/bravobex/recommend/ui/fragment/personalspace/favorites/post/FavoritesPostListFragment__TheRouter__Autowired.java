/*
 * Fills FavoritesPostListFragment's gwId from routing data. It loops over every parser registered
 * with TheRouter, asking each for a String named gwId. Each non-null answer overwrites the field,
 * so the last parser with a value wins. Errors from a parser are swallowed, printed only in debug
 * mode, and the loop moves on to the next parser.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.post;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class FavoritesPostListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Instances of any other type are left alone, so a mistaken call does nothing.
    if (instance instanceof FavoritesPostListFragment) {
      FavoritesPostListFragment text = (FavoritesPostListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.favorites.post.FavoritesPostListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // Skipping null keeps a value found by an earlier parser.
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
