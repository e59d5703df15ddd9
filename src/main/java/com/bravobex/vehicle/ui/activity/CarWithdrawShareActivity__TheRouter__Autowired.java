/*
 * Sets CarWithdrawShareActivity.vin through TheRouter from the parameter KEY_VEHICLE_VIN, not vin,
 * so the value must be passed under that key. Each registered parser is asked in order; null
 * answers are ignored and the last non-null string is kept.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class CarWithdrawShareActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof CarWithdrawShareActivity) {
            CarWithdrawShareActivity object = (CarWithdrawShareActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            for (AutowiredParser service : list) {
                try {
                    String repl0 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "KEY_VEHICLE_VIN", 0, "", "com.bravobex.vehicle.ui.activity.CarWithdrawShareActivity", "vin", false, "No desc."));
                    if (repl0 != null) {
                        object.vin = repl0;
                    }
                } catch (Exception e) {
                    // Exceptions from the parser or from the String cast are caught for each
                    // parser separately. They are printed only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
