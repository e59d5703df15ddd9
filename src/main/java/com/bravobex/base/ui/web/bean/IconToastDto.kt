/*
 * Serializable toast data: a message plus an icon given in Base64.
 */
package com.bravobex.base.ui.web.bean

import java.io.Serializable

 class IconToastDto(
    var message:String? = null,
    var iconBase64:String? = null,
) : Serializable
