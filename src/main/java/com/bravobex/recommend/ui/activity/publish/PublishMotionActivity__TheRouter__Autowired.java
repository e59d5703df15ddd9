/*
 * Fills three fields of PublishMotionActivity from routing values: "type" as an int, and
 * "dynamic_bean" and "dynamic_publish_flutter" as strings stored in dynamicBean and
 * flutterPublish. Every parser from TheRouter is asked for all three keys, each in its own try
 * block, so one failed lookup does not stop the rest. A non-null result overwrites the field, so
 * later parsers override earlier ones and a missing key leaves the field's current value.
 */
package com.bravobex.recommend.ui.activity.publish;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 编译时注入 target 类 的辅助类
 * aptHelperTargetName: com.bravobex.recommend.ui.activity.publish.PublishMotionActivity
 */
@Keep
public class PublishMotionActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";

    /**
     * TheRouter 框架会自动调用此方法给参数赋值。
     * && 请不要调用此方法。 *
     */

    public static void autowiredInject(Object proxyObject) {

        if (proxyObject instanceof PublishMotionActivity) {
            PublishMotionActivity proxy = (PublishMotionActivity) proxyObject;

            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The parser is asked for the type "int" and the result is cast to Integer. A
                    // null means there is no value, while a non-null Integer is unboxed into the
                    // primitive field.
                    Integer value = (Integer) parser.parse(
                            "int",
                            proxy,
                            new AutowiredItem(
                                    "int",
                                    "type",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.publish.PublishMotionActivity",
                                    "type",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        // Unboxing happens only after the null check, so a missing key can't cause
                        // a NullPointerException here.
                        proxy.type = value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The key "dynamic_bean" is not the field's name, dynamicBean, so the router
                    // extra must use the underscore form. The String is stored as it arrives.
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "dynamic_bean",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.publish.PublishMotionActivity",
                                    "dynamicBean",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.dynamicBean = value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // In the same way, the key "dynamic_publish_flutter" feeds flutterPublish.
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "dynamic_publish_flutter",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.publish.PublishMotionActivity",
                                    "flutterPublish",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.flutterPublish = value;
                    }
                } catch (Exception e) {
                    // The failure is printed only when TheRouter.isDebug() is true; otherwise it
                    // passes silently.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
