/*
 * Serializable wrapper holding a list of interest strings, compared by value.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class InterestTagDto(
        var interestList :List<String>
):Serializable
