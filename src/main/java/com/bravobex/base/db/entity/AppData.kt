/*
 * Room entity for the APP_DATA table, storing a nullable string value under a non-null string key.
 */
package com.bravobex.base.db.entity

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Keep
@Entity(tableName = "APP_DATA")
class AppData: Serializable {
    @NonNull
    @PrimaryKey
    var dataKey: String = ""
    var value: String? = ""
}
