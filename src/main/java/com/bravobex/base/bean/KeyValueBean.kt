/*
 * Key-value string pair, empty by default but nullable, and Serializable for Java serialization.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class KeyValueBean(
    var sKey: String? = "",
    var sValue: String? = ""
): Serializable
