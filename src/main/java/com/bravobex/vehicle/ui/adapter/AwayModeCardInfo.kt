/*
 * Carries away-mode details as a short card so they fit card lists.
 */
package com.bravobex.vehicle.ui.adapter

import com.bravobex.vehicle.widget.AwayModeInfo
import com.bravobex.vehicle.widget.ShortCardInfo

data class AwayModeCardInfo(val cardInfo: AwayModeInfo) : ShortCardInfo()
