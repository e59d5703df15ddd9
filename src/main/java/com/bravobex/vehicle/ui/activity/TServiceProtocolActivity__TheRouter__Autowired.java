/*
 * Fills TServiceProtocolActivity.vin with the string the router's parsers return for key "vin".
 * Each parser is asked once, in list order, and a non-null result replaces any earlier one while
 * null keeps the current value. Exceptions, such as a wrong return type, are caught and printed
 * only when TheRouter.isDebug() is true.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class TServiceProtocolActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.TServiceProtocolActivity) {
      com.bravobex.vehicle.ui.activity.TServiceProtocolActivity obj = (com.bravobex.vehicle.ui.activity.TServiceProtocolActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","vin",0,"","com.bravobex.vehicle.ui.activity.TServiceProtocolActivity","vin",false,"No desc."));
          if (data != null) {
            obj.vin = data;
          }
        } catch (Exception e) {
          // Outside debug mode the failure is silent and the loop moves on to the next parser.
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
