/*
 * Injects two values into a RefrigeratorModeActivity: executeStart from key
 * "key_open_heating_mode" and isEdit from key "isEdit". Each registered parser is asked for both,
 * in list order, and a non-null answer overwrites whatever an earlier parser set.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class RefrigeratorModeActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity) {
      com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity obj = (com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          // The primitive type "boolean" is requested, but the parser's answer arrives boxed as a
          // Boolean. Null means no value and leaves executeStart as it was.
          Boolean data = (Boolean) parser.parse("boolean", obj, new AutowiredItem("boolean","key_open_heating_mode",0,"","com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity","executeStart",false,"No desc."));
          if (data != null) {
            obj.executeStart = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // isEdit is requested as a String, not a boolean. A parser returning another type throws
          // ClassCastException, which the catch below absorbs.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","isEdit",0,"","com.bravobex.vehicle.ui.activity.RefrigeratorModeActivity","isEdit",false,"No desc."));
          if (data != null) {
            obj.isEdit = data;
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
