/*
 * Reads the route parameter "page" into the emptyUrl field of a VehicleFragmentMain; the key and
 * the field name differ. Targets of any other type are left untouched. Each parser from
 * TheRouter.getParserList() is tried in list order. A non-null result is cast to String and
 * assigned, and an exception is swallowed, with its stack trace printed only in debug mode.
 */
package com.bravobex.vehicle.ui.fragment;

import androidx.annotation.Keep;

@Keep
public class VehicleFragmentMain__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if(target instanceof com.bravobex.vehicle.ui.fragment.VehicleFragmentMain){
            com.bravobex.vehicle.ui.fragment.VehicleFragmentMain targetChild= (com.bravobex.vehicle.ui.fragment.VehicleFragmentMain) target;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object emptyUrlParsedValue = autowiredParser.parse("java.lang.String", targetChild, new com.therouter.router.AutowiredItem("java.lang.String", "page", 0, "", "com.bravobex.vehicle.ui.fragment.VehicleFragmentMain", "emptyUrl", false, "No desc."));
                    if (emptyUrlParsedValue != null) targetChild.emptyUrl = (java.lang.String) emptyUrlParsedValue;
                } catch (Exception ignored) {
                    if (com.therouter.TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }

}
