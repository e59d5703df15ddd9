package com.bravobex.base.utils.blankj;

/**
 * The app's DeviceUtils: hands each call on to com.blankj.utilcode.util.DeviceUtils.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static java.lang.String getSDKVersionName() {
        return com.blankj.utilcode.util.DeviceUtils.getSDKVersionName();
    }

    public static java.lang.String getManufacturer() {
        return com.blankj.utilcode.util.DeviceUtils.getManufacturer();
    }
}
