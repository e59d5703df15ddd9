/*
 * Stand-in for the Google sign-in module (its SDK is not rebuilt here): see UnavailableThirdLoginProvider.
 */
package com.bravobex.thirdlogin.google

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.UnavailableThirdLoginProvider

@Keep
class ThirdLoginGoogleProvider(context: Context) : UnavailableThirdLoginProvider(context, "google")
