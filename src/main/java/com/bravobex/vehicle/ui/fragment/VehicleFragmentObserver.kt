/*
 * Wraps a nullable-argument function as a LiveData Observer that forwards each value to it;
 * equality and hash follow the function, so two wrappers of one function compare equal.
 */
package com.bravobex.vehicle.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer]; equality and hash follow the wrapped function.
 */
class VehicleFragmentObserver<T>(
    private val function: Function1<T?, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only other function-backed observers can be equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
