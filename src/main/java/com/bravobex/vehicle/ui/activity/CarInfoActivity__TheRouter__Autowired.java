/*
 * Fills a CarInfoActivity's carInfo field from the VE_CAR_INFO route parameter through TheRouter.
 * autowiredInject ignores any other kind of object. It asks each registered parser in turn for a
 * VehicleCarInfoEntity and assigns every non-null result, so the last parser that returns a value
 * decides the field.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class CarInfoActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof CarInfoActivity) {
            CarInfoActivity object = (CarInfoActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            // Every parser is tried, even after an earlier one has succeeded. A null result leaves
            // the field as it was.
            for (AutowiredParser service : list) {
                try {
                    VehicleCarInfoEntity repl0 = (VehicleCarInfoEntity) service.parse("com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity", object, new AutowiredItem("com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity", "VE_CAR_INFO", 0, "", "com.bravobex.vehicle.ui.activity.CarInfoActivity", "carInfo", false, "No desc."));
                    if (repl0 != null) {
                        object.carInfo = repl0;
                    }
                } catch (Exception e) {
                    // A parser failure, including a failed cast, is swallowed so the remaining
                    // parsers still run. The stack trace is printed only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
