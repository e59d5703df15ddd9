/*
 * Fills two fields of a CarInfoChangeNickNameAndLicenseNoActivity through TheRouter: carInfo from
 * VE_CAR_INFO and changeType from CHANGE_TYPE. For each registered parser, both fields are tried
 * in separate try blocks, so a failure on one does not stop the other. A non-null value overwrites
 * whatever an earlier parser set.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class CarInfoChangeNickNameAndLicenseNoActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof CarInfoChangeNickNameAndLicenseNoActivity) {
            CarInfoChangeNickNameAndLicenseNoActivity object = (CarInfoChangeNickNameAndLicenseNoActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            // Both lookups run once per parser. With two parsers, where the first returns a value
            // and the second returns null, the first value stays.
            for (AutowiredParser service : list) {
                try {
                    VehicleCarInfoEntity repl0 = (VehicleCarInfoEntity) service.parse("com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity", object, new AutowiredItem("com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity", "VE_CAR_INFO", 0, "", "com.bravobex.vehicle.ui.activity.CarInfoChangeNickNameAndLicenseNoActivity", "carInfo", false, "No desc."));
                    if (repl0 != null) {
                        object.carInfo = repl0;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String repl1 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "CHANGE_TYPE", 0, "", "com.bravobex.vehicle.ui.activity.CarInfoChangeNickNameAndLicenseNoActivity", "changeType", false, "No desc."));
                    if (repl1 != null) {
                        object.changeType = repl1;
                    }
                } catch (Exception e) {
                    // The exception is dropped and printed only in debug mode, and changeType
                    // keeps its earlier value.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
