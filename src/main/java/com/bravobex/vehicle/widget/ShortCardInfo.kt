package com.bravobex.vehicle.widget

import com.bravobex.base.extension.getDp

/**
 * A short card of the vehicle home grid. Its start and end padding are set from its column when
 * the grid is built.
 */
open class ShortCardInfo(
    var paddingStart: Int = 8.getDp(),
    var paddingEnd: Int = 8.getDp()
)
