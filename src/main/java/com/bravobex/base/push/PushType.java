/*
 * Collects the push channel identifiers "google" and "huawei" plus a default of "-1" as string
 * constants, with one shared INSTANCE.
 */
package com.bravobex.base.push;

import org.jetbrains.annotations.NotNull;

/**
 * 推送类型
 * **/
public final class PushType {

    @NotNull
    public static final String PUSH_DEFAULT = "-1";
    @NotNull
    public static final String PUSH_GOOGLE  = "google";
    @NotNull
    public static final String PUSH_HUAWEI  = "huawei";

    @NotNull
    public static final PushType INSTANCE = new PushType();

}
