/*
 * Declares the Room table "vehicle", keyed by "vin", for a record that is also serializable;
 * AuthInfo values are stored in a column as Gson JSON text and parsed back when read.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import kotlinx.serialization.Serializable

@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
@Serializable
class VehicleCarInfoEntity : java.io.Serializable {

    // Room converters that store AuthInfo as a JSON string
    class AuthInfoConverters {
        @TypeConverter
        fun storeStringToInfo(value: String?): AuthInfo? {
            return Gson().fromJson(value, AuthInfo::class.java)
        }

        @TypeConverter
        fun storeInfoToString(value: AuthInfo?): String? {
            val gson = Gson()
            // Gson writes a null AuthInfo as the text "null", which storeStringToInfo parses back
            // to null.
            return gson.toJson(value)
        }
    }
}
