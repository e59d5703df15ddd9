/*
 * Wraps a single air suspension parameter so it can be used as a list item.
 */
package com.bravobex.vehicle.ui.adapter

data class AirSuspensionParamItem(val param: AirSuspensionParam)
