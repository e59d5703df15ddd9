/*
 * Copies the routing values "page", "title", "showActionBar" into the matching fields of BaseWebViewFragment by asking each of
 * TheRouter's parsers in order; a missing key leaves the field as it is.
 */
package com.bravobex.base.ui.web;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 编译时注入 target 类 的辅助类
 * aptHelperTargetName: com.bravobex.base.ui.web.BaseWebViewFragment
 */
@Keep
public class BaseWebViewFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";

    /**
     * TheRouter 框架会自动调用此方法给参数赋值。
     * && 请不要调用此方法。 *
     */

    public static void autowiredInject(Object proxyObject) {

        // Any other object is left as it is.
        if (proxyObject instanceof BaseWebViewFragment) {
            BaseWebViewFragment proxy = (BaseWebViewFragment) proxyObject;

            // Each parser is asked for all three keys in turn. When more than one parser finds a
            // key, the last one that returns a non-null value sets the field.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The value under route key "page" goes to the field webUrl, as a String and
                    // not required.
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "page",
                                    0,
                                    "",
                                    "com.bravobex.base.ui.web.BaseWebViewFragment",
                                    "webUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // A null answer means this parser has no value for the key, so the field keeps
                    // what it had.
                    if (value != null) {
                        proxy.webUrl = value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "title",
                                    0,
                                    "",
                                    "com.bravobex.base.ui.web.BaseWebViewFragment",
                                    "webTitle",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.webTitle = value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The route key "showActionBar" goes to the field of the same name as a
                    // Boolean. The unboxed value is stored only when the parser returns one.
                    Boolean value = (Boolean) parser.parse(
                            "java.lang.Boolean",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.Boolean",
                                    "showActionBar",
                                    0,
                                    "",
                                    "com.bravobex.base.ui.web.BaseWebViewFragment",
                                    "showActionBar",
                                    false,
                                    "No desc."
                            )
                    );
                    if (value != null) {
                        proxy.showActionBar = value;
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
