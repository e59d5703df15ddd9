/*
 * Copies the "gwId" routing value into PersonalSpaceActivity.gwId by asking each of TheRouter's
 * parsers in order. A non-null result overwrites the field, so the last parser that answers sets
 * the value. A missing key leaves the current value in place.
 */
package com.bravobex.recommend.ui.activity.personalspace;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 编译时注入 target 类 的辅助类
 * aptHelperTargetName: com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity
 */
@Keep
public class PersonalSpaceActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";

    /**
     * TheRouter 框架会自动调用此方法给参数赋值。
     * && 请不要调用此方法。 *
     */

    public static void autowiredInject(Object proxyObject) {

        if (proxyObject instanceof PersonalSpaceActivity) {
            PersonalSpaceActivity proxy = (PersonalSpaceActivity) proxyObject;

            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The key and the field are both named "gwId". The result is cast to String,
                    // so a parser that returns another type throws ClassCastException, which the
                    // catch below absorbs.
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "gwId",
                                    0,
                                    "",
                                    "com.bravobex.recommend.ui.activity.personalspace.PersonalSpaceActivity",
                                    "gwId",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.gwId = value;
                    }
                } catch (Exception e) {
                    // The error is printed only when TheRouter runs in debug.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
