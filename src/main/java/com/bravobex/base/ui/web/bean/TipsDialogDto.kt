/*
 * Serializable text for a two-button tips dialog, where every field may be null.
 */
package com.bravobex.base.ui.web.bean

import java.io.Serializable

class TipsDialogDto(
    var title: String? = null,
    var message: String? = null,
    var negativeButtonText: String? = null,
    var positiveButtonText: String? = null

):Serializable {
}
