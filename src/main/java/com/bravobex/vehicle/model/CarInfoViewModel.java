/*
 * Holds one nullable vehicle info entity on a BaseModel subclass. The entity is null until the
 * setter is called.
 */
package com.bravobex.vehicle.model;

import com.bravobex.base.model.BaseModel;
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;

import org.jetbrains.annotations.Nullable;

public final class CarInfoViewModel extends BaseModel {
    @Nullable
    public VehicleCarInfoEntity carInfo;

    @Nullable
    public final VehicleCarInfoEntity getCarInfo() {
        return this.carInfo;
    }

    public final void setCarInfo(@Nullable VehicleCarInfoEntity carInfo) {
        this.carInfo = carInfo;
    }
}
