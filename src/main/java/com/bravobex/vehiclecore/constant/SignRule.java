/*
 * Signing requirement levels: 0 no signing, 1 mandatory, 2 optional, so any value above 0 means a
 * signing step is offered.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class SignRule {
    private SignRule() {
    }

    /**
     * 无需签署
     */
    public static final int NO_NEED_TO_SIGN = 0;

    /**
     * 强制签署
     */
    public static final int FORCE_SIGN = 1;

    /**
     * 可签可不签
     */
    public static final int SIGN = 2;

    @NotNull
    public static final SignRule INSTANCE = new SignRule();
}
