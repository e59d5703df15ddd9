/*
 * Holds six lamp states as plain strings; java.io.Serializable allows Java object serialization of
 * instances.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Light(
        val headlamp: String,
        val farNear: String,
        val leftTurn: String,
        val rightTurn: String,
        val fogLamps: String,
        val indicatorLamp: String

):Serializable
