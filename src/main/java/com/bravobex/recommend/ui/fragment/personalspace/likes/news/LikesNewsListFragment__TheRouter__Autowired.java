/*
 * Sets LikesNewsListFragment's gwId from routing data by asking every TheRouter parser, in order,
 * for a String named gwId. Each non-null result overwrites the field, so the last parser that
 * answers wins. A parser that throws is skipped, and the trace is printed only in debug mode.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes.news;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LikesNewsListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Objects of any other type are ignored.
    if (instance instanceof LikesNewsListFragment) {
      LikesNewsListFragment text = (LikesNewsListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.likes.news.LikesNewsListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          // Null results keep the field's previous value.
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
