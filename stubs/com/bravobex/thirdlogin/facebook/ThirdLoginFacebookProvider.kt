/*
 * Stand-in for the Facebook sign-in module (its SDK is not rebuilt here): see SignedInThirdLoginProvider.
 */
package com.bravobex.thirdlogin.facebook

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.SignedInThirdLoginProvider

@Keep
class ThirdLoginFacebookProvider(context: Context) : SignedInThirdLoginProvider(context, "facebook")
