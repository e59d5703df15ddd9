/*
 * Ownership roles as ints: 0 for the vehicle owner, 1 for a user the vehicle is shared with.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class OwnerShip {
    private OwnerShip() {
    }

    /**
     * 车主
     */
    public static final int OWNERR = 0;

    /**
     * 分享车主
     */
    public static final int SHARE = 1;

    @NotNull
    public static final OwnerShip INSTANCE = new OwnerShip();
}
