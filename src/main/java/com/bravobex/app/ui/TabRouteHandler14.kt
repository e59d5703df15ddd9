/*
 * Bundle route handler whose empty body ignores its argument entirely.
 */
package com.bravobex.app.ui

import android.os.Bundle

val TabRouteHandler14: (Bundle) -> Unit = { _ ->

}
