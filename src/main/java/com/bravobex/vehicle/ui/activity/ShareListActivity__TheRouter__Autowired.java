/*
 * Supplies a ShareListActivity with three strings, newVin, vin and vehicleId, each looked up under
 * its own key rather than its field name. For every parser in TheRouter's list the three lookups
 * run in order, each in its own try block, so a failure on one field does not skip the others.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class ShareListActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.ShareListActivity) {
      com.bravobex.vehicle.ui.activity.ShareListActivity obj = (com.bravobex.vehicle.ui.activity.ShareListActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          // KEY_VEHICLE_SHOW_VIN feeds newVin while KEY_VEHICLE_VIN, below, feeds vin, so swapping
          // the keys would swap the two fields.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","KEY_VEHICLE_SHOW_VIN",0,"","com.bravobex.vehicle.ui.activity.ShareListActivity","newVin",false,"No desc."));
          // A null answer keeps the current value, so a later parser with nothing to offer cannot
          // erase a value found earlier.
          if (data != null) {
            obj.newVin = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","KEY_VEHICLE_VIN",0,"","com.bravobex.vehicle.ui.activity.ShareListActivity","vin",false,"No desc."));
          if (data != null) {
            obj.vin = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // vehicleId is read from KEY_VE_DEFAULT_VEHICLE_ID, not from a key named after the
          // field.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","KEY_VE_DEFAULT_VEHICLE_ID",0,"","com.bravobex.vehicle.ui.activity.ShareListActivity","vehicleId",false,"No desc."));
          if (data != null) {
            obj.vehicleId = data;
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
