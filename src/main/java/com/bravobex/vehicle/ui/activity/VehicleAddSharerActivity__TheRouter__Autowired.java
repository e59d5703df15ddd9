/*
 * Populates a VehicleAddSharerActivity with bean, isEdit, vehicleId and vin, each read under its
 * own key, such as KEY_VEHICLE_SHARING_BEAN for bean. For every parser in TheRouter's list the
 * four lookups run in order, each in a separate try block, so a parser that fails on one field can
 * still supply the others.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class VehicleAddSharerActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity) {
      com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity obj = (com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          // bean is requested as a VehicleSharingResponse. A parser returning any other type
          // throws ClassCastException, which is caught, and the field is left as it was.
          com.bravobex.vehiclecore.bean.VehicleSharingResponse data = (com.bravobex.vehiclecore.bean.VehicleSharingResponse) parser.parse("com.bravobex.vehiclecore.bean.VehicleSharingResponse", obj, new AutowiredItem("com.bravobex.vehiclecore.bean.VehicleSharingResponse","KEY_VEHICLE_SHARING_BEAN",0,"","com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity","bean",false,"No desc."));
          if (data != null) {
            obj.bean = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // isEdit is requested as java.lang.Boolean, so a missing flag comes back as null and
          // leaves isEdit unchanged.
          Boolean data = (Boolean) parser.parse("java.lang.Boolean", obj, new AutowiredItem("java.lang.Boolean","KEY_VEHICLE_IS_EDIT",0,"","com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity","isEdit",false,"No desc."));
          if (data != null) {
            obj.isEdit = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","KEY_VEHICLE_ID",0,"","com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity","vehicleId",false,"No desc."));
          // Later parsers overwrite earlier ones only with non-null values, so vehicleId and vin
          // end up holding the last value any parser found for KEY_VEHICLE_ID and KEY_VEHICLE_VIN.
          if (data != null) {
            obj.vehicleId = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","KEY_VEHICLE_VIN",0,"","com.bravobex.vehicle.ui.activity.VehicleAddSharerActivity","vin",false,"No desc."));
          if (data != null) {
            obj.vin = data;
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
