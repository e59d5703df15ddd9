/*
 * Fills qrType from qr_type and seqNo from seq_no on an EngineScanLoginActivity through TheRouter.
 * The route keys use underscores while the fields use camel case. Every registered parser is asked
 * for both values in separate try blocks, so a failure on qrType still lets seqNo be read. Any
 * non-null result overwrites an earlier one.
 */
package com.bravobex.vehicle.ui.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class EngineScanLoginActivity__TheRouter__Autowired{
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";
    public static void autowiredInject(Object instance) {
        if (instance instanceof EngineScanLoginActivity) {
            EngineScanLoginActivity object = (EngineScanLoginActivity) instance;
            List<AutowiredParser> list = TheRouter.getParserList();
            for (AutowiredParser service : list) {
                try {
                    // qrType is requested as java.lang.Integer. A result of another type throws
                    // ClassCastException here, which the catch below absorbs.
                    Integer repl0 = (Integer) service.parse("java.lang.Integer", object, new AutowiredItem("java.lang.Integer", "qr_type", 0, "", "com.bravobex.vehicle.ui.activity.EngineScanLoginActivity", "qrType", false, "No desc."));
                    if (repl0 != null) {
                        object.qrType = repl0;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String repl1 = (String) service.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "seq_no", 0, "", "com.bravobex.vehicle.ui.activity.EngineScanLoginActivity", "seqNo", false, "No desc."));
                    if (repl1 != null) {
                        object.seqNo = repl1;
                    }
                } catch (Exception e) {
                    // A failure on seqNo leaves that field unchanged and is printed only in debug
                    // mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
