/*
 * Sets RealNameVerificationActivity.vins from the value the router's parsers find under the key
 * "realNameVehicleVin". The key differs from the field name, so renaming the field alone does not
 * change what is looked up. Every parser in the list is tried, a later non-null result overwrites
 * an earlier one, and null or failing results leave vins unchanged.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class RealNameVerificationActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.RealNameVerificationActivity) {
      com.bravobex.vehicle.ui.activity.RealNameVerificationActivity obj = (com.bravobex.vehicle.ui.activity.RealNameVerificationActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","realNameVehicleVin",0,"","com.bravobex.vehicle.ui.activity.RealNameVerificationActivity","vins",false,"No desc."));
          if (data != null) {
            obj.vins = data;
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
