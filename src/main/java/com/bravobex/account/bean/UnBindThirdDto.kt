/*
 * Serializable holder carrying a single nullable integer type and nothing else.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class UnBindThirdDto(
    var type: Int?
) : Serializable
