/*
 * Copies the route parameter "vehicleRemoteControlCmdName" into the field of the same name on a
 * VeControlTempAirFragment and does nothing for other targets. autowiredInject offers an
 * AutowiredItem describing a String, marked not required, to each parser TheRouter supplies.
 * Parsers run in list order. An exception from one parser is swallowed and printed only in debug
 * mode, and the remaining parsers still run.
 */
package com.bravobex.vehicle.ui.fragment;

import androidx.annotation.Keep;

@Keep
public class VeControlTempAirFragment__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if(target instanceof com.bravobex.vehicle.ui.fragment.VeControlTempAirFragment){
            com.bravobex.vehicle.ui.fragment.VeControlTempAirFragment targetChild= (com.bravobex.vehicle.ui.fragment.VeControlTempAirFragment) target;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object vehicleRemoteControlCmdNameParsedValue = autowiredParser.parse("java.lang.String", targetChild, new com.therouter.router.AutowiredItem("java.lang.String", "vehicleRemoteControlCmdName", 0, "", "com.bravobex.vehicle.ui.fragment.VeControlTempAirFragment", "vehicleRemoteControlCmdName", false, "No desc."));
                    // A null result keeps the fragment's current value; a later non-null result
                    // overwrites an earlier one.
                    if (vehicleRemoteControlCmdNameParsedValue != null) targetChild.vehicleRemoteControlCmdName = (java.lang.String) vehicleRemoteControlCmdNameParsedValue;
                } catch (Exception ignored) {
                    if (com.therouter.TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }

}
