/*
 * Serializable result of a finished points task: quantity, popup message and business scenes.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class DonePointTaskBean(
    var quantity: Int?,
    var popupMessage: String?,
    var businessSceneList: MutableList<BusinessScene>?
) : Serializable
