/*
 * Injects the String route parameter "vehicleRemoteControlCmdName" into the matching field of a
 * VeControlTempSeatFragment, leaving other target types untouched. For each parser in
 * TheRouter.getParserList(), autowiredInject requests a value described by an AutowiredItem. Since
 * the item is marked not required, a missing value simply leaves the field as it was. Parser
 * exceptions are caught per parser, so one failure does not stop the others.
 */
package com.bravobex.vehicle.ui.fragment;

import androidx.annotation.Keep;

@Keep
public class VeControlTempSeatFragment__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if(target instanceof com.bravobex.vehicle.ui.fragment.VeControlTempSeatFragment){
            com.bravobex.vehicle.ui.fragment.VeControlTempSeatFragment targetChild= (com.bravobex.vehicle.ui.fragment.VeControlTempSeatFragment) target;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object vehicleRemoteControlCmdNameParsedValue = autowiredParser.parse("java.lang.String", targetChild, new com.therouter.router.AutowiredItem("java.lang.String", "vehicleRemoteControlCmdName", 0, "", "com.bravobex.vehicle.ui.fragment.VeControlTempSeatFragment", "vehicleRemoteControlCmdName", false, "No desc."));
                    // Every non-null result is assigned, so with several parsers the last one that
                    // returns a value decides the field.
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
