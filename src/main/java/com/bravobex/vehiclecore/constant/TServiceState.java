/*
 * String state codes for a share item; every one of the six listed states has a constant here.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 分享项状态
 * 1 未生效
2 已生效
3 待生效
4 已失效
5 创建中
6 创建失败
 */
public final class TServiceState {
    private TServiceState() {
    }


    /**
     * 已启用
     */
    @NotNull
    public static final String ENABLED = "2";

    /**
     * 待启用
     */
    @NotNull
    public static final String TO_BE_ENABLED = "3";

    /**
     * 已失效
     */
    @NotNull
    public static final String EXPIRED = "4";

    /**
     * 创建中
     */
    @NotNull
    public static final String OPENING = "5";

    /**
     * 创建失败
     */
    @NotNull
    public static final String FAIL = "6";

    /**
     * NOT_ENABLED is "1", the lowest state, yet it is declared last, so field order does not
     * follow numeric order.
     */
    @NotNull
    public static final String NOT_ENABLED = "1";

    @NotNull
    public static final TServiceState INSTANCE = new TServiceState();
}
