/*
 * Declares the Room access methods for the vehicle_basics_info table, and every query is keyed by
 * a vin string. The same select comes in three forms: a Flow and a LiveData that re-run when the
 * table changes, and a blocking call that returns null when no row matches.
 */
package com.bravobex.vehiclecore.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface VehicleBasicsInfoDao {
    @Query("select * from vehicle_basics_info where vin=:vin")
    @NotNull
    Flow<VehicleBasicsInfoEntity> queryWithFlow(@NotNull String vin);

    @Query("select * from vehicle_basics_info where vin=:vin")
    @NotNull
    LiveData <VehicleBasicsInfoEntity> query(@NotNull String vin);

    @Query("select * from vehicle_basics_info where vin=:vin")
    @Nullable
    VehicleBasicsInfoEntity queryByVin(@NotNull String vin);

    @Query("update vehicle_basics_info set updateTime=:updateTime where vin=:vin ")
    int updateTime(@NotNull String vin,@Nullable Long updateTime);

    /**
     * With REPLACE, a row that conflicts on a unique key is removed and this entity is written in
     * its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull VehicleBasicsInfoEntity vehicleBasicsInfoEntity);

    @Query("DELETE FROM vehicle_basics_info")
    void deleteAll();

    @RawQuery()
    int update(@NotNull SupportSQLiteQuery sql);
}
