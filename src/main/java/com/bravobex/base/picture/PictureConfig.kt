/*
 * Picker options with defaults: ALL media, three items, no crop, preview enabled.
 */
package com.bravobex.base.picture

import com.bravobex.base.picture.PictureSelectorImpl.MineType

data class PictureConfig(
        var mineType: MineType = MineType.ALL,
        var maxCount: Int = 3,
        var isCrop: Boolean = false,
        var isPreview: Boolean = true,
)
