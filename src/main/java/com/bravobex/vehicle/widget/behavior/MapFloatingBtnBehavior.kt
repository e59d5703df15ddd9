/*
 * Pins the map's floating buttons above a dependency view in a CoordinatorLayout. Each time the
 * dependency moves, the child's y is set from the dependency's top, offset by getDp(144) for the
 * vehicle button and getDp(72) for the person button.
 */
package com.bravobex.vehicle.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bravobex.base.extension.getDp
import com.bravobex.vehicle.R

class MapFloatingBtnBehavior @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency.id == R.id.cl_bottom
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {

        // This lookup does not affect the result.
        val cl = parent.findViewById<ConstraintLayout>(R.id.cl_bottom)
        // Every branch returns true, so CoordinatorLayout always treats the child as repositioned,
        // even when its id matches neither button.
        return when (child.id) {
            R.id.iv_vehicle_btn -> {
                // Because the argument is 144 rather than 72, the vehicle button ends up above the
                // person button.
                child.y = (dependency.top - getDp(144)).toFloat()
                true
            }

            R.id.iv_person_btn -> {
                child.y = (dependency.top - getDp(72)).toFloat()
                true
            }

            else -> true
        }
    }
}
