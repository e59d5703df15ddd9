/*
 * Copies a routing String named gwId into GalleryListFragment's gwId field. All parsers from
 * TheRouter.getParserList are tried in order, and each non-null result overwrites the previous
 * one, so the last parser to return a value wins. A parser that throws is skipped. Its stack trace
 * is printed only in debug mode.
 */
package com.bravobex.recommend.ui.fragment.personalspace.gallery;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class GalleryListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Any other type is ignored and the method returns without effect.
    if (instance instanceof GalleryListFragment) {
      GalleryListFragment text = (GalleryListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.gallery.GalleryListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // When the parser returns null the field is not touched.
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
