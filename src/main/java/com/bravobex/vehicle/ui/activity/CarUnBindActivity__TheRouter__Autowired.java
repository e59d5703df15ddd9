/*
 * Sets CarUnBindActivity.vin from the route parameter named vin, asking every TheRouter parser in
 * turn. Objects of any other type are left untouched. Non-null results overwrite, so the last
 * parser that yields a string decides the value.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class CarUnBindActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof CarUnBindActivity) {
            CarUnBindActivity object = (CarUnBindActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            for (AutowiredParser service : list) {
                try {
                    String repl0 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "vin", 0, "", "com.bravobex.vehicle.ui.activity.CarUnBindActivity", "vin", false, "No desc."));
                    if (repl0 != null) {
                        object.vin = repl0;
                    }
                } catch (Exception e) {
                    // A failing parser is skipped, vin keeps its current value, and the trace
                    // appears only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
