/*
 * The five satisfaction levels of the satisfaction picker, from very dissatisfied to satisfied,
 * each with its icon in the selected and the unselected state.
 */
package com.bravobex.vehicle.widget

import androidx.annotation.DrawableRes
import com.bravobex.vehicle.R

enum class SatisfactionValue(
    @DrawableRes private val selectedIcon: Int,
    @DrawableRes private val unselectedIcon: Int
) {
    VERY_DISSATISFIED(R.drawable.ve_satisfaction_very_dissatisfied_selected, R.drawable.ve_satisfaction_very_dissatisfied),
    DISSATISFIED(R.drawable.ve_satisfaction_dissatisfied_selected, R.drawable.ve_satisfaction_dissatisfied),
    SAME_AS(R.drawable.ve_satisfaction_same_as_selected, R.drawable.ve_satisfaction_same_as),
    QUITE_SATISFIED(R.drawable.ve_satisfaction_quite_satisfied_selected, R.drawable.ve_satisfaction_quite_satisfied),
    SATISFIED(R.drawable.ve_satisfaction_satisfied_selected, R.drawable.ve_satisfaction_satisfied);

    fun satisfactionIcon(select: Boolean): Int = if (select) selectedIcon else unselectedIcon
}
