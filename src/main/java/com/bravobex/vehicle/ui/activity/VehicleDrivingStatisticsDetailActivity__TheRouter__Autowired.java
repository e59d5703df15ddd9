/*
 * Sets three strings on a VehicleDrivingStatisticsDetailActivity, a code, a time and a title, from
 * the keys driving_statistics_code, driving_statistics_time and driving_statistics_title. Each
 * parser in TheRouter's list is tried for all three in that order. Non-null answers overwrite,
 * null answers keep the existing value, and exceptions are caught per field.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
@SuppressWarnings("all")
public class VehicleDrivingStatisticsDetailActivity__TheRouter__Autowired {
  public static final String TAG = "Created by builder, and APT Version is 1.3.0.";

  public static final String THEROUTER_APT_VERSION = "1.3.0";

  public static void autowiredInject(Object target) {
    if (target instanceof com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity) {
      com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity obj = (com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity)target;

      int size = TheRouter.getParserList().size();
      for (int i = 0; i < size; i++) {
        AutowiredParser parser = TheRouter.getParserList().get(i);
        try {
          // The lookup key driving_statistics_code is fixed in this item, separate from the field
          // name VehicleDrivingStatisticsCode, so renaming the field alone does not change which
          // value is read.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","driving_statistics_code",0,"","com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity","VehicleDrivingStatisticsCode",false,"No desc."));
          if (data != null) {
            obj.VehicleDrivingStatisticsCode = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // The time is handled as a String. This method does no parsing or format check on it, so
          // whatever the parser returns is stored as is.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","driving_statistics_time",0,"","com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity","drivingStatisticsTime",false,"No desc."));
          if (data != null) {
            obj.drivingStatisticsTime = data;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // An empty string from a parser is not null, so it still replaces a title set by an
          // earlier parser.
          String data = (String) parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String","driving_statistics_title",0,"","com.bravobex.vehicle.ui.activity.VehicleDrivingStatisticsDetailActivity","drivingStatisticsTitle",false,"No desc."));
          if (data != null) {
            obj.drivingStatisticsTitle = data;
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
