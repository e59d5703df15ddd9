/*
 * Handler that accepts a Bundle, discards it and performs no action.
 */
package com.bravobex.app.ui

import android.os.Bundle

val TabRouteHandler8: (Bundle) -> Unit = { _ ->

}
