/*
 * The vehicle database: the vehicle list, capabilities, basics info and last status, one row per
 * vin in each table. getInstance opens it once for the app. The update helpers change only the
 * named columns of one row (or of several vins), so a command result or an edit can be written
 * without reading the whole row first; Room observers of the table then see the change.
 */
package com.bravobex.vehiclecore.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.db.dao.VehicleBasicsInfoDao
import com.bravobex.vehiclecore.db.dao.VehicleCapabilityDao
import com.bravobex.vehiclecore.db.dao.VehicleCarInfoDao
import com.bravobex.vehiclecore.db.dao.VehicleStatusDao
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleCapabilityEntity
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

@Database(
    entities = [VehicleCarInfoEntity::class, VehicleCapabilityEntity::class, VehicleBasicsInfoEntity::class, VehicleStatusEntity::class],
    version = 17,
    exportSchema = false
)
abstract class VehicleDataBase : RoomDatabase() {

    abstract val vehicleCarInfoDao: VehicleCarInfoDao

    abstract val vehicleCapabilityDao: VehicleCapabilityDao

    abstract val vehicleBasicsInfoDao: VehicleBasicsInfoDao

    abstract val vehicleStatusDao: VehicleStatusDao

    companion object {
        private const val DB_NAME = "vehicle.db"

        @Volatile
        private var instance: VehicleDataBase? = null

        @JvmStatic
        fun getInstance(): VehicleDataBase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(Utils.getApp(), VehicleDataBase::class.java, DB_NAME)
                .fallbackToDestructiveMigration(true)
                .build()
                .also { instance = it }
        }

        /**
         * Sets the given columns of the vehicle_status row of vin; other columns keep their values.
         */
        @JvmStatic
        fun updateVehicleStatus(vin: String, map: Map<String, Any?>) {
            update("vehicle_status", listOf(vin), map)
        }

        @JvmStatic
        fun updateVehicleInfo(vin: String, map: Map<String, Any?>) {
            update("vehicle", listOf(vin), map)
        }

        /**
         * vins is a comma-separated list; every listed vehicle gets the same column values.
         */
        @JvmStatic
        fun updateVehicleInfoBatch(vins: String, map: Map<String, Any?>) {
            update("vehicle", vins.split(",").map { it.trim() }.filter { it.isNotEmpty() }, map)
        }

        private fun update(table: String, vins: List<String>, map: Map<String, Any?>) {
            if (vins.isEmpty() || map.isEmpty()) return
            val columns = map.keys.toList()
            val sql = "update `$table` set " + columns.joinToString(",") { "`$it`=?" } +
                    " where vin in (" + vins.joinToString(",") { "?" } + ")"
            runCatching {
                performBlocking(getInstance(), false, true) { connection ->
                    val statement = connection.prepare(sql)
                    try {
                        var index = 1
                        columns.forEach { statement.bindValue(index++, map[it]) }
                        vins.forEach { statement.bindText(index++, it) }
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }.onFailure {
                LogUtils.e("update $table $map", it)
            }
        }

        private fun SQLiteStatement.bindValue(index: Int, value: Any?) {
            when (value) {
                null -> bindNull(index)
                is Boolean -> bindLong(index, if (value) 1L else 0L)
                is Int -> bindLong(index, value.toLong())
                is Long -> bindLong(index, value)
                is Double -> bindDouble(index, value)
                is Float -> bindDouble(index, value.toDouble())
                else -> bindText(index, value.toString())
            }
        }
    }
}
