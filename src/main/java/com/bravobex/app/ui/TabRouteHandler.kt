/*
 * Route handler taking a Bundle; it ignores the argument and does nothing.
 */
package com.bravobex.app.ui

import android.os.Bundle

val TabRouteHandler: (Bundle) -> Unit = { _ ->

}
