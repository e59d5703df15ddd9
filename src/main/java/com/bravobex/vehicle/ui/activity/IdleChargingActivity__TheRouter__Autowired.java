/*
 * Fills showedVin and vin on an IdleChargingActivity from route parameters of the same names
 * through TheRouter. Each registered parser is asked for both strings in separate try blocks. A
 * null answer or an exception leaves that field as it was, and a later parser's non-null answer
 * replaces an earlier one.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class IdleChargingActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof IdleChargingActivity) {
            IdleChargingActivity object = (IdleChargingActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            for (AutowiredParser service : list) {
                try {
                    // showedVin and vin are read from separate keys, so supplying one never fills
                    // the other.
                    String repl0 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "showedVin", 0, "", "com.bravobex.vehicle.ui.activity.IdleChargingActivity", "showedVin", false, "No desc."));
                    if (repl0 != null) {
                        object.showedVin = repl0;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String repl1 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "vin", 0, "", "com.bravobex.vehicle.ui.activity.IdleChargingActivity", "vin", false, "No desc."));
                    if (repl1 != null) {
                        object.vin = repl1;
                    }
                } catch (Exception e) {
                    // The exception is printed only in debug mode, and the loop then moves to the
                    // next parser.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
