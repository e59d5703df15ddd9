/*
 * Injects currentItem and vehicleRemoteControlCmdName into a VeControlTempActivity from the values
 * TheRouter's parsers return for keys with the same names. Both lookups run once per parser, in
 * list order, and each sits in its own try block.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class VeControlTempActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.VeControlTempActivity) {
      com.bravobex.vehicle.ui.activity.VeControlTempActivity obj = (com.bravobex.vehicle.ui.activity.VeControlTempActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          // The parser is asked for "int", but the result is cast to Integer. Null means no value
          // and leaves currentItem unchanged, and a result of another type fails the cast and is
          // caught below.
          Integer data = (Integer) parser.parse("int", obj, new AutowiredItem("int","currentItem",0,"","com.bravobex.vehicle.ui.activity.VeControlTempActivity","currentItem",false,"No desc."));
          if (data != null) {
            obj.currentItem = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // The last parser in the list to return non-null sets the command name.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","vehicleRemoteControlCmdName",0,"","com.bravobex.vehicle.ui.activity.VeControlTempActivity","vehicleRemoteControlCmdName",false,"No desc."));
          if (data != null) {
            obj.vehicleRemoteControlCmdName = data;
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
