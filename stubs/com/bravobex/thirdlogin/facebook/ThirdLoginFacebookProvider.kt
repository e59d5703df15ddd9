/*
 * Stand-in for the Facebook sign-in module (its SDK is not rebuilt here): see UnavailableThirdLoginProvider.
 */
package com.bravobex.thirdlogin.facebook

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.UnavailableThirdLoginProvider

@Keep
class ThirdLoginFacebookProvider(context: Context) : UnavailableThirdLoginProvider(context, "facebook")
