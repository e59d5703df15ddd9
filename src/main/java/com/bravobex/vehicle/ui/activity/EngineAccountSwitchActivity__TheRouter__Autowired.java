/*
 * Sets EngineAccountSwitchActivity.requestId from the requestId route parameter through TheRouter.
 * Objects of any other type are left alone. Otherwise every registered parser is tried; a null
 * answer keeps the current value and the last non-null answer wins.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class EngineAccountSwitchActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof EngineAccountSwitchActivity) {
            EngineAccountSwitchActivity object = (EngineAccountSwitchActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            // With an empty parser list the loop body never runs, and requestId is not touched.
            for (AutowiredParser service : list) {
                try {
                    String repl0 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "requestId", 0, "", "com.bravobex.vehicle.ui.activity.EngineAccountSwitchActivity", "requestId", false, "No desc."));
                    if (repl0 != null) {
                        object.requestId = repl0;
                    }
                } catch (Exception e) {
                    // A parser failure is printed only in debug mode, and the loop moves on to the
                    // next parser.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
