package com.bravobex.vehicle.widget

import com.bravobex.base.extension.getDp

/**
 * Base of the short cards in the control list: the start and end padding the list sets per card
 * so that two cards form one row.
 */
open class ShortCardInfo(
    var paddingStart: Int = 8.getDp(),
    var paddingEnd: Int = 8.getDp()
)
