/*
 * Picks the WeChat app ID from the feature configuration. Inner-test packages get the debug ID,
 * and all other builds get the release ID.
 */
package com.bravobex.base.extension;

import org.jetbrains.annotations.Nullable;

public final class ThirdAccountInfoExtension {

    @Nullable
    public static final String getWechatAppID() {
        String wechatAppID;
        if (ExtensionKt.getAppConfig().isInnerTestPkg()) {
            wechatAppID = ExtensionKt.getFeatureConfig().getWechatAppIdDebug();
        } else {
            wechatAppID = ExtensionKt.getFeatureConfig().getWechatAppIdRelease();
        }
        return wechatAppID;
    }
}
