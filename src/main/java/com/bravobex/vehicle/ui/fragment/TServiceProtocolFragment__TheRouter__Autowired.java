/*
 * Fills the vin field of a TServiceProtocolFragment from the route parameter named "vin". Any
 * other target type is ignored. Every parser from TheRouter.getParserList() is asked in turn for a
 * String under that key. A parser that throws is skipped, and its stack trace is printed only when
 * TheRouter.isDebug() is true.
 */
package com.bravobex.vehicle.ui.fragment;

import androidx.annotation.Keep;

@Keep
public class TServiceProtocolFragment__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.3.0.";
    public static final String THEROUTER_APT_VERSION = "1.3.0";

    public static void autowiredInject(Object target) {
        if(target instanceof com.bravobex.vehicle.ui.fragment.TServiceProtocolFragment){
            com.bravobex.vehicle.ui.fragment.TServiceProtocolFragment targetChild= (com.bravobex.vehicle.ui.fragment.TServiceProtocolFragment) target;
            for (com.therouter.router.interceptor.AutowiredParser autowiredParser : com.therouter.TheRouter.getParserList()) {
                try {
                    Object vinParsedValue = autowiredParser.parse("java.lang.String", targetChild, new com.therouter.router.AutowiredItem("java.lang.String", "vin", 0, "", "com.bravobex.vehicle.ui.fragment.TServiceProtocolFragment", "vin", false, "No desc."));
                    // The loop never stops early, so when several parsers return values the last
                    // non-null one wins; null leaves vin unchanged.
                    if (vinParsedValue != null) targetChild.vin = (java.lang.String) vinParsedValue;
                } catch (Exception ignored) {
                    if (com.therouter.TheRouter.isDebug()) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }

}
