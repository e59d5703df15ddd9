/*
 * Serializable holder for one nullable Int type, compared and copied by value.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class GetThirdDto(
    var type: Int?
):Serializable
