/*
 * Fills SpecialColumnDetailActivity's specialChildId and specialColumnId fields from what
 * TheRouter's registered parsers return for the keys "specialChildId" and "specialId". Each parser
 * is asked for both keys in turn. A field is overwritten only when a parser returns non-null, so
 * with several parsers the last non-null answer wins, and a field keeps its current value if no
 * parser answers. A failed lookup is caught, so the other key and the later parsers still run.
 */
package com.bravobex.recommend.ui.activity.column;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 编译时注入 target 类 的辅助类
 * aptHelperTargetName: com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity
 */
@Keep
public class SpecialColumnDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";

    /**
     * TheRouter 框架会自动调用此方法给参数赋值。
     * && 请不要调用此方法。 *
     */

    public static void autowiredInject(Object proxyObject) {

        // Any other object is ignored, so a call with the wrong type does nothing.
        if (proxyObject instanceof SpecialColumnDetailActivity) {
            SpecialColumnDetailActivity proxy = (SpecialColumnDetailActivity) proxyObject;

            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "specialChildId",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity",
                                    "specialChildId",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.specialChildId = value;
                    }
                } catch (Exception e) {
                    // The stack trace prints only when TheRouter.isDebug() is true; otherwise a
                    // failed parse leaves the field as it was, with no output.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The routing key "specialId" is not the field's name, specialColumnId, so a
                    // caller must put the id under "specialId".
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "specialId",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.column.SpecialColumnDetailActivity",
                                    "specialColumnId",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.specialColumnId = value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
