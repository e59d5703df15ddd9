/*
 * Fills SpecialColumnChildListFragment.specialColumnId from the route key specialId and
 * specialColumnType from special_column_type, querying every registered TheRouter parser for both
 * keys.
 */
package com.bravobex.recommend.ui.fragment.column.child;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * AUTO GENERATE BY TheRouter APT, EDIT OF THIS FILE IS INVALID!
 */
@Keep
public class SpecialColumnChildListFragment__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static final String TAG = "Created by sampledev, and APT Version is 1.3.0.";

  public static void autowiredInject(Object __target) {
    // Objects of any other type are ignored.
    if (__target instanceof SpecialColumnChildListFragment) {
      SpecialColumnChildListFragment target = (SpecialColumnChildListFragment)__target;
      String __temp__value__Ljava_lang_String__;
      // Both keys are tried for each parser; because every non-null result overwrites the field,
      // the last parser that returns a value for a key decides that field.
      for (AutowiredParser __item__0 : TheRouter.getParserList()) {
        try {
          __temp__value__Ljava_lang_String__ = (String)__item__0.parse("java.lang.String", target,new AutowiredItem("java.lang.String", "specialId", 0, "", "com.bravobex.recommend.ui.fragment.column.child.SpecialColumnChildListFragment", "specialColumnId", false, "No desc."));
          if (__temp__value__Ljava_lang_String__ != null) {
            target.specialColumnId = __temp__value__Ljava_lang_String__;
          }
        } catch(Exception ignored) {
          // Exceptions are swallowed; the stack trace prints only when TheRouter runs in debug
          // mode.
          if (TheRouter.isDebug()) {
            ignored.printStackTrace();
          }
        }
        // A separate try block, so an exception while reading specialId does not skip
        // special_column_type for the same parser.
        try {
          __temp__value__Ljava_lang_String__ = (String)__item__0.parse("java.lang.String", target,new AutowiredItem("java.lang.String", "special_column_type", 0, "", "com.bravobex.recommend.ui.fragment.column.child.SpecialColumnChildListFragment", "specialColumnType", false, "No desc."));
          if (__temp__value__Ljava_lang_String__ != null) {
            target.specialColumnType = __temp__value__Ljava_lang_String__;
          }
        } catch(Exception ignored) {
          if (TheRouter.isDebug()) {
            ignored.printStackTrace();
          }
        }
      }
    }
  }
}
