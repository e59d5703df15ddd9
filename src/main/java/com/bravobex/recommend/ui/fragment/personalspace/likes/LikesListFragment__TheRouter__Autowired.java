/*
 * Injects a routing String named gwId into LikesListFragment's gwId field. Each parser registered
 * with TheRouter is asked in turn, and every non-null answer replaces the field, so the final
 * parser with a value decides it. Exceptions are swallowed per parser and printed only in debug
 * mode.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LikesListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Calls with any other object do nothing.
    if (instance instanceof LikesListFragment) {
      LikesListFragment text = (LikesListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.likes.LikesListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // Null leaves the existing value, which may be null, as it is.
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
