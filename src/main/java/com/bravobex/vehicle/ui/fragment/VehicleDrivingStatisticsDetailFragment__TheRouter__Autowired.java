/*
 * Sets drivingStatisticsTime on a VehicleDrivingStatisticsDetailFragment from the route key
 * "driving_statistics_time". The key differs from the field name, so renaming either side breaks
 * the link. autowiredInject only acts when the target is that fragment type. It then lets each
 * parser from TheRouter.getParserList() try to produce a String. Failures are caught and printed
 * only when TheRouter.isDebug() is true.
 */
package com.bravobex.vehicle.ui.fragment;

import androidx.annotation.Keep;

@Keep
public class VehicleDrivingStatisticsDetailFragment__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if(target instanceof com.bravobex.vehicle.ui.fragment.VehicleDrivingStatisticsDetailFragment){
            com.bravobex.vehicle.ui.fragment.VehicleDrivingStatisticsDetailFragment targetChild= (com.bravobex.vehicle.ui.fragment.VehicleDrivingStatisticsDetailFragment) target;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object drivingStatisticsTimeParsedValue = autowiredParser.parse("java.lang.String", targetChild, new com.therouter.router.AutowiredItem("java.lang.String", "driving_statistics_time", 0, "", "com.bravobex.vehicle.ui.fragment.VehicleDrivingStatisticsDetailFragment", "drivingStatisticsTime", false, "No desc."));
                    // A null result leaves the field alone, and a later non-null result replaces
                    // an earlier one.
                    if (drivingStatisticsTimeParsedValue != null) targetChild.drivingStatisticsTime = (java.lang.String) drivingStatisticsTimeParsedValue;
                } catch (Exception ignored) {
                    if (com.therouter.TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }

}
