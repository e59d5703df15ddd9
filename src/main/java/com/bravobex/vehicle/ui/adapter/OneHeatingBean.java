/*
 * Mutable holder for one nullable VehicleBasicsInfoEntity. The constructor, getter and setter all
 * read and write the same public field, so direct field access and the accessors always agree.
 */
package com.bravobex.vehicle.ui.adapter;

import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity;

import org.jetbrains.annotations.Nullable;

public final class OneHeatingBean {

    @Nullable
    public VehicleBasicsInfoEntity basicsInfo;

    public OneHeatingBean(@Nullable VehicleBasicsInfoEntity basicsInfo) {
        this.basicsInfo = basicsInfo;
    }

    @Nullable
    public final VehicleBasicsInfoEntity getBasicsInfo() {
        return basicsInfo;
    }

    public final void setBasicsInfo(@Nullable VehicleBasicsInfoEntity basicsInfo) {
        this.basicsInfo = basicsInfo;
    }
}
