/*
 * Holds one satisfaction choice with its optional question option, a mutable selected flag and
 * whether the choice is read-only.
 */
package com.bravobex.vehicle.widget

import com.bravobex.vehiclecore.bean.QuestionOptionsRes

data class SatisfactionData(
    val satisfactionValue: SatisfactionValue,
    val questionOptionsRes: QuestionOptionsRes?,
    var select: Boolean = false,
    var isReadOnly: Boolean = false
)
