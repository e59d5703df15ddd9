/*
 * Sets up and opens an optional debugging toolkit only through reflection, so this class needs no
 * compile-time dependency on it. initDoKit configures the toolkit's Builder with uploads disabled,
 * its main icon hidden and debug mode tied to the inner-test flag. showToolPanel calls a static
 * method to open its panel.
 */
package com.bravobex.base.utils;

import android.app.Application;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.base.utils.blankj.LogUtils;
import com.bravobex.base.utils.blankj.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class DoKitUtil {
    @NotNull
    public static final DoKitUtil INSTANCE = new DoKitUtil();

    /******************************************************************** 以下为调试功能 *****************************************************************************/
    public final void initDoKit() {
        try {
            Class builderClazz = Class.forName("com.didichuxing.doraemonkit.DoKit$Builder");
            Constructor constructor = builderClazz.getConstructor(Application.class);
            constructor.setAccessible(true);
            Object object = constructor.newInstance(Utils.getApp());
            // disable上传
            Method disableUpload = builderClazz.getDeclaredMethod("disableUpload");
            disableUpload.invoke(object);
            // 设置不显示图标View
            Method alwaysShowMainIcon = builderClazz.getDeclaredMethod("alwaysShowMainIcon", boolean.class);
            alwaysShowMainIcon.invoke(object, false);
            // debug
            Method debug = builderClazz.getDeclaredMethod("debug", boolean.class);
            // Debug mode follows isInnerTest, so it is on only when the app config reports an
            // inner-test build.
            debug.invoke(object, ExtensionKt.getAppConfig().isInnerTest());
            // build
            Method buildMethod = builderClazz.getDeclaredMethod("build");
            buildMethod.invoke(object);
        } catch (Exception e) {
            // A missing class or method, or a failing call, is only logged and the app goes on.
            LogUtils.e(e);
        }
    }

    public final void showToolPanel() {
        try {
            Class<?> clazz = Class.forName("com.didichuxing.doraemonkit.DoKit");
            Method showToolPanel = clazz.getMethod("showToolPanel");
            // The null receiver works because showToolPanel is invoked as a static method.
            showToolPanel.invoke(null);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
