/*
 * Stand-in for the Line sign-in module (its SDK is not rebuilt here): see SignedInThirdLoginProvider.
 */
package com.bravobex.thirdlogin.line

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.SignedInThirdLoginProvider

@Keep
class ThirdLoginLineProvider(context: Context) : SignedInThirdLoginProvider(context, "line")
