/*
 * Serializable pair of whistle and flashing values, both held as non-null strings.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

data class Search(val whistle: String, val flashing: String) : Serializable
