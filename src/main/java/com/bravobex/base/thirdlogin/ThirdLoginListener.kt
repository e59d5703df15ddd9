/*
 * Callback that a login provider uses to report success, error or cancellation.
 */
package com.bravobex.base.thirdlogin

import androidx.annotation.Keep

@Keep
interface ThirdLoginListener {
    fun onSuccess(token: String?, extra: String? = null)

    fun onError(error: String?)

    fun onCancel()
}
