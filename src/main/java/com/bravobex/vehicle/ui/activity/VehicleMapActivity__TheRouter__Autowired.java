/*
 * Sets VehicleMapActivity.isEFence from the java.lang.Boolean that TheRouter's parsers return for
 * key "VE_IS_E_FENCE". Parsers are tried in list order and the last non-null answer wins, and when
 * every parser returns null the field keeps its current value. An exception or wrong type from one
 * parser is caught, printed in debug mode only, and the loop continues.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class VehicleMapActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.VehicleMapActivity) {
      com.bravobex.vehicle.ui.activity.VehicleMapActivity obj = (com.bravobex.vehicle.ui.activity.VehicleMapActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          Boolean data = (Boolean) parser.parse("java.lang.Boolean", obj, new AutowiredItem("java.lang.Boolean","VE_IS_E_FENCE",0,"","com.bravobex.vehicle.ui.activity.VehicleMapActivity","isEFence",false,"No desc."));
          if (data != null) {
            obj.isEFence = data;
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
