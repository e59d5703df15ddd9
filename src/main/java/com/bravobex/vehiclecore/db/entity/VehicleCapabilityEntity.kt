/*
 * Defines the Room table that stores one vehicle's capability tree, keyed by VIN, with Gson names
 * matching the JSON it is parsed from. The tree is a list of RemoteType nodes, each holding nested
 * RemoteAction children. Room cannot store lists directly, so the nested converter classes turn
 * them to and from JSON text. The companion object builds a capability response from bundled asset
 * files in debug mock or virtual vehicle mode.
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
import java.io.Serializable
import java.lang.reflect.Type

@kotlinx.serialization.Serializable
@Entity(tableName = "vehicle_capability", primaryKeys = ["vin"])
@TypeConverters(
    VehicleCapabilityEntity.RemoteTypeConverters::class,
    VehicleCapabilityEntity.RemoteActionConverters::class
)
/**
 * One row per vin, since vin is the sole primary key, so saving again for the same vin targets the
 * same row; treeVO is stored as a single JSON text column.
 */
data class VehicleCapabilityEntity(
    @SerializedName("vin") @JvmField @ColumnInfo("vin") var vin: String = "",
    @SerializedName("updateTime") @ColumnInfo("updateTime") var updateTime: Long? = null,
    @SerializedName("treeVO") @ColumnInfo("treeVO") var treeVO: List<RemoteType>? = null,
) : Serializable {

    /**
     * Top-level tree node; its children default to an empty list when built in Kotlin, but Gson
     * may still leave them null.
     */
    @kotlinx.serialization.Serializable
    data class RemoteType(
        @SerializedName("checked") var checked: Boolean?,
        @SerializedName("functionCode") var functionCode: String?,
        @SerializedName("functionName") var functionName: String?,
        @SerializedName("id") var id: Int?,
        @SerializedName("children") var children: List<RemoteAction>? = mutableListOf()
    ) : Serializable

    /**
     * Action node whose children are again RemoteAction, so the tree can nest to any depth.
     */
    @kotlinx.serialization.Serializable
    data class RemoteAction(
        @SerializedName("checked") var checked: Boolean?,
        @SerializedName("functionCode") var functionCode: String?,
        @SerializedName("functionName") var functionName: String?,
        @SerializedName("id") var id: Int?,
        @SerializedName("children") var children: List<RemoteAction>?
    ) : Serializable

    class RemoteTypeConverters {

        @TypeConverter
        fun storeStringToInfo(value: String?): List<RemoteType>? {
            // The TypeToken keeps the generic element type so Gson builds RemoteType objects
            // instead of untyped maps.
            val listType: Type? = object : TypeToken<List<RemoteType>?>() {}.type
            return Gson().fromJson<List<RemoteType>>(value, listType)
        }

        @TypeConverter
        fun storeInfoToString(list: List<RemoteType>?): String? {
            return Gson().toJson(list)
        }
    }

    /**
     * Same JSON round trip as RemoteTypeConverters, but for lists of RemoteAction.
     */
    class RemoteActionConverters {

        @TypeConverter
        fun storeStringToInfo(value: String?): List<RemoteAction>? {
            val listType: Type? = object : TypeToken<List<RemoteAction>?>() {}.type
            return Gson().fromJson<List<RemoteAction>>(value, listType)
        }

        @TypeConverter
        fun storeInfoToString(list: List<RemoteAction>?): String? {
            return Gson().toJson(list)
        }
    }

    companion object {
        // Reads capability data from bundled assets when debug mocking or virtual vehicle mode is enabled.
        fun mockData(): BaseBean<VehicleCapabilityEntity>? {
            return try {
                // The debug mock check runs first, so virtual vehicle mode is only consulted when
                // mocking is off.
                if (appConfig.isDebug && featureConfig.debugMockEnable == "1") {
                    val json = FileUtils.readFileFromAssets(Utils.getApp(), "mock/findVehicleCapabilityItem.json")
                    try {
                        JsonUtil.getGson().fromJson(json, object :
                            TypeToken<BaseBean<VehicleCapabilityEntity>>() {}.type)
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        // On malformed asset JSON this parses an empty object, giving a non-null
                        // response with unset fields rather than null.
                        JsonUtil.getGson().fromJson("{}", object :
                            TypeToken<BaseBean<VehicleCapabilityEntity>>() {}.type)
                    }
                } else if (VehicleRepository.isVirtualVehicleMode && featureConfig.virtualVehicleControl == "1") {
                    val json = FileUtils.readFileFromAssets(Utils.getApp(), "virtual_vehicle/findVehicleCapabilityItem.json")
                    try {
                        JsonUtil.getGson().fromJson(json, object :
                            TypeToken<BaseBean<VehicleCapabilityEntity>>() {}.type)
                    } catch (t: Throwable) {
                        LogUtils.e(t)
                        JsonUtil.getGson().fromJson("{}", object :
                            TypeToken<BaseBean<VehicleCapabilityEntity>>() {}.type)
                    }
                } else {
                    // Neither mode is enabled, so no asset is read.
                    null
                }
            } catch (e: Exception) {
                // Failures outside the inner catches, such as reading the asset or the config
                // checks, end up here and yield null instead of the empty-object fallback.
                LogUtils.e(e)
                null
            }
        }
    }
}
