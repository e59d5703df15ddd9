/*
 * Room entity for the "vehicle" table, also usable as a Gson and kotlinx-serialization model and
 * as a Java Serializable. The nested AuthInfo is stored in a single column as JSON through
 * AuthInfoConverters. The companion's mockData builds a vehicle-list response from bundled asset
 * JSON when debug mocking or virtual vehicle mode is switched on. Otherwise it returns null, so
 * callers must treat null as meaning there is no local data.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.serialization.Serializable

/**
 * vin is the sole primary key, so two entities with the same vin address the same row, and the
 * default empty vin is a valid key like any other.
 */
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(value = [VehicleCarInfoEntity.AuthInfoConverters::class])
@Serializable
data class VehicleCarInfoEntity(
    @SerializedName("carTypeCode") @ColumnInfo(name = "carTypeCode") var carTypeCode: String? = "",
    @SerializedName("vin") @ColumnInfo(name = "vin") var vin: String = "",
    @SerializedName("vehicleNumber") @ColumnInfo(name = "vehicleNumber") var vehicleNumber: String? = "",
    @SerializedName("carModelCode") @ColumnInfo(name = "carModelCode") var carModelCode: String? = "",
    @SerializedName("description") @ColumnInfo(name = "description") var description: String? = "",
    @SerializedName("carStatus") @ColumnInfo(name = "carStatus") var carStatus: String? = "",
    @ColumnInfo(name = "currentStatus") var currentStatus: String? = "",
    @ColumnInfo(name = "nextStatus") var nextStatus: String? = "",
    @SerializedName("carControlTypeId") @ColumnInfo(name = "carControlTypeId") var carControlTypeId: String? = "",
    @SerializedName("carLinesCode") @ColumnInfo(name = "carLinesCode") var carLinesCode: String? = "",
    @SerializedName("engineCode") @ColumnInfo(name = "engineCode") var engineCode: String? = "",
    @SerializedName("gearBoxCode") @ColumnInfo(name = "gearBoxCode") var gearBoxCode: String? = "",
    @SerializedName("carColorCode") @ColumnInfo(name = "carColorCode") var carColorCode: String? = "",
    @SerializedName("authInfo") @ColumnInfo(name = "authInfo") var authInfo: AuthInfo? = null,

    /**
     * Set to true for vehicles loaded in virtual vehicle mode.
     */
    var virtualVehicle: Boolean? = null,
) : java.io.Serializable {
    // Declared in the body rather than the constructor, so it takes no part in the data class
    // equals, hashCode, copy or toString.
    @SerializedName("startTime")
    @ColumnInfo(name = "startTime")
    private var startTime: String? = null

    @Serializable
    data class AuthInfo(
        @SerializedName("authorizationId")
        var authorizationId: String? = null,
        @SerializedName("startTime")
        var startTime: String? = null,
        @SerializedName("closingTime")
        var closingTime: String? = null,
        @SerializedName("readFlag")
        var readFlag: Boolean? = false
    ): java.io.Serializable


    // Room calls storeInfoToString when writing the authInfo column and storeStringToInfo when
    // reading it. With Gson, a null AuthInfo is written as the text "null" and read back as null.
    class AuthInfoConverters {
        @TypeConverter
        fun storeStringToInfo(data: String?): AuthInfo? {
            val gson = Gson()
            return gson.fromJson(data, AuthInfo::class.java)
        }

        @TypeConverter
        fun storeInfoToString(info: AuthInfo?): String? {
            return Gson().toJson(info)
        }
    }

    companion object {
        fun mockData(): BaseBean<List<VehicleCarInfoEntity>>? {
            return try {
                when {
                    // Debug mocking is checked first, so it wins when both modes are enabled. It
                    // needs a debug build and the feature flag equal to the string "1".
                    appConfig.isDebug() && featureConfig.getDebugMockEnable() == "1" -> {
                        val json = FileUtils.readFileFromAssets(Utils.getApp(), "mock/acquireVehicles.json")
                        // Falls back to an empty bean when the asset cannot be parsed
                        runCatching {
                            JsonUtil.gson.fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                json,
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.getOrElse {
                            // The error is logged, then "{}" is parsed so the caller still gets a
                            // non-null bean whose fields are unset.
                            LogUtils.e(it)
                            JsonUtil.gson.fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                "{}",
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }
                    }
                    // Reached only when debug mocking is off. It requires virtual mode and its own
                    // "1" flag, and reads a separate asset folder.
                    VehicleRepository.isVirtualVehicleMode() && featureConfig.getVirtualVehicleControl() == "1" -> {
                        val json = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/acquireVehicles.json")
                        runCatching {
                            JsonUtil.gson.fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                json,
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.getOrElse {
                            LogUtils.e(it)
                            JsonUtil.gson.fromJson<BaseBean<List<VehicleCarInfoEntity>>>(
                                "{}",
                                object : TypeToken<BaseBean<List<VehicleCarInfoEntity>>>() {}.type
                            )
                        }.apply {
                            // Marks every loaded vehicle as virtual so later code can tell it
                            // apart from real ones. The safe call matters because the "{}"
                            // fallback leaves data null.
                            data?.forEach { it.virtualVehicle = true }
                        }
                    }
                    else -> null
                }
            } catch (e: Exception) {
                // Also catches failures from readFileFromAssets, which sits outside runCatching.
                // Any such exception yields null, the same result as when neither mode is enabled.
                LogUtils.e(e)
                null
            }
        }
    }
}
