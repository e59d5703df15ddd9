/*
 * Declares the Room access methods for the vehicle_capability table, with every query filtering on
 * a vin string. Reads come as a change-driven Flow, as a LiveData, or as a blocking call that
 * returns null on no match. Writes set updateTime, replace a whole row, or clear the table.
 */
package com.bravobex.vehiclecore.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface VehicleCapabilityDao {
    @Query("select * from vehicle_capability where vin=:vin")
    @NotNull
    Flow<VehicleCapabilityEntity> queryWithFlow(@NotNull String vin);

    @Query("select * from vehicle_capability where vin=:vin")
    @NotNull
    LiveData <VehicleCapabilityEntity> query(@NotNull String vin);

    @Query("select * from vehicle_capability where vin=:vin")
    @Nullable
    VehicleCapabilityEntity queryByVin(@NotNull String vin);

    @Query("update vehicle_capability set updateTime=:updateTime where vin=:vin ")
    int updateTime(@NotNull String vin,@Nullable Long updateTime);

    /**
     * With REPLACE, a row that conflicts on a unique key is deleted and this entity is written in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull VehicleCapabilityEntity vehicleBasicsInfoEntity);

    @Query("DELETE FROM vehicle_capability")
    void deleteAll();

    @RawQuery()
    int update(@NotNull SupportSQLiteQuery sql);
}
