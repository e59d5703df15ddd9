/*
 * Verification methods as ints starting at 1: biometric, password, and biometric where no password
 * is needed; 0 is not a defined value.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class SecurityType {
    private SecurityType() {
    }


    /**
     * 生物识别
     */
    public static final int BIOMETRIC = 1;


    /**
     * 密码验证
     */
    public static final int PASSWORD = 2;


    /**
     * 生物识别 不需要密码
     */
    public static final int BIOMETRIC_NO_NEED_PWD = 3;

    @NotNull
    public static final SecurityType INSTANCE = new SecurityType();
}
