/*
 * Stand-in for the Google sign-in module (its SDK is not rebuilt here): see SignedInThirdLoginProvider.
 */
package com.bravobex.thirdlogin.google

import android.content.Context
import androidx.annotation.Keep
import com.bravobex.thirdlogin.SignedInThirdLoginProvider

@Keep
class ThirdLoginGoogleProvider(context: Context) : SignedInThirdLoginProvider(context, "google")
