package com.bravobex.vehicle.ui.dialog

/**
 * 座椅数据
 */
data class SeatData(val seat: Int, val gear: Int, val show: Boolean)
