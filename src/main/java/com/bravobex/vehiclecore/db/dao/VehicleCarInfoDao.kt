/*
 * Room access to the vehicle table. Reads come back as LiveData, a plain list or a Flow. Writes
 * insert with replace-on-conflict, update by entity or by the time column, and delete, and
 * multiOperation puts a full wipe and reload into one transaction.
 */
package com.bravobex.vehiclecore.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleCarInfoDao {
    @Query("select * from vehicle")
    fun queryAll(): LiveData<List<VehicleCarInfoEntity>>

    @Query("select * from vehicle")
    fun queryAllWithDefault(): List<VehicleCarInfoEntity>?

    @Query("select * from vehicle")
    fun queryAllWithFlow(): Flow<List<VehicleCarInfoEntity>>

    /**
     * REPLACE removes any row whose key conflicts before inserting, so matching rows are
     * overwritten instead of rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trips: List<VehicleCarInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vehicle: VehicleCarInfoEntity)

    @Update
    fun update(vehicle: VehicleCarInfoEntity)


    /**
     * The caller builds the SQL, so Room cannot check its table or columns at compile time.
     */
    @RawQuery
    fun update(query: SupportSQLiteQuery): Int

    @Query("update vehicle set updateTime=:updateTime where vin=:vin ")
    fun updateTime(vin: String, updateTime: Long?): Int

    @Query("update vehicle set updateTime=:updateTime where vin in (:vins)")
    fun updateTimeBatch(vins: List<String>, updateTime: Long?): Int

    @Query("DELETE FROM vehicle")
    fun deleteAll()

    @Query("DELETE FROM vehicle where vin not in (:vins)")
    fun deleteVehiclesOther(vins: List<String>)

    /**
     * Because this runs as one transaction, a failed insert rolls back the delete.
     */
    @Transaction
    fun multiOperation(data: List<VehicleCarInfoEntity>) {
        deleteAll()
        insertAll(data)
    }
}
