/*
 * Sets HeatingModeActivity.executeStart from the key_open_heating_mode route parameter through
 * TheRouter, asking each registered parser in turn and keeping the last non-null answer.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class HeatingModeActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof HeatingModeActivity) {
            HeatingModeActivity object = (HeatingModeActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            for (AutowiredParser service : list) {
                try {
                    // The type is passed as the primitive boolean but read back as Boolean. A
                    // parser that returns null therefore leaves executeStart unchanged rather than
                    // setting it to false.
                    Boolean repl0 = (Boolean) service.parse("boolean", object, new AutowiredItem("boolean", "key_open_heating_mode", 0, "", "com.bravobex.vehicle.ui.activity.HeatingModeActivity", "executeStart", false, "No desc."));
                    if (repl0 != null) {
                        object.executeStart = repl0;
                    }
                } catch (Exception e) {
                    // The exception is printed only in debug mode, and the next parser is still
                    // tried.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
