/*
 * Copies the route parameter need_trigger_refresh into
 * ReNotRefreshListFragment.needTriggerRefreshView by asking each registered TheRouter parser in
 * turn.
 */
package com.bravobex.recommend.ui.fragment;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * AUTO GENERATE BY TheRouter APT, EDIT OF THIS FILE IS INVALID!
 */
@Keep
public class ReNotRefreshListFragment__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

  public static void autowiredInject(Object __target) {
    // Targets of any other type are ignored, so the call then does nothing.
    if (__target instanceof ReNotRefreshListFragment) {
      ReNotRefreshListFragment target = (ReNotRefreshListFragment)__target;
      Boolean __temp__value__Z__;
      // Every parser is tried, and each non-null result overwrites the field, so the last parser
      // that returns a value wins.
      for (AutowiredParser __item__0 : TheRouter.getParserList()) {
        try {
          __temp__value__Z__ = (Boolean)__item__0.parse("boolean", target,new AutowiredItem("boolean", "need_trigger_refresh", 0, "", "com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment", "needTriggerRefreshView", false, "No desc."));
          if (__temp__value__Z__ != null) {
            target.needTriggerRefreshView = __temp__value__Z__;
          }
        } catch(Exception ignored) {
          // Parser exceptions are swallowed so the loop continues; the stack trace prints only in
          // debug mode.
          if (TheRouter.isDebug()) {
            ignored.printStackTrace();
          }
        }
      }
    }
  }
}
