/*
 * Copies the routing parameters gwId into gwId of LikesPostListFragment, in TheRouter's generated form: every parser from
 * TheRouter.getParserList is tried in order, and each non-null result overwrites the field.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes.post;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the gwId of a LikesPostListFragment from the route key "gwId". Since later results
 * overwrite earlier ones, the last parser with a value decides the field, and a field that no
 * parser fills keeps what it had.
 */
@Keep
public class LikesPostListFragment__TheRouter__Autowired {
  public static final  String THEROUTER_APT_VERSION = "1.3.0";

  public static final  String TAG = "Created by devuser, and APT Version is 1.3.0.";

  public static  void autowiredInject(Object instance) {
    // Any other object is ignored, so passing the wrong instance does nothing.
    if (instance instanceof LikesPostListFragment) {
      LikesPostListFragment text = (LikesPostListFragment)instance;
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
                    "com.bravobex.recommend.ui.fragment.personalspace.likes.post.LikesPostListFragment",
                    "gwId",
                    false,
                      "No desc."
                    ));
          if (gwIdVar != null) {
            text.gwId = gwIdVar;
          }
        } catch (Exception e) {
            // A parser that throws, such as on a failed cast to String, is skipped and the loop
            // goes on to the next one; the trace prints only in debug mode.
            if (TheRouter.isDebug()) {
                e.printStackTrace();
            }
        }
      }
    }
  }

}
