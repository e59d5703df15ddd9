/*
 * Copies the route parameter from_publish_activity into MyActivityListFragment.isFromPublish by
 * asking each registered TheRouter parser in turn.
 */
package com.bravobex.recommend.ui.fragment.myActivity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * AUTO GENERATE BY TheRouter APT, EDIT OF THIS FILE IS INVALID!
 */
@Keep
public class MyActivityListFragment__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

  public static void autowiredInject(Object __target) {
    // Targets of any other type are ignored, so the call then does nothing.
    if (__target instanceof MyActivityListFragment) {
      MyActivityListFragment target = (MyActivityListFragment)__target;
      Boolean __temp__value__Z__;
      // Each parser is asked; every non-null result overwrites the field, so the last parser that
      // yields a value decides it.
      for (AutowiredParser __item__0 : TheRouter.getParserList()) {
        try {
          __temp__value__Z__ = (Boolean)__item__0.parse("boolean", target,new AutowiredItem("boolean", "from_publish_activity", 0, "", "com.bravobex.recommend.ui.fragment.myActivity.MyActivityListFragment", "isFromPublish", false, "No desc."));
          if (__temp__value__Z__ != null) {
            target.isFromPublish = __temp__value__Z__;
          }
        } catch(Exception ignored) {
          // Exceptions are swallowed so the remaining parsers still run; the stack trace prints
          // only in debug mode.
          if (TheRouter.isDebug()) {
            ignored.printStackTrace();
          }
        }
      }
    }
  }
}
