/*
 * Stand-in for the Line sign-in module (its SDK is not rebuilt here): see UnavailableThirdLoginProvider.
 */
package com.bravobex.thirdlogin.line

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.UnavailableThirdLoginProvider

@Keep
class ThirdLoginLineProvider(context: Context) : UnavailableThirdLoginProvider(context, "line")
