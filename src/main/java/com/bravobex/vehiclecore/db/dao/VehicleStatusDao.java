/*
 * Declares the Room access methods for the vehicle_status table, each keyed by vin. They are an
 * observable Flow read and LiveData read, a blocking read that returns null when nothing matches,
 * an updateTime setter that reports the changed row count, a replacing insert, a full delete, and
 * a raw update that reports the changed row count.
 */
package com.bravobex.vehiclecore.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface VehicleStatusDao {
    @Query("select * from vehicle_status where vin=:vin")
    @NotNull
    Flow<VehicleStatusEntity> queryWithFlow(@NotNull String vin);

    @Query("select * from vehicle_status where vin=:vin")
    @NotNull
    LiveData <VehicleStatusEntity> query(@NotNull String vin);

    @Query("select * from vehicle_status where vin=:vin")
    @Nullable
    VehicleStatusEntity queryByVin(@NotNull String vin);

    @Query("update vehicle_status set updateTime=:updateTime where vin=:vin ")
    int updateTime(@NotNull String vin,@Nullable Long updateTime);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull VehicleStatusEntity vehicleBasicsInfoEntity);

    @Query("DELETE FROM vehicle_status")
    void deleteAll();

    /**
     * The caller supplies the SQL, so Room cannot check it against the schema at build time.
     */
    @RawQuery()
    int update(@NotNull SupportSQLiteQuery sql);
}
