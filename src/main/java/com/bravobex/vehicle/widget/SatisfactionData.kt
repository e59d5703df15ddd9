/*
 * Holds one satisfaction choice with its optional question option and a mutable selected flag.
 */
package com.bravobex.vehicle.widget

import com.bravobex.vehiclecore.bean.QuestionOptionsRes

data class SatisfactionData(
    val satisfactionValue: SatisfactionValue,
    val questionOptionsRes: QuestionOptionsRes?,
    var select: Boolean = false
)
