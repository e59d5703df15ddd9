/*
 * Copies the routing values "page", "title" into the matching fields of WebViewContainerActivity by asking each of
 * TheRouter's parsers in order; a missing key leaves the field as it is.
 */
package com.bravobex.base.ui.web;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 编译时注入 target 类 的辅助类
 * aptHelperTargetName: com.bravobex.base.ui.web.WebViewContainerActivity
 */
@Keep
public class WebViewContainerActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.3.0";
    public static final String TAG = "Created by devuser, and APT Version is 1.3.0.";

    /**
     * TheRouter 框架会自动调用此方法给参数赋值。
     * && 请不要调用此方法。 *
     */

    public static void autowiredInject(Object proxyObject) {

        // Objects of any other class are ignored.
        if (proxyObject instanceof WebViewContainerActivity) {
            WebViewContainerActivity proxy = (WebViewContainerActivity) proxyObject;

            // Every parser is tried for both keys. The last one that returns a value for a key
            // decides that field.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // "page" fills webUrl and "title" below fills webTitle. Both are optional
                    // Strings.
                    String value = (String) parser.parse(
                            "java.lang.String",
                            proxy,
                            new AutowiredItem(
                                    "java.lang.String",
                                    "page",
                                    0,
                                    "",
                                    "com.bravobex.base.ui.web.WebViewContainerActivity",
                                    "webUrl",
                                    false,
                                    "No desc."
                            )
                    );
                    // Without a value from this parser, webUrl keeps its current content.
                    if (value != null) {
                        proxy.webUrl = value;
                    }
                } catch (Exception e) {
                    // An error for one key under one parser is swallowed, and its trace is printed
                    // in debug mode only. The other key and the other parsers still run.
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
                                    "com.bravobex.base.ui.web.WebViewContainerActivity",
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
            }

        }
    }
}
