/*
 * Serializable holder carrying a single nullable avatar string and nothing else.
 */
package com.bravobex.account.bean

import java.io.Serializable

data class UpdateHead(

        var avatar: String?

) : Serializable
